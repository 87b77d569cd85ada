/*
 * Bottom action panel for one listed document. show inflates the buttons, reveals only those whose
 * codes appear in the model's operateAble list, sets the collect look and displays the popup.
 * Every tap closes the panel and re-fetches the document details. If the server status differs
 * from the cached model, the user is told to reopen and OnStatusListener is asked to refresh.
 * Otherwise the action goes to the presenter built by setEventListener, which must be called
 * before any tap because onClickActions uses it without a null check.
 */
package com.ds.tvdraft.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.ViewWidthHelper;
import com.ds.core.wedget.ComNoticePop;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.PostilsPop;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.R;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.api.DocApiVersionManager;
import com.ds.tvdraft.api.DocConfigManager;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.createdoc.fragment.NewDocFragment;

/**
 * 功能描述: 文稿操作面板
 */
public class DocOperationsPop implements View.OnClickListener {
    private Context context;
    private CustomPopWindow customPopWindow;
    private View rootView;
    private DocListModel docModel;
    private PopupWindow.OnDismissListener onDismissListener;
    private LinearLayout operationContainer;
    private TextView textDelete;
    private View anchor;
    private TextView textCompleteDelete;
    private TextView textRevoke;
    private TextView textCommit;
    private TextView textEdit;
    private TextView textPostils;
    private TextView textAudit;
    private TextView textCollect;
    private TextView textRevert;
    private Drawable collect;
    private Drawable collected;
    private OnStatusListener onStatusListener;
    private OperationsContract.Presenter presenter;

    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }

    /**
     * Each call builds a new OperationsPersenter bound to the given listener, replacing any
     * earlier one.
     */
    public void setEventListener(OperationsContract.EventListener onEventListener) {
        this.presenter = new OperationsPersenter(onEventListener);
    }

    /**
     * Must be set before show, since the listener is handed to the builder only when the popup is
     * created.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public DocOperationsPop(Context context) {
        this.context = context;

        // Both icons get explicit bounds here because setCompoundDrawables draws a drawable only
        // within bounds that are already set.
        collect = context.getResources().getDrawable(R.mipmap.ic_draft_collect);
        collect.setBounds(0, 0, collect.getIntrinsicWidth(), collect.getIntrinsicHeight());

        collected = context.getResources().getDrawable(R.mipmap.ic_draft_collected);
        collected.setBounds(0, 0, collected.getIntrinsicWidth(), collected.getIntrinsicHeight());
    }

    public interface OnStatusListener {
        void onNeedRefresh();
    }

    /**
     * init must create the views before initByOperate and setCollect touch them. Visibility is
     * settled before ViewWidthHelper.changeItemSize runs on the container.
     */
    public void show(View anchor, DocListModel savedDocModel) {
        this.docModel = savedDocModel;
        this.anchor = anchor;
        init();
        initByOperate();
        ViewWidthHelper.changeItemSize(context, operationContainer);
        setCollect(savedDocModel.isIsFav());
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .setOnDissmissListener(onDismissListener)
                .size(-1, -2)
                .create()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_operations, null);
        operationContainer = rootView.findViewById(R.id.operation_container);
        textDelete = rootView.findViewById(R.id.text_delete);
        textCompleteDelete = rootView.findViewById(R.id.text_completely_delete);
        textRevoke = rootView.findViewById(R.id.text_revoke);
        textCommit = rootView.findViewById(R.id.text_commit);
        textEdit = rootView.findViewById(R.id.text_edit);
        textCollect = rootView.findViewById(R.id.text_collect);
        textPostils = rootView.findViewById(R.id.text_postil);
        textAudit = rootView.findViewById(R.id.text_audit);
        textRevert = rootView.findViewById(R.id.text_revert);

        textDelete.setOnClickListener(this);
        textCompleteDelete.setOnClickListener(this);
        textRevoke.setOnClickListener(this);
        textCommit.setOnClickListener(this);
        textEdit.setOnClickListener(this);
        textCollect.setOnClickListener(this);
        textPostils.setOnClickListener(this);
        textRevert.setOnClickListener(this);
        textAudit.setOnClickListener(this);
    }

    /**
     * Every button starts hidden, then each code in operateAble reveals one: 1 edit, 2 audit, 3
     * delete, 4 revert, 5 revoke, 6 annotate, 9 commit, 10 complete delete, 11 collect. Codes not
     * listed are ignored, and repeated codes change nothing.
     */
    private void initByOperate() {
        textEdit.setVisibility(View.GONE);
        textAudit.setVisibility(View.GONE);
        textDelete.setVisibility(View.GONE);
        textRevert.setVisibility(View.GONE);
        textRevoke.setVisibility(View.GONE);
        textRevoke.setVisibility(View.GONE);
        textPostils.setVisibility(View.GONE);
        textCommit.setVisibility(View.GONE);
        textCompleteDelete.setVisibility(View.GONE);
        textCollect.setVisibility(View.GONE);
        for (int item : docModel.getOperateAble()) {
            switch (item) {
                case 1:
                    textEdit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    textAudit.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    textDelete.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    textRevert.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    textRevoke.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    textPostils.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    textCommit.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    textCompleteDelete.setVisibility(View.VISIBLE);
                    // A later code 11 in the same list shows collect again. So for {10, 11}
                    // collect ends visible, and for {11, 10} it ends hidden.
                    textCollect.setVisibility(View.GONE);
                    break;
                case 11:
                    textCollect.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * true pairs the collected drawable with "已收藏"; false pairs the plain drawable with "收藏".
     */
    public void setCollect(boolean collect) {
        textCollect.setCompoundDrawables(null, collect ? collected : this.collect, null, null);
        textCollect.setText(collect ? "已收藏" : "收藏");
    }

    @Override
    public void onClick(final View v) {
        customPopWindow.dissmiss();
        RxHttpUtils.createApi(DocApi.class).getDocDetails(docModel.getId())
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DocDetailsModel>() {
            @Override
            protected void onSuccess(DocDetailsModel docDetailsModel) {
                // Compares the status cached when the list loaded with the server's current one.
                // For example, cached 1 against fetched 2 only shows the toast and requests a
                // refresh, and no action runs.
                if (docModel.getStatus() != docDetailsModel.getStatus()) {
                    ToastUtil.showToast(context, "文稿状态已变更，需重新打开再操作");
                    if (onStatusListener != null) {
                        onStatusListener.onNeedRefresh();
                    }
                } else {
                    int id = v.getId();
                    // These actions skip the recycle-bin check, so restore and permanent delete
                    // still work on a deleted document. Any other action is refused with a toast
                    // when the details report it deleted.
                    if (id == R.id.text_completely_delete || id == R.id.text_revert || id == R.id.text_cms) {
                        onClickActions(v);
                    } else {
                        if (docDetailsModel.isDeleted()) {
                            ToastUtil.showToast(context, "文稿已移入回收站，不能执行对应操作");
                        } else {
                            onClickActions(v);
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });


    }

    //实际处理操作
    private void onClickActions(View view) {
        // Each branch either calls the presenter directly or opens a confirmation, editor or input
        // popup whose result calls it. Results return through the EventListener passed to
        // setEventListener.
        int viewId = view.getId();
        if (viewId == R.id.text_delete) {
            ComNoticePop noticePop = new ComNoticePop(context, textDelete);
            // The delete request is sent only when the notice popup reports true.
            noticePop.initPop(context.getString(R.string.delete), context.getString(R.string.doc_text_delete_notice), ret -> {
                if (ret) {
                    presenter.deleteDoc(docModel.getId());
                }
            });
            noticePop.showPop();
        } else if (viewId == R.id.text_revoke) {
            //撤回
            presenter.revokeDoc(docModel.getId(), -1, docModel.getStatus());
        } else if (viewId == R.id.text_commit) {
            //提交
            presenter.commitDoc(docModel.getId());
        } else if (viewId == R.id.text_edit) {
            //编辑
            if (DocApiVersionManager.isAppendingAttachmentVersion() && DocConfigManager.getInstance().isLockEnable()) {
                presenter.contentCheck(docModel.getId(), docModel.getColId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("NewDocFragment_doc_id", docModel.getId());
                WhiteTopBarActivity.startAct(context, NewDocFragment.class.getName(), context.getString(R.string.doc_text_edit), bundle);
            }
        } else if (viewId == R.id.text_collect) {
            //收藏
            if (docModel.isIsFav()) {
                presenter.cancelCollectDoc(docModel.getId());
            } else {
                presenter.collectDoc(docModel.getId());
            }
        } else if (viewId == R.id.text_postil) {
            //批注
            new PostilsPop(context, (String content) -> presenter.addPostils(docModel.getId(), content)).show(view);
        } else if (viewId == R.id.text_audit) {
            //审核
            new AuditPop(context, (long docId, boolean isPass, String content, int targetStatus) -> {
                // AuditPop supplies the decision, and the source status added here is the one
                // cached in the list model.
                presenter.auditDoc(docId, isPass, content, targetStatus, docModel.getStatus());
            }).show(view, docModel.getId());
        } else if (viewId == R.id.text_revert) {
            //还原
            presenter.revertDoc(docModel.getId());
        } else if (viewId == R.id.text_completely_delete) {
            //彻底删除
            presenter.deleteCompleteDoc(docModel.getId());
        }
    }
}
