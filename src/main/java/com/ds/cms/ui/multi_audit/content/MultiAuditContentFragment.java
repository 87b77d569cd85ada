/*
 * Shows one multi-audit content item: an info header, a list of audit steps, a pager with a
 * preview page and an operation log, and a bar of action buttons. The content id arrives in
 * route's bundle, is read in onCreate and drives loadData's presenter request. getDetailsSucceed
 * then fills the header, step list and preview, and showBtmBtn reveals buttons by tag. Clicks
 * delete, submit or publish through the presenter, or open the edit, audit and recall screens. A
 * successful delete, publish or submit posts a state event and closes the host activity, and a bus
 * subscription closes it on event code 14.
 */
package com.ds.cms.ui.multi_audit.content;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.MultiAuditTopology;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.VideoCreateActivity;
import com.ds.cms.ui.multi_audit.audit.CmsMultiAuditFragment;
import com.ds.cms.ui.multi_audit.logs.MultiLogsFragment;
import com.ds.cms.ui.multi_audit.recall.CmsMultiRecallFragment;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.dialog.ConfirmDialog;
import com.ds.http.interceptor.Transformer;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

public class MultiAuditContentFragment extends BaseMvpFragment<MultiAuditContentContract.Presenter> implements MultiAuditContentContract.View{


    /**
     * Opens this fragment inside a WhiteTopBarActivity with the given title; the id goes under the
     * key "id", which onCreate reads back.
     */
    public static void route(Context context, long id, String title){
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        WhiteTopBarActivity.startAct(context,MultiAuditContentFragment.class.getName(), title, bundle);
    }

