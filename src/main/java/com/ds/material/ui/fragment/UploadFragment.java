/*
 * Shows a queue of file uploads kept in SQLite as two lists, pending rows in uploadList and
 * completed rows in successList, each in its own RecyclerView, and lets the user pause, resume,
 * select and delete them. Rows are read through SQLiteUtils. MaterialApp.mUploadUtil runs the main
 * batch from uploadList, and MaterialApp.failUtil runs a second batch from failList, with
 * failInsideList queueing rows that arrive while that batch is busy. Both utilities report through
 * OnUploadListener callbacks, which update the in-memory row, write it back to the database, move
 * finished rows into successList and decide whether to submit another batch. The static flags
 * MaterialApp.isRunning and MaterialApp.isFailRuning are shared with those utilities, and
 * isAllUploadPause is saved to SPUtils on stop and destroy. loadData must run before any callback
 * fires, because it creates the adapters and views the callbacks touch.
 */
package com.ds.material.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.http.utils.SPUtils;
import com.ds.material.MaterialApp;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.adapter.UploadListAdapter;
import com.ds.material.ui.adapter.UploadListSuccessAdapter;
import com.ds.material.ui.contract.UploadAndDownLoadContract;
import com.ds.material.ui.presenter.UploadAndDownloadMaterialPresenter;
import com.ds.material.upload.listener.OnUploadListener;
import com.ds.material.widget.ShowDeletePop;
import com.ds.material.widget.ShowNoticePop;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Supplies the layout and presenter through the BaseMvpFragment hooks, does all wiring in
 * loadData, and leaves the contract's uploadMaterialSuccess empty.
 */
public class UploadFragment extends BaseMvpFragment<UploadAndDownloadMaterialPresenter> implements UploadAndDownLoadContract.View {

    /**
     * Bundle keys under which newInstance stores the picked file list and the start type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R2.id.frag_upload_list)
    RecyclerView fragUploadList;
    @BindView(R2.id.frag_upload_list_ll)
    LinearLayout fragUploadListLl;
    /**
     * Built in loadData over the uploadList object, so it stays null until loadData runs, and
     * later list changes appear only after a notify call.
     */
    private UploadListAdapter uploadListAdapter;
    @BindView(R2.id.frag_upload_ll)
    LinearLayout fragUploadLl;
    @BindView(R2.id.frag_upload_txt)
    TextView fragUploadTxt;
    @BindView(R2.id.frag_upload_success_list)
    RecyclerView fragUploadSuccessList;
    /**
     * Built in loadData over the successList object, so successList is refilled in place (clear
     * plus addAll) to keep the adapter on the same list.
     */
    private UploadListSuccessAdapter successAdapter;

    @BindView(R2.id.frag_upload_success_list_ll)
    LinearLayout fragUploadSuccessListLl;
    @BindView(R2.id.frag_upload_success_txt)
    TextView fragUploadSuccessTxt;
    @BindView(R2.id.frag_upload_no_ll)
    LinearLayout fragUploadNoLl;


    @BindView(R2.id.upload_frag_main)
    LinearLayout uploadFragMain;
    /**
     * Recreated on every long press of a pending row and used only to confirm deleting that single
     * row.
     */
    private ShowDeletePop deletePop;
    /**
     * Filled by getData from selectSuccessUploads and later refilled in place by updateUiFromDb
     * and the onThreadFinish callbacks.
     */
    private ArrayList<UploadModle> successList;
    /**
     * Shared confirmation pop for deleting checked success rows; its listener, set in loadData,
     * runs doDeleteItem when option 0 is clicked.
     */
    private ShowNoticePop noticePop;
    private String TAG = "UploadFragment";
    /**
     * Pending rows handed to mUploadUtil; callbacks find a row by material_guid and remove it once
     * it finishes.
     */
    private ArrayList<UploadModle> uploadList = new ArrayList<UploadModle>();
    /**
     * The batch handed to failUtil, holding rows the user resumed from a paused status; callbacks
     * find rows here by guid and then match uploadList by id.
     */
    private ArrayList<UploadModle> failList = new ArrayList<UploadModle>();
    /**
     * Resumed rows waiting while failList already has rows; they become the new failList when the
     * fail batch reports all success, all failed, or a pause with an empty failList.
     */
    private ArrayList<UploadModle> failInsideList = new ArrayList<UploadModle>();

    @BindView(R2.id.frag_upload_select_all)
    TextView fragUploadSelectAll;
    @BindView(R2.id.frag_upload_stop)
    TextView fragUploadStop;
    @BindView(R2.id.frag_upload_success_select_all)
    TextView fragUploadSuccessSelectAll;

    @BindView(R2.id.frag_upload_success_delete)
    TextView fragUploadSuccessDelete;
    /**
     * Success rows checked for deletion, compared by mediaID rather than by object.
     */
    private ArrayList<UploadModle> deleteChooseList = new ArrayList<UploadModle>();
    @BindView(R2.id.frag_upload_header_normal_ll)
    LinearLayout fragUploadHeaderNormalLl;
    @BindView(R2.id.frag_upload_header_select_ll)
    LinearLayout fragUploadHeaderSelectLl;
    @BindView(R2.id.frag_upload_header_cancel)
    TextView fragUploadHeaderCancel;
    @BindView(R2.id.frag_upload_header_delete)
    TextView fragUploadHeaderDelete;

    private String mParam1;
    private String mParam2;
    /**
     * True from onCreate until the first onResume; onResume calls loadData only once this is
     * false, and only while it is true does loadData's startup branch restart the main batch.
     */
    private boolean isOncreat = true;
    /**
     * True between onResume and onPause; callbacks still update lists and the database while it is
     * false, but skip adapter and view calls.
     */
    private boolean isActive = true;

    /**
     * Volatile so a value written by the pause-all click is seen by the upload callbacks on
     * whatever thread they run; it is also saved to SPUtils on stop and destroy.
     */
    private volatile boolean isAllUploadPause=false;
    /**
     * Guards the pause-all and start-all button: when doing() returns false, the click is ignored.
     */
    private OperateLock operateLock=new OperateLock();

