/*
 * Lists the materials of the public tab or, when created with isShare, the shared tab. Rows are
 * loaded page by page through MaterialRequestPresenter and can be filtered by column, folder, kind
 * and audit state. Every list request reuses one parameter map, which the refresh, paging,
 * breadcrumb, folder, column and kind handlers each change before asking again, so a request
 * always carries the latest filters. Selecting rows opens a title pop and a bottom action pop,
 * whose buttons start download, share, edit, rename, move, delete, push and publish flows. Startup
 * order matters: loadData asks for the columns first, and only the getAllColumns callback sets a
 * column and sends the first list request.
 */
package com.ds.material.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThirdShareUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.ChooseFilePop;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.thirdSharePop.ThirdSharePop;
import com.ds.http.RxHttpUtils;
import com.ds.http.download.DownloadApi;
import com.ds.http.download.DownloadManager;
import com.ds.http.download.ProgressListener;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.BaseListPopBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.IProjectInfo;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MaterialLockInfoBean;
import com.ds.material.entity.MaterialProject;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.SectionPushTaskEntity;
import com.ds.material.event.MaterialDownloadType;
import com.ds.material.ui.activity.ListPublicActivity;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.activity.MaterialPushListActivity;
import com.ds.material.ui.activity.ShareChooseActivity;
import com.ds.material.ui.adapter.FolderTitleAdapter;
import com.ds.material.ui.adapter.MaterialChooseAdapter;
import com.ds.material.ui.contract.MaterialRequestContract;
import com.ds.material.ui.presenter.MaterialRequestPresenter;
import com.ds.material.utils.EditConstants;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.ColumnsPopMaterial;
import com.ds.material.widget.CreatFolderPopupWindow;
import com.ds.material.widget.DownloadAuditPopupWindow;
import com.ds.material.widget.DropDownPop;
import com.ds.material.widget.ShowButtomPop;
import com.ds.material.widget.ShowNoticePop;
import com.ds.material.widget.ShowTitlePop;
import com.ess.filepicker.FilePicker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gun0912.tedpermission.PermissionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View half of MaterialRequestContract; the presenter's result callbacks further down
 * drive most screen updates.
 */
public class PublicFragment extends BaseMvpFragment<MaterialRequestPresenter> implements MaterialRequestContract.View {

    /**
     * Request code passed to every FilePicker launch from the add button; onActivityResult here
     * only calls super.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R2.id.fragment_mine_main)
    LinearLayout fragmentMineMain;
    @BindView(R2.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R2.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R2.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R2.id.shaixuan_center_img)
    ImageView shaixuanCenterImg;
    @BindView(R2.id.shaixuan_center_name)
    TextView shaixuanCenterName;
    @BindView(R2.id.shaixuan_center_ll)
    LinearLayout shaixuanCenterLl;
    @BindView(R2.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R2.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R2.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.mine_recycle)
    RecyclerView mineRecycle;
    @BindView(R2.id.mine_add_bt)
    ImageButton mineAddBt;
    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R2.id.horizontal_recycle)
    RecyclerView horizontalRecycle;
    private ShowButtomPop buttomPop;
    private ColumnsPopMaterial columnsPopMaterial;
    private DropDownPop dropDownPop;
    /**
     * Labels for the kind and audit dropdowns, read from string resources in loadData; the
     * dropdown handler matches clicked labels against the same resources, not against positions.
     */
    private String[] kindS, audioS;
    private CustomPopWindow customPopWindow;
    private MaterialChooseAdapter adapter;
    private DownloadAuditPopupWindow auditPopupWindow;
    /**
     * True while the title and bottom pops are shown, so tapping another row's child view does not
     * show them again; setPopState and onResume reset it.
     */
    private boolean isShowPop = false;
    private ChooseFilePop pop;
    /**
     * Count shown in the title pop; it is kept by hand next to hasSelectList and changed by the
     * toggle, select-all and clear helpers.
     */
    private int selectNum = 0;
    /**
     * Which filter bar was tapped last: 1 column, 2 audit, 3 kind. dropDownPop serves both audit
     * and kind, so its item handler branches on this value.
     */
    private int click = 0;
    private int minePosition = 0;
    private int kindPosition = 0;
    private int audioPosition = 0;
    private int dropPosition = 0;
    /**
     * Index into listData of the row last selected through its child view; bottom-pop actions that
     * work on one item read this row.
     */
    private int selectPosition = 0;
    private ShowNoticePop noticePop;
    private boolean isSelectMoreFlag = false;
    /**
     * Page sent in the request map; 1 makes getPublicListSuccess replace the rows, higher values
     * make it append them.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Kind filter sent as "type"; "" means all kinds.
     */
    private String type = "";
    /**
     * Current folder; the root is 0 in the public tab and -1 in the shared tab, as set in
     * loadData, the breadcrumb handler and the column picker.
     */
    private long folder_id = 0;
    private long column_id;
    private String columnName;
    private String folderName = "";
    /**
     * Audit filter used by selectAudit: 0 waiting, 1 passed, 2 failed, matching the three audit
     * labels.
     */
    private int audit_state = 1;
    /**
     * Source list for the local audit filter in selectAudit; listData is rebuilt from a copy of
     * it.
     */
    private List<MyMaterialListBean.DataBean> baseListData = new ArrayList<>();
    /**
     * Rows backing the material adapter; positions from adapter callbacks index into this list.
     */
    private List<MyMaterialListBean.DataBean> listData = new ArrayList<>();
    /**
     * Selected rows; download, share, move, push and delete all build their ids from this list,
     * not from the select flags on listData.
     */
    private List<MyMaterialListBean.DataBean> hasSelectList = new ArrayList<>();
    /**
     * Visible columns, plus a made-up "all columns" entry with id 0 at index 0, rebuilt in
     * getAllColumns and used for permission checks.
     */
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    /**
     * Column picked in the column pop, or the "all columns" entry; null until getAllColumns
     * returns.
     */
    private AllColumnsBean columnsBean;
    /**
     * Request parameters shared by every list request; handlers change single keys and resend the
     * whole map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private List<String> kindsList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private ShowTitlePop titlePop;
    private FolderTitleAdapter titleAdapter;
    /**
     * Breadcrumb rows: index 0 holds only the column name, each later entry is a folder that was
     * opened.
     */
    private List<MyMaterialListBean.DataBean> titleData = new ArrayList<>();
    private Disposable disposable;
    private int columnPrivace;
    private boolean isShareFrag = false;
    /**
     * Material whose finished download should be handed to a third-party share; 0 when no share is
     * pending. shareType and isSharing belong to the same pending share.
     */
    private long downloadMaterialId = 0;
    private String shareType = "";
    private boolean isSharing = false;
    /**
     * Every column returned, invisible ones included; hasPublishPermission searches this list
     * rather than columnsList.
     */
    private List<AllColumnsBean> allColumnsBeans = new ArrayList<>();

