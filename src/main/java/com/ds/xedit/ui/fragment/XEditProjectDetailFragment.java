package com.ds.xedit.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ds.xedit.R;
import com.ds.xedit.action.XEditAddCGClipAction;
import com.ds.xedit.action.XEditAddClipAction;
import com.ds.xedit.action.XEditChangeCGClipAction;
import com.ds.xedit.action.XEditChangeClipRangeAction;
import com.ds.xedit.action.XEditChangeClipRectAction;
import com.ds.xedit.action.XEditCopyClipAction;
import com.ds.xedit.action.XEditDeleteClipAction;
import com.ds.xedit.action.XEditMoveClipAction;
import com.ds.xedit.action.XEditSplitClipAction;
import com.ds.xedit.api.XEditIAction;
import com.ds.xedit.api.XEditIClipEventListener;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditIPathConverter;
import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.api.XEditITimeLineObserver;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditBaseActionParamCreator;
import com.ds.xedit.entity.XEditBaseActionTwoParamsCreator;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditBaseMusicType;
import com.ds.xedit.entity.XEditBaseRunnable;
import com.ds.xedit.entity.XEditBaseSubtitleType;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.entity.XEditEngineConfig;
import com.ds.xedit.entity.XEditLocalProject;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.entity.XEditMediaLockInfo;
import com.ds.xedit.entity.XEditMultiParamsTask;
import com.ds.xedit.entity.XEditProjectConfig;
import com.ds.xedit.entity.XEditRemoteProject;
import com.ds.xedit.entity.XEditTimeLineGenerateConfig;
import com.ds.xedit.entity.XEditTrack;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.opengl.SGLView;
import com.ds.xedit.opengl.XEditBufferRender;
import com.ds.xedit.ui.activity.XEditDefaultFragmentActivity;
import com.ds.xedit.ui.adapter.XEditTrackAdapter;
import com.ds.xedit.ui.dialog.XEditAddClipDialog;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.utils.FragUtil;
import com.ds.xedit.utils.MediaUtil;
import com.ds.xedit.utils.XEditActionManager;
import com.ds.xedit.utils.XEditEngineManager;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProjectManager;
import com.ds.xedit.utils.XEditProtocolManager;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xedit.widget.AspectRatioFrameLayout;
import com.ds.xedit.widget.XEditBaseClipView;
import com.ds.xedit.widget.XEditCGRectChangeView;
import com.ds.xedit.widget.XEditClipRectChangeContainerView;
import com.ds.xedit.widget.XEditImageRectChangeView;
import com.ds.xedit.widget.XEditOutPutProgressView;
import com.ds.xedit.widget.XEditTimeLineView;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the engine's timeline observer and path converter, the clip panel's action listener and
 * the back handler for the screen, so engine callbacks, panel clicks and path lookups all land on
 * this one instance and share its fields.
 */
