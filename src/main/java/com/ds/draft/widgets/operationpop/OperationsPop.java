/*
 * Hosts an OperationView in a full-width popup at the bottom of the given view and relays its
 * outcome callbacks to an outer EventListener. The popup registers itself as the view's
 * EventListener, so every result passes through here first. Results of completed actions close the
 * window and then forward, while audit status, content check, refresh and share url results
 * forward without closing it. A null eventListener means the window still closes but nothing is
 * forwarded. popWindow is only assigned in show, so no callback may arrive before show has run.
 */
package com.ds.draft.widgets.operationpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ds.core.websocket.WebSocketResultModel;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.draft.entity.IDraftListModel;
import com.ds.draft.widgets.OnStatusListener;
import com.ds.draft.widgets.OperationView;

import java.util.List;

/**
 * <p>Operations popwindow class</p>
 *
 */
public class OperationsPop implements OperationsViewContract.EventListener {

    private Context context;
    /**
     * This listener is read when the window is built in show, so it must be set before show to
     * take effect. onStatusListener, by contrast, is read each time a refresh is requested and can
     * be set later.
     */
    private PopupWindow.OnDismissListener onDismissListener;
    private OnStatusListener onStatusListener;

    /**
     * <p>Set state change listener</p>
     */
    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }

    /**
     * <p>Set dismiss listener</p>
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private OperationsViewContract.EventListener eventListener;

    public void setEventListener(OperationsViewContract.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public OperationsPop(Context context) {
        this.context = context;
    }

    /**
     * Replaced on every show call, so the dismiss calls in the callbacks and in the view click
     * handler act on whichever window was created last.
     */
    CustomPopWindow popWindow;

    /**
     * <p>Show operations popwindow</p>
     */
    public void show(View view, IDraftListModel draftModel) {

        OperationView operationView = new OperationView(context);
        operationView.setDraftModel(draftModel);
        operationView.setEventListener(this);
        // Any click that the view reports through this handler closes the window without
        // forwarding anything.
        operationView.setViewClickListener(() -> {
            popWindow.dissmiss();
        });
        // Refresh requests are relayed at the moment they happen, so a listener set after show
        // still receives them.
        operationView.setOnStatusListener(new OnStatusListener() {
            @Override
            public void onNeedRefresh() {
                // need refresh data

                if (null != onStatusListener) {
                    onStatusListener.onNeedRefresh();
                }
            }
        });

        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(operationView)
                .setOnDissmissListener(onDismissListener)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void deleteCluesSucceed(long id) {
        // Dismiss runs before the null check, so the window closes even when no outer listener is
        // set.
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.deleteCluesSucceed(id);
    }

    @Override
    public void revertCluesSucceed(long id, int type) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.revertCluesSucceed(id, type);
    }

    @Override
    public void collectCluesSucceed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.collectCluesSucceed(id);
    }

    @Override
    public void cancelCollectCluesSucceed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.cancelCollectCluesSucceed(id);
    }

    @Override
    public void commitCluesSucceed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.commitCluesSucceed(id);
    }

    @Override
    public void postCluesSucceed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.postCluesSucceed(id);
    }

    @Override
    public void addPostilsSucceed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.addPostilsSucceed(id);
    }

    @Override
    public void revokeClueSuccessed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.revokeClueSuccessed(id);
    }

    @Override
    public void auditClueSuccessed(long id) {
        popWindow.dissmiss();
        if (null == eventListener) {
            return;
        }
        eventListener.auditClueSuccessed(id);
    }

    @Override
    public void getAuditBackStatusSuccessed(List<ClueAuditStatusModel> result, String msg) {
        // Lookup results like this one leave the window open, unlike the action results above.
        if (null == eventListener) {
            return;
        }
        eventListener.getAuditBackStatusSuccessed(result, msg);
    }

    @Override
    public void contentCheckSuccessed(WebSocketResultModel model, long clueId) {
        if (null == eventListener) {
            return;
        }
        eventListener.contentCheckSuccessed(model, clueId);
    }

    @Override
    public void refreshClue() {
        if (null == eventListener) {
            return;
        }
        eventListener.refreshClue();
    }

    @Override
    public void queryDraftAuditShareUrlSuccessed(String url, long id) {
        // Same null handling as the other forwards, written as a positive check; the window stays
        // open.
        if (null != eventListener) {
            eventListener.queryDraftAuditShareUrlSuccessed(url, id);
        }
    }
}