    /**
     * @param isShare Tab标识
     */
    public static PublicFragment newInstance(boolean isShare) {

        Bundle args = new Bundle();
        args.putBoolean("isShare", isShare);
        PublicFragment fragment = new PublicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments isShareFrag keeps its default false, and the fragment acts as the
        // public tab.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShareFrag = bundle.getBoolean("isShare");
        }
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        //“审核筛选”不需要显示
        shaixuanCenterLl.setVisibility(View.INVISIBLE);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setPopState();
                page = 1;
                map.put("page", page);
                mPresenter.getPublicMaterialList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                map.put("page", page);
                mPresenter.getPublicMaterialList(map);
            }
        });
        // Subscribed once per view setup; the Disposable is released in onDestroy.
        registrationEvent();
    }

    /**
     * Waits for finished downloads on RxBus and completes a pending share when the finished
     * material is the one stored in downloadMaterialId. Downloads of other materials, and any
     * download while the stored id is 0, fall through without effect.
     */
    private void registrationEvent() {
        disposable = RxBus.getInstance().toObserverable(MaterialDownloadType.class).subscribe(materialDownloadType -> {
            if (materialDownloadType.getStatus().equals("DOWNLOAD_ON_FINISH")
                    && downloadMaterialId == materialDownloadType.getMaterialID()) {
                hideLoading();
                if (!TextUtils.isEmpty(materialDownloadType.getSaveDirPath())
                        && !TextUtils.isEmpty(materialDownloadType.getSaveFileName())
                        && !TextUtils.isEmpty(materialDownloadType.getDownloadUrl())) {
                    // Rebuilds the saved file name from the download URL's extension: for a URL
                    // ending in "clip.mp4" and a save name "abc" the file looked up is "abc.mp4"
                    // in the save directory.
                    String houZhui = "." + MimeTypeMap.getFileExtensionFromUrl(materialDownloadType.getDownloadUrl());
                    String filePath = materialDownloadType.getSaveFileName() + houZhui;
                    File file = new File(materialDownloadType.getSaveDirPath(), filePath);
                    if (file.exists()) {
                        // Material type 1 goes to the image share call and type 2 to the video
                        // share call; other types share nothing.
                        if (shareType.equals("TYPE_DOUYIN")) {
                            if (materialDownloadType.getMaterialType() == 1) {
                                ThirdShareUtil.shareImageToDouYin(getActivity(), file.getAbsolutePath());
                            } else if (materialDownloadType.getMaterialType() == 2) {
                                ThirdShareUtil.shareVideoToDouYin(getActivity(), file.getAbsolutePath());
                            }
                        } else if (shareType.equals("TYPE_KUAISHOU")) {
                            if (materialDownloadType.getMaterialType() == 1) {
                                ThirdShareUtil.shareImageToKuaiShou(getActivity(), file.getAbsolutePath());
                            } else if (materialDownloadType.getMaterialType() == 2) {
                                ThirdShareUtil.shareVideoToKuaiShou(getActivity(), file.getAbsolutePath());
                            }
                        }
                    }
                }
                // Cleared even when the file is missing or fields are empty, so a later download
                // of the same material does not start a share again.
                downloadMaterialId = 0;
                shareType = "";
                isSharing = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Saves the current column and folder to SPUtils under separate key sets for the shared and
     * public tabs, so each tab keeps its own values; it is called after every column or folder
     * change.
     */
    public void setColumnAndFolder() {
        if (isShareFrag) {
            SPUtils.put("column_id3", column_id);
            SPUtils.put("column_name3", columnName);
            SPUtils.put("folderID3", folder_id);
            SPUtils.put("folderName3", folderName);
            SPUtils.put("column_privace3", columnPrivace);
        } else {
            SPUtils.put("column_id2", column_id);
            SPUtils.put("column_name2", columnName);
            SPUtils.put("folderID2", folder_id);
            SPUtils.put("folderName2", folderName);
            SPUtils.put("column_privace", columnPrivace);
        }
    }

    /**
     * Fills the request map with defaults and asks for the columns; the list itself is requested
     * from getAllColumns once a column is known.
     */
    @Override
    protected void loadData() {

        // The root folder value differs by tab: -1 for shared, 0 for public.
        folder_id = isShareFrag ? -1 : 0;

        map.put("keyword", "");
        map.put("start", "");
        map.put("stop", "");
        map.put("folder", folder_id);
        map.put("orderKey", "");
        map.put("order", 0);
        map.put("page", page);
        map.put("size", size);
        // The share flag is sent with the list and the columns request, and the shared tab hides
        // the add button, so nothing can be uploaded there.
        if (isShareFrag) {
            map.put("share", true);
            mPresenter.getAllColumns(true);
            mineAddBt.setVisibility(View.GONE);
        } else {
            map.put("share", false);
            mPresenter.getAllColumns(false);
        }

        kindS = new String[]{getActivity().getResources().getString(R.string.kind_all),
                getActivity().getResources().getString(R.string.kind_video),
                getActivity().getResources().getString(R.string.kind_pic),
                getActivity().getResources().getString(R.string.kind_audio),
                getActivity().getResources().getString(R.string.kind_file),
                getActivity().getResources().getString(R.string.kind_word),
                getActivity().getResources().getString(R.string.kind_fb),
                getActivity().getResources().getString(R.string.kind_other)};
        audioS = new String[]{getActivity().getResources().getString(R.string.audit_wait),
                getActivity().getResources().getString(R.string.audit_success),
                getActivity().getResources().getString(R.string.audit_fail)};

        // Copies the labels into lists, because the dropdown pop takes a List together with the
        // index of the current choice.
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }

        for (int i = 0; i < audioS.length; i++) {
            audioList.add(audioS[i]);
        }

        // Shows the first label of each list, matching the defaults of audioPosition and
        // kindPosition.
        shaixuanCenterName.setText(audioList.get(0));
        shaixuanRightName.setText(kindsList.get(0));

        // All pops hang off the root layout; the bottom pop hides its share button, and the shared
        // tab switches it to its sharing mode.
        titlePop = new ShowTitlePop(getActivity(), fragmentMineMain);
        titlePop.setRightTextVisiable(false);
        buttomPop = new ShowButtomPop(getActivity(), fragmentMineMain);
        buttomPop.isShowShare(false);
        if (isShareFrag) {
            buttomPop.isGongXiang();
        }
        noticePop = new ShowNoticePop(getActivity(), fragmentMineMain);
        auditPopupWindow = new DownloadAuditPopupWindow(getActivity(), fragmentMineMain);

        // Horizontal manager for the breadcrumb; the row click handler below also uses it to
        // scroll to the newest crumb.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecycle.setLayoutManager(lm);

        titleAdapter = new FolderTitleAdapter(R.layout.item_save_as_title, titleData);
        horizontalRecycle.setAdapter(titleAdapter);

        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops every crumb after the clicked one. Example: four crumbs and a click on
                // position 1 remove index 2 twice, leaving crumbs 0 and 1.
                while (1 < titleData.size() - position) {
                    titleData.remove(position + 1);
                }
                Log.d("TAG", position + "   " + titleData.size());
                titleAdapter.notifyDataSetChanged();
                page = 1;
                map.put("page", page);
                // Position 0 is the column crumb, so it goes back to the tab's root folder; any
                // other crumb is a folder whose id and name become current.
                if (position == 0) {
                    folder_id = isShareFrag ? -1 : 0;
                    folderName = "";
                    map.put("folder", folder_id);
                } else {
                    map.put("folder", titleData.get(position).getId());
                    folder_id = titleData.get(position).getId();
                    folderName = titleData.get(position).getName();
                }
                // Resends the column with the folder; columnsBean is set by getAllColumns or the
                // column pop before any crumb exists.
                map.put("column", columnsBean.getId());
                column_id = columnsBean.getId();
                columnPrivace = columnsBean.getPrivacy();
                columnName = columnsBean.getName();
                setColumnAndFolder();
                mPresenter.getPublicMaterialList(map);
                setPopState();
            }
        });

        mineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, listData, 0);
        if (isShareFrag) {
            adapter.setType(5);
        }
        mineRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type -1 marks a folder: it is pushed onto the breadcrumb and its contents are
                // loaded from page 1. Any other row opens the detail screen.
                if (listData.get(position).getType() == -1) {
                    setPopState();
                    titleData.add(listData.get(position));
                    titleAdapter.notifyDataSetChanged();
                    lm.scrollToPositionWithOffset(titleData.size() - 1, 0);
                    lm.setStackFromEnd(false);
                    // While "all columns" is chosen (column_id 0), opening a folder takes that
                    // folder's column, so actions inside it use a real column.
                    if (column_id == 0) {
                        column_id = listData.get(position).getColumn_id();
                        columnName = (String) listData.get(position).getColumn_name();
                    }
                    page = 1;
                    map.put("page", page);
                    folder_id = listData.get(position).getId();
                    folderName = listData.get(position).getName();
                    setColumnAndFolder();
                    map.put("folder", folder_id);
                    mPresenter.getPublicMaterialList(map);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MaterialInfoActivity.class);
                    intent.putExtra("id", listData.get(position).getId());
                    intent.putExtra("column_id", column_id);
                    intent.putExtra("folder_id", folder_id);
                    intent.putExtra("isShareFrag", isShareFrag);
                    // Permission extras for the detail screen: canShare is true when the row's
                    // column has shareToColumn, shareCanDownload is a column id or -1, and
                    // canShowWxShare is a column id or -1.
                    intent.putExtra("canShare", checkMaterialShare(listData.get(position).getColumn_id()));
                    intent.putExtra("hasShared", listData.get(position).getShared_columns() != null && !listData.get(position).getShared_columns().isEmpty());
                    intent.putExtra("shareCanDownload", shareColumnInfo(listData.get(position)));
                    long publishAuditColumnID = listData.get(position).getColumn_id();
                    intent.putExtra("canShowWxShare", checkCanShowWxShare(publishAuditColumnID));
                    intent.putExtra("come", "2");
                    startActivity(intent);
                }
            }
        });

        // Child clicks toggle selection. Selecting first clears every other row, so this path
        // always leaves one row selected; several rows are selected only through select-all.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isShowPop) {
                    isShowPop = true;
                    titlePop.showPop();
                    buttomPop.showPop();
                }

                // The arguments tell the bottom pop whether the column allows sharing, whether the
                // row already has shared columns, and whether it is a folder.
                if (checkMaterialShare(listData.get(position).getColumn_id())) {
                    //是否校验过权限 是否标识已经分享 是否处于“文件夹”分类
                    buttomPop.setMoreList(true, listData.get(position).getShared_columns() != null && !listData.get(position).getShared_columns().isEmpty(), listData.get(position).getType() == -1);
                } else {
                    buttomPop.setMoreList(false, listData.get(position).getShared_columns() != null && !listData.get(position).getShared_columns().isEmpty(), listData.get(position).getType() == -1);
                }

                // Unselecting lowers the count and removes the row from hasSelectList; at zero the
                // pops close and the selection state is reset.
                if (listData.get(position).isSelect()) {
                    selectNum--;
                    listData.get(position).setSelect(false);
                    deleteSelectListItem(listData.get(position).getId());
                    titlePop.setCenterText(selectNum);
                    if (selectNum == 1) {
                        isSelectMoreFlag = false;
                    }
                    if (selectNum == 0) {
                        setPopState();
                    }
                } else {
                    setNoSelect();
                    hasSelectList.clear();
                    listData.get(position).setSelect(true);
                    hasSelectList.add(listData.get(position));
                    selectNum++;
                    selectPosition = position;
                    titlePop.setCenterText(selectNum);
                    if (selectNum > 1) {
                        isSelectMoreFlag = true;
                    }
                }

                if (listData.get(position).getType() != -1) {
                    buttomPop.setFolderSelect(false);
                }
                if (listData.get(position).getType() == 5) {
                    buttomPop.isShowEdite(false);
                } else {
                    buttomPop.isShowEdite(false);
                }
                //单选图片或视频且栏目有分发权限时可发布
                MyMaterialListBean.DataBean item = listData.get(position);
                // Publishing is offered only for one selected image or video whose column has the
                // distribute permission, and never in the shared tab.
                boolean publishCmsCanClick = (item.getType() == 1 || item.getType() == 2) && hasPublishPermission(item.getColumn_id()) && hasSelectList.size() == 1 && !isShareFrag;
                buttomPop.setPublishCmsCanClick(publishCmsCanClick);
                buttomPop.setPublishCmsTitle(getResources().getString(R.string.publish_total_click));

                // The collect button shows the collected state only when exactly one row is
                // selected.
                if (listData.get(position).isCollection() && hasSelectList.size() == 1) {
                    buttomPop.isCollection(true);
                } else {
                    buttomPop.isCollection(false);
                }
                if (hasSelectList.size() > 1) {
                    buttomPop.setImgIconGray();
                } else {
                    buttomPop.setImgIconNormal();
                }
                if (listData.get(position).getType() == -1) {
                    buttomPop.setFolderSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Title pop position 1 cancels the selection and closes both pops; any other position
        // selects every loaded row.
        titlePop.setOnPopItemClickListenter(new ShowTitlePop.OnTitlePopClickListenter() {
            @Override
            public void textClick(int position) {
                if (position == 1) {
                    setPopState();
                    selectNum = 0;
                    setSelect();
                } else {
                    setSelectAll();
                    if (selectNum > 1) {
                        isSelectMoreFlag = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        buttomPop.setOnPopItemClickListenter(new ShowButtomPop.OnTitlePopClickListenter() {
            @Override
            public void textClick(String btText) {
                Intent intent = new Intent();
                if (btText.equals(getActivity().getResources().getString(R.string.down))) {
                    // In the shared tab a download needs a shared column with download permission.
                    // Video and audio (types 2 and 3) first ask for versions in that row's column;
                    // other types are queued at once.
                    if (isShareFrag) {
                        long reeditColumnID = shareColumnInfo(listData.get(selectPosition));
                        if (reeditColumnID > 0) {
                            if (listData.get(selectPosition).getType() == 2 || listData.get(selectPosition).getType() == 3) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("column", listData.get(selectPosition).getColumn_id());
                                mPresenter.getVersionDetails(listData.get(selectPosition).getId(), map);
                            } else {
                                addDownloadList(false, null);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), "没有下载权限");
                        }
                    } else {
                        // In the public tab the column's operations are fetched first; columnInfo
                        // decides whether the download may go ahead.
                        mPresenter.columnInfo(listData.get(selectPosition).getColumn_id());
                    }
                } else if (btText.equals(getActivity().getResources().getString(R.string.collect))) {
                    if (listData.get(selectPosition).isCollection()) {
                        mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                    } else {
                        mPresenter.collectionMaterial(listData.get(selectPosition).getId());
                    }
                } else if (btText.equals(getActivity().getResources().getString(R.string.share))) {
                    // Materials and folders are passed as separate id lists, split by the folder
                    // type -1.
                    intent.setClass(getActivity(), ShareChooseActivity.class);
                    intent.putStringArrayListExtra("material_id", getSelectMaterialIdList());
                    intent.putStringArrayListExtra("folder_id", getSelectFolderIdList());
                    intent.putExtra("come", "2");
                    startActivity(intent);
                } else if (btText.equals(getActivity().getResources().getString(R.string.edit))) {
                    // Editing starts with a lock check; materialLockInfo downloads the project
                    // only when nobody holds the lock.
                    mPresenter.materialLockInfo(listData.get(selectPosition).getId());
                } else if (btText.equals(getActivity().getResources().getString(R.string.fenfa))) {
                    if (listData.get(selectPosition).getType() != 2) {
                        ToastUtil.showToast(getActivity(), "只有视频可分发");
                        return;
                    }
                    mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                } else if (btText.equals(getActivity().getResources().getString(R.string.push))) {
                    // Builds one push entry per selected row from its mobject id and name, all
                    // with the same fixed version label.
                    SectionPushTaskEntity taskEntity = new SectionPushTaskEntity();
                    List<SectionPushTaskEntity.MediasBean> list = new ArrayList<>();
                    for (int i = 0; i < hasSelectList.size(); i++) {
                        SectionPushTaskEntity.MediasBean mediasBean = new SectionPushTaskEntity.MediasBean();
                        mediasBean.setId(hasSelectList.get(i).getMobject_id());
                        mediasBean.setVersion("源文件");
                        mediasBean.setRename(hasSelectList.get(i).getName());
                        list.add(mediasBean);
                    }

                    taskEntity.setMedias(list);
                    intent.setClass(getActivity(), MaterialPushListActivity.class);
                    intent.putExtra("medias", taskEntity);
                    startActivity(intent);
                } else if (btText.equals(getActivity().getResources().getString(R.string.rename))) {
                    // Rename closes the pops but leaves selectPosition, which showChangName uses
                    // to find the row.
                    setPopState();
                    showChangName(selectPosition);
                } else if (btText.equals(getActivity().getResources().getString(R.string.move))) {
                    // Move hands every selected id, folders included, and the current column to
                    // the list activity.
                    intent.setClass(getActivity(), ListPublicActivity.class);
                    intent.putStringArrayListExtra("id", getSelectAllIdList());
                    intent.putExtra("column_id", column_id);
                    intent.putExtra("column_name", columnName);
                    intent.putExtra("come", "2");
                    startActivity(intent);
                } else if (btText.equals(getActivity().getResources().getString(R.string.delete))) {
                    // Deletion waits for confirmation: the notice pop answers with code 2, which
                    // recycles every selected id.
                    noticePop.initPop("提示", "是否确定删除素材?", 2, listData.get(selectPosition).getId(), "2");
                } else if (btText.equals(getResources().getString(R.string.publish_total_click))) {
                    MyMaterialListBean.DataBean curSelItem = listData.get(selectPosition);
                    // Publishing only works for images and videos in the public tab; other cases
                    // return without showing the share pop.
                    if (isShareFrag || curSelItem.getType() != 1 && curSelItem.getType() != 2) {
                        return;
                    }
                    ThirdSharePop thirdSharePop = new ThirdSharePop(getContext(), fragmentMineMain, false, new ThirdSharePop.OnSelectedListener() {
                        @Override
                        public void onSelectedListener(String shareType) {
                            // TYPE_BAVIEW makes a CMS entry through the bottom pop. The other two
                            // choices store the material and share type and then rerun this
                            // handler with the download label, so the normal download path runs
                            // and registrationEvent finishes the share when the download
                            // completes.
                            if (shareType.equals("TYPE_BAVIEW")) {
                                buttomPop.generateCms(listData.get(selectPosition));
                            } else if (shareType.equals("TYPE_DOUYIN")) {
                                downloadMaterialId = listData.get(selectPosition).getId();
                                // Qualified with the outer instance because the callback parameter
                                // has the same name as the field.
                                PublicFragment.this.shareType = "TYPE_DOUYIN";
                                isSharing = true;
                                String btText = getActivity().getResources().getString(R.string.down);
                                textClick(btText);
                            } else if (shareType.equals("TYPE_KUAISHOU")) {
                                downloadMaterialId = listData.get(selectPosition).getId();
                                PublicFragment.this.shareType = "TYPE_KUAISHOU";
                                isSharing = true;
                                String btText = getActivity().getResources().getString(R.string.down);
                                textClick(btText);
                            }
                        }
                    });
                    thirdSharePop.showPop();
                } else if (btText.equals(getResources().getString(R.string.gongxiang))
                        || btText.equals(getResources().getString(R.string.change_gongxiang))) {
                    // Opens the shared-column picker inside WhiteTopBarActivity with the row's
                    // current shared columns and its id.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("shareColumn",(ArrayList) listData.get(selectPosition).getShared_columns());
                    bundle.putLong("material_id",listData.get(selectPosition).getId());
                    WhiteTopBarActivity.startAct(getContext(), MaterialSharedCheckFragment.class.getName(), "共享到", bundle);
                }
            }
        });

        // Confirmation codes from the notice pop: 2 recycles the selection, 3 toggles collection,
        // 5 distributes, 6 starts the edit lock check.
        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {

            @Override
            public void textClick(int code) {
                if (code == 2) {
                    mPresenter.recycleMaterial(getSelectListIDs());
                } else if (code == 3) {
                    if (listData.get(selectPosition).isCollection()) {
                        mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                    } else {
                        mPresenter.collectionMaterial(listData.get(selectPosition).getId());
                    }
                } else if (code == 5) {
                    mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                } else if (code == 6) {
                    mPresenter.materialLockInfo(listData.get(selectPosition).getId());
                }
            }
        });


        // One dropdown serves both the audit and kind bars; click, set in onViewClicked just
        // before showing it, tells which list was shown.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                if (click == 1) {

                } else if (click == 2) {
                    // The audit choice filters the loaded rows locally through selectAudit and
                    // sends no request.
                    shaixuanCenterName.setText(audioList.get(position));
                    audioPosition = position;
                    if (audioList.get(position).equals(getActivity().getResources().getString(R.string.audit_wait))) {
                        audit_state = 0;
                    } else if (audioList.get(position).equals(getActivity().getResources().getString(R.string.audit_success))) {
                        audit_state = 1;
                    } else if (audioList.get(position).equals(getActivity().getResources().getString(R.string.audit_fail))) {
                        audit_state = 2;
                    }
                    selectAudit();
                } else if (click == 3) {
                    // The kind choice maps its label to a type code and reloads page 1 in the
                    // current folder. Example: the video label sets type "2"; the all label sets
                    // "" to drop the kind filter.
                    setPopState();
                    shaixuanRightName.setText(kindsList.get(position));
                    kindPosition = position;
                    page = 1;
                    map.put("page", page);
                    if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                        type = "1";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_video))) {
                        type = "2";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                        type = "3";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_file))) {
                        type = "-1";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_word))) {
                        type = "4";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_fb))) {
                        type = "5";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_other))) {
                        type = "10";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_all))) {
                        type = "";
                        map.put("type", type);
                        map.put("folder", folder_id);
                    }
                    mPresenter.getPublicMaterialList(map);
                }
            }
        });

        // Picking a column goes back to the tab's root folder, saves the choice, reloads page 1,
        // and rebuilds the breadcrumb as a single crumb holding the column name.
        columnsPopMaterial = new ColumnsPopMaterial(getActivity(), shaixuanLeftLl);
        columnsPopMaterial.setOnPopItemClickListenter(new ColumnsPopMaterial.OnPopItemClickListenter() {
            @Override
            public void itemClick(AllColumnsBean titlesBean) {
                columnsBean = titlesBean;
                column_id = titlesBean.getId();
                columnName = titlesBean.getName();
                columnPrivace = titlesBean.getPrivacy();
                // Saved under a plain key besides the per-tab keys written by setColumnAndFolder.
                SPUtils.put("column_id", column_id);
                shaixuanLeftName.setText(titlesBean.getName());
                folder_id = isShareFrag ? -1 : 0;
                folderName = "";
                setColumnAndFolder();
                page = 1;
                map.put("page", page);
                map.put("folder", folder_id);
                map.put("column", titlesBean.getId());
                mPresenter.getPublicMaterialList(map);
                titleData.clear();
                titleData.add(new MyMaterialListBean.DataBean(titlesBean.getName()));
                titleAdapter.notifyDataSetChanged();
                setPopState();
            }
        });

        // Sends a download request for the selected materials, without folders, along with the
        // text typed into the audit pop.
        auditPopupWindow.setOnSureClickListenter(new DownloadAuditPopupWindow.OnSureClickListenter() {
            @Override
            public void sureClick(String msg) {
                Map<String, Object> map = new HashMap<>();
                map.put("materials", getSelectMaterialIdList());
                map.put("remark", msg);
                mPresenter.applyDownload(map);
            }
        });
    }

    /**
     * 检查素材是否可以共享，并不表示其他端已共享
     *
     * @param columID 素材的栏目ID
     * @return true可以分享，false不能分享
     */
    public boolean checkMaterialShare(long columID) {

        for (int i = 0; i < columnsList.size(); i++) {
            if (columID == columnsList.get(i).getId() && columnsList.get(i).getMember_permissions().contains("shareToColumn")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否展示微信分享按钮
     * @return 素材所在栏目有publishAudit权限时返回当前选中栏目id，-1表示不可以生成cms并分发到wx
     */
    public long checkCanShowWxShare(long materialCID) {
        for(int i = 0; i < columnsList.size(); i++) {
            //得到素材所在的栏目，并看是否具有分发权限
            if(materialCID == columnsList.get(i).getId() && columnsList.get(i).getMember_permissions().contains("publishAudit")) {
                return columnsBean.getId();
            }
        }
        return -1;
    }

    /**
     * Closes both pops and clears hasSelectList, but leaves selectNum and the row select flags
     * alone; callers that need those reset also call setSelect or setNoSelect.
     */
    public void setPopState() {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    /**
     * 移除选中数据
     *
     * @param id 选中素材ID
     */
    public void deleteSelectListItem(long id) {
        if (hasSelectList.size() != 0) {
            for (int i = 0; i < hasSelectList.size(); i++) {
                if (hasSelectList.get(i).getId() == id) {
                    hasSelectList.remove(i);
                }
            }
        }
    }

    /**
     * 获取选中ID
     *
     * @return 返回所有ID
     */
    public String getSelectListIDs() {
        String ids = "";
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (i == 0) {
                ids = ids + "" + hasSelectList.get(i).getId();
            } else {
                ids = ids + "," + hasSelectList.get(i).getId();
            }
        }
        Log.d("TAG", "textClick: ids:  " + ids);
        return ids;
    }

    /**
     * Ids of selected materials only; folders (type -1) are left out.
     */
    public ArrayList<String> getSelectMaterialIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() != -1) {
                ids.add("" + hasSelectList.get(i).getId());
            }
        }
        return ids;
    }

    /**
     * Ids of selected folders only, the complement of getSelectMaterialIdList.
     */
    public ArrayList<String> getSelectFolderIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() == -1) {
                ids.add("" + hasSelectList.get(i).getId());
            }
        }
        return ids;
    }

    /**
     * Ids of every selected row, folders and materials alike, as strings.
     */
    public ArrayList<String> getSelectAllIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            ids.add("" + hasSelectList.get(i).getId());
        }
        return ids;
    }

    /**
     * Each filter bar sets click before opening its pop, so the shared dropdown handler knows
     * which list it is showing.
     */
    @OnClick({R2.id.shaixuan_left_ll, R2.id.shaixuan_center_ll, R2.id.shaixuan_right_ll, R2.id.mine_add_bt})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.shaixuan_left_ll) {
            click = 1;
            if (columnsList != null) {
                columnsPopMaterial.showPop(columnsList, dropPosition);
            }
        } else if (i == R.id.shaixuan_center_ll) {
            click = 2;
            if (audioList != null) {
                dropDownPop.showPop(audioList, audioPosition);
            }
        } else if (i == R.id.shaixuan_right_ll) {
            click = 3;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        } else if (i == R.id.mine_add_bt) {
            // Uploading needs a chosen column with the upload permission; without one only a toast
            // appears.
            if (columnsBean == null || columnsBean.getMember_permissions() == null || !columnsBean.getMember_permissions().contains("upload")) {
                ToastUtil.showToast(getContext(), "该栏目没有上传权限");
            } else {
                // The chooser opens only after storage and camera permissions are granted; each
                // choice starts FilePicker with REQUEST_CODE_CHOOSE, and any other view in the
                // chooser opens folder creation.
                PermissionUtil.check(getContext(), new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        pop = new ChooseFilePop(getActivity(), fragmentMineMain, 0);
                        pop.showView();
                        pop.setOnChooseClickListenter(new ChooseFilePop.OnChooseClickListenter() {
                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                if (id == R.id.upload_video_ll) {
                                    FilePicker.from(getActivity())
                                            .chooseMedia()
                                            .onlyShowVideos()
                                            .requestCode(REQUEST_CODE_CHOOSE)
                                            .start();
                                } else if (id == R.id.upload_img_ll) {
                                    FilePicker.from(getActivity())
                                            .chooseMedia()
                                            .onlyShowImages()
                                            .setTheme(R.style.FilePicker_Dracula)
                                            .requestCode(REQUEST_CODE_CHOOSE)
                                            .start();
                                } else if (id == R.id.upload_file_ll) {
                                    // The general file picker allows up to 10 files of the listed
                                    // extensions; the audio picker below allows the same count for
                                    // audio extensions only.
                                    FilePicker.from(getActivity())
                                            .chooseForMimeType()
                                            .setMaxCount(10)
                                            .setFileTypes("png", "doc", "pdf", "apk", "mp3",
                                                    "gif", "txt", "mp4", "zip", "m4a", "wav", "flac")
                                            .requestCode(REQUEST_CODE_CHOOSE)
                                            .start();
                                } else if (id == R.id.upload_radio_ll) {
                                    FilePicker.from(getActivity())
                                            .chooseForMimeType()
                                            .setMaxCount(10)
                                            .setFileTypes("mp3", "m4a", "wav", "flac")
                                            .requestCode(REQUEST_CODE_CHOOSE)
                                            .start();
                                } else {
                                    CreatFolderPopupWindow folderPopupWindow = new CreatFolderPopupWindow(getActivity(), fragmentMineMain);
                                    folderPopupWindow.showPop();
                                    folderPopupWindow.setOnSureClickListenter(new CreatFolderPopupWindow.OnSureClickListenter() {
                                        @Override
                                        public void sureClick(String msg) {
                                            //没有选择具体栏目时不能创建文件夹
                                            if (columnsBean.getId() == 0 && column_id == 0)
                                            {
                                                ToastUtil.showToast(getContext(), "请选择栏目");
                                                return;
                                            }
                                            HashMap<String, Object> params = new HashMap<>();
                                            if (columnsBean.getId() == 0) {
                                                params.put("column_id", column_id);
                                            } else {
                                                params.put("column_id", columnsBean.getId());
                                            }
                                            // The new folder is created in the folder being
                                            // viewed, which is the tab's root value at the top
                                            // level.
                                            params.put("folder_id", folder_id);
                                            params.put("name", msg);
                                            mPresenter.creatFolders(params);
                                        }
                                    });
                                }
                            }
                        });
                        // Posted after the chooser is shown, on every granted permission check.
                        EventBus.getDefault().post("public_choose_file");
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Coming back from another screen drops the selection and closes the pops, the same work
        // setPopState does.
        super.onResume();
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    /**
     * Shows a full-screen dimmed dialog for renaming the row at position; the current name is used
     * as title and hint.
     */
    public void showChangName(int position) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = popView.findViewById(R.id.pop_title);
        EditText pop_edit = popView.findViewById(R.id.pop_edit);
        TextView pop_cha = popView.findViewById(R.id.pop_cha);
        TextView pop_cancle = popView.findViewById(R.id.pop_cancle);
        TextView pop_sure = popView.findViewById(R.id.pop_sure);

        pop_title.setText(listData.get(position).getName());
        pop_edit.setHint(listData.get(position).getName());
        pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_edit.setText("");
            }
        });

        pop_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and clears every row's select flag.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                setSelect();
                adapter.notifyDataSetChanged();
            }
        });

        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // Empty input keeps the old name; otherwise the row is renamed locally before the
                // request, so the value sent is the trimmed text.
                if (!pop_edit.getText().toString().trim().equals("")) {
                    listData.get(position).setName(pop_edit.getText().toString().trim());
                }
                Map<String, Object> map = new HashMap<>();
                // Folders send only the new name. Materials also resend privacy, key words and
                // description from the row, so the update carries all these fields together.
                if (listData.get(position).getType() == -1) {
                    map.put("name", listData.get(position).getName());
                    mPresenter.changeFolder(listData.get(position).getId(), map);
                } else {
                    map.put("privacy", listData.get(position).getPrivacy());
                    map.put("name", listData.get(position).getName());
                    map.put("key_words", listData.get(position).getKey_words());
                    map.put("description", listData.get(position).getDescription());
                    mPresenter.changeMaterial(listData.get(position).getId(), map);
                }
                setSelect();
                adapter.notifyDataSetChanged();
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(fragmentMineMain, Gravity.CENTER, 0, 0);

    }

    /**
     * Rebuilds listData from a copy of baseListData, keeping rows whose audit state equals
     * audit_state, then updates the adapter and the empty-state view.
     */
    public void selectAudit() {
        List<MyMaterialListBean.DataBean> baseList = new ArrayList<>();
        baseList.addAll(baseListData);
        listData.clear();
        for (MyMaterialListBean.DataBean item : baseList) {
            if (audit_state == 0) {
                if (item.getAudit_state() == 0) {
                    listData.add(item);
                }
            } else if (audit_state == 1) {
                if (item.getAudit_state() == 1) {
                    listData.add(item);
                }
            } else if (audit_state == 2) {
                if (item.getAudit_state() == 2) {
                    listData.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        setEmputyLayout(listData);
    }

    /**
     * Reloads page 1 with all other filters kept as they are in the map.
     */
    public void refreshList() {
        page = 1;
        map.put("page", 1);
        mPresenter.getPublicMaterialList(map);
    }

    /**
     * Clears every row's select flag and the count; hasSelectList is left as it is.
     */
    public void setNoSelect() {
        selectNum = 0;
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        titlePop.setCenterText(selectNum);

    }

    /**
     * Same result as setNoSelect, with the steps in another order; both are used after lists are
     * replaced or a selection ends.
     */
    public void setSelect() {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        selectNum = 0;
        titlePop.setCenterText(selectNum);
    }

    /**
     * Marks every loaded row selected, rebuilds hasSelectList from them and sets the count to the
     * row total.
     */
    public void setSelectAll() {
        selectNum = 0;
        hasSelectList.clear();
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(true);
            selectNum++;
            hasSelectList.add(listData.get(i));
        }
        titlePop.setCenterText(selectNum);
    }

    /**
     * Shows the empty placeholder instead of the list when the given rows are empty.
     */
    public void setEmputyLayout(List<MyMaterialListBean.DataBean> data) {
        if (data.size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            mineRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            mineRecycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks with empty bodies cause no change on this screen.
     */
    @Override
    public void share(String s) {

    }

    @Override
    public void shareAuditInfo(String s) {

    }

    @Override
    public void error(int code, ApiException e) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean material) {

    }

    @Override
    public void getListSuccess(MyMaterialListBean listBean) {

    }

    /**
     * Page 1 replaces the rows, clears the selection, ends the refresh and turns load-more back
     * on. Later pages append rows unselected, or, when a page comes back empty, end loading with
     * no more data. The empty placeholder is only updated for page 1. baseListData takes the same
     * rows for selectAudit.
     */
    @Override
    public void getPublicListSuccess(MyMaterialListBean listBean) {
        if (page == 1) {
            listData.clear();
            listData.addAll(listBean.getData());
            baseListData.clear();
            baseListData.addAll(listBean.getData());
            setSelect();
            adapter.setNewData(listData);
            smartRefreshLayout.finishRefresh();
            setEmputyLayout(listBean.getData());
            smartRefreshLayout.resetNoMoreData();
        } else {
            if (listBean.getData().size() == 0) {
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                for (int i = 0; i < listBean.getData().size(); i++) {
                    listBean.getData().get(i).setSelect(false);
                }
                listData.addAll(listBean.getData());
                baseListData.addAll(listBean.getData());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean listBean) {

    }

    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean listBean) {

    }

    /**
     * Stores every column, clears their select flags and keeps the visible ones in columnsList. It
     * then puts a made-up "all columns" entry with id 0 in front and selects it, saves it, sends
     * the first list request and seeds the breadcrumb with its name.
     */
    @Override
    public void getAllColumns(List<AllColumnsBean> list) {
        allColumnsBeans.clear();
        allColumnsBeans.addAll(list);
        for (AllColumnsBean item : list) {
            item.setSelect(false);
        }
        List<AllColumnsBean> vList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isVisible()) {
                vList.add(list.get(i));
            }
        }
        // columnsList holds the same column objects as allColumnsBeans, so select flags set here
        // show in both.
        columnsList = vList;
        AllColumnsBean allColumnsBean = new AllColumnsBean("所有栏目");
        allColumnsBean.setId(0);
        allColumnsBean.setVisible(true);
        allColumnsBean.setParent_id(0);
        allColumnsBean.setIs_member(true);
        allColumnsBean.setAllColumn(true);
        columnsList.add(0, allColumnsBean);
        shaixuanLeftName.setText(columnsList.get(0).getName());
        columnsList.get(0).setSelect(true);
        columnsBean = columnsList.get(0);
        column_id = columnsList.get(0).getId();
        columnPrivace = columnsList.get(0).getPrivacy();
        columnName = columnsList.get(0).getName();
        setColumnAndFolder();
        map.put("column", columnsList.get(0).getId());
        mPresenter.getPublicMaterialList(map);

        titleData.clear();
        titleData.add(new MyMaterialListBean.DataBean(columnsList.get(0).getName()));
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Resends the map as it stands, from page 1.
     */
    @Override
    public void onSuccess(Long result) {
        page = 1;
        map.put("page", page);
        mPresenter.getPublicMaterialList(map);
    }

    @Override
    public void collectionMaterial(String result) {
        // Every successful change below closes the pops, clears the selection and reloads page 1.
        ToastUtil.showToast(getActivity(), "收藏成功");
        setPopState();
        refreshList();
    }

    @Override
    public void deleteCollectionMaterial(String result) {
        ToastUtil.showToast(getActivity(), "取消收藏");
        setPopState();
        refreshList();
    }

    @Override
    public void recycleMaterial(String result) {
        setPopState();
        refreshList();
    }

    @Override
    public void videoDistribute(String result) {
        ToastUtil.showToast(getActivity(), "分发成功");
        setPopState();
        refreshList();
    }

    @Override
    public void changeMaterial(String result) {
        ToastUtil.showToast(getActivity(), "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void changeFolder(String result) {
        ToastUtil.showToast(getActivity(), "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void getMaterialOnlinePath(String downloadUrl) {

    }

    /**
     * An empty lock response means the material is free: the project file is downloaded and opened
     * in the editor. A non-empty body is parsed as lock info to name the holder. The response body
     * is read once into str.
     */
    @Override
    public void materialLockInfo(ResponseBody result){
        //返回内容为空，代表没有被锁定，下载并编辑
        //返回内容非空，代表material被别人locked，从json中取出加锁人
        try {
            String str = result.string();
            if(str.isEmpty()) {
                DownloadApi api = RxHttpUtils.createApi(DownloadApi.class);
                // The download works on the row at selectPosition as it is when the response
                // arrives, so the list should not change in between.
                api.downloadFile(listData.get(selectPosition).getMobject_url() + "#url_ignore")
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CoreComObserver<ResponseBody>() {
                            @Override
                            protected void onSuccess(ResponseBody responseBody) {
                                DownloadManager downloadManager = new DownloadManager();
                                try {
                                    // The file is saved under the material's name in the remote
                                    // project directory; progress is ignored.
                                    File downFile = downloadManager.saveFile(responseBody, listData.get(selectPosition).getName(), EditConstants.getRemoteProjectXeprojDir(), new ProgressListener() {
                                        @Override
                                        public void onResponseProgress(long bytesRead, long contentLength, int percent, boolean done, String path) {
                                        }
                                    });
                                    if (downFile.exists()) {
                                        // Creation and modification times from the row are
                                        // multiplied by 1000 for the project, for example 5
                                        // becomes 5000.
                                        MaterialProject materialProject = new MaterialProject(listData.get(selectPosition).getId(), column_id, folder_id,
                                                listData.get(selectPosition).getName(), listData.get(selectPosition).getMobject_url(),
                                                listData.get(selectPosition).getCreation_time() * 1000L, listData.get(selectPosition).getLast_modification_time() * 1000L);
                                        materialProject.setChangeMaterialParams(listData.get(selectPosition).getPrivacy(),
                                                (String) listData.get(selectPosition).getKey_words(), listData.get(selectPosition).getDescription(),
                                                listData.get(selectPosition).getMetadata());
                                        startEditProject(materialProject);
                                    } else {
                                        ToastUtil.showToast(getActivity(), "工程下载失败，请稍后再试");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast(getActivity(), "工程下载失败，请稍后再试");
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                            }
                        });
            } else {
                Gson gson = new Gson();
                MaterialLockInfoBean materialLockInfoBean = gson.fromJson(str, MaterialLockInfoBean.class);
                if(materialLockInfoBean == null) {
                    // A body that parses to null is reported to the RxJava error handler as a
                    // parse error with code 1005, and no toast appears.
                    RxJavaPlugins.onError(new ApiException(new JsonParseException("解析错误"), 1005));
                    return;
                }
                ToastUtil.showToast(getActivity(), "当前工程已被" + materialLockInfoBean.getCreator_nickname() + "加锁，无法进行编辑，请稍后重试");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one pop entry per version. The clicked title is matched against each version string;
     * the last match wins, and with no match null is passed, so the rows keep their own URLs.
     */
    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> list) {
        if (list != null && !list.isEmpty()) {
            List<BaseListPopBean> titlePoplist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                titlePoplist.add(new BaseListPopBean(false, list.get(i).getName(), list.get(i).getVersion(), list.get(i).getSize(), "", 1));
            }

            // Anchored to the breadcrumb list; this local pop has the same name as the titlePop
            // field and hides it inside this method.
            BaseListPop titlePop = new BaseListPop(getContext(), horizontalRecycle, titlePoplist);
            titlePop.showPop();
            titlePop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int position, String title) {
                    Log.d("TAG", "itemClick: " + title);
                    DownloadVersionDetailBean downloadVersionDetailBean = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getVersion().equals(title)) {
                            downloadVersionDetailBean = list.get(i);
                        }
                    }
                    addDownloadList(false, downloadVersionDetailBean);
                }
            });
        }
    }

    /**
     * The download goes ahead only when the column's operations, as text, contain "download";
     * video and audio again ask for versions first, here without a column parameter.
     */
    @Override
    public void columnInfo(ColumnsInfoBean columnsInfoBean) {
        if (columnsInfoBean != null) {
            if (columnsInfoBean.getOperations().toString().contains("download")) {
                if (listData.get(selectPosition).getType() == 2 || listData.get(selectPosition).getType() == 3) {//视频、音频下载选择版本
                    HashMap<String, Object> params = new HashMap<>();
                    mPresenter.getVersionDetails(listData.get(selectPosition).getId(), params);
                } else {
                    addDownloadList(false, null);
                }
            } else {
                ToastUtil.showToast(getActivity(), "没有下载权限");
            }
        }
    }

    /**
     * 判断素材共享到的栏目中是否有具有下载权限的栏目
     *
     * @return 具有下载权限的栏目ID，没有时返回-1
     */
    public long shareColumnInfo(MyMaterialListBean.DataBean materialBean) {
        long columnId = -1;
        if (columnsBean == null)
            return columnId;
        if (columnsBean.getId() == 0) {
            if (materialBean.getShared_columns() == null || materialBean.getShared_columns().isEmpty()) {
                return columnId;
            }
            for (int i = 0; i < materialBean.getShared_columns().size(); i++) {
                for (int j = 0; j < columnsList.size(); j++) {
                    // A shared-column entry matches when it equals the column id as text; the
                    // first match per entry ends the inner search.
                    if (materialBean.getShared_columns().get(i).equals(columnsList.get(j).getId() + "")
                            && columnsList.get(j).getMember_permissions() != null
                            && columnsList.get(j).getMember_permissions().contains("download")) {
                        columnId = columnsList.get(j).getId();
                        break;
                    }
                }
                if (columnId > 0) {
                    return columnId;
                }
            }
            return columnId;
        } else {
            return (materialBean.getShared_columns() != null && !materialBean.getShared_columns().isEmpty()
                    && columnsBean.getMember_permissions() != null && columnsBean.getMember_permissions().contains("download")) ?
                    columnsBean.getId() : -1;
        }
    }

    @Override
    public void applyDownload(String result) {
        ToastUtil.showToast(getActivity(), "申请提交成功");
    }

    /**
     * Queues every selected material and shows a toast for each selected folder instead. A chosen
     * version replaces the version, size and URL of the row it was fetched for before queueing. The
     * selection is cleared afterwards, so a second call queues nothing.
     */
    public void addDownloadList(boolean timeSelect, DownloadVersionDetailBean downloadVersionDetailBean) {
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() != -1) {

                if (downloadVersionDetailBean != null && hasSelectList.get(i).getId() == listData.get(selectPosition).getId()) {
                    hasSelectList.get(i).setVersion(downloadVersionDetailBean.getVersion());
                    hasSelectList.get(i).setSize(downloadVersionDetailBean.getSize());
                    hasSelectList.get(i).setMobject_url(downloadVersionDetailBean.getUrl());
                }

                addList(timeSelect, hasSelectList.get(i));
            } else {
                ToastUtil.showToast(getActivity(), "不支持文件夹下载");
            }
        }
        hasSelectList.clear();
    }


    /**
     * Closes the pops and reloads page 1 for every queued item, then queues the download under a
     * path made of the column name plus the row's name path, if it has one.
     */
    public void addList(boolean timeSelect, MyMaterialListBean.DataBean materialBean) {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        selectNum = 0;
        refreshList();
        String path = materialBean.getColumn_name() + (TextUtils.isEmpty(materialBean.getName_path()) ? "" : materialBean.getName_path());
        StartDownloadTaskUtil.addMaterialTask(getActivity(), materialBean, path, timeSelect);
        // During a share download a loading dialog stays up until registrationEvent sees the
        // download finish and hides it.
        if (isSharing) {
            showLoading("素材准备中", true);
        }
    }

    /**
     * Opens the editor through an implicit intent naming its action, with the project as a
     * serializable extra; nothing starts when the fragment has no context.
     */
    private void startEditProject(IProjectInfo projectInfo) {
        Intent intent = new Intent();
        intent.setAction("com.ds.videoeditor.ProjectDetailActivity");
        Bundle bundle = new Bundle();
        if (projectInfo != null) {
            bundle.putSerializable("edit_project", projectInfo);
        }
        intent.putExtras(bundle);
        if (getContext() != null)
            getContext().startActivity(intent);
    }

    /**
     * 素材所在栏目是否具有分发权限
     */
    private boolean hasPublishPermission(long materialCid) {
        for (AllColumnsBean item : allColumnsBeans) {
            if (item.getId() == materialCid) {
                List<String> permissions = item.getMember_permissions();
                if (permissions != null && permissions.contains("distribute")) {
                    return true;
                }
            }
        }
        return false;
    }
}
