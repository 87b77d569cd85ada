/*
 * Uploads one queued file for a CMS pool and registers it with the server, starting the whole flow
 * from the constructor. The constructor fetches a picture or video upload base URL; its callback
 * stores that URL and calls checkIsNetFile, which picks the next step from the persisted model. A
 * local file is split into 512 KiB blocks and sent one by one, each block's success callback
 * starting the next. A network file is fetched by the server while a Timer polls its progress.
 * Every path ends in success, failure or pause, which persists the model, counts down the shared
 * latch and notifies the listener.
 */
package com.ds.cms.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ds.cms.CmsApp;
import com.ds.cms.api.CmsApi;
import com.ds.cms.business.CmsFileManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsCreatPicBean;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUploadFileResultBean;
import com.ds.cms.entity.CmsUploadProgressBean;
import com.ds.cms.entity.CmsUploadVideoEntity;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.GsonUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CmsUploadManager {
    public String TAG = "TAG";
    private CmsUploadModle uploadModle;
    private Context context;
    private OnThreadResultListener progressListener;
    private CountDownLatch countDownLatch;
    /**
     * Block length in bytes: 1024 * 512 = 524288. The chunk count, the step index and the resume
     * offset are all derived from it.
     */
    private int block_size = 1024 * 512;
    public volatile boolean isUpload = true;
    public int fileType;
    public String errorMsg = "";
    public String uploadBaseUrl = "";
    /**
     * Static, so these hold the values of the most recently constructed manager and are shared by
     * every instance.
     */
    public static String mUrl;
    public static long mPoolId;
    /**
     * Global pause switch, checked by upload() next to the per-item pause flags from the database.
     */
    public static boolean isPause;
    /**
     * Polls the server-side progress of a network file upload.
     */
    public Timer timer;
    /**
     * Scheduled only by UploadNetFileToTmp; getNetUploadProgress cancels the timer and sets it to
     * null once the server reports the full size.
     */
    public TimerTask task = new Task();

    /**
     * Construction starts the upload: the URL request sent here leads, through setUrlData, to
     * checkIsNetFile without any further call from the caller. MIME type 0 selects the picture
     * upload URL; any other value selects the video one.
     */
    public CmsUploadManager(Context context, CmsUploadModle modle, CountDownLatch countDownLatch, OnThreadResultListener progressListener) {
        this.context = context;
        this.uploadModle = modle;
        this.countDownLatch = countDownLatch;
        this.progressListener = progressListener;
        mPoolId = modle.getPoolId();
        mUrl = modle.getMFilePath();
        fileType = modle.getMimeType();
        if (fileType == 0) {
            getPicUploadPath();
        } else {
            getVideoUploadPath();
        }
    }

    /**
     * Upload type 0 is a file read from disk; any other type is a URL the server fetches itself.
     * An empty upload name means no server file exists yet. For a local file that has a name, a
     * nonzero CMS id means it was already registered, so it succeeds at once; otherwise the server
     * file is checked so the upload can resume. For a network file that has a name, only the CMS
     * record is left to create.
     */
    public void checkIsNetFile() {
        if (uploadModle.getUploadType() == 0) {
            if (TextUtils.isEmpty(uploadModle.getUploadName())) {
                creatFile();
            } else {
                if (uploadModle.getCmsId() != 0) {
                    setSuccessData();
                } else {
                    checkIsFileAlive();
                }
            }
        } else {
            if (TextUtils.isEmpty(uploadModle.getUploadName())) {
                UploadNetFileToTmp();
            } else {
                if (fileType == 0) {
                    cmsCreatPicFile();
                } else {
                    cmsCreatVideoFile();
                }
            }
        }

    }
    /**
     * Reads the item's current row again, so a pause saved elsewhere is seen here. It returns true
     * if the row's pause flag is set or if CmsApp.modleMap maps the row's guid to true.
     */
    public boolean checkIsPause() {
        List<CmsUploadModle> list = CmsSQLiteUtils.getInstance().selectItem(uploadModle.getId());
        Log.i(TAG, "checkIsPausehh: " + uploadModle.getPoolId() + "   " + list.size() + "     " + uploadModle.getId() + "   "+list.get(0).getIsPause());
        Log.i(TAG, "checkIsPause: " +  CmsApp.modleMap.get(list.get(0).getGuid()));
        if (list.get(0).getIsPause()) {
            return true;
        } else if (CmsApp.modleMap.get(list.get(0).getGuid())) {
            return true;
        }
        return false;
    }

    public void getPicUploadPath() {
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .getUploadPicUrl(Constants.getToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        if (url != null) {
                            setUrlData(url);
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        setFailData();

                    }
                });
    }

    public void getVideoUploadPath() {
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .getUploadVideoUrl(Constants.getToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        if (url != null) {
                            setUrlData(url);
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        setFailData();

                    }
                });
    }

    /**
     * The response arrives as a quoted string, so the quotes are stripped. The first URL received
     * is saved to the model and the database; later runs reuse that saved URL, so a resumed upload
     * keeps writing through the same base URL. blockFile has to run before checkIsNetFile because
     * the upload steps read its fields.
     */
    public void setUrlData(String str) {
        String s = str.replace("\"", "");
        if (TextUtils.isEmpty(uploadModle.getUploadPath())) {
            uploadModle.setUploadPath(s);
            uploadBaseUrl = s;
            CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
        } else {
            uploadBaseUrl = uploadModle.getUploadPath();
        }
        if (uploadModle.getUploadType() == 0) {
            blockFile();
        }
        checkIsNetFile();
    }

    /**
     * Chunk state shared by blockFile, upload and upLoadFile; startPos is the byte offset of the
     * next block and step is its index.
     */
    long fileSize;
    String md5;
    long startPos;
    int count;
    int step;
    int progress;
    File file;

    public void blockFile() {
        fileSize = Utils.getFileBytes(uploadModle.getMFilePath());
        md5 = Utils.getFileMD5(new File(uploadModle.getMFilePath()));
        startPos = uploadModle.getStartPot();
        // Ceiling division. For example, fileSize 1200000 gives 2 full blocks plus a remainder of
        // 151424 bytes, so count is 3.
        count = (int) ((fileSize % block_size == 0) ? (fileSize / block_size) : (fileSize / block_size) + 1);
        // The resume point is turned into a block index. A saved startPos of 1048576 gives step 2,
        // so blocks 0 and 1 are not sent again.
        step = (int) (startPos / block_size);
        file = new File(uploadModle.getMFilePath());
    }

    /**
     * Sends one block, or finishes when step has reached count. Each successful block calls this
     * again from its own callback, so the blocks go out one after another and never in parallel.
     * If a pause is seen first, the position is saved and the pause path runs.
     */
    public void upload() {
        if (!checkIsPause() && !isPause) {
            Log.d(TAG, "upload: step : " + step + "  count :  " + count + " startPos : " + startPos + " filesize :" + fileSize);
            if (step < count) {
                Log.d(TAG, "upload: step : " + step + "  count :  " + count);
                byte[] bytes = Utils.getBlock(startPos, file, block_size);
                // A null block is treated as the end of the file, and the upload is finalised.
                if (bytes == null) {
                    step += 1;
                    finishUpload();
                } else {
                    Log.e("upload", "step : " + step + " count : " + count + " startPos : " + startPos + "  bytes : " + bytes.length + " filesize :" + fileSize);
                    upLoadFile(bytes);
                }
            } else if (step >= count) {
                finishUpload();
            }
        } else {
            setPauseData();
        }
    }

    ArrayList<byte[]> arrayList = new ArrayList<>();

    /**
     * Saves the current offset and clears the need-stop flag, then releases the latch without
     * calling any listener method.
     */
    public void setNeedStopData() {
        uploadModle.setStartPot(startPos);
        uploadModle.setNeedStop(false);
        CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
        countDownLatch.countDown();
    }

    /**
     * Status 3 marks a paused item. The saved startPos is where blockFile resumes on the next run.
     */
    public void setPauseData() {
        uploadModle.setStartPot(startPos);
        uploadModle.setStatus(3);
        uploadModle.setIsPause(true);
        CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
        countDownLatch.countDown();
        progressListener.onPause();
    }

    /**
     * Status 2 marks a failure. The offset is saved as well, so any reset to 0 made just before
     * this call is the value that gets persisted.
     */
    public void setFailData() {
        uploadModle.setStartPot(startPos);
        uploadModle.setStatus(2);
        CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
        sendBrocast(CmsUploadResultConst.CMS_UPLOAD_FILE_FAIL, uploadModle.getPoolId(), uploadModle.getMFilePath());
        countDownLatch.countDown();
        progressListener.onInterrupted();
    }

    /**
     * Status 1 marks success. The per-file success broadcast is sent only while isAllFinish
     * reports that the pool is not yet complete.
     */
    public void setSuccessData() {
        uploadModle.setStatus(1);
        CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
        if (!CmsSQLiteUtils.getInstance().isAllFinish(uploadModle.getPoolId())) {
            sendBrocast(CmsUploadResultConst.CMS_UPLOAD_FILE_SUCCESS, uploadModle.getPoolId(), uploadModle.getMFilePath());
        }
        countDownLatch.countDown();
        progressListener.onFinish();
    }

    /**
     * Receivers get the pool id under "poolId" and the local path under "url".
     */
    public void sendBrocast(String action, long id, String url) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("poolId", id);
        intent.putExtra("url", url);
        context.sendBroadcast(intent);
    }

    /**
     * Loads the pool's CMS detail, puts the given server id on the media entry that matches this
     * item's local path, and saves the detail again.
     */
    public void changeData(long id) {
        CmsDetailBean cms = CmsFileManager.getInstance(context).getCms(uploadModle.getPoolId());
        cms.getUploadData().getMediaByUrl(uploadModle.getUrl());
        cms.getUploadData().replaceIdByUrl(id, uploadModle.getMFilePath());
        CmsFileManager.getInstance(context).modifyCms(cms);
    }

    /**
     * Stores the server's file name, relative path and temp URL and persists the whole model,
     * including any startPot set just before the call. Later URLs use the name, and the CMS path
     * is built as relativepath + name.
     */
    public void setSucResultData(CmsUploadFileResultBean bean) {
        uploadModle.setUploadName(bean.getName());
        uploadModle.setRelativepath(bean.getRelativepath());
        uploadModle.setTmpUrl(bean.getTmp_url());
        CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
    }

    /**
     * 上传网络文件到临时目录
     */
    public void UploadNetFileToTmp() {
        // Sends the source URL and the guid. Progress polling starts right after the request is
        // made, at 0 ms delay and then every 2000 ms, using the same guid to ask about this
        // transfer.
        String url = uploadBaseUrl + "#url_ignore";
        Log.d("TAG", "UploadNetFileToTmp: url: " + url);
        HashMap<String, Object> param = new HashMap<>();
        param.put("url", uploadModle.getMFilePath());
        param.put("guid", uploadModle.getGuid());
        timer = new Timer();
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .UploadNetFile(url, 600,param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        // isOK 1 means the server accepted the file; its CMS record is created
                        // here if progress polling has already finished.
                        if (bean.getIsOK() == 1) {
                            setSucResultData(bean);
                            if (timer == null) {
                                if (fileType == 0) {
                                    cmsCreatPicFile();
                                } else {
                                    cmsCreatVideoFile();
                                }
                            }
                        } else {
                            stopTimer();
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        stopTimer();
                        setFailData();
                    }
                });
        timer.schedule(task, 0, 2000);
    }

    private boolean stopTimer() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }

    /**
     * Each tick sends one progress request; the responses arrive on whatever scheduler
     * Transformer.switchSchedulers sets.
     */
    public class Task extends TimerTask {
        @Override
        public void run() {
            Log.d("TAG", "time: timer1");
            Log.d("TAG", "getNetUploadProgress: Task: " + task);
            getNetUploadProgress();
        }
    }

    /**
     * Reports server-side progress for a network file. Once current_size reaches total_size,
     * polling stops and 100 is reported. The CMS record is created here only if the upload name is
     * already known, meaning UploadNetFileToTmp's response has arrived.
     */
    public void getNetUploadProgress() {
        String url = uploadBaseUrl + "&type=progress&guid=" + uploadModle.getGuid() + "#url_ignore";
        Log.d("TAG", "getNetUploadProgress: url: " + url);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .getUploadProgress(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadProgressBean>() {
                    @Override
                    protected void onSuccess(CmsUploadProgressBean bean) {
                        if (bean.getCurrent_size() >= bean.getTotal_size()) {
                            // An answer that arrives after polling stopped does nothing more.
                            if (!stopTimer()) {
                                return;
                            }
                            progressListener.onProgressChange(100);
                            uploadModle.setProgress(100);
                            if (!TextUtils.isEmpty(uploadModle.getUploadName())) {
                                if (fileType == 0) {
                                    cmsCreatPicFile();
                                } else {
                                    cmsCreatVideoFile();
                                }
                            }
                        } else {
                            uploadModle.setStatus(0);
                            // Integer percentage from the long sizes. For example, current 300 and
                            // total 1200 give 300 * 100 / 1200 = 25. Status 0 marks the item as in
                            // progress.
                            uploadModle.setProgress(Integer.parseInt("" + (bean.getCurrent_size() * 100 / bean.getTotal_size())));
                            CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
                            progressListener.onProgressChange(Integer.parseInt("" + (bean.getCurrent_size() * 100 / bean.getTotal_size())));
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        // Polling stops; while the fetch request is still pending its answer
                        // decides the outcome, so only a file already accepted fails here.
                        if (stopTimer() && !TextUtils.isEmpty(uploadModle.getUploadName())) {
                            setFailData();
                        }

                    }
                });
    }

    /**
     * Asks whether the server file named in the model still exists. If it does, the upload resumes
     * from the saved offset through upload(). If the server says no, a new server file is created.
     */
    public void checkIsFileAlive() {
        String url = uploadBaseUrl + "&type=fileexists&filename=" + uploadModle.getUploadName() + "#url_ignore";
        Log.d("TAG", "checkIsFileAlive: url: " + url);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .checkFileAlive(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        if (bean.getIsOK() == 1) {
                            setSucResultData(bean);
                            upload();
                        } else {
                            startPos = 0;
                            step = 0;
                            creatFile();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        if (ex.getMessage() != null) {
                            // When the error text says the file does not exist, the name is
                            // cleared and the offset reset, so setFailData persists a clean state
                            // and the next attempt creates a new file from byte 0.
                            if (ex.getMessage().contains("不存在")) {
                                uploadModle.setUploadName("");
                                startPos = 0;
                            }
                        }
                        setFailData();

                    }
                });
    }

    /**
     * The extension is the last dot-separated part of the local name, so "clip.mp4" gives "mp4"; a
     * name with no dot is used whole. The size sent is the current length of the file on disk.
     */
    public void creatFile() {
        String filename = uploadModle.getMFileName();
        String split[] = filename.split("\\.");
        String fileext = split[split.length - 1];
        String url = uploadBaseUrl + "&type=createfile&fileext=" + fileext + "&filesize="
                + Utils.getFileBytes(uploadModle.getMFilePath()) + "#url_ignore";
        Log.d("TAG", "checkIsFileAlive: url: " + url);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .creatFile(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        if (bean.getIsOK() == 1) {
                            setSucResultData(bean);
                            upload();
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        setFailData();

                    }
                });
    }

    /**
     * The block is written to a temp file on external storage named by guid and step, then sent as
     * multipart. The URL carries the target name, the offset and the block size, so the server
     * knows where to place the bytes.
     */
    public void upLoadFile(final byte[] bytes) {
        String url = uploadBaseUrl + "&type=writefile&filename=" + uploadModle.getUploadName() + "&pos=" + startPos + "&size=" + bytes.length + "#url_ignore";
        Log.d("TAG", "uploadMaterialFile: bytes.length: " + bytes.length + " offset : " + startPos + "  bytes  :  " + bytes.toString());
        File upload_file = Utils.readBin2Image(bytes, Environment.getExternalStorageDirectory().getPath()+"/bolck/"+uploadModle.getGuid()+"_"+step);
        Log.d("TAG", "uploadMaterialFile: upload_file path: " + upload_file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), upload_file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("ParameterName_" + step, uploadModle.getUploadName(), requestBody);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .uploadFile(url, body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        if (bean.getIsOK() == 1) {
                            // The temp file is removed only after the server accepts the block; on
                            // failure it is left in place.
                            delFile(Environment.getExternalStorageDirectory().getPath()+"/bolck/"+uploadModle.getGuid()+"_"+step);
                            // Progress counts this block as done before startPos moves. For
                            // example, startPos 524288, a block of 524288 and fileSize 1200000
                            // give 1048576 * 100 / 1200000 = 87.
                            progress = (int) ((startPos + bytes.length) * 100 / fileSize);
                            Log.d(TAG, "progress: " + progress + "startPos  : "+startPos +"  bytes.length  " + bytes.length +" fileSize: " +fileSize);
                            progressListener.onProgressChange(progress);
                            // The offset and step advance only after the block is acknowledged,
                            // and setSucResultData then persists the new startPot. A failure
                            // before this point resends the same block on the next run.
                            startPos += bytes.length;
                            step += 1;
                            uploadModle.setStartPot(startPos);
                            setSucResultData(bean);
                            if (!checkIsPause()) {
                                upload();
                            } else {
                                setPauseData();
                            }
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        setFailData();

                    }
                });
    }

    /**
     * Tells the server all blocks are written; if that succeeds, the CMS record is created. The
     * checksum request is sent right after this request is made, without waiting for its result.
     */
    public void finishUpload() {
        String url = uploadBaseUrl + "&type=uploadover&cancelflag=&filename=" + uploadModle.getUploadName() + "#url_ignore";
        Log.d("TAG", "checkIsFileAlive: url: " + url);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .finishUploadFile(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        if (bean.getIsOK() == 1) {
                            setSucResultData(bean);
                            if (fileType == 0) {
                                cmsCreatPicFile();
                            } else {
                                cmsCreatVideoFile();
                            }
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        if (ex.getMessage() != null) {
                            // If the server reports the file as not valid, the name and offset are
                            // reset so the next run uploads from scratch.
                            if (ex.getMessage().contains("不是一个合法")) {
                                uploadModle.setUploadName("");
                                startPos = 0;
                            }
                        }
                        setFailData();
                    }
                });
        getFileMd5();
    }

    /**
     * Only logs the server's check result next to the local MD5 computed in blockFile; the outcome
     * of the upload does not depend on it.
     */
    public void getFileMd5() {
        String url = uploadBaseUrl + "&type=checkfile&filename=" + uploadModle.getUploadName() + "#url_ignore";
        Log.d("TAG", "checkIsFileAlive: url: " + url);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .getFileMd5(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsUploadFileResultBean>() {
                    @Override
                    protected void onSuccess(CmsUploadFileResultBean bean) {
                        if (bean.getIsOK() == 1) {
                            Log.d("TAG", "CmsUploadFileResultBean ： " + bean.toString());
                            Log.d("TAG", " ********* MD5 : *********  " + md5);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * Creates the picture's CMS record from the uploaded file's relative path and name, then
     * stores the returned id and url. A saved nonzero id lets checkIsNetFile skip straight to
     * success on a later run.
     */
    public void cmsCreatPicFile() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("name", uploadModle.getUploadName());
        param.put("path", uploadModle.getRelativepath() + uploadModle.getUploadName());
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .cmsCreatPic(Constants.getToken(),param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsCreatPicBean>() {
                    @Override
                    protected void onSuccess(CmsCreatPicBean bean) {
                        if (bean != null) {
                            uploadModle.setCmsId(bean.getId());
                            uploadModle.setUrl(bean.getUrl());
                            CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
                            setSuccessData();
                        } else {
                            setFailData();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        // Any failure to register clears the name and offset, so the next run
                        // uploads the file again from the start.
                        uploadModle.setUploadName("");
                        startPos = 0;
                        setFailData();
                    }
                });
    }

    /**
     * Builds the video record from the model's category, introduction, overlay, title and the
     * single uploaded path. The server returns the new id as a string, which is parsed to a long.
     */
    public void cmsCreatVideoFile() {
        CmsUploadVideoEntity entity = new CmsUploadVideoEntity();
        entity.setCategory_id(uploadModle.getCategoryId());
        entity.setIntroduction(uploadModle.getIntroduction());
        entity.setOverlay_id(uploadModle.getOverlayId());
        entity.setTitle(uploadModle.getTitle());
        List<String> paths = new ArrayList<>();
        paths.add(uploadModle.getRelativepath() + uploadModle.getUploadName());
        entity.setPaths(paths);
        RxHttpUtils
                .createApi("cms", CmsApi.class)
                .cmsCreatVideo(Constants.getToken(), setRequestBody(entity))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String id) {
                        if (id != null) {
                            uploadModle.setCmsId(Long.parseLong(id));
                            CmsSQLiteUtils.getInstance().updateUpload(uploadModle);
                            setSuccessData();
                        } else {
                            setFailData();
                        }
                    }
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        uploadModle.setUploadName("");
                        startPos = 0;
                        setFailData();
                    }
                });
    }

    /**
     * Serialises the entity with Gson and sends it as a UTF-8 JSON body.
     */
    protected RequestBody setRequestBody(CmsUploadVideoEntity entity) {
        String jsonStr = GsonUtil.getGson().toJson(entity);
        Log.d("TAG", "参数：" + jsonStr);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * The result of delete() is not checked; exceptions are caught and printed, so a failed delete
     * never breaks the block chain.
     */
    public void delFile(String filePath) {
        try {
            java.io.File myDelFile = new java.io.File(filePath);
            myDelFile.delete();
        } catch (Exception e) {
            System.out.println("删除文件操作出错");
            e.printStackTrace();
        }
    }
}
