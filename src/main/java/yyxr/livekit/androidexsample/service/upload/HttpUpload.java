/*
 * Streams encoder output to a remote file server in chunks, one server file per media segment. The
 * native output helper calls write and seek: write tags each buffer with the current logical
 * offset and the current upload target, then queues it, and seek moves that offset. A single
 * CustomerThread drains the queue. It merges chunks whose offsets move forward into uploads of
 * about 1 MiB, and uploads a chunk straight away when its offset does not move forward.
 * createMedia closes the current server file, registers it with the column's material library,
 * resets offsets and asks createUploadBean for a new target. A target must be set through
 * setUploadBean or createUploadBean before write; failures are reported on RxBus as
 * WriteFailedEvent.
 */
package yyxr.livekit.androidexsample.service.upload;

import android.util.Log;

import com.ds.core.utils.LogUtil;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.google.gson.Gson;

import io.reactivex.exceptions.Exceptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import yyxr.livekit.androidexsample.api.LiveKitApi;
import yyxr.livekit.androidexsample.entity.livepush.GuidModel;
import yyxr.livekit.androidexsample.entity.livepush.MediaModel;
import yyxr.livekit.androidexsample.entity.livepush.SendData;
import yyxr.livekit.androidexsample.entity.livepush.UploadBaseBean;
import yyxr.livekit.androidexsample.entity.livepush.UploadBean;
import yyxr.livekit.androidexsample.entity.livepush.WriteFailedEvent;
import yyxr.livekit.androidexsample.service.encode.LivekitEncoder;
import yyxr.livekit.jni.LiveOpenOutputHelper;
import yyxr.livekit.jni.livekit;

public class HttpUpload extends LiveOpenOutputHelper {
    final String TAG = HttpUpload.class.getSimpleName();
    /**
     * Logical write position in the output stream: write advances it and seek sets it, both while
     * holding currentOffsetLock. createMedia resets it to 0 under the same lock.
     */
    private long currentOffset = 0;
    /**
     * Shared with the worker and limited to 500 entries; write blocks in put when the queue is
     * full, so the encoder stalls until the worker catches up.
     */
    private BlockingQueue<SendData> blockingQueue = new ArrayBlockingQueue<SendData>(500);
    private Lock currentOffsetLock;//控制写入时的同步问题
    private long columnId;//栏目对应id
    private long clipTime;//文件分段时间
    private long timestamp;
    private String fileName;//推流素材名称
    /**
     * Current server upload target (address, server guid, material guid, file name). Null means
     * there is no target, and write then stops the worker instead of queuing.
     */
    UploadBean uploadBean;
    volatile CustomerThread uploadThread;
    /**
     * Set by shutDownThreads; a worker that has ended is then not started again.
     */
    private volatile boolean shutDown = false;

    /**
     * The worker starts at once and blocks in take until the first write queues data.
     */
    public HttpUpload(long columnId, String fileName, long clipTime) {
        this.columnId = columnId;
        this.clipTime = clipTime;

        this.fileName = fileName;
        currentOffsetLock = new ReentrantLock();
        uploadThread = new CustomerThread(blockingQueue);
        uploadThread.start();

    }


    public void setUploadBean(UploadBean uploadBean) {
        this.uploadBean = uploadBean;
    }

    private void resumeWorker() {
        uploadThread.setRunning(true);
        if (!uploadThread.isAlive() && !shutDown) {
            uploadThread = new CustomerThread(blockingQueue);
            uploadThread.start();
        }
    }

