/*
 * Keeps undo and redo history for editing actions as two stacks of XEditIAction and reports
 * progress through one OnActionResultListener. dispatchAction builds an action from a creator and
 * runs onDo, while undo and redo run onUndo and onRedo on the action at the top of the matching
 * stack. Each operation first tells the listener to disable undo and redo and to show a busy view.
 * An action moves between stacks only inside its completion callback, and only when the result is
 * true. getInstance hands out one shared instance, and destory clears both stacks and drops that
 * instance.
 */
package com.ds.xedit.utils;

import androidx.annotation.NonNull;

import com.ds.xedit.action.XEditAddCGClipAction;
import com.ds.xedit.action.XEditAddClipAction;
import com.ds.xedit.action.XEditChangeCGClipAction;
import com.ds.xedit.action.XEditChangeClipRangeAction;
import com.ds.xedit.action.XEditChangeClipRectAction;
import com.ds.xedit.action.XEditCopyClipAction;
import com.ds.xedit.action.XEditDeleteClipAction;
import com.ds.xedit.action.XEditMoveClipAction;
import com.ds.xedit.action.XEditSplitClipAction;
import com.ds.xedit.api.XEditIAction;
import com.ds.xedit.api.XEditIActionCreator;
import com.ds.xedit.entity.XEditBaseActionCallback;

import java.util.Stack;

public final class XEditActionManager {

    /**
     * Lock that guards lazy creation of the shared instance in getInstance.
     */
    private static Object object = new Object();
    /**
     * Shared manager. destory sets it back to null, so the next getInstance builds a fresh one
     * with empty stacks and no listener.
     */
    private static XEditActionManager instance;

    /**
     * Actions that have been done or redone and can be undone. The top element is the next one
     * onBackAction undoes.
     */
    private Stack<XEditIAction> backStack;

    /**
     * Actions that have been undone and can be redone. dispatchAction empties this stack after
     * each successful new action.
     */
    private Stack<XEditIAction> unBackStack;

    public static XEditActionManager getInstance() {
        synchronized (object) {
            if (instance == null) {
                instance = new XEditActionManager();
            }
        }
        return instance;
    }

    /**
     * Callbacks the UI implements. Each operation calls the disable and show-busy methods before
     * the action runs, calls the update and hide-busy methods when the result arrives, and then
     * calls onDoSuccess or onDoError.
     */
    public interface OnActionResultListener {
        void shouldDisabledUndoAndRedoButtons();
        void shouldUpdateUndoAndRedoState();
        void shouldShowDoingActionView(boolean show);
        void onDoSuccess();
        void onDoError(String error);
    }

    /**
     * Optional. Every use is null-checked, so operations still run and update the stacks when no
     * listener is set.
     */
    private OnActionResultListener resultListener;

    private XEditActionManager() {
        backStack = new Stack<>();
        unBackStack = new Stack<>();
    }

    /**
     * Creates the action through the creator and runs it. The stacks change only in the callback,
     * and only when the result is true.
     */
    public void dispatchAction(@NonNull XEditIActionCreator creator) {
        if (resultListener != null) {
            resultListener.shouldDisabledUndoAndRedoButtons();
            resultListener.shouldShowDoingActionView(true);
        }
        XEditIAction action = creator.createAction();
        action.onDo(new XEditBaseActionCallback<XEditIAction, Boolean>(action) {
            @Override
            public void call(XEditIAction action, Boolean result) {
                if (resultListener != null) {
                    resultListener.shouldUpdateUndoAndRedoState();
                    resultListener.shouldShowDoingActionView(false);
                }
                if (result) {
                    addBackStack(action);
                    // A newly done action invalidates the redo history, so the redo stack is
                    // emptied right after the push.
                    unBackStack.clear();
                    if (resultListener != null) {
                        resultListener.onDoSuccess();
                    }
                    // An add-clip action can succeed overall while some items fail. In that case
                    // the failed indexes are reported as an extra error after onDoSuccess.
                    if (action instanceof XEditAddClipAction) {
                        XEditAddClipAction addClipAction = (XEditAddClipAction) action;
                        if (addClipAction.getFailureIndexes().size() > 0) {
                            String indexTip = "";
                            for (Integer index : addClipAction.getFailureIndexes()) {
                                indexTip += index + "、";
                            }
                            // Drops the trailing separator. For failure indexes 2 and 5 the loop
                            // builds "2、5、", and this line leaves "2、5".
                            indexTip = indexTip.substring(0, indexTip.length() - 1);
                            if (resultListener != null) {
                                resultListener.onDoError("添加第" + indexTip + "个素材失败");
                            }
                        }
                    }
                    return;
                }
                if (resultListener != null) {
                    // Picks the error message from the action's concrete type, falling back to a
                    // generic message for any type not listed.
                    String error = action instanceof XEditAddClipAction ? "添加素材失败" : action instanceof XEditAddCGClipAction ? "添加字幕失败" : action instanceof XEditChangeClipRectAction ? "修改切片位置大小失败" :
                            (action instanceof XEditChangeClipRangeAction ? "改变切片时长/偏移量失败" : (action instanceof XEditCopyClipAction ? "复制切片失败" : (action instanceof XEditDeleteClipAction ? "删除选中的切片失败" : (
                                    action instanceof XEditMoveClipAction ? "移动切片失败" : (action instanceof XEditSplitClipAction ? "拆分切片失败" : (action instanceof XEditChangeCGClipAction ? "修改字幕失败" : "执行动作失败"))))));
                    resultListener.onDoError(error);
                }
            }
        });
    }

