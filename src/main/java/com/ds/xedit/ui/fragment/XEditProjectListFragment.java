/*
 * Lists editing projects and lets the user open or create one, reading local projects from
 * XEditProjectManager and, when the data-source protocol supports the network, paging remote
 * folders and projects from that protocol. The engine is initialized on a HandlerThread once
 * storage permission is granted, and the result comes back to the main thread by a message;
 * opening or creating a project first checks that this succeeded. Remote queries share the fields
 * currentColumnId, currentFolderId, currentTypes and currentPage, and the two refresh listeners
 * pick one of three query methods from the column id. listRequestSeq drops stale responses, and
 * selectFolders holds the breadcrumb shown by folderAdapter. Opening a remote project goes through
 * a lock check, a detail query and a config download before XEditProjectDetailActivity starts.
 */
package com.ds.xedit.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.entity.XEditEngineConfig;
import com.ds.xedit.entity.XEditLocalProject;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.entity.XEditMediaLockInfo;
import com.ds.xedit.entity.XEditProjectConfig;
import com.ds.xedit.entity.XEditRemoteProject;
import com.ds.xedit.ui.activity.XEditDefaultFragmentActivity;
import com.ds.xedit.ui.activity.XEditProjectDetailActivity;
import com.ds.xedit.ui.adapter.XEditFolderIndicatorRecyclerViewAdapter;
import com.ds.xedit.ui.adapter.XEditProjectListAdapter;
import com.ds.xedit.ui.adapter.XEditProjectListItemOffsetDecoration;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.ui.dialog.XEditProjectCreateDialog;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.XEditEngineManager;
import com.ds.xedit.utils.XEditLinearLayoutManager;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProjectManager;
import com.ds.xedit.utils.XEditProtocolManager;
import com.ds.xedit.widget.XEditColumnSelectorView;
import com.ds.xedit.widget.XEditColumnTypeSelectedView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 工程列表界面。
 * <p>
 * 继承 {@link Fragment}。
 * <p>
 * 初始化引擎。
 * <p>
 * 根据数据源协议是否支持网络来显示本地工程和远程工程，如果支持则都显示，远程工程列表可刷新或加载更多；
 * 否则只显示本地工程，并且隐藏关闭按钮。
 * <p>
 * 创建工程。
 * <p>
 * 跳转工程编辑界面。
 * <p>
 * 退出界面时停止初始化线程。
 *
 * @see XEditEngineManager
 * @see XEditProjectManager
 */
public class XEditProjectListFragment extends Fragment {
    /*我的素材id*/
    private static final long myMaterialColumnId = -10001;
    /*我的收藏id*/
    private static final long myCollectionColumnId = -10086;

    /**初始化线程*/
    private HandlerThread initThread;
    /**初始化线程Handler*/
    private Handler initHandler;
    /**主线程Handler*/
    private Handler mainHandler;
    /**显示等待框*/
    private XEditProgressDialog loadingDialog;
    /**true表示引擎初始化成功了，否则表示失败。*/
    private boolean engineInitSuceessed = false;
    /**true表示已经获取了手机读写权限，否则表示没有获取或者失败*/
    private boolean storagePermissionEnabled = false;

    /**状态栏*/
    private View statusBarView;
    /**关闭按钮*/
    private View btnCloseImage;
    /**工程类型选择的区域*/
    private RelativeLayout projectTypeContainer;
    /**本地工程标题。*/
    private TextView localTextView;
    /**网络工程标题。*/
    private TextView remoteTextView;
    /**刷新和加载*/
    private SmartRefreshLayout refreshLayout;
    /**工程列表*/
    private RecyclerView recyclerView;
    /**工程列表的适配器*/
    private XEditProjectListAdapter adapter;
    /**是否创建本地工程，true表示是本地工程，否则表示网络工程*/
    private boolean createLocalProj = true;
    /**一页显示的工程个数*/
    private static int size = 20;
    /**分页的当前页数，从1开始*/
    private int currentPage = 1;
    /**查询工程的类型集合*/
    private List<XEditMedia.Type> currentTypes = new ArrayList<>();
    /**查询工程的关键字，目前没有搜索功能*/
    private String keywords= "";

    /**选中栏目id，栏目加载后默认是我的素材*/
    private long currentColumnId;
    /**查询工程时的文件夹id*/
    private long currentFolderId;
    /**文件夹导航区域*/
    private RecyclerView folderRecyclerView;
    /**文件夹导航的适配器*/
    private XEditFolderIndicatorRecyclerViewAdapter folderAdapter;

