/*
 * Shows a row of operation buttons for one draft and runs the one that is tapped. setDraftModel
 * filters the draft's operation codes into the adapter and picks a layout by their count. A tap
 * may first re-fetch the draft to compare states, then onClick dispatches by code. Most operations
 * go through OperationsViewPresenter, which reports back through the EventListener methods here;
 * these update the shared draftModel where needed and forward to eventListener. setDraftModel must
 * be called before any tap, because onClick and the callbacks read draftModel.
 */
package com.ds.draft.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.websocket.WebSocketManager;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.core.wedget.ComNoticePop;
import com.ds.core.wedget.CommonChoosePop.CommonChoosePop;
import com.ds.core.wedget.CommonChoosePop.ICommonChoosePopBean;
import com.ds.core.wedget.PostilsPop;
import com.ds.draft.R;
import com.ds.draft.api.ClueApi;
import com.ds.draft.api.ClueApiVersionManager;
import com.ds.draft.api.ClueConfigManager;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.IDraftListModel;
import com.ds.draft.service.PushToCmsService;
import com.ds.draft.service.PushToDocService;
import com.ds.draft.ui.cluedetails.activity.DraftDetailsWebActivity;
import com.ds.draft.ui.createclue.fragment.NewDraftFragment;
import com.ds.draft.widgets.operationpop.OperationsViewContract;
import com.ds.draft.widgets.operationpop.OperationsViewPresenter;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 草稿操作列表view
 */
public class OperationView extends FrameLayout implements OperationsViewContract.EventListener {

    /**
     * 控制权限显示
     */
    public interface Permission {
        /**
         * Operation codes as they appear in the draft's operation list. The values are matched
         * exactly in initOperations, onClick and convert, so changing one breaks all three.
         */
        int modify = 1;
        int audit = 2;
        int delete = 3;
        int revert = 4;
        int revoke = 5;
        int postils = 6;
        int postCMS = 16;   //发布到CMS
        int postDoc = 17;   //发布到文稿
        int postWx = 21;    //发布到微信
        int commit = 9;
        int collect = 11;

        /**
         * Source-retained annotation: it restricts which int constants may be passed where it is
         * applied and has no runtime effect.
         */
        @IntDef({delete, revert, modify, audit, revoke, postils, commit, collect, postCMS, postDoc, postWx})
        @Retention(RetentionPolicy.SOURCE)
        @interface PermissionCode {

        }

    }

    public interface OnViewClickListener {
        void onViewClicked();
    }

    /**
     * Current draft. It is null until setDraftModel runs, and onClick and every success callback
     * read it.
     */
    private IDraftListModel draftModel;
    private RecyclerView recyclerContent;
    private ItemAdapter adapter;
    private View rootView;
    /**
     * Created in the constructor with this view as its listener. setPresenter replaces it, and
     * results then go to whatever listener the new presenter was given.
     */
    private OperationsViewPresenter presenter;
    private Context context;
    /**
     * Outer listener that receives each presenter result after this view has handled it. It may be
     * null, and every forward checks for that.
     */
    OperationsViewContract.EventListener eventListener;

