/*
 * Runs a searchable, paged material list whose query kind comes from the launching intent's
 * searchFlag. One shared request map is rewritten before each presenter call, and every list reply
 * comes back through setAdapterData, which either replaces or appends listData depending on page.
 * Tapping a row's child view toggles its selection into hasSelectList and shows the title and
 * bottom pops. Bottom-pop actions then act on hasSelectList or on the row at selectPosition, and
 * most presenter success callbacks end with setPopState and refreshList. Tapping a folder pushes
 * it onto the titleData breadcrumb and reissues the query for that folder id.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.http.CoreComObserver;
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
import com.ds.material.entity.MaterialLockInfoBean;
import com.ds.material.entity.MaterialProject;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.SectionPushTaskEntity;
import com.ds.material.entity.ShareEntity;
import com.ds.material.ui.adapter.FolderTitleAdapter;
import com.ds.material.ui.adapter.MaterialChooseAdapter;
import com.ds.material.ui.contract.MaterialSearchContract;
import com.ds.material.ui.fragment.MaterialSharedCheckFragment;
import com.ds.material.ui.presenter.MaterialSearchPresenter;
import com.ds.material.utils.EditConstants;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.DownloadAuditPopupWindow;
import com.ds.material.widget.DropDownPop;
import com.ds.material.widget.ShowButtomPop;
import com.ds.material.widget.ShowNoticePop;
import com.ds.material.widget.ShowTitlePop;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

/**
 * 素材搜索界面
 */
public class MaterialSearchActivity extends BaseMvpActivity<MaterialSearchPresenter> implements MaterialSearchContract.View {

