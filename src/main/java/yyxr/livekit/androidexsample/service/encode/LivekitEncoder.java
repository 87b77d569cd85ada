/*
 * Captures microphone PCM with AudioRecord, encodes it to AAC with one MediaCodec, drains H.264
 * from a surface-fed video MediaCodec, and passes both streams as LivePacket objects to the
 * livekit native layer. startEnCode runs four pool tasks. startRecord feeds PCM into the audio
 * codec, encodeAAC and startVideoEncode drain codec output into two blocking deques, and
 * sendToLiveKit merges the deques in pts order, rebases timestamps on presentationTimeUs and sends
 * them. Two LiveContextWrapper objects take turns as current. A keyframe marked as a switch makes
 * sendToLiveKit call switchEncode, which resends the saved headers to the other context. Expected
 * call order is constructor, initEncoder, setupMediaCodec, startEnCode, then stopEncode or
 * errorStop, then closeEncode.
 */
package yyxr.livekit.androidexsample.service.encode;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.ds.core.user.UserControl;
import com.ds.core.utils.LogUtil;
import com.ds.core.utils.ThreadDispatchUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import yyxr.livekit.androidexsample.entity.livepush.LiveContextWrapper;
import yyxr.livekit.jni.LivePacket;
import yyxr.livekit.jni.livekit;

public class LivekitEncoder {

    private static final String TAG = "LiveEncoder";
    /**
     * Static, so it is shared by every instance; the constructor resets it to 0 and
     * getCurrentTimeStr advances it.
     */
    private static long timestamp = 0L;
    private static final long VIDEO_DURATION_TOLERANCE = 1000L; //毫秒，允许偏差范围
    /**
     * Slice length in milliseconds; startVideoEncode compares keyframe pts against it, converted
     * to microseconds, to decide when a new slice starts.
     */
    private long timeSlices;
    private long columnId;
    /**
     * Static name prefix read by getCurrentTimeStr; each new instance overwrites it.
     */
    private static String fileName;
    /**
     * first and second are built with identical parameters, and current always points at one of
     * them.
     */
    private LiveContextWrapper first;
    private LiveContextWrapper second;
    private LiveContextWrapper current;
    /**
     * Static copy of timeSlices, used as the timer length and as the step between generated file
     * names.
     */
    private volatile static long clipTime;
    private AudioRecord mAudioRecord;
    private Activity activity;
    /**
     * Minimum AudioRecord buffer for mono 16-bit PCM. It is the size of each read and the codec's
     * max input size, while the AudioRecord itself gets twice this.
     */
    private int audioBufSize;
    private MediaCodec mVideoMediaCodec;
    private MediaCodec mAudioMediaCodec;
    /**
     * Bytes of the first video codec output, kept so switchEncode can give the same header to the
     * other context.
     */
    private byte[] videoHeaderData;
    private Lock videoLocker = new ReentrantLock();
    /**
     * Header handshake: whichever encoder thread sets its header second sends the combined header
     * and sets isHeaderSend, and frames are dropped until then.
     */
    private volatile boolean videoHeaderSet = false;
    private Lock audioLocker = new ReentrantLock();
    private Lock audioCodecLocker = new ReentrantLock();
    private byte[] audioHeaderData;
    private volatile boolean audioHeaderSet = false;
    private volatile boolean isHeaderSend = false;
    /**
     * Starts true and is cleared by startEnCode. It is set by video end of stream, errorStop or a
     * failed header call, and sendToLiveKit exits once it is true and both deques are empty.
     */
    private volatile boolean stopFlag = true;
    private boolean videoHeaderSend = false;
    /**
     * Pts in microseconds of the keyframe that opened the current slice.
     */
    private long currentPts = 0;
    private boolean audioHeaderSend = false;
    private volatile boolean isRecording = false;
    /**
     * Base pts in microseconds that setPts subtracts, with -1 meaning not yet set; the first audio
     * input or first video output after the header sets it, and every switch resets it.
     */
    private volatile long presentationTimeUs = -1;
    private long lastVideoPts;
    private static final int MAX_LATEST_VIDEO_PTS_SIZE = 101;
    private static final int MIN_LATEST_VIDEO_PTS_SIZE = 11;
    private LinkedList<Long> latestVideoPtsList = new LinkedList<>();
    private int index = 0;
    private String testName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + index + ".h264";
    private CountDownTimer countDownTimer = null;
    private volatile boolean isSwitch = false;
    /**
     * Unbounded queues: the encoder threads put packets in, and sendToLiveKit polls them out.
     */
    private LinkedBlockingDeque<LivePacket> audioPackets;
    private LinkedBlockingDeque<LivePacket> videoPackets;
    /**
     * Four threads, one for each long-running task started by startEnCode.
     */
    private ExecutorService mExecutorService;
    private LinkedList<ByteBuffer> _cache = new LinkedList<>();

