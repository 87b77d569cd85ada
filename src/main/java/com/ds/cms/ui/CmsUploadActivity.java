/*
 * Shows and drives the upload queue for one upload pool, identified by the long "key" extra.
 * initData reads the pool's rows from CmsSQLiteUtils into cmsUploadList, which the adapter
 * displays directly. It then reuses the CmsUploadUtil registered under the key in CmsApp.map, or
 * registers a new one. The OnUploadListener callbacks find rows by guid, update status and
 * progress in memory, refresh the row and write it back to the database. User actions go through
 * CmsUploadPop: a button stores cmsPopType and shows the popup, and onType acts on the chosen
 * option according to that stored type.
 */
package com.ds.cms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.cms.CmsApp;
import com.ds.cms.R;
import com.ds.cms.ui.cmslist.adapter.CmsUploadListAdapter;
import com.ds.cms.upload.CmsUploadUtil;
import com.ds.cms.upload.OnUploadListener;
import com.ds.cms.widgets.CmsUploadPop;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Map;

public class CmsUploadActivity extends BaseActivity {
    @BindView(R.id.cms_upload_back)
    ImageView cmsUploadBack;
    @BindView(R.id.cms_upload_delete)
    TextView cmsUploadDelete;
    @BindView(R.id.cms_upload_recycle)
    RecyclerView cmsUploadRecycle;