    /**
     * Told when a tap finds that the server's audit state differs from the cached one.
     */
    private OnStatusListener onStatusListener;
    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }

    /**
     * Notified on every item tap, before any status check or request.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setPresenter(OperationsViewPresenter presenter) {
        this.presenter = presenter;
    }

    public void setDraftModel(IDraftListModel draftModel) {
        this.draftModel = draftModel;
        // Rebuilds the buttons at once, so the recycler and adapter from the constructor must
        // already exist. A null model throws in initOperations.
        initOperations();
    }

    private void initOperations() {
        List<Integer> ops = new ArrayList<>();
        // States 3, 4 and 5 are the ones getType maps to RECYCLER_TYPE. For them only delete and
        // revert are offered, whatever the server's list contains.
        if (draftModel.getState() == 3 || draftModel.getState() == 4 || draftModel.getState() == 5) {
            ops.add(Permission.delete);
            ops.add(Permission.revert);
        } else {
            // Whitelist of the codes this view can render and handle. Unknown codes from the
            // server are dropped, while the server's order and any duplicates are kept.
            List<Integer> famousOpers = Arrays.asList(
                    Permission.delete,
                    Permission.revert,
                    Permission.modify,
                    Permission.audit,
                    Permission.commit,
                    Permission.collect,
                    Permission.postCMS,
                    Permission.postDoc,
                    Permission.postWx,
                    Permission.postils,
                    Permission.revoke);
            // A null operation list would throw here.
            for (Integer oper : draftModel.getOperations()) {
                if (famousOpers.contains(oper)) {
                    ops.add(oper);
                }
            }
        }
        // More than five buttons scroll horizontally and five or fewer share a grid row. For
        // example, seven ops give a horizontal list and three give a 3-column grid.
        if (ops.size() > 5) {
            recyclerContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter.setFixedSize();
        } else {
            // GridLayoutManager 的列数至少为 1
            recyclerContent.setLayoutManager(new GridLayoutManager(context, Math.max(1, ops.size())));
        }
        // The collect state is set before the data so the collect item binds with the right label.
        // setCollect also triggers a full rebind.
        adapter.setCollect(draftModel.isCollection());
        adapter.setNewData(ops);
    }

    public void setEventListener(OperationsViewContract.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Each shorter constructor passes defaults down to the four-argument one, which does all the
     * setup.
     */
    public OperationView(Context context) {
        this(context, null);
    }

    public OperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        // The presenter gets this view as its event listener, so its results come back to the
        // callback methods below.
        presenter = new OperationsViewPresenter(this);
        // With attachToRoot true, inflate returns this FrameLayout itself, so rootView is this
        // view. It later anchors the back-status chooser.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_permission_operation, this, true);
        recyclerContent = findViewById(R.id.recycler_content);
        adapter = new ItemAdapter();
        recyclerContent.setAdapter(adapter);
        // Every tap first notifies viewClickListener. It then runs the operation directly, or, in
        // the attachment version, only after a fresh detail fetch.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (viewClickListener != null) {
                viewClickListener.onViewClicked();
            }
            if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
                // With no draft there is nothing to compare against, so the tap ends after the
                // click notification.
                if (draftModel == null) {
                    return;
                }

                // 操作之前需要比对一下最新状态
                RxHttpUtils.createApi(ClueApi.class).queryClueDetail(draftModel.getId())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<DraftDetailsModel>() {
                        @Override
                        protected void onSuccess(DraftDetailsModel model) {
                            if (model != null) {
                                // 审核状态与当前不一致时不允许操作
                                if (model.getAuditState() != draftModel.getAuditState()) {
                                    ToastUtil.showToast(context, "通稿状态已变更，需重新打开再操作");
                                    // 需要刷新上一页面数据
                                    if (onStatusListener != null) {
                                        onStatusListener.onNeedRefresh();
                                    }
                                } else {
                                    // position is the one captured at tap time, and it indexes the
                                    // adapter data when the response arrives.
                                    int operation = (int) adapter1.getData().get(position);
                                    // 删除、恢复、发布和分享微信不受回收站状态限制
                                    if (operation == Permission.delete || operation == Permission.postCMS || operation == Permission.postDoc || operation == Permission.postWx || operation == Permission.revert) {
                                        onClick(operation, view);
                                    }else {
                                        // Uses the fetched state rather than draftModel's, so a
                                        // draft moved into states 3 to 5 since this view was
                                        // filled is caught.
                                        if (model.getState() == 3 || model.getState() == 4 || model.getState() == 5){
                                            ToastUtil.showToast(context, "通稿已移入回收站，不能执行对应操作");
                                        }else {
                                            onClick(operation, view);
                                        }

                                    }

                                }

                            }
                        }

                        // On a request failure the operation is not run; the observer has
                        // already shown the error's message as a toast.
                        @Override
                        protected void onError(ApiException e) {

                        }
                    });
            } else {
                // Without the attachment version there is no status check, and the operation runs
                // at once.
                onClick((int)adapter1.getData().get(position), view);
            }
        });
    }

    /**
     * Dispatches one operation code. Codes not handled here are ignored, and v anchors any pop-up.
     * draftModel must be set before this is called.
     */
    public void onClick(int operation, final View v) {
        if (operation == Permission.commit) {
            presenter.commitClues(draftModel.getId());
        } else if (operation == Permission.audit) {
            // Audit opens AuditPop. Pass sends an approval directly. Fail first fetches the states
            // the draft can be sent back to and continues in getAuditBackStatusSuccessed.
            new AuditPop(context, new AuditPop.onAuditPopListener() {
                @Override
                public void onAuditSuccessed(String content) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("is_approved", true);
                    map.put("comment", content);
                    // Approval always sends status 0 with the cached audit_state. The rejection
                    // path instead sends the chosen back-status id.
                    map.put("status", 0);
                    map.put("audit_state", draftModel.getAuditState());
                    presenter.auditClue(draftModel.getId(), map);
                }

                @Override
                public void onAuditFailed(String content) {
                    presenter.getAuditBackStatus(draftModel.getId(), content);
                }
            }).show(v);
        } else if (operation == Permission.modify) {
            boolean isLock;
            // In the attachment version an edit may need a lock. When the config enables edit
            // locking, contentCheck asks the server and contentCheckSuccessed opens the editor. A
            // missing config counts as no locking.
            if (ClueApiVersionManager.isAppendingAttachmentVersion()) {
                isLock = ClueConfigManager.getInstance().getDraftConfigModel() != null
                    && ClueConfigManager.getInstance().getDraftConfigModel().isClueEditLockEnabled();
                if (isLock) {
                    presenter.contentCheck(draftModel.getId());
                } else {
                    // Opens NewDraftFragment with the draft id and the path prefix from
                    // getTypeStr. contentCheckSuccessed uses the same keys and adds a client id.
                    Bundle bundle = new Bundle();
                    bundle.putLong("NewDraftFragment_DRAFT_CLUE_ID", draftModel.getId());
                    bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", getTypeStr());
                    WhiteTopBarActivity.startAct(context, NewDraftFragment.class.getName(), context.getString(R.string.draft_edit_draft), bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("NewDraftFragment_DRAFT_CLUE_ID", draftModel.getId());
                bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", getTypeStr());
                WhiteTopBarActivity.startAct(context, NewDraftFragment.class.getName(), context.getString(R.string.draft_edit_draft), bundle);
            }

        } else if (operation == Permission.postCMS) {
            // The push service gathers the publish parameters, and only its success continues to
            // postClues. No failure handling is attached here.
            PushToCmsService cmsService = new PushToCmsService(draftModel.getId(), getTypeStr());
            cmsService.pushToCms(context, new CoreComObserver<HashMap<String, Object>>() {
                @Override
                protected void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                    // The channel is added into the map returned by the service before posting.
                    // The doc branch below does the same with "doc".
                    stringObjectHashMap.put("channel", "cms");
                    presenter.postClues(draftModel.getId(), stringObjectHashMap);
                }
            });
        } else if (operation == Permission.postDoc) {
            PushToDocService docService = new PushToDocService(draftModel.getId(), getTypeStr());
            docService.pushToDoc(context, new CoreComObserver<HashMap<String, Object>>() {
                @Override
                protected void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                    stringObjectHashMap.put("channel", "doc");
                    presenter.postClues(draftModel.getId(), stringObjectHashMap);
                }
            });
        } else if (operation == Permission.postils) {
            // The postil text entered in the pop-up is sent with the draft id through addPostils.
            new PostilsPop(context, content -> presenter.addPostils(draftModel.getId(), content)).show(v);
        } else if (operation == Permission.revoke) {
            Map<String, Object> params = new HashMap<>();
            // The cached audit state goes along as cur_status.
            params.put("cur_status", draftModel.getAuditState());
            presenter.revokeClue(draftModel.getId(), params);
        } else if (operation == Permission.collect) {
            // Toggles by the cached flag. The flag is flipped in the success callbacks, not here,
            // so a second tap before the reply sends the same request again.
            if (draftModel.isCollection()) {
                presenter.cancelCollectClues(draftModel.getId());
            } else {
                // Collecting also sends the column id; cancelling needs only the draft id.
                presenter.collectClues(draftModel.getColumnId(), draftModel.getId());
            }
        } else if (operation == Permission.delete) {
            // Deletion asks for confirmation first. The presenter is called only when the user
            // confirms, with getType's category for the draft.
            ComNoticePop pop = new ComNoticePop(context, v);
            pop.initPop(context.getString(R.string.delete), context.getString(R.string.draft_text_delete_notice), isOk -> {
                if (isOk) {
                    presenter.deleteClues(getType(), draftModel.getId());
                }
            });
            pop.showPop();
        } else if (operation == Permission.revert) {
            // Revert sends the cached state along with the id.
            presenter.revertClues(draftModel.getId(), draftModel.getState());
        } else if (operation == Permission.postWx) {
            // The share URL result is only forwarded to eventListener in
            // queryDraftAuditShareUrlSuccessed.
            presenter.queryDraftAuditShareUrl(draftModel.getId());
        }
    }

    /**
     * Maps the cached state to a category: 0 gives MINE_TYPE, 1 or 2 gives COMMON_TYPE, and 3 to 5
     * gives RECYCLER_TYPE. Any other state falls back to MINE_TYPE; for example, state 4 gives
     * RECYCLER_TYPE.
     */
    private int getType() {
        int type = DraftDetailsWebActivity.MINE_TYPE;
        if (draftModel.getState() == 0) {
            type = DraftDetailsWebActivity.MINE_TYPE;
        } else if (draftModel.getState() == 1 || draftModel.getState() == 2) {
            type = DraftDetailsWebActivity.COMMON_TYPE;
        } else if (draftModel.getState() == 3 || draftModel.getState() == 4 || draftModel.getState() == 5) {
            type = DraftDetailsWebActivity.RECYCLER_TYPE;
        }
        return type;
    }

    /**
     * Turns the category into the path prefix passed to the editor and the push services. COMMON
     * gives "common/", RECYCLER gives "recyclebin/", and MINE or anything else gives no prefix.
     */
    private String getTypeStr() {
        int type = getType();
        if (type == DraftDetailsWebActivity.MINE_TYPE) {
            return "";
        } else if (type == DraftDetailsWebActivity.COMMON_TYPE) {
            return "common/";
        } else if (type == DraftDetailsWebActivity.RECYCLER_TYPE) {
            return "recyclebin/";
        }
        return "";
    }

    /**
     * Binds each operation code to a label with an icon above it, using item_operation. The codes
     * reaching it are already filtered by initOperations.
     */
    private static class ItemAdapter extends BaseQuickAdapter<Integer, BaseViewHolder>{


        /**
         * Chooses the collect item's label and icon. It is set from the draft before the data is
         * supplied.
         */
        private boolean isCollect;
        /**
         * Zero in grid mode; non-zero once setFixedSize has run for a horizontal list.
         */
        private int fixedWidth;

        public void setCollect(boolean collect) {
            isCollect = collect;
            notifyDataSetChanged();
        }

        public ItemAdapter() {
            super(R.layout.item_operation);
        }

        private void setFixedSize() {
            // Screen width divided by 5.5, truncated. For example, a 1080px screen gives 196.
            fixedWidth = (int) (DisplayUtil.getScreenWidth(CoreApp.getInstance()
                .getApplication()) * 1.0/ 5.5);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            TextView view = helper.getView(R.id.text_view);
            // Only whether fixedWidth is non-zero matters here. In horizontal mode each item's
            // width becomes WRAP_CONTENT so it sizes to its content; in grid mode the inflated
            // width is kept.
            if (fixedWidth != 0 && helper.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                helper.itemView.setLayoutParams(lp);
            }
            switch (item) {
                case Permission.commit:
                    setData(view, "提交", R.mipmap.ic_draft_commit);
                    break;

                case Permission.postCMS:
                    setData(view, "发布到示例平台", R.mipmap.ic_draft_public_to_cms);
                    break;

                case Permission.postDoc:
                    setData(view, "发布电视", R.mipmap.ic_draft_post);
                    break;

                case Permission.postWx:
                    setData(view, "分享微信", R.mipmap.ic_draft_public_to_wx);
                    break;

                case Permission.modify:
                    setData(view, "编辑", R.mipmap.ic_draft_edit);
                    break;
                case Permission.audit:
                    setData(view, "审核", R.mipmap.ic_draft_audit);
                    break;
                case Permission.collect:
                    // Label and icon follow isCollect, so the flag must be set before binding for
                    // the item to show the current state.
                    setData(view, isCollect ? "已收藏" : "收藏", isCollect ? R.mipmap.ic_draft_collected : R.mipmap.ic_draft_collect);
                    break;
                case Permission.revoke:
                    setData(view, "撤销", R.mipmap.ic_draft_revert);
                    break;
                case Permission.postils:
                    setData(view, "批注", R.mipmap.ic_draft_postil);
                    break;
                case Permission.delete:
                    setData(view, "删除", R.mipmap.ic_draft_delete);
                    break;
                case Permission.revert:
                    setData(view, "恢复", R.mipmap.ic_draft_revert);
                    break;
                default:
                    break;
            }
        }


        /**
         * Puts the icon above the text. setBounds is required because setCompoundDrawables draws
         * with the drawable's own bounds. If the drawable cannot be loaded, the text is not set
         * either.
         */
        private void setData(TextView view, String text, int iconRes) {
            if (mContext != null) {
                Drawable drawable = ContextCompat.getDrawable(mContext, iconRes);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    view.setCompoundDrawables(null, drawable, null, null);
                    view.setText(text);
                }
            }
        }
    }

    /**
     * @param clueId,删除成功
     */
    @Override
    public void deleteCluesSucceed(long clueId) {
        // Presenter result. Nothing is done locally; it is forwarded when a listener is set.
        if (eventListener != null) {
            eventListener.deleteCluesSucceed(clueId);
        }
    }

    /**
     * @param clueId,恢复成功
     */
    @Override
    public void revertCluesSucceed(long clueId, int status) {
        if (eventListener != null) {
            eventListener.revertCluesSucceed(clueId, status);
        }
    }

    /**
     * @param clueId,收藏成功
     */
    @Override
    public void collectCluesSucceed(long clueId) {
        // Updates the cached flag so the next collect tap cancels, and rebinds the label.
        draftModel.setCollection(true);
        adapter.setCollect(true);
        if (eventListener != null) {
            eventListener.collectCluesSucceed(clueId);
        }
    }

    /**
     * @param clueId,取消收藏成功
     */
    @Override
    public void cancelCollectCluesSucceed(long clueId) {
        // Clears the cached flag so the next collect tap collects again. Like collecting, it
        // rebinds the label.
        draftModel.setCollection(false);
        adapter.setCollect(false);
        if (eventListener != null) {
            eventListener.cancelCollectCluesSucceed(clueId);
        }
    }

    /**
     * @param clueId,提交成功
     */
    @Override
    public void commitCluesSucceed(long clueId) {
        if (eventListener != null) {
            eventListener.commitCluesSucceed(clueId);
        }
    }

    @Override
    public void postCluesSucceed(long clueId) {
        // Publish result for both the cms and doc channels, forwarded as is.
        if (eventListener != null) {
            eventListener.postCluesSucceed(clueId);
        }
    }

    /**
     * @param clueId,添加批注成功
     */
    @Override
    public void addPostilsSucceed(long clueId) {
        if (eventListener != null) {
            eventListener.addPostilsSucceed(clueId);
        }
    }

    /**
     * 撤销成功
     *
     * @param clueId
     */
    @Override
    public void revokeClueSuccessed(long clueId) {
        if (eventListener != null) {
            eventListener.revokeClueSuccessed(clueId);
        }
    }

    /**
     * 通稿审核成功
     *
     * @param clueId
     */
    @Override
    public void auditClueSuccessed(long clueId) {
        if (eventListener != null) {
            eventListener.auditClueSuccessed(clueId);
        }
    }

    /**
     * 获取回退状态列表
     *
     * @param list
     * @param content
     */
    @Override
    public void getAuditBackStatusSuccessed(List<ClueAuditStatusModel> list, String content) {
        // The chooser opens only for a non-empty list. The result is forwarded to eventListener
        // either way.
        if (CommonUtils.isValidList(list)) {
            new CommonChoosePop<>(context, list, new CommonChoosePop.OnSelectedListener() {
                @Override
                public <T extends ICommonChoosePopBean> void onSelectedListener(List<T> list) {
                    // Only the first selected entry's id is used as the new status, and an empty
                    // selection sends nothing.
                    if (CollectionUtil.isEmpty(list)) {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("status", list.get(0).getId());
                    // A rejection: is_approved is false, and content is the comment typed in
                    // AuditPop.
                    map.put("is_approved", false);
                    map.put("comment", content);
                    map.put("audit_state", draftModel.getAuditState());
                    presenter.auditClue(draftModel.getId(), map);
                }
            }).showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        }
        if (eventListener != null) {
            eventListener.getAuditBackStatusSuccessed(list, content);
        }
    }

    /**
     * 监测草稿锁定状态
     *
     * @param model
     * @param clueId
     */
    @Override
    public void contentCheckSuccessed(WebSocketResultModel model, long clueId) {
        // An error result only shows a toast. A locked draft shows the lock holder's nickname when
        // one is present. The editor opens only when neither case applies.
        if (model.isError()) {
            ToastUtil.showToast(context, "通稿锁定状态获取失败");
        } else if (model.isLocked()) {
            if (!TextUtils.isEmpty(model.getLockUserNickName())) {
                ToastUtil.showToast(context, "通稿已被" + model.getLockUserNickName() + "锁定，无法更改");
            } else {
                ToastUtil.showToast(context, "通稿已被其他用户锁定，无法更改");
            }
        } else {
            try {
                String ip = UserControl.getInstance().getGateway() + ":" + UserControl.getInstance().getPort();
                Pattern pattern = Pattern.compile("^(http[s]?://www\\.|http[s]?://|www\\.)");
                ip = pattern.matcher(ip).replaceFirst("");
                String url = (URLUtil.isHttpsUrl(UserControl.getInstance().getGateway()) ? "wss://" : "ws://") + ip + "/api" + model.getWebsocket() + "?room=clue-" + clueId+"&client="+ model.getClientId();
                Log.d("DocDetailsWebActivity", url);
                WebSocketManager.getInstance().connectServer(url);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(context, "通稿锁定失败");
            }
            Bundle bundle = new Bundle();
            bundle.putLong("NewDraftFragment_DRAFT_CLUE_ID", draftModel.getId());
            bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", getTypeStr());
            // The client id used in the socket URL is also passed to the editor.
            bundle.putString("NewDraftFragment_DRAFT_CLUE_CLIENT_ID", model.getClientId());
            WhiteTopBarActivity.startAct(context, NewDraftFragment.class.getName(), context.getString(R.string.draft_edit_draft), bundle);
        }

        if (eventListener != null) {
            // Forwarded whatever the lock outcome was, after any toast or navigation.
            eventListener.contentCheckSuccessed(model, clueId);
        }
    }

    /**
     * 刷新状态
     */
    @Override
    public void refreshClue() {
        if (eventListener != null) {
            // A refresh request from the presenter, passed straight to the host.
            eventListener.refreshClue();
        }
    }

    /**
     * 获取草稿详情分享地址
     *
     * @param url
     * @param clueId
     */
    @Override
    public void queryDraftAuditShareUrlSuccessed(String url, long clueId) {
        if (eventListener != null) {
            // Only forwarded; this view does not open or share the URL itself.
            eventListener.queryDraftAuditShareUrlSuccessed(url, clueId);
        }
    }
}
