/*
 * Shows the user's material library as a paged list in one of four modes (own items, own shares,
 * collections, items shared by others), with a folder breadcrumb, a mode filter and a kind filter.
 * Every filter, breadcrumb, refresh and folder tap writes into the one shared query map and asks
 * the presenter for the list that matches leftType. The presenter's callbacks feed setAdapterData,
 * which replaces or appends rows depending on page. Tapping a row's child view selects it and
 * opens the title and bottom pops. Bottom-pop actions then act on hasSelectList or on the row at
 * selectPosition, and a successful action clears the selection and reloads page 1.
 */
package com.ds.material.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.ChooseFilePop;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.http.RxHttpUtils;
import com.ds.http.download.DownloadApi;
import com.ds.http.download.DownloadManager;
import com.ds.http.download.ProgressListener;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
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
import com.ds.material.entity.ShareEntity;
import com.ds.material.ui.activity.ListPublicActivity;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.activity.MaterialPushListActivity;
import com.ds.material.ui.activity.ShareChooseActivity;
import com.ds.material.ui.adapter.FolderTitleAdapter;
import com.ds.material.ui.adapter.MaterialChooseAdapter;
import com.ds.material.ui.contract.MaterialRequestContract;
import com.ds.material.ui.presenter.MaterialRequestPresenter;
import com.ds.material.utils.EditConstants;
import com.ds.material.utils.MaterialUserManager;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.CreatFolderPopupWindow;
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

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 我的素材列表
 */
public class MaterialMineFragment extends BaseMvpFragment<MaterialRequestPresenter> implements MaterialRequestContract.View {
    /**
     * The picker request code the pickers below pass; onActivityResult only forwards to super,
     * so picked files are not handled in this class.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.fragment_mine_main)
    LinearLayout fragmentMineMain;
    @BindView(R.id.horizontal_recycle)
    RecyclerView horizontalRecycle;
    @BindView(R.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R.id.shaixuan_center_ll)
    LinearLayout shaixuanCenterLl;
    @BindView(R.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;
    @BindView(R.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R.id.shaixuan_center_img)
    ImageView shaixuanCenterImg;
    @BindView(R.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R.id.shaixuan_center_name)
    TextView shaixuanCenterName;
    @BindView(R.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R.id.mine_add_bt)
    ImageButton mineAddBt;
    @BindView(R.id.mine_recycle)
    RecyclerView mineRecycle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_material_ll)
    LinearLayout noMaterialLl;
    private String mParam1;
    private String mParam2;

    /**
     * One-based page number sent as "page". Every navigation resets it to 1, and setAdapterData
     * treats page 1 as "replace the list" and any higher page as "append".
     */
    private int page = 1;
    /**
     * Page size. It is written into the map only in loadData, and later requests reuse that entry.
     */
    private int size = 20;
    /**
     * True while the title and bottom pops are shown, so that selecting further rows does not open
     * them again. setPopState and onResume reset it.
     */
    private boolean isShowPop = false;
    /**
     * Number of selected rows, shown in the title pop. Tapping an unselected row resets it to 0
     * and then adds one, so it reaches more than 1 only through select-all.
     */
    private int selectNum = 0;
    /**
     * Index into listData of the row last selected by a child click. Download, collect, edit,
     * distribute, rename, delete and publish act on this row, so it must still point at the same
     * row when the bottom pop is used.
     */
    private int selectPosition = 0;
    private boolean isSelectMoreFlag = false;
    /**
     * Tells the shared drop-down which filter opened it: 1 for the left (mode) filter, 2 for the
     * right (kind) filter. itemClick reads it to interpret the chosen position.
     */
    private int click = 0;
    private boolean isLeftShow = false;
    private boolean isRightShow = false;

    /**
     * Last chosen index in each filter, passed back to the drop-down so it can mark the current
     * choice.
     */
    private int minePosition = 0;
    private int kindPosition = 0;
    private DropDownPop dropDownPop;
    /**
     * Kind filter sent as "type". The empty string means every kind, and the other values are set
     * in the right-filter branch below, for example "2" for video and "-1" for the file entry.
     */
    private String type = "";
    /**
     * Folder currently browsed; 0 is the root of the current mode. It is sent as "folder", used as
     * the parent when a folder is created, and persisted with folderName through
     * setColumnAndFolder.
     */
    private long folder_id = 0;
    private String folderName = "";
    /**
     * Never reassigned in this class, so it stays 0. It is still passed to the detail, move and
     * editor screens and persisted with the folder.
     */
    private long column_id = 0;
    private String columnName = "个人素材";


    private int leftType = 0;//0:我的素材，1：我的分享，2：我的收藏，3：他人分享

    private MaterialChooseAdapter adapter;
    private ShowTitlePop titlePop;
    private ShowButtomPop buttomPop;
    private ShowNoticePop noticePop;
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows directly.
     */
    private List<MyMaterialListBean.DataBean> listData = new ArrayList<>();
    /**
     * Rows currently selected. Share, move, push, delete and download read it, and setPopState,
     * onResume and addDownloadList empty it.
     */
    private List<MyMaterialListBean.DataBean> hasSelectList = new ArrayList<>();
    /**
     * Query parameters shared by every list request. Keys stay in place until overwritten, so a
     * value set for one mode (for example orderKey) is sent again by later requests unless that
     * mode's branch replaces it.
     */
    private HashMap<String, Object> map = new HashMap<String, Object>();