    public UploadFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the chosen files and the start type into the arguments Bundle.
     */
    public static UploadFragment newInstance(ArrayList<EssFile> filePaths, String startType) {
        UploadFragment fragment = new UploadFragment();
        Bundle args = new Bundle();

        args.putParcelableArrayList(ARG_PARAM1, filePaths);
        args.putString(ARG_PARAM2, startType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets isOncreat so that a recreated fragment treats its next loadData as a first start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOncreat = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected UploadAndDownloadMaterialPresenter getPresenter() {
        return new UploadAndDownloadMaterialPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * Reloads both lists from the database, then refreshes the headers 250 ms later on the main
     * thread rather than at once.
     */
    public void getData() {
        // Replaces the uploadList reference, so loadData creates its adapter after this call to
        // bind the fresh list.
        uploadList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectAllUploads();
        // If the success query throws, the exception is swallowed and successList keeps its
        // previous value.
        try {
            successList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectSuccessUploads();
        } catch (Exception e) {

        }

        Log.d("TAG", "getData: successList:" + successList.size());


        ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
            @Override
            public void run() {
                updateUploadUI();
            }
        }, 250);
    }

    /**
     * Refreshes only the header labels and section visibility, not the adapters, and does nothing
     * once the activity is gone or the fragment is paused.
     */
    private void updateUploadUI() {
        if (getActivity() == null || getActivity().isFinishing() || !isActive) {
            return;
        }
        // An empty pending list hides the whole pending section; otherwise the header shows the
        // count, for example three rows give the upload_list text followed by "(3)".
        if (uploadList.size() == 0) {
            if (fragUploadLl != null) {
                fragUploadLl.setVisibility(View.GONE);
            }
        } else {
            fragUploadLl.setVisibility(View.VISIBLE);
            fragUploadTxt.setText(getResources().getString(R.string.upload_list) + "(" + uploadList.size() + ")");
        }
        // With no completed rows, the list and its select-all button are hidden and the empty
        // placeholder is shown instead.
        if (successList.size() == 0) {
            fragUploadSuccessListLl.setVisibility(View.GONE);
            fragUploadNoLl.setVisibility(View.VISIBLE);
            fragUploadSuccessSelectAll.setVisibility(View.GONE);
        } else {
            fragUploadSuccessListLl.setVisibility(View.VISIBLE);
            fragUploadNoLl.setVisibility(View.GONE);
            fragUploadSuccessSelectAll.setVisibility(View.VISIBLE);
            fragUploadSuccessTxt.setText(getResources().getString(R.string.upload_success) + "(" + successList.size() + ")");
        }
    }

    /**
     * Derives the pause-all state from the database rather than memory: the flag ends true only if
     * every row has status 3 or 1. Rows with statuses {1,3} give true and the label "全部开始"; rows
     * with {1,4} give false and "全部暂停". An empty table also gives true.
     */
    public void initRestAllPauseStatus() {
        isAllUploadPause = true;
        ArrayList<UploadModle> tmpUploadList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectAllUploads();
        if (tmpUploadList != null && tmpUploadList.size() > 0) {
            for (UploadModle uploadModle : tmpUploadList) {
                //不为失败，暂停继续上传
                if (uploadModle.getStatus() == 3 || uploadModle.getStatus() == 1) {
                } else {
                    isAllUploadPause = false;
                }
            }
        }
        if (isAllUploadPause) {
            fragUploadStop.setText("全部开始");
        } else {
            fragUploadStop.setText("全部暂停");

        }
    }


    /**
     * 返回未下载的文件数量
     */
    public int getWaitingData() {
        // Refreshes both lists and the UI from the database first, then returns the size of
        // selectWaitingUploads; the main-upload callbacks use this count to decide whether to
        // submit another batch.
        updateUiFromDb();
        ArrayList<UploadModle> uploadWaitList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectWaitingUploads();
        return uploadWaitList.size();
    }


    /**
     * Rebuilds both lists from the database with clear plus addAll, so the adapters keep pointing
     * at the same list objects. Data is refreshed even while paused; only adapter and view calls
     * are skipped.
     */
    private void updateUiFromDb() {
        uploadList.clear();
        uploadList.addAll((ArrayList<UploadModle>) SQLiteUtils.getInstance().selectAllUploads());
        if (isActive) {
            uploadListAdapter.replaceData(uploadList);
            uploadListAdapter.notifyDataSetChanged();
        }
        successList.clear();
        ArrayList<UploadModle> tmpSuccessList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectSuccessUploads();
        successList.addAll(tmpSuccessList);
        if (isActive) {
            successAdapter.replaceData(successList);
            successAdapter.notifyDataSetChanged();
        }
        Log.d("TAG", "getWaitingData: successList:" + successList.size());
        // The lists are already current at this point; only the view updates below are skipped
        // when the activity is gone or the fragment is inactive.
        if (getActivity() == null || getActivity().isFinishing() || !isActive) {
            return;
        }
        if (uploadList.size() == 0) {
            fragUploadLl.setVisibility(View.GONE);
        } else {
            fragUploadLl.setVisibility(View.VISIBLE);
            fragUploadTxt.setText(getResources().getString(R.string.upload_list) + "(" + uploadList.size() + ")");
        }
        // Same visibility rules as updateUploadUI, for example five completed rows show the
        // upload_success text followed by "(5)" and hide the placeholder.
        if (successList.size() == 0) {
            fragUploadSuccessListLl.setVisibility(View.GONE);
            fragUploadNoLl.setVisibility(View.VISIBLE);

            fragUploadSuccessSelectAll.setVisibility(View.GONE);
        } else {
            fragUploadSuccessListLl.setVisibility(View.VISIBLE);
            fragUploadSuccessTxt.setText(getResources().getString(R.string.upload_success) + "(" + successList.size() + ")");
            fragUploadNoLl.setVisibility(View.GONE);

            fragUploadSuccessSelectAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters here: getData fills the lists, the adapters are built over them, both upload
     * listeners are registered, and only then does the code decide whether to start a batch, so no
     * callback can reach a null adapter.
     */
    @Override
    protected void loadData() {
        getData();

        // Built once per loadData and reused by the success-delete button in onViewClicked.
        noticePop = new ShowNoticePop(getActivity(), uploadFragMain);
        fragUploadList.setLayoutManager(new LinearLayoutManager(getActivity()));
        uploadListAdapter = new UploadListAdapter(R.layout.item_upload_list, uploadList);
        fragUploadList.setAdapter(uploadListAdapter);
        // Nested scrolling and touch focus are turned off for this list, and the same is done for
        // the success list below.
        fragUploadList.setNestedScrollingEnabled(false);
        fragUploadList.setFocusableInTouchMode(false);

        // Handles the operation button, which toggles a row between running and paused, and the
        // selection circle on pending rows.
        uploadListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {

                if (view.getId() == R.id.upload_list_operation) {

                    // A row with status 4 is paused: it gets status 3 with isPause set and is
                    // dropped from whichever fail list holds it, matched by id.
                    if (uploadList.get(position).getStatus() == 4) {
                        uploadList.get(position).setStatus(3);
                        uploadList.get(position).setIsPause(true);
                        if (failList != null && failList.size() > 0) {
                            for (int i = 0; i < failList.size(); i++) {
                                if (failList.get(i).getId().longValue() == uploadList.get(position).getId().longValue()) {
                                    failList.get(i).setStatus(uploadList.get(position).getStatus());
                                    failList.get(i).setIsPause(uploadList.get(position).getIsPause());
                                    failList.remove(i);
                                    break;
                                }
                            }
                        }
                        if (failInsideList != null && failInsideList.size() > 0) {
                            for (int i = 0; i < failInsideList.size(); i++) {
                                if (failInsideList.get(i).getId().longValue() == uploadList.get(position).getId().longValue()) {
                                    failInsideList.get(i).setStatus(uploadList.get(position).getStatus());
                                    failInsideList.get(i).setIsPause(uploadList.get(position).getIsPause());
                                    failInsideList.remove(i);
                                    break;
                                }
                            }
                        }

                        //置空失败任务
                        if (failList.size() < 1) {
                            MaterialApp.isFailRuning = false;
                            if (MaterialApp.failUtil != null) {
                                MaterialApp.failUtil.shutDownNow();
                            }
                        }

                        // The row is written and redrawn now, then written and redrawn again 200
                        // ms later; position is final, so the delayed write uses the index from
                        // the time of the click.
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                        uploadListAdapter.notifyDataSetChanged();
                        ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                            @Override
                            public void run() {
                                if (uploadListAdapter != null) {
                                    SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                                    uploadListAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 200);

                    } else if (uploadList.get(position).getStatus() == 2 || uploadList.get(position).getStatus() == 3) {
                        uploadList.get(position).setStatus(4);
                        uploadList.get(position).setIsPause(false);
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                        uploadListAdapter.notifyDataSetChanged();
                        if (failList.size() > 0) {
                            // A lone fail row that is itself paused (status 2 or 3) means the fail
                            // batch is treated as not running.
                            if (failList.size() == 1 && (failList.get(0).getStatus() == 2 || failList.get(0).getStatus() == 3)) {
                                MaterialApp.isFailRuning = false;
                            }
                            if (failInsideList.size() != 0) {
                                boolean isCon = false;
                                for (int i = 0; i < failList.size(); i++) {
                                    if (failList.get(i).getId().longValue() == uploadList.get(position).getId().longValue()) {
                                        failList.get(i).setStatus(uploadList.get(position).getStatus());
                                        failList.get(i).setIsPause(uploadList.get(position).getIsPause());
                                        isCon = true;

                                    }
                                }
                                if (!isCon) {
                                    boolean isCon2 = false;
                                    for (int i = 0; i < failInsideList.size(); i++) {
                                        if (failInsideList.get(i).getId().longValue() == uploadList.get(position).getId().longValue()) {
                                            failInsideList.get(i).setStatus(uploadList.get(position).getStatus());
                                            failInsideList.get(i).setIsPause(uploadList.get(position).getIsPause());
                                            isCon2 = true;

                                        }
                                    }
                                    if (!isCon2) {
                                        failInsideList.add(uploadList.get(position));
                                    }

                                }
                            } else {
                                failInsideList.add(uploadList.get(position));
                            }
                        } else {
                            failList.add(uploadList.get(position));
                            if (failInsideList.size() > 0) {
                                for (int i = 0; i < failInsideList.size(); i++) {
                                    if (failInsideList.get(i).getId().longValue() == uploadList.get(position).getId().longValue()) {
                                        failInsideList.remove(i);
                                    }
                                }
                            }
                        }
                        // Despite its name, isAllPause ends true when at least one failList row
                        // has a status other than 2 or 3; for example, statuses {3,4} give true
                        // and {2,3} give false.
                        boolean isAllPause = false;
                        for (int i = 0; i < failList.size(); i++) {
                            if (failList.get(i).getStatus() == 2 || failList.get(i).getStatus() == 3) {
                                //全部暂停
                            } else {
                                isAllPause = true;
                            }
                        }
                        // If the fail batch is idle and has an active row, failList is submitted.
                        // If it is running with an active row, it is left alone. In every other
                        // case failUtil is shut down, queued failInsideList rows are merged into
                        // failList, and the merged list is resubmitted.
                        if (!MaterialApp.isFailRuning && isAllPause) {
                            startFailUpload(failList);
                        } else if (MaterialApp.isFailRuning && isAllPause) {
                            //正在运行
                        } else {
                            MaterialApp.isFailRuning = false;
                            MaterialApp.failUtil.shutDownNow();
                            if (isAllPause) {
                                startFailUpload(failList);
                            } else {
                                if (failInsideList.size() != 0) {
                                    failList.addAll(failInsideList);
                                    failInsideList.clear();
                                }
                                startFailUpload(failList);
                            }
                        }
                    }
                } else if (view.getId()==R.id.upload_list_choose_quan){
                    UploadModle temp = uploadList.get(position);
                    temp.setSelected(!temp.isSelected());
                    uploadListAdapter.notifyItemChanged(position);
                    updateUploadList();
                }
            }
        });
        uploadListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                // Deleting a pending row is offered only while neither batch is running, so a row
                // is never removed under an active upload thread; true is returned in either case,
                // which consumes the long press.
                if (!MaterialApp.isFailRuning && !MaterialApp.isRunning) {
                    deletePop = new ShowDeletePop(getActivity(), view);
                    deletePop.showPop();
                    deletePop.setOnPopClickListenter(new ShowDeletePop.OnPopClickListenter() {
                        @Override
                        public void itemClick(int postion) {
                            if (postion == 1) {
                                // For rows whose source is anything but "media", a
                                // "material_upload_delete" broadcast carries the source and file
                                // mark so that other parts of the app can react to the deletion.
                                if (!uploadList.get(position).getSource().equals("media")) {
                                    Intent inTent = new Intent();
                                    inTent.setAction("material_upload_delete");
                                    inTent.putExtra("source", uploadList.get(position).getSource());
                                    inTent.putExtra("fileMark", uploadList.get(position).getUpFileMark());
                                    getContext().sendBroadcast(inTent);
                                }
                                // The row is deleted from the database before it is removed from
                                // memory; the section is hidden when the last row goes.
                                SQLiteUtils.getInstance().deleteUpload(uploadList.get(position));
                                uploadList.remove(position);
                                uploadListAdapter.notifyDataSetChanged();
                                if (uploadList.size() == 0) {
                                    fragUploadLl.setVisibility(View.GONE);
                                } else {
                                    fragUploadLl.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
                return true;
            }
        });

        fragUploadSuccessList.setLayoutManager(new LinearLayoutManager(getActivity()));
        successAdapter = new UploadListSuccessAdapter(R.layout.item_upload_list, successList);
        fragUploadSuccessList.setAdapter(successAdapter);
        fragUploadSuccessList.setNestedScrollingEnabled(false);
        fragUploadSuccessList.setFocusableInTouchMode(false);

        // Opens MaterialInfoActivity for the tapped completed row, passing its mediaID as "id" and
        // "4" as "come".
        successAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), MaterialInfoActivity.class);
                intent1.putExtra("id", successList.get(position).getMediaID());
                intent1.putExtra("come", "4");
                startActivity(intent1);
            }
        });
        // Toggles the tapped row's delete mark by mediaID and swaps the check icon; the view is
        // cast to ImageView, so the only clickable child in the success item is expected to be an
        // image. The delete button shows while at least one row is marked.
        successAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView imageView = (ImageView) view;
                if (deleteChooseList.size() == 0) {
                    deleteChooseList.add(successList.get(position));
                    imageView.setImageResource(R.mipmap.jimi_check);
                } else {
                    if (isSelectDelList(successList.get(position).getMediaID())) {
                        imageView.setImageResource(R.mipmap.jimi_quan);
                        deleteItem(successList.get(position).getMediaID());
                    } else {
                        imageView.setImageResource(R.mipmap.jimi_check);
                        deleteChooseList.add(successList.get(position));
                    }
                }
                Log.d("TAG", "onItemChildClick: deleteChooseList : " + deleteChooseList.size());
                if (deleteChooseList.size() != 0) {

                    fragUploadSuccessDelete.setVisibility(View.VISIBLE);
                } else {
                    fragUploadSuccessDelete.setVisibility(View.GONE);
                }
            }
        });



        // Option 0 of the shared pop deletes all marked success rows, resets select-all to "全选",
        // hides the delete button and sets the header count to the remaining rows.
        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int poton) {
                if (poton == 0) {
                    doDeleteItem();
                    deleteChooseList.clear();
                    fragUploadSuccessSelectAll.setText("全选");
                    fragUploadSuccessDelete.setVisibility(View.GONE);
                    fragUploadSuccessTxt.setText(getResources().getString(R.string.upload_success) + "(" + successList.size() + ")");
                }
            }
        });

        // Callbacks from the main batch, matching rows in uploadList by material_guid.
        MaterialApp.mUploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                // When a batch ends, the running flag is cleared and the lists are reloaded; if
                // rows are still waiting and pause-all is off, the next batch is started through
                // upLoad. Each getWaitingData call here reloads both lists from the database
                // again.
                MaterialApp.isRunning = false;
                getWaitingData();
                if (uploadList.size() != 0 && getWaitingData() != 0) {
                    uploadListAdapter.notifyDataSetChanged();

                    if (!isAllUploadPause) {
                        upLoad();
                    }
                }
                Log.i("TAG", "onAllSuccess: " + getWaitingData() + "  " + uploadList.size());
            }

            @Override
            public void onAllFailed() {
                // Handled the same way as onAllSuccess: a failed batch also rolls on to the next
                // batch unless pause-all is on.
                MaterialApp.isRunning = false;
                Log.i("TAG", "onAllFailed:   " + uploadList.size());
                getWaitingData();
                if (uploadList.size() != 0 && getWaitingData() != 0) {
                    if (isActive) {
                        uploadListAdapter.notifyDataSetChanged();
                    }

                    if (!isAllUploadPause) {
                        upLoad();
                    }
                }
                Log.i("TAG", "onAllFailed: " + getWaitingData() + "  " + uploadList.size());
            }

            @Override
            public void onThreadProgressChange(int threadID, int progress, String guid) {//进度
                int position = -1;
                if (uploadList == null || uploadList.size() == 0) {
                    return;
                }
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    return;
                }
                //通过这个guid在確定在哪个list
                if (progress >= uploadList.get(position).getProgress()) {
                    uploadList.get(position).setProgress(progress);
                }
                if (uploadList.get(position).getStatus() == 3 || uploadList.get(position).getStatus() == 1) {
                } else {
                    uploadList.get(position).setStatus(4);
                    if (progress >= 100) {
                        uploadList.get(position).setStatus(5);
                    }
                }
                SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                if (isActive) {
                    // Paused or finished rows are not redrawn on progress, so their item keeps
                    // showing the paused or finished state.
                    if (uploadList.get(position).getStatus() == 3 || uploadList.get(position).getStatus() == 1) {
                    } else {
                        uploadListAdapter.notifyItemChanged(position, uploadList.get(position));
                    }
                }
            }

            @Override
            public void onThreadFinish(int threadID, String guid, long simpleMediaID, long uploadSuccessTime) {//线程结束
                if (uploadList == null || uploadList.size() == 0) {
                    return;
                }
                int position = -1;
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                        @Override
                        public void run() {
                            updateUiFromDb();
                            updateUploadUI();
                        }
                    },100);
                    return;
                }

                // The finished row is dropped from both fail lists by id, so the fail batch does
                // not resubmit it.
                if (failList.size() > 0) {
                    for (int i = 0; i < failList.size(); i++) {
                        if (uploadList.get(position).getId().longValue() == failList.get(i).getId().longValue()) {
                            failList.get(i).setStatus(1);
                            failList.remove(i);
                            break;
                        }
                    }
                }

                if (failInsideList.size() > 0) {
                    for (int i = 0; i < failInsideList.size(); i++) {
                        if (uploadList.get(position).getId().longValue() == failInsideList.get(i).getId().longValue()) {
                            failInsideList.get(i).setStatus(1);
                            failInsideList.remove(i);
                            break;
                        }
                    }
                }

                long threadId = Thread.currentThread().getId();
                Log.d(TAG, "ThreadId--" + threadId + "--onThreadFinish: 下载成功--uploadList---status---1--id-" + uploadList.get(position).getId());
                // The row gets status 1 plus the server media id and success time, is persisted,
                // and successList is reloaded from the database before the row is removed from the
                // pending list.
                uploadList.get(position).setStatus(1);
                uploadList.get(position).setMediaID(simpleMediaID);
                uploadList.get(position).setUploadSuccessTime(uploadSuccessTime);

                SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                successList.clear();
                successList.addAll((ArrayList<UploadModle>) SQLiteUtils.getInstance().selectSuccessUploads());
                if (isActive) {
                    successAdapter.notifyDataSetChanged();
                }
                uploadList.remove(position);
                if (isActive) {
                    uploadListAdapter.notifyDataSetChanged();
                    successAdapter.notifyDataSetChanged();
                    // A full reload from the database 100 ms later reconciles the in-memory lists
                    // with what both batches have written.
                    ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                        @Override
                        public void run() {
                            updateUiFromDb();
                            updateUploadUI();
                        }
                    },100);
                }
                // The main running flag is recomputed from the remaining rows instead of being
                // cleared, since other rows may still be uploading.
                MaterialApp.isRunning = isUploadListRuning();
            }

            @Override
            public void onThreadInterrupted(int threadID, String guid) {//线程中断
                // While pause-all is on, interruptions come from shutDownNow and are ignored so
                // the paused statuses are not overwritten.
                if (isAllUploadPause) {
                    return;
                }
                if (uploadList.size() == 0) {//这里是当用户点击的时候退出后，upload被置空，而此时队列中还有线程未完成暂停，需要判断一下
                    return;
                }
                int position = 0;
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                // The row is persisted only when its status is neither 3 nor 1; the adapters are
                // refreshed in either case.
                if (uploadList.get(position).getStatus() == 3 || uploadList.get(position).getStatus() == 1) {

                } else {
                    SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                }
                if (isActive) {
                    uploadListAdapter.notifyItemChanged(position, uploadList.get(position));
                    successAdapter.notifyDataSetChanged();
                    uploadListAdapter.notifyDataSetChanged();
                }
                MaterialApp.isRunning = isUploadListRuning();
            }

            @Override
            public void onThreadPause(int threadID, String guid) {
                if (uploadList.size() == 0) {//这里是当用户点击的时候退出后，upload被置空，而此时队列中还有线程未完成暂停，需要判断一下
                    return;
                }
                int position = 0;
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                if (isActive) {
                    uploadListAdapter.notifyItemChanged(position, uploadList.get(position));
                }

                SQLiteUtils.getInstance().updateUpload(uploadList.get(position));
                MaterialApp.isRunning = isUploadListRuning();

            }
        });

        // Callbacks from the fail batch: rows are found in failList by guid, but the matching
        // uploadList row is found by id, because updateUiFromDb refills uploadList with fresh
        // objects from the database.
        MaterialApp.failUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                // The finished fail batch is discarded, and any rows queued in failInsideList
                // become the next fail batch and are submitted at once.
                MaterialApp.isFailRuning = false;
                Log.d("TAG", "onAllSuccess: " + MaterialApp.isFailRuning);
                Log.d("TAG", "onAllSuccess: failInsideList " + failInsideList.size());
                failList.clear();
                if (failInsideList.size() != 0) {
                    failList.clear();
                    failList.addAll(failInsideList);
                    failInsideList.clear();
                    startFailUpload(failList);
                }
                getWaitingData();
            }

            @Override
            public void onAllFailed() {
                // Same hand-off as onAllSuccess: queued failInsideList rows are promoted to
                // failList and started even when the previous batch failed.
                MaterialApp.isFailRuning = false;
                Log.d("TAG", "onAllFailed: " + MaterialApp.isFailRuning);
                Log.d("TAG", "onAllFailed: failInsideList " + failInsideList.size());
                failList.clear();
                if (failInsideList.size() > 0) {
                    failList.clear();
                    failList.addAll(failInsideList);
                    failInsideList.clear();
                    startFailUpload(failList);
                }
                getWaitingData();
            }

            @Override
            public void onThreadProgressChange(int threadID, int progress, String guid) {
                int position = -1;
                if (failList == null || failList.size() == 0) {
                    return;
                }
                for (int i = 0; i < failList.size(); i++) {
                    if (failList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    return;
                }
                for (int i = 0; i < uploadList.size(); i++) {
                    if (failList.get(position).getId().longValue() == uploadList.get(i).getId().longValue()) {
                        if (progress >= 100) {
                            // Reaching 100 also sets isFirstloadSuce, which onThreadInterrupted
                            // later copies from the fail row.
                            uploadList.get(i).setIsFirstloadSuce(true);
                        }
                        // Uses the same rules as the main progress callback: progress only grows,
                        // statuses 3 and 1 are kept, other rows become 4, and become 5 at 100.
                        if (progress >= uploadList.get(i).getProgress()) {
                            uploadList.get(i).setProgress(progress);
                        }
                        if (uploadList.get(i).getStatus() == 3 || uploadList.get(i).getStatus() == 1) {
                        } else {
                            uploadList.get(i).setStatus(4);
                            if (progress >= 100) {
                                uploadList.get(i).setStatus(5);
                            }
                        }
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(i));
                        if (isActive) {
                            if (uploadList.get(i).getStatus() == 3 || uploadList.get(i).getStatus() == 1) {
                            } else {
                                uploadListAdapter.notifyItemChanged(i, uploadList.get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onThreadFinish(int threadID, String guid, long simpleMediaID, long uploadSuccessTime) {
                if (failList.size() == 0) {
                    return;
                }
                int position = -1;
                for (int i = 0; i < failList.size(); i++) {
                    if (failList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                        @Override
                        public void run() {
                            updateUiFromDb();
                            updateUploadUI();
                        }
                    },100);
                    return;
                }

                long threadId = Thread.currentThread().getId();
                Log.d(TAG, "ThreadId--" + threadId + "--onThreadFinish: 下载成功--failList---status---1--id-" + failList.get(position).getId());

                // A media id already stored is kept: a fail row with mediaID 0 takes the
                // callback's value, while one holding 57 keeps 57.
                if (failList.get(position).getMediaID() <= 0) {
                    failList.get(position).setMediaID(simpleMediaID);
                    failList.get(position).setUploadSuccessTime(uploadSuccessTime);
                }
                for (int i = 0; i < uploadList.size(); i++) {
                    if (failList.get(position).getId().longValue() == uploadList.get(i).getId().longValue()) {
                        uploadList.get(i).setStatus(1);
                        uploadList.get(i).setMediaID(failList.get(position).getMediaID());
                        uploadList.get(i).setUploadSuccessTime(failList.get(position).getUploadSuccessTime());
                        uploadList.get(i).setSuccessID(failList.get(position).getSuccessID());
                        uploadList.get(i).setIsFirstloadSuce(failList.get(position).getIsFirstloadSuce());
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(i));
                        successList.clear();
                        successList.addAll((ArrayList<UploadModle>) SQLiteUtils.getInstance().selectSuccessUploads());
                        if (isActive) {
                            successAdapter.notifyDataSetChanged();
                        }
                        uploadList.remove(i);
                        if (isActive) {
                            uploadListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Any queued copy in failInsideList is dropped by id before the row leaves
                // failList, so it is not uploaded a second time.
                if (failInsideList != null && failInsideList.size() > 0) {
                    int pos = -1;
                    for (int i = 0; i < failInsideList.size(); i++) {
                        if (failList.get(position).getId().longValue() == failInsideList.get(i).getId().longValue()) {
                            pos = i;
                        }
                    }
                    if (pos >= 0) {
                        failInsideList.remove(pos);
                    }
                }
                failList.remove(position);
                if (isActive) {
                    // As in the main callback, both lists are rebuilt from the database 100 ms
                    // later while the fragment is active.
                    ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                        @Override
                        public void run() {
                            updateUiFromDb();
                            updateUploadUI();
                        }
                    },100);
                }

            }

            @Override
            public void onThreadInterrupted(int threadID, String guid) {
                if (isAllUploadPause) {
                    return;
                }
                if (failList == null || failList.size() == 0) {
                    return;
                }
                int position = 0;
                for (int i = 0; i < failList.size(); i++) {
                    if (failList.get(i).getMaterial_guid().equals(guid)) {
                        position = i;
                        break;
                    }
                }
                for (int i = 0; i < uploadList.size(); i++) {
                    if (failList.get(position).getId().longValue() == uploadList.get(i).getId().longValue()) {
                        if (uploadList.get(i).getStatus() == 3 || uploadList.get(i).getStatus() == 1) {

                        } else {
                            uploadList.get(i).setStatus(failList.get(position).getStatus());
                        }
                        uploadList.get(i).setIsFirstloadSuce(failList.get(position).getIsFirstloadSuce());
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(i));
                        if (isActive) {
                            uploadListAdapter.notifyItemChanged(i, uploadList.get(i));
                        }
                    }

                }
                if (isActive) {
                    successAdapter.notifyDataSetChanged();
                    uploadListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onThreadPause(int threadID, String guid) {

                if (failList.size() == 0 && failInsideList.size() == 0) {
                    return;
                }
                if (failList.size() == 0 && failInsideList.size() > 0) {
                    failList.addAll(failInsideList);
                    failInsideList.clear();
                    MaterialApp.isFailRuning = false;
                    failUpload();
                }
            }
        });
        // The pause state is derived before anything starts. With no pending rows, or with
        // pause-all on, the method only refreshes the display and returns without touching either
        // batch.
        initRestAllPauseStatus();
        updateUploadUI();
        if (uploadList.size() == 0 || isAllUploadPause) {
            if (uploadList.size() != 0) {
                getWaitingData();
                updateUploadUI();
            }
            return;
        }
        // Only on first creation: an idle main batch is started directly; a running one is shut
        // down and, after 300 ms, the data is reloaded and the batch resubmitted.
        if (isOncreat) {
            Log.d("UploadFragment-OnResume", "onCreate 触发");
            if (!MaterialApp.isRunning) {
                Log.d("UploadFragment-OnResume", "upLoad");
                startUpload(uploadList);
            } else {
                MaterialApp.mUploadUtil.shutDownNow();
                ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        if (uploadList != null && uploadList.size() > 0) {
                            MaterialApp.isRunning = false;
                            Log.d("UploadFragment-OnResume", "revoverUpLoad--" + uploadList.size());
                            startUpload(uploadList);
                        }
                    }
                },300);
            }
        }
    }

    /**
     * When a batch is running, this only shuts it down and submits nothing; a later callback or
     * call has to start the next batch.
     */
    public void upLoad() {
        if (!MaterialApp.isRunning) {
            Log.d("UploadFragment-OnResume", "upLoad");
            startUpload(uploadList);
        } else {
            MaterialApp.mUploadUtil.shutDownNow();
        }
    }

    /**
     * Does nothing while pause-all is on or a batch is running; otherwise it stops the utility
     * and, after 250 ms, reloads from the database and resubmits every pending row.
     */
    public void revoverUpLoad() {
        if (isAllUploadPause || MaterialApp.isRunning){
            return;
        }
        Log.d("UploadFragment-OnResume", "revoverUpLoad");
        if (MaterialApp.mUploadUtil != null) {
            MaterialApp.mUploadUtil.shutDownNow();
        }
        ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
            @Override
            public void run() {
                getData();
                if (uploadList != null && uploadList.size() > 0) {
                    MaterialApp.isRunning = false;
                    Log.d("UploadFragment-OnResume", "revoverUpLoad--" + uploadList.size());
                    startUpload(uploadList);
                }
            }
        }, 250);
    }

    /**
     * Submits failList when the fail batch is idle; otherwise it only shuts failUtil down.
     */
    public void failUpload() {
        if (!MaterialApp.isFailRuning) {
            startFailUpload(failList);
        } else {
            MaterialApp.failUtil.shutDownNow();
        }
    }

    /**
     * Any previous batch is shut down before submitting, so at most one main batch runs; the flag
     * is set before submitAll so callbacks that arrive during submission see it.
     */
    private void startUpload(ArrayList<UploadModle> upList) {
        MaterialApp.mUploadUtil.shutDownNow();
        MaterialApp.isRunning = true;
        MaterialApp.mUploadUtil.submitAll(getActivity(), upList);
    }

    /**
     * Unlike startUpload, this does not shut down a previous fail batch first.
     */
    private void startFailUpload(ArrayList<UploadModle> upList) {
        MaterialApp.isFailRuning = true;
        MaterialApp.failUtil.submitAll(getActivity(), upList);
    }

    /**
     * The first resume after onCreate skips loadData; later resumes rerun it to rebuild adapters
     * and listeners from the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isOncreat) {
            Log.d("UploadFragment-OnResume", "loadData");
            loadData();
        }
        isOncreat = false;
        isActive = true;
    }

    /**
     * From here on, callbacks keep updating data but stop touching views.
     */
    @Override
    public void onPause() {

        super.onPause();
        isActive = false;
    }

    /**
     * Saves the pause-all flag so it outlives the fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        SPUtils.put("isAllUploadPause", isAllUploadPause);
    }

    /**
     * An empty queue resets the pause-all flag before it is saved, so a later session does not
     * start paused. Both listeners are cleared so the utilities stop calling into this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploadList.size() < 1) {
            isAllUploadPause = false;
        }
        SPUtils.put("isAllUploadPause", isAllUploadPause);
        isActive = false;
        MaterialApp.failUtil.setOnUploadListener(null);
        MaterialApp.mUploadUtil.setOnUploadListener(null);
    }


    /**
     * Dispatches the header buttons of both sections by view id.
     */
    @OnClick({R2.id.frag_upload_select_all, R2.id.frag_upload_header_cancel, R2.id.frag_upload_header_delete, R2.id.frag_upload_stop, R2.id.frag_upload_success_select_all, R2.id.frag_upload_success_delete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Switches to the selection header and marks every pending row as selected.
        if (viewId == R.id.frag_upload_select_all) {
            fragUploadHeaderNormalLl.setVisibility(View.GONE);
            fragUploadHeaderSelectLl.setVisibility(View.VISIBLE);
            for (UploadModle upload : uploadList) {
                upload.setSelected(true);
            }
            uploadListAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.frag_upload_stop) {
            // A click arriving while operateLock reports it is busy is dropped.
            if (!operateLock.doing()){
                //正在等待结果
                return;
            }
            // The button's own text holds the state. Pausing gives every row without status 1, in
            // both fail lists and in uploadList, status 3 with isPause set and persists it; then
            // the fail lists are cleared and both utilities are stopped.
            if (fragUploadStop.getText().equals("全部暂停")) {
                fragUploadStop.setText("全部开始");
                isAllUploadPause = true;
                if (failList != null && failList.size() > 0) {
                    for (int i = 0; i < failList.size(); i++) {
                        if (failList.get(i).getStatus() == 1) {
                        } else {
                            failList.get(i).setStatus(3);
                            failList.get(i).setIsPause(true);

                            SQLiteUtils.getInstance().updateUpload(failList.get(i));
                        }
                    }
                    failList.clear();
                }
                if (failInsideList != null && failInsideList.size() > 0) {
                    for (int i = 0; i < failInsideList.size(); i++) {
                        if (failInsideList.get(i).getStatus() == 1) {
                        } else {
                            failInsideList.get(i).setStatus(3);
                            failInsideList.get(i).setIsPause(true);
                            SQLiteUtils.getInstance().updateUpload(failInsideList.get(i));
                        }
                    }
                    failInsideList.clear();
                }
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getStatus() == 1) {
                    } else {
                        uploadList.get(i).setStatus(3);
                        uploadList.get(i).setIsPause(true);
                        Log.d(TAG, "全部暂停--uploadDb-model-id-" + uploadList.get(i).getId());
                        SQLiteUtils.getInstance().updateUpload(uploadList.get(i));
                        // Read the row back to log the stored status
                        ArrayList<UploadModle> update_list = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectItem(uploadList.get(i).getId());
                        int update_status = update_list.get(0).getStatus();
                        Long update_id = update_list.get(0).getId();
                        Log.d(TAG, "全部暂停--uploadDb-check-id-" + update_id + "---status---" + update_status);
                    }
                }
                // Shut down only after the paused statuses are stored and isAllUploadPause is set,
                // so the interrupt callbacks caused by the shutdown return early and do not
                // overwrite them.
                MaterialApp.mUploadUtil.shutDownNow();
                MaterialApp.isRunning = false;
                MaterialApp.isFailRuning = false;
                MaterialApp.failUtil.shutDownNow();
                if (isActive) {
                    updateUiFromDb();
                    updateUploadUI();
                    ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                        @Override
                        public void run() {
                            uploadListAdapter.notifyDataSetChanged();
                            successAdapter.notifyDataSetChanged();
                        }
                    },200);
                }
            } else if (fragUploadStop.getText().equals("全部开始")) {
                fragUploadStop.setText("全部暂停");
                isAllUploadPause = false;
                MaterialApp.mUploadUtil.shutDownNow();
                MaterialApp.isRunning = false;
                MaterialApp.isFailRuning = false;
                MaterialApp.failUtil.shutDownNow();
                failList.clear();
                failInsideList.clear();

                uploadList.clear();
                uploadList.addAll((ArrayList<UploadModle>) SQLiteUtils.getInstance().selectAllUploads());
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).getStatus() == 1) {
                    } else {
                        uploadList.get(i).setStatus(0);
                        uploadList.get(i).setIsPause(false);
                    }
                    SQLiteUtils.getInstance().updateUpload(uploadList.get(i));
                }
                if (isActive) {
                    uploadListAdapter.replaceData(uploadList);
                    uploadListAdapter.notifyDataSetChanged();
                    successAdapter.notifyDataSetChanged();
                }
                startUpload(uploadList);
            }
        } else if (viewId == R.id.frag_upload_header_cancel) {
            fragUploadHeaderNormalLl.setVisibility(View.VISIBLE);
            fragUploadHeaderSelectLl.setVisibility(View.GONE);

            for (UploadModle upload : uploadList) {
                upload.setSelected(false);
            }
            uploadListAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.frag_upload_header_delete) {
            // A fresh pop is built for each click; option 0 runs deleteUploadingList.
            ShowNoticePop noticePop = new ShowNoticePop(getContext(), uploadFragMain);
            noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
                @Override
                public void textClick(int postion) {
                    if (postion == 0) {
                        deleteUploadingList();
                    }
                }
            });
            noticePop.initPop("提示", "确定删除上传记录?", 0, 0, "0");
        } else if (viewId == R.id.frag_upload_success_select_all) {
            // The label text holds the state: "全选" marks every success row for deletion, and any
            // other text clears the marks; the adapter redraws all check icons.
            if (fragUploadSuccessSelectAll.getText().equals("全选")) {
                fragUploadSuccessSelectAll.setText("取消");
                fragUploadSuccessDelete.setVisibility(View.VISIBLE);
                deleteChooseList.clear();
                deleteChooseList.addAll(successList);
                successAdapter.refrashAdapter(true);
            } else {
                fragUploadSuccessSelectAll.setText("全选");
                fragUploadSuccessDelete.setVisibility(View.GONE);
                deleteChooseList.clear();
                successAdapter.refrashAdapter(false);
            }
        } else if (viewId == R.id.frag_upload_success_delete) {

            // Reuses the pop built in loadData, whose option 0 performs the deletion.
            noticePop.initPop("提示", "确定删除上传记录?", 0, 0, "0");
        }
    }

    /**
     * Linear search of the marked rows by mediaID.
     */
    public boolean isSelectDelList(long mediaID) {
        for (int i = 0; i < deleteChooseList.size(); i++) {
            if (deleteChooseList.get(i).getMediaID() == mediaID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes marked entries with this mediaID.
     */
    public void deleteItem(long mediaID) {
        for (int i = 0; i < deleteChooseList.size(); i++) {
            if (deleteChooseList.get(i).getMediaID() == mediaID) {
                deleteChooseList.remove(i);
            }
        }
    }

    /**
     * Deletes each marked row from the database and drops every successList entry with the same
     * mediaID, then updates the success section's visibility; clearing deleteChooseList is left to
     * the caller.
     */
    public void doDeleteItem() {
        for (int i = 0; i < deleteChooseList.size(); i++) {
            SQLiteUtils.getInstance().deleteUpload(deleteChooseList.get(i));
            for (int j = 0; j < successList.size(); j++) {
                if (deleteChooseList.get(i).getMediaID() == successList.get(j).getMediaID()) {
                    successList.remove(j);
                }
            }
        }
        successAdapter.notifyDataSetChanged();
        if (successList.size() == 0) {
            fragUploadSuccessListLl.setVisibility(View.GONE);
            fragUploadNoLl.setVisibility(View.VISIBLE);
            fragUploadSuccessSelectAll.setVisibility(View.GONE);
        } else {
            fragUploadSuccessListLl.setVisibility(View.VISIBLE);
            fragUploadNoLl.setVisibility(View.GONE);
            fragUploadSuccessSelectAll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reports true as soon as any pending row has a status other than 1, 2 or 3: statuses {1,3,4}
     * give true, {2,3} give false, and an empty or null list gives false.
     */
    private boolean isUploadListRuning() {
        boolean isRunning = false;
        if (uploadList != null && uploadList.size() > 0) {
            for (UploadModle uploadModel : uploadList) {
                //不为失败，暂停继续上传
                if (uploadModel.getStatus() == 1 || uploadModel.getStatus() == 3 || uploadModel.getStatus() == 2) {
                } else {
                    isRunning = true;
                }
            }
        }
        return isRunning;
    }

    @Override
    public void uploadMaterialSuccess(String data) {

    }


    /**
     * Uses iterator.remove so selected rows can be dropped while walking the list without index
     * shifting; each is deleted from the database first.
     */
    private void deleteUploadingList() {
        Iterator<UploadModle> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            UploadModle temp = iterator.next();
            if (temp.isSelected()) {
                SQLiteUtils.getInstance().deleteUpload(temp);
                iterator.remove();
            }
        }
        uploadListAdapter.notifyDataSetChanged();
        if (uploadList.size() == 0) {
            fragUploadLl.setVisibility(View.GONE);
        } else {
            fragUploadLl.setVisibility(View.VISIBLE);
        }
        // Always returns to the normal header after a delete, even if no rows were selected.
        fragUploadHeaderNormalLl.setVisibility(View.VISIBLE);
        fragUploadHeaderSelectLl.setVisibility(View.GONE);
    }

    /**
     * Counts the selected pending rows and shows the selection header while at least one is
     * selected, and the normal header otherwise.
     */
    private void updateUploadList() {
        int selectCount = 0;
        for (UploadModle upload : uploadList) {
            if (upload.isSelected()) {
                selectCount++;
            }
        }
        fragUploadHeaderNormalLl.setVisibility(selectCount > 0 ? View.GONE : View.VISIBLE);
        fragUploadHeaderSelectLl.setVisibility(selectCount > 0 ? View.VISIBLE : View.GONE);
    }
}
