/*
 * Shows one CMS item in a web view and offers the workflow actions the user is allowed to run on
 * it. The id arrives in the start intent, the presenter loads the detail, and then, unless the
 * item is published, the presenter asks for a preview id. That preview id and the item state build
 * the URL that the agent-web base loads. After the detail loads, a permission check runs, and its
 * answers reveal bottom buttons through showBtmBtn. Most actions show a toast on success, post a
 * CmsStateChangeEvent with a code and close the screen.
 */
package com.ds.cms.ui.cmsdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.api.request.CmsPreviewRequest;
import com.ds.cms.business.CmsOperationManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.VideoCreateActivity;
import com.ds.cms.ui.cmsdetail.contract.CmsContentDetailContract;
import com.ds.cms.ui.cmsdetail.presenter.CmsContentDetailPresenter;
import com.ds.cms.ui.multi_audit.content.MultiAuditContentFragment;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.GsonUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.dialog.ConfirmDialog;
import com.ds.http.exception.ApiException;
import com.google.gson.Gson;

public class CmsContentDetailActivity extends BaseAgentWebActivity implements CmsContentDetailContract.View {
    /**
     * The intent extra key shared by start and onCreate.
     */
    private static final String CMS_ID = "cms_id";
    /**
     * Stays 0 when the intent carries no id.
     */
    private long cmsId;
    private CmsDetailBean cmsDetailBean;
    private CmsContentDetailContract.Presenter presenter;
    /**
     * The numeric state copied from the loaded detail; it chooses the preview path and feeds the
     * permission check and the view URL.
     */
    private int state;
    private long columnId;
    @BindView(R2.id.cms_iv_detail_image_back)
    ImageView cmsIvDetailImageBack;
    @BindView(R2.id.cms_tv_detail_text_title)
    TextView cmsTvDetailTextTitle;
    @BindView(R2.id.cms_tv_detail_right_btn)
    TextView cmsTvDetailRightBtn;
    @BindView(R2.id.cms_fl_detail_web_container)
    FrameLayout cmsFlDetailWebContainer;
    @BindView(R2.id.cms_tv_detail_btm_revoke)
    TextView cmsTvDetailBtmRevoke;
    @BindView(R2.id.cms_tv_detail_btm_edit)
    TextView cmsTvDetailBtmEdit;
    @BindView(R2.id.cms_tv_detail_btm_delete)
    TextView cmsTvDetailBtmDelete;
    @BindView(R2.id.cms_tv_detail_btm_submit)
    TextView cmsTvDetailBtmSubmit;
    @BindView(R2.id.cms_tv_detail_btm_pass)
    TextView cmsTvDetailBtmPass;
    @BindView(R2.id.cms_tv_detail_btm_publish)
    TextView cmsTvDetailBtmPublish;
    @BindView(R2.id.cms_tv_detail_btm_nopass)
    TextView cmsTvDetailBtmNopass;
    @BindView(R2.id.cms_tv_detail_btm_snap_shoot)
    TextView cmsTvDetailBtmSnapShoot;
    @BindView(R2.id.cms_detail_btm)
    LinearLayout cmsDetailBtm;
    @BindView(R2.id.cms_fl_detail_hint)
    TextView cmsFlDetailHint;
    /**
     * Latches true once any known permission key arrives, and is never reset.
     */
    private boolean haveShowBtmBtn;

    /**
     * The boxed id is stored as an extra and read back with getLongExtra, so a null id ends up
     * read as 0.
     */
    public static void start(Context context, Long id) {
        Intent intent = new Intent(context, CmsContentDetailActivity.class);
        intent.putExtra(CMS_ID, id);
        context.startActivity(intent);
    }


    /**
     * Empty until a preview id arrives; getCmsPreviewIdSucceed sets it just before calling
     * buildAgentWeb.
     */
    private String cmsDetailViewUrl = "";