    private String[] mineS;
    private List<String> minsList = new ArrayList<>();
    private String[] kindS;
    private List<String> kindsList = new ArrayList<>();
    /**
     * Breadcrumb entries. Index 0 is a label-only entry built from the mode name, and each later
     * entry is a folder row pushed when that folder is opened.
     */
    private List<MyMaterialListBean.DataBean> titleData = new ArrayList<>();
    private FolderTitleAdapter titleAdapter;
    private ChooseFilePop pop;
    private CustomPopWindow customPopWindow;

    /**
     * Standard fragment factory. The two strings travel in the arguments bundle so they survive
     * fragment re-creation.
     */
    public static MaterialMineFragment newInstance(String param1, String param2) {
        MaterialMineFragment fragment = new MaterialMineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MaterialMineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, so both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    /**
     * The centre filter is hidden but keeps its space, and the two refresh-layout listeners are
     * installed here. Both listeners depend on map already holding the base keys that loadData
     * writes.
     */
    @Override
    protected void initView() {
        super.initView();
        shaixuanCenterLl.setVisibility(View.INVISIBLE);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh replaces the rows, so the open selection pops and
                // hasSelectList are cleared first to avoid acting on rows that are about to
                // disappear.
                setPopState();
                page = 1;
                map.put("page", page);
                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);//刷新我的列表
                } else if (leftType == 1) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyShareList(map);//刷新我的分享列表
                } else if (leftType == 2) {
                    map.put("orderKey", "collection_time");
                    mPresenter.getMyCollectionList(map);//刷新我的收藏列表
                } else if (leftType == 3) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyReceiveShareList(map);//刷新他人的分享列表
                }
            }
        });
        // Load-more only raises page and re-sends the same map. setAdapterData sees page > 1 and
        // appends the result, or marks no more data when the page comes back empty.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                map.put("page", page);
                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);//刷新我的列表
                } else if (leftType == 1) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyShareList(map);//刷新我的分享列表
                } else if (leftType == 2) {
                    map.put("orderKey", "collection_time");
                    mPresenter.getMyCollectionList(map);//刷新我的收藏列表
                } else if (leftType == 3) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyReceiveShareList(map);//刷新他人的分享列表
                }
            }
        });
    }

    /**
     * Stores the current column and folder through SPUtils under fixed keys. It runs after every
     * folder change so the stored values follow what is on screen.
     */
    public void setColumnAndFolder() {
        SPUtils.put("column_id", column_id);
        SPUtils.put("column_name", columnName);
        SPUtils.put("folderID", folder_id);
        SPUtils.put("folderName", folderName);
    }

    /**
     * Builds the initial query, the filter labels, the pops and both adapters, then sends the
     * first list request. Everything later in the fragment relies on these objects existing.
     */
    @Override
    protected void loadData() {
        // When a user exists and personal space is disabled, the fragment starts in collection
        // mode (leftType 2), hides the add button and offers only the collection entry in the mode
        // filter. In every other case it starts on the user's own items.
        if (null != MaterialUserManager.getInstance().getUser() && !MaterialUserManager.getInstance().getUser().getPersonalEnabled()) {
            leftType = 2;
            mineAddBt.setVisibility(View.GONE);
            map.put("keyword", "");
            map.put("start", "");
            map.put("stop", "");
            map.put("folder", Integer.valueOf(0));
            map.put("order", Integer.valueOf(0));
            map.put("page", page);
            map.put("size", size);
            map.put("orderKey", "collection_time");
            mPresenter.getMyCollectionList(map);//获取我的收藏列表
            // With a single-entry array the mode drop-down can only ever return position 0, so the
            // collection branch is the only reachable switch.
            mineS = new String[1];
            mineS[0] = getActivity().getResources().getString(R.string.material_collect);//我的收藏
        } else {
            leftType = 0;
            mineAddBt.setVisibility(View.VISIBLE);
            map.put("keyword", "");
            map.put("start", "");
            map.put("stop", "");
            map.put("folder", Integer.valueOf(0));
            map.put("order", Integer.valueOf(0));
            map.put("page", page);
            map.put("size", size);
            map.put("orderKey", "");
            mPresenter.getMyMaterialList(map);//获取我的个人库列表
            mineS = new String[4];
            mineS[0] = getActivity().getResources().getString(R.string.material_mine);//我的素材
            mineS[1] = getActivity().getResources().getString(R.string.material_share);//我的分享
            mineS[2] = getActivity().getResources().getString(R.string.material_collect);//我的收藏
            mineS[3] = getActivity().getResources().getString(R.string.material_other_share);//他人素材
        }
        // Persists the starting state (folder 0, empty name) before any navigation happens.
        setColumnAndFolder();
        // The order of these labels is what the drop-down shows. The kind branch later matches the
        // chosen label text, not its index, to decide the type code.
        kindS = new String[8];
        kindS[0] = getActivity().getResources().getString(R.string.kind_all);//全部
        kindS[1] = getActivity().getResources().getString(R.string.kind_video);//视频
        kindS[2] = getActivity().getResources().getString(R.string.kind_pic);//图片
        kindS[3] = getActivity().getResources().getString(R.string.kind_audio);//音频
        kindS[4] = getActivity().getResources().getString(R.string.kind_file);//文件
        kindS[5] = getActivity().getResources().getString(R.string.kind_word);//文稿
        kindS[6] = getActivity().getResources().getString(R.string.kind_fb);//字幕
        kindS[7] = getActivity().getResources().getString(R.string.kind_other);//其他

        for (int i = 0; i < mineS.length; i++) {
            minsList.add(mineS[i]);
        }
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        // Both filters start on their first entry: the first mode and "all kinds".
        shaixuanLeftName.setText(minsList.get(0));

        // The breadcrumb root is a label-only entry named after the mode, so tapping it returns to
        // folder 0.
        titleData.add(new MyMaterialListBean.DataBean(minsList.get(0)));

        shaixuanRightName.setText(kindsList.get(0));

        // All pops are anchored to the fragment's root layout. The title pop's right text is
        // hidden, which leaves only its centre count and its select-all or cancel action.
        titlePop = new ShowTitlePop(getActivity(), fragmentMineMain);
        titlePop.setRightTextVisiable(false);
        buttomPop = new ShowButtomPop(getActivity(), fragmentMineMain);
        noticePop = new ShowNoticePop(getActivity(), fragmentMineMain);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecycle.setLayoutManager(lm);
        titleAdapter = new FolderTitleAdapter(R.layout.item_save_as_title, titleData);
        horizontalRecycle.setAdapter(titleAdapter);
        // Tapping a breadcrumb entry drops every entry after it, resets to page 1, points folder
        // at that entry and reloads the current mode.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // i stays at 1 while the list shrinks, so each pass removes the entry just after
                // position. For example, with 4 entries and position 1, it removes index 2 twice,
                // then 1 < 1 fails, leaving indexes 0 and 1.
                for (int i = 1; i < titleData.size() - position; ) {
                    titleData.remove(i + position);
                }
                Log.d("TAG", position + "   " + titleData.size());
                titleAdapter.notifyDataSetChanged();
                page = 1;
                map.put("page", page);
                // Entry 0 is the mode label, not a folder, so it maps to folder 0 with an empty
                // name instead of reading an id from it.
                if (position == 0) {
                    map.put("folder", 0);
                    folder_id = 0;
                    folderName = "";
                } else {
                    map.put("folder", titleData.get(position).getId());
                    folder_id = titleData.get(position).getId();
                    folderName = titleData.get(position).getName();
                }
                setColumnAndFolder();
                if (leftType == 0) {
                    mPresenter.getMyMaterialList(map);//获取我的个人库列表
                } else if (leftType == 1) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyShareList(map);//获取我的分享列表
                } else if (leftType == 2) {
                    map.put("orderKey", "collection_time");
                    mPresenter.getMyCollectionList(map);//获取我的收藏列表
                } else if (leftType == 3) {
                    map.put("orderKey", "share_time");
                    mPresenter.getMyReceiveShareList(map);//获取他人分享列表
                }
                // Runs after the request is sent and dismisses any selection pops, because the
                // rows they refer to are being replaced.
                setPopState();
            }
        });

        mineRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives leftType now and again through setType on every data load, so mode
        // changes reach its row rendering.
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, listData, leftType);
        mineRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Type -1 marks a folder row. Tapping it pushes the row onto the breadcrumb and
                // loads that folder's contents in the current mode. Any other type opens the
                // detail screen.
                if (listData.get(position).getType() == -1) {
                    setPopState();
                    titleData.add(listData.get(position));
                    titleAdapter.notifyDataSetChanged();
                    // Scrolls the horizontal breadcrumb so the newly added folder entry is visible
                    // at its start.
                    lm.scrollToPositionWithOffset(titleData.size() - 1, 0);
                    lm.setStackFromEnd(false);
                    page = 1;

                    folder_id = listData.get(position).getId();
                    folderName = listData.get(position).getName();
                    setColumnAndFolder();

                    map.put("folder", folder_id);
                    map.put("page", page);
                    if (leftType == 0) {
                        mPresenter.getMyMaterialList(map);//获取我的个人库列表
                    } else if (leftType == 1) {
                        map.put("orderKey", "share_time");
                        mPresenter.getMyShareList(map);//获取我的分享列表
                    } else if (leftType == 2) {
                        map.put("orderKey", "collection_time");
                        mPresenter.getMyCollectionList(map);//获取收藏列表
                    } else if (leftType == 3) {
                        map.put("orderKey", "share_time");
                        mPresenter.getMyReceiveShareList(map);//获取他人分享列表
                    }
                } else {
                    // Opens the detail screen with the row id, the current column and folder, the
                    // mode, and the "1" origin marker that this fragment also sends to the share
                    // and move screens.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MaterialInfoActivity.class);
                    intent.putExtra("id", listData.get(position).getId());
                    intent.putExtra("column_id", column_id);
                    intent.putExtra("folder_id", folder_id);
                    intent.putExtra("come", "1");
                    intent.putExtra("left_type", leftType);
                    startActivity(intent);//跳转到素材详情
                }
            }
        });

        // A child-view tap toggles selection of row i. It then reconfigures the bottom pop for
        // that row's type, its collection state, the selection size and the current mode.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The pops are shown once when the first row is selected. Later taps only update
                // them.
                if (!isShowPop) {
                    isShowPop = true;
                    titlePop.showPop();
                    buttomPop.showPop();
                }
                // The third argument is true only for folder rows, so the bottom pop can offer a
                // folder-specific set of actions.
                if (listData.get(i).getType() == -1) {
                    buttomPop.setMoreList(false, false, true);
                } else {
                    buttomPop.setMoreList(false, false, false);
                }

                // Deselecting lowers the count and removes the row from hasSelectList. When the
                // count reaches 0, setPopState closes the pops.
                if (listData.get(i).isSelect()) {
                    selectNum--;
                    listData.get(i).setSelect(false);
                    deleteSelectListItem(listData.get(i).getId());
                    titlePop.setCenterText(selectNum);
                    if (selectNum == 1) {
                        isSelectMoreFlag = false;
                    }
                    if (selectNum == 0) {
                        setPopState();
                    }
                } else {
                    // Selecting a row first clears every other row's flag and empties
                    // hasSelectList, so a tap always leaves exactly this one row selected and
                    // remembered at selectPosition.
                    setNoSelect();
                    hasSelectList.clear();
                    listData.get(i).setSelect(true);
                    hasSelectList.add(listData.get(i));
                    selectNum++;
                    selectPosition = i;
                    titlePop.setCenterText(selectNum);
                    if (selectNum > 1) {
                        //选中多个
                        isSelectMoreFlag = true;
                    }
                }

                if (listData.get(i).getType() != -1) {
                    buttomPop.setFolderSelect(false);
                }

                // Publishing is offered only when the tapped row has type 2 (the type the download
                // and distribute branches treat as video) and exactly one row is selected.
                buttomPop.setPublishCmsCanClick(listData.get(i).getType() == 2 && hasSelectList.size() == 1);

                if (listData.get(i).isCollection() && hasSelectList.size() == 1) {
                    //被收藏
                    buttomPop.isCollection(true);
                } else {
                    buttomPop.isCollection(false);
                }

                if (listData.get(i).getType() == 5) {
                    buttomPop.isShowEdite(false);
                } else {
                    buttomPop.isShowEdite(false);
                }

                // Every button is first reset to normal. Then others' shares and own shares each
                // apply their own greyed set, and in the other modes icons are greyed only when
                // more than one row is selected.
                buttomPop.setAllNormal();
                if (leftType == 3) {
                    buttomPop.setOtherShareGray();
                } else if (leftType == 1) {
                    buttomPop.setMyShareGray();
                } else if (hasSelectList.size() > 1) {
                    buttomPop.setImgIconGray();
                } else {
                    buttomPop.setImgIconNormal();
                }

                if (listData.get(i).getType() == -1) {
                    buttomPop.setFolderSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The title pop reports 1 for cancel, which closes the pops and clears every row flag, or
        // any other value for select-all, which selects every loaded row. Either way the adapter
        // is then redrawn.
        titlePop.setOnPopItemClickListenter(new ShowTitlePop.OnTitlePopClickListenter() {
            @Override
            public void textClick(int have) {//0：全选，1：取消
                if (have == 1) {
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

        // The pop reports the label text of the tapped button, so each branch matches it against a
        // string resource. Changing a label in resources without matching it here disables that
        // action.
        buttomPop.setOnPopItemClickListenter(new ShowButtomPop.OnTitlePopClickListenter() {
            @Override
            public void textClick(String name) {
                Intent intent = new Intent();
                // For types 2 and 3 the versions are fetched first; getVersionDetails then shows a
                // picker and calls addDownloadList with the chosen version. Other types download
                // the selected rows directly.
                if (name.equals(getActivity().getResources().getString(R.string.down))) {
                    //下载
                    if (listData.get(selectPosition).getType() == 2 || listData.get(selectPosition).getType() == 3) { //视频、音频需选择版本
                        mPresenter.getVersionDetails(listData.get(selectPosition).getId(), new HashMap<>());
                    } else {
                        addDownloadList(false, null);
                    }
                } else if (name.equals(getActivity().getResources().getString(R.string.collect))) {
                    //收藏/取消收藏
                    if (listData.get(selectPosition).isCollection()) {
                        //取消收藏
                        mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                    } else {
                        mPresenter.collectionMaterial(listData.get(selectPosition).getId());//加入收藏
                    }
                } else if (name.equals(getActivity().getResources().getString(R.string.share))) {
                    //分享
                    intent.setClass(getActivity(), ShareChooseActivity.class);
                    // Selected ids are sent as strings, split into non-folder material ids and
                    // folder ids, for the share-picker screen.
                    intent.putStringArrayListExtra("material_id", getSelectMaterialIdList());
                    intent.putStringArrayListExtra("folder_id", getSelectFolderIdList());
                    intent.putExtra("come", "1");
                    startActivity(intent);
                } else if (name.equals(getActivity().getResources().getString(R.string.cancle_share))) {
                    //取消分享
                    ShareEntity shareEntity = new ShareEntity();
                    List<Long> ids = new ArrayList<>();
                    List<Long> file_ids = new ArrayList<>();
                    for (int i = 0; i < getSelectMaterialIdList().size(); i++) {
                        ids.add(Long.parseLong(getSelectMaterialIdList().get(i)));
                    }
                    for (int i = 0; i < getSelectFolderIdList().size(); i++) {
                        file_ids.add(Long.parseLong(getSelectFolderIdList().get(i)));
                    }
                    shareEntity.setMedia(ids);
                    shareEntity.setFolders(file_ids);
                    shareEntity.setMembers(new ArrayList<>());
                    mPresenter.share(setRequestBody(shareEntity));
                } else if (name.equals(getActivity().getResources().getString(R.string.edit))) {
                    //编辑
                    mPresenter.materialLockInfo(listData.get(selectPosition).getId());
                } else if (name.equals(getActivity().getResources().getString(R.string.fenfa))) {
                    //分发
                    if (listData.get(selectPosition).getType() == 2) {
                        mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                    } else {
                        ToastUtil.showToast(getActivity(), "只有视频可分发");
                    }
                } else if (name.equals(getActivity().getResources().getString(R.string.push))) {
                    //推送
                    SectionPushTaskEntity pushTaskEntity = new SectionPushTaskEntity();
                    List<SectionPushTaskEntity.MediasBean> medias = new ArrayList<>();
                    for (int i = 0; i < hasSelectList.size(); i++) {
                        SectionPushTaskEntity.MediasBean mediasBean = new SectionPushTaskEntity.MediasBean();
                        mediasBean.setId(hasSelectList.get(i).getMobject_id());
                        mediasBean.setVersion("源文件");
                        mediasBean.setRename(hasSelectList.get(i).getName());
                        medias.add(mediasBean);
                    }
                    pushTaskEntity.setMedias(medias);
                    intent.setClass(getActivity(), MaterialPushListActivity.class);
                    intent.putExtra("medias", pushTaskEntity);
                    startActivity(intent);
                } else if (name.equals(getActivity().getResources().getString(R.string.rename))) {
                    //重命名
                    setPopState();
                    showChangName(selectPosition);
                } else if (name.equals(getActivity().getResources().getString(R.string.move))) {
                    //移动
                    intent.setClass(getActivity(), ListPublicActivity.class);
                    intent.putStringArrayListExtra("id", getSelectAllIdList());
                    intent.putExtra("column_id", column_id);
                    intent.putExtra("column_name", columnName);
                    intent.putExtra("come", "1");
                    startActivity(intent);
                } else if (name.equals(getActivity().getResources().getString(R.string.delete))) {
                    //删除
                    noticePop.initPop("提示", "是否确定删除素材?", 2, listData.get(selectPosition).getId(), "1");
                }
                else if (name.equals(getResources().getString(R.string.publish_cms_click))) {
                    //跳转发布界面
                    MyMaterialListBean.DataBean dataBean = listData.get(selectPosition);
                    buttomPop.generateCms(dataBean);
                }
            }
        });

        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int have) {
                // The codes come from initPop calls. 2 recycles all selected rows as a
                // comma-joined id string, 3 toggles collection, 5 distributes and 6 checks the
                // edit lock, all on the row at selectPosition.
                if (have == 2) {
                    mPresenter.recycleMaterial(getSelectListIDs());
                } else if (have == 3) {
                    if (listData.get(selectPosition).isCollection()) {
                        //取消收藏
                        mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                    } else {
                        mPresenter.collectionMaterial(listData.get(selectPosition).getId());//加入收藏
                    }
                } else if (have == 5) {
                    mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                } else if (have == 6) {
                    mPresenter.materialLockInfo(listData.get(selectPosition).getId());
                }
            }
        });

        // One drop-down serves both filters. The click field set in onViewClicked decides whether
        // a chosen position means a mode or a kind.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                setPopState();
                // Switching mode goes back to the root folder and page 1, matches the chosen label
                // against the mode strings, sets leftType and its orderKey, requests that list and
                // posts a string event naming the mode on the default EventBus.
                if (click == 1) {
                    shaixuanLeftName.setText(minsList.get(position));
                    minePosition = position;
                    folder_id = 0;
                    folderName = "";
                    setColumnAndFolder();
                    page = 1;
                    map.put("page", page);
                    if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_mine))) {
                        mineAddBt.setVisibility(View.VISIBLE);
                        leftType = 0;
                        map.put("type", type);
                        map.put("folder", folder_id);
                        map.put("orderKey", "");
                        setColumnAndFolder();
                        mPresenter.getMyMaterialList(map);//获取我的个人库列表
                        EventBus.getDefault().post("my_material");
                    } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_share))) {
                        //我的分享
                        mineAddBt.setVisibility(View.GONE);
                        leftType = 1;
                        map.put("type", type);
                        map.put("folder", folder_id);
                        map.put("orderKey", "share_time");
                        mPresenter.getMyShareList(map);//获取我的分享列表
                        EventBus.getDefault().post("my_share");
                    } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_collect))) {
                        //我的收藏
                        mineAddBt.setVisibility(View.GONE);
                        leftType = 2;
                        map.put("type", type);
                        map.put("folder", folder_id);
                        map.put("orderKey", "collection_time");
                        mPresenter.getMyCollectionList(map);//获取收藏列表
                        EventBus.getDefault().post("my_collection");
                    } else if (minsList.get(position).equals(getActivity().getResources().getString(R.string.material_other_share))) {
                        mineAddBt.setVisibility(View.GONE);
                        leftType = 3;
                        map.put("type", type);
                        map.put("folder", folder_id);
                        map.put("orderKey", "share_time");
                        mPresenter.getMyReceiveShareList(map);//获取他人素材列表
                        EventBus.getDefault().post("other_share");
                    }
                    // The breadcrumb restarts with only the label of the new mode, which matches
                    // the folder reset above.
                    titleData.clear();
                    titleData.add(new MyMaterialListBean.DataBean(minsList.get(position)));
                    titleAdapter.notifyDataSetChanged();
                } else {
                    // Maps the chosen kind label to its type code and keeps the current folder.
                    // For example, choosing the audio label sets type "3", which is then used by
                    // every later request until another kind is chosen.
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
                    // After a kind change the list of the current mode is requested again from
                    // page 1 with the new type.
                    if (leftType == 0) {
                        mPresenter.getMyMaterialList(map);//获取我的个人库列表
                    } else if (leftType == 1) {
                        map.put("orderKey", "share_time");
                        mPresenter.getMyShareList(map);//获取我的分享列表
                    } else if (leftType == 2) {
                        map.put("orderKey", "collection_time");
                        mPresenter.getMyCollectionList(map);//获取我的收藏列表
                    } else if (leftType == 3) {
                        map.put("orderKey", "share_time");
                        mPresenter.getMyReceiveShareList(map);//获取他人分享列表
                    }
                }
            }
        });

    }

    /**
     * Serialises the entity with Gson and wraps it as a UTF-8 JSON request body, as the share call
     * expects.
     */
    protected RequestBody setRequestBody(ShareEntity shareEntity) {
        Gson gson = new Gson();
        String requestJson = gson.toJson(shareEntity);
        Log.d("TAG", "参数：" + requestJson);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
    }


    /**
     * Closes both pops and forgets the selection list. It does not touch the rows' isSelect flags
     * or selectNum; callers that need those cleared also call setSelect.
     */
    public void setPopState() {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    //删除勾选素材
    public void deleteSelectListItem(long id) {
        if (hasSelectList.size() != 0) {
            for (int i = 0; i < hasSelectList.size(); i++) {
                if (hasSelectList.get(i).getId() == id) {
                    hasSelectList.remove(i);
                }
            }
        }
    }

    //删除多个
    public String getSelectListIDs() {
        String ids = "";
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (i == 0) {
                ids = "" + hasSelectList.get(i).getId();
            } else {
                ids = ids + "," + hasSelectList.get(i).getId();
            }
        }
        Log.d("TAG", "textClick: ids:  " + ids);
        return ids;
    }

    /**
     * Ids of selected non-folder rows as strings, in selection order.
     */
    public ArrayList<String> getSelectMaterialIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() != -1) {
                ids.add(hasSelectList.get(i).getId() + "");
            }
        }
        return ids;
    }

    /**
     * Ids of selected folder rows (type -1) as strings.
     */
    public ArrayList<String> getSelectFolderIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() == -1) {
                ids.add(hasSelectList.get(i).getId() + "");
            }
        }
        return ids;
    }

    /**
     * Every selected id, folders included, in selection order.
     */
    public ArrayList<String> getSelectAllIdList() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            ids.add(hasSelectList.get(i).getId() + "");
        }
        return ids;
    }

    /**
     * Handles the two filter headers and the add button. The filters only open the shared
     * drop-down, after recording in click which one asked.
     */
    @OnClick({R.id.shaixuan_left_ll, R.id.shaixuan_right_ll, R.id.mine_add_bt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.shaixuan_left_ll) {
            click = 1;
            // The lists are assigned at field declaration, so the null checks always pass. The
            // drop-down then shows the current entries with the remembered position.
            if (minsList != null) {
                dropDownPop.showPop(minsList, minePosition);
            }
        } else if (id == R.id.shaixuan_right_ll) {
            click = 2;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        } else if (id == R.id.mine_add_bt) {
            // Storage and camera permissions are requested before the upload chooser opens. A
            // refusal leaves the screen unchanged.
            PermissionUtil.check(getContext(), new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    pop = new ChooseFilePop(getActivity(), fragmentMineMain, 0);
                    pop.showView();
                    pop.setOnChooseClickListenter(new ChooseFilePop.OnChooseClickListenter() {
                        @Override
                        public void onClick(View view) {
                            int viewId = view.getId();
                            // Each picker is started from the host activity with request code 23,
                            // so its result goes to the activity rather than to this fragment's
                            // onActivityResult.
                            if (viewId == R.id.upload_video_ll) {
                                FilePicker.from(getActivity())
                                        .chooseMedia()
                                        .onlyShowVideos()
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            } else if (viewId == R.id.upload_img_ll) {
                                FilePicker.from(getActivity())
                                        .chooseMedia()
                                        .onlyShowImages()
                                        .setTheme(R.style.FilePicker_Dracula)
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            } else if (viewId == R.id.upload_file_ll) {
                                FilePicker.from(getActivity())
                                        .chooseForMimeType()
                                        .setMaxCount(10)
                                        .setFileTypes("png", "doc", "pdf", "apk", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac")
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            } else if (viewId == R.id.upload_radio_ll) {
                                FilePicker.from(getActivity())
                                        .chooseForMimeType()
                                        .setMaxCount(10)
                                        .setFileTypes("mp3", "m4a", "wav", "flac")
                                        .requestCode(REQUEST_CODE_CHOOSE)
                                        .start();
                            } else {
                                // Any chooser view that is not one of the four upload entries is
                                // treated as "new folder". It asks for a name and creates the
                                // folder in column 0 under the folder currently shown.
                                CreatFolderPopupWindow window = new CreatFolderPopupWindow(getActivity(), fragmentMineMain);
                                window.showPop();
                                window.setOnSureClickListenter(new CreatFolderPopupWindow.OnSureClickListenter() {
                                    @Override
                                    public void sureClick(String value) {
                                        // This local map hides the shared query map, so creating a
                                        // folder leaves the list query untouched.
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("column_id", 0);
                                        map.put("folder_id", folder_id);
                                        map.put("name", value);
                                        mPresenter.creatFolders(map);
                                    }
                                });
                            }
                        }
                    });
                    // Posted on the default EventBus once the chooser is shown.
                    EventBus.getDefault().post("mine_choose_file");
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Returning to this screen, for example from the detail or share screens, closes any open pops
     * and forgets the selection. Exceptions from dismissing are caught and printed so resume does
     * not fail.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            titlePop.dismissPop();
            buttomPop.dismissPop();
        } catch (Exception e) {
            e.printStackTrace();
        }

        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a full-screen rename dialog for the row at position, using its current name as both
     * title and hint. The buttons below close the dialog and clear all row selection.
     */
    public void showChangName(int position) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = customView.findViewById(R.id.pop_title);
        EditText pop_edit = customView.findViewById(R.id.pop_edit);
        TextView pop_cha = customView.findViewById(R.id.pop_cha);
        TextView pop_cancle = customView.findViewById(R.id.pop_cancle);
        TextView pop_sure = customView.findViewById(R.id.pop_sure);
        pop_title.setText(listData.get(position).getName());
        pop_edit.setHint(listData.get(position).getName());
        // The clear button only empties the input field and leaves the dialog open.
        pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_edit.setText("");
            }
        });
        pop_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // An empty input keeps the existing name. Otherwise the trimmed text is written
                // into the row before the request, so the row shows the new name even before the
                // reload.
                if (!pop_edit.getText().toString().trim().equals("")) {
                    listData.get(position).setName(pop_edit.getText().toString().trim());
                }
                Map<String, Object> map = new HashMap<>();
                // Folders are renamed with only a name. Material rows resend privacy, key words
                // and description together with the new name.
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
        // The dialog fills the screen and dims the background to 0.7 alpha. The reference is kept
        // so the buttons can dismiss it and set it back to null.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(customView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(fragmentMineMain, Gravity.CENTER, 0, 0);
    }

    /**
     * On page 1 the rows are replaced, all selection flags are cleared, the empty-state view is
     * updated and the no-more-data state is reset. On later pages an empty result marks the end of
     * the list, and any other result is appended with its rows unselected.
     */
    public void setAdapterData(MyMaterialListBean data) {
        if (page == 1) {
            listData.clear();
            listData.addAll(data.getData());
            setSelect();
            adapter.setType(leftType);
            adapter.setNewData(listData);
            smartRefreshLayout.finishRefresh();
            setEmputyLayout(data);
            smartRefreshLayout.resetNoMoreData();
        } else {
            // Load-more here is only stopped by an empty page, so a short final page still allows
            // one more request, which then comes back empty.
            if (data.getData().size() == 0) {
                adapter.setType(leftType);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                for (int i = 0; i < data.getData().size(); i++) {
                    data.getData().get(i).setSelect(false);
                }
                listData.addAll(data.getData());
                adapter.setType(leftType);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getListSuccess(MyMaterialListBean data) {
        // The list callbacks for all four modes share this path, so the current page value alone
        // decides whether the rows are replaced or appended.
        setAdapterData(data);
    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean data) {

    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean data) {
        setAdapterData(data);
    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean data) {
        setAdapterData(data);
    }

    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean data) {
        setAdapterData(data);
    }

    /**
     * Each successful action shows a toast where needed, closes the pops and reloads page 1 of the
     * current mode, so rows reflect the server state.
     */
    @Override
    public void collectionMaterial(String data) {
        ToastUtil.showToast(getActivity(), "收藏成功");
        setPopState();
        refreshList();
    }

    @Override
    public void deleteCollectionMaterial(String data) {
        ToastUtil.showToast(getActivity(), "取消收藏");
        setPopState();
        refreshList();
    }

    @Override
    public void recycleMaterial(String data) {
        setPopState();
        refreshList();
    }

    @Override
    public void changeMaterial(String data) {
        ToastUtil.showToast(getActivity(), "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void changeFolder(String data) {
        ToastUtil.showToast(getActivity(), "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void shareAuditInfo(String data) {

    }

    @Override
    public void getAllColumns(List<AllColumnsBean> data) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean data) {

    }

    @Override
    public void columnInfo(ColumnsInfoBean data) {

    }

    @Override
    public void getMaterialOnlinePath(String data) {

    }

    @Override
    public void applyDownload(String data) {

    }

    @Override
    public void videoDistribute(String data) {
        ToastUtil.showToast(getActivity(), "分发成功");
        setPopState();
        refreshList();
    }

    /**
     * Re-requests the personal list with the shared map whatever leftType is, so the reload always
     * uses the personal-list endpoint.
     */
    @Override
    public void onSuccess(Long dateBean) {
        page = 1;
        map.put("page", page);
        mPresenter.getMyMaterialList(map);//获取我的个人库列表
    }

    @Override
    public void error(int code, ApiException apiException) {

    }

    /**
     * An empty response body means the project is not locked. The project file is then downloaded
     * from the row's URL with "#url_ignore" appended, saved under the editor's remote project
     * directory and opened in the editor. A non-empty body is parsed as lock information.
     */
    @Override
    public void materialLockInfo(ResponseBody response) {
        try {
            String id = response.string();
            if (id.isEmpty()) {
                //文件未被锁定，开始下载
                RxHttpUtils.createApi(DownloadApi.class).downloadFile(listData.get(selectPosition).getMobject_url() + "#url_ignore").compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody bean) {
                        DownloadManager manager = new DownloadManager();
                        try {
                            File file = manager.saveFile(bean, listData.get(selectPosition).getName(), EditConstants.getRemoteProjectXeprojDir(), new ProgressListener() {
                                @Override
                                public void onResponseProgress(long bytesRead, long contentLength, int progress, boolean done, String url) {

                                }
                            });
                            if (file.exists()) {
                                // Creation and modification times are multiplied by 1000 after the
                                // long cast, turning whole seconds into milliseconds. For example,
                                // 1500 becomes 1500000.
                                MaterialProject materialProject = new MaterialProject(listData.get(selectPosition).getId(), column_id, folder_id, listData.get(selectPosition).getName(), listData.get(selectPosition).getMobject_url(), listData.get(selectPosition).getCreation_time() * 1000, listData.get(selectPosition).getLast_modification_time() * 1000);
                                // The same privacy, key words and description the rename request
                                // uses are carried into the project, together with the row's
                                // metadata.
                                materialProject.setChangeMaterialParams(listData.get(selectPosition).getPrivacy(), (String) listData.get(selectPosition).getKey_words(), listData.get(selectPosition).getDescription(), listData.get(selectPosition).getMetadata());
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
                        ToastUtil.showToast(getActivity(), "工程下载失败，请稍后再试");
                    }
                });
            } else {
                //文件被锁，返回锁定者信息
                MaterialLockInfoBean materialLockInfoBean = new Gson().fromJson(id, MaterialLockInfoBean.class);
                if (materialLockInfoBean == null) {// 解析错误
                    RxJavaPlugins.onError(new ApiException(new JsonParseException("解析错误"), 1005));
                } else {
                    ToastUtil.showToast(getActivity(), "当前工程已被" + materialLockInfoBean.getCreator_nickname() + "加锁，无法进行编辑，请稍后重试");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void share(String data) {
        // The cancel-share action is the only caller of share here, hence the fixed cancel
        // message.
        ToastUtil.showToast(getActivity(), "取消分享");
        setPopState();
        refreshList();
    }

    /**
     * Opens the editor through an implicit intent built from an action string, with the project as
     * the serializable "edit_project" extra. A null project sends an empty bundle, and no context
     * means nothing is started.
     */
    private void startEditProject(IProjectInfo materialProject) {
        Intent intent = new Intent();
        intent.setAction("com.ds.videoeditor.ProjectDetailActivity");
        Bundle bundle = new Bundle();
        if (materialProject != null) {
            bundle.putSerializable("edit_project", materialProject);
        }
        intent.putExtras(bundle);
        if (getContext() != null) {
            getContext().startActivity(intent);
        }
    }

    /**
     * Reloads page 1 of the current mode using the shared map, setting the mode's orderKey first.
     * Unlike pull-to-refresh it does not clear the selection itself.
     */
    public void refreshList() {
        page = 1;
        map.put("page", page);
        if (leftType == 0) {
            mPresenter.getMyMaterialList(map);//刷新我的列表
        } else if (leftType == 1) {
            map.put("orderKey", "share_time");
            mPresenter.getMyShareList(map);//刷新我的分享列表
        } else if (leftType == 2) {
            map.put("orderKey", "collection_time");
            mPresenter.getMyCollectionList(map);//刷新我的收藏列表
        } else if (leftType == 3) {
            map.put("orderKey", "share_time");
            mPresenter.getMyReceiveShareList(map);//刷新他人的分享列表
        }
    }

    /**
     * Clears every row flag and the count. hasSelectList is left as is, so callers pair it with
     * setPopState when the selection must be forgotten too.
     */
    public void setSelect() {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        selectNum = 0;
        titlePop.setCenterText(0);
    }

    /**
     * Selects every loaded row and rebuilds hasSelectList from them, so the count equals
     * listData.size(). Rows on pages not yet loaded are not included.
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
     * Same effect on rows and count as setSelect. The row tap calls it just before it empties
     * hasSelectList.
     */
    public void setNoSelect() {
        selectNum = 0;
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        titlePop.setCenterText(selectNum);
    }

    /**
     * Shows the empty-state view instead of the list when a first-page response has no rows. It is
     * only called for page 1.
     */
    public void setEmputyLayout(MyMaterialListBean data) {
        if (data.getData().size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            mineRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            mineRecycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each returned version into a picker entry keyed by its version string. Picking one
     * finds the matching version again and downloads the selected rows with its URL and size. An
     * empty or null list shows nothing.
     */
    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> data) {
        if (data != null && !data.isEmpty()) {
            List<BaseListPopBean> decryptKeyBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                decryptKeyBeans.add(new BaseListPopBean(false, data.get(i).getName(), data.get(i).getVersion(), data.get(i).getSize(), "", 1));
            }
            BaseListPop baseListPop = new BaseListPop(getContext(), horizontalRecycle, decryptKeyBeans);
            baseListPop.showPop();
            baseListPop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int position, String value) {
                    Log.d("TAG", "itemClick: " + value);
                    DownloadVersionDetailBean params = null;
                    // The last entry whose version equals the picked value wins. If none matches,
                    // params stays null, and addDownloadList then keeps each row's own URL.
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getVersion().equals(value)){
                            params = data.get(i);
                        }
                    }
                    addDownloadList(false, params);
                }
            });
        }
    }

    /**
     * 执行下载
     */
    public void addDownloadList(boolean decrypt, DownloadVersionDetailBean downloadVersionDetailBean) {
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() != -1) {
                if (downloadVersionDetailBean != null && hasSelectList.get(i).getId() == listData.get(selectPosition).getId()) {
                    hasSelectList.get(i).setVersion(downloadVersionDetailBean.getVersion());
                    hasSelectList.get(i).setSize(downloadVersionDetailBean.getSize());
                    hasSelectList.get(i).setMobject_url(downloadVersionDetailBean.getUrl());
                }
                addList(decrypt, hasSelectList.get(i));
            } else {
                ToastUtil.showToast(getActivity(), "不支持文件夹下载");
            }
        }
        hasSelectList.clear();
    }

    /**
     * Closes the pops, resets the count, reloads the list and hands the row to the download task
     * helper with the fixed column label. It runs once for each row that addDownloadList queues.
     */
    public void addList(boolean decrypt, MyMaterialListBean.DataBean materialInfoBean) {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        selectNum = 0;
        refreshList();
        StartDownloadTaskUtil.addMaterialTask(getContext(), materialInfoBean, "个人素材", decrypt);
    }
}