    /**
     * Pushes without running the action. dispatchAction and the redo callback use this to record
     * completed actions.
     */
    public void addBackStack(XEditIAction action) {
        backStack.push(action);
    }

    public void addUnBackStack(XEditIAction action) {
        unBackStack.push(action);
    }

    /**
     * The null checks only matter after construction fails, since the constructor always creates
     * both stacks.
     */
    public boolean isCanBack() {
        return backStack != null && !backStack.isEmpty();
    }

    public boolean isCanUnBack() {
        return unBackStack != null && !unBackStack.isEmpty();
    }

    public boolean onBackAction() {
        if (isCanBack()) {
            // Peeks rather than pops, so a failed undo leaves the action on the back stack where
            // it can be tried again.
            XEditIAction action = backStack.peek();
            if (action != null) {
                if (resultListener != null) {
                    resultListener.shouldDisabledUndoAndRedoButtons();
                    resultListener.shouldShowDoingActionView(true);
                }
                action.onUndo(new XEditBaseActionCallback<XEditIAction, Boolean>(action) {
                    @Override
                    public void call(XEditIAction action, Boolean result) {
                        if (resultListener != null) {
                            resultListener.shouldUpdateUndoAndRedoState();
                            resultListener.shouldShowDoingActionView(false);
                        }
                        if (result) {
                            // On success the action moves from the back stack to the redo stack.
                            backStack.pop();
                            addUnBackStack(action);
                            if (resultListener != null) {
                                resultListener.onDoSuccess();
                            }
                            return;
                        }
                        if (resultListener != null) {
                            resultListener.onDoError("撤销失败");
                        }
                    }
                });
                // True means the undo was started, not that it succeeded. The outcome arrives
                // through the listener.
                return true;
            }
        }
        return false;
    }

    public boolean onUnBackAction() {
        if (isCanUnBack()) {
            // Uses the same peek, then pop-on-success pattern as onBackAction, in the reverse
            // direction.
            XEditIAction action = unBackStack.peek();
            if (action != null) {
                if (resultListener != null) {
                    resultListener.shouldDisabledUndoAndRedoButtons();
                    resultListener.shouldShowDoingActionView(true);
                }
                action.onRedo(new XEditBaseActionCallback<XEditIAction, Boolean>(action) {
                    @Override
                    public void call(XEditIAction action, Boolean result) {
                        if (resultListener != null) {
                            resultListener.shouldUpdateUndoAndRedoState();
                            resultListener.shouldShowDoingActionView(false);
                        }
                        if (result) {
                            // On success the action returns to the back stack, so it can be undone
                            // again.
                            unBackStack.pop();
                            addBackStack(action);
                            if (resultListener != null) {
                                resultListener.onDoSuccess();
                            }
                            return;
                        }
                        if (resultListener != null) {
                            resultListener.onDoError("重做失败");
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    public void destory() {
        backStack.clear();
        unBackStack.clear();
        // Anyone still holding this object keeps a working but empty manager, while getInstance
        // will now return a new one.
        instance = null;
    }

    /**
     * Replaces any previous listener. Passing null stops all callbacks.
     */
    public void setResultListener(OnActionResultListener resultListener) {
        this.resultListener = resultListener;
    }


}
