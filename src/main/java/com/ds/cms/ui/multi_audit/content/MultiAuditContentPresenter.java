/*
 * Builds the data for one content item's multi-level audit detail screen by zipping three
 * requests: the audit progress list, the topology steps of the first progress entry, and the
 * content detail. The zipped result gets an extra first step carrying the author's name, then a
 * preview URL. On success the presenter finds the auditors of the current layer, asks for
 * bottom-button permissions, and then hands the data to the view. Delete, publish and submit go
 * through CmsOperationManager and tell the view only on success.
 */
package com.ds.cms.ui.multi_audit.content;

import com.ds.cms.api.CmsApi;
import com.ds.cms.api.request.CmsPreviewRequest;
import com.ds.cms.business.CmsOperationManager;
import com.ds.cms.business.CmsUserManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.entity.MultiAuditTopology;
import com.ds.cms.entity.MultiParticipantState;
import com.ds.cms.service.CmsUploadReceive;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.GsonUtil;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MultiAuditContentPresenter extends BaseMvpPresenter<MultiAuditContentContract.View> implements MultiAuditContentContract.Presenter {
    @Override
    public void getData(long id) {

        // The progress request is issued twice, once for the list itself and once to drive the
        // topology lookup. Both branches fall back to an empty list on any error, so only a failed
        // detail request fails the whole zip.
        Observable.zip(
                CmsApi.getInstance()
                        .getMultiAuditProgress(Constants.getToken(), String.valueOf(id))
                        .onErrorResumeNext(Observable.just(new ArrayList<>())),

                CmsApi.getInstance()
                        .getMultiAuditProgress(Constants.getToken(), String.valueOf(id))
                        .flatMap(multiAuditContents -> {
                            // An empty progress list throws here on purpose, so the
                            // onErrorResumeNext below turns it into an empty step list instead of
                            // a topology call with no id.
                            if (CommonUtils.isValidList(multiAuditContents)) {
                                return CmsApi.getInstance()
                                        .getMultiAuditTopology(Constants.getToken(), multiAuditContents.get(0).getId());
                            }
                            throw new NullPointerException();
                        })
                        .map(MultiAuditTopology::getSteps)
                        .onErrorResumeNext(Observable.just(new ArrayList<>())),

                CmsApi.getInstance()
                        .getCmsDetailRequest(Constants.getToken(), String.valueOf(id)),

                (multiAuditContents, stepsBeans, cmsDetailBean) -> {

                    MultiAuditContractData contractData = new MultiAuditContractData();

                    if (CommonUtils.isValidList(multiAuditContents)) {
                        // Only the first progress entry is attached; with an empty list the detail
                        // bean keeps whatever multi-audit value it already had.
                        cmsDetailBean.setMultiAuditContent(multiAuditContents.get(0));
                    }

                    contractData.detailBean = cmsDetailBean;

                    // A step holding only the author is inserted at index 0, so the list index
                    // lines up with the audit layer. For example, two topology steps become
                    // [author, layer 1, layer 2].
                    MultiAuditTopology.StepsBean stepsBean = new MultiAuditTopology.StepsBean();
                    stepsBean.setAuthorName(cmsDetailBean.getAuthor());

                    stepsBeans.add(0, stepsBean);

                    contractData.steps = stepsBeans;
                    return contractData;
                })
                .map(bean -> {
                    // Unpublished content needs a preview id. The detail bean is round-tripped
                    // through Gson to fill the preview request's matching fields, and execute()
                    // blocks until the body comes back.
                    if (bean.detailBean.getmState().state != Constants.CmsContentState.PUBLISHED.state) {
                        String pid = CmsApi.getInstance().getCmsPreviewIdSync(Constants.getToken(),
                                GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(bean.detailBean), CmsPreviewRequest.class)
                        ).execute().body();

                        // The body is parsed again as a JSON string, so a quoted value becomes the
                        // bare id before it goes into the URL.
                        bean.previewUrl = Constants.getCmsDetailViewUrl(GsonUtil.getGson().fromJson(pid, String.class), bean.detailBean.getmState().state);
                    } else {
                        // Published content is viewed directly by its own id.
                        bean.previewUrl = Constants.getCmsDetailViewUrl(String.valueOf(bean.detailBean.getId()), bean.detailBean.getmState().state);
                    }
                    return bean;
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MultiAuditContractData>() {
                    @Override
                    protected void onSuccess(MultiAuditContractData bean) {

                        List<MultiAuditTopology.StepsBean.AuditorsBean> auditorsBeanList = null;


                        // currentLayer indexes the author-prefixed list directly; with [author,
                        // L1, L2] and currentLayer 1, the layer-1 auditors are picked. An
                        // out-of-range layer or a missing progress leaves the list null, which
                        // hides the audit button.
                        if (bean.detailBean.getMultiAuditContent() != null) {
                            int currentLayer = bean.detailBean.getMultiAuditContent().getCurrentLayer();
                            if (currentLayer < bean.steps.size()) {
                                auditorsBeanList = bean.steps.get(currentLayer).getAuditors();
                            }
                        }

                        checkBtmBtnPermission(auditorsBeanList, bean.detailBean.getmState().state, bean.detailBean.getColumnId());
                        mView.getDetailsSucceed(bean);
                    }
                });
    }

    @Override
    public void deleteCmsContent(long id) {
        CmsOperationManager.getInstance().delete(id, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.deleteCmsContentSucceed();
            }
        });
    }

    @Override
    public void publishCmsContent(long id, CmsDetailBean cmsDetailBean) {
        CmsOperationManager.getInstance().publish(cmsDetailBean, new CmsUploadReceive.ComObserver<String>(id) {
            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                mView.publishCmsContentSucceed();
            }
        });
    }

    @Override
    public void submitCmsContent(long id, CmsDetailBean cmsDetailBean) {
        CmsOperationManager.getInstance().submit(cmsDetailBean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.submitCmsContentSucceed(s);
            }
        });
    }

    private void checkBtmBtnPermission(List<MultiAuditTopology.StepsBean.AuditorsBean> auditorsBeanList, long state, long columnId) {
        if (state == Constants.CmsContentState.UNKNOWN.state) {
            return;
        }

        //检查编辑
        getBtmBtnPermission(columnId, "@edit");
        //检查删除
        getBtmBtnPermission(columnId, "@delete");
        //正文状态 草稿 驳回 才可添加同级
        if (state == Constants.CmsContentState.DRAFT.state || state == Constants.CmsContentState.REJECT.state) {
            //检查添加同级
            getBtmBtnPermission(columnId, "@add");
        }
        //检查发布
        if (state != Constants.CmsContentState.PUBLISHED.state && state != Constants.CmsContentState.REJECT.state) {
            getBtmBtnPermission(columnId, "@publish");
        }

        //正文状态 居审核中 并且 当前操作人== 授权人 显示审核按钮
        if (state == Constants.CmsContentState.PENDING.state && CommonUtils.isValidList(auditorsBeanList)) {
            for (MultiAuditTopology.StepsBean.AuditorsBean bean : auditorsBeanList) {
                if (bean.getState() == MultiParticipantState.TODO && CmsUserManager.getInstance().isCurrentUser(bean.getOperator().getId())) {
                    mView.showBtmBtn("@audit");
                }
            }
        }
    }

    /**
     * The result arrives through a callback. A denied action simply never calls showBtmBtn;
     * nothing is hidden.
     */
    private void getBtmBtnPermission(long columnId, String action) {
        CmsUserManager.getInstance().checkPermission(columnId, action, granted -> {
            if (granted) {
                mView.showBtmBtn(action);
            }
        });
    }
}