    /**
     * Resets the static timestamp so the next generated name starts again from the wall clock.
     */
    public LivekitEncoder(Activity activity, long columnId, long timeSlices, String fileName) {
        LivekitEncoder.timestamp = 0L;
        this.columnId = columnId;
        this.timeSlices = timeSlices;
        clipTime = timeSlices;
        LivekitEncoder.fileName = fileName;
        this.activity = activity;
        mExecutorService = Executors.newFixedThreadPool(4);
        audioPackets = new LinkedBlockingDeque<>();
        videoPackets = new LinkedBlockingDeque<>();
    }


    /**
     * Synchronized on the class because it changes the static timestamp. The first call uses the
     * current time, and each later call adds clipTime whatever the real time is. With clipTime
     * 60000, a first call at 10-00-00 is followed by 10-01-00. Naming precedence is fileName, then
     * the staff nickname, then the bare date.
     */
    public static synchronized String getCurrentTimeStr() {
        if (timestamp == 0) {
            timestamp = new Date().getTime();
        } else {
            timestamp += clipTime;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        if (!TextUtils.isEmpty(fileName)) {
            return fileName + "-" + dateFormat.format(timestamp) + ".mp4";
        }
        if (UserControl.getInstance().getStaffBean() != null) {
            return UserControl.getInstance().getStaffBean().getNickname() + "-" + dateFormat.format(timestamp) + ".mp4";
        } else {
            return dateFormat.format(timestamp) + ".mp4";
        }
    }

    /**
     * current must be assigned before setupAudioMediaCodec, because that method reads
     * current.getChannels(). The video codec is not created here, so setupMediaCodec must also run
     * before startEnCode.
     */
    public void initEncoder(int width, int height, int audioSampleRateInHz, int encodeRate, int frameRate) throws Exception {
        first = new LiveContextWrapper(columnId, width, height, audioSampleRateInHz, encodeRate, frameRate, timeSlices, fileName);
        second = new LiveContextWrapper(columnId, width, height, audioSampleRateInHz, encodeRate, frameRate, timeSlices, fileName);
        current = first;
        isFirst = true;
        setupAudioMediaCodec(audioSampleRateInHz);
    }

    private volatile boolean isFirst;

    /**
     * Runs on the sendToLiveKit thread or from the timer's onFinish. isSwitch stays true while
     * switching, so the timer's onTick cancels itself and onFinish skips. The old output is
     * stopped and 5 ms pass before current moves. The codecs emit their headers only once, so the
     * saved arrays are resent to the new context. Native errors are only logged, which lets
     * isSwitch be cleared in every case.
     */
    private void switchEncode() {
        stopMonitorClip();
        isSwitch = true;
        Log.e(TAG, "switchEncode: ");
        current.stopOutput();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (isFirst) {
            isFirst = false;
            // 切换到后面
            current = second;
        } else {
            // 切换到前面
            isFirst = true;
            current = first;
        }
        if (current.getLiveContext() != null) {
            try {
                livekit.live_set_stream_header(current.getLiveContext(), current.getVideoStreamIndex(), videoHeaderData);
                livekit.live_set_stream_header(current.getLiveContext(), current.getAudioStreamIndex(), audioHeaderData);
                livekit.live_send_header(current.getLiveContext());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, "switchEncode----" + e.toString());
            }

        }
        isSwitch = false;
        ThreadDispatchUtil.dispatch_to_main(() -> {
        });
    }


    /**
     * Replaces any running timer with one lasting 1500 + clipTime ms that ticks every 3000 ms.
     * With clipTime 60000, onFinish forces a switch after 61.5 s unless isSwitch is set by then.
     * The timer's callbacks run on the Looper of the thread that creates it.
     */
    public void startMonitorClip() {
        LogUtil.d(TAG, "************************开始监控分片***********clipTime:--" + clipTime);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(1500 + clipTime, 3000L) {
            //参数：总时长,计时的时间间隔
            @Override
            public void onTick(long l) {//l表示剩余时间
                LogUtil.d(TAG, "ontrick" + l);
                if (isSwitch) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }

            @Override
            public void onFinish() {//计时完毕后的操作
                if (!isSwitch) {
                    LogUtil.d(TAG, "************************校准分片*******************");
                    switchEncode();
                }
            }
        }.start();//启动定时器
    }

