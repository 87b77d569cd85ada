/*
 * Shows a news article in an embedded web view and offers four bottom buttons that hand the
 * article to other modules: a subject screen, a clue, a document draft or CMS content. onCreate
 * inflates the layout, binds the views and starts getDetail. getDetail fetches the article on an
 * IO thread, rewrites its content there, and stores it on the main thread as a GenerateOtherMould.
 * The click handler reads that shared field, so every button only shows an error toast until the
 * fetch has succeeded. Services are looked up through ModuleContext at click time, and their
 * exceptions are only printed.
 */
package com.ds.clue.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.ds.clue.R;
import com.ds.clue.R2;
import com.ds.clue.api.NewsApi;
import com.ds.clue.entity.NewsBean;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.base.view.OnBaViewAuthorizeSuccess;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.home.HomeService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.http.RxHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class NewsWebDetail extends BaseAgentWebActivity {

    @BindView(R2.id.clue_fl_wh_web)
    FrameLayout clueFlWhWeb;
    @BindView(R2.id.clue_tv_web_btm_subjec)
    TextView clueTvWebBtmSubjec;
    @BindView(R2.id.clue_tv_web_btm_draft)
    TextView clueTvWebBtmDraft;
    @BindView(R2.id.clue_ll_wh_web_btm)
    ConstraintLayout clueLlWhWebBtm;
    @BindView(R2.id.clue_tv_web_btm_tv_draft)
    TextView clueTvWebBtmTvDraft;
    @BindView(R2.id.clue_tv_web_btm_tv_cms)
    TextView clueTvWebBtmTvCmTs;
    /**
     * Assigned only in getUrl from the "newsId" intent extra; getDetail sends whatever value it
     * holds at the moment it is called.
     */
    private String newsId;
    /**
     * Null until getDetail succeeds; built by setGenerateData and read by all four click branches.
     */
    private GenerateOtherMould generateOtherMould;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_web_detail);
        ButterKnife.bind(this);
        // getDetail reads newsId, which only getUrl sets, so the request carries an id only if
        // getUrl has already run during super.onCreate.
        getDetail();

    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The web view is attached inside the same FrameLayout that ButterKnife binds to
        // clueFlWhWeb.
        return findViewById(R.id.clue_fl_wh_web);
    }

    @Override
    protected String getUrl() {
        newsId = getIntent().getStringExtra("newsId");
        // The id follows a hash route. For example, newsId "42" gives BASE_URL + params +
        // "#/news/42", and a missing extra yields "#/news/null".
        String url = BASE_URL + getWebUrlParams() + "#/news/" + newsId;
        Log.e("getUrl", url);
        return url;
    }

    @OnClick({R2.id.clue_tv_web_btm_subjec, R2.id.clue_tv_web_btm_draft, R2.id.clue_tv_web_btm_tv_draft, R2.id.clue_tv_web_btm_tv_cms})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.clue_tv_web_btm_subjec) {
            if (generateOtherMould == null) {
                ToastUtil.showToast(this, "获取详情失败");
                return;
            }
            // Every branch sets the same type value 368 on the shared object before passing it on.
            // The object is changed in place, so these settings persist into later clicks.
            generateOtherMould.setmType(368);
            try {
                SubjectService subjectService = ModuleContext.getInstance().getServiceInstance(SubjectService.class);
                subjectService.startNewSubjectActivity(this, generateOtherMould);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.clue_tv_web_btm_draft) {
            if (generateOtherMould == null) {
                ToastUtil.showToast(this, "获取详情失败");
                return;
            }
            generateOtherMould.setmType(368);
            try {
                ClueService clueService = ModuleContext.getInstance().getServiceInstance(ClueService.class);
                clueService.generateClue(this, generateOtherMould);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.clue_tv_web_btm_tv_draft) {
            if (generateOtherMould == null) {
                ToastUtil.showToast(this, "获取详情失败");
                return;
            }
            generateOtherMould.setmType(368);
            try {
                DocService docService = ModuleContext.getInstance().getServiceInstance(DocService.class);
                docService.generateToDoc(this, generateOtherMould, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.clue_tv_web_btm_tv_cms) {
            if (generateOtherMould == null) {
                ToastUtil.showToast(this, "获取详情失败");
                return;
            }
            generateOtherMould.setmType(368);
            // Only the CMS branch sets a target type, and since the object is reused, "default"
            // stays set for any button pressed afterwards.
            generateOtherMould.setTargetType("default");
            try {
                HomeService homeService = ModuleContext.getInstance().getServiceInstance(HomeService.class);
                // The CMS content is generated only when the authorization callback reports true;
                // any other result does nothing here.
                homeService.gotBaViewAuthorize(this, new OnBaViewAuthorizeSuccess() {
                    @Override
                    public void onSuccess(Boolean isSuc) {
                        if (isSuc) {
                            try {
                                CmsService cmsService = ModuleContext.getInstance().getServiceInstance(CmsService.class);
                                cmsService.generateCmsContent(NewsWebDetail.this, generateOtherMould);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getDetail() {
        // Both the request and the map step run on Schedulers.io(), which keeps the content
        // rewriting off the main thread. Only the observer runs on the main thread.
        RxHttpUtils.createApi(NewsApi.class).getnewsDetail(newsId)
                .subscribeOn(Schedulers.io())
                .map(
                        new Function<NewsBean.DataBean, NewsBean.DataBean>() {

                            @Override
                            public NewsBean.DataBean apply(NewsBean.DataBean bean) throws Exception {
                                if (bean == null) return null;
                                String content = bean.getContent();
                                // The content is replaced by StringReplaceHelper.replaceAll,
                                // driven by a TemplateToContentReplace built from the same bean's
                                // body components; the bean is modified in place.
                                bean.setContent(new StringReplaceHelper().replaceAll(content, new TemplateToContentReplace(bean.getBodyComponents())));
                                return bean;
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<NewsBean.DataBean>() {
                    @Override
                    protected void onSuccess(NewsBean.DataBean bean) {
                        // Only a non-null bean updates the shared field. Errors are left to
                        // CoreComObserver, so on failure the buttons keep showing the toast.
                        if (bean == null) return;
                        setGenerateData(bean);
                    }
                });
    }

    /**
     * Copies the id, title, the already rewritten content and the body components into a fresh
     * object, replacing any earlier one.
     */
    private void setGenerateData(NewsBean.DataBean bean) {
        generateOtherMould = new GenerateOtherMould();
        generateOtherMould.setId(bean.getId());
        generateOtherMould.setTitle(bean.getTitle());
        generateOtherMould.setContent(bean.getContent());
        generateOtherMould.setBodyComponents(bean.getBodyComponents());
    }
}
