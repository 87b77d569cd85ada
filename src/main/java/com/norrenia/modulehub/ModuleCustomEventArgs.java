package com.norrenia.modulehub;

/**
 * A custom event: a sub-event name and a context object.
 */
public class ModuleCustomEventArgs extends ModuleEventArgs {

    private String subEvent;
    private Object context;

    public void setSubEvent(String subEvent) {
        this.subEvent = subEvent;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public String getSubEvent() {
        return subEvent;
    }

    public Object getContext() {
        return context;
    }
}