    @BindView(R2.id.layout_info)
    View layoutInfo;
    @BindView(R2.id.recycler_topology)
    RecyclerView recyclerTopology;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.pager_content)
    ViewPager pagerContent;

    /**
     * Stays 0 if the fragment has no arguments; every presenter call and the logs page use this
     * value.
     */
    long contentId;
    /**
     * Null until getDetailsSucceed stores the loaded detail; the edit, submit, publish, audit and
     * recall handlers all read it.
     */
    CmsDetailBean cmsDetailBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            contentId = getArguments().getLong("id");
        }
    }

    /**
     * Created in initView; getDetailsSucceed writes into the adapter, the holder and the preview,
     * so initView must run first.
     */
    TopologyAdapter topologyAdapter;
    MultiContentInfoHolder infoHolder;
    MultiLogsFragment logsFragment;
    PreviewWebFragment previewFragment;
    @Override
    public void getDetailsSucceed(MultiAuditContractData data) {

        // Keeps the detail in cmsDetailBean while binding it to the header, which is what later
        // clicks act on.
        infoHolder.bindData(cmsDetailBean = data.detailBean);

        if (data.detailBean.getMultiAuditContent() != null){
            topologyAdapter.setCurrentLayer(data.detailBean.getMultiAuditContent().getCurrentLayer());
        }
        // The bottom bar is hidden when showMultiAuditSnapShoot returns true for the item's state
        // and audit content, and shown otherwise: true gives GONE, false gives VISIBLE.
        boolean show = false;
        if (data.detailBean != null){
            show = CmsExtendMethods.showMultiAuditSnapShoot(data.detailBean.getmState(),data.detailBean.getMultiAuditContent());
        }
        cmsDetailBtm.setVisibility(show ? View.GONE : View.VISIBLE);

        // The current layer is passed to the adapter above, before the rows are replaced, so it is
        // already set when the new rows bind.
        topologyAdapter.setNewData(data.steps);

        previewFragment.setUrl(data.previewUrl);

    }

    @Override
    public void showBtmBtn(String tag) {
        // Each call enables and reveals the buttons for one tag only; "@audit" turns on both pass
        // and not-pass, and an unknown tag changes nothing. Nothing is hidden here, so repeated
        // calls add buttons up.
        switch (tag){
            case "@edit":
                cmsTvDetailBtmEdit.setEnabled(true);
                cmsTvDetailBtmEdit.setVisibility(View.VISIBLE);
                break;
            case "@delete":
                cmsTvDetailBtmDelete.setEnabled(true);
                cmsTvDetailBtmDelete.setVisibility(View.VISIBLE);
                break;
            case "@audit":
                cmsTvDetailBtmPass.setEnabled(true);
                cmsTvDetailBtmNopass.setEnabled(true);
                cmsTvDetailBtmPass.setVisibility(View.VISIBLE);
                cmsTvDetailBtmNopass.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void deleteCmsContentSucceed() {
        // The check skips the toast, the event and finish when the host activity is missing or
        // already destroyed, such as when the result arrives after the user left.
        if (getActivity() != null && !getActivity().isDestroyed()){
            ToastUtil.showToast(getActivity(),getString(R.string.cms_delete_success));
            // Code 11 is posted after a delete; publish and submit below post 13 and 12 before
            // closing the same way.
            RxBus.getInstance().post(new CmsStateChangeEvent(11));
            getActivity().finish();
        }
    }

    @Override
    public void publishCmsContentSucceed() {
        if (getActivity() != null && !getActivity().isDestroyed()){
            ToastUtil.showToast(getActivity(),getString(R.string.cms_publish_success));
            RxBus.getInstance().post(new CmsStateChangeEvent(13));
            getActivity().finish();
        }
    }

    @Override
    public void submitCmsContentSucceed(String toast) {
        if (getActivity() != null && !getActivity().isDestroyed()){
            ToastUtil.showToast(getActivity(),getString(R.string.cms_submit_success));
            RxBus.getInstance().post(new CmsStateChangeEvent(12));
            getActivity().finish();
        }
    }


    @OnClick({R2.id.cms_tv_detail_btm_edit, R2.id.cms_tv_detail_btm_delete, R2.id.cms_tv_detail_btm_pass, R2.id.cms_tv_detail_btm_nopass, R2.id.cms_tv_detail_btm_recall})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; pass and not-pass both open CmsMultiAuditFragment
        // with the audit content's id and current layer, differing only in the boolean, and both
        // do nothing when the item has no multi-audit content.
        int i = view.getId();
        if (i == R.id.cms_tv_detail_btm_edit) {
            goEdit();
        } else if (i == R.id.cms_tv_detail_btm_delete) {
            showDeleteCmsDialog();
        } else if (i == R.id.cms_tv_detail_btm_submit) {
            // Submit and publish hand the presenter both the content id and the loaded detail.
            mPresenter.submitCmsContent(contentId,cmsDetailBean);
        } else if (i == R.id.cms_tv_detail_btm_pass) {
            if (cmsDetailBean.getMultiAuditContent() != null){
                CmsMultiAuditFragment.route(getContext(),cmsDetailBean.getMultiAuditContent().getId(),true,
                        cmsDetailBean.getMultiAuditContent().getCurrentLayer());
            }
        } else if (i == R.id.cms_tv_detail_btm_publish) {
            mPresenter.publishCmsContent(contentId,cmsDetailBean);
        } else if (i == R.id.cms_tv_detail_btm_nopass) {
            if (cmsDetailBean.getMultiAuditContent() != null){
                CmsMultiAuditFragment.route(getContext(),cmsDetailBean.getMultiAuditContent().getId(),false,
                        cmsDetailBean.getMultiAuditContent().getCurrentLayer());
            }
        } else if (i == R.id.cms_tv_detail_btm_recall) {
            CmsMultiRecallFragment.route(getContext(), cmsDetailBean.getMultiAuditContent().getId());
        }
    }

    /**
     * Only "default" and "video" items can be edited: the matching create activity opens with the
     * item's id and this screen closes, while any other type only shows a hint toast.
     */
    private void goEdit() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (TextUtils.equals(cmsDetailBean.getType(), "default")) {
            DefaultCreateActivity.startAct(getActivity(), cmsDetailBean.getId());
            getActivity().finish();
        } else if (TextUtils.equals(cmsDetailBean.getType(), "video")) {
            VideoCreateActivity.startAct(getActivity(), cmsDetailBean.getId());
            getActivity().finish();
        } else {
            ToastUtil.showToast(getActivity(), getString(R.string.cms_hint_only_default));
        }
    }

    /**
     * The presenter deletes only after the user confirms in the dialog, which is hosted by the
     * child fragment manager under an empty tag.
     */
    private void showDeleteCmsDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setOnDeleteSureClick(() -> {
            mPresenter.deleteCmsContent(contentId);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager(),"");
    }

    @Override
    protected void loadData() {
        // The reply comes back through getDetailsSucceed, or through showBtmBtn for the buttons.
        mPresenter.getData(contentId);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
        infoHolder = new MultiContentInfoHolder(layoutInfo);
        // The preview and logs pages are built once and kept in fields, so getItem hands the pager
        // these same instances and getDetailsSucceed can reach the preview.
        previewFragment = new PreviewWebFragment();
        logsFragment = MultiLogsFragment.newInstance(contentId);
        // Tabs are linked before the adapter exists; the TabLayout picks up the adapter and its
        // two page titles once setAdapter runs.
        tabLayout.setupWithViewPager(pagerContent);
        pagerContent.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0){
                    return previewFragment;
                }else if (i == 1){
                    return logsFragment;
                }
                // With getCount fixed at 2 this is not reached; any other index gets an empty
                // Fragment.
                return new Fragment();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Keeps previewFragment as the page actually shown, including one restored by the
                // manager.
                if (position == 0 && item instanceof PreviewWebFragment) {
                    previewFragment = (PreviewWebFragment) item;
                }
                return item;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0){
                    return "资料详情";
                }else if (position == 1){
                    return "操作记录";
                }
                return super.getPageTitle(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

    }

    private void initRecycler(){
        recyclerTopology.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerTopology.setHasFixedSize(true);
        recyclerTopology.setAdapter(topologyAdapter = new TopologyAdapter());

        // A child-view click in a step row opens a new AuditorsDialog with that step's auditors;
        // the checks skip it when the fragment has no context or the position has no item.
        topologyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiAuditTopology.StepsBean stepsBean = topologyAdapter.getItem(position);
            if (getContext() == null || stepsBean == null){
                return;
            }
            new AuditorsDialog(getContext()).show(stepsBean.getAuditors());
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_layout_multi_content_details;
    }

    @Override
    protected MultiAuditContentContract.Presenter getPresenter() {
        return new MultiAuditContentPresenter();
    }


    /**
     * These buttons are what showBtmBtn enables and reveals, per tag.
     */
    @BindView(R2.id.cms_tv_detail_btm_edit)
    TextView cmsTvDetailBtmEdit;
    @BindView(R2.id.cms_tv_detail_btm_delete)
    TextView cmsTvDetailBtmDelete;
    @BindView(R2.id.cms_tv_detail_btm_pass)
    TextView cmsTvDetailBtmPass;
    @BindView(R2.id.cms_tv_detail_btm_nopass)
    TextView cmsTvDetailBtmNopass;
    @BindView(R2.id.cms_detail_btm)
    LinearLayout cmsDetailBtm;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finishes the host activity when code 14 arrives on the bus, if the activity is still
        // alive; every other code, including those this screen posts, is ignored.
        eventDisposable = RxBus.getInstance().toObserverable((CmsStateChangeEvent.class)).compose(Transformer.switchSchedulers())
                .subscribe(event ->{
                    switch (event.event){
                        case 14:
                            if (getActivity() != null && !getActivity().isDestroyed()){
                                getActivity().finish();
                            }
                            break;
                    }
                });
    }

    /**
     * Held so onDestroy can end the subscription; the null check covers a fragment destroyed
     * before its view was created.
     */
    private Disposable eventDisposable;
    @Override
    public void onDestroy() {
        if (eventDisposable != null){
            eventDisposable.dispose();
        }
        super.onDestroy();
    }
}
