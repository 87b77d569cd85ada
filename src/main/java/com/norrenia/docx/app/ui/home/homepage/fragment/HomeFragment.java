/*
 * Hosts the home page: a flipping notice banner, a four-column grid of the user's applets, a
 * quick-jump shortcut row in the top bar, and a tabbed pager of hot-jump pages. The presenter
 * fetches each section and reports back through the HomeContract.View callbacks, each of which
 * rebuilds its section from scratch. Two RxBus subscriptions, opened when data first loads and
 * disposed in onDestroy, re-request the applets or the pager when refresh events are posted.
 * Quick-jump taps are dispatched by key to other modules' services, and media uploads are gated on
 * storage and camera permissions.
 */
package com.norrenia.docx.app.ui.home.homepage.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.NoticeModel;
import com.norrenia.docx.app.entity.home.event.EventHomeAppRefresh;
import com.norrenia.docx.app.entity.home.event.EventHomeNewestRefresh;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.docx.app.ui.home.homepage.adapter.AppQuickJumpAdapter;
import com.norrenia.docx.app.ui.home.homepage.adapter.AppletAdapter;
import com.norrenia.docx.app.ui.home.homepage.adapter.HomePagerAdapter;
import com.norrenia.docx.app.ui.home.homepage.contract.HomeContract;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeMoreFragment;
import com.norrenia.docx.app.ui.home.homepage.presenter.HomePresenter;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AppInfoBean;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.livekit.LiveKitService;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.ChooseFilePop;
import com.ess.filepicker.FilePicker;
import com.google.android.material.tabs.TabLayout;
import com.gun0912.tedpermission.PermissionListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeFragment extends BaseRefreshFragment<HomeContract.Presenter> implements HomeContract.View{

    /**
     * Request code passed to every file picker started from the media upload popup; all four
     * picker modes share it.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.flipper_notice)
    ViewFlipper flipperNotice;
    @BindView(R.id.text_notice_more)
    TextView textNoticeMore;
    @BindView(R.id.recycler_applet)
    RecyclerView recyclerApplet;
    @BindView(R.id.tab_text)
    TabLayout tabText;
    @BindView(R.id.pager_content)
    ViewPager pagerContent;
    @BindView(R.id.home_frag_main)
    CoordinatorLayout homeFragMain;
    @BindView(R.id.home_title)
    TextView homeTitle;


    /**
     * Kept so that onDestroy can dispose the RxBus subscriptions; otherwise they would stay
     * subscribed beyond the fragment's lifetime.
     */
    private Disposable appDisposable;
    private Disposable dailyDisposable;

    private AppletAdapter appletAdapter;

    /**
     * Separates the first onResume from later returns to the foreground; only the later ones
     * refetch notices.
     */
    private boolean isResumed;
    private ChooseFilePop pop;
    private AppQuickJumpAdapter appQuickJumpAdapter;
    /**
     * This view is not bound by ButterKnife because it lives in the top bar inflated by
     * addTopView, where it is looked up instead.
     */
    RecyclerView recyclerAppQuickJump;

    @Override
    protected HomeContract.Presenter getPresenter() {
        return new HomePresenter();
    }


    @Override
    protected void loadData() {
        // Starts the full fetch, then subscribes to the refresh events that re-fetch single
        // sections.
        mPresenter.getData();
        setEvent(); //订阅事件
    }

    private void setEvent() {
        // An applet refresh event reloads only the applet grid, and a newest refresh event reloads
        // only the hot-jump pager; both handlers ignore the event's content.
        appDisposable = RxBus.getInstance().toObserverable(EventHomeAppRefresh.class).subscribe(eventHomeAppRefresh -> mPresenter.getMyApplet());
        dailyDisposable = RxBus.getInstance().toObserverable(EventHomeNewestRefresh.class).subscribe(eventHomeAppRefresh -> mPresenter.getAppHotJump());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void addTopView(FrameLayout toptab) {
        super.addTopView(toptab);
        // The top bar layout is attached to toptab (attachToRoot true) before the quick-jump list
        // inside it is looked up.
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_top, toptab, true);
        recyclerAppQuickJump = toptab.findViewById(R.id.recycler_app_quick_jump);
    }

    @Override
    protected void initView() {
        super.initView();
        // 设置首页标题
        setTopAppTitle();
        // Pull-to-refresh and load-more are both switched off, and the refreshComplete calls in
        // the callbacks run only while the layout reports Refreshing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // The adapter is a field kept across view recreation, so its click listener is set up once
        // and the adapter is then reattached to the new RecyclerView.
        if (appletAdapter == null) {
            appletAdapter = new AppletAdapter();
            appletAdapter.setOnItemClickListener((adapter, view, position) -> {
                AppletSkipUtil.skip(getActivity(), (AppletModel) adapter.getData().get(position));
            });
        }
        recyclerApplet.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerApplet.setAdapter(appletAdapter);
    }

    private void setTopAppTitle() {
        // The title arrives asynchronously from the app config, and the layout's default text
        // shows until it does.
        AppConfigManager.getInstance().getAppInfo(false).subscribe(new CoreComObserver<AppInfoBean>() {
            @Override
            protected void onSuccess(AppInfoBean bean) {
                homeTitle.setText(bean.getApp_portal_title());
            }
        });
    }


    @OnClick({R.id.text_notice_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_notice_more:
                DefaultFragmentActivity.start(getActivity(), NoticeMoreFragment.class.getName());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumed) {
            //第一次启动
            isResumed = true;
        } else {
            //页面返回到前台
            mPresenter.getNotice();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flipping stops when the fragment stops; it starts again only when getNoticeSucceed
        // rebuilds the banner, which follows the getNotice call on a later resume.
        flipperNotice.stopFlipping();
    }

    @Override
    public void getNoticeSucceed(List<NoticeModel> noticeList) {
        // The banner is reset before the empty check, so an empty or null list leaves it blank and
        // stopped instead of showing stale notices.
        flipperNotice.removeAllViews();
        flipperNotice.clearAnimation();
        flipperNotice.setAutoStart(false);
        flipperNotice.stopFlipping();
        if(!CommonUtils.isValidList(noticeList)) {
            return;
        }

        // A single unread-dot drawable with explicit bounds is shared by all unread notice views.
        Drawable  drawable = this.getResources().getDrawable(R.drawable.shape_notice_no_read,null);
        drawable.setBounds(0, 0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        for(final NoticeModel item:noticeList) {
            final TextView textView = new TextView(getActivity());
            textView.setText(item.getName());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Only unread notices get the dot, placed 5 dp from the text.
            if(!item.isRead()) {
                textView.setCompoundDrawables(drawable,null,null,null);
                textView.setCompoundDrawablePadding(DisplayUtil.dip2px(getActivity(),5));
            }
            textView.setOnClickListener(view -> {
                Bundle args = new Bundle();
                // Tapping hides the dot on this view at once; item.isRead() is not changed here.
                textView.setCompoundDrawables(null,null,null,null);
                // The notice id is passed to the detail fragment under this argument key.
                args.putLong("NoticeDetailsFragment_notice_id",item.getId());
                DefaultFragmentActivity.start(getActivity(), NoticeDetailsFragment.class.getName(), args);
            });
            flipperNotice.addView(textView);
        }
        flipperNotice.setInAnimation(getActivity(), R.anim.notice_in);
        flipperNotice.setOutAnimation(getActivity(),R.anim.notice_out);
        flipperNotice.setAutoStart(true);
        // Each notice stays visible for 2000 ms before the in and out animations swap to the next
        // one.
        flipperNotice.setFlipInterval(2000);
        flipperNotice.startFlipping();
        if(refreshLayout.getState() == RefreshState.Refreshing) {
            refreshComplete();
        }
    }

    @Override
    public void getAppletSucceed(List<AppletModel> list) {
        // The grid is replaced wholesale rather than merged with the old list.
        appletAdapter.getData().clear();
        appletAdapter.notifyDataSetChanged();
        appletAdapter.addData(list);
        if(refreshLayout.getState() == RefreshState.Refreshing) {
            refreshComplete();
        }
    }

    @Override
    public void getAppHotJumpSucceed(List<Fragment> fragments, List<String> titles) {
        // The pager is shown only when both lists are non-empty and equal in length, since
        // HomePagerAdapter pairs them by index; otherwise the adapter is cleared and the tabs are
        // hidden.
        if (CommonUtils.isValidList(fragments) && CommonUtils.isValidList(titles) && fragments.size() == titles.size()) {
            tabText.setVisibility(View.VISIBLE);
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            HomePagerAdapter mHomePagerAdapter = new HomePagerAdapter(getChildFragmentManager(),fragments,titles);

            pagerContent.setAdapter(mHomePagerAdapter);
            pagerContent.setCurrentItem(0);
            // Setting the limit to the page count keeps every page alive, so switching tabs never
            // recreates a page, at the cost of holding all of them in memory.
            pagerContent.setOffscreenPageLimit(fragments.size());
            pagerContent.clearOnPageChangeListeners();
            tabText.setupWithViewPager(pagerContent);

            pagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // On each selection every page is told whether it is hidden, in place of hide
                    // and show events the pager does not send; e.g. selecting tab 1 of 3 sends
                    // true, false, true to pages 0, 1 and 2.
                    if (CommonUtils.isValidList(fragments)) {
                        for (int position = 0; position < fragments.size(); position ++) {
                            fragments.get(position).onHiddenChanged(position != i);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            pagerContent.setAdapter(null);
            tabText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAppQuickJumpSucceed(List<AppInfoBean.AppQuickJump> list) {
        // If the list is empty or null nothing changes, so any earlier shortcuts stay shown.
        if (CommonUtils.isValidList(list)) {
            // The adapter receives the item count up front so it can size cells: more than five
            // items use a horizontal list of fixed-width cells, and five or fewer use a one-row
            // grid with one column per item.
            appQuickJumpAdapter = new AppQuickJumpAdapter(list.size());
            if (list.size() > 5) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerAppQuickJump.setLayoutManager(manager);
            } else {
                recyclerAppQuickJump.setLayoutManager(new GridLayoutManager(getActivity(), list.size()));
            }
            recyclerAppQuickJump.setAdapter(appQuickJumpAdapter);
            // Taps dispatch on the item's key, the same key that chose its icon.
            appQuickJumpAdapter.setOnItemClickListener((adapter, view, position) -> handleAppQuickJump(((AppInfoBean.AppQuickJump)adapter.getData().get(position)).getKey()));
            appQuickJumpAdapter.addData(list);
        }
    }


    /**
     * Each known key opens a screen from another module through ModuleContext, and unknown keys do
     * nothing. Service lookups are wrapped so that a missing or failing module only prints a stack
     * trace and does not crash the home page.
     */
    private void handleAppQuickJump(String type) {
        if ("subject".equals(type)) {
            try {
                ModuleContext.getInstance().getServiceInstance(SubjectService.class).startNewSubjectActivity(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("clue".equals(type)) {
            try {
                ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationCreateClue(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("media".equals(type)) {  //发媒资
            // Media upload needs storage and camera permissions; the choice popup appears only
            // once they are granted, and a denial does nothing.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // A new popup is created on each grant and kept in pop, and its buttons choose
                    // the picker mode.
                    pop = new ChooseFilePop(getActivity(),homeFragMain,1);
                    pop.showView();
                    pop.setOnChooseClickListenter(new ChooseFilePop.OnChooseClickListenter() {
                        @Override
                        public void onClick(View view) {
                            // Videos and images use the media picker filtered by kind, while files
                            // and audio use the MIME-type picker with up to 10 selections from the
                            // listed extensions.
                            if (view.getId()==R.id.upload_video_ll){
                                FilePicker.from(getActivity())
                                        .chooseMedia()
                                        .onlyShowVideos()
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            }else if (view.getId() == R.id.upload_img_ll){
                                FilePicker.from(getActivity())
                                        .chooseMedia()
                                        .onlyShowImages()
                                        .setTheme(R.style.FilePicker_Dracula)
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            }else if (view.getId()==R.id.upload_file_ll){
                                FilePicker.from(getActivity())
                                        .chooseForMimeType()
                                        .setMaxCount(10)
                                        .setFileTypes("png", "doc", "pdf", "apk", "mp3", "gif", "txt", "mp4", "zip","m4a","wav","flac")
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            }else if (view.getId()==R.id.upload_radio_ll){
                                FilePicker.from(getActivity())
                                        .chooseForMimeType()
                                        .setMaxCount(10)
                                        .setFileTypes("mp3","m4a","wav","flac")
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            }
                        }
                    });
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        } else if ("stream".equals(type)) {
            try {
                ModuleContext.getInstance().getServiceInstance(LiveKitService.class).navigationLiveKit(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("doc".equals(type)) {
            try {
                ModuleContext.getInstance().getServiceInstance(DocService.class).navigationNewDoc(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("audit".equals(type)) {
            try {
                ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabNotationActivity(getContext(), "5", "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshview) {

    }

    /**
     * Re-runs the full fetch; the layout's Refreshing state is cleared by whichever success
     * callback arrives while it is set.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getData();
    }

    @Override
    public void onDestroy() {
        // Disposing here ends the RxBus subscriptions opened in loadData, so refresh events posted
        // after destruction no longer reach the presenter.
        eventDispose();
        super.onDestroy();
    }

    private void eventDispose() {
        // The checks cover loadData never having run (null handles) and a subscription that is
        // already disposed.
        if (appDisposable != null && !appDisposable.isDisposed()) {
            appDisposable.dispose();
        }

        if (dailyDisposable != null && !dailyDisposable.isDisposed()) {
            dailyDisposable.dispose();
        }
    }
}
