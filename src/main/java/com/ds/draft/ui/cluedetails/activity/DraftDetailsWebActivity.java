/*
 * Shows one draft's detail page in an embedded web view and drives the draft's action bar,
 * OperationView, from the same draft data. startAct passes a draft id and a list type. onCreate
 * reads them, binds the view, fetches the draft model through ClueApi and registers this activity
 * as both the operation event listener and the status listener. The list type picks both the API
 * path segment and the web URL query, so both requests target the same list. Action callbacks show
 * a toast and post a DraftRefreshType on RxBus; most then close the activity, while collection
 * toggles and refresh requests update in place.
 */
package com.ds.draft.ui.cluedetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.draft.R;
import com.ds.draft.R2;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.widgets.OnStatusListener;
import com.ds.draft.widgets.OperationView;
import com.ds.draft.widgets.operationpop.OperationsViewContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class DraftDetailsWebActivity extends BaseAgentWebActivity implements OperationsViewContract.EventListener, OnStatusListener {
    /**
     * Intent extra keys. DETAILS_MODEL carries the draft id as a long, not a model object.
     */
    public static String MODEL_TYPE = "DraftDetailsWebActivity_MODEL_TYPE";
    public static String DETAILS_MODEL = "DraftDetailsWebActivity_DETAILS_MODEL";
    /**
     * List types read by getData and getUrl; any other value behaves exactly like MINE_TYPE in
     * both.
     */
    public static int MINE_TYPE = 0;
    public static int COMMON_TYPE = 1;
    public static int RECYCLER_TYPE = 2;

    @BindView(R2.id.operation_view)
    OperationView operationView;

    private long draftId;
    private DraftDetailsModel draftModel;
    private int type = MINE_TYPE;

    /**
     * type should be one of MINE_TYPE, COMMON_TYPE or RECYCLER_TYPE; the id goes under
     * DETAILS_MODEL as a long.
     */
    public static void startAct(Context context, long clueId, int type) {
        Intent intent = new Intent(context, DraftDetailsWebActivity.class);
        intent.putExtra(DETAILS_MODEL, clueId);
        intent.putExtra(MODEL_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id falls back to 0 and a missing type to MINE_TYPE.
        draftId = getIntent().getLongExtra(DETAILS_MODEL, 0);
        type = getIntent().getIntExtra(MODEL_TYPE, MINE_TYPE);

        setContentView(R.layout.activity_draft_details);

        // Binding must follow setContentView so that operation_view exists, and it must precede
        // the operationView calls below and the fetch's success callback.
        ButterKnife.bind(this);

        getData();

        operationView.setEventListener(this);
        operationView.setOnStatusListener(this);
    }

    /**
     * Fetches the draft model for the current list type and pushes it into OperationView. The path
     * prefix is empty for mine, otherwise the common or recycle-bin segment. Each success replaces
     * draftModel, so later callbacks work on the latest data; failures are handled only by
     * CoreComObserver.
     */
    private void getData() {
        String recyclerString = "";

        if (type == COMMON_TYPE) {
            recyclerString = "common/";
        } else if (type == RECYCLER_TYPE) {
            recyclerString = "recyclebin/";
        }

        final String status = recyclerString;

        RxHttpUtils.createApi(ClueApi.class).getClue(status, draftId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DraftDetailsModel>() {
                    @Override
                    protected void onSuccess(DraftDetailsModel data) {
                        draftModel = data;
                        operationView.setDraftModel(draftModel);
                    }
                });
    }

    @Override
    protected String getUrl() {
        // For example, draft 42 in the common list gives BASE_URL plus the web params plus
        // "#/clues/42?type=common"; mine-type drafts get no query.
        String classifyUrl = BASE_URL + getWebUrlParams() + "#/clues/" + draftId;
        if (type == COMMON_TYPE) {
            classifyUrl += "?type=common";
        } else if (type == RECYCLER_TYPE) {
            classifyUrl += "?type=recyclebin";
        }
        return classifyUrl;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.frame_web_content);
    }

    /**
     * Delete, revert, commit, revoke and audit all post a refresh event with -1 and the clue id so
     * lists can update, then close this page. postCluesSucceed posts the same event but keeps the
     * page open.
     */
    @Override
    public void deleteCluesSucceed(long clueId) {
        ToastUtil.showToast(this, "删除成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
        finish();
    }

    @Override
    public void revertCluesSucceed(long clueId, int clueClassif) {
        ToastUtil.showToast(this, "恢复成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
        finish();
    }

    @Override
    public void collectCluesSucceed(long clueId) {
        ToastUtil.showToast(this, "收藏成功");
        // Updates the cached model and hands it back so the action bar redraws the new collection
        // state without a refetch.
        draftModel.setCollection(true);
        operationView.setDraftModel(draftModel);
    }

    @Override
    public void cancelCollectCluesSucceed(long clueId) {
        ToastUtil.showToast(this, "取消收藏成功");
        draftModel.setCollection(false);
        operationView.setDraftModel(draftModel);
    }

    @Override
    public void commitCluesSucceed(long clueId) {
        ToastUtil.showToast(this, "提交成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
        finish();
    }

    @Override
    public void postCluesSucceed(long clueId) {
        ToastUtil.showToast(this, "发布稿件成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
    }

    @Override
    public void addPostilsSucceed(long clueId) {
        ToastUtil.showToast(this, "添加批注成功");
        refreshPostils();
    }

    @Override
    public void revokeClueSuccessed(long clueId) {
        ToastUtil.showToast(this, "撤销稿件成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
        finish();
    }

    @Override
    public void getAuditBackStatusSuccessed(List<ClueAuditStatusModel> status, String json) {

    }

    @Override
    public void auditClueSuccessed(long clueId) {
        ToastUtil.showToast(this, "审核稿件成功");
        RxBus.getInstance().post(new DraftRefreshType(-1, clueId));
        finish();
    }

    /**
     * Refetches the model and reloads the web page so that the action bar and the web content show
     * the same state; onNeedRefresh does the same for status changes.
     */
    @Override
    public void refreshClue() {
        getData();
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    @Override
    public void contentCheckSuccessed(WebSocketResultModel responseModel, long commentId) {
    }

    @Override
    public void queryDraftAuditShareUrlSuccessed(String shareUrl, long clueId) {
        // Nothing is shared when no URL came back or the model has not loaded yet, because the
        // title and description come from the model.
        if (TextUtils.isEmpty(shareUrl) || draftModel == null) return;

        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(draftModel.getTitle());
        // the url arrives wrapped in quotes
        shareContent.setUrl(shareUrl.substring(1, shareUrl.length() - 1));

        String time = DateUtil.convertToString(Long.valueOf(draftModel.getModifyTime()));

        // The description has three lines: status name, formatted modify time and user name.
        String disc = draftModel.getStatusName() + "\n"
                + time + "\n"
                + draftModel.getUserName();

        shareContent.disc = disc;

        WXShare share = new WXShare(this, false);
        share.share(shareContent);

    }

    @Override
    public void onNeedRefresh() {
        getData();
        mAgentWeb.getWebCreator().getWebView().reload();
    }
}