    /**网络工程的栏目选择区域*/
    private RelativeLayout columnSelectContainer;
    /**选择栏目的响应区域*/
    private LinearLayout columnSelectView;
    /**栏目选择框*/
    private XEditColumnSelectorView columnPop;
    /**显示选择的栏目名称*/
    private TextView columnTextView;
    /**面包屑数据集合*/
    private List<XEditMedia> selectFolders = new ArrayList<>();
    /**栏目集合*/
    private List<XEditColumn> columnsList = new ArrayList<>();
    /**选择类型的响应区域*/
    private LinearLayout typeSelectView;
    /**类型选择框*/
    private XEditColumnTypeSelectedView typePop;
    /**显示选择的类型*/
    private TextView typeTextView;
    /**类型集合*/
    private List<String> typeList = new ArrayList<>();
    /**当前选择的类型索引*/
    private int typePos = 0;
    /**栏目数据是否加载成功*/
    private boolean searchColumnSuccessed = false;
    /**当前选择的栏目的索引*/
    private int columnPos = 0;
    /**新建工程按钮*/
    private Button addProjButton;
    /**保存的工程数据*/
    private ArrayList<XEditIProject> projList = new ArrayList<>();
    /**列表请求序号，只处理最新一次请求的结果*/
    private int listRequestSeq = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root returns the layout's root view unattached, so the layout_*
        // attributes of that root are not applied from the container; the fragment manager adds
        // the view itself.
        return inflater.inflate(R.layout.xedit_project_list_layout,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs before the permission check, so every view and listener exists before a
        // permission callback can touch them.
        super.onViewCreated(view, savedInstanceState);

        // Builds the header, lists, popups and every click handler; the fields it assigns are what
        // the other methods of this class read.
        initView(view);

        /*请求权限*/
        TedPermission.with(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // This flag gates onResume loading, both title clicks and the new-project
                        // button; each of them shows a toast or does nothing while it is false.
                        storagePermissionEnabled = true;
                        // The check stops a second initialization once one has succeeded; a failed
                        // attempt leaves the flag false, so later actions can retry through
                        // initEngine.
                        if (!engineInitSuceessed) {
                            initEngine();
                        }
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // On denial the flag stays false, so the local list is never read and the
                        // guarded actions only show their toast.
                        Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .setDeniedMessage(getContext().getResources().getString(R.string.denied_message))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

    }

    @Override
    public void onResume() {
        // Remote mode reloads nothing here; its list changes only through the refresh and
        // load-more gestures or autoRefresh.
        super.onResume();
        /*加载本地工程数据*/
        if (createLocalProj) {
            // In local mode every resume re-reads and re-sorts the local list, so changes made
            // while another screen was in front appear when the user returns.
            if (storagePermissionEnabled) {
                updateLocalData();
            } else {
                return;
            }
        }
    }

    /**
     * 初始化引擎。
     * <p>
     * 扫描本地存储。
     * <p>
     * 创建线程初始化引擎。
     */
    private void initEngine() {
        /*显示初始化*/
        loadingDialog = XEditProgressDialog.show(getContext(), "初始化...");
        if (mainHandler == null) {
            // Handler on the main looper that receives the result of the init thread; the result
            // itself is in engineInitSuceessed, because the message carries no data.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    /*界面已销毁，不再处理*/
                    if (initThread == null) {
                        // initThread is null once onDestroyView has torn the thread down or an
                        // earlier result message was handled, and that case is skipped.
                        return;
                    }
                    /*停止初始化线程，下次初始化时重新创建*/
                    initThread.quitSafely();
                    // Both references are cleared because a quit looper cannot be restarted; the
                    // next initEngine call builds a new thread and handler.
                    initThread = null;
                    initHandler = null;
                    /*隐藏等待框*/
                    hideLoadingView();
                    /*如果引擎初始化失败了，显示提示框*/
                    if (!engineInitSuceessed) {
                        // Nothing retries automatically; a later item click or new-project click
                        // calls initEngine again.
                        showErrorAlertDialog("初始化引擎失败，请点击或创建一个工程以尝试再次初始化引擎");
                    }
                }
            };
        }

