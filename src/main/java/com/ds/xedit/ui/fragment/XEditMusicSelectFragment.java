/*
 * Lets the user pick one audio clip from one of three sources, chosen by an argument: wav files
 * found through MediaStore on the device, bundled sound effects copied out of assets, or remote
 * columns paged through the protocol object held by XEditProtocolManager. The local and effect
 * loaders fill mediaList on a HandlerThread, then post to a main-thread handler that hands the
 * whole list to the adapter and closes the progress dialog. In remote mode, refresh and load-more
 * route to one of three queries by currentColumnId, while currentFolderId and the selectFolders
 * breadcrumb track folder navigation. A response whose captured page, column or folder no longer
 * matches is dropped. Play taps drive one MediaPlayer tracked by playingIndex, and a use tap
 * returns the item on the bus and as the activity result.
 */
package com.ds.xedit.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditBaseMusicType;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.adapter.XEditFolderIndicatorRecyclerViewAdapter;
import com.ds.xedit.ui.adapter.XEditMusicSelectAdapter;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.utils.MediaUtil;
import com.ds.xedit.utils.XEditLinearLayoutManager;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProtocolManager;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XEditMusicSelectFragment extends Fragment {

    /**
     * Argument key whose value becomes both the bus message tag and the result Intent's action;
     * when it is absent or empty, initReturnAction falls back to MSG_SELECTED_AUDIO_OK.
     */
    public static final String KEY_RETURN_ACTION = "com.ds.xedit.SELECTED_MEDIA_return_action";

    /**
     * 选择的音乐类型：默认本地
     * {@link XEditBaseMusicType.MusicType}
     */
    public static final String KEY_SELECTED_MUSIC_TYPE = "com.ds.xedit.SELECTED_MUSIC_TYPE";

    /**
     * 音频选择结束后的消息key
     */
    public static final String MSG_SELECTED_AUDIO_OK = "com.ds.xedit.SELECTED_AUDIO_OK";

    /**
     * Resolved by initReturnAction at the start of onViewCreated and read only when an item is
     * used.
     */
    private String action = null;

    /**
     * 媒体
     */
    private static final Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * The DATA column holds the file path, which updateAdapterData filters on and stores as the
     * media URL.
     */
    private static final String MEDIA_DATA = MediaStore.Audio.Media.DATA;

    // 我的素材：系统固定栏目ID
    private static final long myMaterialColumnId = -10001L;

    // 我的收藏：系统固定栏目ID
    private static final long myCollectionColumnId = -10086L;


    /**
     * Together with currentFolderId and currentPage, this picks what the remote queries load; each
     * query callback compares all three against values captured at request time.
     */
    private long currentColumnId;
    /**
     * Zero means the root of the current column; column picks and taps on the root crumb reset it
     * to 0.
     */
    private long currentFolderId;

    private TextView typeTextView;
    private LinearLayout typeSelectView;
    private TextView columnTextView;
    private LinearLayout columnSelectView;
    private RecyclerView recyclerView;
    private RelativeLayout columnSelectContainer;
    private RecyclerView folderRecyclerView;

    private XEditMusicSelectAdapter adapter;
    private XEditFolderIndicatorRecyclerViewAdapter folderAdapter;
    /**
     * Breadcrumb for remote browsing: index 0 is a placeholder root with id 0 and the column's
     * name, each later entry is a folder that was entered, and the last entry is the folder being
     * shown.
     */
    private List<XEditMedia> selectFolders = new ArrayList<>();

    private XEditColumnSelectorView columnPop;
    /**
     * Replaced wholesale by the server list in getAllColumns, where the two fixed columns are
     * inserted at indices 0 and 1.
     */
    private List<XEditColumn> columnsList = new ArrayList<>();

    private XEditColumnTypeSelectedView typePop;
    /**
     * Labels are added in onViewCreated in the order the type popup's switch expects: 0 both
     * types, 1 folders only, 2 audio only.
     */
    private List<String> typeList = new ArrayList<>();
    private int typePos = 0;

    /**
     * Stays false until a non-null column list arrives; until then refresh and load-more just end
     * their animation without querying.
     */
    private boolean searchColumnSuccessed = false;
    private int columnPos = 0;
    /**
     * One-based page number: refresh resets it to 1, load-more increments it before querying, and
     * a failed load-more decrements it again.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every remote query.
     */
    private static int size = 20;
    /**
     * Type filter sent to the remote queries; onViewCreated seeds it with both types to match type
     * index 0.
     */
    private List<XEditMedia.Type> currentTypes = new ArrayList<>();
    private String keywords = "";

    /**
     * Overwritten from the KEY_SELECTED_MUSIC_TYPE argument in onViewCreated when that value
     * parses; otherwise it stays LOCAL.
     */
    public XEditBaseMusicType.MusicType musicType = XEditBaseMusicType.MusicType.LOCAL;//默认本地音频

    private MediaPlayer player;
    private SmartRefreshLayout refreshLayout;

    /**
     * The worker thread and its handler are created lazily by whichever loader runs first, shared
     * by both loaders, and dropped in onDestroyView.
     */
    private HandlerThread loadThread;
    private Handler loadHandler;
    /**
     * Runs on the main looper; notifyLoaded posts to it from the worker so that adapter and dialog
     * updates happen on the UI thread.
     */
    private Handler mainHandler;

    /**
     * Backing list whose indices match the adapter positions used by the play, folder and use
     * callbacks; in remote mode it gathers every page loaded since the last page-1 result.
     */
    private ArrayList<XEditMedia> mediaList = new ArrayList<>();
    private XEditProgressDialog progressDialog;

    /**
     * -1 means nothing is playing; otherwise it is the mediaList index whose selected flag marks
     * the playing row.
     */
    private int playingIndex = -1;//播放的文件索引

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes get no parent to build params
        // from; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.xedit_music_select_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Resolves the return action from the arguments before any listener that might use it is
        // set up.
        initReturnAction();
        super.onViewCreated(view, savedInstanceState);
        try {
            // Enum.valueOf throws on missing arguments, a null string or an unknown name; every
            // such case is caught, and the LOCAL default stays in place.
            musicType = XEditBaseMusicType.MusicType.valueOf(getArguments().getString(KEY_SELECTED_MUSIC_TYPE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        columnSelectContainer = view.findViewById(R.id.xedit_music_select_column_container_rl);
        columnSelectView = view.findViewById(R.id.xedit_music_select_column_select_ll);
        columnSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                columnPop.showPop(columnsList, columnPos);
            }
        });
        typeSelectView = view.findViewById(R.id.xedit_music_select_type_select_ll);
        typeList.add("所有类型");
        typeList.add("文件夹");
        typeList.add("音频");
        typeSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePop.showPop(typeList, typePos);
            }
        });
        columnTextView = view.findViewById(R.id.xedit_music_select_column_name_tv);
        typeTextView = view.findViewById(R.id.xedit_music_select_type_name_tv);
        currentTypes.add(XEditMedia.Type.FOLDER);
        currentTypes.add(XEditMedia.Type.AUDIO);
        columnPop = new XEditColumnSelectorView(getContext(), columnSelectView);
        columnPop.setOnPopItemClickListenter(new XEditColumnSelectorView.OnPopItemClickListenter() {
            @Override
            public void itemClick(XEditColumn column) {
                // Ends any running refresh or load-more as failed so that the autoRefresh below
                // can start a new page-1 query for the chosen column.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                columnTextView.setText(column.getName());
                selectFolders.clear();
                // Resets the breadcrumb to a single root entry with id 0 and the column's name,
                // matching currentFolderId = 0 below.
                selectFolders.add(new XEditMedia(0l, column.getName(), null, null, XEditMedia.Type.UNKNOWN, 0l, 0l, 0l));
                folderAdapter.update(selectFolders, false);
                currentFolderId = 0;
                currentColumnId = column.getId();
                // autoRefresh triggers the OnRefreshListener set below, which resets currentPage
                // to 1 and routes by the new currentColumnId.
                refreshLayout.autoRefresh();
            }
        });
        typePop = new XEditColumnTypeSelectedView(getContext(), typeSelectView);
        typePop.setOnPopItemClickListenter(new XEditColumnTypeSelectedView.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                typeTextView.setText(typeList.get(position));
                typePos = position;
                currentTypes.clear();
                // Maps the popup index to the filter sent to the server; any index outside 0 to 2
                // leaves currentTypes empty.
                switch (position) {
                    case 0:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        currentTypes.add(XEditMedia.Type.AUDIO);
                        break;
                    case 1:
                        currentTypes.add(XEditMedia.Type.FOLDER);
                        break;
                    case 2:
                        currentTypes.add(XEditMedia.Type.AUDIO);
                        break;
                }
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout = view.findViewById(R.id.xedit_music_select_refresh_layout);
        // Pull-to-refresh and load-more are off by default; only the REMOTE branch at the end of
        // this method turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The two negative ids select the user's own materials or collection; any other
                // column id goes to the public query.
                if (searchColumnSuccessed) {
                    currentPage = 1;
                    if (currentColumnId == myMaterialColumnId) {
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        getMyCollectionList();
                    } else {
                        getPublicMaterialList();
                    }
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (searchColumnSuccessed) {
                    // The page number advances before the request; each query's failure branch
                    // rolls it back so the next load-more asks for the same page again.
                    currentPage++;
                    if (currentColumnId == myMaterialColumnId) {
                        getMyMaterialList();
                    } else if (currentColumnId == myCollectionColumnId) {
                        getMyCollectionList();
                    } else {
                        getPublicMaterialList();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        recyclerView = view.findViewById(R.id.xedit_music_select_rw);
        setRecyclerView();
        folderRecyclerView = view.findViewById(R.id.xedit_music_select_folder_rv);
        folderRecyclerView.setLayoutManager(new XEditLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        folderAdapter = new XEditFolderIndicatorRecyclerViewAdapter();
        folderRecyclerView.setAdapter(folderAdapter);
        folderAdapter.setListener(new XEditFolderIndicatorRecyclerViewAdapter.OnEventListener() {
            @Override
            public void onClick(int position) {
                // A tap on the last crumb, which is the folder already shown, is ignored.
                if (position == selectFolders.size() - 1) {
                    //点击的是当前目录时不处理
                    return;
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                // Removes every crumb after the tapped one, always at index position + 1 because
                // the list shifts. Example: 4 crumbs with position 1 gives distance 3, two
                // removals at index 2, and 2 crumbs remain, the last being the tapped folder.
                int distance = selectFolders.size() - position;
                for (int i = 1; i < distance; i++) {
                    selectFolders.remove(position + 1);
                }
                folderAdapter.update(selectFolders, false);
                // Index 0 is the root placeholder, so the folder id is set to 0 directly; deeper
                // crumbs are real folders whose ids are queried.
                if (position == 0) {
                    currentFolderId = 0;
                } else {
                    currentFolderId = selectFolders.get(position).getId();
                }
                refreshLayout.autoRefresh();
            }
        });

        switch (musicType) {
            case LOCAL:
                // Local loading needs storage permissions first; on denial only a toast appears
                // and the list stays empty.
                TedPermission.with(getContext())
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                onUserPermissionGranted();
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                                Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setDeniedMessage(getContext().getResources().getString(R.string.denied_message))
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();
                break;
            case EFFECT:
                initSoundEffects();
                break;
            case REMOTE:
                // Remote mode shows the column and breadcrumb views and enables paging, then
                // fetches columns; its first query starts only after they arrive.
                columnSelectContainer.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                folderRecyclerView.setVisibility(View.VISIBLE);
                getAllColumns();
                break;
        }
    }

    private void initReturnAction() {
        if (getArguments() != null) {
            action = getArguments().getString(KEY_RETURN_ACTION, null);
        }
        // Covers both a missing key and an empty value, so action is never null or empty
        // afterwards.
        if (TextUtils.isEmpty(action)) {
            action = MSG_SELECTED_AUDIO_OK;
        }
    }

    private void onUserPermissionGranted() {
        initLocalMusics();
    }

    /**
     * 初始化本地既存音乐
     */
    private void initLocalMusics() {
        // A newer dialog replaces any earlier one; the main handler's message closes it after the
        // worker fills mediaList.
        showLoadingView("加载中...");
        if (mainHandler == null) {
            // The message content is ignored: any message replaces the adapter's data with the
            // whole of mediaList and closes the dialog.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    adapter.update(mediaList, false);
                    hideLoadingView();
                }
            };
        }

        // The thread is started only once; getLooper on a started HandlerThread waits until its
        // looper exists, so the Handler below can bind to it.
        if (loadThread == null) {
            loadThread = new HandlerThread("loadMusics");
            loadThread.start();
        }
        if (loadHandler == null) {
            loadHandler = new Handler(loadThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        // Asks the media scanner to scan the external storage root; scanFile
                        // returns before scanning finishes, so the query below may not yet see new
                        // files.
                        MediaScannerConnection.scanFile(getContext(), new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
                        String[] columns = new String[]{MEDIA_DATA, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION};
                        // Requests path, id, title and duration, newest first by DATE_ADDED.
                        Cursor cursor = getActivity().getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
                        try {
                            // The cursor is closed even if parsing throws. A null cursor makes
                            // getCount throw, which the outer catch handles by still calling
                            // notifyLoaded so the dialog closes.
                            updateAdapterData(cursor);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        notifyLoaded();
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyLoaded();
                    }
                }
            };
        }
        // One empty message runs the scan-and-query block once on the worker thread.
        loadHandler.sendMessage(new Message());
    }

    /**
     * Appends wav rows from the cursor to mediaList on the worker thread, keeping the cursor's
     * newest-first order.
     */
    private void updateAdapterData(Cursor cursor) {
        int cusorCount = cursor.getCount();
        if (cusorCount > 0) {
            int columnDATAIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            // These MediaStore.Video.Media constants name the same column strings as the audio
            // columns requested in the projection.
            int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int idIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int nameIndex = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            cursor.moveToFirst();
            for (int i = 0; i < cusorCount; i++) {
                cursor.moveToPosition(i);
                String url = cursor.getString(columnDATAIndex);
                // 跳过内置音效目录，只保留wav文件
                if (url.contains("/ds_xedit/sound_effect/") || !url.endsWith("wav")) {
                    continue;
                }
                // A missing column gives fallback values: duration 0, id -1 and an empty title.
                long duration = durationIndex == -1 ? 0 : cursor.getInt(durationIndex);
                long id = idIndex == -1 ? -1 : cursor.getLong(idIndex);
                String name = nameIndex == -1 ? "" : cursor.getString(nameIndex);
                XEditMedia media = new XEditMedia(id, name, url, null, XEditMedia.Type.AUDIO, duration, 0, 0);
                mediaList.add(media);
            }
        }
    }

    /**
     * 内置音效名，对应assets中的wav文件
     */
    private static final String[] effectNames = new String[]{"电流滋滋", "叮", "卡通001", "卡通002", "任务成功1", "任务成功2", "胜利小号", "小孩爽朗的笑", "烟花", "游戏开始"};

    /**
     * 初始化特效音乐
     */
    private void initSoundEffects() {
        // Uses the same worker and main handler pipeline as initLocalMusics, with the assets copy
        // in place of the MediaStore query.
        showLoadingView("加载中...");
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    adapter.update(mediaList, false);
                    hideLoadingView();
                }
            };
        }
        if (loadThread == null) {
            loadThread = new HandlerThread("loadMusics");
            loadThread.start();
        }
        if (loadHandler == null) {
            loadHandler = new Handler(loadThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        for (String effectName : effectNames) {
                            // Each name plus ".wav" is copied from assets; a null path means the
                            // copy failed, and that effect is left out of the list.
                            String filePath = saveEffect2Local(effectName + ".wav");
                            if (!TextUtils.isEmpty(filePath)) {
                                // Every effect gets id 0 and a duration measured from the copied
                                // file by MediaUtil.getMediaDuration.
                                long duration = MediaUtil.getMediaDuration(filePath);
                                mediaList.add(new XEditMedia(0, effectName, filePath, null, XEditMedia.Type.AUDIO, duration, 0, 0));
                            }
                        }
                        notifyLoaded();
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyLoaded();
                    }
                }
            };
        }
        loadHandler.sendMessage(new Message());
    }

    /**
     * 将assets中的音效复制到本地音效目录，已存在则直接返回路径，失败返回null
     */
    private String saveEffect2Local(String assetsName) {
        // The asset name is appended without adding a separator, so the directory string must
        // already end with one.
        String localPath = XEditPathConstants.getSoundEffectDir();
        localPath = localPath + assetsName;
        File localFile = new File(localPath);
        // An existing file counts as already copied and is returned as is.
        if (localFile.exists()) {
            return localPath;
        }
        InputStream ins = null;
        try {
            ins = getContext().getAssets().open(assetsName);
            FileOutputStream fos = new FileOutputStream(localFile);
            try {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; each chunk writes only
                // the len bytes actually read.
                while ((len = ins.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                return localPath;
            } finally {
                // If closing the output throws an IOException, the outer catch deletes the file
                // and returns null.
                fos.close();
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            // Removes a partial copy so the exists() check does not accept it on the next load.
            localFile.delete();
            return null;
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                    // A return inside finally replaces the pending result, so a failure closing
                    // the asset stream yields null even after a complete copy, while the file
                    // itself is kept.
                    return null;
                }
            }
        }
    }

    /**
     * 获取所有栏目
     */
    private void getAllColumns() {
        // Without a protocol, remote mode stops here: searchColumnSuccessed stays false and
        // refreshes end without querying.
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            return;
        }
        showLoadingView("获取栏目中...");
        XEditProtocolManager.getInstance().getProtocol().queryColumns(new XEditBaseMainCallBack<List<XEditColumn>>() {
            @Override
            public void onCallBack(List<XEditColumn> datas) {
                // A null list counts as a network error; paging stays inert because
                // searchColumnSuccessed remains false.
                if (datas != null) {
                    hideLoadingView();
                    searchColumnSuccessed = true;
                    for (XEditColumn column : datas) {
                        // Clears every server-provided selection flag so that only the first
                        // column ends up marked.
                        column.setSelected(false);
                    }
                    //我的素材、我的收藏栏目固定
                    XEditColumn myMaterialColumn = new XEditColumn(myMaterialColumnId, "我的素材", 0);
                    XEditColumn myCollectionColumn = new XEditColumn(myCollectionColumnId, "我的收藏", 0);
                    // Inserting collection and then material at index 0 puts "my material" at 0
                    // and "my collection" at 1, so the default column is myMaterialColumnId and
                    // the first refresh calls getMyMaterialList.
                    datas.add(0, myCollectionColumn);
                    datas.add(0, myMaterialColumn);
                    columnsList = datas;
                    columnTextView.setText(datas.get(0).getName());
                    columnsList.get(0).setSelected(true);
                    currentColumnId = datas.get(0).getId();
                    currentFolderId = 0;
                    selectFolders.clear();
                    selectFolders.add(new XEditMedia(0, datas.get(0).getName(), null, null, XEditMedia.Type.UNKNOWN, 0, 0, 0));
                    folderAdapter.update(selectFolders, false);
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(false);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore(false);
                    }
                    // Starts the first page-1 query for the default column through the refresh
                    // listener.
                    refreshLayout.autoRefresh();
                } else {
                    hideLoadingView();
                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 公有素材
     */
    private void getPublicMaterialList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        // Captured so the callback can tell a stale response. Example: page 2 of folder A is
        // pending when the user opens folder B; currentFolderId changes, so A's response is
        // dropped.
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        XEditProtocolManager.getInstance().getProtocol().queryMedias(currentPage,
                size, currentColumnId, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
                    @Override
                    public void onCallBack(List<XEditMedia> datas) {
                        // A response for a page, column or folder that is no longer current is ignored.
                        if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                            return;
                        }
                        if (datas != null) {
                            List<XEditMedia> showList = new ArrayList<>();
                            // Only FOLDER and AUDIO entries are shown; every other type returned
                            // by the server is discarded.
                            for (XEditMedia media : datas) {
                                switch (media.getType()) {
                                    case FOLDER:
                                    case AUDIO:
                                        showList.add(media);
                                        break;
                                }
                            }
                            // Page 1 replaces mediaList and later pages extend it, matching the
                            // append flag passed to the adapter, so click positions keep indexing
                            // into mediaList.
                            if (currentPage == 1) {
                                mediaList.clear();
                            }
                            mediaList.addAll(showList);
                            // An empty filtered page ends the animation in the no-more-data state.
                            // Example: page 3 yielding no folders or audio calls
                            // finishLoadMoreWithNoMoreData.
                            hideRefreshOrLoadmoreAnim(showList.size() == 0);
                            adapter.update(showList, currentPage > 1);
                        } else {
                            Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                            hideRefreshOrLoadmoreAnim(false);
                            // Rolls back the increment made in onLoadMore; a failed page 1 stays
                            // at 1.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                        }
                    }
                });
    }

    /**
     * 我的素材
     */
    private void getMyMaterialList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        // Unlike the public query, this call sends no column id; the column id is still captured
        // so a response arriving after a column change is ignored.
        XEditProtocolManager.getInstance().getProtocol().queryMyMedias(currentPage,
                size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
                    @Override
                    public void onCallBack(List<XEditMedia> datas) {
                        // A response for a page, column or folder that is no longer current is ignored.
                        if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                            return;
                        }
                        if (datas != null) {
                            List<XEditMedia> showList = new ArrayList<>();
                            for (XEditMedia media : datas) {
                                switch (media.getType()) {
                                    case FOLDER:
                                    case AUDIO:
                                        showList.add(media);
                                        break;
                                }
                            }
                            if (currentPage == 1) {
                                mediaList.clear();
                            }
                            mediaList.addAll(showList);
                            hideRefreshOrLoadmoreAnim(showList.size() == 0);
                            adapter.update(showList, currentPage > 1);
                        } else {
                            Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                            hideRefreshOrLoadmoreAnim(false);
                            if (currentPage > 1) {
                                currentPage--;
                            }
                        }
                    }
                });
    }

    /**
     * 我的收藏
     */
    private void getMyCollectionList() {
        if (XEditProtocolManager.getInstance().getProtocol() == null) {
            Toast.makeText(getContext(), "没有实现数据源接口", Toast.LENGTH_SHORT).show();
            hideRefreshOrLoadmoreAnim(false);
            return;
        }
        final int requestPage = currentPage;
        final long requestColumnId = currentColumnId;
        final long requestFolderId = currentFolderId;
        // Like the "my material" query, this sends no column id, but it is still compared so that
        // a column switch discards the response.
        XEditProtocolManager.getInstance().getProtocol().queryMyCollectionMedias(currentPage,
                size, currentTypes, keywords, currentFolderId, new XEditBaseMainCallBack<List<XEditMedia>>() {
                    @Override
                    public void onCallBack(List<XEditMedia> datas) {
                        // A response for a page, column or folder that is no longer current is ignored.
                        if (requestPage != currentPage || requestColumnId != currentColumnId || requestFolderId != currentFolderId) {
                            return;
                        }
                        if (datas != null) {
                            List<XEditMedia> showList = new ArrayList<>();
                            for (XEditMedia media : datas) {
                                switch (media.getType()) {
                                    case FOLDER:
                                    case AUDIO:
                                        showList.add(media);
                                        break;
                                }
                            }
                            if (currentPage == 1) {
                                mediaList.clear();
                            }
                            mediaList.addAll(showList);
                            hideRefreshOrLoadmoreAnim(showList.size() == 0);
                            adapter.update(showList, currentPage > 1);
                        } else {
                            Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                            hideRefreshOrLoadmoreAnim(false);
                            if (currentPage > 1) {
                                currentPage--;
                            }
                        }
                    }
                });
    }

    /**
     * currentPage decides whether the refresh or the load-more animation ends; isEnd picks the
     * no-more-data variant.
     */
    private void hideRefreshOrLoadmoreAnim(boolean isEnd) {
        if (refreshLayout != null) {
            if (currentPage == 1) {
                if (isEnd) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    private void showLoadingView(String msg) {
        // Closes any dialog still showing so that only one is referenced and the later hide call
        // can close it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = XEditProgressDialog.show(getContext(), msg);
    }

    private void notifyLoaded() {
        // Read once into a local, because onDestroyView may null the field while the worker thread
        // is running; after that, the loaded message is simply dropped.
        Handler handler = mainHandler;
        if (handler != null) {
            handler.sendMessage(new Message());
        }
    }

    private void hideLoadingView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Plays mediaList[positon] to completion or until another play, use or view teardown calls
     * stopPlay.
     */
    private void play(int positon) {
        // Releases any earlier player and clears the highlight of the previously playing row
        // before the new one starts.
        stopPlay();
        try {
            playingIndex = positon;
            XEditMedia media = mediaList.get(positon);
            player = new MediaPlayer();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer media) {
                    stopPlay();
                }
            });
            player.setDataSource(media.getUrl());
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare() is the synchronous variant: it returns once the source is ready or throws,
            // and the catch below handles that.
            player.prepare();
            player.start();
            // The selected flag on the media is what marks the playing row; notifyItemChanged
            // redraws just that row.
            if (playingIndex != -1) {
                media.setSelected(true);
                adapter.notifyItemChanged(playingIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while setting up or starting playback releases the player and clears the
            // highlight before the non-cancelable notice is shown.
            stopPlay();
            AlertDialog dialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("播放失败，请稍后再试")
                    .create();
            dialog.setCanceledOnTouchOutside(false);//点击外部，是否消失
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    private void stopPlay() {
        if (player != null) {
            // Stops and releases the native player, then drops the reference so that a later play
            // always creates a new one.
            player.stop();
            player.release();
            player = null;
        }
        // The bound check matters because a refresh may have shrunk mediaList since playback
        // began; an out-of-range index is just reset.
        if (playingIndex != -1 && playingIndex < mediaList.size()) {
            mediaList.get(playingIndex).setSelected(false);
            adapter.notifyItemChanged(playingIndex);
        }
        playingIndex = -1;
    }

    private void setRecyclerView() {
        // Vertical list with a fixed-size RecyclerView; clip-to-padding is off so rows can draw
        // into the padding area.
        recyclerView.setLayoutManager(new XEditLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setClipToPadding(false);
        adapter = new XEditMusicSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new XEditMusicSelectAdapter.MediaSelectorListener() {
            @Override
            public void onFolderClick(int position) {
                // Any running refresh or load-more is ended as failed before the tapped row is
                // checked.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                if (position < 0 || position >= mediaList.size()) {
                    return;
                }
                XEditMedia media = mediaList.get(position);
                // Only folder rows navigate: the folder is pushed onto the breadcrumb, becomes
                // currentFolderId, and page 1 of it is loaded.
                if (media.getType() == XEditMedia.Type.FOLDER) {
                    selectFolders.add(media);
                    folderAdapter.update(selectFolders, false);
                    currentFolderId = media.getId();
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onPlayClick(int position) {
                if (position < 0 || position >= mediaList.size()) {
                    return;
                }
                // The index check happens before play, so play never sees a position outside
                // mediaList.
                play(position);
            }

            @Override
            public void onUseClick(int position) {
                if (position < 0 || position >= mediaList.size()) {
                    return;
                }
                // Playback stops before the selection leaves, so the activity finishes without a
                // player running.
                stopPlay();
                ArrayList<XEditMedia> selectList = new ArrayList<>();
                selectList.add(mediaList.get(position));
                // The chosen item goes out twice: as a bus message tagged with action, and as a
                // RESULT_OK Intent whose action is the same string, with the list under
                // MSG_SELECTED_AUDIO_OK.
                XEditRxBus.getInstance().post(new XEditRxBusMessage<>(action, selectList));
                Intent i = new Intent(action);
                i.putExtra(MSG_SELECTED_AUDIO_OK, selectList);
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlay();
        hideLoadingView();
        // quitSafely lets messages already due finish before the looper stops; a load still
        // running then finds mainHandler null in notifyLoaded and posts nothing.
        if (loadThread != null && loadHandler != null) {
            loadThread.quitSafely();
            loadThread = null;
            loadHandler = null;
        }
        if (mainHandler != null) {
            // Nulling the field makes later notifyLoaded calls from the worker do nothing; a
            // message already queued on the main looper can still run.
            mainHandler = null;
        }
    }
}
