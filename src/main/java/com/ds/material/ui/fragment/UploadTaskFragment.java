/*
 * Shows the user's upload tasks as a paged, pull-to-refresh list filtered by audit state and
 * material kind, with per-item actions in a popup. Paging and filters live in one shared request
 * map; every filter change, refresh and load-more sends it to the presenter's getUploadTaskList,
 * and getListSuccess replaces or appends rows depending on page. Tapping an item works out which
 * actions apply from its type, transcode status, operations and the column permissions loaded
 * through getAllColumns, then shows ShowShenHePop, whose option callback acts on the row at
 * selectDataPos. Publishing either hands the material to GenerateCmsHelper, or downloads it and
 * shares the file when a matching MaterialDownloadType finish event arrives on RxBus.
 */
package com.ds.material.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThirdShareUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.thirdSharePop.ThirdSharePop;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.BaseListPopBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.UploadTaskBean;
import com.ds.material.event.MaterialDownloadType;
import com.ds.material.ui.activity.MaterialVideoFrameInfoActivity;
import com.ds.material.ui.activity.UploadTaskInfoActivity;
import com.ds.material.ui.adapter.UploadTaskAdapter;
import com.ds.material.ui.contract.UploadTaskContract;
import com.ds.material.ui.presenter.UploadTaskPresenter;
import com.ds.material.utils.GenerateCmsHelper;
import com.ds.material.utils.StartDownloadTaskUtil;
import com.ds.material.widget.BaseListPop;
import com.ds.material.widget.DropDownPop;
import com.ds.material.widget.ShowShenHePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UploadTaskFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UploadTaskFragment extends BaseMvpFragment<UploadTaskPresenter> implements UploadTaskContract.View {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R2.id.upload_task_recycle)
    RecyclerView uploadTaskRecycle;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R2.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R2.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R2.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R2.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R2.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;
    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R2.id.root_ll)
    LinearLayout rootLl;
    /**
     * Created in loadData, not initView, so every callback that calls adapter.notifyDataSetChanged
     * depends on loadData having run first.
     */
    private UploadTaskAdapter adapter;
    /**
     * One popup serves both filter bars; the click field tells its item callback which filter the
     * chosen position belongs to.
     */
    private DropDownPop dropDownPop;
    /**
     * Index of the highlighted entry in each filter list, handed back to showPop so the popup
     * reopens on the current choice.
     */
    private int leftPosition = 0;
    private int kindPosition = 0;
    private ShowShenHePop showShenHePop;
    /**
     * Index into dataList of the last tapped row; set on every tap and read later by the action
     * popup callback, shareAuditInfo and getMaterialInfo.
     */
    private int selectDataPos;


    /**
     * Pages are 1-based: a response while page is 1 replaces the list, any higher page is appended
     * to it.
     */
    private int page = 1;
    private int size = 20;
    private String[] leftS;
    private String[] kindS;
    /**
     * 1 while the audit state popup is open, 2 while the kind popup is open; set by onViewClicked
     * just before showPop.
     */
    private int click = 1;

    private List<String> kindsList = new ArrayList<>();
    private List<String> leftList = new ArrayList<>();
    private List<UploadTaskBean.DataBean> dataList = new ArrayList<>();
    /**
     * The single request map reused for every list call: loadData seeds all keys, then paging and
     * filters overwrite only page, state or mobjectType, so changing one filter keeps the other in
     * force.
     */
    private Map<String, Object> map = new HashMap<>();
    private String type = "";
    /**
     * Holds the RxBus subscription made in registrationEvent and is disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Filled by getAllColumns; until that arrives it is empty and both permission checks return
     * false.
     */
    private List<AllColumnsBean> allColumnsList = new ArrayList<>();
    /**
     * Share target waiting on a download, or an empty string when no share is pending.
     */
    private String shareType = "";

    public UploadTaskFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UploadTaskFragment.
     */
    public static UploadTaskFragment newInstance(String param1, String param2) {
        // Both parameters travel in the arguments Bundle so they are restored with the fragment.
        UploadTaskFragment fragment = new UploadTaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        // disposable stays null if initView never ran, so the check avoids a NullPointerException
        // on teardown.
        if (disposable!=null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_task;
    }


    @Override
    protected UploadTaskPresenter getPresenter() {
        return new UploadTaskPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The order of these labels is what the audit state popup shows; itemClick maps each label
        // back to a state code by text.
        leftS = new String[]{
                getActivity().getResources().getString(R.string.common_audit_all),
                getActivity().getResources().getString(R.string.common_audit_wait),
                getActivity().getResources().getString(R.string.common_auditing), getActivity().getResources().getString(R.string.common_audit_success),
                getActivity().getResources().getString(R.string.common_audit_fail)
        };
        leftList.clear();
        for (int i = 0; i < leftS.length; i++) {
            leftList.add(leftS[i]);
        }
        // Starts on the first entry, the unfiltered one, matching the empty state seeded in
        // loadData.
        shaixuanLeftName.setText(leftList.get(0));

        // Kind labels shown by the right-hand filter; itemClick maps each label to an mobjectType
        // code by text.
        kindS = new String[]{
                getActivity().getResources().getString(R.string.kind_all),
                getActivity().getResources().getString(R.string.kind_pic),
                getActivity().getResources().getString(R.string.kind_video),
                getActivity().getResources().getString(R.string.kind_audio),
                getActivity().getResources().getString(R.string.kind_word),
                getActivity().getResources().getString(R.string.kind_fb),
                getActivity().getResources().getString(R.string.kind_other),
                getActivity().getResources().getString(R.string.kind_nothing)
        };
        kindsList.clear();
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        shaixuanRightName.setText(kindsList.get(0));

        // Both filters share this popup anchored to the left bar.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                // The chosen label is compared with resource strings rather than by index, so
                // choosing the waiting label sends state "3" and the all label sends an empty
                // state.
                if (click == 1) {
                    leftPosition = position;
                    shaixuanLeftName.setText(leftList.get(position));
                    // Resets to page 1 so getListSuccess replaces the list with the filtered
                    // result instead of appending it.
                    page = 1;
                    map.put("page", page);
                    if (leftList.get(position).equals(getActivity().getResources().getString(R.string.common_audit_all))) {
                        map.put("state", "");
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.common_audit_wait))) {
                        map.put("state", "3");
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.common_auditing))) {
                        map.put("state", "0");
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.common_audit_success))) {
                        map.put("state", "1");
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.common_audit_fail))) {
                        map.put("state", "2");
                    }
                } else if (click == 2) {
                    shaixuanRightName.setText(kindsList.get(position));
                    kindPosition = position;
                    page = 1;
                    map.put("page", page);
                    // For example picking the video label sets type to "2", while the all label
                    // sets an empty string; a label matching no branch leaves type at its previous
                    // value.
                    if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                        type = "1";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_video))) {
                        type = "2";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                        type = "3";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_file))) {
                        type = "-1";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_word))) {
                        type = "4";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_fb))) {
                        type = "5";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_other))) {
                        type = "10";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_all))) {
                        type = "";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_nothing))) {
                        type = "0";
                    }
                    map.put("mobjectType", type);
                }
                // The request goes out after either branch with the updated map.
                mPresenter.getUploadTaskList(map);
            }
        });



        // Pull-to-refresh restarts from page 1; finishRefresh is called in getListSuccess.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                map.put("page",page);
                mPresenter.getUploadTaskList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before asking, e.g. from 1 to 2; an empty reply makes
                // getListSuccess end loading with no more data.
                page++;
                map.put("page",page);
                mPresenter.getUploadTaskList(map);
            }
        });

        // Per-item action popup; its option code picks the action for the row at selectDataPos.
        showShenHePop = new ShowShenHePop(getContext(), shaixuanLeftLl);
        showShenHePop.setOnLlClickListener(new ShowShenHePop.OnLlClickListener() {

            @Override
            public void clickItem(int option) {
                // Option 1 revokes and 2 resubmits the task by id; both success callbacks refresh
                // the list.
                if (option == 1) {
                    mPresenter.revokeUploadTask(dataList.get(selectDataPos).getId());
                } else if (option == 2) {
                    mPresenter.commitUploadTask(dataList.get(selectDataPos).getId()+"");
                } else if (option == 3) {
                    // Option 3 opens the task detail screen with the whole row as the data extra.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UploadTaskInfoActivity.class);
                    intent.putExtra("data", dataList.get(selectDataPos));
                    startActivity(intent);
                } else if (option == 5) {
                    // 微信分享
                    mPresenter.getWxShareInfo(dataList.get(selectDataPos).getMaterial_id());
                }else if(option == 6){//素材发布
                    UploadTaskBean.DataBean dataBean = dataList.get(selectDataPos);
                    // Only mobject types 1 and 2 open the publish chooser; other types do nothing
                    // here.
                    if(dataBean.getMobject_type()==1||dataBean.getMobject_type()==2){
                        showPublish(dataBean);
                    }
                } else {
                    // Every other option code opens the frame info screen with come set to 2 and
                    // the row's material id, task id and state.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MaterialVideoFrameInfoActivity.class);
                    intent.putExtra("come", 2);
                    intent.putExtra("id", dataList.get(selectDataPos).getMaterial_id());
                    intent.putExtra("task_id", dataList.get(selectDataPos).getId());
                    intent.putExtra("state", dataList.get(selectDataPos).getState());
                    startActivity(intent);
                }
                // Whatever option was picked, the popup closes and the row's highlight is cleared.
                showShenHePop.dismissPop();
                dataList.get(selectDataPos).setVideoCheck(false);
                adapter.notifyDataSetChanged();
            }
        });

        // Subscribes to download events so showPublish can share a file once its download
        // finishes.
        registrationEvent();
    }

    /**
     * Material whose download should end in a share; 0 means none is pending, and only a finish
     * event carrying this id is acted on.
     */
    private long downloadMaterialId = 0;
    /**
     * 事件注册
     */
    private void registrationEvent() {
        Consumer<MaterialDownloadType> consumer = new Consumer<MaterialDownloadType>() {
            @Override
            public void accept(MaterialDownloadType event) throws Exception {
                // Other statuses and finish events for other materials are ignored and leave the
                // pending share in place.
                if (event.getStatus().equals("DOWNLOAD_ON_FINISH")
                        && downloadMaterialId == event.getMaterialID()) {
                    hideLoading();
                    if (!TextUtils.isEmpty(event.getSaveDirPath())
                            && !TextUtils.isEmpty(event.getSaveFileName()) && !TextUtils.isEmpty(event.getDownloadUrl())) {
                        // Rebuilds the saved file name from the event, e.g. save name "clip" and a
                        // URL ending in ".mp4" give "clip.mp4" inside the save directory.
                        String extension ="."+ MimeTypeMap.getFileExtensionFromUrl(event.getDownloadUrl());
                        String fileName = event.getSaveFileName() + extension;
                        File file = new File(event.getSaveDirPath(),fileName);
                        // If the file is missing nothing is shared, but the pending state below is
                        // still cleared.
                        if(file.exists()){
                            if (shareType.equals("TYPE_DOUYIN")) {
                                // Material type 1 is sent as an image and type 2 as a video; other
                                // types are not shared.
                                if (event.getMaterialType()==1) {
                                    ThirdShareUtil.shareImageToDouYin(getActivity(),file.getAbsolutePath());
                                }else if(event.getMaterialType()==2){
                                    ThirdShareUtil.shareVideoToDouYin(getActivity(),file.getAbsolutePath());
                                }
                            } else if (shareType.equals("TYPE_KUAISHOU")) {
                                if (event.getMaterialType()==1) {
                                    ThirdShareUtil.shareImageToKuaiShou(getActivity(),file.getAbsolutePath());
                                }else if(event.getMaterialType()==2){
                                    ThirdShareUtil.shareVideoToKuaiShou(getActivity(),file.getAbsolutePath());
                                }
                            }
                        }
                    }
                    // Clearing the pending id and target means later finish events are ignored
                    // until showPublish sets them again.
                    downloadMaterialId = 0;
                    shareType = "";
                }
            }
        };
        disposable = RxBus.getInstance().toObserverable(MaterialDownloadType.class).subscribe(consumer);
    }

    /**
     * Opens the target chooser for an image or video task; each target takes a different path to
     * publishing.
     */
    private void showPublish(UploadTaskBean.DataBean dataBean) {
        ThirdSharePop thirdSharePop = new ThirdSharePop(getContext(), rootLl, false,
                new ThirdSharePop.OnSelectedListener() {

                    @Override
                    public void onSelectedListener(String type) {
                        // TYPE_BAVIEW publishes straight away; the other two targets first record
                        // the pending share, then start a download that registrationEvent picks
                        // up.
                        if (type.equals("TYPE_BAVIEW")) {
                            publishToBaview(dataBean.getMaterial_id());
                        } else if (type.equals("TYPE_DOUYIN")) {
                            downloadMaterialId = dataBean.getMaterial_id();
                            shareType = "TYPE_DOUYIN";
                            downloadMaterial(dataBean.getColumn_id(),dataBean.getMaterial_id());
                        } else if (type.equals("TYPE_KUAISHOU")) {
                            downloadMaterialId = dataBean.getMaterial_id();
                            shareType = "TYPE_KUAISHOU";
                            downloadMaterial(dataBean.getColumn_id(),dataBean.getMaterial_id());
                        }

                    }
                });
        thirdSharePop.showPop();
    }

    /**
     * 媒资平台发布
     */
    private void publishToBaview(long materiId) {
        // Loading stays up until the material info request succeeds or fails.
        showLoading("素材准备中", true);
        RxHttpUtils.createApi(MaterialApi.class)
                .getMaterialInfo(materiId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {
                    @Override
                    protected void onSuccess(MaterialInfoBean infoBean) {
                        hideLoading();
                        if (infoBean != null) {
                            // Copies the fields GenerateCmsHelper needs from the fetched info into
                            // a list bean, which generateCms then takes from there.
                            MyMaterialListBean.DataBean materialListBean = new MyMaterialListBean.DataBean(infoBean.getName());
                            materialListBean.setId(infoBean.getId());
                            materialListBean.setCover_url(infoBean.getCover_url());
                            materialListBean.setMobject_url(infoBean.getMobject_url());
                            materialListBean.setName(infoBean.getName());
                            materialListBean.setMobject_id(infoBean.getMobject_id());
                            materialListBean.setType(infoBean.getType());
                            GenerateCmsHelper cmsHelper = new GenerateCmsHelper(getContext());
                            cmsHelper.generateCms(materialListBean);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The error path also hides the loading shown above.
                        hideLoading();
                    }
                });
    }

    /**
     * zip waits for both the column info and the material info and emits once with both results
     * combined.
     */
    private void downloadMaterial(long columnId, long materiId) {
        // the material is only passed on when the column allows downloading
        Observable.zip(RxHttpUtils.createApi(MaterialApi.class)
                        .columnInfo(columnId)
                        .compose(Transformer.switchSchedulers())
                        .filter(columnInfoBean -> {
                            // Download rights are checked on the string form of the operations value, so
                            // any entry whose text contains "download" grants it.
                            boolean canDownload = columnInfoBean.getOperations()!=null && columnInfoBean.getOperations().toString().contains("download");
                            if (!canDownload) {
                                downloadMaterialId = 0;
                                shareType = "";
                            }
                            return canDownload;
                        }),
                RxHttpUtils.createApi(MaterialApi.class)
                        .getMaterialInfo(materiId)
                        .compose(Transformer.switchSchedulers()),
                (ColumnsInfoBean columnInfoBean, MaterialInfoBean materialInfoBean) -> {
                    return materialInfoBean;
                }).subscribe(new CoreComObserver<MaterialInfoBean>() {
            @Override
            protected void onSuccess(MaterialInfoBean infoBean) {
                if (infoBean != null) {
                    // Type 1 is downloaded at once; type 2 first asks the presenter for its
                    // versions, which come back in getVersionDetailsSuccessed.
                    if (infoBean.getType() == 1) {
                        downloadMaterial(infoBean);
                    } else if (infoBean.getType() == 2) {
                        mPresenter.getVersionDetails(infoBean, new HashMap<>());
                    }
                }
            }

        });

    }




    /**
     * 开始下载任务
     */
    private void downloadMaterialWithVersion(MaterialInfoBean infoBean, DownloadVersionDetailBean downloadVersionDetailBean) {
        // Without a chosen version the material's own URL, version and size are downloaded
        // unchanged.
        if (downloadVersionDetailBean != null) {
            //版本号
            infoBean.setVersion(downloadVersionDetailBean.getVersion());
            //大小
            infoBean.setSize(downloadVersionDetailBean.getSize());
            //下载地址
            infoBean.setMobject_url(downloadVersionDetailBean.getUrl());
        }

        // Loading stays up until registrationEvent sees the matching finish event.
        showLoading("素材准备中", true);
        StartDownloadTaskUtil.addMaterialInfoTask(getContext(),infoBean,infoBean.getColumn_name(),false);
    }

    /**
     * 下载素材
     */
    private void downloadMaterial(MaterialInfoBean infoBean) {
        // Same download path as above, without overriding URL, version or size.
        showLoading("素材准备中", true);
        StartDownloadTaskUtil.addMaterialInfoTask(getContext(),infoBean,infoBean.getColumn_name(),false);
    }

    /**
     * Maps a state code to its label using the same codes as the audit filter: 0 under review, 1
     * passed, 2 failed, 3 waiting; any other code gives an empty string.
     */
    private String getStatusDes(UploadTaskBean.DataBean item) {
        if (item.getState() == 0) {
            String auditing = getActivity().getResources().getString(R.string.common_auditing);
            // While under review, a non-empty flow node status name replaces the generic label.
            if (item.getFlow_node() != null && !TextUtils.isEmpty(item.getFlow_node().getStatus_name())) {
                auditing = item.getFlow_node().getStatus_name();
            }
            return auditing;
        } else if (item.getState() == 1) {
            return getActivity().getResources().getString(R.string.common_audit_success);
        } else if (item.getState() == 2) {
            return getActivity().getResources().getString(R.string.common_audit_fail);
        } else if (item.getState() == 3) {
            return getActivity().getResources().getString(R.string.common_audit_wait);
        } else {
            return "";
        }
    }

    @Override
    protected void loadData() {
        // Seeds every request key so later puts only overwrite; empty strings apply no filter.
        map.put("name", "");
        map.put("mobjectType", "");
        map.put("agent", "");
        map.put("state", "");
        map.put("start", "");
        map.put("stop", "");
        map.put("page", page);
        map.put("size", size);
        mPresenter.getUploadTaskList(map);
        mPresenter.getAllColumns(false);
        // The adapter wraps dataList itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        uploadTaskRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UploadTaskAdapter(R.layout.item_upload_task, dataList);
        uploadTaskRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectDataPos = position;
                // Taps on an empty list or a stale position are ignored.
                if (dataList.isEmpty() || position >= dataList.size()){
                    return;
                }

                UploadTaskBean.DataBean itemData = dataList.get(position);
                //是否显示视频转码详情item
                boolean isShowTranscodingInfo = false;
                // Transcoding details are offered only for videos (type 2) whose transcode status
                // is 3 or -1.
                if(itemData.getMobject_type() == 2
                        && (itemData.getTranscode_status() == 3
                        || itemData.getTranscode_status() == -1) ){
                    isShowTranscodingInfo = true;
                }

                boolean isShowSh = false;
                // The review actions show when the item's operations contain 26 or 25.
                if(itemData.getOperations() != null
                        && ( itemData.getOperations().contains(Integer.valueOf(26)) || itemData.getOperations().contains(Integer.valueOf(25))) ){
                    isShowSh = true;
                }

                //是否显示微信组件
                boolean isShowMsgShareComponent = false;
                if (checkTaskCanShowWxShare(itemData.getColumn_id())){
                    isShowMsgShareComponent = true;
                }

                //是否显示分发item
                boolean isShowPublishItem = false;
                // Publishing needs all four: image or video, transcode status 3 or -1, state 1,
                // and the distribute permission on the item's column.
                if ((itemData.getMobject_type() == 1||itemData.getMobject_type() == 2)
                        && (itemData.getTranscode_status()==3||itemData.getTranscode_status()==-1)
                        && itemData.getState()==1 && hasPublishPermission(itemData.getColumn_id())){
                    isShowPublishItem = true;
                }

                // If any action applies the tap toggles the action popup; otherwise it goes to the
                // detail screen directly.
                if ( isShowTranscodingInfo
                        || isShowSh
                        || isShowMsgShareComponent
                        || isShowPublishItem
                ) {
                    // Tapping the highlighted row again closes the popup and clears its highlight.
                    if (itemData.isVideoCheck()) {
                        dataList.get(position).setVideoCheck(false);
                        adapter.notifyDataSetChanged();
                        showShenHePop.dismissPop();
                    } else {
                        //dimiss already show pop
                        disMissShPop();

                        dataList.get(position).setVideoCheck(true);
                        adapter.notifyDataSetChanged();
                        showShenHePop.showPop(itemData.getOperations(),
                                isShowTranscodingInfo,isShowMsgShareComponent,isShowPublishItem);
                    }
                }else {
                    //dimiss already show pop
                    disMissShPop();

                    // With transcode status -1 and no actions, a toast replaces the detail screen.
                    if (itemData.getTranscode_status() == -1) {
                        ToastUtil.showToast(getActivity(), "该素材无转码详情");
                    } else {
                        //跳转至详情页面
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), UploadTaskInfoActivity.class);
                        intent.putExtra("data", itemData);
                        startActivity(intent);
                    }
                }


            }
        });
    }



    /**
     * Clears the highlight on every row, then closes the action popup if it was created.
     */
    public void disMissShPop() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setVideoCheck(false);
        }
        adapter.notifyDataSetChanged();
        if (showShenHePop != null) {
            showShenHePop.dismissPop();
        }
    }

    @OnClick({R2.id.shaixuan_left_ll, R2.id.shaixuan_right_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Records which bar was tapped so the shared popup's item callback updates the right
        // filter.
        if (id == R.id.shaixuan_left_ll) {
            click = 1;
            if (leftList != null) {
                dropDownPop.showPop(leftList,leftPosition);
            }
        } else if (id == R.id.shaixuan_right_ll) {
            click = 2;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList,kindPosition);
            }
        }
    }

    @Override
    public void getListSuccess(UploadTaskBean data) {
        // A first-page reply replaces the list and decides between the list and the empty view;
        // later pages never touch the empty view.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout(data.getData());
        } else {
            // An empty later page marks the end so load-more stops being offered.
            if (data.getData().size() == 0) {
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void revokeUploadTaskSuccessed() {
        ToastUtil.showToast(getContext(),"撤销成功");
        // autoRefresh fires onRefresh, which resets page to 1 and reloads the list with the
        // current filters.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void commitUploadTaskSuccessed() {
        ToastUtil.showToast(getContext(),"提交成功");
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getAllColumns(List<AllColumnsBean> data) {
        // Replaces the cached columns used by checkTaskCanShowWxShare and hasPublishPermission.
        allColumnsList.clear();
        allColumnsList.addAll(data);
    }

    /**
     * Share URL from the last shareAuditInfo call, used by getMaterialInfo to build the share.
     */
    private String shareUrlStr = null;
    @Override
    public void shareAuditInfo(String jsonResult) {
        // Drops the first and last character of the reply, e.g. a quoted "abc" becomes abc; a
        // reply shorter than two characters makes substring throw.
        jsonResult = jsonResult.substring(1, jsonResult.length() - 1);
        shareUrlStr = jsonResult;
        if (shareUrlStr == null || shareUrlStr.isEmpty()) {
            ToastUtil.showToast(getContext(), "查询分享地址失败!");
            return;
        }

        // The material is fetched only for its creator nickname; the share itself is sent from
        // getMaterialInfo.
        long materiId = dataList.get(selectDataPos).getMaterial_id();
        mPresenter.getMaterialInfo(materiId);
    }

    @Override
    public void getMaterialInfo(MaterialInfoBean materialInfoBean) {
        // The creator nickname is optional: without material info or a nickname the description
        // just leaves that line out.
        String createrNickName = null;
        if (materialInfoBean != null) {
            createrNickName = materialInfoBean.getCreator_nickname();
        }

        UploadTaskBean.DataBean dataBean = dataList.get(selectDataPos);
        if (dataBean != null) {
            String title = dataBean.getName();
            // Description is the status label and the formatted creation time on separate lines;
            // creation time must parse as a long or Long.valueOf throws.
            String des=getStatusDes(dataBean)+ "\n"+ DateUtil.convertToString(Long.valueOf(dataBean.getCreation_time()));
            if (createrNickName != null && !createrNickName.isEmpty()) {
                des += ("\n" + createrNickName);
            }
            ShareContent shareContent = new ShareContent();

            shareContent.setTitle(title);
            shareContent.disc = des;
            shareContent.setUrl(shareUrlStr);
            shareContent.setThumb(null);
            // The share sends only title, description and the stored URL, with no thumbnail.
            new WXShare(getContext(), false).share(shareContent);
        }
    }

    @Override
    public void getVersionDetailsSuccessed(MaterialInfoBean infoBean,List<DownloadVersionDetailBean> data) {
        // No versions means no chooser and no download.
        if(data==null || data.isEmpty()){
            return;
        }

        List<BaseListPopBean> baseListPopBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // One chooser row per version, built from its name, version and size.
            baseListPopBeans.add( new BaseListPopBean(false,data.get(i).getName(),data.get(i).getVersion(),data.get(i).getSize(), "", 1));
        }

        BaseListPop baseListPop = new BaseListPop(getContext(),rootLl,baseListPopBeans);
        baseListPop.showPop();
        baseListPop.setOnPopItemClicklistener(new BaseListPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position,String versionStr) {
                Log.d("TAG", "itemClick: "+versionStr);
                DownloadVersionDetailBean detailBean = null;
                // Picks the entry whose version equals the chosen string; if several match the
                // last wins, and if none match detailBean stays null so the default URL is used.
                for (int i = 0; i < data.size(); i++) {
                    if(data.get(i).getVersion().equals(versionStr)){
                        detailBean = data.get(i);
                    }
                }

                downloadMaterialWithVersion(infoBean,detailBean);
            }
        });
    }

    /**
     * 是否显示微信分享
     */
    public boolean checkTaskCanShowWxShare(long columnId) {
        // True only when the item's column is among the loaded columns and grants publishAudit; a
        // column absent from allColumnsList gives false.
        for (int i = 0; i < allColumnsList.size(); i++) {
            if (columnId == allColumnsList.get(i).getId()) {
                if (allColumnsList.get(i).getMember_permissions().contains("publishAudit")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Toggles between the empty placeholder and the list by whether the page has any rows.
     */
    public void setEmputyLayout(List<UploadTaskBean.DataBean> list) {
        if (list.size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            uploadTaskRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            uploadTaskRecycle.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 是否有分发权限
     */
    private boolean hasPublishPermission(long columnId) {
        // Same lookup as checkTaskCanShowWxShare but for the distribute permission, treating a
        // null permission list as no permission.
        for(AllColumnsBean columnInfoBean : allColumnsList) {
            if (columnInfoBean.getId() == columnId) {
                List<String> permissionList = columnInfoBean.getMember_permissions();
                if (permissionList != null && permissionList.contains("distribute")) {
                    return true;
                }
            }
        }

        return false;
    }

}
