/*
 * Gives editing actions the context, timeline UI and engine manager passed to the constructor,
 * kept in protected fields for subclasses. resultCall reports a boolean outcome to an RxJava
 * Consumer.
 */
package com.ds.xedit.entity;

import android.content.Context;

import com.ds.xedit.api.XEditIAction;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.utils.XEditEngineManager;

import io.reactivex.functions.Consumer;

public abstract  class  XEditBaseAction implements XEditIAction{

    protected XEditEngineManager engineProjectManager;

    protected Context context;

    protected XEditITimeLineUI timeLineUI;

    public XEditBaseAction(Context context, XEditITimeLineUI timeLineUI, XEditEngineManager engineProjectManager) {
        this.context = context;
        this.timeLineUI = timeLineUI;
        this.engineProjectManager = engineProjectManager;
    }


    /**
     * 结果回调
     * @param consumer
     * @param success
     */
    public void resultCall(Consumer consumer, boolean success){
        // A failure thrown by the consumer is printed here and never reaches the caller of
        // resultCall.
        try {
            consumer.accept(success);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