    @BindView(R.id.material_search_recycle)
    RecyclerView materialSearchRecycle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.material_search_edit)
    EditText materialSearchEdit;
    @BindView(R.id.material_search_cha)
    ImageView materialSearchCha;
    @BindView(R.id.material_search_back)
    ImageView materialSearchBack;

    //页码
    private int page = 1;
    //数量
    private int size = 20;

    @BindView(R.id.material_search_main)
    LinearLayout materialSearchMain;
    private ShowTitlePop titlePop;
    private ShowButtomPop buttomPop;
    private DownloadAuditPopupWindow auditPopupWindow;
    /**
     * True while the title and bottom pops are shown, so the child-click handler opens them only
     * on the first selection of a session.
     */
    private boolean isShowPop = false;
    /**
     * Count of selected rows shown in the title pop; it is updated by hand next to hasSelectList
     * rather than derived from it.
     */
    private int selectNum = 0;
    /**
     * Index into listData of the row most recently selected; the single-item bottom-pop actions
     * (download type check, collect, edit, rename, distribute, delete, share columns) all read the
     * row at this index.
     */
    private int selectPosition = 0;
    /**
     * Set once more than one row is selected and cleared when the count falls back to one or the
     * pops are reset.
     */
    private boolean isSelectMoreFlag = false;
    private ShowNoticePop noticePop;

    private FolderTitleAdapter titleAdapter;
    private int click = 0;
    private MaterialChooseAdapter adapter;
    private ChooseFilePop pop;
    @BindView(R.id.noMaterial_ll)
    LinearLayout noMaterialLl;
    private DropDownPop dropDownPop;
    private CustomPopWindow customPopWindow;
    @BindView(R.id.horizontalRecycle)
    RecyclerView horizontalRecycle;
    private int minePosition = 0;
    private int kindPosition=0;
    //全部公享栏目List
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    /**
     * Reloaded from SPUtils on every getRequest and forwarded to the move screen.
     */
    private String columnName;
    /**
     * Same list instance handed to the adapter, so code mutates it and then calls
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<MyMaterialListBean.DataBean> listData = new ArrayList<>();
    //选中后的数据(文件夹类型和文件类型都有)
    private List<MyMaterialListBean.DataBean> hasSelectList = new ArrayList<>();
    /**
     * Breadcrumb for the horizontal title list: index 0 is the fixed search-results root and each
     * later entry is a folder row pushed when that folder was opened.
     */
    private List<MyMaterialListBean.DataBean> titleData = new ArrayList<>();
    /**
     * Request parameters shared by every list call; keys seeded in initData stay in the map, so
     * values such as orderKey, share or column persist until some branch overwrites them.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * column_id is re-read from SPUtils per request and used for column permission checks and the
     * move screen; folder_id is set when a folder is opened and used when building a
     * MaterialProject for editing.
     */
    private long column_id,folder_id = 0;
    /**
     * Title pop callback: type 1 cancels the selection (hides both pops, zeroes the count, clears
     * every row's select flag); any other type selects every row in listData.
     */
    private ShowTitlePop.OnTitlePopClickListenter onTitlePopClickListenter = new ShowTitlePop.OnTitlePopClickListenter() {
        @Override
        public void textClick(int type) {
            if (type == 1) {
                //取消选择
                titlePop.dismissPop();
                buttomPop.dismissPop();
                isShowPop = false;
                selectNum = 0;
                hasSelectList.clear();
                setSelect();
            } else {
                //全选
                setSelectAll();
                // With exactly one row in the list the multi-select flag stays as it was.
                if (selectNum > 1) {
                    isSelectMoreFlag = true;
                }
            }
            // Select flags live on the row objects, so the adapter must be redrawn for the
            // checkmarks to change.
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * Picks the query: 1 getMyMaterialList, 2 getMyShareList, 3 getMyCollectionList, 4
     * getMyReceiveShareList, 5 and 6 getPublicMaterialList with share false or true; the adapter
     * receives searchFlag - 1 as its type.
     */
    private int searchFlag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_search;
    }

    @Override
    protected MaterialSearchPresenter getPresenter() {
        return new MaterialSearchPresenter();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh resets selection and page to 1, then re-sends the current map unchanged,
        // so keyword, folder, column and orderKey from the last request are kept; an unmatched
        // searchFlag sends nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setPopState();
                page = 1;
                map.put("page", page);
                if (searchFlag == 1) {
                    mPresenter.getMyMaterialList(map);
                } else if (searchFlag == 2) {
                    mPresenter.getMyShareList(map);
                } else if (searchFlag == 3) {
                    mPresenter.getMyCollectionList(map);
                }else if(searchFlag == 4){
                    mPresenter.getMyReceiveShareList(map);
                }else if (searchFlag==5||searchFlag==6){
                    mPresenter.getPublicMaterialList(map);
                }
            }
        });
        // Increments page before the request so the reply reaches the append branch of
        // setAdapterData; like refresh, it reuses the map as it stands.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                map.put("page", page);
                if (searchFlag == 1) {
                    mPresenter.getMyMaterialList(map);
                } else if (searchFlag == 2) {
                    mPresenter.getMyShareList(map);
                } else if (searchFlag == 3) {
                    mPresenter.getMyCollectionList(map);
                }else if(searchFlag == 4){
                    mPresenter.getMyReceiveShareList(map);
                }else if (searchFlag==5||searchFlag==6){
                    mPresenter.getPublicMaterialList(map);
                }
            }
        });
    }

    /**
     * Loads the column id and name from the SPUtils keys for this flag, then sets flag-specific
     * keys and dispatches the matching presenter call; page, folder and keyword are not touched
     * here, so callers set them first.
     */
    public void getRequest(){

        if (searchFlag==5){
            column_id = (long)SPUtils.get("column_id2",0L);
            columnName = SPUtils.get("column_name2","");
        }else if (searchFlag==6){
            column_id = (long)SPUtils.get("column_id3",0L);
            columnName = SPUtils.get("column_name3","");
        }else {
            column_id = (long)SPUtils.get("column_id",0L);
            columnName = SPUtils.get("column_name","");
        }


        int flag = searchFlag;
        // Flags 1 to 4 always force column 0; flags 2 and 4 sort by share_time and 3 by
        // collection_time, while flag 1 keeps whatever orderKey is already in the map.
        if (flag == 1){
            map.put("column", 0);
            mPresenter.getMyMaterialList(map);
        }else if (flag == 2){
            map.put("orderKey", "share_time");
            map.put("column", 0);
            mPresenter.getMyShareList(map);
        }else if (flag == 3){
            map.put("orderKey", "collection_time");
            map.put("column", 0);
            mPresenter.getMyCollectionList(map);
        }else if (flag == 4){
            map.put("orderKey", "share_time");
            map.put("column", 0);
            mPresenter.getMyReceiveShareList(map);
        }else if (flag==5||flag==6){
            // Flags 5 and 6 send the saved column id (a Long with 0L default) and a share flag,
            // false for 5 and true for 6.
            if (flag==6){
                map.put("share",true);
                map.put("column", SPUtils.get("column_id3",0L));
            }else {
                map.put("share",false);
                map.put("column",SPUtils.get("column_id2",0L));
            }
            mPresenter.getPublicMaterialList(map);
        }

    }
    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, which matches no dispatch branch, so no list
        // request is issued for that case.
        searchFlag = getIntent().getIntExtra("searchFlag",0);
        // Seeds every list parameter; the first request then runs from page 1 at the root folder
        // with an empty keyword.
        map.put("keyword", "");
        map.put("start", "");
        map.put("stop", "");
        map.put("folder", 0);
        map.put("orderKey", "");
        map.put("order", 0);
        map.put("column", 0);
        map.put("page", page);
        map.put("size", size);
        // queryFiled is 0 only for searchFlag 6 and 1 for every other flag.
        if (searchFlag==6){
            map.put("queryFiled", 0);
        }else {
            map.put("queryFiled", 1);
        }
        // Root breadcrumb entry; breadcrumb clicks never remove index 0.
        titleData.add(new MyMaterialListBean.DataBean("搜索结果"));
        // All four pops anchor on the root layout and are created before their listeners are
        // attached further down.
        titlePop = new ShowTitlePop(this, materialSearchMain);
        buttomPop = new ShowButtomPop(this, materialSearchMain);
        noticePop = new ShowNoticePop(this, materialSearchMain);
        auditPopupWindow = new DownloadAuditPopupWindow(this, materialSearchMain);
        // The public-list flags also configure the bottom pop and fetch the column list that later
        // drives share and download permission checks.
        if (searchFlag==5){
            buttomPop.isShowShare(false);
            mPresenter.getAllColumns(false);
        }
        if (searchFlag==6){
            buttomPop.isGongXiang();
            mPresenter.getAllColumns(true);
        }
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        horizontalRecycle.setLayoutManager(lm);
        titleAdapter = new FolderTitleAdapter(R.layout.item_save_as_title, titleData);
        horizontalRecycle.setAdapter(titleAdapter);
        // Breadcrumb click trims every entry after the clicked one and reloads that level from
        // page 1.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 移除点击位置之后的所有层级
                while (1 < titleData.size() - position) {
                    titleData.remove(position + 1);
                }
                Log.d("TAG", position + "   " + titleData.size());
                titleAdapter.notifyDataSetChanged();
                page = 1;
                map.put("page", page);
                // Going back to the root restores the typed keyword search across all folders; a
                // deeper entry lists that folder's contents with an empty keyword.
                if (position==0){
                    map.put("folder", 0);
                    map.put("keyword", materialSearchEdit.getText().toString().trim());
                } else {
                    map.put("folder", titleData.get(position).getId());
                    map.put("keyword", "");
                }
                // The request goes out before setPopState clears the selection, which is fine
                // because the reply is asynchronous and page 1 replies reset row flags in
                // setAdapterData.
                getRequest();
                setPopState();
            }
        });

        materialSearchRecycle.setLayoutManager(new LinearLayoutManager(this));


        // Type -1 marks a folder throughout this code; other types are files and open the detail
        // screen.
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, listData,searchFlag-1);
        materialSearchRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //文件夹跳转
                if (listData.get(position).getType() == -1) {
                    setPopState();
                    titleData.add(listData.get(position));
                    titleAdapter.notifyDataSetChanged();
                    // Scrolls the breadcrumb so the newly pushed folder is visible.
                    lm.scrollToPositionWithOffset(titleData.size() - 1, 0);
                    lm.setStackFromEnd(false);
                    page = 1;
                    // Opening a folder lists its children from page 1 with the keyword cleared, so
                    // search results are not filtered inside folders.
                    folder_id = listData.get(position).getId();
                    map.put("folder", folder_id);
                    map.put("page", page);
                    map.put("keyword","");
                    getRequest();
                }else {
                    //查看详情
                    Intent intent = new Intent();
                    intent.setClass(MaterialSearchActivity.this, MaterialInfoActivity.class);
                    intent.putExtra("id", listData.get(position).getId());
                    // Public lists pass come "2", isShareFrag true only for flag 6, and canShare
                    // computed from the row's column permissions; all other lists pass come "1".
                    if (searchFlag==5||searchFlag==6){
                        intent.putExtra("come","2");
                        if (searchFlag==5){
                            intent.putExtra("isShareFrag", false);
                        }else {
                            intent.putExtra("isShareFrag", true);
                        }
                        intent.putExtra("canShare", checkMaterialShare(listData.get(position).getColumn_id()));
                    }else {
                        intent.putExtra("come","1");
                    }
                    startActivity(intent);
                }
            }
        });
        // Child-view tap toggles selection of the row and then reconfigures the bottom pop buttons
        // for that row and the current selection size.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //底部按钮点击
                if (!isShowPop) {
                    isShowPop = true;
                    titlePop.showPop();
                    buttomPop.showPop();
                }

                //判断权限
                if(checkMaterialShare(listData.get(position).getColumn_id())){
                    buttomPop.setMoreList(true, listData.get(position).getShared_columns()!=null && !listData.get(position).getShared_columns().isEmpty(),
                            listData.get(position).getType() == -1);
                }else {
                    buttomPop.setMoreList(false, listData.get(position).getShared_columns()!=null && !listData.get(position).getShared_columns().isEmpty(),
                            listData.get(position).getType() == -1);
                }
                // Deselect path: decrement the count, drop the row from hasSelectList, and hide
                // the pops once the count reaches zero.
                if (listData.get(position).isSelect()) {
                    //有选中
                    selectNum--;
                    listData.get(position).setSelect(false);
                    //从列表中删除
                    deleteSelectListItem(listData.get(position).getId());
                    titlePop.setCenterText(selectNum);
                    if (selectNum == 1) {
                        isSelectMoreFlag = false;
                    }
                    if (selectNum == 0) {

                        setPopState();
                    }
                } else {
                    //无选中
                    setNoSelect();
                    hasSelectList.clear();
                    //选中
                    listData.get(position).setSelect(true);
                    hasSelectList.add(listData.get(position));
                    selectNum++;
                    // Bottom-pop actions that act on a single item read the row at this index.
                    selectPosition = position;
                    titlePop.setCenterText(selectNum);
                    if (selectNum > 1) {
                        isSelectMoreFlag = true;
                    }
                }
                // Type 5 rows (atlases) are the only ones that show the edit button.
                if (listData.get(position).getType()==5){
                    //图集
                    buttomPop.isShowEdite(true);
                }else {
                    buttomPop.isShowEdite(false);
                }
                // The collected state is shown only when exactly one row is selected and that row
                // is already collected.
                if (listData.get(position).isCollection()&&hasSelectList.size()==1){
                    buttomPop.isCollection(true);
                }else {
                    buttomPop.isCollection(false);
                }
                //是否可生成cms
                boolean canCreateCms = listData.get(position).getType() == 2 ? true : false;
                buttomPop.setPublishCmsCanClick(canCreateCms && hasSelectList.size() == 1);

                // Buttons are reset to normal first, then grayed by list kind: flag 4 uses the
                // received-share set, flag 2 the my-share set, and otherwise the image icons gray
                // out once more than one row is selected.
                buttomPop.setAllNormal();
                if (searchFlag-1==3){
                    //其他人共享
                    buttomPop.setOtherShareGray();
                }else if (searchFlag-1==1){
                    //我的共享
                    buttomPop.setMyShareGray();
                }else if (hasSelectList.size()>1){
                    //多文件
                    buttomPop.setImgIconGray();
                }else {

                    buttomPop.setImgIconNormal();
                }

                // The adapter parameter shadows the field but refers to the same list adapter, so
                // this redraws the select flags.
                adapter.notifyDataSetChanged();
            }
        });
        titlePop.setOnPopItemClickListenter(onTitlePopClickListenter);
        // Bottom pop callbacks are routed by comparing the button text with string resources, so
        // each label must match its resource exactly.
        buttomPop.setOnPopItemClickListenter(new ShowButtomPop.OnTitlePopClickListenter() {
            @Override
            public void textClick(String text) {
                Intent intent = new Intent();
                if (text.equals(getResources().getString(R.string.down))) {
                    // Download: flag 5 first asks columnInfo for the column's operations and
                    // continues in that callback; flag 6 needs a shared column with download
                    // permission; other lists go straight to the type check.
                    if (searchFlag==5){
                        mPresenter.columnInfo(column_id);
                    }else if (searchFlag==6){
                        // Returns the first matching column id or -1; for types 2 and 3 that id is
                        // sent as the column parameter when fetching the version list.
                        if (shareColumnInfo(listData.get(selectPosition))>0){
                            if (listData.get(selectPosition).getType() == 2||listData.get(selectPosition).getType() == 3){
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("column", shareColumnInfo(listData.get(selectPosition)));
                                mPresenter.getVersionDetails(listData.get(selectPosition).getId(), map);
                            }else {
                                addDownloadList(false,null);
                            }
                        }else {
                            ToastUtil.showToast(MaterialSearchActivity.this,"没有下载权限");
                        }
                    }else {
                        // Types 2 and 3 have versions to choose from, so their version list is
                        // fetched and the choice continues in getVersionDetails; other types are
                        // queued immediately with the row's own url.
                        if (listData.get(selectPosition).getType() == 2||listData.get(selectPosition).getType() == 3){
                            HashMap<String, Object> map = new HashMap<>();
                            mPresenter.getVersionDetails(listData.get(selectPosition).getId(),map);
                        }else {
                            addDownloadList(false,null);
                        }
                    }

                }else if (text.equals(getResources().getString(R.string.collect))) {
                    if (listData.get(selectPosition).isCollection()){
                        ToastUtil.showToast(MaterialSearchActivity.this,"素材已收藏");
                    }else {
                        if (listData.get(selectPosition).isCollection()){
                            mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                        }else {
                            mPresenter.collectionMaterial(listData.get(selectPosition).getId());
                        }
                    }
                } else if (text.equals(getResources().getString(R.string.share))) {
                    //共享
                    intent.setClass(MaterialSearchActivity.this,ShareChooseActivity.class);
                    intent.putStringArrayListExtra("material_id", getSelectMaterialIdList());
                    intent.putStringArrayListExtra("folder_id", getSelectFolderIdList());
                    if (searchFlag==5){
                        intent.putExtra("come","2");
                    }else {
                        intent.putExtra("come","1");
                    }
                    startActivity(intent);
                } else if (text.equals(getResources().getString(R.string.cancle_share))) {
                    // Cancelling a share posts the selected ids with an empty member list; the ids
                    // come back as strings from the helper and are parsed back to long, and the
                    // reply arrives in share().
                    ShareEntity entity = new ShareEntity();
                    List<Long> mediaIds = new ArrayList<>();
                    List<Long> folderIds = new ArrayList<>();
                    for (int i = 0; i < getSelectMaterialIdList().size(); i++) {
                        mediaIds.add(Long.parseLong(getSelectMaterialIdList().get(i)));
                    }
                    for (int i = 0; i < getSelectFolderIdList().size(); i++) {
                        folderIds.add(Long.parseLong(getSelectFolderIdList().get(i)));
                    }
                    entity.setMedia(mediaIds);
                    entity.setFolders(folderIds);
                    entity.setMembers(new ArrayList<>());
                    mPresenter.share(setRequestBody(entity));
                } else if (text.equals(getResources().getString(R.string.edit))) {
                    // Editing first asks for the lock state; materialLockInfo decides whether to
                    // download and open the project.
                    mPresenter.materialLockInfo(listData.get(selectPosition)
                            .getId());
                } else if (text.equals(getResources().getString(R.string.fenfa))) {
                    // Only type 2 rows are sent for distribution.
                    if (listData.get(selectPosition).getType() == 2) {
                        mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                    } else {
                        ToastUtil.showToast(MaterialSearchActivity.this, "只有视频可分发");
                    }
                } else if (text.equals(getResources().getString(R.string.push))) {
                    //消息推送任务
                    SectionPushTaskEntity entity = new SectionPushTaskEntity();
                    List<SectionPushTaskEntity.MediasBean> mediasBeans = new ArrayList<>();
                    for (int i = 0; i < hasSelectList.size(); i++) {
                        SectionPushTaskEntity.MediasBean bean = new SectionPushTaskEntity.MediasBean();
                        bean.setId(hasSelectList.get(i).getMobject_id());
                        bean.setVersion("源文件");
                        bean.setRename(hasSelectList.get(i).getName());
                        mediasBeans.add(bean);
                    }
                    entity.setMedias(mediasBeans);
                    intent.setClass(MaterialSearchActivity.this, MaterialPushListActivity.class);
                    intent.putExtra("medias", entity);
                    startActivity(intent);
                } else if (text.equals(getResources().getString(R.string.rename))) {
                    //重命名
                    showChangName(selectPosition);
                } else if (text.equals(getResources().getString(R.string.move))) {
                    //转移
                    intent.setClass(MaterialSearchActivity.this, ListPublicActivity.class);
                    // Move sends every selected id, files and folders alike, together with the
                    // column id and name read during the last getRequest.
                    intent.putStringArrayListExtra("id", getSelectAllIdList());
                    intent.putExtra("column_id",column_id);
                    intent.putExtra("column_name",columnName);
                    intent.putExtra("come","2");
                    startActivity(intent);
                } else if (text.equals(getResources().getString(R.string.delete))) {
                    //删除
                    if (searchFlag == 5){
                        // The confirm pop is opened with type 2, which its callback turns into
                        // recycleMaterial for all selected ids; the last argument is "2" for flag
                        // 5 and "1" otherwise.
                        noticePop.initPop("提示", "是否确定删除素材?", 2,listData.get(selectPosition).getId(),"2");
                    }
                    else {
                        noticePop.initPop("提示", "是否确定删除素材?", 2, listData.get(selectPosition).getId(),"1");
                    }
                } else if (text.equals(getResources().getString(R.string.publish_cms_click))) {
                    //生成cms
                    buttomPop.generateCms(listData.get(selectPosition));
                }else if(text.equals(getResources().getString(R.string.gongxiang))||text.equals(getResources().getString(R.string.change_gongxiang))){
                    //跳转共享界面
                    Bundle bundle = new Bundle();
                    // Opens MaterialSharedCheckFragment inside WhiteTopBarActivity with the row's
                    // current shared columns and its id.
                    bundle.putStringArrayList("shareColumn",(ArrayList<String>) listData.get(selectPosition).getShared_columns());
                    bundle.putLong("material_id",listData.get(selectPosition).getId());
                    WhiteTopBarActivity.startAct(MaterialSearchActivity.this,
                            MaterialSharedCheckFragment.class.getName(), "共享到", bundle);
                }

            }
        });
        // Confirm callback: type 2 recycles all selected ids as one comma-joined string, type 3
        // toggles collection of the selectPosition row, and type 5 distributes it.
        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int type) {
                if (type == 2) {
                    mPresenter.recycleMaterial(getSelectListIDs());
                } else if (type == 3) {
                    if (listData.get(selectPosition).isCollection()){
                        mPresenter.deleteCollectionMaterial(listData.get(selectPosition).getId());
                    }else {
                        mPresenter.collectionMaterial(listData.get(selectPosition).getId());
                    }
                } else if (type == 5) {
                    mPresenter.videoDistribute(listData.get(selectPosition).getId() + "");
                }
            }
        });

        // Confirming the audit pop submits a download request with the selected material ids
        // (folders excluded) and the entered remark.
        auditPopupWindow.setOnSureClickListenter(new DownloadAuditPopupWindow.OnSureClickListenter() {
            @Override
            public void sureClick(String text) {
                Map<String,Object>paramMap = new HashMap<>();
                paramMap.put("materials",getSelectMaterialIdList());
                paramMap.put("remark",text);
                mPresenter.applyDownload(paramMap);
            }
        });
    }

    /**
     * Serializes the entity with Gson into a UTF-8 JSON request body.
     */
    protected RequestBody setRequestBody(ShareEntity lockedBean) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(lockedBean);
        Log.d("TAG", "参数：" + jsonStr);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        materialSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //用于搜索
                    map.put("keyword", materialSearchEdit.getText().toString().trim());
                    page = 1;
                    map.put("page",page);
                    map.put("folder", 0);
                    getRequest();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 恢复初始状态
     */
    public void setPopState() {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    /**
     * 从选中列表中删除
     *
     * @param id
     */
    public void deleteSelectListItem(long id) {
        if (hasSelectList.size() == 0) {
            return;
        } else {
            for (int i = 0; i < hasSelectList.size(); i++) {
                if (hasSelectList.get(i).getId() == id) {
                    hasSelectList.remove(i);
                }
            }
        }
    }

    /**
     * 获取选中的id
     *
     * @return
     */
    public String getSelectListIDs() {
        String id = "";
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (i == 0) {
                id = id + hasSelectList.get(i).getId();
            } else {
                id = id + "," + hasSelectList.get(i).getId();
            }
        }
        Log.d("TAG", "textClick: ids:  " + id);
        return id;
    }

    /**
     * Ids of selected non-folder rows (type other than -1) as strings.
     */
    public ArrayList<String> getSelectMaterialIdList() {
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() != -1) {
                idList.add(hasSelectList.get(i).getId() + "");
            }
        }
        return idList;
    }

    /**
     * Ids of selected folder rows (type -1) as strings.
     */
    public ArrayList<String> getSelectFolderIdList() {
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType() == -1) {
                idList.add(hasSelectList.get(i).getId() + "");
            }
        }
        return idList;
    }

    /**
     * Ids of every selected row, files and folders, in selection order.
     */
    public ArrayList<String> getSelectAllIdList() {
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < hasSelectList.size(); i++) {
            idList.add(hasSelectList.get(i).getId() + "");
        }
        return idList;
    }


    @OnClick({R.id.material_search_back, R.id.material_search_cha})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Back closes the screen; the clear icon only empties the text and does not re-query.
        if (viewId == R.id.material_search_back) {
            //返回
            finish();
        } else if (viewId == R.id.material_search_cha) {
            //取消
            materialSearchEdit.setText("");
        }
    }

    @Override
    public void onResume() {
        // Returning to this screen hides the pops and empties hasSelectList, while row select
        // flags and selectNum keep their values until the next page 1 reload.
        super.onResume();
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        isSelectMoreFlag = false;
        hasSelectList.clear();
    }

    /**
     * 重命名对话框
     *
     * @param position
     */
    public void showChangName(int position) {
        View contentView = LayoutInflater.from(MaterialSearchActivity.this).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = contentView.findViewById(R.id.pop_title);
        EditText pop_edit = contentView.findViewById(R.id.pop_edit);
        TextView pop_cha = contentView.findViewById(R.id.pop_cha);
        TextView pop_cancle = contentView.findViewById(R.id.pop_cancle);
        TextView pop_sure = contentView.findViewById(R.id.pop_sure);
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
                // The popup reference is nulled after dismissal, so each call builds a new dialog.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // A blank field keeps the old name, yet the update request is still sent with it;
                // the local row is renamed before the server replies.
                if (!pop_edit.getText().toString().trim().equals("")) {
                    listData.get(position).setName(pop_edit.getText().toString().trim());
                }
                //文件重命名修改
                Map<String, Object> map = new HashMap<>();
                // Folders send only the name, while materials also resend privacy, keywords and
                // description unchanged, since the material update takes all four.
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

            }
        });
        // Full-screen popup centered on the root layout with the background dimmed to alpha 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(MaterialSearchActivity.this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(materialSearchMain, Gravity.CENTER, 0, 0);
    }

    /**
     * Page 1 replaces listData, clears select flags, updates the empty view and re-enables load
     * more; a later page appends with select flags cleared, and an empty later page marks the end,
     * e.g. page 3 returning 0 rows calls finishLoadMoreWithNoMoreData.
     */
    public void setAdapterData(MyMaterialListBean bean){
        if (page == 1) {
            listData.clear();
            listData.addAll(bean.getData());

            setSelect();
            adapter.setType(searchFlag - 1);
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout(bean);
            smartRefreshLayout.resetNoMoreData();
        } else {
            if (bean.getData().size() == 0) {
                adapter.setType(searchFlag - 1);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                for (int i = 0; i < bean.getData().size(); i++) {
                    bean.getData().get(i).setSelect(false);
                }
                listData.addAll(bean.getData());
                adapter.setType(searchFlag - 1);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }
    @Override
    public void getPublicListSuccess(MyMaterialListBean bean) {
        setAdapterData(bean);
    }

    @Override
    public void getListSuccess(MyMaterialListBean bean) {
        setAdapterData(bean);
    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean bean) {
        setAdapterData(bean);
    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean bean) {
        setAdapterData(bean);
    }
    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean bean) {
        setAdapterData(bean);
    }

    @Override
    public void collectionMaterial(String bean) {
        setPopState();
        refreshList();
    }

    @Override
    public void deleteCollectionMaterial(String bean) {
        ToastUtil.showToast(this,"取消收藏");
        setPopState();
        refreshList();
    }

    @Override
    public void recycleMaterial(String bean) {
        setPopState();
        refreshList();
    }

    @Override
    public void changeMaterial(String bean) {
        ToastUtil.showToast(this, "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void changeFolder(String bean) {
        ToastUtil.showToast(this, "重命名成功");
        setPopState();
        refreshList();
    }

    @Override
    public void videoDistribute(String bean) {
        ToastUtil.showToast(this, "分发成功");
        setPopState();
        refreshList();
    }

    /**
     * The body is read once as a string: empty means no lock, so the project file is downloaded
     * and opened for editing; otherwise it is parsed as lock info and the locking user is named in
     * a toast.
     */
    @Override
    public void materialLockInfo(ResponseBody bean) {
        try {
            String jsonStr = bean.string();
            if (jsonStr.isEmpty()){
                // Downloads from the row's mobject url with the suffix appended, with schedulers
                // switched by Transformer before subscribing.
                RxHttpUtils.createApi(DownloadApi.class)
                .downloadFile(listData.get(selectPosition).getMobject_url() + "#url_ignore")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody materialBean) {
                        DownloadManager downloadManager = new DownloadManager();
                        try {
                            // Saves under the remote project directory using the row name;
                            // progress callbacks are ignored.
                            File file = downloadManager.saveFile(materialBean,
                                    listData.get(selectPosition).getName(), EditConstants.getRemoteProjectXeprojDir(), new ProgressListener() {
                                        @Override
                                        public void onResponseProgress(long bytesRead, long contentLength,
                                                                       int percent, boolean done, String savedPath) {
                                        }
                                    });
                            if (file.exists()) {//如果下载成功
                                // Times are scaled by 1000 as long values, e.g. 1,600,000,000
                                // becomes 1,600,000,000,000, and the ids come from column_id and
                                // folder_id as they stand.
                                MaterialProject materialProject = new MaterialProject(listData.get(selectPosition)
                                        .getId(), column_id, folder_id, listData.get(selectPosition).getName(), listData.get(selectPosition)
                                        .getMobject_url(), listData.get(selectPosition).getCreation_time() * 1000L, 1000L * listData.get(selectPosition).getLast_modification_time());
                                materialProject.setChangeMaterialParams(listData.get(selectPosition).getPrivacy(),
                                        (String) listData.get(selectPosition)
                                                .getKey_words(), listData.get(selectPosition).getDescription(),
                                        listData.get(selectPosition).getMetadata());
                                startEditProject(materialProject);
                            } else {
                                ToastUtil.showToast(MaterialSearchActivity.this, "工程下载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(MaterialSearchActivity.this, "工程下载失败，请稍后再试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
            }else {
                Gson gson = new Gson();
                MaterialLockInfoBean lockInfoBean = gson.fromJson(jsonStr, MaterialLockInfoBean.class);
                // A null parse result is reported as an ApiException with code 1005 through
                // RxJavaPlugins.onError and no toast is shown.
                if (lockInfoBean == null) {
                    Exception throwable = new JsonParseException("解析错误");
                    RxJavaPlugins.onError(new ApiException(throwable, 1005));
                    return;
                }
                ToastUtil.showToast(this, "当前工程已被" + lockInfoBean.getCreator_nickname() + "加锁，无法进行编辑，请稍后重试");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动工程详情界面
     *
     * @param info
     */
    private void startEditProject(IProjectInfo info) {
        // Started by implicit action string, so the target must be resolvable by that action; a
        // null info opens it with no edit_project extra.
        Intent intent = new Intent();
        intent.setAction("com.ds.videoeditor.ProjectDetailActivity");
        Bundle bundle = new Bundle();
        if (info != null)
            bundle.putSerializable("edit_project", info);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void columnInfo(ColumnsInfoBean bean) {
        if (bean!=null){
            if(bean.getOperations().toString().contains("download")){
                if (listData.get(selectPosition).getType() == 2 ||listData.get(selectPosition).getType() == 3){
                    mPresenter.getVersionDetails(listData.get(selectPosition).getId(),new HashMap<String, Object>());
                }else {
                    addDownloadList(false,null);
                }
            }else {
                ToastUtil.showToast(this,"没有下载权限");
            }
        }
    }

    /**
     * Walks shared_columns in order and returns the first column from columnsList whose id text
     * equals an entry and whose member permissions include "download", e.g. entry "12" with
     * column 12 allowing download gives 12; the result is -1 when nothing matches or there are no
     * shared columns.
     */
    public long shareColumnInfo(MyMaterialListBean.DataBean bean){
        long shareColumnId = -1;
        if (bean.getShared_columns()!=null&&!bean.getShared_columns().isEmpty()){
            for (int i = 0; i < bean.getShared_columns().size(); i++) {
                for (int j = 0; j < columnsList.size(); j++) {
                    if (bean.getShared_columns().get(i).equals(columnsList.get(j).getId()+"")&&columnsList.get(j).getMember_permissions()
                        !=null&&columnsList.get(j).getMember_permissions().contains("download")){
                        shareColumnId = columnsList.get(j).getId();
                        break;
                    }
                }
                if (shareColumnId>0){
                    break;
                }
            }
        }
        return shareColumnId;
    }

    @Override
    public void share(String bean) {
        ToastUtil.showToast(this, "取消成功");
        setPopState();
        refreshList();
    }

    /**
     * 全部公享栏目List
     * @param bean
     */
    @Override
    public void getAllColumns(List<AllColumnsBean> bean) {
        // A null reply keeps the previous column list.
        if (bean!=null){
            columnsList = bean;
        }
    }

    /**
     * 版本文件的下载状态处理
     * @param bean
     */
    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> bean) {
        // Shows one list entry per version; the chosen entry's text is matched against the
        // versions, the last equal one wins, and a null match queues the download with the row's
        // own url.
        if (bean!=null&&!bean.isEmpty()){
            List<BaseListPopBean> list = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                BaseListPopBean baseListPopBean = new BaseListPopBean(false, bean.get(i).getName(),
                        bean.get(i).getVersion(), bean.get(i).getSize(), "", 1);
                list.add(baseListPopBean);
            }
            // The version pop is anchored on the breadcrumb list view.
            BaseListPop pop = new BaseListPop(this,horizontalRecycle,list);
            pop.showPop();
            pop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int position, String text) {
                    Log.d("TAG", "itemClick: "+text);
                    DownloadVersionDetailBean selectVersionDetailBean = null;
                    for (int i = 0; i < bean.size(); i++) {
                        if (bean.get(i).getVersion().equals(text)){
                            selectVersionDetailBean = bean.get(i);
                        }
                    }
                    addDownloadList(false,selectVersionDetailBean);
                }
            });
        }
    }

    /**
     * 判断素材是否可共享
     * @param id
     * @return
     */
    public boolean checkMaterialShare(long id){
        // True only when some column has this id and its member permissions contain
        // "shareToColumn".
        for (int i = 0; i < columnsList.size(); i++) {
            if (id==columnsList.get(i).getId()&&columnsList.get(i).getMember_permissions().contains("shareToColumn")){
                return true;
            }
        }
        return false;
    }

    //申请下载
    @Override
    public void applyDownload(String bean) {
        ToastUtil.showToast(this,"申请提交成功");
    }

    /**
     * Queues every selected non-folder row, first overriding version, size and url of the row the
     * version was chosen for; folders get a toast instead, and the selection is emptied at the end.
     */
    public void addDownloadList(boolean isDownload,DownloadVersionDetailBean downloadVersionDetailBean){
        for (int i = 0; i < hasSelectList.size(); i++) {
            if (hasSelectList.get(i).getType()!=-1){
                if (downloadVersionDetailBean!=null&&hasSelectList.get(i).getId()==listData.get(selectPosition).getId()){
                    hasSelectList.get(i).setVersion(downloadVersionDetailBean.getVersion());
                    hasSelectList.get(i).setSize(downloadVersionDetailBean.getSize());
                    hasSelectList.get(i).setMobject_url(downloadVersionDetailBean.getUrl());
                }
                addList(isDownload,hasSelectList.get(i));
            }else {
                ToastUtil.showToast(this,"不支持文件夹下载");
            }
        }
        hasSelectList.clear();
    }

    /**
     * Hides the pops, zeroes the count and reloads page 1 before queuing; since it runs once per
     * queued row, three selected files trigger three reloads.
     */
    public void addList(boolean isRedownLoad, MyMaterialListBean.DataBean dataBean) {
        titlePop.dismissPop();
        buttomPop.dismissPop();
        isShowPop = false;
        selectNum = 0;
        refreshList();
        // The download path label is the column name plus name path (empty when missing) for flag
        // 5, and a fixed personal-material label for every other flag.
        StartDownloadTaskUtil.addMaterialTask(this, dataBean, searchFlag == 5 ? (dataBean.getColumn_name()+ (
                TextUtils.isEmpty(dataBean.getName_path())?"":dataBean.getName_path())):"个人素材", isRedownLoad);
    }

    /**
     * Reloads from page 1 while keeping the current keyword, folder and other map values.
     */
    public void refreshList() {
        page = 1;
        map.put("page", page);
        getRequest();
    }

    public void setSelect() {
        //恢复到原始状态
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        selectNum = 0;
        titlePop.setCenterText(0);
    }

    public void setSelectAll() {
        //全选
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
     * 全部素材反选
     */
    public void setNoSelect() {
        // Clears flags and count without touching hasSelectList.
        selectNum = 0;
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelect(false);
        }
        titlePop.setCenterText(selectNum);
    }

    /**
     * 空布局
     */
    public void setEmputyLayout(MyMaterialListBean bean) {
        // Switches between the empty placeholder and the list based on the size of the page 1
        // result only.
        if (bean.getData().size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            materialSearchRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            materialSearchRecycle.setVisibility(View.VISIBLE);
        }
    }

}