        // A thread that is still running is reused, so a second call during initialization queues
        // a second attempt on the same thread, after the first.
        if (initThread == null) {
            /*开启线程初始化引擎*/
            initThread = new HandlerThread("engineInit");
            initThread.start();
        }
        if (initHandler == null) {
            // Bound to the init thread's looper, so handleMessage runs off the main thread: it
            // scans the external storage root, then initializes the engine with the project cache
            // and log directories.
            initHandler = new Handler(initThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    /*扫描存储*/
                    MediaScannerConnection.scanFile(getContext(), new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
                    /*初始化引擎*/
                    engineInitSuceessed = XEditEngineManager.initialize(getContext(), new XEditEngineConfig.Builder().setCacheDir(XEditPathConstants.getProjCacheDir()).setLogDir(XEditPathConstants.getProjLogDir()).build());
                    // The field is copied to a local first because onDestroyView can null it on
                    // the main thread between the null check and the send.
                    Handler handler = mainHandler;
                    if (handler != null) {
                        handler.sendMessage(new Message());
                    }
                }
            };
        }
        // Each call posts exactly one message, and each message is one initialization attempt
        // followed by one result message.
        initHandler.sendMessage(new Message());
    }

    /**
     * 启动工程编辑界面
     */
    private void startEditProject(XEditIProject proj) {
        // The project goes to the detail screen as a Serializable extra under "edit_project"; a
        // null project sends an empty bundle.
        Intent intent = new Intent(getContext(), XEditProjectDetailActivity.class);
        Bundle bundle = new Bundle();
        if (proj != null) {
            bundle.putSerializable("edit_project",proj);
        }
        intent.putExtras(bundle);
        // getContext is null once the fragment is detached, and then the intent is dropped without
        // any message.
        if (getContext() != null) {
            getContext().startActivity(intent);
        }
    }

    /**
     * The title click listeners below use refreshLayout, columnSelectContainer and
     * folderRecyclerView, which are assigned further down in this method; they are only
     * dereferenced when a click arrives after this method has returned.
     */
    private void initView(View view) {
        /*状态栏高度*/
        statusBarView = view.findViewById(R.id.xedit_project_list_status_view);
        // The cast requires the status view's parent in the layout to be a LinearLayout; its
        // height is set to the status bar height so the header starts below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        params.height = XEditDefaultFragmentActivity.getStatusBarHeight(getContext());
        statusBarView.setLayoutParams(params);
        /*关闭按钮点击*/
        btnCloseImage = view.findViewById(R.id.xedit_project_list_back_iv);
        btnCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity, not only this fragment.
                getActivity().finish();
            }
        });
        /*工程类型选择区域*/
        projectTypeContainer = view.findViewById(R.id.xedit_project_list_project_type_container_rl);
        // The local title is built in code and added to projectTypeContainer in each of the three
        // branches below, either centered or left-aligned.
        localTextView = new TextView(getContext());
        localTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        localTextView.setText("本地工程");
        localTextView.setSingleLine(true);
        localTextView.setTextColor(Color.WHITE);
        localTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // lp belongs to the local title in every branch; only the network branch builds lp2 for
        // the remote title.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Three cases: a protocol with network support shows both titles; a protocol without it,
        // or no protocol at all, shows only the centered local title and hides the close button.
        if (XEditProtocolManager.getInstance().getProtocol() != null) {
            /*数据源协议支持网络，启用远程工程*/
            if (XEditProtocolManager.getInstance().getProtocol().networkSupported()) {
                localTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!storagePermissionEnabled) {
                            /*没有手机读写权限，提示并返回*/
                            Toast.makeText(getContext(), "没有手机读写权限，请在设置中为该应用打开权限后再尝试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Switching to local ends any running refresh or load as failed and
                        // disables both gestures, so pulls do nothing in local mode; late remote
                        // responses are dropped by their createLocalProj check.
                        createLocalProj = true;
                        /*刷新和加载设置*/
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(false);
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore(false);
                        }
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        /*设置标题颜色*/
                        remoteTextView.setTextColor(Color.parseColor("#8E8E8E"));
                        ((TextView)v).setTextColor(Color.parseColor("#FFFFFF"));
                        /*区域显示设置*/
                        columnSelectContainer.setVisibility(View.GONE);
                        // The column and type bar and the breadcrumb are shown only in remote
                        // mode.
                        folderRecyclerView.setVisibility(View.GONE);
                        /*刷新数据*/
                        updateLocalData();
                    }
                });
                // The remote title starts dimmed with #8E8E8E because the screen opens in local
                // mode; each title click swaps the two colors.
                remoteTextView = new TextView(getContext());
                remoteTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                remoteTextView.setText("网络工程");
                remoteTextView.setSingleLine(true);
                remoteTextView.setTextColor(Color.parseColor("#8E8E8E"));
                remoteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                remoteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!storagePermissionEnabled) {
                            /*没有手机读写权限，提示并返回*/
                            Toast.makeText(getContext(), "没有手机读写权限，请在设置中为该应用打开权限后再尝试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // createLocalProj also decides the create dialog's title and whether a new
                        // project is saved locally or uploaded.
                        createLocalProj = false;
                        // Both gestures feed the same listeners: a pull reloads page 1 and a push
                        // fetches the next page of the current column and folder.
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        /*设置标题颜色*/
                        localTextView.setTextColor(Color.parseColor("#8E8E8E"));
                        ((TextView)v).setTextColor(Color.parseColor("#FFFFFF"));
                        /*区域显示设置*/
                        columnSelectContainer.setVisibility(View.VISIBLE);
                        // The first switch to remote loads the columns, and that callback starts
                        // the first refresh itself; later switches only refresh the column and
                        // folder already chosen.
                        folderRecyclerView.setVisibility(View.VISIBLE);
                        /*根据栏目数据来判断是加载栏目数据还是加载列表*/
                        if (!searchColumnSuccessed) {
                            /*没有加载过栏目数据*/
                            getAllColumns();
                        } else {
                            /*加载刷新*/
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh(false);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                refreshLayout.finishLoadMore(false);
                            }
                            // autoRefresh fires the onRefresh listener, which resets currentPage
                            // to 1 and calls the query method that matches currentColumnId.
                            refreshLayout.autoRefresh();
                        }
                    }
                });

                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int windowWidth = metrics.widthPixels;
                /*计算文字宽度*/
                Paint p = new Paint();
                // getTextSize returns pixels, since the 18sp set earlier was converted, so
                // measureText yields each title's drawn width in pixels.
                p.setTextSize(localTextView.getTextSize());
                int localTextViewWidth = Math.round(p.measureText(localTextView.getText().toString()));
                p.setTextSize(remoteTextView.getTextSize());
                int remoteTextViewWidth = Math.round(p.measureText(remoteTextView.getText().toString()));

                // itvDis is extra space kept between the two titles; the rest of the width is
                // split into three equal parts.
                int itvDis = PixelUtil.dp2px(getContext(),88);
                // Example: width 1080px, itvDis 264px at density 3, both titles 216px wide gives
                // (1080-264-216-216)/3 = 128px; each title sits 128px from its edge and the gap
                // between them is 128+264 = 392px.
                int spaceDis = Math.round((windowWidth - itvDis - localTextViewWidth - remoteTextViewWidth) / 3f);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.leftMargin = spaceDis;
                projectTypeContainer.addView(localTextView,lp);
                lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp2.rightMargin = spaceDis;
                projectTypeContainer.addView(remoteTextView,lp2);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the header layout does
                // not shift.
                btnCloseImage.setVisibility(View.INVISIBLE);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                projectTypeContainer.addView(localTextView,lp);
            }
        } else {
            btnCloseImage.setVisibility(View.INVISIBLE);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            projectTypeContainer.addView(localTextView,lp);
        }
        /*刷新和加载*/
        refreshLayout = view.findViewById(R.id.xedit_project_list_refresh_layout);
        // Both gestures start disabled because the screen opens in local mode; only the remote
        // title click enables them.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Page 1 is requested on each refresh. The routing compares currentColumnId with the two
        // local pseudo-column ids; any other id counts as a public column.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /*根据是否加载过栏目数据进行处理*/
                if (searchColumnSuccessed) {
                    /*加载数据*/
                    currentPage = 1;
                    // Example: after the columns load, currentColumnId is the "我的素材" id, so a pull
                    // calls getMyMaterialList with page 1.
                    if (currentColumnId == myMaterialColumnId) {
                        /*我的素材*/
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        /*我的收藏*/
                        getMyCollectionList();
                    } else {
                        /*公共素材*/
                        getPublicMaterialList();
                    }
                } else {
                    // Before the columns have loaded there is nothing to query, so the spinner is
                    // simply stopped.
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (searchColumnSuccessed) {
                    // The page is increased before the request; a failed response moves it back.
                    // Example: loading page 3 fails, so currentPage returns to 2 and the next push
                    // asks for 3 again.
                    currentPage ++;
                    if (currentColumnId == myMaterialColumnId) {
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        getMyCollectionList();
                    } else {
                        getPublicMaterialList();
                    }
                } else {
                    // Stops the load-more animation when no column list exists yet.
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Two-column vertical grid of project cards; the offset decoration adds the spacing
        // between items.
        recyclerView = view.findViewById(R.id.xedit_project_list_rv);
        /*2列的直线形式*/
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2, GridLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new XEditProjectListItemOffsetDecoration());
        adapter = new XEditProjectListAdapter(getActivity());
        // The adapter's listener below handles opening, renaming and deleting;
        // showCreateProjConfigDialog also calls onProjectClick through adapter.getEventListener.
        recyclerView.setAdapter(adapter);
        /*工程条目点击事件处理*/
        adapter.setOnEventListener(new XEditProjectListAdapter.OnEventListener() {
            @Override
            public void onProjectClick(View itemView, XEditIProject proj) {
                // Clicks are refused while a refresh or load runs, because that request's callback
                // will replace or append the adapter's data.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    Toast.makeText(getContext(), "请等待刷新完成", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (refreshLayout.getState() == RefreshState.Loading) {
                    Toast.makeText(getContext(), "请等待加载更多完成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Remote and local projects are told apart by their runtime type; only remote
                // entries can be folders.
                if (proj instanceof XEditRemoteProject) {
                    /*跳转到文件夹或者进入编辑工程界面*/
                    if (((XEditRemoteProject) proj).isFolder()) {
                        /*文件夹，将文件夹信息添加到面包屑数据，然后刷新*/
                        XEditMedia media = new XEditMedia(proj.getProjId(), proj.getProjTitle(), null, null, XEditMedia.Type.FOLDER, 0, 0, 0);
                        // Entering a folder pushes it onto the breadcrumb and makes it the query
                        // folder; autoRefresh then loads page 1 of its content.
                        selectFolders.add(media);
                        folderAdapter.update(selectFolders, false);
                        currentFolderId = proj.getProjId();
                        refreshLayout.autoRefresh();
                    } else {
                        /*非文件夹*/
                        if (!engineInitSuceessed) {
                            /*引擎没有初始化，则初始化*/
                            initEngine();
                            // The click is consumed by starting initialization; the user has to
                            // click again after the engine is ready.
                            return;
                        }
                        /*先查询加锁信息，未加锁再查询详情并下载工程文件*/
                        if (XEditProtocolManager.getInstance().getProtocol() != null) {
                            // Opening runs as a chain: lock info, then detail, then config
                            // download, then the detail screen; each failure hides the dialog and
                            // shows an alert.
                            loadingDialog = XEditProgressDialog.show(getContext(), "获取中...");
                            // The project given to the callback constructor comes back as
                            // params[0]; params holds the constructor arguments in order.
                            XEditProtocolManager.getInstance().getProtocol().queryMediaLockInfo(proj.getProjId(), new XEditBaseMainCallBack<XEditMediaLockInfo>(proj) {
                                @Override
                                public void onCallBack(@Nullable XEditMediaLockInfo mediaLockInfo) {
                                    if (mediaLockInfo != null) {
                                        // A lock time of 0 counts as unlocked; any other value
                                        // blocks editing and names the lock holder's nickname.
                                        if (mediaLockInfo.getLockTime() == 0) {
                                            /*未加锁*/
                                            XEditIProject project = (XEditIProject)params[0];

                                            XEditProtocolManager.getInstance().getProtocol().queryMediaDetail(project.getProjId(), new XEditBaseMainCallBack<XEditMedia>((XEditIProject) params[0]) {
                                                @Override
                                                public void onCallBack(@Nullable XEditMedia media) {
                                                    if (media != null) {
                                                        // The cast holds because only remote entries that
                                                        // are not folders reach this branch.
                                                        XEditRemoteProject remoteProject = (XEditRemoteProject)params[0];
                                                        /*模型赋值*/
                                                        long columnId = 0;
                                                        // The two pseudo-columns are sent as column id 0; a
                                                        // real column keeps its own id.
                                                        if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                                                            columnId = currentColumnId;
                                                        }
                                                        // The project takes the latest detail before its
                                                        // config path is read for the download below.
                                                        remoteProject.replaceInfo(media.getId(), columnId, currentFolderId, media.getName(), media.getUrl(), media.getCreateTime(), media.getLastModifyTime());
                                                        /*下载工程文件*/
                                                        String xeprojName = remoteProject.getProjId() + ".xeproj";
                                                        // Remote paths and local names are paired by index.
                                                        // Example: project id 42 is saved as "42.xeproj" in
                                                        // the remote project directory.
                                                        List<String> remoteFiles = new ArrayList<>();
                                                        remoteFiles.add(remoteProject.getProjConfigFilePath());
                                                        List<String> localFileNames = new ArrayList<>();
                                                        localFileNames.add(xeprojName);
                                                        XEditProtocolManager.getInstance().getProtocol().downloadFiles(remoteFiles, XEditPathConstants.getRemoteProjectXeprojDir(), localFileNames, new XEditBaseMainCallBack<Boolean>((XEditRemoteProject) params[0]) {
                                                            @Override
                                                            public void onCallBack(@Nullable Boolean successed) {
                                                                // The dialog is hidden before either outcome, so it
                                                                // closes on success and on failure.
                                                                hideLoadingView();
                                                                if (successed) {
                                                                    startEditProject((XEditRemoteProject) params[0]);
                                                                } else {
                                                                    showErrorAlertDialog("工程下载失败，请稍后再试");
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        hideLoadingView();
                                                        showErrorAlertDialog("查询工程详情失败，请稍后再试");
                                                    }
                                                }
                                            });
                                        } else {
                                            /*加锁*/
                                            hideLoadingView();
                                            // The alert names the user holding the lock from the
                                            // lock info.
                                            showErrorAlertDialog("当前工程已被" + mediaLockInfo.getCreatorNickname() + "加锁，无法进行编辑，请稍后重试");
                                        }
                                    } else {
                                        hideLoadingView();
                                        showErrorAlertDialog("查询工程是否被锁失败，请稍后再试");
                                    }
                                }
                            });
                        } else {
                            showErrorAlertDialog("无法打开工程，没有实现数据源协议");
                        }
                    }
                } else {
                    /*本地工程*/
                    if (!engineInitSuceessed) {
                        /*引擎没有初始化，则初始化*/
                        initEngine();
                        return;
                    }
                    startEditProject(proj);
                }
            }

            @Override
            public void onRemoteProjectRename(XEditRemoteProject proj, String newName) {
                /*重命名*/
                if (XEditProtocolManager.getInstance().getProtocol() != null) {
                    loadingDialog = XEditProgressDialog.show(getContext(), "修改中...");
                    // params[0] is the project and params[1] the new name, read back in the
                    // callback.
                    XEditProtocolManager.getInstance().getProtocol().renameMedia(proj.getProjId(), newName, new XEditBaseMainCallBack<Boolean>(proj, newName) {
                        @Override
                        public void onCallBack(@Nullable Boolean successed) {
                            hideLoadingView();
                            if (successed) {
                                XEditRemoteProject xEditRemoteProject = (XEditRemoteProject)params[0];
                                // indexOf finds the entry through equals; if the list was reloaded
                                // meanwhile and nothing matches, -1 skips the update.
                                int position = adapter.getData().indexOf(xEditRemoteProject);
                                if (position >= 0 && position < adapter.getData().size()) {
                                    /*成功后，在本地列表中获取对应index，然后更新数据并刷新*/
                                    xEditRemoteProject.setTitle((String)params[1]);
                                    // Only the changed item is rebound; the list is not reloaded.
                                    adapter.notifyItemChanged(position);
                                }
                            } else {
                                showErrorAlertDialog("重命名失败，请稍后重试");
                            }
                        }
                    });
                } else {
                    showErrorAlertDialog("无法重命名工程，没有实现数据源协议");
                }
            }

            @Override
            public void onRemoteProjectDelete(XEditRemoteProject proj) {
                /*删除*/
                if (XEditProtocolManager.getInstance().getProtocol() != null) {
                    loadingDialog = XEditProgressDialog.show(getContext(), "删除中...");
                    List<Long> ids = new ArrayList<>();
                    ids.add(proj.getProjId());
                    // deleteMedias takes a list of ids; here it holds the single project's id.
                    XEditProtocolManager.getInstance().getProtocol().deleteMedias(ids, new XEditBaseMainCallBack<Boolean>(proj) {
                        @Override
                        public void onCallBack(@Nullable Boolean successed) {
                            hideLoadingView();
                            if (successed) {
                                XEditRemoteProject xEditRemoteProject = (XEditRemoteProject)params[0];
                                int position = adapter.getData().indexOf(xEditRemoteProject);
                                if (position >= 0 && position < adapter.getData().size()) {
                                    /*成功后，在本地列表中获取对应index，然后更新数据并刷新*/
                                    adapter.getData().remove(position);
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyItemRangeChanged(position, adapter.getData().size() - position);
                                }
                            } else {
                                showErrorAlertDialog("删除失败，请稍后重试");
                            }
                        }
                    });
                } else {
                    showErrorAlertDialog("无法删除工程，没有实现数据源协议");
                }
            }
        });

        columnSelectContainer = view.findViewById(R.id.xedit_project_list_column_select_container_rl);
        /*栏目选择*/
        columnSelectView = view.findViewById(R.id.xedit_project_list_column_ll);
        // columnPop is created further down in this method; it is only used when a click arrives.
        columnSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*显示栏目选择框*/
                columnPop.showPop(columnsList,columnPos);
            }
        });
        /*类型选择*/
        typeSelectView = view.findViewById(R.id.xedit_project_list_type_ll);
        // The order of these labels must match the switch in the type popup listener: 0 all, 1
        // folders, 2 NLE projects.
        typeList.add("所有类型");
        typeList.add("文件夹");
        typeList.add("非编工程");
        typeSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*显示类型选择框*/
                typePop.showPop(typeList,typePos);
            }
        });
        /*栏目类型标题*/
        columnTextView = view.findViewById(R.id.xedit_project_list_column_name_tv);
        typeTextView = view.findViewById(R.id.xedit_project_list_type_name_tv);

        addProjButton = view.findViewById(R.id.xedit_project_list_new_project_button);
        addProjButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a project needs both storage permission and an initialized engine;
                // otherwise the click only shows a toast or starts initialization.
                if (!storagePermissionEnabled) {
                    /*没有手机读写权限，提示并返回*/
                    Toast.makeText(getContext(),"没有手机读写权限，请在设置中为该应用打开权限后再尝试",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!engineInitSuceessed) {
                    /*引擎没有初始化，则初始化*/
                    initEngine();
                    return;
                }
                showCreateProjConfigDialog();
            }
        });

        /*默认类型为文件夹和工程*/
        currentTypes.add(XEditMedia.Type.FOLDER);
        // The default type list matches index 0, "所有类型", which typePos starts at.
        currentTypes.add(XEditMedia.Type.NLE);

        /*栏目选择创建*/
        columnPop = new XEditColumnSelectorView(getContext(),columnSelectView);
        // Choosing a column ends any running request and resets the breadcrumb to one root entry
        // named after the column, with id 0; folder id 0 means the column root.
        columnPop.setOnPopItemClickListenter(new XEditColumnSelectorView.OnPopItemClickListenter() {
            @Override
            public void itemClick(XEditColumn column) {
                /*点击时，改变栏目名称，移除面包屑数据，设置栏目id，并自动刷新*/
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                columnTextView.setText(column.getName());
                selectFolders.clear();
                selectFolders.add(new XEditMedia(0,column.getName(), null,null, XEditMedia.Type.UNKNOWN,0,0,0));
                folderAdapter.update(selectFolders,false);

                currentFolderId = 0;
                // The new column id decides, on the next refresh, which of the three query methods
                // runs.
                currentColumnId = column.getId();
                refreshLayout.autoRefresh();
            }
        });

        /*类型选择创建*/
        typePop = new XEditColumnTypeSelectedView(getContext(),typeSelectView);
        typePop.setOnPopItemClickListenter(new XEditColumnTypeSelectedView.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                /*点击时，当前类型显示设置，设置currentType并自动刷新*/
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                // typePos is stored so the popup opens with the current choice marked.
                typeTextView.setText(typeList.get(position));
                typePos = position;

                currentTypes.clear();
                // Example: position 1 leaves currentTypes as [FOLDER], so only folders are
                // requested; any other position leaves the list empty.
                switch (position) {
                    case 0:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        currentTypes.add(XEditMedia.Type.NLE);
                        break;
                    case 1:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        break;
                    case 2:
                        currentTypes.add(XEditMedia.Type.NLE);
                        break;
                    default:
                        break;
                }
                refreshLayout.autoRefresh();
            }
        });

        /*文件夹区域*/
        folderRecyclerView = view.findViewById(R.id.xedit_project_list_folder_rv);
        /*0表示水平方向*/
        folderRecyclerView.setLayoutManager(new XEditLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        folderAdapter = new XEditFolderIndicatorRecyclerViewAdapter();
        folderRecyclerView.setAdapter(folderAdapter);
        folderAdapter.setListener(new XEditFolderIndicatorRecyclerViewAdapter.OnEventListener() {
            @Override
            public void onClick(int position) {
                // The last crumb is the folder already shown, so clicking it does nothing.
                if (position == selectFolders.size() - 1) {
                    /*如果是末尾不进行处理*/
                    return;
                }
                /*点击跳转*/
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                /*移除点击条目后面对应的所有条目*/
                while (1 < selectFolders.size() - position) {
                    // Removes every crumb after the clicked one. Example: 4 crumbs, click index 1:
                    // removes index 2 twice, leaving indices 0 and 1.
                    selectFolders.remove(position + 1);
                }
                folderAdapter.update(selectFolders,false);
                if (position == 0) {
                    /*是栏目名称*/
                    currentFolderId = 0;
                } else {
                    // Index 0 is the column root with folder id 0; other crumbs hold the folder
                    // ids pushed when the folders were entered.
                    currentFolderId = selectFolders.get(position).getId();
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 获取并显示本地所有工程
     */
    private void updateLocalData() {
        // Reads every local project, sorts it newest first, and replaces both projList and the
        // adapter contents; no append.
        ArrayList<XEditIProject> list = XEditProjectManager.getLocalProjectList(getContext());
        sortByLastChangeTime(list);
        projList = list;
        adapter.update(projList,false);
    }

    /**
     * 根据最后修改时间降序排序
     * @param projects 工程集合
     */
    private void sortByLastChangeTime(ArrayList<XEditIProject> projects){
        // Descending by latest change time. Example: times 100 and 200 put the 200 project first;
        // equal times, or a getter that throws, compare as 0.
        Collections.sort(projects, new Comparator<XEditIProject>() {
            @Override
            public int compare(XEditIProject o1, XEditIProject o2) {
                try {
                    long time1 = o1.getProjLatestChangeTime();
                    long time2 = o2.getProjLatestChangeTime();

                    if (time1 < time2) {
                        return 1;
                    } else if (time1 > time2) {
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * 获取所有栏目
     */
    private void getAllColumns() {
        // Without a protocol this returns with no dialog or message, and the remote list stays
        // empty.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            return;
        }
        // A dialog is opened only if none is showing, so calls never stack two.
        if (loadingDialog == null) {
            loadingDialog = XEditProgressDialog.show(getContext(), "获取栏目中...");
        }
        XEditProtocolManager.getInstance().getProtocol().queryColumns(new XEditBaseMainCallBack<List<XEditColumn>>() {
            @Override
            public void onCallBack(@Nullable List<XEditColumn> columns) {
                // On a null result searchColumnSuccessed stays false, so the next remote title
                // click asks for the columns again.
                if (columns != null) {
                    /*隐藏等待框*/
                    hideLoadingView();
                    searchColumnSuccessed = true;
                    /*修改数据*/
                    for (XEditColumn c : columns) {
                        // Server columns are all marked unselected before index 0 is marked
                        // selected below.
                        c.setSelected(false);
                    }
                    XEditColumn myMaterial = new XEditColumn(myMaterialColumnId,"我的素材",0);
                    XEditColumn myCollection = new XEditColumn(myCollectionColumnId,"我的收藏",0);
                    /*添加栏目名称到集合*/
                    columns.add(0,myCollection);
                    // Inserting the collection and then the material at index 0 gives the order
                    // [我的素材, 我的收藏, server columns...].
                    columns.add(0,myMaterial);

                    // The list from the callback becomes columnsList, with the two pseudo-columns
                    // added in place.
                    columnsList = columns;
                    columnTextView.setText(columnsList.get(0).getName());
                    columnsList.get(0).setSelected(true);
                    // The first entry, "我的素材", becomes the current column, so the first refresh
                    // calls getMyMaterialList.
                    currentColumnId = columns.get(0).getId();

                    currentFolderId = 0;
                    selectFolders.clear();
                    /*添加栏目名称到文件夹导航区域*/
                    selectFolders.add(new XEditMedia(0,columns.get(0).getName(), null,null, XEditMedia.Type.UNKNOWN,0,0,0));
                    folderAdapter.update(selectFolders,false);
                    /*刷新数据*/
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(false);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore(false);
                    }
                    // A running request is ended before autoRefresh starts page 1 of the new
                    // column.
                    refreshLayout.autoRefresh();
                } else {
                    hideLoadingView();
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取公共素材列表数据
     */
    private void getPublicMaterialList() {
        // Without a protocol the animation is stopped without the no-more-data state, so the
        // gestures keep working.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        // Each request takes the next sequence number. Example: refresh #5 is still running when a
        // column change starts #6; #5's late response fails the check and is dropped.
        final int requestSeq = ++listRequestSeq;
        // Sends the real column id, because this method runs only when currentColumnId is neither
        // pseudo-column.
        XEditProtocolManager.getInstance().getProtocol().queryMedias(currentPage, size, currentColumnId, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(@Nullable List<XEditMedia> mediaList) {
                if (requestSeq != listRequestSeq || createLocalProj) {
                    return;
                }
                if (mediaList != null) {
                    long columnId = 0;
                    if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                        columnId = currentColumnId;
                    }
                    /*转换*/
                    List<XEditIProject> projects = new ArrayList<>();
                    // Only FOLDER and NLE media become list entries; the last constructor argument
                    // marks folders, and other types are skipped.
                    for (XEditMedia media : mediaList) {
                        switch (media.getType()) {
                            case FOLDER:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),true));
                                break;
                            case NLE:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),false));
                                break;
                            default:
                                break;
                        }
                    }
                    // Page 1 restarts projList; later pages append to it.
                    if (currentPage == 1) {
                        projList.clear();
                    }
                    projList.addAll(projects);
                    // An empty page ends the matching animation with the no-more-data state.
                    // Example: page 3 with no items calls finishLoadMoreWithNoMoreData.
                    hideRefreshOrLoadmoreAnim(projects.size() == 0);
                    /*显示数据*/
                    adapter.update(projects, currentPage > 1);
                } else {
                    /*隐藏刷新和加载以及显示信息*/
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    // The failed page is given back so the next load-more asks for the same page
                    // again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * 获取我的素材列表数据
     */
    private void getMyMaterialList() {
        // Same flow as getPublicMaterialList, but through queryMyMedias, which takes no column id.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        // Shares listRequestSeq with the other two query methods, so a newer request of any kind
        // makes this one stale.
        final int requestSeq = ++listRequestSeq;
        XEditProtocolManager.getInstance().getProtocol().queryMyMedias(currentPage, size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(@Nullable List<XEditMedia> mediaList) {
                if (requestSeq != listRequestSeq || createLocalProj) {
                    return;
                }
                if (mediaList != null) {
                    // This method runs only for the "我的素材" pseudo-column, so columnId stays 0 on
                    // every entry built here.
                    long columnId = 0;
                    if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                        columnId = currentColumnId;
                    }
                    /*转换*/
                    List<XEditIProject> projects = new ArrayList<>();
                    for (XEditMedia media : mediaList) {
                        switch (media.getType()) {
                            case FOLDER:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),true));
                                break;
                            case NLE:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),false));
                                break;
                            default:
                                break;
                        }
                    }
                    if (currentPage == 1) {
                        projList.clear();
                    }
                    projList.addAll(projects);
                    // An empty page sets the no-more-data state for either refresh or load-more,
                    // chosen by currentPage.
                    hideRefreshOrLoadmoreAnim(projects.size() == 0);
                    /*显示数据*/
                    adapter.update(projects, currentPage > 1);
                } else {
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    /*隐藏刷新和加载以及显示信息*/
                    if (currentPage > 1) {
                        // Undoes the increment made by onLoadMore when that page fails.
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * 获取我的收藏列表数据
     */
    private void getMyCollectionList() {
        // Same flow as getMyMaterialList, but through queryMyCollectionMedias for the "我的收藏"
        // pseudo-column.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        final int requestSeq = ++listRequestSeq;
        // Paging, types and folder come from the shared fields, so a column, type or folder change
        // followed by autoRefresh reshapes this query.
        XEditProtocolManager.getInstance().getProtocol().queryMyCollectionMedias(currentPage, size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
            @Override
            public void onCallBack(@Nullable List<XEditMedia> mediaList) {
                if (requestSeq != listRequestSeq || createLocalProj) {
                    return;
                }
                if (mediaList != null) {
                    long columnId = 0;
                    // Reached only for the collection pseudo-column, so the entries get column id
                    // 0.
                    if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                        columnId = currentColumnId;
                    }
                    /*转换*/
                    List<XEditIProject> projects = new ArrayList<>();
                    for (XEditMedia media : mediaList) {
                        switch (media.getType()) {
                            case FOLDER:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),true));
                                break;
                            case NLE:
                                projects.add(new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                        media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),false));
                                break;
                            default:
                                break;
                        }
                    }
                    if (currentPage == 1) {
                        projList.clear();
                    }
                    projList.addAll(projects);
                    hideRefreshOrLoadmoreAnim(projects.size() == 0);
                    /*显示数据*/
                    adapter.update(projects, currentPage > 1);
                } else {
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    hideRefreshOrLoadmoreAnim(false);
                    /*隐藏刷新和加载以及显示信息*/
                    if (currentPage > 1) {
                        // Moves the page back so a retry asks for the page that failed.
                        currentPage--;
                    }
                }
            }
        });
    }

    /**
     * 显示创建工程配置框
     */
    private void showCreateProjConfigDialog() {
        // createLocalProj is read here for the dialog title and again in the create callback,
        // which picks the local or remote path.
        XEditProjectCreateDialog dialog = new XEditProjectCreateDialog(getActivity(), createLocalProj ? "新建本地工程" : "新建网络工程");
        dialog.setOnEventListener(new XEditProjectCreateDialog.OnEventListener() {
            @Override
            public void onCreateClick(View v,String projTitle,int width,int height) {
                /*创建工程*/
                XEditEngineManager engineManager = new XEditEngineManager(getActivity());
                // A new engine manager is made for each creation; it is destroyed after its save
                // finishes, or when the protocol is missing.
                XEditProjectConfig projectConfig = new XEditProjectConfig.DefaultConfigBuilder().build();
                projectConfig.setWidth(width);
                projectConfig.setHeight(height);
                // The dialog stays up through create, save, upload and detail query, and each
                // branch ends by hiding it.
                loadingDialog = XEditProgressDialog.show(getContext(), "创建中...");
                // params[0] is the engine manager and params[1] the title.
                engineManager.create(projTitle, projectConfig, new XEditBaseMainCallBack<Boolean>(engineManager,projTitle) {
                    @Override
                    public void onCallBack(@Nullable Boolean successed) {
                        if (successed) {
                            // The flag is read when the create finishes, so a tab switch during
                            // creation decides where the project goes.
                            if (!createLocalProj) {
                                /*创建网络工程*/
                                if (XEditProtocolManager.getInstance().getProtocol() == null) {
                                    ((XEditEngineManager)params[0]).destroy();
                                    hideLoadingView();
                                    showErrorAlertDialog("创建工程失败，没有实现数据源接口");
                                    return;
                                }
                                // Example: title "demo" gives getProjCacheDir() + "demo.xeproj", a
                                // temporary file deleted after the upload.
                                String projConfigPath = XEditPathConstants.getProjCacheDir() + (String) params[1] + ".xeproj";
                                ((XEditEngineManager)params[0]).saveProject(projConfigPath, new XEditBaseMainCallBack<Boolean>(projConfigPath, params[1],params[0]) {
                                    @Override
                                    public void onCallBack(@Nullable Boolean successed) {
                                        ((XEditEngineManager)params[2]).destroy();
                                        // In this callback params[0] is the config path, params[1]
                                        // the title and params[2] the engine manager; the manager
                                        // is destroyed before the outcome is checked.
                                        if (successed) {
                                            /*上传工程文件，创建网络素材*/
                                            List<String> names = new ArrayList<>();
                                            names.add((String)params[1] + ".xeproj");
                                            List<String> files = new ArrayList<>();
                                            // File paths and upload names are paired by index, one
                                            // file named after the title.
                                            files.add((String)params[0]);
                                            /*我的素材和我的收藏的栏目id用0传递*/
                                            long columnId = 0;
                                            if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                                                columnId = currentColumnId;
                                            }
                                            // Pseudo-columns upload with column id 0; the current
                                            // folder id places the new media in the folder being
                                            // shown.
                                            XEditProtocolManager.getInstance().getProtocol().createMedias(columnId, currentFolderId, names, files, new XEditBaseMainCallBack<List<Long>>((String)params[0]) {
                                                @Override
                                                public void onCallBack(@Nullable List<Long> idList) {
                                                    // The temporary config file is deleted whether or
                                                    // not the upload succeeded.
                                                    File file = new File((String)params[0]);
                                                    if (file.exists()) {
                                                        /*删除本地缓存的工程配置文件*/
                                                        file.delete();
                                                    }
                                                    // Only the first returned id is used. The list
                                                    // refresh is started after the detail query returns,
                                                    // so it does not block opening the new project.
                                                    if (idList != null && idList.size() > 0) {
                                                        /*查询详情*/
                                                        XEditProtocolManager.getInstance().getProtocol().queryMediaDetail(idList.get(0), new XEditBaseMainCallBack<XEditMedia>() {
                                                            @Override
                                                            public void onCallBack(@Nullable XEditMedia media) {
                                                                /*隐藏等待框*/
                                                                hideLoadingView();
                                                                if (media != null) {
                                                                    /*我的素材和我的收藏的栏目id用0传递*/
                                                                    long columnId = 0;
                                                                    if (currentColumnId != myMaterialColumnId && currentColumnId != myCollectionColumnId) {
                                                                        columnId = currentColumnId;
                                                                    }
                                                                    XEditRemoteProject remoteProject = new XEditRemoteProject(media.getId(),columnId,currentFolderId,media.getName(),
                                                                            media.getUrl(),media.getCreateTime(),media.getLastModifyTime(),false);
                                                                    // Opening the new project goes through the same
                                                                    // click handler as a list item, with a null view, so
                                                                    // it gets the same engine, lock, detail and download
                                                                    // steps.
                                                                    if (adapter.getEventListener() != null) {
                                                                        adapter.getEventListener().onProjectClick(null,remoteProject);
                                                                    }
                                                                } else {
                                                                    // The upload itself succeeded, so the list is still
                                                                    // refreshed below.
                                                                    showErrorAlertDialog("工程创建成功，但获取工程详情失败，请刷新列表手动进入该工程");
                                                                }
                                                                /*刷新数据*/
                                                                refreshLayout.autoRefresh();
                                                            }
                                                        });
                                                    } else {
                                                        // An empty or null id list counts as a failed
                                                        // creation.
                                                        hideLoadingView();
                                                        showErrorAlertDialog("创建工程失败，请稍后重试");
                                                    }
                                                }
                                            });
                                        } else {
                                            /*隐藏等待框*/
                                            hideLoadingView();
                                            showErrorAlertDialog("创建工程失败，请稍后重试");
                                        }
                                    }
                                });
                            } else {
                                /*创建本地工程*/
                                XEditIProject project = new XEditLocalProject((String)params[1], 0 , null);
                                ((XEditEngineManager)params[0]).saveProject(project.getProjConfigFilePath(), new XEditBaseMainCallBack<Boolean>(project,params[0]) {
                                    // params[0] is the new local project and params[1] the engine
                                    // manager, destroyed before the result is checked.
                                    @Override
                                    public void onCallBack(@Nullable Boolean successed) {
                                        ((XEditEngineManager)params[1]).destroy();
                                        /*关闭等待框*/
                                        hideLoadingView();
                                        if (successed) {
                                            /*保存并刷新数据*/
                                            XEditProjectManager.saveProject(getActivity(), (XEditIProject) params[0]);
                                            updateLocalData();
                                            /*跳转到编辑界面*/
                                            startEditProject((XEditIProject) params[0]);
                                        } else {
                                            showErrorAlertDialog("创建工程失败，请稍后重试");
                                        }
                                    }
                                });
                            }
                        } else {
                            /*隐藏等待框*/
                            hideLoadingView();
                            // A failed create does not destroy the engine manager; only the dialog
                            // is hidden.
                            showErrorAlertDialog("创建工程失败，请稍后重试");
                        }
                    }
                });
            }
        });
        // Nothing starts until the user confirms in the dialog; cancelling it leaves no state
        // behind.
        dialog.show();
    }

    /**
     * 隐藏等待框
     */
    private void hideLoadingView() {
        // Nulling the field makes repeated calls harmless and lets getAllColumns open a new dialog
        // later.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void hideRefreshOrLoadmoreAnim(boolean noMoreData) {
        if (refreshLayout != null) {
            // currentPage tells which animation is running: page 1 is a refresh, any higher page
            // is a load-more. Example: page 2 with no items calls finishLoadMoreWithNoMoreData.
            if (currentPage == 1) {
                /*刷新*/
                if (noMoreData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                /*加载更多*/
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * 显示错误提示框
     */
    private void showErrorAlertDialog(String text) {
        // The alert can be closed only with its button; touching outside or pressing back does not
        // close it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("温馨提示")
                .setMessage(text)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 获取工程内所有CG的cache和原图路径
     * @param projPath  工程路径
     * @return  所有路径
     */
    private List<String> getProjectAllCGRenderPaths(String projPath) {
        // Any exception, such as a parse failure or a CG media without a cg or graphic element,
        // returns null instead of a partial list.
        try {
            SAXReader xmlReader = new SAXReader();
            /*禁止 DOCTYPE，防止解析外部实体*/
            xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = xmlReader.read(new File(projPath));
            Element root = doc.getRootElement();
            List<String> paths = new ArrayList<>();
            // Matches media elements in any medias element at any depth under project/medialib;
            // media without a type attribute are skipped.
            List<Node> nodes = root.selectNodes("/project/medialib//medias/media");
            for (Node node : nodes) {
                Element mediaNode = (Element) node;
                String type = mediaNode.attributeValue("type");
                if (type == null) {
                    continue;
                }
                if (type.equals("CG")) {
                    Element cgNode = mediaNode.element("cg");
                    // For each CG media, all renderCache hrefs come first and then the graphic's
                    // image hrefs; a missing href adds a null entry.
                    List<Element> renderCacheNodes = cgNode.elements("renderCache");
                    for (Element renderCacheNode : renderCacheNodes) {
                        paths.add(renderCacheNode.attributeValue("href"));
                    }
                    List<Element> imageNodes = cgNode.element("graphic").elements("image");
                    for (Element imageNode : imageNodes) {
                        paths.add(imageNode.attributeValue("href"));
                    }
                }
            }
            return paths;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both references are set together in initEngine, so this quits a thread that is still
        // running or whose result message has not been handled yet.
        if (initThread != null && initHandler != null) {
            initThread.quitSafely();
            initThread = null;
            initHandler = null;
        }
        if (mainHandler != null) {
            // Pending result messages are removed and the handler is nulled, so a running init
            // thread finds null and sends nothing.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        // Dismisses any progress dialog so none outlives the view.
        hideLoadingView();
    }
}