    @Override
    protected String getUrl() {
        Log.e("mUrl", cmsDetailViewUrl);
        return cmsDetailViewUrl;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.cms_fl_detail_web_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before the layout is set; binding must come before initData because the
        // presenter's callbacks touch the bound views.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (getIntent() != null) {
            cmsId = intent.getLongExtra(CMS_ID, 0);
        }
        setContentView(R.layout.cms_content_detail_activity);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        presenter = new CmsContentDetailPresenter(this);
        presenter.getDetail(String.valueOf(cmsId));
    }

    @Override
    public void getDetailSucceed(CmsDetailBean cmsDetailBean) {
        // A null detail is shown as the load-failure hint and nothing else is set up.
        if (cmsDetailBean == null) {
            showError("");
            return;
        }
        // The snapshot button gets its own listener here because it is not among the ids handled
        // by onViewClicked.
        if (CmsExtendMethods.showMultiAuditSnapShoot(cmsDetailBean.getmState(), cmsDetailBean.getMultiAuditContent())) {
            cmsTvDetailBtmSnapShoot.setVisibility(View.VISIBLE);
            cmsDetailBtm.setVisibility(View.VISIBLE);
            cmsTvDetailBtmSnapShoot.setOnClickListener(v -> {
                MultiAuditContentFragment.route(this, cmsDetailBean.getId(), cmsDetailBean.getTitle());
            });
        }
        this.cmsDetailBean = cmsDetailBean;
        Constants.CmsContentState cmsContentState = cmsDetailBean.getmState();
        this.state = cmsContentState.state;
        columnId = cmsDetailBean.getColumn_id();
        cmsTvDetailRightBtn.setText(cmsContentState.name);
        // The web container stays hidden behind a loading hint until the preview URL is built.
        cmsFlDetailWebContainer.setVisibility(View.INVISIBLE);
        cmsFlDetailHint.setText("正在加载...");
        if (state != Constants.CmsContentState.PUBLISHED.state) {
            Gson gson=GsonUtil.getGson();
            // The round trip through JSON copies into the preview request every field whose name
            // matches, without mapping fields by hand.
            CmsPreviewRequest cmsPreviewRequest=gson.fromJson(gson.toJson(cmsDetailBean),CmsPreviewRequest.class);
            presenter.getCmsPreviewId(String.valueOf(cmsId),cmsPreviewRequest);
        } else {
            // Published items skip the preview request, and their own id serves as the preview id.
            getCmsPreviewIdSucceed(String.valueOf(cmsId));
        }
        // The state and column just captured drive the permission check, and the presenter answers
        // through showBtmBtn. Because this runs only after cmsDetailBean is set, the action
        // buttons can never appear before the detail exists.
        presenter.checkBtmBtnPermission(state, columnId);

    }

    @Override
    public void getCmsPreviewIdSucceed(String previewId) {
        // The URL depends on both the preview id and the state, so state must already be set, as
        // getDetailSucceed does before it calls this.
        cmsDetailViewUrl = Constants.getCmsDetailViewUrl(previewId, state);
        buildAgentWeb();
        cmsFlDetailWebContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteCmsContentSucceed() {
        ToastUtil.showToast(this, getString(R.string.cms_delete_success));
        // Each action posts its own code to RxBus: 11 for delete, 12 for submit, 13 for publish
        // and 14 for audit.
        RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.DELETE));
        finish();
    }

    @Override
    public void publishCmsContentSucceed() {
        ToastUtil.showToast(this, getString(R.string.cms_publish_success));
        RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.PUBLISH));
        finish();
    }

    @Override
    public void auditCmsContentSucceed(boolean isPass) {
        String hintStr = getString(R.string.cms_audit_pass_success);
        if (!isPass) {
            hintStr = getString(R.string.cms_audit_nopass_success);
        }
        ToastUtil.showToast(this, hintStr);
        RxBus.getInstance().post(new CmsStateChangeEvent(14));
        finish();
    }

    @Override
    public void submitCmsContentSucceed(String cmsId) {
        ToastUtil.showToast(this, getString(R.string.cms_submit_success));
        RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.SUBMIT));
        finish();
    }

    @Override
    public void showError(String messages) {
        cmsFlDetailWebContainer.setVisibility(View.INVISIBLE);
        cmsFlDetailHint.setText("加载失败");
    }

    @Override
    public void showBtmBtn(String key) {
        switch (key) {
            case "@delete":
                haveShowBtmBtn = true;
                cmsTvDetailBtmDelete.setVisibility(View.VISIBLE);
                break;
            case "@publish":
                haveShowBtmBtn = true;
                cmsTvDetailBtmPublish.setVisibility(View.VISIBLE);
                break;
            case "@add":
                haveShowBtmBtn = true;
                cmsTvDetailBtmSubmit.setVisibility(View.VISIBLE);
                break;
            case "@revoke":
                haveShowBtmBtn = true;
                cmsTvDetailBtmRevoke.setVisibility(View.VISIBLE);
                break;
            case "@edit":
                haveShowBtmBtn = true;
                cmsTvDetailBtmEdit.setVisibility(View.VISIBLE);
                break;
            case "@audit":
                haveShowBtmBtn = true;
                cmsTvDetailBtmPass.setVisibility(View.VISIBLE);
                cmsTvDetailBtmNopass.setVisibility(View.VISIBLE);
                break;
        }
        if (haveShowBtmBtn) {
            cmsDetailBtm.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.cms_iv_detail_image_back, R2.id.cms_tv_detail_btm_revoke, R2.id.cms_tv_detail_btm_edit, R2.id.cms_tv_detail_btm_delete, R2.id.cms_tv_detail_btm_submit, R2.id.cms_tv_detail_btm_pass, R2.id.cms_tv_detail_btm_publish, R2.id.cms_tv_detail_btm_nopass})
    public void onViewClicked(View view) {
        // The snapshot button is not routed here; its listener is set in getDetailSucceed.
        int id = view.getId();
        if (id == R.id.cms_iv_detail_image_back) {

            if (mAgentWeb == null) {
                finish();
                return;
            }
            // Back first steps back through the web view's history and closes the screen only when
            // there is nowhere to go back, or when the web view was never built.
            if (!mAgentWeb.back()) {
                finish();
            }
        } else if (id == R.id.cms_tv_detail_btm_revoke) {
            showRevoke();
        } else if (id == R.id.cms_tv_detail_btm_edit) {
            goEdit();
        } else if (id == R.id.cms_tv_detail_btm_delete) {
            showDeleteCmsDialog();
        } else if (id == R.id.cms_tv_detail_btm_submit) {
            // Submit and publish pass the loaded bean, which is set because these buttons only
            // show after the detail has loaded.
            presenter.submitCmsContent(String.valueOf(cmsId), cmsDetailBean);
        } else if (id == R.id.cms_tv_detail_btm_pass) {
            presenter.auditCmsContent(cmsId, true);
        } else if (id == R.id.cms_tv_detail_btm_publish) {
            presenter.publishCmsContent(this, cmsId, cmsDetailBean);
        } else if (id == R.id.cms_tv_detail_btm_nopass) {
            presenter.auditCmsContent(cmsId, false);
        }
    }

    private void showRevoke() {
        revokeToDraft();
    }

    private void revokeToDraft() {
        // Revoke passes true to the operation manager. On success it shows a toast and closes the
        // screen without posting a state-change event. On error it gets only the base observer's
        // handling.
        CmsOperationManager.getInstance().revokeCmsContent(this, cmsDetailBean, true, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String baseModel) {
                ToastUtil.showToast(CmsContentDetailActivity.this, getString(R.string.cms_revoke_success));
                CmsContentDetailActivity.this.finish();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    private void goEdit() {
        // Only "default" and "video" items have editors; each opens with the item id and closes
        // this screen, and any other type only shows a hint.
        if (TextUtils.equals(cmsDetailBean.getType(), "default")) {
            DefaultCreateActivity.startAct(this, cmsDetailBean.getId());
            finish();
        } else if (TextUtils.equals(cmsDetailBean.getType(), "video")) {
            VideoCreateActivity.startAct(this, cmsDetailBean.getId());
            finish();
        } else {
            ToastUtil.showToast(this, getString(R.string.cms_hint_only_default));
        }
    }

    private void showDeleteCmsDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        // Delete is sent only after the user confirms, and the dialog is dismissed right after the
        // request is issued.
        dialog.setOnDeleteSureClick(() -> {
            presenter.deleteCmsContent(cmsId);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