public class XEditProjectDetailFragment extends Fragment implements FragmentBackHandler,
        SurfaceHolder.Callback, XEditITimeLineObserver, XEditClipBottomToolFragment.OnEditActionListener, XEditIPathConverter {

    private View closePageView;
    private TextView projTitleTextView;
    /**
     * Project passed in the arguments; whether it is an XEditLocalProject or an XEditRemoteProject
     * selects the open, lock, save and upload paths used throughout.
     */
    private XEditIProject currentEditProjectInfo;
    private TextView titleOutPutView;
    private AspectRatioFrameLayout mediaSurfaceLayout;
    private SGLView playerSurfaceView;
    /**
     * Project frame size read from the engine config in setupUI; both stay 0 until then, or if the
     * engine returns no config, and are passed to the overlays, the bottom panel and the output
     * panel.
     */
    private int projWidth, projHeight;

    /**
     * Created only in setupUI, after the project opens; the close button and setOutputFrag call
     * reset on it, so they rely on setupUI having run.
     */
    private XEditDefaultBottomToolFragment projectEditFragment;

    private XEditEngineManager engineManager;
    /**
     * Instance field starting false, so a new fragment instance always runs the static engine
     * initialisation; a view recreated on the same instance skips it.
     */
    private boolean engineInitSuceessed = false;

    /**
     * Created in onViewCreated before initView, because setupMediaSurfaceView hands it the SGLView
     * it draws into.
     */
    private XEditBufferRender xEditVideoRender;

    private View statusBar;
    private ImageButton imagePlayMedia,
            imageSeekToBegin, imageBackwardAFrame, imageForwardAframe, imageSeekToEnd, imageBackAction, imageUnBackAction;

    private XEditTimeLineView timeLineView;
    private XEditClipRectChangeContainerView subtitleBackgroundView;

    private Context context;
    private Activity activity;

    /**
     * Written only by onPlayStatusChanged from engine status; click handlers and timeline
     * callbacks read it to decide whether to pause or to seek.
     */
    private boolean isPlayerPlaying;
    /**
     * Posts work to the main looper so methods reached from engine observer callbacks can touch
     * views whatever thread they run on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private View imageAddMedia;

    /**
     * RxBus subscription that receives picker results; disposed in onDestroyView.
     */
    private Disposable mediaSelectorDisposable;
    /**
     * Kept in the child fragment manager under the tag OUT_PUT_CONFIG, unlike the other bottom
     * panels, which go through getFragmentManager.
     */
    private XEditOutputConfigFragment outputConfigFragment;

    /**
     * Single slot for the current progress dialog; showing a new one replaces the reference, and
     * hideLoadingDialog dismisses whichever is stored and clears it.
     */
    private XEditProgressDialog loadingDialog;

    /**
     * Previous play status, read by the PlayEnd branch to decide whether playback had really been
     * running.
     */
    private XEditITimeLineObserver.PlayStatus lastTimelineStatus;

    /**
     * True from the start to the end of an edge drag; it blocks seeks from timeline scrolling and
     * tells the pending add callback whether the drag is still in progress.
     */
    private boolean isChangeSourceLength;

    /**
     * Preview copy of the dragged clip, added without undo when an edge drag starts and removed
     * when it ends; null outside a drag.
     */
    private XEditClipSource dragMediaSource;

    /**
     * Local file path to upload flag, filled while saving a remote project: false means the file
     * still has to be uploaded, true means createMedias already returned an id for it.
     */
    private HashMap<String,Boolean> localMaterials=new HashMap<> ();

    private HashMap<Long,String> materialMap=new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the display awake for as long as the host window carries this flag, so long
        // previews and exports do not let the screen sleep.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity=getActivity();
        context=getContext();
        return inflater.inflate(R.layout.xedit_project_detail_layout,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The static initialise call returns its result directly, so the progress dialog is shown
        // and dismissed within this single call.
        if(!engineInitSuceessed) {
            loadingDialog= XEditProgressDialog.show(getContext(),"初始化...");
            engineInitSuceessed = XEditEngineManager.initialize(getContext(),
                    new XEditEngineConfig.Builder().setCacheDir(XEditPathConstants.getProjCacheDir()).setLogDir(XEditPathConstants.getProjLogDir()).build());
            hideLoadingDialog();
            // Returning here leaves engineManager null; onStop and onPause only touch it while
            // playing, and onDestroyView checks it for null.
            if(!engineInitSuceessed){
                showActivityFinishAlertDialog("引擎初始化失败，请稍后重试");
                return;
            }

        }

        // Registers the renderer, this fragment as observer (position and play status) and this
        // fragment as path converter, so the engine can reach convertPath and unconvertPath.
        engineManager=new XEditEngineManager(getContext());
        xEditVideoRender=new XEditBufferRender();
        engineManager.addRenderer(xEditVideoRender);
        engineManager.addEngineObserver(this);
        engineManager.addPathConverter(this);

        // Must follow the renderer's creation, since setupMediaSurfaceView passes the SGLView to
        // xEditVideoRender.
        initView(view); //初始化view
        // Starts the asynchronous open; the editing panels only appear once setupUI runs at the
        // end of that chain.
        doIntentBundle(); //处理传递过来的信息
    }

    /**
     * Title bar and toolbar first, then the preview surface, then the timeline; listeners that
     * need the engine are registered later in initViewRegister, after the project opens.
     */
    private void initView(View view) {
        initTitleBarView(view);
        initToolBar(view);
        mediaSurfaceLayout=view.findViewById(R.id.xedit_project_detail_buffer_view_fl);
        subtitleBackgroundView=view.findViewById(R.id.xedit_project_detail_cg_container_view);
        setupMediaSurfaceView(mediaSurfaceLayout);
        timeLineView=view.findViewById(R.id.xedit_project_detail_timeline_view);
    }

    /**
     * Sizes the status bar spacer to the system status bar height and wires the transport and undo
     * buttons; undo and redo start disabled until the action manager reports state.
     */
    private void initToolBar(View view) {
        statusBar=view.findViewById(R.id.xedit_project_detail_top_bar_status_view);
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)statusBar.getLayoutParams();
        lp.height= XEditDefaultFragmentActivity.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(lp);

        imageAddMedia= view.findViewById(R.id.xedit_default_center_tool_add_media_iv);
        imageSeekToBegin=view.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib);
        imageBackwardAFrame=view.findViewById(R.id.xedit_default_center_tool_backward_a_frame_ib);
        imagePlayMedia=view.findViewById(R.id.xedit_default_center_tool_play_ib);
        imageForwardAframe=view.findViewById(R.id.xedit_default_center_tool_forward_a_frame_ib);
        imageSeekToEnd=view.findViewById(R.id.xedit_default_center_tool_seek_to_end_ib);
        imageBackAction=view.findViewById(R.id.xedit_default_center_tool_undo_ib);
        imageUnBackAction=view.findViewById(R.id.xedit_default_center_tool_redo_ib);
        imageBackAction.setEnabled(false);
        imageUnBackAction.setEnabled(false);

        // Transport buttons pause first when playing: while playback runs, onPositionDidChanged
        // scrolls the timeline and onTimeLineTimeChangeListener does not seek, so a seek made
        // during playback would not take effect.
        imageAddMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                addMedia();
            }
        });

        imageSeekToBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                seekToBegin();
            }
        });

        imageBackwardAFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                backwardAFrame();
            }
        });

        // Toggles on the button's selected state, which updatePlayViewImage sets from engine
        // status, rather than on isPlayerPlaying.
        imagePlayMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.isSelected())
                    pausePlayer();
                else
                    startPlayer();
            }
        });

        imageForwardAframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                forwardAFrame();
            }
        });

        imageSeekToEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                seekToEnd();
            }
        });

        imageBackAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                onBackActionClick(v);
            }
        });

        imageUnBackAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayerPlaying)
                    pausePlayer();
                onUnBackActionClick(v);
            }
        });
    }

    /**
     * Undo goes through the action manager; the buttons are re-enabled later from engine canUndo
     * and canRedo via shouldUpdateUndoAndRedoState.
     */
    private void onBackActionClick(View v){
        XEditActionManager.getInstance().onBackAction();
    }

    private void onUnBackActionClick(View v){
        XEditActionManager.getInstance().onUnBackAction();
    }

    /**
     * Posted to the main thread because onPlayStatusChanged calls it from engine callbacks.
     */
    private void updatePlayViewImage(final boolean isSelected){
        mainHandler.post(new XEditBaseRunnable<Boolean>(isSelected) {
            @Override
            public void run(Boolean selected) {
                imagePlayMedia.setSelected(selected);
            }
        });
    }

    /**
     * Reads the serializable "edit_project" argument; with no arguments bundle the method returns
     * and the screen stays without a project.
     */
    private void doIntentBundle(){
        if(getArguments()==null)
            return;

        XEditIProject editProjectInfo=null;
        Object objEditProjectInfo=getArguments().getSerializable("edit_project");
        if(objEditProjectInfo instanceof  XEditIProject){
            editProjectInfo=(XEditIProject)objEditProjectInfo;
        }

        // currentEditProjectInfo is set before editProject because the remote branches read it
        // inside their dialogs and calls.
        if(editProjectInfo!=null){
            currentEditProjectInfo=editProjectInfo;
            editProject(editProjectInfo);
            // Registers the project as current with the project manager; onDestroyView clears it
            // again.
            XEditProjectManager.getInstance().setCurrentProjectInfo(currentEditProjectInfo);
        }else{
            // A missing value or one of another type shows a dialog whose button finishes the
            // activity.
            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("载入工程失败").create();
            alertDialog.show();
        }
    }

    /**
     * Wires the close button to the save-and-close flow and the output label to the export panel.
     */
    protected void initTitleBarView(View view) {
        closePageView=view.findViewById(R.id.xedit_project_detail_top_bar_close_iv);
        projTitleTextView=view.findViewById(R.id.xedit_project_detail_top_bar_title_tv);
        titleOutPutView=view.findViewById(R.id.xedit_project_detail_top_bar_output_tv);

        closePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the output panel is shown, close returns to editing and restores the
                // output title. With no project loaded the screen closes; otherwise the save and
                // close flow starts.
                boolean showOut=outputConfigFragment!=null&&outputConfigFragment.isVisible();
                if(showOut){
                    setOutputFrag(false);
                    titleOutPutView.setClickable(true);
                    titleOutPutView.setText("输出");
                }else if(currentEditProjectInfo==null){
                    activity.finish();
                }else {
                    projectEditFragment.reset();
                    saveProjectIfNeeded();
                }
            }
        });

        titleOutPutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export is offered only when the engine timeline has a positive duration;
                // otherwise a non-cancelable notice is shown.
                long duration=engineManager.getDuration();
                if(duration>0){
                    pausePlayer();
                    // The selection is cleared first so the clip panel, overlay and disabled
                    // tracks are reset before the output panel takes the bottom area.
                    XEditIClipItem xEditIClipItem = timeLineView.clearSelected();
                    if(xEditIClipItem!=null){
                        setSelectedFrag(false,xEditIClipItem);
                    }
                    setOutputFrag(true);
                    // The label is blanked and made unclickable while the output panel is shown;
                    // the close button and the output callback restore it.
                    titleOutPutView.setClickable(false);
                    titleOutPutView.setText("");
                }else {
                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setTitle("温馨提示")
                            .setMessage("没有可输出的内容").create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Pauses the engine when the screen stops during playback; isPlayerPlaying then follows the
     * Pause status from the engine.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(isPlayerPlaying)
            engineManager.pause();
    }

    /**
     * Chooses the project file to open: a local project prefers its temp file, which autoSave
     * writes; a remote project compares the remote change time with the auto-save time before
     * deciding.
     */
    private void editProject(XEditIProject editProjectInfo){
        if(editProjectInfo instanceof XEditLocalProject){
            // The temp file exists only after autoSave has run and before
            // deleteCurrentProjTempFile removes it, so its presence means edits from an earlier
            // session were never saved.
            boolean existsTempProject=new File(editProjectInfo.getProjConfigFileTempPath()).exists();
            String tempPath=existsTempProject?editProjectInfo.getProjConfigFileTempPath():editProjectInfo.getProjConfigFilePath();
            getProjectAllMediaPaths(tempPath);
        }else if (editProjectInfo instanceof XEditRemoteProject){
            if( new File(editProjectInfo.getProjConfigFileTempPath()).exists()){
                final String projFileTempPath=editProjectInfo.getProjConfigFileTempPath();
                List<XEditIProject> remoteCacheProjectList = XEditProjectManager.getRemoteCacheProjectList(getContext());
                boolean needUpdate=false;
                for(XEditIProject tempProject:remoteCacheProjectList){
                    // Needs an update when the cached entry has the same id and the remote change
                    // time is later than the temp change time recorded by auto-save; for example
                    // 2000 against 1500 triggers the prompt.
                    if(tempProject.getProjId()==editProjectInfo.getProjId()&&
                            editProjectInfo.getProjLatestChangeTime()>tempProject.getProjTempLatestChangeTime()){
                        needUpdate=true;
                        break;
                    }
                }
                if(needUpdate){
                    // Non-cancelable, so the user must pick either the newer remote file or the
                    // local cache.
                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                            .setPositiveButton("打开新版本", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getProjectAllMediaPaths(XEditPathConstants.getRemoteProjectXeprojDir()+currentEditProjectInfo.getProjId()+".xeproj");
                                }
                            }).setNegativeButton("打开本地缓存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getProjectAllMediaPaths(projFileTempPath);
                                }
                            }).setTitle("温馨提示")
                            .setMessage("检测到该工程在素材库中的版本比本地缓存的版本更新，是否要打开更新的版本？").create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }else {
                    // When the cache is not older, the file under the remote project directory is
                    // opened rather than the temp cache.
                    getProjectAllMediaPaths(XEditPathConstants.getRemoteProjectXeprojDir()+currentEditProjectInfo.getProjId()+".xeproj");
                }
            }else {
                getProjectAllMediaPaths(XEditPathConstants.getRemoteProjectXeprojDir()+currentEditProjectInfo.getProjId()+".xeproj");
            }
        }
    }

    private void getProjectAllMediaPaths(final String openTempPath){
        if(openTempPath==null||openTempPath.isEmpty()){
            showActivityFinishAlertDialog("打开工程失败");
            return;
        }

        if(XEditProtocolManager.getInstance().getProtocol()==null){
            showActivityFinishAlertDialog("打开工程失败，没有实现数据源接口");
            return;
        }

        loadingDialog=XEditProgressDialog.show(getContext(),"准备中...");
        // The callback's constructor argument comes back as params[0], which is how the nested
        // branches recover openTempPath.
        engineManager.getProjectAllMediaPaths(openTempPath, new XEditBaseMainCallBack<List<String>>(openTempPath) {
            @Override
            public void onCallBack(List<String> paths) {
                if(paths!=null){
                    List<Long> ids=new ArrayList<>();
                    for(String path:paths){
                        if(path.startsWith("ccw://")){
                            path=path.replace("ccw://","");
                            try {
                                long id=Long.parseLong(path);
                                ids.add(id);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    if(ids.size()>0){
                        XEditProtocolManager.getInstance().getProtocol().queryMedias(ids, new XEditBaseMainCallBack<List<XEditMedia>>(openTempPath) {
                            @Override
                            public void onCallBack(List<XEditMedia> xEditMedias) {
                                // A null result is treated as a failed query and ends the screen.
                                if(xEditMedias!=null){
                                    List<XEditMedia> imageMedias=new ArrayList<>();
                                    for(XEditMedia media:xEditMedias){
                                        // Images are split off because they need a local file; all
                                        // other types are mapped straight to their URL.
                                        if(media.getType()==XEditMedia.Type.IMAGE){
                                            imageMedias.add(media);
                                        }else {
                                            materialMap.put(media.getId(),media.getUrl());
                                        }
                                    }
                                    if(imageMedias.size()>0){
                                            List<String> mediaUrls=new ArrayList<>();
                                            List<String> fileNames=new ArrayList<>();
                                            List<String> localPaths=new ArrayList<>();
                                            List<Long> ids=new ArrayList<>();
                                            for(XEditMedia media:imageMedias){
                                            String filename=MediaUtil.getFilename(media.getUrl());
                                            // A single image without a file name or URL aborts the
                                            // whole open.
                                            if(filename==null||filename.isEmpty()){
                                                hideLoadingDialog();
                                                showActivityFinishAlertDialog("打开工程失败");
                                                return;
                                            }
                                            if(media.getUrl()==null||media.getUrl().isEmpty()){
                                                hideLoadingDialog();
                                                showActivityFinishAlertDialog("打开工程失败");
                                                return;
                                            }
                                            // Cache file name is id, dash, original name; id 7
                                            // with a.jpg becomes 7-a.jpg in the cache directory,
                                            // the same naming the remote import uses.
                                            String localPath= XEditPathConstants.getProjCacheDir()+media.getId()+"-"+filename;
                                            File file=new File(localPath);
                                            // An image already in the cache is mapped without
                                            // downloading it again.
                                            if(file.exists()){
                                                materialMap.put(media.getId(),localPath);
                                            }else {
                                                fileNames.add(media.getId()+"-"+filename);
                                                localPaths.add(localPath);
                                                mediaUrls.add(media.getUrl());
                                                ids.add(media.getId());
                                            }
                                        }
                                            // The four lists stay parallel: index i of mediaUrls,
                                            // fileNames, localPaths and ids describes the same
                                            // image, which the download callback relies on.
                                            if(mediaUrls.size()>0){
                                                XEditProtocolManager.getInstance().getProtocol().downloadFiles(mediaUrls, XEditPathConstants.getProjCacheDir(),
                                                        fileNames, new XEditBaseMainCallBack<Boolean>(ids,localPaths,openTempPath) {
                                                            @Override
                                                            public void onCallBack(Boolean downloadStatus) {
                                                                // On success each id is mapped to its local path by
                                                                // index before opening; a failed download ends the
                                                                // screen.
                                                                if(downloadStatus){
                                                                    List<Long> ids=(List<Long>)params[0];
                                                                    List<String> localPaths=(List<String>) params[1];
                                                                    for(int i=0;i<ids.size();i++){
                                                                        materialMap.put(ids.get(i),localPaths.get(i));
                                                                    }
                                                                    hideLoadingDialog();
                                                                    openProject((String) params[2]);
                                                                }else {
                                                                    hideLoadingDialog();
                                                                    showActivityFinishAlertDialog("打开工程失败");
                                                                }
                                                            }
                                                        });
                                            }else {
                                                hideLoadingDialog();
                                                // params here belongs to the enclosing query
                                                // callback, whose params[0] is openTempPath.
                                                openProject((String) params[0]);
                                            }
                                    }else {
                                        hideLoadingDialog();
                                        openProject((String) params[0]);
                                    }
                                }else {
                                    hideLoadingDialog();
                                    showActivityFinishAlertDialog("打开工程失败");
                                }
                            }
                        });
                    }else {
                        hideLoadingDialog();
                        openProject((String) params[0]);
                    }

                }else {
                    hideLoadingDialog();
                    showActivityFinishAlertDialog("打开工程失败");
                }
            }
        });
    }

    /**
     * Opens the file in the engine; a remote project must also be locked through the protocol
     * before setupUI runs, and failure to lock ends the screen.
     */
    private void openProject(String tempPath){
        loadingDialog=XEditProgressDialog.show(getContext(),"打开中...");
        engineManager.openProject(tempPath, new XEditBaseMainCallBack<Boolean>(currentEditProjectInfo) {
            @Override
            public void onCallBack(Boolean opened) {
                XEditIProject editProject=(XEditIProject)params[0];
                Log.e("TAG", "open editProject -------------- " + opened);
                if(opened){
                    if (editProject instanceof XEditRemoteProject){
                        if(XEditProtocolManager.getInstance().getProtocol()==null){
                            hideLoadingDialog();
                            showActivityFinishAlertDialog("打开工程失败，没有实现数据源接口");
                            return;
                        }

                        // Takes the lock once at open; setupUI then starts autoLock, which renews
                        // it on a timer.
                        XEditProtocolManager.getInstance().getProtocol().lockMedia(editProject.getProjId(), 5L, new XEditBaseMainCallBack<Boolean>() {
                            @Override
                            public void onCallBack(Boolean locked) {
                                if(locked){
                                    hideLoadingDialog();
                                    setupUI();
                                }else{
                                    hideLoadingDialog();
                                    showActivityFinishAlertDialog("工程加锁失败，无法对当前工程进行编辑");
                                }
                            }
                        });
                    }else {
                        hideLoadingDialog();
                        setupUI();
                    }

                }else {
                    hideLoadingDialog();
                    showActivityFinishAlertDialog("打开工程失败");
                }
            }
        });

    }

    /**
     * Builds the editing UI after a successful open: reads the frame size, adds the bottom tool
     * panel, creates one timeline row per engine track, registers listeners, loads clips and
     * starts lock renewal for remote projects.
     */
    private void setupUI(){
        XEditProjectConfig projectConfig=engineManager.getCurrentProjectConfig();
        if(projectConfig!=null){
            projWidth=projectConfig.getWidth();
            projHeight=projectConfig.getHeight();
        }

        // The flag tells the bottom panel whether the project is remote.
        projectEditFragment=new XEditDefaultBottomToolFragment(currentEditProjectInfo instanceof XEditRemoteProject);
        projectEditFragment.setProjectEditFragmentListener(new XEditDefaultBottomToolFragment.ProjectEditFragmentListener() {
            @Override
            public void onShouldPause() {
                if(isPlayerPlaying)
                    pausePlayer();
            }

            @Override
            public void onSubtitleClicked(XEditBaseSubtitleType type) {
                // Clears the clip selection first so the clip panel and overlay do not stay behind
                // the subtitle editor.
                XEditIClipItem xEditIClipItem = timeLineView.clearSelected();
                if(xEditIClipItem!=null){
                    setSelectedFrag(false,xEditIClipItem);
                }
                // Places a new subtitle template on the overlay scaled to projWidth;
                // showSubtitleEditFragment only opens its panel if the overlay's current view is a
                // CG view.
                subtitleBackgroundView.addSubtitle(getActivity(), getContext(), type, projWidth);
                showSubtitleEditFragment();
            }

            @Override
            public void onMusicClicked(XEditBaseMusicType type) {
                XEditIClipItem xEditIClipItem = timeLineView.clearSelected();
                if(xEditIClipItem!=null){
                    setSelectedFrag(false,xEditIClipItem);
                }
                FragUtil.startMusicSelect(getContext(), type);
            }
        });
        projectEditFragment.setProjWidth(projWidth);
        projectEditFragment.setProjHeight(projHeight);
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // state is saved, which can happen because this runs from an asynchronous callback.
        getFragmentManager().beginTransaction().add(R.id.xedit_project_detail_bottom_container_fl,
                projectEditFragment,"XEditDefaultBottomToolFragment").commitAllowingStateLoss();
        projTitleTextView.setText(currentEditProjectInfo.getProjTitle());

        // Track counts must be set before createTracksUI builds the rows, and getProjectSource
        // fills those rows afterwards.
        timeLineView.setVideoTrackCount(engineManager.getTrackCount(XEditIEngine.TrackType.AV));
        timeLineView.setCgTrackCount(engineManager.getTrackCount(XEditIEngine.TrackType.CG));
        timeLineView.setAudioTrackCount(engineManager.getTrackCount(XEditIEngine.TrackType.AUDIO));
        timeLineView.createTracksUI();

        initViewRegister();

        getProjectSource();
        timeLineView.updateCurrentLineTimeFrame();

        // Only remote projects hold a lock that needs renewing.
        if(currentEditProjectInfo instanceof XEditRemoteProject){
            autoLock();
        }
    }

    /**
     * Fatal error dialog: non-cancelable, and its only button finishes the activity.
     */
    private void showActivityFinishAlertDialog(String message){
        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }).setTitle("温馨提示")
                .setMessage(message).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Reloads the clips of every AV, CG and audio track from the engine into the timeline; the
     * output callbacks call it again after an export.
     */
    private void getProjectSource() {
        for(int i=0; i<engineManager.getTrackCount(XEditIEngine.TrackType.AV); i++){
            List<XEditClipSource> sources=engineManager.getTrackSources(XEditIEngine.TrackType.AV, i);
            updateTimeLineData(sources, XEditIEngine.TrackType.AV, i);
        }

        for(int i=0; i<engineManager.getTrackCount(XEditIEngine.TrackType.CG); i++){
            List<XEditClipSource> sources=engineManager.getTrackSources(XEditIEngine.TrackType.CG, i);
            updateTimeLineData(sources, XEditIEngine.TrackType.CG, i);
        }

        for(int i=0; i<engineManager.getTrackCount(XEditIEngine.TrackType.AUDIO); i++){
            List<XEditClipSource> sources=engineManager.getTrackSources(XEditIEngine.TrackType.AUDIO, i);
            updateTimeLineData(sources, XEditIEngine.TrackType.AUDIO, i);
        }
    }

    /**
     * Turns one track's clip list into timeline items by placing an empty placeholder before each
     * clip to cover the gap; a track with no sources is skipped, so its row keeps what it showed
     * before.
     */
    public void updateTimeLineData(List<XEditClipSource> sources, XEditIEngine.TrackType trackType, int trackIndex){
        if(sources.size()>0){
            //add emptyPlaceHolder
            List<XEditIClipItem> timeLineClipItems =new ArrayList<>();
            for(int i=0; i<sources.size(); i++){
                XEditClipSource source= sources.get(i);
                XEditEmptySource emptySource;
                if(i==0){
                    //first clip
                    emptySource=new XEditEmptySource(0L, source.getOffsetInTrack());
                }else {
                    // The gap starts where the previous clip ends; clips at 10 (length 20) and 40
                    // (length 5) give placeholders (0,10) and (30,10), since 10+20=30 and
                    // 40-10-20=10.
                    XEditIClipItem timeLineClipItem = timeLineClipItems.get(timeLineClipItems.size() - 1);
                    emptySource = new XEditEmptySource(timeLineClipItem.getOffsetInTrack()+timeLineClipItem.getDuration(),
                            source.getOffsetInTrack() - timeLineClipItem.getOffsetInTrack() - timeLineClipItem.getDuration());
                }
                timeLineClipItems.add(emptySource);
                timeLineClipItems.add(source);
            }

            timeLineView.updateData(trackType, trackIndex, timeLineClipItems, false);
        }
    }

    /**
     * Registers every listener that needs an open project: picker results over RxBus, action
     * results, edge trimming and moving, timeline scroll, clip selection and overlay edits.
     */
    private void initViewRegister() {
        mediaSelectorDisposable= XEditRxBus.getInstance().toObserverable(XEditRxBusMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<XEditRxBusMessage>() {
                    @Override
                    public void accept(final XEditRxBusMessage xEditRxBusMessage) throws Exception {
                        // Local picks: images pass through MediaUtil.correctImage in an engine
                        // task, videos keep their URL and any other type is dropped; the result is
                        // added to the AV track at the current playing time.
                        if(TextUtils.equals(xEditRxBusMessage.action,"com.ds.xedit.SELECTED_MEDIA_OK")){
                            timeLineView.clearSelected();
                            List<XEditMedia> displayItems = (List<XEditMedia>)xEditRxBusMessage.getData();
                            loadingDialog=XEditProgressDialog.show(getContext(),"正在导入...");
                            // The task's run receives the constructor arguments as params, so
                            // displayItems reaches it as params[0].
                            engineManager.excuteTask(new XEditMultiParamsTask<List<String>>(displayItems) {
                                @Override
                                public List<String> run(Object... params) {
                                    List<XEditMedia> displayItems=(List<XEditMedia>)params[0];
                                    List<String> paths=new ArrayList<>();
                                    for(XEditMedia media:displayItems){
                                        String uri=media.getUrl();
                                        if (media.getType() == XEditMedia.Type.IMAGE) {
                                            String correctedPath = MediaUtil.correctImage(uri);
                                            paths.add(correctedPath);
                                        } else if (media.getType() == XEditMedia.Type.VIDEO) {
                                            paths.add(uri);
                                        }
                                    }
                                    return paths;
                                }
                            }, new XEditBaseMainCallBack<List<String>>() {
                                @Override
                                public void onCallBack(List<String> paths) {
                                    hideLoadingDialog();
                                    XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<List<String>>(paths) {
                                        @Override
                                        public XEditIAction createAction() {
                                            // createAddMediaClipAction always returns an
                                            // XEditAddClipAction, so the instanceof check only
                                            // guards the cast; params holds the path list given to
                                            // the creator.
                                            XEditIAction action = createAddMediaClipAction();
                                            if (action instanceof XEditAddClipAction) {
                                                ((XEditAddClipAction) action).setAddParams(XEditIEngine.TrackType.AV, params, engineManager.getCurrentPlayingTime());
                                            }
                                            return action;
                                        }
                                    });
                                }
                            });

                        }else if(TextUtils.equals(xEditRxBusMessage.action,"com.ds.xedit.SELECTED_REMOTE_MEDIA_OK")){
                            timeLineView.clearSelected();
                            List<XEditMedia> displayItems = (List<XEditMedia>)xEditRxBusMessage.getData();
                            List<XEditMedia> displays=new ArrayList<>();
                            for(XEditMedia media:displayItems){
                                if(media.getType()==XEditMedia.Type.IMAGE||
                                        media.getType()==XEditMedia.Type.VIDEO){
                                    displays.add(media);
                                }
                            }
                            List<String> paths=new ArrayList<>();
                            // Key is the image's index in displays, so its local path can later be
                            // inserted at the same place in paths.
                            HashMap<Integer,XEditMedia> indexImageMedias=new HashMap<>();
                            for(int i=0;i<displays.size();i++){
                                XEditMedia media=displays.get(i);
                                if(media.getType() == XEditMedia.Type.IMAGE){
                                    indexImageMedias.put(i,media);
                                }else {
                                    materialMap.put(media.getId(),media.getUrl());
                                    String path="ccw://"+media.getId();
                                    paths.add(path);
                                }
                            }
                            if(indexImageMedias.size()>0){
                                loadingDialog=XEditProgressDialog.show(getContext(),"正在导入...");
                                List<String> mediaUrls=new ArrayList<>();
                                List<String> fileNames=new ArrayList<>();
                                List<String> localPaths=new ArrayList<>();
                                List<Long> ids=new ArrayList<>();
                                List<Integer> indexs=new ArrayList<>();

                                Set<Integer> indexs_set = indexImageMedias.keySet();
                                for(Integer theIndex:indexs_set){
                                    XEditMedia media= indexImageMedias.get(theIndex);
                                        String filename=MediaUtil.getFilename(media.getUrl());
                                        if(filename==null||filename.isEmpty()){
                                            hideLoadingDialog();
                                            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).setTitle("温馨提示")
                                                    .setMessage("添加素材失败，请稍后再试").create();
                                            alertDialog.setCanceledOnTouchOutside(false);
                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                            return;
                                        }

                                        if(media.getUrl()==null||media.getUrl().isEmpty()){
                                            hideLoadingDialog();
                                            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).setTitle("温馨提示")
                                                    .setMessage("添加素材失败，请稍后再试").create();
                                            alertDialog.setCanceledOnTouchOutside(false);
                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                            return;
                                        }
                                        // Uses the same cache naming as opening a project, so an
                                        // image downloaded earlier is reused when no earlier image
                                        // still has to be downloaded.
                                        String localPath= XEditPathConstants.getProjCacheDir()+media.getId()+"-"+filename;
                                        File file=new File(localPath);
                                        // A cached image is inserted at once; with displays [video
                                        // A, image B, video C], paths starts as A, C and inserting
                                        // B at index 1 restores A, B, C.
                                        if(file.exists()&&mediaUrls.isEmpty()){
                                            materialMap.put(media.getId(),localPath);
                                            paths.add(theIndex,localPath);
                                        }else {
                                            fileNames.add(media.getId()+"-"+filename);
                                            localPaths.add(localPath);
                                            mediaUrls.add(media.getUrl());
                                            ids.add(media.getId());
                                            indexs.add(theIndex);
                                        }
                                }
                                if(mediaUrls.size()>0){
                                        // Downloads the remaining images into the cache, then maps
                                        // each id and inserts each local path at its saved index
                                        // before dispatching the add.
                                        XEditProtocolManager.getInstance().getProtocol().downloadFiles(mediaUrls, XEditPathConstants.getProjCacheDir(),
                                                fileNames, new XEditBaseMainCallBack<Boolean>(ids,localPaths,indexs,paths) {
                                                    @Override
                                                    public void onCallBack(Boolean downloadStatus) {
                                                            if(downloadStatus){
                                                                List<Long> ids=(List<Long>)params[0];
                                                                List<String> localPaths=(List<String>)params[1];
                                                                List<Integer> indexs=(List<Integer>)params[2];
                                                                for(int i=0;i<ids.size();i++){
                                                                    materialMap.put(ids.get(i),localPaths.get(i));
                                                                    List<String> paths=(List<String>)params[3];
                                                                    paths.add(indexs.get(i),localPaths.get(i));
                                                                }
                                                                hideLoadingDialog();
                                                                // params[3] is the shared paths list, now holding
                                                                // videos and images in their selected order.
                                                                XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<List<String>>((List<String>)params[3]) {
                                                                    @Override
                                                                    public XEditIAction createAction() {
                                                                        XEditIAction action = createAddMediaClipAction();
                                                                        if (action instanceof XEditAddClipAction) {
                                                                            ((XEditAddClipAction) action).setAddParams(XEditIEngine.TrackType.AV, params, engineManager.getCurrentPlayingTime());
                                                                        }
                                                                        return action;
                                                                    }
                                                                });
                                                            }else {
                                                                hideLoadingDialog();
                                                                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                dialog.dismiss();
                                                                            }
                                                                        }).setTitle("温馨提示")
                                                                        .setMessage("添加素材失败，请稍后再试").create();
                                                                alertDialog.setCanceledOnTouchOutside(false);
                                                                alertDialog.setCancelable(false);
                                                                alertDialog.show();
                                                            }
                                                    }
                                                });
                                }else {
                                    // Every image was already cached, so the add is dispatched
                                    // without a download.
                                    XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<List<String>>(paths) {
                                        @Override
                                        public XEditIAction createAction() {
                                            XEditIAction action = createAddMediaClipAction();
                                            if (action instanceof XEditAddClipAction) {
                                                ((XEditAddClipAction) action).setAddParams(XEditIEngine.TrackType.AV, params, engineManager.getCurrentPlayingTime());
                                            }
                                            return action;
                                        }
                                    });
                                }

                            }else {
                                XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<List<String>>(paths) {
                                    @Override
                                    public XEditIAction createAction() {
                                        XEditIAction action = createAddMediaClipAction();
                                        if (action instanceof XEditAddClipAction) {
                                            ((XEditAddClipAction) action).setAddParams(XEditIEngine.TrackType.AV, params, engineManager.getCurrentPlayingTime());
                                        }
                                        return action;
                                    }
                                });
                            }

                        }
                        else if(TextUtils.equals(xEditRxBusMessage.action,"com.ds.xedit.SELECTED_AUDIO_OK")){
                            timeLineView.clearSelected();
                            List<XEditMedia> medias = (List<XEditMedia>)xEditRxBusMessage.getData();
                            List<String> paths=new ArrayList<>();
                            for(XEditMedia media:medias){
                                if(media.getType()== XEditMedia.Type.AUDIO){
                                    if(media.getUrl()!=null){
                                        if(media.getUrl().startsWith("http")) {
                                            materialMap.put(media.getId(), media.getUrl());
                                            String path = "ccw://" + media.getId();
                                            paths.add(path);
                                        }else {
                                            paths.add(media.getUrl());
                                        }
                                    }
                                }
                            }
                            XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<List<String>>(paths) {
                                @Override
                                public XEditIAction createAction() {
                                    XEditIAction action = createAddMediaClipAction();
                                    if (action instanceof XEditAddClipAction) {
                                        ((XEditAddClipAction) action).setAddParams(XEditIEngine.TrackType.AUDIO, params, engineManager.getCurrentPlayingTime());
                                    }
                                    return action;
                                }
                            });
                        }

                    }
                });

        // Action results: success triggers autoSave, errors show the message, and the undo and
        // doing-action hooks drive the toolbar and the progress dialog.
        XEditActionManager.getInstance().setResultListener(new XEditActionManager.OnActionResultListener() {
            @Override
            public void onDoSuccess() {
                autoSave();
            }

            @Override
            public void onDoError(String errorMsg) {
                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setTitle("温馨提示")
                        .setMessage(errorMsg).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

            @Override
            public void shouldDisabledUndoAndRedoButtons() {
                imageBackAction.setEnabled(false);
                imageUnBackAction.setEnabled(false);
            }

            @Override
            public void shouldUpdateUndoAndRedoState() {
                // canUndo and canRedo answer through callbacks, so each button is updated when its
                // own answer arrives.
                engineManager.canUndo(new XEditBaseMainCallBack<Boolean>() {
                    @Override
                    public void onCallBack(Boolean canUndo) {
                        imageBackAction.setEnabled(canUndo);
                    }
                });

                engineManager.canRedo(new XEditBaseMainCallBack<Boolean>() {
                    @Override
                    public void onCallBack(Boolean canRedo) {
                        imageUnBackAction.setEnabled(canRedo);
                    }
                });
            }

            @Override
            public void shouldShowDoingActionView(boolean show) {
                // Any current dialog is hidden first so at most one progress dialog is referenced,
                // then an untitled one is shown if requested.
                hideLoadingDialog();
                if(show)
                    loadingDialog=XEditProgressDialog.show(getContext(),null);
            }
        });

        // Edge trimming: a preview copy of the clip is added without undo so the engine can show
        // frames outside the current trim while dragging; one range action is dispatched when the
        // drag ends.
        timeLineView.setOnDragSizeChangeListener(new XEditBaseClipView.OnDragSizeChangeListener() {
            @Override
            public void onDragStart(View view, XEditBaseClipView.DragPosition position) {
                if(view.getTag() instanceof XEditClipSource){
                    final XEditClipSource xEditClipSource=(XEditClipSource)view.getTag();
                    // Set before the add completes so the callback can tell whether the drag
                    // already ended.
                    isChangeSourceLength=true;
                    // Buttons and current-time views are locked during the drag so nothing else
                    // seeks or edits the timeline.
                    allButtonsEnabled(false);
                    timeLineView.setCurrentTimeViewsHidden(true);
                    engineManager.addSourceInTimeLineTimeWithoutUndo(xEditClipSource, new XEditBaseMainCallBack<XEditClipSource>(xEditClipSource,position) {
                        @Override
                        public void onCallBack(XEditClipSource addedSource) {
                            // The drag may have ended before the copy was added: drop it at once.
                            if(addedSource!=null&&!isChangeSourceLength) {
                                engineManager.deleteSourceWithoutUndo(addedSource, null);
                            } else if(addedSource!=null) {
                                XEditClipSource xEditClipSource=(XEditClipSource)params[0];
                                XEditBaseClipView.DragPosition dragPosition=(XEditBaseClipView.DragPosition)params[1];
                                dragMediaSource=addedSource;
                                //seek to begin or end
                                if(dragPosition== XEditBaseClipView.DragPosition.left) {
                                    long timelineSeekTime=addedSource.getOffsetInTrack()+xEditClipSource.getOffsetInMedia();
                                    engineManager.seekTo(timelineSeekTime);
                                }
                                else if(dragPosition== XEditBaseClipView.DragPosition.right) {
                                    long timelineSeekTime=addedSource.getOffsetInTrack()+xEditClipSource.getOffsetInMedia()+xEditClipSource.getDuration()-1;
                                    engineManager.seekTo(timelineSeekTime);
                                }
                            }
                        }
                    });
                }
            }

            // Converts the drag distance from pixels to frames and seeks within the preview copy
            // so the frame at the new edge is shown; parameters arrive as right, top, left,
            // bottom, unlike onDragEnd.
            @Override
            public void onDragSizeChange(View view, XEditBaseClipView.DragPosition dragPosition, int dragRightMarginDelta,
                                         int dragTopMarginDelta, int dragLeftMarginDelta, int dragBottomMarginDelta) {
               if(view.getTag() instanceof XEditClipSource) {
                   final XEditClipSource xEditClipSource = (XEditClipSource) view.getTag();
                   if (dragMediaSource != null) {
                       if (dragPosition == XEditBaseClipView.DragPosition.left) {
                           // Math.round on a float rounds half up: at 10 pixels per frame, 45
                           // pixels gives round(4.5) = 5 frames.
                           long dragLeftTimeDelta = Math.round((float) dragLeftMarginDelta / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
                           // The left delta is treated as a media-relative start, which is why it
                           // is added to the copy's offset without offsetInMedia.
                           long timelineSeekTime = dragMediaSource.getOffsetInTrack() + dragLeftTimeDelta;
                           engineManager.seekTo(timelineSeekTime);
                       } else if (dragPosition == XEditBaseClipView.DragPosition.right) {
                           long dragRightTimeDelta = Math.round((float) dragRightMarginDelta / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
                           long timelineSeekTime = dragMediaSource.getOffsetInTrack() + xEditClipSource.getOffsetInMedia() + dragRightTimeDelta;
                           engineManager.seekTo(timelineSeekTime);
                       }
                   }
               }
            }

            @Override
            public void onDragEnd(View view, XEditBaseClipView.DragPosition dragPosition, int dragRightMarginDelta,
                                  int dragLeftMarginDelta, int dragTopMarginDelta) {
                if(view.getTag() instanceof XEditClipSource) {
                    final XEditClipSource xEditClipSource = (XEditClipSource) view.getTag();
                    // Cleared before the copy is deleted; if the add callback has not yet fired,
                    // it sees the flag and removes the copy itself.
                    isChangeSourceLength=false;
                    allButtonsEnabled(true);
                    timeLineView.setCurrentTimeViewsHidden(false);
                    if (dragMediaSource != null) {
                        // dragMediaSource is cleared only when the engine confirms the delete.
                        engineManager.deleteSourceWithoutUndo(dragMediaSource, new XEditBaseMainCallBack<Void>() {
                            @Override
                            public void onCallBack(Void voidP) {
                                dragMediaSource=null;
                            }
                        });
                    }
                    if (dragPosition == XEditBaseClipView.DragPosition.left) {
                        final long dragLeftTimeDelta = Math.round((float) dragLeftMarginDelta / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
                        // An unchanged left edge only scrolls to the clip start; otherwise one
                        // undoable range change carries the new start in frames.
                        if(xEditClipSource.getOffsetInMedia()==dragLeftTimeDelta){
                            timeLineView.scrollToSelectedItemBegin();
                        }else {
                            XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Long>(dragLeftTimeDelta) {
                                @Override
                                public XEditIAction createAction() {
                                    XEditIAction action=new XEditChangeClipRangeAction(context,timeLineView,engineManager);
                                    ((XEditChangeClipRangeAction)action).setLeftTimeOfMedia(params);
                                    return action;
                                }
                            });
                        }
                    } else if (dragPosition == XEditBaseClipView.DragPosition.right) {
                        final long dragRightTimeDelta = Math.round((float) dragRightMarginDelta / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
                        // The right delta counts to the last kept frame, so the new duration is
                        // delta + 1; a 50-frame clip with delta 49 is unchanged, with delta 59 it
                        // becomes 60 frames.
                        if(xEditClipSource.getDuration()==dragRightTimeDelta +1){
                            timeLineView.scrollToSelectedItemEnd();
                        }else {
                            XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Long>(dragRightTimeDelta) {
                                @Override
                                public XEditIAction createAction() {
                                    XEditIAction action=new XEditChangeClipRangeAction(context,timeLineView,engineManager);
                                    ((XEditChangeClipRangeAction)action).setMediaDuration(params + 1);
                                    return action;
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onOffsetInTrackChange(XEditClipSource source, int dragLeftMarginDelta) {
            }

            @Override
            public void onOffsetInTrackChangeBegin(XEditClipSource source) {
                allButtonsEnabled(false);
            }

            // Moving a clip: the pixel offset becomes frames and a move action is dispatched only
            // when it is non-zero; at 10 pixels per frame, -23 pixels gives round(-2.3) = -2.
            @Override
            public void onOffsetInTrackChangeEnd(XEditClipSource source, int dragLeftMarginDelta) {
                allButtonsEnabled(true);
                int offsetTimeDelta=Math.round((float) dragLeftMarginDelta /XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
                if(offsetTimeDelta!=0){
                    XEditActionManager.getInstance().dispatchAction(new XEditBaseActionTwoParamsCreator<XEditIClipItem,Integer>(source,offsetTimeDelta) {
                        @Override
                        public XEditIAction createAction() {
                            XEditMoveClipAction action=new XEditMoveClipAction(context,timeLineView,engineManager);
                            action.setMovedVideoSource((XEditClipSource)params,params2);
                            return action;
                        }
                    });

                }
            }
        });

        // Timeline callbacks: duration for layout, pause requests, seeking on scroll, play-button
        // locking and path conversion for thumbnails.
        timeLineView.setTimeLineViewListener(new XEditTimeLineView.TimeLineViewListener() {
            @Override
            public long onTimeLineDurationGet() {
                // Any exception from the engine is reported as a zero duration.
                try {
                    return engineManager.getDuration();
                }catch (Exception e){
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public void onTimeLineShouldPause() {
                if(isPlayerPlaying)
                    pausePlayer();
            }

            @Override
            public void onTimeLineItemCancelSelected(XEditIClipItem xEditIClipItem) {
                setSelectedFrag(false,xEditIClipItem);
            }

            @Override
            public void onTimeLineTimeChangeListener(final long timelineTime) {
                // Seeks only when idle: during playback the engine position drives the timeline,
                // and during an edge drag seeks aim at the preview copy.
                if(!isPlayerPlaying&&!isChangeSourceLength) {
                    engineManager.seekTo(timelineTime);
                    // Split availability depends on the line time, so it is checked again after
                    // every seek.
                    checkCurrentSelectedClipCanSplit();
                }
            }

            @Override
            public void onTimeLineScrollBegin() {
                // The play button stays disabled while the timeline scrolls.
                playButtonEnabled(false);
            }

            @Override
            public void onTimeLineScrollEnd() {
                playButtonEnabled(true);
            }

            @Override
            public String onTimeLineShouldConvertPath(String path) {
                return convertPath(path);
            }
        });

        // Clip taps: pauses, moves the selection flag from the old clip to the new one, refreshes
        // the affected rows and opens the matching panel; tapping the selected clip again does
        // nothing.
        timeLineView.addTimeLineEventListener(new XEditIClipEventListener() {
            @Override
            public void onClipClick(XEditTrackAdapter adapter, View view, XEditClipSource source) {
                if(isPlayerPlaying)
                    pausePlayer();
                XEditIClipItem currentSelectedItem = timeLineView.getSelectedItem();
                if(currentSelectedItem==source)
                    return;

                if(currentSelectedItem!=null){
                    XEditTrackAdapter currentSelectedAdapter = timeLineView.getItemHoldAdapter(currentSelectedItem);
                    if(currentSelectedAdapter!=null){
                        currentSelectedItem.setSelected(false);
                        source.setSelected(true);
                        if(currentSelectedAdapter!=adapter){
                            // notifyItemChanged takes adapter positions, so the data index is
                            // shifted by the header count; the payload asks for a selection-only
                            // redraw.
                            currentSelectedAdapter.notifyItemChanged(currentSelectedAdapter
                                    .getData().indexOf(currentSelectedItem)+currentSelectedAdapter.getHeaderViewCount(),"isUpdateSelectedUI");
                        }
                        adapter.notifyItemChanged(adapter.getData().indexOf(source)+adapter.getHeaderViewCount(),"isUpdateSelectedUI");
                    }
                }else {
                    source.setSelected(true);
                    adapter.notifyItemChanged(adapter.getData().indexOf(source)+adapter.getHeaderViewCount(),"isUpdateSelectedUI");
                }
                setSelectedFrag(true,source);
            }

            @Override
            public void onCancelClipClick() {
                XEditIClipItem xEditIClipItem = timeLineView.clearSelected();
                if(xEditIClipItem!=null){
                    setSelectedFrag(false,xEditIClipItem);
                }
            }
        });

        // Overlay events: removing a subtitle, focus changes, path conversion and image moves or
        // resizes.
        subtitleBackgroundView.setListener(new XEditClipRectChangeContainerView.SubtitleBackgroundViewListener() {
            @Override
            public void onASubtitleViewRemoved(final XEditCGRectChangeView subtitleView) {
                // A subtitle that is not yet on the timeline is simply discarded; one on a track
                // needs confirmation and goes through the undoable delete action.
                if(subtitleView.getTimeLineStaticCGSource()==null){
                    subtitleBackgroundView.removeView(subtitleView);
                    subtitleBackgroundView.clear();
                    hideSubtitleEditFragment();
                }else {
                    AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Void>(null) {
                                        @Override
                                        public XEditIAction createAction() {
                                            return new XEditDeleteClipAction(context, timeLineView, engineManager);
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            }).setTitle("温馨提示").setMessage("确定要删除选中的切片吗？").create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            @Override
            public void onASubtitleViewTextViewFocusedChanged() {
                // Keeps the subtitle panel's size, font and color controls in step with the text
                // view that just gained focus.
                XEditCGClipBottomToolFragment subtitleEditFragment = (XEditCGClipBottomToolFragment) getFragmentManager().findFragmentByTag("XEditCGClipBottomToolFragment");
                if (subtitleEditFragment != null) {
                    View currentSubtitleView = subtitleBackgroundView.getCurrentView();
                    if (currentSubtitleView instanceof XEditCGRectChangeView) {
                        XEditCGRectChangeView currentCGRectChangeView = (XEditCGRectChangeView) currentSubtitleView;
                        XEditCGRectChangeView.SubtitleTextView subtitleTextView = currentCGRectChangeView.getFocusedTextView();
                        if (subtitleTextView != null) {
                            subtitleEditFragment.updateTextSize(subtitleTextView.getTextSize());
                            subtitleEditFragment.setSelectedTextFont(subtitleTextView.getTextFont());
                            subtitleEditFragment.setSelectedTextColor(subtitleTextView.getTextColor());
                        }
                    }
                }
            }

            @Override
            public String onPathConvert(String path) {
                return convertPath(path);
            }

            @Override
            public void onANormalImageChanged(XEditImageRectChangeView imageChangeView) {
                // An image moved or resized on the overlay becomes one change-rect action with the
                // clip, its new position and its size.
                XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<XEditImageRectChangeView>(imageChangeView) {
                    @Override
                    public XEditIAction createAction() {
                        XEditChangeClipRectAction changeClipRectAction=new XEditChangeClipRectAction(context, timeLineView, engineManager);
                        changeClipRectAction.setNewParams(params.getTimeLineVideoSource(),
                                        params.getDisplayPoint(), params.getDisplaySize());
                        return changeClipRectAction;
                    }
                });
            }
        });
    }

    /**
     * Posted to the main thread so scroll callbacks from any thread can toggle it.
     */
    protected void playButtonEnabled(final boolean enabled) {
        mainHandler.post(new XEditBaseRunnable<Boolean>(enabled) {
            @Override
            public void run(Boolean enabled) {
                imagePlayMedia.setEnabled(enabled);
            }
        });
    }

    /**
     * Enabling restores undo and redo from engine state rather than turning them on
     * unconditionally; disabling turns both off.
     */
    protected void allButtonsEnabled(final boolean enabled) {
        mainHandler.post(new XEditBaseRunnable<Boolean>(enabled) {
            @Override
            public void run(Boolean enabled) {
                imagePlayMedia.setEnabled(enabled);
                imageAddMedia.setEnabled(enabled);
                imageSeekToBegin.setEnabled(enabled);
                imageBackwardAFrame.setEnabled(enabled);
                imageForwardAframe.setEnabled(enabled);
                imageSeekToEnd.setEnabled(enabled);
                if(enabled){
                    engineManager.canUndo(new XEditBaseMainCallBack<Boolean>() {
                        @Override
                        public void onCallBack(Boolean canUndo) {
                            imageBackAction.setEnabled(canUndo);
                        }
                    });

                    engineManager.canRedo(new XEditBaseMainCallBack<Boolean>() {
                        @Override
                        public void onCallBack(Boolean canRedo) {
                            imageUnBackAction.setEnabled(canRedo);
                        }
                    });
                }else {
                    imageBackAction.setEnabled(false);
                    imageUnBackAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same as allButtonsEnabled but leaves play and add alone, so during playback the play button
     * stays usable for pausing.
     */
    protected void otherButtonsEnabled(final boolean enabled) {
        mainHandler.post(new XEditBaseRunnable<Boolean>(enabled) {
            @Override
            public void run(Boolean enabled) {
                imageSeekToBegin.setEnabled(enabled);
                imageBackwardAFrame.setEnabled(enabled);
                imageForwardAframe.setEnabled(enabled);
                imageSeekToEnd.setEnabled(enabled);
                if(enabled){
                    engineManager.canUndo(new XEditBaseMainCallBack<Boolean>() {
                        @Override
                        public void onCallBack(Boolean canUndo) {
                            imageBackAction.setEnabled(canUndo);
                        }
                    });

                    engineManager.canRedo(new XEditBaseMainCallBack<Boolean>() {
                        @Override
                        public void onCallBack(Boolean canRedo) {
                            imageUnBackAction.setEnabled(canRedo);
                        }
                    });
                }else {
                    imageBackAction.setEnabled(false);
                    imageUnBackAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * Fixes the preview to a 16/9 ratio (about 1.78) with the width fixed and the height derived,
     * and puts the GL view at index 0 so the overlay children stay above it.
     */
    private void setupMediaSurfaceView(AspectRatioFrameLayout surfaceLayout) {
        surfaceLayout.setAspectRatio(16 / 9f);
        playerSurfaceView=new SGLView(context);
        ViewGroup.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        playerSurfaceView.setLayoutParams(layoutParams);
        surfaceLayout.addView(playerSurfaceView, 0, layoutParams);
        xEditVideoRender.setSglView(playerSurfaceView);
        surfaceLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
    }

    /**
     * Opens the add dialog; each option starts a picker whose result returns through the RxBus
     * subscription set up in initViewRegister.
     */
    private void addMedia(){
        XEditAddClipDialog xEditAddClipDialog=new XEditAddClipDialog(activity,currentEditProjectInfo instanceof XEditRemoteProject);
        xEditAddClipDialog.setOnEventListener(new XEditAddClipDialog.OnEventListener() {
            @Override
            public void onAddImageMediaClick(View view) {
                FragUtil.startImageSelect(getActivity(), null);
            }

            @Override
            public void onAddVideoMediaClick(View view) {
                FragUtil.startVideoSelect(getActivity(), null);
            }

            @Override
            public void onAddMaterialMediaClick(View view) {
                FragUtil.startMaterialSelect(getActivity(), null);
            }
        });
        xEditAddClipDialog.show();
    }

    /**
     * Shows or hides editing for a clip; a subtitle or image clip's track is disabled in the
     * engine while the overlay shows an editable copy, so the preview does not show it twice.
     */
    private void setSelectedFrag(boolean show, XEditIClipItem selectedItem){
        if(show){
            if(selectedItem instanceof XEditClipSource){
                XEditClipSource source=(XEditClipSource)selectedItem;
                long sourceOffsetTime=source.getOffsetInTrack();
                // End is inclusive: offset 100 with duration 50 covers 100 to 149.
                long sourceEndTime=source.getOffsetInTrack()+source.getDuration()-1;
                boolean selectContainsCurrTime=timeLineView.getLineTime()>=sourceOffsetTime&&timeLineView.getLineTime()<=sourceEndTime;
                // The frame is refreshed only when the line time lies inside the clip, since only
                // then does disabling the track change what is shown.
                if(source.getClip().getType()==EClipType.EClipType_CG){
                    //字幕切片使用字幕编辑面板
                    hideSelectedEditFragment();
                    // Re-enabling all tracks first undoes any track a previous selection disabled;
                    // the whole CG track is then disabled, not only the clip.
                    engineManager.setAllTrackEnabled(true);
                    engineManager.setTrackEnabled(XEditIEngine.TrackType.CG,source.getTrackIndex(),false);
                    if(selectContainsCurrTime){
                        timeLineView.updateCurrentLineTimeFrame();
                    }
                    subtitleBackgroundView.clear();
                    subtitleBackgroundView.addSubtitle(getActivity(), getContext(), source, projWidth);
                    showSubtitleEditFragment();
                }else {
                    hideSubtitleEditFragment();
                    engineManager.setAllTrackEnabled(true);
                    subtitleBackgroundView.clear();
                    if(source.getClip().getType()==EClipType.EClipType_Image) {
                        engineManager.setTrackEnabled(XEditIEngine.TrackType.AV, source.getTrackIndex(), false);
                        if (selectContainsCurrTime) {
                            timeLineView.updateCurrentLineTimeFrame();
                        }
                        subtitleBackgroundView.addImage(getContext(), source, projWidth);
                    }else {
                        if(selectContainsCurrTime){
                            timeLineView.updateCurrentLineTimeFrame();
                        }
                    }
                    showSelectedEditFragment(source);
                }
            }
        }else {
            // Deselecting restores all tracks, redraws the current frame, clears the overlay and
            // removes both panels.
            engineManager.setAllTrackEnabled(true);
            timeLineView.updateCurrentLineTimeFrame();
            subtitleBackgroundView.clear();
            hideSelectedEditFragment();
            hideSubtitleEditFragment();
        }

    }

    private void hideSelectedEditFragment() {
        XEditClipBottomToolFragment clipBottomToolFragment=(XEditClipBottomToolFragment)getFragmentManager().findFragmentByTag("XEditClipBottomToolFragment");
        if(clipBottomToolFragment!=null)
            clipBottomToolFragment.removeSelf();
    }

    private void showSelectedEditFragment(XEditIClipItem selectedItem){
        XEditClipBottomToolFragment clipBottomToolFragment=(XEditClipBottomToolFragment)getFragmentManager().findFragmentByTag("XEditClipBottomToolFragment");
        long timelineTime=timeLineView.getLineTime();
        long frontDuration=timelineTime-selectedItem.getOffsetInTrack()+1;
        long tail=selectedItem.getDuration()-frontDuration;
        boolean canSpilt=false;
        //分割后前后两段都至少保留25帧
        if(frontDuration>=25L&&tail>=25L){
            canSpilt=true;
        }
        // An existing panel is updated in place; otherwise a new one is added with this fragment
        // as its action listener.
        if(clipBottomToolFragment !=null){
            clipBottomToolFragment.setCanCut(true);
            clipBottomToolFragment.setCanSplit(canSpilt);
        }else {
            XEditClipBottomToolFragment bottomToolFragment=new XEditClipBottomToolFragment();
            bottomToolFragment.setEditActionListener(this);
            bottomToolFragment.setCanCut(true);//canCut一定是true
            bottomToolFragment.setCanSplit(canSpilt);//判断是否可分割
            getFragmentManager().beginTransaction().add(R.id.xedit_project_detail_bottom_container_fl, bottomToolFragment,
                    "XEditClipBottomToolFragment").commitAllowingStateLoss();
        }

    }

    /**
     * Same 25-frame rule as showSelectedEditFragment, applied only when a clip is selected and its
     * panel exists.
     */
    private void checkCurrentSelectedClipCanSplit() {
        XEditIClipItem currentSelectedItem = timeLineView.getSelectedItem();
        if(currentSelectedItem!=null){
            XEditClipBottomToolFragment clipBottomToolFragment=(XEditClipBottomToolFragment)getFragmentManager().findFragmentByTag("XEditClipBottomToolFragment");
            if(clipBottomToolFragment != null){
                clipBottomToolFragment.setCanSplit(true);//判断是否可分割
                long timelineTime=timeLineView.getLineTime();
                long frontDuration=timelineTime-currentSelectedItem.getOffsetInTrack()+1;
                if (frontDuration< 25L)
                    clipBottomToolFragment.setCanSplit(false);
                long tail=currentSelectedItem.getDuration()-frontDuration;
                if(tail< 25L)
                    clipBottomToolFragment.setCanSplit(false);
            }
        }
    }

    private XEditIAction createAddMediaClipAction(){
        return new XEditAddClipAction(context,timeLineView,engineManager);
    }

    /**
     * Selection is cleared before playing so the overlay is removed and disabled tracks are turned
     * back on; isPlayerPlaying changes only when the engine reports Playing.
     */
    private void startPlayer(){
        imagePlayMedia.setTag(true);
        XEditIClipItem currentSelectedItem = timeLineView.clearSelected();
        if(currentSelectedItem!=null){
            setSelectedFrag(false,currentSelectedItem);
        }
        engineManager.play();
    }

    private void pausePlayer(){
        imagePlayMedia.setTag(false);
        engineManager.pause();
    }

    /**
     * Seeks go through timeline scrolling, which reaches the engine through
     * onTimeLineTimeChangeListener.
     */
    private void seekToBegin(){
        timeLineView.scrollToTimelineBegin();
    }

    private void forwardAFrame(){
        long position = engineManager.getCurrentPlayingTime() + 1;
        // Clamped to 0 through duration - 1; with 250 frames, stepping forward from 249 stays at
        // 249.
        position = Math.max(0, Math.min(engineManager.getDuration() - 1, position));
        timeLineView.scrollToTimeLineTime(position);
    }

    private void backwardAFrame(){
        long position = engineManager.getCurrentPlayingTime() - 1;
        // Stepping back from 0 gives -1, which the clamp turns into 0.
        position = Math.max(0, Math.min(engineManager.getDuration() - 1, position));
        timeLineView.scrollToTimeLineTime(position);
    }

    private void seekToEnd(){
        timeLineView.scrollToTimelineEnd();
    }

    /**
     * Shows or removes the output panel through the child fragment manager with slide animations;
     * a panel that does not exist yet and is asked to hide commits nothing.
     */
    private void setOutputFrag(boolean show) {
        // 关闭已下的按钮
        projectEditFragment.reset();

        FragmentManager fragmentManager = getChildFragmentManager();
        outputConfigFragment = (XEditOutputConfigFragment) fragmentManager.findFragmentByTag("OUT_PUT_CONFIG");

        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.xedit_fragment_bottom_in_set, R.anim.xedit_fragment_bottom_out_set);
        if(outputConfigFragment == null) {
            outputConfigFragment = new XEditOutputConfigFragment();
            outputConfigFragment.setProjWidth(projWidth);
            outputConfigFragment.setProjHeight(projHeight);
            // The listener restores the title label before starting the export.
            outputConfigFragment.setOnOutputClickListener(new XEditOutputConfigFragment.OnOutputClickListener() {
                @Override
                public void onOutputClick(View v, XEditOutputConfigFragment.IOutputConfig config) {
                    titleOutPutView.setClickable(true);
                    titleOutPutView.setText("输出");
                    onOutPut(config);
                }
            });
            if(show) {
                // All tracks are unmuted before the panel is added.
                engineManager.setAllTrackMute(false);
                transaction.add(R.id.xedit_project_detail_bottom_container_fl, outputConfigFragment, "OUT_PUT_CONFIG").commitAllowingStateLoss();
            }
        }else {

            if(show) {
                engineManager.setAllTrackMute(false);
                transaction.add(R.id.xedit_project_detail_bottom_container_fl, outputConfigFragment, "OUT_PUT_CONFIG").commitAllowingStateLoss();
            } else
                transaction.remove(outputConfigFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Close flow: pauses, stops lock renewal, then asks the engine whether anything can be undone.
     */
    private void saveProjectIfNeeded(){
        if(isPlayerPlaying)
            pausePlayer();
        stopAutoLock();
        loadingDialog=XEditProgressDialog.show(getContext(),"正在处理...");
        engineManager.canUndo(new XEditBaseMainCallBack<Boolean>() {
            @Override
            public void onCallBack(Boolean canUndo) {
                hideLoadingDialog();
                String tempPath=currentEditProjectInfo.getProjConfigFileTempPath();
                File file_=new File(tempPath);
                // No undo history and no temp file means nothing changed since the last save, so a
                // remote project is only unlocked before closing.
                if(!canUndo){
                    if(!file_.exists()){
                        if(currentEditProjectInfo instanceof XEditRemoteProject){
                            if(XEditProtocolManager.getInstance().getProtocol()==null){
                                closeProj();
                                return;
                            }

                            loadingDialog=XEditProgressDialog.show(getContext(),"正在关闭...");
                            XEditProtocolManager.getInstance().getProtocol().unlockMedia(currentEditProjectInfo.getProjId(), new XEditBaseMainCallBack<Boolean>() {
                                @Override
                                public void onCallBack(Boolean unlockSuccess) {
                                    hideLoadingDialog();
                                    closeProj();
                                }
                            });
                        }else {
                            closeProj();
                        }

                        return;
                    }
                }
                // The temp file and its metadata are removed before the prompt, so neither answer
                // leaves an auto-save cache behind.
                deleteCurrentProjTempFile();
                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                        .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                saveProj();
                            }
                        }).setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining to save still releases a remote lock before closing, when a
                        // protocol exists.
                        if(currentEditProjectInfo instanceof XEditRemoteProject){
                            if(XEditProtocolManager.getInstance().getProtocol()==null){
                                closeProj();
                                return;
                            }

                            loadingDialog=XEditProgressDialog.show(getContext(),"正在关闭...");
                            XEditProtocolManager.getInstance().getProtocol().unlockMedia(currentEditProjectInfo.getProjId(), new XEditBaseMainCallBack<Boolean>() {
                                @Override
                                public void onCallBack(Boolean unlockSuccess) {
                                    hideLoadingDialog();
                                    closeProj();
                                }
                            });
                        }else {
                            closeProj();
                        }
                    }
                }).setTitle("温馨提示")
                        .setMessage("是否保存当前工程？").create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });

    }

    /**
     * Local projects save to their main file, then ProjectObjectSaveAsync updates the thumbnail
     * and closes; remote projects save to the temp path first to list which files need uploading.
     */
    private void saveProj(){
        loadingDialog=XEditProgressDialog.show(getContext(),"保存中...");
        if(currentEditProjectInfo instanceof XEditLocalProject){
            engineManager.setAllTrackMute(false);
            engineManager.saveProject(currentEditProjectInfo.getProjConfigFilePath(), new XEditBaseMainCallBack<Boolean>() {
                @Override
                public void onCallBack(Boolean saveSuccess) {
                    if(saveSuccess){
                        ProjectObjectSaveAsync projectObjectSaveAsync=new ProjectObjectSaveAsync(false);
                        // The first AV clip, as returned by the timeline view, is the thumbnail
                        // source.
                        projectObjectSaveAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,timeLineView.getTimeLineAVTracksFirstClipSource());
                    }else {
                        hideLoadingDialog();
                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("温馨提示")
                                .setMessage("保存当前工程失败，请稍后再试").create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }

                }
            });
        } else if(currentEditProjectInfo instanceof XEditRemoteProject){
            engineManager.saveProject(currentEditProjectInfo.getProjConfigFileTempPath(), new XEditBaseMainCallBack<Boolean>() {
                @Override
                public void onCallBack(Boolean saveSuccess) {
                    if(saveSuccess){
                        final String tempPath=currentEditProjectInfo.getProjConfigFileTempPath();
                        engineManager.getProjectAllMediaPaths(tempPath, new XEditBaseMainCallBack<List<String>>(tempPath) {
                            @Override
                            public void onCallBack(List<String> paths) {
                                if(paths!=null){
                                    // The temp file served only to list paths and is deleted once
                                    // they are read.
                                    File f=new File((String)params[0]);
                                    if(f.exists()){
                                        f.delete();
                                    }
                                    for(String path:paths){
                                        if(!path.startsWith("ccw://")){
                                            boolean notIn=true;
                                            Set<String> localMaterialpaths=localMaterials.keySet();
                                            for(String localMaterialPath:localMaterialpaths){
                                                if(localMaterialPath.equals(path)){
                                                    notIn=false;
                                                    break;
                                                }
                                            }
                                            if(notIn){
                                                localMaterials.put(path,false);
                                            }
                                        }
                                    }
                                    ArrayList<String> uploadPaths=new ArrayList<>();
                                    Set<Map.Entry<String,Boolean>> set=localMaterials.entrySet();
                                    for(Map.Entry<String,Boolean> entry:set){
                                        if(!entry.getValue()){
                                            uploadPaths.add(entry.getKey());
                                        }
                                    }
                                    // Only files still flagged false are uploaded; with none left
                                    // the project is saved directly.
                                    if(uploadPaths.size()>0){
                                        uploadLocalMaterials(uploadPaths);
                                    }else {
                                        saveRemoteProject();
                                    }
                                }else {
                                    hideLoadingDialog();
                                    // saveProjectIfNeeded stopped lock renewal, so every failure
                                    // path restarts it while the user keeps editing.
                                    autoLock();
                                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setTitle("温馨提示")
                                            .setMessage("查询工程中引用的本地素材失败，请稍后再试").create();
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    alertDialog.setCancelable(false);
                                    alertDialog.show();
                                }
                            }
                        });
                    }else {
                        hideLoadingDialog();
                        autoLock();
                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("温馨提示")
                                .setMessage("保存当前工程失败，请稍后再试").create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                }
            });

        }else {
            hideLoadingDialog();
        }
    }

    /**
     * Writes the final remote project file, then picks how to upload it from the server's lock
     * state.
     */
    private void saveRemoteProject(){
        if(XEditProtocolManager.getInstance().getProtocol()==null){
            hideLoadingDialog();
            autoLock();
            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("无法上传工程，没有实现数据源协议").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }

        String tempPath=XEditPathConstants.getRemoteProjectXeprojDir()+currentEditProjectInfo.getProjId()+".xeproj";
        engineManager.setAllTrackMute(false);
        engineManager.saveProject(tempPath, new XEditBaseMainCallBack<Boolean>(tempPath) {
            @Override
            public void onCallBack(Boolean saveSuccess) {
                if(saveSuccess){
                    XEditProtocolManager.getInstance().getProtocol().queryMediaLockInfo(currentEditProjectInfo.getProjId(), new XEditBaseMainCallBack<XEditMediaLockInfo>((String)params[0]){
                        @Override
                        public void onCallBack(XEditMediaLockInfo lockInfo) {
                            if(lockInfo!=null){
                                // A lock time of 0 counts as unlocked and the file replaces the
                                // existing media; a lock held by the current user is released
                                // first, then replaced.
                                if(lockInfo.getLockTime()==0){
                                    uploadProject((String)params[0],true);
                                }else {
                                    if(lockInfo.getCreatorId()==XEditProtocolManager.getInstance().getProtocol().getCurrentLoginUserId()){
                                        XEditProtocolManager.getInstance().getProtocol().unlockMedia(currentEditProjectInfo.getProjId(), new XEditBaseMainCallBack<Boolean>((String)params[0]) {
                                            @Override
                                            public void onCallBack(Boolean unlockSuccess) {
                                                if(unlockSuccess){
                                                    uploadProject((String)params[0],true);
                                                }else {
                                                    hideLoadingDialog();
                                                    autoLock();
                                                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            }).setTitle("温馨提示")
                                                            .setMessage("解锁工程失败，请稍后再试").create();
                                                    alertDialog.setCanceledOnTouchOutside(false);
                                                    alertDialog.setCancelable(false);
                                                    alertDialog.show();
                                                }
                                            }
                                        });
                                    }else {
                                        // A lock held by someone else leads to an offer to store
                                        // the project as new media instead of replacing it.
                                        hideLoadingDialog();
                                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The progress dialog was hidden before the prompt,
                                                        // so it is shown again for the upload.
                                                        loadingDialog=XEditProgressDialog.show(getContext(),"保存中...");
                                                        uploadProject((String)params[0],false);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                autoLock();
                                            }
                                        }).setTitle("温馨提示")
                                                .setMessage("检测到当前工程已被"+lockInfo.getCreatorNickname()+"加锁，是否将当前工程另存到我的素材根目录下？").create();
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        alertDialog.setCancelable(false);
                                        alertDialog.show();
                                    }
                                }
                            }else {
                                hideLoadingDialog();
                                autoLock();
                                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setTitle("温馨提示")
                                        .setMessage("查询工程是否被锁失败，请稍后再试").create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        }
                    });

                }else {
                    hideLoadingDialog();
                    autoLock();
                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setTitle("温馨提示")
                            .setMessage("保存当前工程失败，请稍后再试").create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Closes the project in the engine; success finishes the activity, while failure restarts lock
     * renewal, whose runnable does nothing for local projects.
     */
    private void closeProj(){
        loadingDialog=XEditProgressDialog.show(getContext(),"正在关闭...");
        engineManager.closeProject(new XEditBaseMainCallBack<Boolean>() {
            @Override
            public void onCallBack(Boolean closeStatus) {
                hideLoadingDialog();
                if(closeStatus){
                    activity.finish();
                }else {
                    autoLock();
                    AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setTitle("温馨提示")
                            .setMessage("关闭工程失败，请稍后重试").create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Gives the engine the surface to draw on when the holder reports it created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        engineManager.setUpWindow(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Pauses the engine when the screen pauses during playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(isPlayerPlaying)
            engineManager.pause();
    }

    /**
     * Exports the timeline to an mp4 named after the project title in the output directory, at the
     * width and height from the output panel; the config is cast to SizeConfig.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onOutPut(XEditOutputConfigFragment.IOutputConfig config) {
        long duration=engineManager.getDuration();
        if(duration<=0){
            Toast.makeText(context, "没有内容输出", Toast.LENGTH_SHORT).show();
            return;
        }
        File outPutFile = new File(XEditPathConstants.getVideoOutputDir(), currentEditProjectInfo.getProjTitle()+"_video.mp4");
        XEditOutPutProgressView outPutProgressView = new XEditOutPutProgressView();
        outPutProgressView.setOutputPath(outPutFile.getPath());
        outPutProgressView.setEngineProjectManager(engineManager);
        XEditOutputConfigFragment.SizeConfig sizeConfig = (XEditOutputConfigFragment.SizeConfig) config;
        XEditTimeLineGenerateConfig generateConfig=new XEditTimeLineGenerateConfig.DefaultBuild().setWidth(sizeConfig.getSize().getWidth())
                .setHeight(sizeConfig.getSize().getHeight()).build();
        outPutProgressView.setConfig(generateConfig);
        outPutProgressView.show(getFragmentManager(), "XEditOutPutProgressView");
        // Cancelling waits for the engine to stop the export; both that callback and completion
        // reload every track into the timeline.
        outPutProgressView.setOnCancelClickListener(new XEditOutPutProgressView.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                loadingDialog=XEditProgressDialog.show(getContext(),"正在取消...");
                engineManager.cancelGenerate(new XEditBaseMainCallBack<Void>() {
                    @Override
                    public void onCallBack(Void aVoid) {
                        loadingDialog.dismiss();
                        loadingDialog=null;
                        getProjectSource();
                    }
                });
            }

            @Override
            public void onComplected() {
                getProjectSource();
            }
        });
        outPutProgressView.output();
    }

    /**
     * Returning true marks back as handled, so the back key does nothing here and leaving goes
     * through the close button's save flow.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Stops lock renewal, destroys the engine and the action manager, clears the current project
     * and drops the picker subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAutoLock();
        if(engineManager!=null)
            engineManager.destroy();

        XEditActionManager.getInstance().destory();
        XEditProjectManager.getInstance().clearCurrentInfo();
        if(mediaSelectorDisposable!=null)
            mediaSelectorDisposable.dispose();
    }

    @Override
    public void onTrackCreated(XEditTrack track) {

    }

    @Override
    public void onTrackRemoved(XEditTrack track) {

    }

    /**
     * While playing, scrolls the timeline to the engine position on the main thread; -1 is
     * ignored, and since isPlayerPlaying blocks seeks, the scroll does not seek back.
     */
    @Override
    public void onPositionDidChanged(long playingTime) {
        if(isPlayerPlaying){
            Log.e("TAG","playingTime === "+playingTime);
            if(playingTime!=-1){
                mainHandler.post(new XEditBaseRunnable<Long>(playingTime) {
                    @Override
                    public void run(Long longP) {
                        timeLineView.scrollToTimeLineTime(longP);
                    }
                });
            }
        }

    }

    /**
     * Maps engine status to isPlayerPlaying, the play button and the toolbar; the flag is set on
     * the calling thread while view changes are posted.
     */
    @Override
    public void onPlayStatusChanged(PlayStatus playStatus) {
        switch (playStatus){
            case PlayFailed:
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("温馨提示")
                                .setMessage("播放失败").create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                });
                isPlayerPlaying=false;
                updatePlayViewImage(false);
                otherButtonsEnabled(true);
                break;
            case PlayEnd:
                // PlayEnd resets state only when playback had been running, so an end reported in
                // another state leaves the buttons alone.
                if(lastTimelineStatus==PlayStatus.DropFrame||lastTimelineStatus==PlayStatus.Playing){
                    isPlayerPlaying=false;
                    updatePlayViewImage(false);
                    otherButtonsEnabled(true);
                }
                break;
            case Playing:
            case DropFrame:
                isPlayerPlaying=true;
                updatePlayViewImage(true);
                otherButtonsEnabled(false);
                break;
            case Pause:
                isPlayerPlaying=false;
                updatePlayViewImage(false);
                otherButtonsEnabled(true);
                break;
            case Error:
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("温馨提示")
                                .setMessage("时间线错误").create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                });
                isPlayerPlaying=false;
                updatePlayViewImage(false);
                otherButtonsEnabled(true);
                break;
            default:
                break;
        }
        lastTimelineStatus=playStatus;
    }

    /**
     * 将 ccw:// 素材路径转换为已知的实际路径或地址，未知时原样返回
     */
    @Override
    public String convertPath(String path) {
        if(path.startsWith("ccw://")){
            String idPath=path.replace("ccw://","");
            long id=Long.parseLong(idPath);
            String localMaterialPath=materialMap.get(id);
            if(localMaterialPath!=null){
                return localMaterialPath;
            }
        }
        return path;
    }

    @Override
    public String unconvertPath(String path) {
        if(!path.startsWith("ccw://")){
        Set<Map.Entry<Long,String>> entrySet=materialMap.entrySet();
        for(Map.Entry<Long,String> entry:entrySet){
                if(entry.getValue().equals(path)){
                    path="ccw://"+String.valueOf(entry.getKey());
                    break;
                }
            }
        }
        return path;
    }

    /**
     * The clip panel is removed before the split is dispatched; the action gets only the timeline
     * view and engine.
     */
    @Override
    public void onSplitActionClick() {
        hideSelectedEditFragment();
        XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Void>(null) {
            @Override
            public XEditIAction createAction() {
                return new XEditSplitClipAction(context, timeLineView, engineManager);
            }
        });
    }

    @Override
    public void onCopyActionClick() {
        hideSelectedEditFragment();
        XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Void>(null) {
            @Override
            public XEditIAction createAction() {
                return new XEditCopyClipAction(context, timeLineView, engineManager);
            }
        });
    }

    /**
     * Deletion needs confirmation in a non-cancelable dialog before the panel closes and the
     * delete action runs.
     */
    @Override
    public void onDeleteActionClick() {
        AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hideSelectedEditFragment();
                        XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<Void>(null) {
                            @Override
                            public XEditIAction createAction() {
                                return new XEditDeleteClipAction(context, timeLineView, engineManager);
                            }
                        });
                        dialog.dismiss();
                    }
                }).setTitle("温馨提示").setMessage("确定要删除选中的切片吗？").create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens the subtitle panel only for a CG overlay view, creating it once under its tag, then
     * syncs its controls with the focused text view.
     */
    private void showSubtitleEditFragment(){
        if(!(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView)){
            return;
        }

        XEditCGClipBottomToolFragment subtitleEditFragment = (XEditCGClipBottomToolFragment) getFragmentManager().findFragmentByTag("XEditCGClipBottomToolFragment");
        if(subtitleEditFragment ==null){
            subtitleEditFragment=new XEditCGClipBottomToolFragment();
            subtitleEditFragment.setListener(new XEditCGClipBottomToolFragment.SubtitleEditFragmentListener() {
                @Override
                public void onEditCanceled() {
                    // A new template is discarded along with its panel; a subtitle already on a
                    // track only has its selection cancelled.
                    if(!(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView)){
                        return;
                    }

                    XEditCGRectChangeView currentCGRectChangeView = (XEditCGRectChangeView) subtitleBackgroundView.getCurrentView();
                    if (currentCGRectChangeView.getSubtitleType() != null) {
                        //字幕样式模板
                        subtitleBackgroundView.removeView(currentCGRectChangeView);
                        subtitleBackgroundView.clear();
                        hideSubtitleEditFragment();
                    } else if (currentCGRectChangeView.getTimeLineStaticCGSource() != null) {
                        //轨道上的字幕
                        timeLineView.cancelCurrentSelected();
                    }

                }

                @Override
                public void onEditCompleted() {
                    if(!(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView))
                        return;

                    XEditCGRectChangeView currentCGRectChangeView = (XEditCGRectChangeView) subtitleBackgroundView.getCurrentView();
                    if(currentCGRectChangeView.getSubtitleType() != null) {
                        //字幕样式模板
                        boolean snapshotSuccess=subtitleBackgroundView.snapshot();
                        if(snapshotSuccess) {
                            XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<XEditCGRectChangeView>(currentCGRectChangeView) {
                                @Override
                                public XEditIAction createAction() {
                                    XEditCGRectChangeView rectChangeView=params;
                                    XEditBaseSubtitleType subtitleType=rectChangeView.getSubtitleType();
                                    XEditAddCGClipAction addCGClipAction=new XEditAddCGClipAction(context,timeLineView,engineManager);
                                    addCGClipAction.setAddParams(subtitleType.getDisplaySize(),rectChangeView.getSnapshotPath(),rectChangeView.getTextAreas(),
                                            subtitleType.getImageAreas(), subtitleType.getFilters(),rectChangeView.getDisplayPoint(),rectChangeView.getDisplaySize(),
                                            engineManager.getCurrentPlayingTime());
                                    return addCGClipAction;
                                }
                            });

                        }else {
                            AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setTitle("温馨提示")
                                    .setMessage("字幕截图失败").create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.show();
                        }

                    } else if (currentCGRectChangeView.getTimeLineStaticCGSource() != null) {
                        //轨道上的字幕
                        boolean anyChanged = currentCGRectChangeView.checkoutIfAnyChanged();

                        if(anyChanged){
                            boolean snapshotSuccess=subtitleBackgroundView.snapshot();
                            if(snapshotSuccess){
                                XEditActionManager.getInstance().dispatchAction(new XEditBaseActionParamCreator<XEditCGRectChangeView>(currentCGRectChangeView) {
                                    @Override
                                    public XEditIAction createAction() {
                                        XEditCGRectChangeView cgRectChangeView=params;
                                        XEditChangeCGClipAction changeCGClipAction=new XEditChangeCGClipAction(context,timeLineView,engineManager);
                                        changeCGClipAction.setNewParams(cgRectChangeView.getTimeLineStaticCGSource(),cgRectChangeView.getSnapshotPath(),
                                                cgRectChangeView.getTextAreasEditInfos(),cgRectChangeView.getDisplayPoint(),cgRectChangeView.getDisplaySize());
                                        return changeCGClipAction;
                                    }
                                });
                            }else {
                                AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setTitle("温馨提示")
                                        .setMessage("字幕截图失败").create();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        }else {
                            timeLineView.cancelCurrentSelected();
                        }
                    }
                }

                @Override
                public void onTextFontChanged(XEditCGClipBottomToolFragment.SubtitleTextFont textFont) {
                    // Font, color and size changes apply only to the focused text view of the
                    // current subtitle.
                    if(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView){
                        if(((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView()!=null){
                            ((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView().setTextFont(textFont.getFontName());
                        }
                    }
                }

                @Override
                public void onTextColorChanged(XEditCGClipBottomToolFragment.SubtitleTextColor textColor) {
                    if(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView){
                        if(((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView()!=null){
                            ((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView().setTextColor(textColor.getColor());
                        }
                    }
                }

                @Override
                public void onTextSizeChanged(int size) {
                    if(subtitleBackgroundView.getCurrentView() instanceof XEditCGRectChangeView){
                        if(((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView()!=null){
                            ((XEditCGRectChangeView)subtitleBackgroundView.getCurrentView()).getFocusedTextView().setTextSize(size);
                        }
                    }
                }
            });
            getFragmentManager().beginTransaction().add(R.id.xedit_project_detail_bottom_container_fl,subtitleEditFragment,"XEditCGClipBottomToolFragment")
                    .commitAllowingStateLoss();
        }

        XEditCGRectChangeView.SubtitleTextView subtitleTextView = ((XEditCGRectChangeView) subtitleBackgroundView.getCurrentView()).getFocusedTextView();
        if(subtitleTextView !=null){
            subtitleEditFragment.updateTextSize(subtitleTextView.getTextSize());
            subtitleEditFragment.setSelectedTextFont(subtitleTextView.getTextFont());
            subtitleEditFragment.setSelectedTextColor(subtitleTextView.getTextColor());
        }
    }

    /**
     * Finds a thumbnail off the main thread, then records duration, thumbnail and change time on
     * the project and persists them; a manual save also closes the project.
     */
    public class ProjectObjectSaveAsync extends AsyncTask<XEditClipSource,Void,String>{
        private boolean isAutosave=false;

        public ProjectObjectSaveAsync(boolean isAutosave){
            this.isAutosave=isAutosave;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(XEditClipSource... clipSources) {
            try {
                // An AV clip gives a frame extracted at its offsetInMedia, an image gives its
                // converted path, and any other type or exception, such as a null first clip,
                // gives null.
                XEditClipSource clipSource=clipSources[0];
                String path=convertPath(clipSource.getSourcePath()) ;
                EClipType clipType=clipSource.getClip().getType();
                if(clipType== EClipType.EClipType_AV){
                    return MediaUtil.getMediaFrame(path, clipSource.getMediaId(),clipSource.getClip().getOffsetInMedia());
                }else if(clipType== EClipType.EClipType_Image){
                    return path;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String thumbPath) {
            cancel(true);
            if(isAutosave) {
                // Stored length is duration - 1, matching the last position the frame-step clamp
                // allows; 250 frames store 249.
                currentEditProjectInfo.setProjTempDuration(engineManager.getDuration() - 1);
                currentEditProjectInfo.setProjTempThumbPath(thumbPath);
                currentEditProjectInfo.setProjTempLatestChangeTime(System.currentTimeMillis());
            }else {
                ((XEditLocalProject)currentEditProjectInfo).setProjectContentLength(engineManager.getDuration() - 1);
                ((XEditLocalProject)currentEditProjectInfo).setProjectThumbPath(thumbPath);
                ((XEditLocalProject)currentEditProjectInfo).updateChangeTime();
            }
            XEditProjectManager.getInstance().save();
            if(!isAutosave){
                hideLoadingDialog();
                closeProj();
            }
        }
    }

    /**
     * Clears the panel's selections before it removes itself.
     */
    public void hideSubtitleEditFragment(){
        XEditCGClipBottomToolFragment subtitleEditFragment = (XEditCGClipBottomToolFragment) getFragmentManager().findFragmentByTag("XEditCGClipBottomToolFragment");
        if(subtitleEditFragment !=null){
            subtitleEditFragment.clearAllSelected();
            subtitleEditFragment.removeSelf();
        }
    }

    /**
     * Safe to call when nothing is shown; it also clears the slot so a later call does nothing.
     */
    private void hideLoadingDialog(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    /**
     * Runs after each successful action: saves to the temp path and then updates the temp
     * duration, thumbnail and time; a failed save is ignored.
     */
    public void autoSave(){
        engineManager.saveProject(currentEditProjectInfo.getProjConfigFileTempPath(), new XEditBaseMainCallBack<Boolean>() {
            @Override
            public void onCallBack(Boolean saveSuccess) {
                if(saveSuccess){
                    ProjectObjectSaveAsync projectObjectSaveAsync=new ProjectObjectSaveAsync(true);
                    projectObjectSaveAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,timeLineView.getTimeLineAVTracksFirstClipSource());
                }
            }
        });

    }

    /**
     * Resets the temp metadata and persists it before deleting the file, so the next open uses the
     * main project file.
     */
    public void deleteCurrentProjTempFile(){
        if(currentEditProjectInfo!=null){
            currentEditProjectInfo.setProjTempDuration(0);
            currentEditProjectInfo.setProjTempThumbPath(null);
            currentEditProjectInfo.setProjTempLatestChangeTime(0);
            XEditProjectManager.getInstance().save();
            File f=new File(currentEditProjectInfo.getProjConfigFileTempPath());
            if(f.exists())
                f.delete();
        }
    }

    /**
     * Lock renewal runs on its own HandlerThread; all three fields are created by autoLock and
     * cleared by stopAutoLock.
     */
    private Handler autoLockHandler;
    private HandlerThread autoLockHandlerThread;
    private Runnable autoLockRunnable;

    /**
     * Every five minutes (5 * 60 * 1000 = 300000 ms) it renews a remote project's lock and reposts
     * itself from the lock callback, whatever the result.
     */
    private void autoLock(){
        if(autoLockHandlerThread==null){
            autoLockHandlerThread=new HandlerThread("xeditAutoLock");
            autoLockHandlerThread.start();
        }

        if(autoLockHandler==null) {
            autoLockHandler = new Handler(autoLockHandlerThread.getLooper());
        }

        if(autoLockRunnable==null) {
            autoLockRunnable = new Runnable() {
                @Override
                public void run() {
                    if(currentEditProjectInfo instanceof XEditRemoteProject){
                        if(XEditProtocolManager.getInstance().getProtocol()!=null)
                            XEditProtocolManager.getInstance().getProtocol().lockMedia(currentEditProjectInfo.getProjId(), 5L, new XEditBaseMainCallBack<Boolean>() {
                                @Override
                                public void onCallBack(Boolean lockSuccess) {
                                    // The null check stops the repost once stopAutoLock has
                                    // cleared the handler.
                                    if(autoLockHandler!=null)
                                        autoLockHandler.postDelayed(autoLockRunnable, 5 * 60 * 1000);
                                }
                            });
                    }
                }
            };
        }

        autoLockHandler.postDelayed(autoLockRunnable,5*60*1000);
    }

    /**
     * Quits the thread after its current message and waits for it, then drops the callbacks and
     * clears the fields so autoLock builds fresh ones.
     */
    private void stopAutoLock(){
        if(autoLockHandlerThread!=null&&autoLockHandler!=null&&autoLockRunnable!=null){
            autoLockHandlerThread.quitSafely();
            try {
                autoLockHandlerThread.join();
                autoLockHandlerThread=null;
                autoLockHandler.removeCallbacks(autoLockRunnable);
                autoLockHandler=null;
                autoLockRunnable=null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads local files as new media in the project's column and folder, maps the returned ids
     * to their paths by index and marks them uploaded, then saves the project.
     */
    private void uploadLocalMaterials(ArrayList<String> uploadPaths){
        if(XEditProtocolManager.getInstance().getProtocol()==null){
            hideLoadingDialog();
            autoLock();
            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("上传工程引用的本地素材失败，没有实现数据源协议").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }

        List<String> names=new ArrayList<>();
        // Any path without a usable file name stops the whole upload.
        for(String path:uploadPaths){
            String name=MediaUtil.getFilename(path);
            if(name==null||name.isEmpty()){
                hideLoadingDialog();
                autoLock();
                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setTitle("温馨提示")
                        .setMessage("上传工程引用的本地素材失败，没有获取到部分本地素材的文件名").create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
                return;
            }
            names.add(name);
        }
        if(uploadPaths.size()!=names.size()){
            hideLoadingDialog();
            autoLock();
            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("上传工程引用的本地素材失败，没有获取到部分本地素材的文件名").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }

        XEditRemoteProject remoteProjectInfo=(XEditRemoteProject)currentEditProjectInfo;
            XEditProtocolManager.getInstance().getProtocol().createMedias(remoteProjectInfo.getColumnId(), remoteProjectInfo.getFolderId(), names,
                    uploadPaths, new XEditBaseMainCallBack<List<Long>>(uploadPaths) {
                        @Override
                        public void onCallBack(List<Long> ids) {
                            if(ids!=null){
                                ArrayList<String> localMaterialPaths=(ArrayList<String>)params[0];
                                // Ids beyond the number of paths are ignored.
                                for(int i=0;i<ids.size();i++) {
                                    if(i<localMaterialPaths.size()) {
                                        materialMap.put(ids.get(i), localMaterialPaths.get(i));
                                        localMaterials.put(localMaterialPaths.get(i), true);
                                    }
                                }

                                for(Long id:ids) {
                                    id.longValue();
                                }
                                saveRemoteProject();
                            }else {
                                hideLoadingDialog();
                                autoLock();
                                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setTitle("温馨提示")
                                        .setMessage("上传工程引用的本地素材失败，请稍后再试").create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        }
                    });

    }

    /**
     * Uploads the saved project file under its title with .xeproj appended, replacing the existing
     * media or creating new media; the local file is deleted either way.
     */
    private void uploadProject(String path, final boolean replaceOldFile){
        if(XEditProtocolManager.getInstance().getProtocol()==null){
            hideLoadingDialog();
            autoLock();
            AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示")
                    .setMessage("上传工程失败，没有实现数据源协议").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            return;
        }

        XEditRemoteProject remoteProjectInfo=(XEditRemoteProject)currentEditProjectInfo;
        String originTitle=currentEditProjectInfo.getProjTitle();
        // A title of demo becomes demo.xeproj; one already ending in .xeproj is kept as it is.
        if(!originTitle.endsWith(".xeproj")){
            originTitle=originTitle+".xeproj";
        }

        if(replaceOldFile){
            XEditProtocolManager.getInstance().getProtocol().replaceMedia(remoteProjectInfo.getProjId(), remoteProjectInfo.getColumnId(), remoteProjectInfo.getFolderId(), originTitle, path, new XEditBaseMainCallBack<Boolean>(path) {
                @Override
                public void onCallBack(Boolean replaceSuccess) {
                    File f=new File((String)params[0]);
                    if(f.exists())
                        f.delete();

                    hideLoadingDialog();
                    if(replaceSuccess){
                        closeProj();
                    }else {
                        autoLock();
                        AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setTitle("温馨提示")
                                .setMessage("上传工程失败，请稍后再试").create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                }
            });
        }
        else {
            List<String> names=new ArrayList<>();
            names.add(originTitle);
            List<String> paths=new ArrayList<>();
            paths.add(path);
            XEditProtocolManager.getInstance().getProtocol().createMedias(remoteProjectInfo.getColumnId(), remoteProjectInfo.getFolderId(), names,
                    paths, new XEditBaseMainCallBack<List<Long>>(path) {
                        @Override
                        public void onCallBack(List<Long> ids) {
                            File f=new File((String)params[0]);
                            if(f.exists())
                                f.delete();
                            hideLoadingDialog();
                            // Success requires at least one id; an empty or null list restarts
                            // lock renewal and shows the failure.
                            if(ids!=null&&ids.size()>0){
                                closeProj();
                            }else {
                                autoLock();
                                AlertDialog alertDialog=new AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog_Alert)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setTitle("温馨提示")
                                        .setMessage("上传工程失败，请稍后再试").create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        }
                    });
        }

    }
}
