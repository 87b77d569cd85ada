/*
 * Uploads one queued local file to a material server in resumable blocks and then registers the
 * result, keeping the task's SQLite row as the record of progress. Construction sizes the blocks
 * and starts a chain of asynchronous requests. The chain fetches an uploader URL, creates or
 * confirms the material and its server file, sends the blocks one after another and closes the
 * file. It then either notifies the material service or replaces an existing media item. Each
 * callback writes the offset and a status code to the row before moving on, and re-reads the row
 * to notice a pause set elsewhere; ending paths count down the shared CountDownLatch and report to
 * the OnThreadResultListener.
 */
package com.ds.material.upload.business;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.UpLoadApi;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.entity.UploadEntity;
import com.ds.material.upload.listener.OnThreadResultListener;
import com.ds.material.upload.util.Utils;
import com.ess.filepicker.util.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {

    public String TAG = "UploadManager";
    /**
     * Bytes per block: 10 MB by default, cut to 6 MB on a mobile connection by the constructor and
     * to half the file size by blockFile when the file is no larger than one block.
     */
    private int block_size = 10 * 1024 * 1024;
    /**
     * Byte offset of the next block to send; seeded from the stored StartPot and advanced only
     * after the server accepts a block.
     */
    long startPos;// 开始位置
    /**
     * Zero-based index of the next block; upload() keeps sending while it is below count and
     * closes the file once it reaches count.
     */
    int step;// 截取次数
    int count;// 总次数
    int progress;//进度
    long fileSize;//文件大小
    String md5;
    public volatile boolean isUpload = true;
    public String errorMsg = "";
    public String uploadBaseUrl = "";
    /**
     * Shared with the caller; the callbacks that end this task's work, whether by finishing,
     * pausing or failing, each count it down once.
     */
    private CountDownLatch countDownLatch;
    /**
     * Holds the rows last re-read by the check methods; only the first element is ever read.
     */
    private ArrayList<UploadModle> checkList = new ArrayList<>();
    private OnThreadResultListener progressListener;
    File file;
    private Context context;
    /**
     * The task row being worked on; fields are changed in memory and written back with
     * updateUpload at each step, so a later run resumes from them.
     */
    private UploadModle uploadModle;
    /**
     * Set once the close request is sent; createFileForSecrityUpload and uploadMaterialFile return
     * at once while it is set, so no block write or file creation follows the close.
     */
    private volatile boolean isCloseFile = false;//是否关闭文件，防止多关

    /**
     * Starts the work from inside the constructor: there is no separate start call, and the first
     * request may already be in flight when this returns.
     */
    public UploadManager(Context context, UploadModle uploadModle, CountDownLatch countDownLatch, OnThreadResultListener progressListener) {
        this.context = context;
        this.uploadModle = uploadModle;
        this.countDownLatch = countDownLatch;
        this.progressListener = progressListener;
        isCloseFile = false;
        //如果网络是手机网络则块大小变成6M
        if (NetworkUtil.isMobileConnected(context)) {
            this.block_size = 6 * 1024 * 1024;
        }
        // A row already marked finished is left alone: blockFile is skipped and no request is
        // sent.
        if (isUploadModleFinished()) {
            return;
        }
        blockFile();

        // When an earlier run's close succeeded, isFirstloadSuce is true and only the final
        // registration is retried: materialLastUpload when there is no item to replace,
        // replaceMaterial otherwise. No blocks are resent.
        if (uploadModle.getIsFirstloadSuce()) {//第一次创建后上传和替换失败直接在这里
            if (uploadModle.getReplaceId() == 0) {
                materialLastUpload();
            } else {
                replaceMaterial();
            }
        } else {
            getUploadUrl(uploadModle.getMaterialType());
        }
    }

    /*
     * 判断是否暂停
     * */
    public boolean checkIsPause() {
        // Re-reads the row from the database rather than trusting uploadModle, so a status 3
        // written elsewhere is seen between requests; the lookup must return at least one row
        // because get(0) is used.
        checkList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectItem(uploadModle.getId());
        long threadId = Thread.currentThread().getId();
        if (checkList.get(0).getStatus() == 3) {
            Log.d(TAG, "ThreadId--" + threadId + "--checkIsPause: 暂停--ture---status---3--id-" + uploadModle.getId());
            return true;
        } else {
            Log.d(TAG, "ThreadId--" + threadId + "--checkIsPause: 暂停--false---status---" + checkList.get(0).getStatus() + "--id-" + uploadModle.getId());
            return false;
        }
    }

    /*
     * 判断本条任务是否完成
     * */
    public boolean isUploadModleFinished() {
        //如果这条任务已经完成了，不在执行后面的逻辑
        if (uploadModle.getStatus() == 1) {
            return true;
        }
        //为了保险
        checkList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectItem(uploadModle.getId());
        if (checkList.get(0).getStatus() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 判断本条任务是否失败
     * */
    public boolean checkIsFail() {
        // Status 2 is the code every failure path in this class writes to the row.
        checkList = (ArrayList<UploadModle>) SQLiteUtils.getInstance().selectItem(uploadModle.getId());
        if (checkList.get(0).getStatus() == 2) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 获取本条任务上传的文件信息
     * */
    public void blockFile() {

        // Example on Wi-Fi with a 25 MB file and a stored StartPot of 20 MB: block_size stays 10
        // MB, count = 25 / 10 + 1 = 3 because of the remainder, and step = 20 / 10 = 2, leaving
        // only the last 5 MB block.
        this.fileSize = Utils.getFileBytes(uploadModle.getMFilePath());//文件的总大小
        // For a 4 MB file the 10 MB block would cover it whole, so block_size becomes 2 MB and
        // count becomes 2, splitting the file into two requests.
        if (block_size >= fileSize) {
            block_size = (int) Math.max(1, fileSize / 2);//文件总大小小于块大小，块大小为文件大小的一半
        }
        this.startPos = uploadModle.getStartPot();//开始节点
        count = (int) (fileSize % block_size == 0 ? fileSize / block_size : fileSize / block_size + 1);//总次数
        step = (int) (startPos / block_size);//当前次数
        file = new File(uploadModle.getMFilePath());
    }

    /**
     * Sends the next block or, when none is left, closes the server file; the success callback of
     * uploadMaterialFile calls it again after each block.
     */
    public void upload() {
        //如果是暂停或者本条任务已经完成，则不继续往下工作了
        if (checkIsPause() || isUploadModleFinished()) {
            // Stopping here records the current offset with status 3, reports a pause and releases
            // the latch, so a later run continues from startPos through blockFile.
            uploadModle.setStartPot(startPos);
            uploadModle.setStatus(3);
            SQLiteUtils.getInstance().updateUpload(uploadModle);
            progressListener.onPause();
            countDownLatch.countDown();
            return;
        }
        Log.d(TAG, "upload: step : " + step + "  count :  " + count + " startPos : " + startPos + " filesize :" + fileSize);
        // Each call sends at most one block, so blocks go out strictly in order and never overlap.
        if (step < count) {
            Log.d(TAG, "upload: step : " + step + "  count :  " + count);
            // Offsets later advance by the length of the array returned here rather than by
            // block_size.
            byte[] block = Utils.getBlock(startPos, file, block_size);
            // A null block gets one retry after 50 ms; if it is still null the task ends as failed
            // at the current offset, and if the sleep is interrupted, step is forced to count and
            // the file is closed with what has already been sent.
            if (block == null) {
                try {
                    Thread.sleep(50);
                    block = Utils.getBlock(startPos, file, block_size);
                    if (block == null) {
                        uploadModle.setStartPot(startPos);
                        uploadModle.setStatus(2);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                    } else {
                        Log.e("upload", "step : " + step + " count : " + count + " startPos : " + startPos + "  bytes : " + block.length + " filesize :" + fileSize);
                        uploadMaterialFile(block);//上传素材
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    step = count;
                    //进度
                    uploadMaterialFinish();
                }
            } else {
                Log.e("upload", "step : " + step + " count : " + count + " startPos : " + startPos + "  bytes : " + block.length + " filesize :" + fileSize);
                uploadMaterialFile(block);//上传素材
            }

        } else if (step >= count) {
            //进度
            uploadMaterialFinish();
        }
    }

    /**
     * 获取上传地址(第一步)
     */
    public void getUploadUrl(final int materialType) {
        //如果是暂停，则不继续往下工作了
        if (checkIsPause()) {
            return;
        }
        // Material type 1 asks for the user's uploader URL; every other type asks for one tied to
        // the task's column id. Both branches treat the answer the same way.
        if (materialType == 1) {
            RxHttpUtils.createApi(UpLoadApi.class)
                    .getUserUploaderUrl()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<String>() {
                        @Override
                        protected void onSuccess(String response) {
                            Log.d("TAG", "上传地址 ： " + response);
                            // The URL arrives as a quoted string; stripping the quote characters
                            // leaves the base to which every later request appends its &type=
                            // parameters.
                            String url = response.replace("\"", "");
                            uploadBaseUrl = url;
                            // An empty URL is handled like a failed request: status 2 with the
                            // current offset, latch released, listener told the task was
                            // interrupted.
                            if (TextUtils.isEmpty(uploadBaseUrl)) {
                                if (context != null) {
                                    ToastUtil.showToast(context, "上传地址获取失败");
                                }
                                uploadModle.setStartPot(startPos);
                                uploadModle.setStatus(2);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                countDownLatch.countDown();
                                progressListener.onInterrupted();
                            } else {
                                // Without a guid the material was never created on the server, so
                                // creation starts; with one, the server is first asked whether it
                                // still exists.
                                if (TextUtils.isEmpty(uploadModle.getGuid())) {
                                    Log.d(TAG, "upload: 素材不存在，需要创建素材");
                                    createMaterial();
                                } else {
                                    isMaterialFile();
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            e.printStackTrace();
                            if (context != null) {
                                ToastUtil.showToast(context, "上传地址获取失败");
                            }
                            uploadModle.setStartPot(startPos);
                            uploadModle.setStatus(2);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            countDownLatch.countDown();
                            progressListener.onInterrupted();
                        }
                    });
        } else {
            RxHttpUtils.createApi(UpLoadApi.class)
                    .getColumnsUploaderUrl(uploadModle.getColumn_id())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<String>() {
                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }

                        @Override
                        protected void onSuccess(String response) {
                            Log.d("TAG", "上传地址 ： " + response);
                            String url = response.replace("\"", "");
                            uploadBaseUrl = url;
                            if (TextUtils.isEmpty(uploadBaseUrl)) {
                                if (context != null) {
                                    ToastUtil.showToast(context, "上传地址获取失败");
                                }
                                uploadModle.setStartPot(startPos);
                                uploadModle.setStatus(2);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                countDownLatch.countDown();
                                progressListener.onInterrupted();
                            } else {
                                if (TextUtils.isEmpty(uploadModle.getGuid())) {
                                    Log.d(TAG, "upload: 素材不存在，需要创建素材");
                                    createMaterial();
                                } else {
                                    isMaterialFile();
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            e.printStackTrace();
                            if (context != null) {
                                ToastUtil.showToast(context, "上传地址获取失败");
                            }
                            uploadModle.setStartPot(startPos);
                            uploadModle.setStatus(2);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            countDownLatch.countDown();
                            progressListener.onInterrupted();
                        }
                    });
        }

    }

    /**
     * 素材创建接口
     */
    public void createMaterial() {
        // The extension is the text after the last dot of the show name, so clip.v2.mp4 gives mp4
        // and a name without a dot is used whole; the server-side name is the material guid plus
        // that extension, built the same way by the later requests.
        String url = uploadBaseUrl
                + "&type=create"
                + "&uri=" + uploadModle.getMaterial_guid() + "." + uploadModle.getShowName().split("\\.")[uploadModle.getShowName().split("\\.").length - 1] + "#url_ignore";
        Log.d("TAG", "createMaterialFile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .uploadCreatMaterial(url)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "createMaterialFile ： " + uploadBaseBean);
                        // Error 0 means success; the returned guid is saved before the next
                        // request so a restart can check it through isMaterialFile.
                        if (uploadBaseBean.getError() == 0) {
                            Log.d(TAG, "onSuccess: 素材创建成功");
                            uploadModle.setGuid(uploadBaseBean.getGuid());
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            // If the server file was created in an earlier run, the tolerant
                            // createFileForSecrityUpload is used; otherwise createMaterialFile,
                            // which treats any error as failure.
                            if (uploadModle.getIsCreatMaterialFile()) {
                                createFileForSecrityUpload();
                            } else {
                                createMaterialFile();
                            }
                        } else {
                            Log.d(TAG, "onSuccess: 素材创建失败");
                            if (context != null) {
                                ToastUtil.showToast(context, "素材创建失败:" + uploadBaseBean.getMessage());
                            }
                            // Clearing the guid makes the next run create the material again
                            // instead of checking it.
                            uploadModle.setGuid("");
                            uploadModle.setStartPot(startPos);
                            uploadModle.setStatus(2);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            progressListener.onInterrupted();
                            countDownLatch.countDown();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d(TAG, "onSuccess: 素材创建失败 ApiException ");
                        uploadModle.setGuid("");
                        uploadModle.setStartPot(startPos);
                        uploadModle.setStatus(2);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                    }
                });
    }

    /**
     * Opens the server-side file for a newly created material with the full size; success starts
     * sending blocks from the stored offset.
     */
    public void createMaterialFile() {
        String url = uploadBaseUrl
                + "&type=createfile"
                + "&guid=" + uploadModle.getGuid()
                + "&filename=" + uploadModle.getMaterial_guid() + "." + uploadModle.getShowName().split("\\.")[uploadModle.getShowName().split("\\.").length - 1]
                + "&totalsize=" + Utils.getFileBytes(uploadModle.getMFilePath()) + "#url_ignore";
        Log.d("TAG", "createMaterialFile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .createMaterialFile(url)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "createMaterialFile ： " + uploadBaseBean);
                        if (uploadBaseBean.getError() == 0) {
                            Log.d(TAG, "onSuccess: 素材文件创建成功");
                            // Marking the file as created makes later runs take the tolerant
                            // createFileForSecrityUpload path.
                            uploadModle.setIsCreatMaterialFile(true);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            upload();
                        } else {
                            Log.d(TAG, "onSuccess: 素材文件创建失败");
                            uploadModle.setIsCreatMaterialFile(false);
                            uploadModle.setStartPot(startPos);
                            uploadModle.setStatus(2);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            countDownLatch.countDown();
                            progressListener.onInterrupted();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.e(TAG, "onSuccess: 素材文件创建失败 ApiException ");
                        uploadModle.setIsCreatMaterialFile(false);
                        uploadModle.setStartPot(startPos);
                        uploadModle.setStatus(2);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                    }
                });
    }

    /**
     * Reopens the server file on a resume; unlike createMaterialFile it never fails the task.
     */
    private void createFileForSecrityUpload() {
        // These guards return without touching the row or the latch.
        if (isCloseFile) {
            return;
        }
        //如果是暂停或者本条任务已经完成，则不继续往下工作了
        if (checkIsPause() || isUploadModleFinished()) {
            return;
        }
        String url = uploadBaseUrl
                + "&type=createfile"
                + "&guid=" + uploadModle.getGuid()
                + "&filename=" + uploadModle.getMaterial_guid() + "." + uploadModle.getShowName().split("\\.")[uploadModle.getShowName().split("\\.").length - 1]
                + "&totalsize=" + Utils.getFileBytes(uploadModle.getMFilePath()) + "#url_ignore";
        Log.d("TAG", "createMaterialFile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .createMaterialFile(url)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "createMaterialFile ： " + uploadBaseBean);
                        // Success and error both mark the file created and continue with upload(),
                        // so a file that already exists on the server does not stop a resumed
                        // upload.
                        uploadModle.setIsCreatMaterialFile(true);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        upload();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d(TAG, "createFileForSecrityUpload-onError: 素材文件创建失败 ApiException ");
                        uploadModle.setIsCreatMaterialFile(true);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        upload();
                    }
                });
    }

    /**
     * Asks whether the guid saved by an earlier run still exists on the server.
     */
    public void isMaterialFile() {
        String url = uploadBaseUrl + "&type=exists"
                + "&guid=" + uploadModle.getGuid() + "#url_ignore";
        Log.d("TAG", "isMaterialFile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .isMaterialLive(url)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "UploadBaseBean ： " + uploadBaseBean);
                        // If it exists the upload resumes through createFileForSecrityUpload at
                        // the stored offset; otherwise the material is created again through
                        // createMaterial.
                        if (uploadBaseBean.getError() == 0) {
                            Log.d(TAG, "onSuccess: 素材存在");
                            createFileForSecrityUpload();
                        } else {
                            Log.d(TAG, "onSuccess: 素材不存在");
                            createMaterial();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d(TAG, "onSuccess: 素材不存在  ApiException ");
                        // Only a failed request ends the task here; a not-found answer leads to
                        // creation instead.
                        uploadModle.setStartPot(startPos);
                        uploadModle.setStatus(2);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                    }
                });
    }

    /**
     * 上传文件分块(第二步)
     */
    public void uploadMaterialFile(final byte[] bytes) {
        // Once the close has been sent, a late block write is dropped.
        if (isCloseFile) {
            return;
        }
        //如果是暂停，则不继续往下工作了
        if (checkIsPause()) {
            return;
        }
        // offset and size tell the server where this block goes; startPos is not advanced until
        // success, so a block resent after a failure lands in the same place.
        String url = uploadBaseUrl + "&type=writefile"
                + "&guid=" + uploadModle.getGuid()
                + "&filename=" + uploadModle.getMaterial_guid() + "." + uploadModle.getShowName().split("\\.")[uploadModle.getShowName().split("\\.").length - 1]
                + "&offset=" + startPos
                + "&size=" + bytes.length + "#url_ignore";
        Log.d("TAG", "uploadMaterialFile: bytes.length: " + bytes.length + " offset : " + startPos + "  bytes  :  " + bytes.toString());
        // The block is written to a temporary file named by guid and step under external storage
        // and sent as a multipart part named after the step; the file is deleted once the server
        // answers.
        File upload_file = Utils.readBin2Image(bytes, Environment.getExternalStorageDirectory().getPath() + "/bolck/" + uploadModle.getGuid() + "_" + step);
        Log.d("TAG", "uploadMaterialFile: upload_file path: " + upload_file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), upload_file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("ParameterName_" + step, uploadModle.getMaterial_guid() + "."
                + uploadModle.getShowName().split("\\.")[uploadModle.getShowName().split("\\.").length - 1], requestBody);
        RxHttpUtils.createApi(UpLoadApi.class)
                .uploadMaterial(url, body)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "UploadBaseBean ： " + uploadBaseBean.toString());
                        if (uploadBaseBean.getError() == 0) {
                            Log.d(TAG, "onSuccess: 素材上传成功");
                            delFile(Environment.getExternalStorageDirectory().getPath() + "/bolck/" + uploadModle.getGuid() + "_" + step);
                            // Progress counts this block as done: with startPos 10 MB, a 10 MB
                            // block and a 25 MB file, 100 * 20 / 25 = 80. Multiplying before
                            // dividing keeps the integer result from dropping to zero.
                            progress = (int) ((100 * (startPos + bytes.length)) / fileSize);//计算进度
                            Log.d(TAG, "progress: " + progress + "startPos  : " + startPos + "  bytes.length  " + bytes.length + " fileSize: " + fileSize);
                            // startPos and step advance only here, after the server accepted the
                            // block, so the stored offset never runs ahead of what was written.
                            startPos += bytes.length;
                            step++;
                            Log.d("TAG", "onSuccess: bytes.length: " + bytes.length + " offset : " + startPos);
                            // The pause check comes after advancing, so a pause saves the offset
                            // past this block and the block is not sent again.
                            if (!checkIsPause()) {
                                uploadModle.setStartPot(startPos);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                progressListener.onProgressChange(progress);//进度更新
                                upload();
                            } else {
                                uploadModle.setStartPot(startPos);
                                uploadModle.setStatus(3);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                progressListener.onPause();
                                countDownLatch.countDown();
                            }
                        } else {
                            // A non-zero error keeps the old offset; the task ends as failed, or
                            // as paused when a pause was requested meanwhile.
                            Log.d(TAG, "onSuccess: 素材上传失败");
                            delFile(Environment.getExternalStorageDirectory().getPath() + "/bolck/" + uploadModle.getGuid() + "_" + step);
                            if (!checkIsPause()) {
                                uploadModle.setStartPot(startPos);
                                uploadModle.setStatus(2);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                countDownLatch.countDown();
                                progressListener.onInterrupted();
                            } else {
                                uploadModle.setStartPot(startPos);
                                uploadModle.setStatus(3);
                                SQLiteUtils.getInstance().updateUpload(uploadModle);
                                progressListener.onPause();
                                countDownLatch.countDown();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d(TAG, "onSuccess: 素材上传失败  ApiException ");
                        delFile(Environment.getExternalStorageDirectory().getPath() + "/bolck/" + uploadModle.getGuid() + "_" + step);
                        uploadModle.setStartPot(startPos);
                        if (!checkIsPause()) {
                            uploadModle.setStatus(2);
                        } else {
                            uploadModle.setStatus(3);
                        }
                        // A message saying the file does not exist also shows a toast asking the
                        // user to refresh and upload again.
                        if (e.getMessage().contains("文件不存在")) {
                            if (context != null) {
                                ToastUtil.showToast(context, "文件上传异常，请刷新重新上传！");
                            }
                        }
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        progressListener.onInterrupted();
                        countDownLatch.countDown();
                    }
                });
    }

    public String getGuid() {
        // A random UUID with its dashes removed and letters upper-cased, giving 32 hexadecimal
        // characters.
        String s = String.valueOf(UUID.randomUUID());
        return s.replaceAll("-", "").toUpperCase();
    }

    /**
     * 完成片上传
     */
    public void uploadMaterialFinish() {
        //如果是暂停或者本条任务已经完成，则不继续往下工作了
        if (isUploadModleFinished() || checkIsPause()) {
            return;
        }
        // Set before the request so block writes and file creation still in flight return instead
        // of acting after the close.
        isCloseFile = true;
        String url = uploadBaseUrl + "&type=close"
                + "&guid=" + uploadModle.getGuid() + "#url_ignore";
        Log.d("TAG", "isExistFile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .uploadMaterialFinish(url, 120)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "UploadBaseBean ： " + uploadBaseBean);
                        if (uploadBaseBean.getError() == 0) {
                            // The id returned by close is kept as MaterialID; replaceMaterial
                            // sends it as source_id and materialLastUpload as mobject_id.
                            uploadModle.setMaterialID(uploadBaseBean.getId());
                            // Status 5 and full progress are written only when no pause was
                            // requested; a paused task keeps its status yet still goes on to the
                            // final step.
                            if (!checkIsPause()) {
                                progressListener.onProgressChange(100);//进度更新
                                uploadModle.setStatus(5);//先更改为第三方完成后的状态再更新
                            }
                            // Setting isFirstloadSuce makes a later constructor call skip straight
                            // to the final step.
                            uploadModle.setIsFirstloadSuce(true);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            Log.d(TAG, "UploadBaseBean ： 完成创建成功");
                            //上传素材接口（完成后）
                            if (uploadModle.getReplaceId() == 0) {
                                materialLastUpload();
                            } else {
                                replaceMaterial();
                            }
                        } else {
                            Log.d(TAG, "UploadBaseBean ： 完成创建失败");
                            // A failed close resets the offset to 0 and clears isFirstloadSuce, so
                            // the next run sends the whole file again.
                            uploadModle.setStartPot(0);
                            uploadModle.setStatus(2);
                            uploadModle.setIsFirstloadSuce(false);
                            SQLiteUtils.getInstance().updateUpload(uploadModle);
                            countDownLatch.countDown();
                            progressListener.onInterrupted();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.e(TAG, "UploadBaseBean ： 完成创建失败 ApiException:::" + e.getMessage());
                        uploadModle.setStartPot(0);
                        // The row is re-read for each pause check, so the stored status and the
                        // listener call both follow the pause state at that moment.
                        if (checkIsPause()) {
                            uploadModle.setStatus(3);
                        } else {
                            uploadModle.setStatus(2);
                        }
                        uploadModle.setIsFirstloadSuce(false);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        if (checkIsPause()) {
                            progressListener.onPause();
                        } else {
                            progressListener.onInterrupted();
                        }
                        countDownLatch.countDown();

                    }
                });
    }

    /**
     * 获取剪辑素材MD5
     */
    public void getMd5() {
        // Sends a checkfile request with the guid and the show name filtered by FileUtils; both
        // callbacks only log.
        String url = uploadBaseUrl + "&type=checkfile"
                + "&guid=" + uploadModle.getGuid()
                + "&filename=" + FileUtils.filterSpecialChar(uploadModle.getShowName());
        Log.d("TAG", "checkfile: url: " + url);
        RxHttpUtils.createApi(UpLoadApi.class)
                .uploadGetMd5(url)
                .compose(Transformer.<UploadBaseBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected void onSuccess(UploadBaseBean uploadBaseBean) {
                        Log.d("TAG", "UploadBaseBean ： " + uploadBaseBean.toString());
                        Log.d("TAG", " ********* MD5 : *********  " + md5);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d("TAG", "UploadBaseBean ： 获取素材md5码 ApiException");
                    }
                });
    }

    /**
     * 素材替换请求
     */
    public void replaceMaterial() {
        HashMap<String, Object> map = new HashMap<>();
        // source_id is the id returned by the close step and target_id the media item being
        // replaced.
        map.put("source_id", uploadModle.getMaterialID());//上个接口返回的id
        map.put("target_id", uploadModle.getReplaceId());//被替换的媒资ID
        RxHttpUtils.createApi(UpLoadApi.class)
                .replaceMaterial(map)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // A successful replacement finishes the task with status 1.
                        uploadModle.setStatus(1);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onFinish(uploadModle);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // On failure the status returns to 5 while isFirstloadSuce stays true, so
                        // the next run retries only the replacement.
                        uploadModle.setStatus(5);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                    }
                });
    }


    /**
     * 上传素材接口（完成后）
     */
    public void materialLastUpload() {
        //如果是暂停或者本条任务已经完成，则不继续往下工作了
        if (isUploadModleFinished()) {
            countDownLatch.countDown();
            return;
        }
        if (checkIsPause()) {
            uploadModle.setStatus(3);
            SQLiteUtils.getInstance().updateUpload(uploadModle);
            progressListener.onPause();
            countDownLatch.countDown();
            return;
        }
        // Builds a request with one media entry for this file, using the show name as both name
        // and keywords and an empty description.
        UploadEntity mUploadEntity = new UploadEntity();
        mUploadEntity.setColumn_id(uploadModle.getColumn_id());
        mUploadEntity.setSource(uploadModle.getSource());
        List<UploadEntity.MediaBean> mediaBeanList = new ArrayList<>();
        UploadEntity.MediaBean mediaBean = new UploadEntity.MediaBean();
        mediaBean.setMobject_id(uploadModle.getMaterialID());
        mediaBean.setPrivacy(uploadModle.getMiji());
        mediaBean.setFolder_id(uploadModle.getFolderID());
        mediaBean.setName(uploadModle.getShowName());
        mediaBean.setKey_words(uploadModle.getShowName());
        mediaBean.setDescription("");
        mediaBeanList.add(mediaBean);
        mUploadEntity.setMedia(mediaBeanList);
        RxHttpUtils.createApi(UpLoadApi.class)
                .upload(setRequestBody(mUploadEntity))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (context != null) {
                            ToastUtil.showToast(context, "上传成功");
                        }
                        // The response is read as a JSON object whose keys are walked in order;
                        // the last key and its string value are kept, the key as media id and the
                        // value as success id.
                        String value = "";
                        String key = null;
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(s);
                            Iterator<String> iterator = jsonObject.keys();
                            //遍历所有key
                            while (iterator.hasNext()) {
                                key = iterator.next();
                                value = (String) jsonObject.get(key);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "materialLastUpload---onSuccess: " + value + " key :  " + key + "---filename--:" + uploadModle.getShowName());
                        // The kept key must parse as a long.
                        long mediaId = Long.valueOf(key);
                        uploadModle.setMediaID(mediaId);
                        uploadModle.setSuccessID(value);
                        uploadModle.setUploadSuccessTime(System.currentTimeMillis());
                        uploadModle.setStatus(1);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        // The row is read back after the update; the latch and onFinish run only
                        // when the stored media id is positive.
                        List<UploadModle> items = SQLiteUtils.getInstance().selectItem(uploadModle.getId());
                        long mediaID = 0;
                        if (items != null && items.size() > 0) {
                            mediaID = items.get(0).getMediaID();
                        }
                        if (mediaID > 0) {
                            countDownLatch.countDown();
                            Log.d(TAG, "materialLastUpload--onThreadFinish: 下载成功---status---1--id--" + uploadModle.getId());
                            progressListener.onFinish(uploadModle);
                        }
                        // For sources other than media, a broadcast with action
                        // material_upload_success carrying the source and file mark goes out when
                        // checkSuccessSjFile reports true for that mark.
                        if (!uploadModle.getSource().equals("media")) {
                            if (SQLiteUtils.getInstance().checkSuccessSjFile(uploadModle.getUpFileMark())) {
                                Log.e(TAG, "onSuccess: 发送回调");
                                Intent intent = new Intent();
                                intent.setAction("material_upload_success");
                                intent.putExtra("source", uploadModle.getSource());
                                intent.putExtra("fileMark", uploadModle.getUpFileMark());
                                if (context != null) {
                                    context.sendBroadcast(intent);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        e.printStackTrace();
                        Log.d(TAG, "materialLastUpload---onError:" + e.getMessage());
                        // Status 5 keeps the task retryable at this final step, as in
                        // replaceMaterial.
                        uploadModle.setStatus(5);
                        SQLiteUtils.getInstance().updateUpload(uploadModle);
                        countDownLatch.countDown();
                        progressListener.onInterrupted();
                        if (context != null) {
                            ToastUtil.showToast(context, "素材通知失败！");
                        }
                    }
                });
    }

    /**
     * 设置Json参数
     *
     * @param mUploadEntity java类
     */
    protected RequestBody setRequestBody(UploadEntity mUploadEntity) {
        // Serializes the entity with Gson and sends it as a UTF-8 JSON body.
        Gson gson = new Gson();
        String json = gson.toJson(mUploadEntity);
        Log.d("TAG", "参数：" + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public void delFile(String fileName) {
        try {
            // Deletes one temporary block file; the result of delete is ignored and any exception
            // is printed and swallowed, so cleanup never changes the upload's outcome.
            String filePath = fileName.toString();
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            System.out.println("删除文件操作出错");
            e.printStackTrace();

        }

    }

}