    /**
     * Loaded from the database in checkSQData and passed by reference to the adapter, so every
     * change made here is what the list shows once notified.
     */
    private ArrayList<CmsUploadModle> cmsUploadList = new ArrayList<>();
    /**
     * Filled by checkWaitingData; only its size is read, to decide whether to submit again after a
     * run ends.
     */
    private ArrayList<CmsUploadModle> cmsUploadWaitingList = new ArrayList<>();
    private String picPath;
    private String videoPath;
    private CmsUploadListAdapter cmsUploadListAdapter;
    private CmsUploadModle currentModle;
    //pop显示类型 2——单行删除 3——删除全部
    private int cmsPopType;
    /**
     * Row index of the last item-child click, read later by the popup handler for single-row
     * deletion or resume.
     */
    private int currentPosition;
    private CmsUploadPop cmsUploadPop;
    /**
     * Set when an upload util for this key already existed in CmsApp.map, which stops
     * initListenter from starting a second submission; cleared when a run ends.
     */
    public boolean isBackRuning = false;
    /**
     * True from upLoad, or from reattaching to a registered util whose run is still going, until
     * an end-of-run callback or delete-all; decides whether retry submits again, whether back asks
     * first, and whether onFinish unregisters the util.
     */
    private boolean isRunning = false;
    /**
     * Pool id from the launching intent, defaulting to 0; scopes every database query and
     * broadcast.
     */
    private long key;
    private CmsUploadUtil cmsUploadUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_upload_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).keyboardEnable(true).init();
    }

    /**
     * Replaces cmsUploadList with this pool's rows and mirrors each row's pause flag into
     * CmsApp.modleMap keyed by guid. It must run before the adapter is built, because the adapter
     * keeps the list reference it is given.
     */
    public void checkSQData(){
        cmsUploadList = (ArrayList<CmsUploadModle>) CmsSQLiteUtils.getInstance().selectAllUploads(key);
        for (int i = 0; i <cmsUploadList.size(); i++) {
            CmsApp.modleMap.put(cmsUploadList.get(i).getGuid(),cmsUploadList.get(i).getIsPause());
        }
    }
    public void checkWaitingData(){
        cmsUploadWaitingList = (ArrayList<CmsUploadModle>) CmsSQLiteUtils.getInstance().selectHasWatingUploads(key);
    }
    /**
     * Order matters here: the util must exist before initListenter attaches the upload listener,
     * and checkSQData must fill the list before the adapter is created.
     */
    @Override
    protected void initData() {
        key=getIntent().getLongExtra("key", 0);
        Log.d("TAG", "initView: "+CmsApp.map.size()+"   key:  "+key);
            // A match means an earlier screen for the same pool left its util registered, so this
            // screen reattaches to it instead of starting over.
            for (Map.Entry<Long, CmsUploadUtil> entry : CmsApp.map.entrySet()) {
                if(entry.getKey()==key){
                    isBackRuning = true;
                    cmsUploadUtil=entry.getValue();
                    // Running only while the util's pool still has tasks; a run that ended while
                    // the screen was closed leaves it idle.
                    isRunning = cmsUploadUtil.getExecutor() != null && !cmsUploadUtil.getExecutor().isTerminated();
                }
            }
        if(cmsUploadUtil==null){
            cmsUploadUtil=new CmsUploadUtil();
            CmsApp.mInstance.addMapItem(key,cmsUploadUtil);
        }
        checkSQData();
        cmsUploadRecycle.setLayoutManager(new LinearLayoutManager(this));
        cmsUploadListAdapter = new CmsUploadListAdapter(R.layout.item_cms_upload, cmsUploadList);
        cmsUploadRecycle.setAdapter(cmsUploadListAdapter);
        cmsUploadRecycle.setNestedScrollingEnabled(false);
        cmsUploadRecycle.setFocusableInTouchMode(false);
        cmsUploadPop = new CmsUploadPop(CmsUploadActivity.this,new CmsUploadPop.OnTypeListener(){

            // cmsPopType says which prompt is showing: 1 all finished, 2 delete while uploading, 3
            // delete all, 4 exit, 5 delete after failure. Option 0 resumes the row paused for type
            // 2 or closes for type 1; any other option carries out the prompt's action.
            @Override
            public void onType(int type) {
                cmsUploadPop.dismissWindow();
                if (type == 0) {
                    if (cmsPopType == 2) {
                        goFailLoadUtil(currentPosition);
                    } else if (cmsPopType == 1) {
                        onFinish();
                    }
                } else {
                    if (cmsPopType == 1) {
                        onFinish();
                    } else if (cmsPopType == 2) {// 单行删除
                        // The row is removed from the database but kept in the list with the
                        // ignore flag set, so the positions of the other rows stay the same.
                        deleteSqData(cmsUploadList.get(currentPosition));
                        cmsUploadList.get(currentPosition).setIsNeedIgnor(true);
                        cmsUploadListAdapter.notifyDataSetChanged();
                        sendBrocast("cms_upload_file_delete",key,cmsUploadList.get(currentPosition).getMFilePath());
                        checkIsAllFinish();
                        // Closes the screen once no rows for this pool remain in the database.
                        if(CmsSQLiteUtils.getInstance().selectAllUploads(key).size() == 0){
                            onFinish();
                        }
                    } else if (cmsPopType == 3) {// 全部删除
                        // Stops the running util before its rows are deleted. Clearing isRunning
                        // also makes onFinish remove the pool from CmsApp.
                        if (isRunning) {
                            isRunning = false;
                            cmsUploadUtil.shutDownNow();
                        }
                        for (int i = 0; i < cmsUploadList.size(); i++) {
                            deleteSqData(cmsUploadList.get(i));
                        }
                        sendBrocast("cms_upload_task_delete",key,"");
                        onFinish();
                    } else if (cmsPopType == 4) {// 退出
                        onFinish();
                    } else if (cmsPopType == 5) {//失败之后 单行删除
                        deleteSqData(cmsUploadList.get(currentPosition));
                        cmsUploadList.get(currentPosition).setIsNeedIgnor(true);
                        cmsUploadListAdapter.notifyDataSetChanged();
                        sendBrocast("cms_upload_file_delete",key,cmsUploadList.get(currentPosition).getMFilePath());
                        checkIsAllFinish();
                        if(CmsSQLiteUtils.getInstance().selectAllUploads(key).size() == 0){
                            onFinish();
                        }
                    }
                }

            }
        });

        initListenter();
    }

    public void initListenter() {
        cmsUploadListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Remembers the clicked row so the popup handler can act on it after the user
                // chooses.
                currentModle = cmsUploadList.get(position);
                currentPosition = position;
                if (id == R.id.cms_upload_item_start) {// 暂停开始按钮
                    // Status 0 means uploading, so the start button pauses; status 2 or 3 means
                    // failed or paused, so the row is queued again.
                    if (cmsUploadList.get(position).getStatus() == 0) {// 上传中
                        setPauseModle(position);

                    } else if (cmsUploadList.get(position).getStatus() == 2
                            || cmsUploadList.get(position).getStatus() == 3) {// 失败或暂停
                        goFailLoadUtil(position);
                    }
                } else if (id == R.id.cms_upload_item_delete) {// 正在上传中 删除
                        cmsPopType = 2;
                        cmsUploadPop.show(cmsUploadRecycle, cmsPopType);
                        // Pauses the row while the confirmation is showing; choosing option 0
                        // resumes it through goFailLoadUtil.
                        setPauseModle(position);// 删除前  设置暂停
                } else if (id == R.id.cms_upload_item_end_retry) {// 失败之后的重试
                    goFailLoadUtil(position);
                } else if (id == R.id.cms_upload_item_end_delete) {// 失败之后的删除
                    cmsPopType = 5;
                    cmsUploadPop.show(cmsUploadRecycle, cmsPopType);
                }
            }
        });
        cmsUploadUtil.setOnUploadListener(new OnUploadListener(){

            @Override
            public void onAllSuccess() {
                isRunning = false;
                isBackRuning=false;
                checkWaitingData();
                if (cmsUploadWaitingList.size()!=0){
                    cmsUploadListAdapter.notifyDataSetChanged();
                    upLoad();
                }
                Log.i("TAG", "onAllSuccess:WaitingList： "+cmsUploadWaitingList.size());
                checkIsAllFinish();
            }

            @Override
            public void onAllFailed() {
                isRunning = false;
                isBackRuning=false;
                checkWaitingData();
                if (cmsUploadWaitingList.size()!=0){
                    cmsUploadListAdapter.notifyDataSetChanged();
                    upLoad();
                }
                Log.i("TAG", "onAllFailed:WaitingList：  "+cmsUploadWaitingList.size());

            }

            @Override
            public void onThreadProgressChange(int threadId, int progress,String guid) {
                Log.i("TAG", "onThreadProgressChange: " + progress);
                if(cmsUploadList.size() == 0){
                    return;
                }
                int num = 0;
                for (int i1 = 0; i1 < cmsUploadList.size() ; i1++) {
                    if (cmsUploadList.get(i1).getGuid().equals(guid)) {
                        num = i1;
                        break;
                    }
                }
                cmsUploadList.get(num).setStatus(0);
                cmsUploadList.get(num).setProgress(progress);
                cmsUploadListAdapter.notifyItemChanged(num, cmsUploadList.get(num));
                CmsSQLiteUtils.getInstance().updateUpload(cmsUploadList.get(num));
            }
            @Override
            public void onThreadFinish(int threadId,String guid) {

                    Log.i("TAG", "onThreadFinish: "+threadId);

                if (cmsUploadList.size() == 0) {
                    return;
                }

                int num = 0;
                for (int i1 = 0; i1 < cmsUploadList.size() ; i1++) {
                    if (cmsUploadList.get(i1).getGuid().equals(guid)) {
                        num = i1;
                        break;
                    }
                }
                cmsUploadList.get(num).setStatus(1);
                updataSQLite(cmsUploadList.get(num), 1, num);
            }

            @Override
            public void onThreadInterrupted(int threadId,String guid) {
                Log.i("TAG", "onThreadInterrupted: "+threadId);

                if (cmsUploadList.size() == 0) {
                    return;
                }
                // Callbacks whose threadId is not below the list size are ignored.
                if(threadId >= cmsUploadList.size()){

                    return;
                }
                int num = 0;
                for (int i1 = 0; i1 < cmsUploadList.size(); i1++) {
                    if (cmsUploadList.get(i1).getGuid().equals(guid)) {
                        num = i1;
                        break;
                    }
                }
                cmsUploadList.get(num).setStatus(2);
                updataSQLite( cmsUploadList.get(num), 2, num);
            }


            @Override
            public void onThreadPause(int threadId,String guid) {
                if (cmsUploadList.size() == 0) {
                    return;
                }
                int num = 0;
                for (int i1 = 0; i1 < cmsUploadList.size() ; i1++) {
                    if (cmsUploadList.get(i1).getGuid().equals(guid)) {
                        num = i1;
                        break;
                    }
                }
                cmsUploadList.get(num).setStatus(3);
                cmsUploadList.get(num).setIsPause(true);
                updataSQLite(cmsUploadList.get(num), 3, num);

            }
        });
        // Starts a run only when there are rows and no util for this key was already registered.
        if(cmsUploadList.size() != 0 && !isBackRuning){
            upLoad();
        }
    }



    public void deleteSqData(CmsUploadModle cmsUploadModle) {
        CmsSQLiteUtils.getInstance().deleteUpload(cmsUploadModle);

    }

    public void setAllPause() {
        for (int i = 0; i < cmsUploadList.size(); i++) {
            cmsUploadList.get(i).getStatus();
        }
    }


    /**
     * Asks the database whether every row of the pool is finished; if so, shows the finished
     * prompt as type 1 and broadcasts "cms_upload_all_finish". An exception from showing the popup
     * is printed and skipped, so the broadcast is still sent.
     */
    public void checkIsAllFinish() {

        if (CmsSQLiteUtils.getInstance().isAllFinish(key)) {

            cmsPopType = 1;
            if (null != cmsUploadPop) {
                try {
                    cmsUploadPop.show(cmsUploadRecycle, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            sendBrocast("cms_upload_all_finish",key,"");
        }
    }

    /**
     * Sets the status, redraws only the given position and writes the row back; callers pass the
     * position they found by guid.
     */
    public void updataSQLite(CmsUploadModle cmsUploadModle, int i, int position) {
        cmsUploadModle.setStatus(i);
        cmsUploadListAdapter.notifyItemChanged(position, cmsUploadModle);// 刷新数据
        CmsSQLiteUtils.getInstance().updateUpload(cmsUploadModle);
    }

    /**
     * Hands the whole list to the util, not just the pending rows; which rows are actually
     * uploaded is decided inside submitAll.
     */
    public void upLoad() {
        isRunning = true;
        cmsUploadUtil.submitAll(this,cmsUploadList);
    }

    /**
     * Sets status 3 and the pause flag, persists the row and records the flag in CmsApp.modleMap
     * under its guid.
     */
    public void setPauseModle(int position) {

        cmsUploadList.get(position).setStatus(3);
        cmsUploadList.get(position).setIsPause(true);
        cmsUploadListAdapter.notifyDataSetChanged();
        CmsSQLiteUtils.getInstance().updateUpload(cmsUploadList.get(position));
        CmsApp.modleMap.put(cmsUploadList.get(position).getGuid(),cmsUploadList.get(position).getIsPause());

    }

    // 重试
    public void goFailLoadUtil(int position) {
        // Resets the row to status -1 with the pause flag cleared, persists it and updates
        // CmsApp.modleMap, then submits the list only if no run is active, so a running util is
        // not handed the list a second time.
        cmsUploadList.get(position).setStatus(-1);
        cmsUploadList.get(position).setIsPause(false);
        cmsUploadListAdapter.notifyDataSetChanged();
        CmsSQLiteUtils.getInstance().updateUpload(cmsUploadList.get(position));
        CmsApp.modleMap.put(cmsUploadList.get(position).getGuid(),cmsUploadList.get(position).getIsPause());
        if (!isRunning) {
            upLoad();
        }
    }

    /**
     * Back asks for confirmation through prompt type 4; the delete button asks through type 3
     * before removing the whole pool.
     */
    @OnClick({R.id.cms_upload_back, R.id.cms_upload_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cms_upload_back) {
            cmsPopType = 4;
            cmsUploadPop.show(cmsUploadRecycle, 4);
        } else if (id == R.id.cms_upload_delete) { // 删除全部
            cmsPopType = 3;
            cmsUploadPop.show(cmsUploadRecycle, 3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a run is active, back asks first with type 4; otherwise the screen closes at once.
        // super is not called for back, so the default back handling does not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isRunning){
                cmsPopType =4;
                cmsUploadPop.show(cmsUploadRecycle,4);
            }else{
                onFinish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * While uploading, the pool's util stays registered in CmsApp, so reopening with the same key
     * reattaches to it; otherwise the key is removed with deleteListItem.
     */
    public void onFinish(){
        if(isRunning ){
            finish();
        }else{
            CmsApp.mInstance.deleteListItem(key);
            finish();
        }
        if(null != cmsUploadPop){
            cmsUploadPop = null;
        }
    }
    /**
     * Sends a broadcast whose action is the event type, with the pool id under "poolId" and a file
     * path, or an empty string, under "url".
     */
    public void sendBrocast(String type,long id,String guid) {
        Intent intent = new Intent();
        intent.setAction(type);
        intent.putExtra("poolId", id);
        intent.putExtra("url",guid);
        sendBroadcast(intent);
    }

}
