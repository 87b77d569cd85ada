/*
 * Shows every applet grouped into category sections and lets the user pick and order up to seven
 * of them as "my apps". The edit state lives only in the text of mRightText. Tapping the top-right
 * container switches that text to the confirm label and shows the drag-sortable picker. While it
 * shows, taps on section items toggle each applet's showAtHome flag and add it to or remove it
 * from the picker. Confirming copies the picker's list into the horizontal strip in the list
 * header and hands it to the presenter to save.
 */
package com.norrenia.docx.app.ui.home.applet.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.AllAppSection;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.docx.app.ui.home.applet.adapter.AllAppSectionAdapter;
import com.norrenia.docx.app.ui.home.applet.adapter.MyAppDragAdapter;
import com.norrenia.docx.app.ui.home.applet.contract.AllAppletContract;
import com.norrenia.docx.app.ui.home.applet.presenter.AllAppletPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllAppletActivity extends BaseMvpActivity<AllAppletPresenter> implements AllAppletContract.View {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.frame_right_container)
    FrameLayout frameRightContainer;

    @BindView(R.id.tv_all_app_my_app)
    TextView tvAllAppMyApp;
    @BindView(R.id.tv_all_app_set_hint)
    TextView tvAllAppSetHint;
    @BindView(R.id.all_app_recyler_my_app)
    RecyclerView allAppRecylerMyApp;
    @BindView(R.id.cl_my_app)
    ConstraintLayout clMyApp;
    @BindView(R.id.all_app_recyler)
    RecyclerView allAppRecyler;
    private AllAppSectionAdapter allAppSectionAdapter;
    private MyAppDragAdapter allAppTopDragAdapter;
    private TextView mRightText;
    /**
     * Read-only horizontal strip of my apps in the section list's header; it changes only when
     * data loads or edits are confirmed.
     */
    private BaseQuickAdapter<AppletModel, BaseViewHolder> MyAppSAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_all_applet;
    }

    @Override
    protected AllAppletPresenter getPresenter() {
        return new AllAppletPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        setTopBar();
        setMyAppEditeView();
        setAllAppView();
    }

    @Override
    protected void initData() {
        mPresenter.getApp();
    }


    /**
     * 全部应用列表
     */
    private void setAllAppView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_all_app_top_s, null);
        RecyclerView myAppS = headView.findViewById(R.id.all_app_recyler_my_app_s);
        myAppS.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts on a copy of myAppletModels, which its field initializer has already created, so
        // the strip is never handed null.
        MyAppSAdapter = new BaseQuickAdapter<AppletModel, BaseViewHolder>(R.layout.item_my_app_s, new ArrayList<>(myAppletModels)) {
            @Override
            protected void convert(BaseViewHolder helper, AppletModel item) {
                // iconUrl holds either a drawable resource id or an image URL string; any other
                // type would fail the String cast.
                if (item.getIconUrl() instanceof Integer) {
                    helper.setImageResource(R.id.iv_my_app_icon_s, (Integer) item.getIconUrl());
                } else {
                    ImageManager.getImageLoader()
                            .loadImage(helper.getView(R.id.iv_my_app_icon_s), (String) item.getIconUrl());
                }
            }
        };
        myAppS.setAdapter(MyAppSAdapter);
        allAppRecyler.setLayoutManager(new GridLayoutManager(this, 4));
        allAppSectionAdapter = new AllAppSectionAdapter();
        allAppSectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.all_app_text_edit:
                    changeIsShow(position);
                    break;
            }
        });
        // Header rows carry a null t and are ignored. With the edit label showing, a tap opens the
        // applet; with the confirm label showing, the same tap toggles it like the edit button.
        allAppSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            AllAppSection item = allAppSectionAdapter.getData().get(position);
            AppletModel data = item.t;
            if (data != null) {
                if (TextUtils.equals(getResources().getString(R.string.app_all_right_top_edite), mRightText.getText())) {
                    //跳转
                    AppletSkipUtil.skip(this, data);
                } else if (TextUtils.equals(getResources().getString(R.string.app_all_right_top_ok), mRightText.getText())) {
                    changeIsShow(position);
                }
            }
        });
        allAppSectionAdapter.addHeaderView(headView);
        allAppRecyler.setAdapter(allAppSectionAdapter);
    }

    /**
     * Toggles whether the applet at this data position is in my apps, keeping the picker and the
     * showAtHome flag in step. Removal finds the picker entry by id. Adding is refused with a
     * toast once seven are present, and the flag then stays unchanged; for example, with seven
     * picked, tapping an unpicked eighth only shows the toast.
     */
    private void changeIsShow(int position) {
        AppletModel appletModel = allAppSectionAdapter.getData().get(position).t;
        List<AppletModel> appletModels = allAppTopDragAdapter.getData();
        boolean showAtHome = appletModel.isShowAtHome();
        if (showAtHome) {
            for (int i = 0; i < appletModels.size(); i++) {
                if (appletModels.get(i).getId() == appletModel.getId()) {
                    allAppTopDragAdapter.remove(i);
                    break;
                }
            }
        } else {
            if (appletModels.size() >= 7) {
                ToastUtil.showToast(this, "最多展示7个");
                return;
            }
            allAppTopDragAdapter.addData(appletModel);
        }
        appletModel.setShowAtHome(!showAtHome);
        // the section list has a header view, so adapter positions are shifted by one
        allAppSectionAdapter.notifyItemChanged(position + 1);

    }

    /**
     * 编辑我的应用
     */
    List<AppletModel> myAppletModels = new ArrayList<>();

    private void setMyAppEditeView() {
        allAppRecylerMyApp.setLayoutManager(new GridLayoutManager(this, 4));
        allAppTopDragAdapter = new MyAppDragAdapter(myAppletModels);
        // The edit button on a picked app removes it and clears showAtHome on the section item
        // with the same id. The id is read before remove because afterwards position points at the
        // next entry, and the section is redrawn at i + 1 because of the list header.
        allAppTopDragAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.all_app_text_edit:
                    long id = allAppTopDragAdapter.getData().get(position).getId();
                    adapter.remove(position);
                    List<AllAppSection> sections = allAppSectionAdapter.getData();
                    for (int i = 0; i < sections.size(); i++) {
                        AllAppSection section = sections.get(i);
                        if (section.t != null && section.t.getId() == id) {
                            section.t.setShowAtHome(false);
                            allAppSectionAdapter.notifyItemChanged(i + 1);
                            break;
                        }
                    }

                    break;
            }
        });
        // Attaching an ItemTouchHelper lets the user drag picked apps, so the order later saved on
        // confirm follows the arrangement on screen.
        final ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(allAppTopDragAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(allAppRecylerMyApp);
        allAppTopDragAdapter.enableDragItem(itemTouchHelper);
        allAppTopDragAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
        allAppRecylerMyApp.setAdapter(allAppTopDragAdapter);
    }


    /**
     * 固定顶部
     */
    private void setTopBar() {
        mRightText = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_app_all_right_top_edite, null);
        frameRightContainer.addView(mRightText);
        textTitle.setText(R.string.app_all_title_all);
        // In edit mode the back image only leaves edit mode; otherwise it closes the screen.
        imageBack.setOnClickListener(v -> {
            if (!isShowEdite()) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press in edit mode just leaves edit mode without saving the picker.
        if (!isShowEdite()) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.image_back, R.id.frame_right_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_right_container:
                // isShowEdite also has a side effect: when already editing, it has switched the
                // screen out of edit mode before the else branch saves. Until then, changes exist
                // only in the adapters and the showAtHome flags.
                if (!isShowEdite()) {
                    clMyApp.setVisibility(View.VISIBLE);
                    mRightText.setText(R.string.app_all_right_top_ok);
                    allAppSectionAdapter.isEdite(true);
                } else {
                    List<AppletModel> appletModels = allAppTopDragAdapter.getData();
                    MyAppSAdapter.setNewData(new ArrayList<>(appletModels));
                    mPresenter.putMyStyle(appletModels);
                }
                break;
        }
    }

    //隐藏我的应用对应布局
    private boolean isShowEdite() {
        // Returns whether edit mode was active. If it was, it leaves edit mode by hiding the
        // picker, restoring the edit label and turning off editing in the section adapter; callers
        // rely on both effects.
        boolean isOk = TextUtils.equals(getResources().getString(R.string.app_all_right_top_ok), mRightText.getText());
        if (isOk) {
            clMyApp.setVisibility(View.GONE);
            mRightText.setText(R.string.app_all_right_top_edite);
            allAppSectionAdapter.isEdite(false);
        }
        return isOk;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    public void getAllAppletSucceed(List<AppletModel> appletModels) {
        if (CollectionUtil.isEmpty(appletModels)) return;

        // Groups the flat list into sections by category, in order of first appearance, removing
        // items from the passed list as they are placed. Each pass takes the first remaining
        // item's category, adds a header, then moves every item of that category. For categories
        // A, B, A the result is header A, item 1, item 3, header B, item 2.
        List<AllAppSection> sectionList = new ArrayList<>();
        while (appletModels.size() > 0) {
            Long cId = appletModels.get(0).getCategory_id();
            String cName = appletModels.get(0).getCategory_name();
            if (cId.longValue() == 0L) {
                cName = "其他";
            }
            sectionList.add(new AllAppSection(true, cName));
            for (int i = 0; i < appletModels.size(); i++) {
                AppletModel appletModel = appletModels.get(i);
                if (appletModel.getCategory_id() == cId.longValue()) {
                    sectionList.add(new AllAppSection(appletModel));
                    // Stepping i back after a removal keeps the next element from being skipped.
                    // Each pass removes at least the first item, so the while loop ends.
                    appletModels.remove(appletModel);
                    i--;
                }
            }
        }
        allAppSectionAdapter.setNewData(sectionList);
    }

    @Override
    public void getMyAppletSucess(List<AppletModel> appletModels) {
        if (appletModels != null && !CollectionUtil.isEmpty(appletModels)) {
            // Trims the list in place to seven entries, the same limit changeIsShow enforces,
            // before the picker and the strip receive it.
            if (appletModels.size() > 7) {
                appletModels.subList(7, appletModels.size()).clear();
            }
            allAppTopDragAdapter.setNewData(appletModels);
            MyAppSAdapter.setNewData(new ArrayList<>(appletModels));
        }
    }


    @Override
    public void putMyAppletSuccess(String success) {
        // A fixed text is shown; the presenter's message is not used.
        ToastUtil.showToast(this, "保存成功");
    }
}
