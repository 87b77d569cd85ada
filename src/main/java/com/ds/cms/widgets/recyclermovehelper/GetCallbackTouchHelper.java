/*
 * Builds an ItemTouchHelper around a DefaultItemTouchHelperCallback made from the given listener.
 * It exposes that callback's drag and swipe switches, so callers can toggle the gestures without
 * holding the callback themselves.
 */
package com.ds.cms.widgets.recyclermovehelper;

public class GetCallbackTouchHelper extends DefaultItemTouchHelper {

    private DefaultItemTouchHelperCallback callback;

    public GetCallbackTouchHelper(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener) {
        super(new DefaultItemTouchHelperCallback(listener));
        // The cast always holds, because the constructor passes a DefaultItemTouchHelperCallback
        // to super.
        callback = (DefaultItemTouchHelperCallback) getCallback();
    }

    /**
     * 设置滑动事件开关
     *
     * @param dragEnable true 开启滑动  false 禁止滑动
     */
    public void setDragEnable(boolean dragEnable) {
        callback.setDragEnable(dragEnable);
    }


    /**
     * 设置滑动开关
     *
     * @param swipeEnable true 开启滑动 false 禁止滑动
     */
    public void setSwipeEnable(boolean swipeEnable) {
        callback.setSwipeEnable(swipeEnable);
    }
}
