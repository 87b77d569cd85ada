/*
 * Shows one subject in an embedded web page loaded from BASE_URL plus the subject id, with a
 * bottom bar of action buttons under it. getUrl reads the subject id from the launching intent and
 * starts the detail request, so the page and the detail data load at the same time. When the
 * detail arrives, getSjDetailShccess decides which buttons appear and how wide they are from the
 * server's operate_able codes, and then the task-applet permission is fetched. Each button runs a
 * network call or opens another screen; most successful calls post EventSjRefresh on RxBus and
 * close the activity.
 */
package com.ds.subject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.clue.ClueService;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.core.wedget.ComNoticePop;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.SjAppletModel;
import com.ds.subject.entity.SjRevokeStateBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.ui.popu.SjChoseTaskTypePopu;
import com.ds.subject.ui.popu.sjCommentPop;
import com.ds.subject.ui.popu.sjReviewPop;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by ButterKnife in onCreate, and the other fields are filled from
 * network responses. subjectDetailBean, isShowPassAndAppoint and isHaveTaskPermission keep their
 * defaults until those responses arrive, so a button tapped early sees null or false.
 */
public class WhereHouseWebActivity extends BaseAgentWebActivity {


    @BindView(R2.id.sj_tv_wh_web_btm_appoint)
    TextView sjTvWhWebBtmAppoint;
    @BindView(R2.id.sj_tv_wh_web_btm_produced)
    TextView sjTvWhWebBtmProduced;
    @BindView(R2.id.sj_tv_wh_web_btm_comment)
    TextView sjTvWhWebBtmComment;
    @BindView(R2.id.sj_ll_wh_web_btm)
    LinearLayout sjLlWhWebBtm;
    @BindView(R2.id.sj_frame_wh_web)
    FrameLayout sjFrameWhWeb;
    @BindView(R2.id.sj_tv_wh_web_btm_edite)
    TextView sjTvWhWebBtmEdite;
    @BindView(R2.id.sj_tv_wh_web_btm_delete)
    TextView sjTvWhWebBtmDelete;
    @BindView(R2.id.sj_tv_wh_web_btm_cancel)
    TextView sjTvWhWebBtmCancel;
    @BindView(R2.id.sj_tv_wh_web_btm_submit)
    TextView sjTvWhWebBtmSubmit;
    @BindView(R2.id.sj_tv_wh_web_btm_review)
    TextView sjTvWhWebBtmReview;
    private SubjectDetailBean subjectDetailBean;
    private sjReviewPop sjReviewPop;
    private String subjectId;
    private SjChoseTaskTypePopu<SjRevokeStateBean> sjChoseTaskTypePopu;
    /**
     * Set to true only by operate code 20, and never reset to false. It is handed to the review
     * popup to choose what that popup offers.
     */
    private boolean isShowPassAndAppoint=false;
    private String url;
    /**
     * Reset to false and then recomputed on every detail response. It is true when at least one
     * button-showing code is present, and OnWebFinished also reads it.
     */
    private boolean haveOperate;
    /**
     * Set to true by checkTaskPermission once an applet with app_key "task" is found.
     * startAppointAct refuses to continue until that happens.
     */
    private boolean isHaveTaskPermission = false;
    @BindView(R2.id.sj_tv_wh_web_btm_restore)
    TextView sjTvWhWebBtmRestore;
    @BindView(R2.id.sj_tv_wh_web_btm_real)
    TextView sjTvWhWebBtmReal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sj_activity_where_house_web);
        // The binding must run right after setContentView so that the button fields exist before
        // any network callback uses them.
        ButterKnife.bind(this);
    }

    /**
     * subId is passed as a String extra. It is turned back into a Long in the edit and restore
     * paths, which works because String.valueOf(long) always gives a numeric string.
     */
    public static void startAct(Context context, long subId) {
        Intent intent = new Intent(context, WhereHouseWebActivity.class);
        intent.putExtra("subjectId", String.valueOf(subId));
        context.startActivity(intent);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The web view is placed inside this FrameLayout, above the bottom button bar.
        return  findViewById(R.id.sj_frame_wh_web);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Besides building the URL, this starts the detail request through querySubjectDate, so the
     * subject data is fetched whenever the base class asks for the URL. If there is no intent,
     * subjectId keeps its earlier value.
     */
    @Override
    protected String getUrl() {
        if(getIntent()!=null){
            subjectId=getIntent().getStringExtra("subjectId");
            querySubjectDate(subjectId);
        }
        // The full URL is stored in the url field because OnWebFinished uses it as the substring
        // that marks the subject page.
        url= BASE_URL + getWebUrlParams() + "#/subjects/" + subjectId;
        Log.e("webUrl",url);
        return url;
    }

    /**
     * Handles a successful detail load in two passes over operate_able. The first pass counts the
     * button codes to size the buttons, and the second pass shows the matching buttons. Every
     * button is hidden first, so codes missing from this response leave no button from an earlier
     * response visible.
     */
    private void getSjDetailShccess(SubjectDetailBean data) {
        int shareCount=0;
        haveOperate =false;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The default width is one fifth of the screen. It is kept when no code is counted or when
        // five or more are counted, so at most five buttons fit on one row.
        int btnWidth = dm.widthPixels/5;
        List<Integer> operate_able = data.getOperate_able();

        // Code 7 and code 20 are not counted and show no button. Duplicate codes are each counted,
        // which makes the buttons narrower than the number that is actually visible.
        if(!CollectionUtil.isEmpty(operate_able)){
            for (Integer op : operate_able) {
                switch (op){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        shareCount++;
                        break;
                }
            }
            // For example, on a screen 1080 px wide with codes [1, 3, 8], shareCount is 3 and each
            // button is 1080/3 = 360 px wide. With six codes the width stays at 1080/5 = 216 px.
            if(shareCount>0 && shareCount<5){
                btnWidth = dm.widthPixels/shareCount;
            }
        }
        sjTvWhWebBtmEdite.setVisibility(View.GONE);
        sjTvWhWebBtmEdite.setWidth(btnWidth);
        sjTvWhWebBtmReview.setVisibility(View.GONE);
        sjTvWhWebBtmReview.setWidth(btnWidth);
        sjTvWhWebBtmDelete.setVisibility(View.GONE);
        sjTvWhWebBtmDelete.setWidth(btnWidth);
        sjTvWhWebBtmRestore.setVisibility(View.GONE);
        sjTvWhWebBtmRestore.setWidth(btnWidth);
        sjTvWhWebBtmCancel.setVisibility(View.GONE);
        sjTvWhWebBtmCancel.setWidth(btnWidth);
        sjTvWhWebBtmAppoint.setVisibility(View.GONE);
        sjTvWhWebBtmAppoint.setWidth(btnWidth);
        //批注
        sjTvWhWebBtmComment.setVisibility(View.GONE);
        sjTvWhWebBtmComment.setWidth(btnWidth);
        sjTvWhWebBtmSubmit.setVisibility(View.GONE);
        sjTvWhWebBtmSubmit.setWidth(btnWidth);
        sjTvWhWebBtmReal.setVisibility(View.GONE);
        sjTvWhWebBtmReal.setWidth(btnWidth);
        sjTvWhWebBtmProduced.setVisibility(View.GONE);
        sjTvWhWebBtmProduced.setWidth(btnWidth);
        // The bean is stored before the buttons are shown. sjGenerateDraft relies on it and does
        // nothing while it is null.
        subjectDetailBean =data;
        if(!CollectionUtil.isEmpty(operate_able)){
            for (Integer op :operate_able){
                switch (op){
                    //编辑
                    case 1:
                        sjTvWhWebBtmEdite.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //审核
                    case 2:
                        sjTvWhWebBtmReview.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //删除
                    case 3:
                        sjTvWhWebBtmDelete.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //还原
                    case 4:
                        sjTvWhWebBtmRestore.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //撤销
                    case 5:
                        sjTvWhWebBtmCancel.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //指派
                    case 6:
                        sjTvWhWebBtmAppoint.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //批注
                    case 8:
                        sjTvWhWebBtmComment.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //提交
                    case 9:
                        sjTvWhWebBtmSubmit.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //真删除
                    case 10:
                        sjTvWhWebBtmReal.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    case 11:
                        sjTvWhWebBtmProduced.setVisibility(View.VISIBLE);
                        haveOperate =true;
                        break;
                    //指派
                    case 20:
                        isShowPassAndAppoint = true;
                        break;

                }
            }

        }
        // Visibility is applied here because the detail may arrive after the page has already
        // finished loading.
        if(haveOperate){
            sjLlWhWebBtm.setVisibility(View.VISIBLE);
        }else {
            sjLlWhWebBtm.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all ten buttons. It compares ids with R.id, while the annotation uses
     * R2.id for the same views.
     */
    @OnClick({R2.id.sj_tv_wh_web_btm_appoint,R2.id.sj_tv_wh_web_btm_produced, R2.id.sj_tv_wh_web_btm_comment, R2.id.sj_tv_wh_web_btm_delete, R2.id.sj_tv_wh_web_btm_cancel, R2.id.sj_tv_wh_web_btm_edite, R2.id.sj_tv_wh_web_btm_restore, R2.id.sj_tv_wh_web_btm_real,R2.id.sj_tv_wh_web_btm_submit,R2.id.sj_tv_wh_web_btm_review})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sj_tv_wh_web_btm_appoint) {//指派
            startAppointAct();
        } else if (id == R.id.sj_tv_wh_web_btm_produced) {//生成
            sjGenerateDraft();
        } else if (id == R.id.sj_tv_wh_web_btm_comment) {//批注
            sjCommentPop sjCommentPop=new sjCommentPop(this, (String commontStr) -> {
                addSjComments(subjectId,commontStr);
            });
            sjCommentPop.show(view);
        } else if (id == R.id.sj_tv_wh_web_btm_edite) {//编辑
            Intent intent = new Intent(this, SjNewSubjectActivity.class);
            // Long.valueOf throws NumberFormatException if subjectId is not numeric.
            intent.putExtra("subjectId", Long.valueOf(subjectId));
            startActivity(intent);
        } else if (id == R.id.sj_tv_wh_web_btm_delete) {//删除
            // The delete request is sent only when the confirm popup reports true. A dismissal
            // with false does nothing.
            ComNoticePop comNoticePop = new ComNoticePop(this, sjFrameWhWeb, "删除", "是否删除？", (boolean delete) -> {
                if (delete) {
                    deleteSubject(subjectId);
                }
            });
            comNoticePop.showPop();
        } else if (id == R.id.sj_tv_wh_web_btm_cancel) {//撤销
            getCancelSubjectState(subjectId);
        } else if (id == R.id.sj_tv_wh_web_btm_submit) {//提交
            putSubject(subjectId);
        } else if (id == R.id.sj_tv_wh_web_btm_review) {//审核
            // A new popup is created on every tap and kept in the field so that onDestroy can
            // release the most recent one.
            sjReviewPop =new sjReviewPop(this,subjectId,isShowPassAndAppoint);
            sjReviewPop.show(view);
        } else if (id == R.id.sj_tv_wh_web_btm_restore) {//恢复
            restoreSubject(Long.valueOf(subjectId));
        } else if (id == R.id.sj_tv_wh_web_btm_real) {//删除
            realDeleteSubject(subjectId);
        }
    }


    /**
     * The bar is shown only while the finished page's URL contains the subject URL built in getUrl
     * and some operation is allowed. Navigating inside the web view to another page hides it.
     */
    @Override
    protected void OnWebFinished(WebView view, String url) {
        super.OnWebFinished(view, url);
        if(url.contains(this.url)&& haveOperate){
            sjLlWhWebBtm.setVisibility(View.VISIBLE);
        }else {
            sjLlWhWebBtm.setVisibility(View.GONE);
        }
    }


    /**
     * Copies the loaded subject's id, title, content, attachments and body components into a
     * GenerateOtherMould and passes it to the clue module's ClueService. Any exception from the
     * service lookup or the call is only printed, so a failure shows nothing to the user.
     */
    private void sjGenerateDraft() {
        if(subjectDetailBean ==null)return;
        GenerateOtherMould generateOtherMould=new GenerateOtherMould();
        generateOtherMould.setId(subjectDetailBean.getId());
        generateOtherMould.setTitle(subjectDetailBean.getTitle());
        generateOtherMould.setContent(subjectDetailBean.getContent());
        generateOtherMould.setAttachments(subjectDetailBean.getAttachments());
        generateOtherMould.setBodyComponents(subjectDetailBean.getBodyComponents());
        generateOtherMould.setmType(344);
        try{
            ClueService clueService = ModuleContext.getInstance().getServiceInstance(ClueService.class);
            clueService.generateClue(this, generateOtherMould);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the assignment screen only after checkTaskPermission has found the "task" applet.
     * Until then, including while that request is still running, it shows a toast.
     */
    private void startAppointAct() {
        if(!isHaveTaskPermission){
            ToastUtil.showToast(this,"无任务应用权限");
            return;
        }
        Intent intent = new Intent(this, SjAppointActivity.class);
        intent.putExtra("subjectId", subjectId);
        startActivity(intent);
    }

    /**
     * 撤销工单
     */
    public void getCancelSubjectState(String id) {
        // Always passes -1 as reasonId, so no reason is chosen before cancelling.
        cancelSubject(id, -1);
    }

    /**
     * 撤销工单
     */
    public void cancelSubject(String id, int reasonId) {
        getApi().cancelSubject(id, reasonId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                ToastUtil.showToast(WhereHouseWebActivity.this, "撤销成功");
                // Every subscriber to EventSjRefresh on RxBus is notified before this screen
                // closes. The same toast, post and finish order is repeated by the submit, delete
                // and restore calls below.
                RxBus.getInstance().post(new EventSjRefresh());
                finish();
            }
        });
    }
    /**
     * 提交工单
     */
    public void putSubject(String id) {
        getApi().putSubject(id).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                ToastUtil.showToast(WhereHouseWebActivity.this, "提交成功");
                RxBus.getInstance().post(new EventSjRefresh());
                finish();
            }
        });
    }
    /**
     * 真删除
     */
    public void realDeleteSubject(String id) {
        getApi().deleteRealSj(id).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                ToastUtil.showToast(WhereHouseWebActivity.this, "删除成功");
                RxBus.getInstance().post(new EventSjRefresh());
                finish();
            }
        });
    }

    /**
     * 还原工单
     */
    public void restoreSubject(Long id) {
        // The restore endpoint takes a list of ids, so the single id is wrapped in a one-element
        // list.
        List<Long> s=new ArrayList<>();
        s.add(id);
        getApi().restoreRealSj(s).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                ToastUtil.showToast(WhereHouseWebActivity.this, "恢复成功");
                RxBus.getInstance().post(new EventSjRefresh());
                finish();
            }
        });
    }

    /**
     * 删除
     */
    public void deleteSubject(String id) {
        getApi().deleteSj(id).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                ToastUtil.showToast(WhereHouseWebActivity.this, "删除成功");
                RxBus.getInstance().post(new EventSjRefresh());
                finish();
            }
        });
    }


    /**
     * Unlike the other actions, success keeps the screen open and calls refreshPostils before
     * showing the toast.
     */
    public void addSjComments(String id, String comment) {
        // The comment text is sent as a JSON string: quoted, with quotes, backslashes and line
        // breaks escaped.
        getApi().addSjComments(id, new Gson().toJson(comment)).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }

            @Override
            protected void onSuccess(String data) {
                refreshPostils();
                ToastUtil.showToast(WhereHouseWebActivity.this, "添加批注成功");
            }
        });
    }


    /**
     * Loads the detail on an IO thread and delivers it on the main thread.
     */
    public void querySubjectDate(String id) {
        getApi().querySubjectDate(id).subscribeOn(Schedulers.io())
                .map(attachmentInfoListBaseBean -> {
                    //处理绑定属性信息
                    String content = attachmentInfoListBaseBean.getContent();
                    // Runs on the IO thread before delivery. It replaces the template text in
                    // content with values taken from the bean's body components, so the bean
                    // passed to onSuccess already holds the replaced content.
                    attachmentInfoListBaseBean.setContent(new StringReplaceHelper().replaceAll(content, new TemplateToContentReplace(attachmentInfoListBaseBean.getBodyComponents())));
                    return attachmentInfoListBaseBean;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<SubjectDetailBean>() {
            @Override
            protected void onSuccess(SubjectDetailBean data) {
                // A null detail is ignored, so the buttons stay in their layout state and the
                // permission check is skipped.
                if (data != null) {
                    getSjDetailShccess(data);
                    // The permission check starts only after a detail has loaded, so
                    // isHaveTaskPermission stays false if the detail request fails.
                    checkTaskPermission();
                }
            }
        });
    }

    private void checkTaskPermission() {
        getApi().getApplets().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjAppletModel>>() {
            @Override
            protected void onSuccess(List<SjAppletModel> appletModel) {
                // An invalid or empty applet list leaves the permission false.
                if(!CommonUtils.isValidList(appletModel)){
                    return;
                }
                for(SjAppletModel model : appletModel){
                    if(model != null && TextUtils.equals(model.getApp_key(),"task")){
                        isHaveTaskPermission = true;
                        break;
                    }
                }
            }
        });
    }

    /**
     * A new API proxy is requested from RxHttpUtils for every call.
     */
    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }

    @Override
    protected void onDestroy() {
        // The review popup exists only after a review tap, hence the null check before release.
        if(sjReviewPop!=null){
            sjReviewPop.destroy();
        }
        super.onDestroy();

    }
}