    public void stopMonitorClip() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Requires initEncoder and setupMediaCodec first. Recording starts only if the AudioRecord is
     * not already recording. The audio codec is started here, while the video codec is started
     * inside startVideoEncode on its own thread.
     */
    public void startEnCode() {
        stopMonitorClip();
        stopFlag = false;
        isStarted = true;
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            mAudioRecord.startRecording();
            isRecording = true;
        }
        mAudioMediaCodec.start();
        mExecutorService.execute(this::startRecord);
        mExecutorService.execute(this::encodeAAC);
        mExecutorService.execute(this::startVideoEncode);
        mExecutorService.execute(this::sendToLiveKit);
    }

    /**
     * Graceful stop, acting only while running. signalEndOfInputStream makes the surface encoder
     * emit an end-of-stream buffer, which ends startVideoEncode. Stopping AudioRecord and clearing
     * isRecording ends startRecord, which then queues an end-of-stream input so encodeAAC drains
     * and exits. The IllegalStateException the codec throws in a wrong state is caught.
     */
    public void stopEncode() {
        stopMonitorClip();
        if (!stopFlag) {
            if (mVideoMediaCodec != null) {
                //(硬编码器，停止编码)
                try {
                    mVideoMediaCodec.signalEndOfInputStream();
                    // 通知视频停止编码了
                    Log.e(TAG, "点击停止标志 " + System.currentTimeMillis());
                    mAudioRecord.stop();
                    isRecording = false;
                    Log.e(TAG, "调用录音停止 " + System.currentTimeMillis());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            isStarted = false;
        }
    }

    /**
     * Abrupt stop: setting stopFlag and clearing both deques lets sendToLiveKit exit without
     * sending the packets still queued.
     */
    public void errorStop() {
        stopFlag = true;
        mAudioRecord.stop();
        isRecording = false;
        audioPackets.clear();
        videoPackets.clear();
        isStarted = false;

    }


    private boolean isStarted;

    /**
     * Acts only when isStarted is false. stop may throw if a codec was already stopped, but
     * release runs in finally and the field is nulled. The encoder threads also null these fields
     * when they finish, so the null checks skip codecs already released.
     */
    public void closeEncode() {
        if (!isStarted) {
            boolean videoFree = videoLocker.tryLock();
            if (videoFree && null != mVideoMediaCodec) {
                try {
                    mVideoMediaCodec.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mVideoMediaCodec.release();
                    mVideoMediaCodec = null;
                }
            }
            if (videoFree) videoLocker.unlock();

            boolean audioFree = audioCodecLocker.tryLock();
            if (audioFree && null != mAudioMediaCodec) {
                try {
                    mAudioMediaCodec.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAudioMediaCodec.release();
                    mAudioMediaCodec = null;
                }

            }
            if (audioFree) audioCodecLocker.unlock();
            boolean recordFree = audioLocker.tryLock();
            if (recordFree && mAudioRecord != null) {
                mAudioRecord.release();
                mAudioRecord = null;
            }
            if (recordFree) audioLocker.unlock();

        }


    }

    /**
     * Throws if AudioRecord could not initialise. KEY_MAX_INPUT_SIZE equals audioBufSize, so each
     * chunk read by startRecord fits one input buffer. The encoder is whichever one
     * findEncoderForFormat picks for AAC at 64000 bps with the channel count of current.
     */
    private void setupAudioMediaCodec(int frequency) throws RuntimeException, IOException {
        audioBufSize = AudioRecord.getMinBufferSize(frequency, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, frequency, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, audioBufSize * 2);
        if (mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            throw new RuntimeException("The AudioRecord is not uninitialized");
        } else {
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
            String encoderCodecName = null;
            MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, frequency, current.getChannels());
            Objects.requireNonNull(audioFormat).setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, this.audioBufSize);
            int bitRate = 64000;
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            encoderCodecName = mediaCodecList.findEncoderForFormat(Objects.requireNonNull(audioFormat));
            mAudioMediaCodec = MediaCodec.createByCodecName(encoderCodecName);
            mAudioMediaCodec.configure(audioFormat, (Surface) null, (MediaCrypto) null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
    }

    /**
     * Returns the input surface that the video producer renders into; createInputSurface has to be
     * called after configure and before start. encodeRate is in kbps, so 2000 gives 2,000,000 bps.
     * Frame rate is fixed at 25, and an I-frame interval of 1 s keeps a keyframe about every
     * second, which bounds how late a slice switch can land. If no encoder matches, AvcEncoder is
     * tried.
     */
    public Surface setupMediaCodec(int width, int height, int encodeRate, int frameRate) throws IOException {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        Objects.requireNonNull(format, "videoFormat is null");
        format.setInteger(MediaFormat.KEY_BIT_RATE, encodeRate * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        String encodeCodecName = mediaCodecList.findEncoderForFormat(format);
        if (encodeCodecName != null) {
            mVideoMediaCodec = MediaCodec.createByCodecName(encodeCodecName);
            mVideoMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            return mVideoMediaCodec.createInputSurface();
        }
        return AvcEncoder(width, height, 25, encodeRate * 1000);

    }

    /**
     * Creates the default AVC encoder by type and returns its input surface, or null if the codec
     * cannot be created.
     */
    public Surface AvcEncoder(int width, int height, int frame_rate, int bit_rate) {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        //比特率
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bit_rate);
        //帧率
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frame_rate);
        //关键帧间隔时间 单位s
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        try {
            //创建编码器
            mVideoMediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        //配置
        mVideoMediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        //需要放到start()前。
        return mVideoMediaCodec.createInputSurface();
    }

    /**
     * Video drain loop, which holds videoLocker until the codec is released. When no codec exists,
     * it closes everything and shows an error dialog instead.
     */
    private void startVideoEncode() {
        latestVideoPtsList.clear();
        if (mVideoMediaCodec == null) {
            closeEncode();
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage("编码器初始化异常!").setTitle("错误提示").setPositiveButton("确定", (di, i) -> {
                di.dismiss();
            }).create().show());
            return;
        }

        mVideoMediaCodec.start();
        videoLocker.lock();
        MediaCodec.BufferInfo videoBufferInfo = new MediaCodec.BufferInfo();
        while (!stopFlag) {
            // The timeout is 10000 µs, that is 10 ms. -1 is INFO_TRY_AGAIN_LATER and -2 is
            // INFO_OUTPUT_FORMAT_CHANGED, and any other negative id is skipped.
            int outputBufferId = mVideoMediaCodec.dequeueOutputBuffer(videoBufferInfo, 10000);
            if (outputBufferId == -1) {
                Log.d(TAG, "no output from video decoder available");
                continue;
            } else if (outputBufferId == -2) {
                Log.d(TAG, "decoder output format changed");
                continue;
            } else if (outputBufferId < 0) {
                continue;
            }
            // End of stream sets stopFlag, so sendToLiveKit can finish once the deques are
            // drained.
            if ((videoBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                mVideoMediaCodec.releaseOutputBuffer(outputBufferId, false);
                stopFlag = true;
                Log.e(TAG, "视频停止时间 " + System.currentTimeMillis());
                break;
            }
            // Video sets the base only if audio has not set it first and the header stage is past.
            if (presentationTimeUs < 0 && videoHeaderSend) {
                presentationTimeUs = videoBufferInfo.presentationTimeUs;
                currentPts = videoBufferInfo.presentationTimeUs;
            }
            ByteBuffer buffer = mVideoMediaCodec.getOutputBuffer(outputBufferId);
            // Output produced while current has no live context is released without being sent.
            if (current.getLiveContext() != null) {
                // The first output buffer is taken as the stream header; for an AVC encoder this
                // is normally the codec-config data.
                if (!videoHeaderSend) {
                    videoHeaderSend = true;
                    videoHeaderData = new byte[videoBufferInfo.size];
                    buffer.position(videoBufferInfo.offset);
                    buffer.get(videoHeaderData);
                    int result = livekit.live_set_stream_header(current.getLiveContext(), current.getVideoStreamIndex(), videoHeaderData);
                    if (result < 0) {
                        stopFlag = true;
                    } else {
                        videoHeaderSet = true;
                        synchronized (this) {
                            if (this.audioHeaderSet && !isHeaderSend) {
                                this.isHeaderSend = true;
                                result = livekit.live_send_header(current.getLiveContext());
                            }
                        }
                    }
                    if (result < 0) {
                        stopFlag = true;
                    }
                } else {
                    // Frames that arrive before both headers have been sent are dropped.
                    if (isHeaderSend) {
                        if (currentPts == 0) {
                            currentPts = videoBufferInfo.presentationTimeUs;
                            Log.e(TAG, "video presentation start " + currentPts);
                        }
                        LivePacket packet = livekit.live_alloc_packet();
                        // Bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
                        if ((videoBufferInfo.flags & 1) != 0) {
                            packet.setFlags(livekit.LIVE_KEY_FRAME);
                        } else
                            packet.setFlags(0);
                        // With timeSlices 60000, the threshold is (60000-800)*1000 = 59,200,000
                        // µs. The first keyframe at or after currentPts + 59.2 s is marked as a
                        // switch and becomes the new slice start, so with 1 s keyframes a slice
                        // ends about 59.2 to 60.2 s in.
                        if (currentPts != 0 && (videoBufferInfo.flags & 1) != 0 && videoBufferInfo.presentationTimeUs >= currentPts + (timeSlices - 800L) * 1000L) {
                            currentPts = videoBufferInfo.presentationTimeUs;
                            packet.setSwitch(true);
                        }
                        byte[] videoData = new byte[videoBufferInfo.size];
                        buffer.position(videoBufferInfo.offset);
                        buffer.get(videoData, 0, videoBufferInfo.size);
                        packet.setData(ByteBuffer.allocateDirect(videoBufferInfo.size).put(videoData));
                        packet.setSize(videoBufferInfo.size);
                        packet.setCount(videoBufferInfo.size);
                        packet.setStream_index(current.getVideoStreamIndex());
                        packet.setStream_type(livekit.LIVE_STREAM_TYPE_VIDEO);
                        packet.setPts(videoBufferInfo.presentationTimeUs);
                        packet.setDts(videoBufferInfo.presentationTimeUs);
                        lastVideoPts = videoBufferInfo.presentationTimeUs;
                        try {
                            videoPackets.put(packet);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            mVideoMediaCodec.releaseOutputBuffer(outputBufferId, false);
        }

        // This thread stops and releases the codec itself once its loop ends.
        if (null != mVideoMediaCodec) {
            try {
                mVideoMediaCodec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mVideoMediaCodec.release();
                mVideoMediaCodec = null;
            }
        }

        videoLocker.unlock();
    }

    /**
     * Reads PCM chunks of audioBufSize bytes and stamps each one with System.nanoTime()/1000,
     * taken when it is queued. The first chunk sets presentationTimeUs if it is still unset, so
     * audio usually defines the base. A dequeue exception, such as a released codec, ends the
     * loop.
     */
    private void startRecord() {
        int bufferSize = this.audioBufSize;
        byte[] tempBuffer = new byte[bufferSize];
        audioLocker.lock();
        while (isRecording) {
            int numReadByte = this.mAudioRecord.read(tempBuffer, 0, bufferSize);
            // Zero or negative reads, which are error codes, are skipped and the read is retried.
            if (numReadByte <= 0) {
            } else {
                int index;
                try {
                    index = this.mAudioMediaCodec.dequeueInputBuffer(10000L);
                } catch (Exception e) {
                    break;
                }

                if (index >= 0) {
                    ByteBuffer inputBuffer = this.mAudioMediaCodec.getInputBuffer(index);
                    inputBuffer.clear();
                    inputBuffer.limit(numReadByte);
                    inputBuffer.put(tempBuffer, 0, numReadByte);
                    long audioAbsolutePtsUs = System.nanoTime() / 1000L;
                    if (presentationTimeUs < 0) {
                        Log.e(TAG, "audio 设置起始值 : " + audioAbsolutePtsUs);
                        presentationTimeUs = audioAbsolutePtsUs;
                    }
                    this.mAudioMediaCodec.queueInputBuffer(index, 0, numReadByte, audioAbsolutePtsUs, 0);
                }
            }
        }

        Log.e(TAG, "音频停止编码时间 " + System.currentTimeMillis());
        // After the loop, the AudioRecord is released, and an empty input with flag 4
        // (BUFFER_FLAG_END_OF_STREAM) tells encodeAAC to finish. If no input buffer is free, the
        // exception is only logged.
        if (this.mAudioRecord != null) {
            this.mAudioRecord.release();
            this.mAudioRecord = null;
        }

        int index;
        try {
            index = this.mAudioMediaCodec.dequeueInputBuffer(10000L);
            this.mAudioMediaCodec.queueInputBuffer(index, 0, 0, System.nanoTime() / 1000L, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        audioLocker.unlock();
    }

    /**
     * Audio drain loop, which exits on an end-of-stream buffer or a dequeue exception and then
     * stops and releases the codec. The first output buffer becomes the audio header, and later
     * buffers become packets once isHeaderSend is true.
     */
    private void encodeAAC() {
        audioCodecLocker.lock();
        MediaCodec.BufferInfo curMediaCodecBufferInfo = new MediaCodec.BufferInfo();
        long lastPts = 0;
        while (true) {
            int outputBufferId;
            try {
                outputBufferId = this.mAudioMediaCodec.dequeueOutputBuffer(curMediaCodecBufferInfo, 10000L);
            } catch (Exception e) {
                Log.e(TAG, "encodeAAC: 音频出队失败，跳出队列 "+lastPts);
                break;
            }
            if (outputBufferId == -1) {
                Log.d(TAG, "no output from audio decoder available");
            } else if (outputBufferId == -2) {
                Log.d(TAG, "decoder output format changed");
            } else if (outputBufferId >= 0) {
                if ((curMediaCodecBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                    ByteBuffer audioOutputBuffer = this.mAudioMediaCodec.getOutputBuffer(outputBufferId);
                    if (current.getLiveContext() != null) {
                        if (!audioHeaderSend) {
                            audioHeaderSend = true;
                            audioHeaderData = new byte[curMediaCodecBufferInfo.size];
                            audioOutputBuffer.position(curMediaCodecBufferInfo.offset);
                            audioOutputBuffer.get(audioHeaderData, 0, curMediaCodecBufferInfo.size);
                            int result = livekit.live_set_stream_header(current.getLiveContext(), current.getAudioStreamIndex(), audioHeaderData);
                            if (result < 0) {
                                stopFlag = true;
                            } else {
                                audioHeaderSet = true;
                                synchronized (this) {
                                    if (videoHeaderSet && !isHeaderSend) {
                                        isHeaderSend = true;
                                        result = livekit.live_send_header(current.getLiveContext());
                                    }
                                }
                            }
                            if (result < 0) {
                                stopFlag = true;
                            }
                        } else {
                            if (isHeaderSend) {
                                LivePacket packet = livekit.live_alloc_packet();
                                if ((curMediaCodecBufferInfo.flags & 1) != 0) {
                                    packet.setFlags(livekit.LIVE_KEY_FRAME);
                                } else
                                    packet.setFlags(0);
                                lastPts = curMediaCodecBufferInfo.presentationTimeUs;
                                // The bytes are copied into a new direct buffer because the codec
                                // buffer is released right after this block.
                                byte[] audioData = new byte[curMediaCodecBufferInfo.size];
                                audioOutputBuffer.position(curMediaCodecBufferInfo.offset);
                                audioOutputBuffer.get(audioData, 0, curMediaCodecBufferInfo.size);
                                packet.setData(ByteBuffer.allocateDirect(curMediaCodecBufferInfo.size).put(audioData));
                                packet.setSize(curMediaCodecBufferInfo.size);
                                packet.setCount(curMediaCodecBufferInfo.size);
                                packet.setStream_index(current.getAudioStreamIndex());
                                packet.setStream_type(livekit.LIVE_STREAM_TYPE_AUDIO);
                                packet.setPts(curMediaCodecBufferInfo.presentationTimeUs);
                                packet.setDts(curMediaCodecBufferInfo.presentationTimeUs);
                                try {
                                    audioPackets.put(packet);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Normal buffers are released and the loop continues; the end-of-stream buffer
                    // falls through, is released and ends the loop.
                    this.mAudioMediaCodec.releaseOutputBuffer(outputBufferId, false);
                    continue;
                }

                this.mAudioMediaCodec.releaseOutputBuffer(outputBufferId, false);
                Log.e(TAG, "encodeAAC: 音频结束 ");
                break;
            }
        }
        if (null != mAudioMediaCodec) {
            try {
                mAudioMediaCodec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mAudioMediaCodec.release();
                mAudioMediaCodec = null;
            }
        }
        audioCodecLocker.unlock();
    }

    /**
     * Looper.prepare gives this pool thread a Looper, which is quit before Looper.loop at the end
     * so the thread returns, and the pool is then shut down. The loop keeps at most one pending packet of each kind and
     * polls without blocking. It runs until stopFlag is set and both deques are empty.
     */
    private void sendToLiveKit() {
        Looper.prepare();
        LivePacket audioPacket = null;
        LivePacket videoPacket = null;
        while (!stopFlag || !audioPackets.isEmpty() || !videoPackets.isEmpty()) {

            if (videoPacket == null) {
                videoPacket = videoPackets.poll();
            }
            if (audioPacket == null) {
                audioPacket = audioPackets.poll();
            }
            if (current.getLiveContext() == null || videoPacket == null && audioPacket == null) {
                continue;
            }
            // With both packets held, the lower pts goes first, and ties go to audio. For example,
            // video 1,040,000 and audio 1,020,000 sends the audio, and the video waits for the
            // next round.
            if (videoPacket != null && audioPacket != null) {
                if (videoPacket.getPts() >= audioPacket.getPts()) {
                    // 发送音频
                    long audioPts = audioPacket.getPts();
                    setPts(audioPacket);
                    livekit.live_send_packet(current.getLiveContext(), audioPacket);
                    livekit.live_free_packet(audioPacket);
                    if (videoPacket.isSwitch()) {
                        Log.e(TAG, "sendToLiveKit: 切换");
                        presentationTimeUs = audioPts;
                        videoPacket.setSwitch(false);
                        switchEncode();
                    }
                    audioPacket = null;
                } else {
                    // 发送视频
                    if (videoPacket.isSwitch()) {
                        Log.e(TAG, "sendToLiveKit: 切换");
                        presentationTimeUs = videoPacket.getPts();
                        switchEncode();
                    }
                    setPts(videoPacket);
                    livekit.live_send_packet(current.getLiveContext(), videoPacket);
                    livekit.live_free_packet(videoPacket);
                    videoPacket = null;
                }
            } else if (videoPacket == null) {
                // 发送音频
                if (presentationTimeUs >= 0) {
                    setPts(audioPacket);
                    livekit.live_send_packet(current.getLiveContext(), audioPacket);
                    livekit.live_free_packet(audioPacket);
                    audioPacket = null;
                }
            } else {
                // 发送视频
                if (videoPacket.isSwitch()) {
                    Log.e(TAG, "sendToLiveKit: 音频为空切换");
                    presentationTimeUs = videoPacket.getPts();
                    switchEncode();
                }
                setPts(videoPacket);
                livekit.live_send_packet(current.getLiveContext(), videoPacket);
                livekit.live_free_packet(videoPacket);
                videoPacket = null;
            }

        }
        Log.e(TAG, "sendToLiveKit:  所有停止时间 " + System.currentTimeMillis());
        // Once both queues are drained, the current output is stopped and both contexts are freed.
        current.stopOutput();
        first.freeContext();
        second.freeContext();
        Looper.myLooper().quit();
        Looper.loop();
        mExecutorService.shutdown();
    }

    /**
     * Converts microseconds to milliseconds relative to the base. With base 5,000,000 and pts
     * 7,500,000, the result is 2500, which is written to both pts and dts.
     */
    private void setPts(LivePacket packet) {
        long newPts = (packet.getPts() - presentationTimeUs) / 1000;
        packet.setPts(newPts);
        packet.setDts(newPts);
    }

    /**
     * 添加ADTS头
     *
     * @param packet
     * @param packetLen
     */
    public static void addADTStoPacket(int sampleRate, byte[] packet, int packetLen) {
        // Writes a 7-byte header into packet[0..6], so the caller must reserve those bytes.
        // packetLen is the total length including the header. sampleRate is placed unchanged at
        // bit 2 of packet[2]. packetLen is split across packet[3], packet[4] and packet[5]. For
        // packetLen 300, packet[3] gets 0 from the length, packet[4] = 300 >> 3 = 37 and packet[5]
        // = (4 << 5) + 0x1F = 159.
        int profile = 2; // AAC LC
        int freqIdx = sampleRate;
        int chanCfg = 1; // mono

        // fill in ADTS data
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;    //F1 iso 14496-3 ; F9 iso 13818-7
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Appends data to the end of the file, creating it if absent, and opens and closes the file on
     * every call. IO errors are only logged.
     */
    private void writeToh264(String filePath, byte[] data) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "rw");
            randomAccessFile.seek(randomAccessFile.length());
            randomAccessFile.write(data);
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
