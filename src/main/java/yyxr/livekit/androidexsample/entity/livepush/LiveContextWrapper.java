/*
 * Wraps a native live context that muxes a video stream and an audio stream into mp4 output, which
 * is handed to an HttpUpload for one column. The constructor saves the media parameters.
 * setupLiveContext then allocates and configures the context, opens the output, and adds video
 * before audio, recording both indices. stopOutput reuses the saved parameters to close the
 * current output and build a fresh context for the next clip, keeping the same HttpUpload.
 * freeContext ends the cycle.
 */
package yyxr.livekit.androidexsample.entity.livepush;

import com.ds.core.utils.LogUtil;
import com.ds.http.exception.ApiException;
import com.ds.http.observer.CommonObserver;

import yyxr.livekit.androidexsample.service.upload.HttpUpload;
import yyxr.livekit.jni.LiveContext;
import yyxr.livekit.jni.livekit;

public class LiveContextWrapper {

    private LiveContext liveContext;

    private int videoStreamIndex = 0;

    private int audioStreamIndex = 0;

    private      int    width;
    private      int    height;
    private      int    samplerate;
    private      int    channels;
    private      int    rotate;
    /**
     * These fields are kept so that stopOutput can rebuild the context with identical settings.
     */
    private      long   columnId;
    private long  clipTime;
    private String fileName;
    private HttpUpload httpUpload;


    public LiveContextWrapper(
                              long columnId, //专栏Id
                              int width,
                              int height,
                              int samplerate,
                              int channels,
                              int rotate,
                              long clipTime,
                              String fileName) throws Exception {
        this.columnId   = columnId;
        this.width      = width;
        this.height     = height;
        this.samplerate = samplerate;
        this.channels   = channels;
        this.rotate     = rotate;
        this.clipTime   = clipTime;
        this. fileName  = fileName;
        // Setup must come before createUploadBean because setupLiveContext is what creates
        // httpUpload; if setup throws, the constructor fails before any upload entry is requested.
        try {
            setupLiveContext(columnId,width, height, samplerate, channels, rotate, clipTime, fileName);
        } catch (Exception e) {
            if (httpUpload != null) {
                httpUpload.shutDownThreads();
            }
            throw e;
        }
        createUploadBean();
    }

    public LiveContext getLiveContext() {
        return liveContext;
    }

    public int getVideoStreamIndex() {
        return videoStreamIndex;
    }

    public int getAudioStreamIndex() {
        return audioStreamIndex;
    }


    /**
     * Falls back to 1 when no context is held, for example after freeContext.
     */
    public int getChannels() {
        int ret = 1;
        if (liveContext != null) {
            ret = liveContext.getChannels();
        }
        return ret;
    }
    private void setupLiveContext(long columnId,
                                  int width,
                                  int height,
                                  int samplerate,
                                  int channels,
                                  int rotate,
                                  long clipTime,
                                  String fileName) throws Exception {
        int ret;
        //create and init
        liveContext = livekit.live_alloc_context();
        if (liveContext != null) {
            liveContext.setAddress("https://www.jianshu.com/p/30e596112015");
            liveContext.setWidth(width);
            liveContext.setHeight(height);
            liveContext.setSample_rate(samplerate);
            liveContext.setChannels( channels);
            liveContext.setRotate(rotate);
        }
        
        // Created only on the first setup; rebuilds triggered by stopOutput reuse this same
        // instance.
        if (httpUpload == null)
            httpUpload = new HttpUpload(columnId, fileName, clipTime);

        // The output is opened before any stream is added, and any negative native return aborts
        // setup with an exception.
        try {
        if ((ret = livekit.live_open_output2(liveContext,"mp4",httpUpload)) < 0) {
            throw new Exception("live_add_stream failed");
        }

        if ((ret = livekit.live_add_stream(liveContext, livekit.LIVE_STREAM_TYPE_VIDEO)) < 0) {
            throw new Exception("live_add_stream failed");
        }
        // Non-negative returns are kept as the indices exposed through getVideoStreamIndex and
        // getAudioStreamIndex.
        videoStreamIndex = ret;

        if ((ret = livekit.live_add_stream(liveContext, livekit.LIVE_STREAM_TYPE_AUDIO)) < 0) {
            throw new Exception("live_add_stream failed");
        }
        audioStreamIndex = ret;
        } catch (Exception e) {
            if (liveContext != null) {
                livekit.live_free_context(liveContext);
                liveContext = null;
            }
            throw e;
        }

        return;
    }




    /**
     * The null check makes repeated calls do nothing; the uploader's threads are shut down only
     * when a context was still held.
     */
    public void freeContext() {
        if (liveContext != null) {
            livekit.live_free_context(liveContext);
            liveContext = null;
            httpUpload.shutDownThreads();
        }
    }
    /**
     * Ends the current clip by closing and freeing the context, then sets up a new one from the
     * saved fields. A setup failure is printed, not rethrown; it stops the uploader and no new
     * media entry is created. createMedia runs even when no context was held.
     */
    public void stopOutput(){

        if (liveContext != null) {
            livekit.live_close_output(liveContext);
            livekit.live_free_context(liveContext);
            try {
                setupLiveContext(columnId, width, height, samplerate, channels, rotate, clipTime, fileName);
            } catch (Exception e) {
                e.printStackTrace();
                httpUpload.shutDownThreads();
                return;
            }
        }
        LogUtil.d("LiveContextWrapper","************************开始创建新分片素材文件*******************");
        httpUpload.createMedia();
    }

    //创建上传条目并保存返回的UploadBean
    private void createUploadBean(){
        // This call is asynchronous: the bean is stored on the uploader only on success, and
        // errors are ignored.
        httpUpload.createUploadBean(new CommonObserver<UploadBean>() {
            @Override
            protected void onSuccess(UploadBean uploadBean) {
                httpUpload.setUploadBean(uploadBean);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }
}
