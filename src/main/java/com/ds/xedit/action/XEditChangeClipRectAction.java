/*
 * Moves or resizes a clip on the canvas. setNewParams must run first: it stores the clip's current
 * display point and size as the old values and the requested ones as the new values. onDo asks the
 * engine to apply the new rect and copies it into the clip object only once the engine confirms.
 * Undo and redo go through the engine's history and then write back the old or the new values. The
 * timeline track is not rebuilt; the current selection is cancelled on a failed onDo and after
 * every undo or redo reply.
 */
package com.ds.xedit.action;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;

import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditBaseAction;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.utils.XEditEngineManager;

import io.reactivex.functions.Consumer;

/**
 * 改变源在画布上的偏移 和 区域 处理Action
 */
public class XEditChangeClipRectAction extends XEditBaseAction {
    private XEditClipSource changeClipSource;
    /**
     * Saved by setNewParams so that undo can restore the clip object to its state before the
     * change.
     */
    private Point oldDisplayPoint;
    private Size oldDisplaySize;
    private Point displayPoint;
    private Size displaySize;

    public XEditChangeClipRectAction(Context mContext, XEditITimeLineUI timeLineUI, XEditEngineManager mEngineProjectManager) {
        super(mContext, timeLineUI, mEngineProjectManager);
    }

    /**
     * Until this is called every field is null, so onDo, onUndo and onRedo depend on it having
     * run.
     */
    public void setNewParams(XEditClipSource changeClipSource, Point toPoint, Size toSize) {
        this.changeClipSource = changeClipSource;
        this.oldDisplayPoint = changeClipSource.getDisplayPoint();
        // Width and height are read separately and combined here into one Size, mirroring how
        // updateDataCancelDo writes them back.
        this.oldDisplaySize = new Size(changeClipSource.getWidth(), changeClipSource.getHeight());
        this.displayPoint = toPoint;
        this.displaySize = toSize;
    }

    /**
     * Keeps the in-memory clip object in step with what the engine now holds; it runs only after
     * an engine success.
     */
    private void updateDataDo() {
        changeClipSource.setDisplayPoint(this.displayPoint);
        changeClipSource.setWidth(this.displaySize.getWidth());
        changeClipSource.setHeight(this.displaySize.getHeight());
    }
    @Override
    public void onDo(Consumer<Boolean> consumer) {
        try {
            engineProjectManager.changeSourceRect(changeClipSource, this.displayPoint, this.displaySize, new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        updateDataDo();
                    } else {
                        // On rejection the clip object keeps its old values, and the selection is
                        // dropped instead.
                        timeLineUI.cancelCurrentSelected();
                    }
                    resultCall(consumer, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }

    private void updateDataCancelDo() {
        changeClipSource.setDisplayPoint(this.oldDisplayPoint);
        changeClipSource.setWidth(this.oldDisplaySize.getWidth());
        changeClipSource.setHeight(this.oldDisplaySize.getHeight());
    }
    @Override
    public void onUndo(Consumer<Boolean> consumer) {
        try {
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        // The clip object is rolled back only when the engine undo succeeded, but
                        // the selection is cancelled either way.
                        updateDataCancelDo();
                    }
                    timeLineUI.cancelCurrentSelected();
                    resultCall(consumer, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }

    @Override
    public void onRedo(Consumer<Boolean> consumer) {
        try {
            engineProjectManager.reDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        // Redo re-applies the new point and size to the clip object, using the
                        // values stored by setNewParams.
                        updateDataDo();
                    }
                    timeLineUI.cancelCurrentSelected();
                    resultCall(consumer, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }
}