    /**
     * Always returns buf.length. Example: with currentOffset 0, a 4096-byte buffer is queued at
     * offset 0 and currentOffset becomes 4096. With no target the buffer is dropped and a failure
     * event is posted, but the offset still advances.
     */
    @Override
    public int write(byte[] buf) {
        currentOffsetLock.lock();
        int bufSize;
        try {
            bufSize = buf.length;
            // The target is read at write time, so each chunk carries the address and guid that
            // were current when it was produced, and clearData can later drop chunks by guid.
            if (uploadBean != null) {
                SendData sendData = new SendData(buf, currentOffset,
                        uploadBean.getUrlAddress(),
                        uploadBean.getGuid(),
                        uploadBean.getFileName(),
                        uploadBean.getMaterialGuid());
                try {
                    blockingQueue.put(sendData);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } else {
                uploadThread.setRunning(false);
                RxBus.getInstance().post(new WriteFailedEvent("服务器创建文件失败，请检查稍后重试！"));
            }
            // Array lengths are never negative, so this only skips the update for empty buffers.
            if (bufSize > 0) {
                currentOffset += bufSize;
            }
        } finally {
            currentOffsetLock.unlock();
        }

        return bufSize;
    }

    /**
     * Returns immediately; the close, register and recreate steps run on a new thread in that
     * order, and a failure in close or register ends the sequence early.
     */
    public void createMedia() {
        Log.e("createMedia", " createMedia--$$$$$$$$$$$$$$$$$$$$$$$$-------$$$$$$$$$$$$$$$$$$$$$$$");
        //Wait until the queue is drained, then stop the upload thread
        new Thread(() -> {
            // Busy-waits until every queued chunk is taken, a target exists and the worker is
            // parked in take (WAITING) or has ended, so the close request comes after the last
            // queued chunk has been taken.
            while (true) {
                if (blockingQueue.isEmpty() && uploadBean != null && (uploadThread.getState() == Thread.State.WAITING || !uploadThread.isAlive())) {
                    break;
                }
                LogUtil.d("createMedia", "createMedia--$$$$$$$$$$---blockingQueuesize" + blockingQueue.size());
            }
            // Clears the flag that the worker checks at the top of its loop, before each take.
            uploadThread.setRunning(false);
            String guid = null;
            //Request once before createUploadBean
            try {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Closes the server file identified by the current guid; the id in the response is
                // the material id used for registration below.
                String addrOpen = uploadBean.getUrlAddress() + "&type=close&guid=" + uploadBean.getGuid() + "#url_ignore";
                UploadBaseBean orgTimes = RxHttpUtils.createApi(LiveKitApi.class).uploadMaterialFinish(addrOpen).execute().body();
                if (orgTimes.getError() != 0) {
                    Log.e(TAG, "createMedia--error---素材错误：" + orgTimes.getMessage());
                } else {
                    Log.e(TAG, "createMedia--error---素材id：" + orgTimes.getId());
                    MediaModel model = new MediaModel();
                    model.setColumn_id(uploadBean.getColumnId());
                    MediaModel.Media media = new MediaModel.Media();
                    media.setName(uploadBean.getFileName());
                    media.setMobject_id(orgTimes.getId());
                    List<MediaModel.Media> mediaList = new ArrayList<>();
                    mediaList.add(media);
                    model.setMedia(mediaList);
                    // Registers the closed file with the material library under the upload
                    // target's column id and file name.
                    Response<ResponseBody> response = RxHttpUtils.createApi(LiveKitApi.class).notifyToMaterialLib(model).execute();
                    ResponseBody body = response.body();
                    Log.e(TAG, body.string());
                }
            } catch (IOException e) {
                // On a network or API failure the method returns here, so the offset, worker state
                // and target stay as they were and no new target is requested.
                Log.e(TAG, "createMedia--IOException---" + e.toString());
                RxBus.getInstance().post(new WriteFailedEvent("连接服务器错误，请检查您的网络状态，稍后重试！"));
                e.printStackTrace();
                return;
            } catch (ApiException e) {
                Log.e(TAG, "createMedia--ApiException---" + e.toString());
                RxBus.getInstance().post(new WriteFailedEvent(e.getMessage()));
                return;
            } catch (NullPointerException e) {
                Log.e(TAG, "createMedia--NullPointerException---" + e.toString());
                RxBus.getInstance().post(new WriteFailedEvent("连接服务器错误，请检查您的网络状态，稍后重试！"));
                return;
            }
            // The next segment's file starts at byte 0, and the worker forgets the previous
            // preOffset, header flag and partly filled buffer.
            currentOffsetLock.lock();
            try {
                currentOffset = 0;
            } finally {
                currentOffsetLock.unlock();
            }
            uploadThread.resetPreOffset();

            // Entries still queued under the old guid are removed, and uploadBean is cleared so
            // that write cannot queue data against the closed file.
            if (null != uploadBean) {
                if (null != uploadBean.getGuid()) {
                    guid = new String(uploadBean.getGuid());
                    uploadThread.clearData(guid);
                }
                uploadBean = null;
            }
            // sleep is static, so this pauses the createMedia thread for 50 ms, not the worker.
            uploadThread.pause(50);

            // The old guid is copied into a final local so both callbacks can purge leftovers of
            // the closed file before resuming the worker.
            final String oldGuid = guid;
            //create new upload bean
            createUploadBean(new CommonObserver<UploadBean>() {
                @Override
                protected void onError(ApiException e) {
                    // The first failure triggers exactly one more attempt; if that also fails, a
                    // failure event is posted and the target stays null.
                    Log.e(TAG, "createMedia--createUploadBean---" + e.toString());
                    //try again once
                    uploadBean = null;
                    HttpUpload.this.createUploadBean(new CommonObserver<UploadBean>() {
                        @Override
                        protected void onError(ApiException e) {
                            Log.e(TAG, "createMedia--createUploadBean---" + e.toString());
                            RxBus.getInstance().post(new WriteFailedEvent("文件服务器创建文件失败，稍后重试！"));
                            uploadBean = null;
                        }

                        @Override
                        protected void onSuccess(UploadBean uploadBean) {
                            // Same success handling as the first attempt below: purge the old
                            // guid, set the running flag again, then publish the new target.
                            if (null != oldGuid) {
                                uploadThread.clearData(oldGuid);
                            }
                            resumeWorker();
                            LogUtil.d(TAG, "----" + uploadBean.toString());
                            HttpUpload.this.uploadBean = uploadBean;
                        }
                    });
                }

                @Override
                protected void onSuccess(UploadBean uploadBean) {
                    // The running flag is set before the target is assigned, because write stops
                    // the worker while uploadBean is still null.
                    if (null != oldGuid) {
                        uploadThread.clearData(oldGuid);
                    }
                    resumeWorker();
                    //uploadBean属性 columnId，fileName，guid，urlAddress，materialGuid
                    LogUtil.d(TAG, "----" + uploadBean.toString());
                    HttpUpload.this.uploadBean = uploadBean;
                }
            });
        }).start();

    }


    public String getGuid() {
        UUID uuid = UUID.randomUUID();
        return String.valueOf(uuid).replaceAll("-", "").toUpperCase();
    }

    /**
     * Builds a new target in three requests: the uploader URL for columnId (a JSON string decoded
     * by Gson), a server guid for a new uri named after a fresh material guid, and creation of
     * that file by guid. The file name is the encoder's current time string, taken when this
     * method is called.
     */
    public void createUploadBean(CommonObserver<UploadBean> observer) {
        LiveKitApi api = RxHttpUtils.createApi(LiveKitApi.class);
        String fileName = LivekitEncoder.getCurrentTimeStr();
        api.getColumnsUploaderUrl(columnId).
                map(s -> {
                    Gson gson = new Gson();
                    String addressUrl = gson.fromJson(s, String.class);
                    // A random UUID with its four hyphens removed and letters upper-cased, i.e. 32
                    // hex characters; it names the server file as <guid>.mp4.
                    String guid = getGuid();
                    String suffixName = guid + ".mp4";

                    // The map runs these requests synchronously with execute, so the create step
                    // only starts after the guid step has returned.
                    Response<GuidModel> response = api.getGuid(addressUrl + "&type=create&uri=" + suffixName + "#url_ignore").execute();

                    GuidModel guidModel = response.body();
                    // RxJava's Exceptions.propagate throws the checked exception wrapped in a
                    // RuntimeException, which ends the map and delivers the error to the
                    // observer's onError.
                    if (guidModel == null || guidModel.getError() != 0) {
                        Exceptions.propagate(new Exception("获取guid失败"));
                    }
                    //create file By Guid
                    Response<UploadBaseBean> response1 = api.createMaterialFile(addressUrl + "&type=createfile&guid=" + guidModel.getGuid() + "&filename=" + suffixName + "#url_ignore").execute();
                    // The second call creates the file under the server guid with the same
                    // <guid>.mp4 file name.
                    UploadBaseBean uploadBaseBean = response1.body();
                    if (uploadBaseBean == null || uploadBaseBean.getError() != 0) {
                        Exceptions.propagate(new Exception("创建素材文件失败"));
                    }
                    // The guid field holds the server's guid, used in all writefile and close
                    // requests; materialGuid holds the locally generated one, used only for the
                    // .mp4 file name.
                    UploadBean uploadBean = new UploadBean();
                    uploadBean.setColumnId(columnId);
                    uploadBean.setFileName(fileName);
                    uploadBean.setGuid(guidModel.getGuid());
                    uploadBean.setUrlAddress(addressUrl);
                    uploadBean.setMaterialGuid(guid);
                    return uploadBean;
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }


    /**
     * Under the same lock as write. Example: from 100, SEEK_SET with 10 gives 10, and SEEK_CUR
     * with 20 gives 120; SEEK_END subtracts the offset from the current value. Any other whence
     * leaves the offset unchanged. The result only affects the offset tagged onto later writes.
     */
    @Override
    public long seek(long offset, int whence) {
        currentOffsetLock.lock();
        try {
            if (whence == livekit.SEEK_SET) {
                currentOffset = offset;

            } else if (whence == livekit.SEEK_CUR) {
                currentOffset += offset;
            } else if (whence == livekit.SEEK_END) {
                currentOffset -= offset;
            }
            return currentOffset;
        } finally {
            currentOffsetLock.unlock();
        }
    }

    /**
     * Spins until the queue is empty and the worker is parked in take, then interrupts the worker
     * so take throws InterruptedException, which ends it for good.
     */
    public void shutDownThreads() {
        while (true) {
            if (blockingQueue.isEmpty() && uploadThread.getState() == Thread.State.WAITING) {
                break;
            }
        }
        shutDown = true;
        try {
            uploadThread.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Consumer that uploads queued chunks one at a time with synchronous HTTP calls, so uploads
     * reach the server in queue order.
     */
    class CustomerThread extends Thread {
        private AtomicBoolean running = new AtomicBoolean(true);
        BlockingQueue<SendData> blockingQueue;
        /**
         * Start offset of the last forward-moving chunk; -1 means none has been seen since the
         * last reset.
         */
        private long preOffset = -1;
        /**
         * Set after a non-advancing chunk is uploaded directly; together with preOffset it decides
         * whether each new chunk is also written at once.
         */
        private boolean hasWriteHeader = false;//是否已经写入了头文件
        SendData limitSendData = null; // 临时存储最大1M的数据，不足从队列拿取，满了就上传

        public CustomerThread(BlockingQueue<SendData> blockingQueue) {
            this.blockingQueue = blockingQueue;
        }

        /**
         * Called by createMedia between segments so that the next file starts from a clean state.
         */
        public void resetPreOffset() {
            this.preOffset = -1;
            this.hasWriteHeader = false;
            limitSendData = null;
        }

        public void pause(long mills) {
            try {
                sleep(mills);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Removes from the shared queue every chunk whose server guid equals the given one; chunks
         * of other files stay queued in their order.
         */
        public void clearData(String guid) {
            String oldGuid = new String(guid);
            blockingQueue.removeIf(new Predicate<SendData>() {
                @Override
                public boolean test(SendData sendData) {
                    if (sendData.getGuid().equals(oldGuid)) {
                        return true;
                    }
                    return false;
                }
            });

        }

        /**
         * Can be set false in createMedia when changing media
         *
         * @param running
         */
        public void setRunning(boolean running) {
            this.running.set(running);
        }

        /**
         * Each pass takes one chunk and either buffers it (offset moved forward) or flushes the
         * buffer and uploads it directly (offset did not move). Any upload failure clears running,
         * so the loop ends after the current pass.
         */
        @Override
        public void run() {
            super.run();

            hasWriteHeader = false;
            limitSendData = null;
            while (running.get()) {
                try {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    // Blocks until write queues data; while parked here the thread is in the
                    // WAITING state that createMedia and shutDownThreads poll for.
                    SendData sendData = blockingQueue.take();
                    // Once a direct upload has succeeded and an offset is known, each new chunk is
                    // uploaded here at once, and it is still passed through the offset check
                    // below.
                    if (hasWriteHeader && sendData != null && preOffset != -1) {
                        writeSendData(sendData);//直接上传
                    }
                    // getCurrentLength is the chunk's start offset. Example: chunks at 0 and then
                    // 4096 take this branch; a later chunk at 0 after a seek back does not.
                    if (preOffset == -1 || sendData.getCurrentLength() > preOffset) {
                        preOffset = sendData.getCurrentLength();
                        if (limitSendData != null && sendData.getCurrentLength() != limitSendData.getCurrentLength() + limitSendData.getBytes().length) {
                            writeSendData(limitSendData);
                            limitSendData = null;
                        }

                        if (limitSendData == null) {
                            //干净状态，开始填充，填充不足1M不让上传
                            limitSendData = new SendData(sendData.getBytes(), sendData.getCurrentLength(), sendData.getAddress(), sendData.getGuid(), sendData.getFileName(), sendData.getMaterialGuid());
                            // A single chunk larger than 1 MiB (1048576 bytes) is sent on its own;
                            // smaller ones start a new buffer that keeps their offset.
                            if (limitSendData.getBytes().length > 1024 * 1024) {
                                writeSendData(limitSendData);
                                limitSendData = null;
                            } else {
                                LogUtil.d("CustomerThread", "------开始新的追加数据直到大于1M");
                            }

                        } else {

                            //非干净状态
                            int newLength = limitSendData.getBytes().length + sendData.getBytes().length;
                            // Appending is correct only if chunks are contiguous: the merged
                            // buffer keeps the first chunk's start offset, and the new bytes are
                            // placed right after the buffered ones.
                            byte[] newByte = new byte[newLength];
                            System.arraycopy(limitSendData.getBytes(), 0, newByte, 0, limitSendData.getBytes().length);
                            int numberRead = limitSendData.getBytes().length;
                            System.arraycopy(sendData.getBytes(), 0, newByte, limitSendData.getBytes().length, sendData.getBytes().length);
                            limitSendData.setBytes(newByte);//更新byte

                            // Example: 600 KiB buffered plus a 500 KiB chunk gives 1100 KiB, at
                            // least 1048576 bytes, so the merged data is uploaded and the buffer
                            // is cleared.
                            if (newLength >= 1024 * 1024) {
                                //够1M，可以上传
                                writeSendData(limitSendData);
                                limitSendData = null;
                            } else {
                                LogUtil.d("CustomerThread", "------继续追加数据直到大于1M");
                            }

                        }

                    } else {
                        //offset moved back: flush the buffered data, then upload this part directly
                        if (limitSendData != null) {
                            // The buffered forward data is written before the non-advancing chunk,
                            // so the server gets the earlier bytes before they are overwritten.
                            writeSendData(limitSendData);
                            limitSendData = null;
                        }
                        if (sendData == null) {
                            continue;
                        }
                        // Same writefile request as writeSendData, but success also sets
                        // hasWriteHeader and skips to the next take.
                        String suffix = sendData.getMaterialGuid() + ".mp4";
                        String urlWriteData = sendData.getAddress() + "&type=writefile&guid=" + sendData.getGuid() + "&filename=" +
                                suffix + "&offset=" + sendData.getCurrentLength() + "&size=" + sendData.getBytes().length + "#url_ignore";
                        RequestBody prjectFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), sendData.getBytes());
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("ParameterName", sendData.getFileName(), prjectFileBody);
                        try {
                            Call<UploadBaseBean> prjectBeanObservable = RxHttpUtils.createApi(LiveKitApi.class).uploadMaterial(urlWriteData, filePart);
                            Response<UploadBaseBean> response = prjectBeanObservable.execute(); //execute就是同步方法
                            UploadBaseBean commonObserver = response.body();
                            if (commonObserver != null && commonObserver.getError() == 0) {
                                hasWriteHeader = true;
                                continue;
                            } else {
                                Log.e("TAG", commonObserver.getMessage());
                                // On a server error the chunk is put back into the queue, a
                                // failure event is posted and the loop ends.
                                blockingQueue.put(sendData);
                                RxBus.getInstance().post(new WriteFailedEvent(commonObserver.getMessage()));
                                running.set(false);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            running.set(false);
                            RxBus.getInstance().post(new WriteFailedEvent("连接服务器错误，请检查您的网络状态，稍后重试！"));
                        } catch (ApiException e) {
                            RxBus.getInstance().post(new WriteFailedEvent(e.getMessage()));
                            running.set(false);
                        }

                    }
                } catch (InterruptedException e) {
                    // An interrupt from shutDownThreads arrives here and ends the worker.
                    e.printStackTrace();
                    return;
                } catch (NullPointerException nullPointerException) {
                    // A missing response body on the error path, or a null chunk or target field,
                    // ends up here; the worker stops and reports a connection failure.
                    running.set(false);
                    RxBus.getInstance().post(new WriteFailedEvent("NullPointerException ：连接服务器错误，请检查您的网络状态！"));
                } catch (ApiException e) {
                    running.set(false);
                    RxBus.getInstance().post(new WriteFailedEvent(e.getMessage()));
                }
            }
        }

        /**
         * Sends one chunk as a multipart part named ParameterName. The query carries the server
         * guid, the file name <materialGuid>.mp4, the chunk's start offset and its byte count. On
         * success it only logs; on any failure it clears running, so the run loop ends after the
         * current pass.
         */
        private void writeSendData(SendData sendData) {
            String suffix = sendData.getMaterialGuid() + ".mp4";
            String urlWriteData = sendData.getAddress() + "&type=writefile&guid=" + sendData.getGuid() + "&filename=" +
                    suffix + "&offset=" + sendData.getCurrentLength() + "&size=" + sendData.getBytes().length + "#url_ignore";
            RequestBody prjectFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), sendData.getBytes());
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("ParameterName", sendData.getFileName(), prjectFileBody);
            try {
                Call<UploadBaseBean> prjectBeanObservable = RxHttpUtils.createApi(LiveKitApi.class).uploadMaterial(urlWriteData, filePart);
                Response<UploadBaseBean> response = prjectBeanObservable.execute(); //execute就是同步方法
                UploadBaseBean commonObserver = response.body();
                if (commonObserver != null && commonObserver.getError() == 0) {
                    LogUtil.d("HttpUpload-上传成功", "url:" + urlWriteData);
                } else {
                    Log.e("TAG", commonObserver.getMessage());
                    RxBus.getInstance().post(new WriteFailedEvent(commonObserver.getMessage()));
                    running.set(false);
                }
            } catch (IOException e) {
                e.printStackTrace();
                running.set(false);
                RxBus.getInstance().post(new WriteFailedEvent("连接服务器错误，请检查您的网络状态，稍后重试！"));
            } catch (ApiException e) {
                RxBus.getInstance().post(new WriteFailedEvent(e.getMessage()));
                running.set(false);
            }
        }


        /**
         * Builds a streaming writefile URL with size -1 and stream=true, using the chunk's file
         * name rather than the material guid.
         */
        private String getUrl(SendData sendData) {
            String suffix = sendData.getFileName();
            String urlWriteData = sendData.getAddress() + "&type=writefile&guid=" + sendData.getGuid() + "&filename=" +
                    suffix + "&offset=" + sendData.getCurrentLength() + "&size=-1&stream=true";
            return urlWriteData;
        }

        /**
         * Reads the whole response body line by line and joins the lines without their line
         * breaks.
         */
        private String getResponse(HttpURLConnection con) throws IOException {
            StringBuilder resultBuffer = new StringBuilder();
            String tempLine;
            InputStream streamInput = con.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(streamInput));
            while ((tempLine = reader.readLine()) != null) {
                resultBuffer.append(tempLine);
            }
            reader.close();
            return resultBuffer.toString();
        }

        /**
         * Opens a POST connection that streams an octet-stream body in chunked mode with 1 MiB
         * chunks; the caller writes the body and reads the reply.
         */
        private HttpURLConnection getConnection(String urlPath) throws IOException {
            URL url = new URL(urlPath);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setRequestMethod("POST");// 提交模式
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);// 不允许缓存
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setUseCaches(false);
            connection.setRequestProperty("Transfer-Encoding", "chunked");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setChunkedStreamingMode(1024 * 1024);
            connection.connect();
            return connection;
        }


        /**
         * Writes bytes into a local file at the given offset, creating the file if needed. For
         * paths containing "foot" no seek is made, so the bytes are written from position 0.
         */
        private void writeTomp4(String destPath, long offset, byte[] filebytes) {
            try {
                File file = new File(destPath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                RandomAccessFile raf = new RandomAccessFile(destPath, "rw");
                if (!destPath.contains("foot")) {
                    raf.seek(offset);//按偏移写入
                }
                raf.write(filebytes);
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }


}
