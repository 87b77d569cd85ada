package com.norrenia.modulehub;

/**
 * What an event carries to the modules: at least who sent it.
 */
public class ModuleEventArgs {

    private Object sender;

    public void setSender(Object sender) {
        this.sender = sender;
    }

    public Object getSender() {
        return sender;
    }
}
