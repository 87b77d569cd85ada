/*
 * Records stereo 16-bit 44.1 kHz PCM from the microphone into a timestamped .pcm file on a
 * background thread while a row of views acts as a level meter. When recording stops, it converts
 * the PCM to a .wav on another thread and shows a bar to cancel, re-record, preview or confirm;
 * confirm posts the wav as an XEditMedia on XEditRxBus. The main thread and the writer thread
 * share audioRecord and recordStatus: stopRecord sets recordStatus to END, which ends the writer
 * loop. writeWavWhenStopRecord then decides whether the PCM is converted or discarded.
 */
package com.ds.xedit.widget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseRunnable;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.utils.MediaUtil;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class XEditAudioRecordView extends RelativeLayout {
    /**
     * Label order must match the positions handled in onItemClick: 0 cancel, 1 re-record, 2
     * preview, 3 confirm.
     */
    private static final String tools[] = {"取消", "重录", "试听", "确定"};
    private static final int AUDIO_INPUT                = MediaRecorder.AudioSource.MIC;
    private static final int AUDIO_SAMPLE_RATE          = 44100;
    /**
     * pcm2wav passes 2 channels and 16 bits, so those arguments must change together with
     * AUDIO_CHANNEL and AUDIO_ENCODING.
     */
    private static final int AUDIO_CHANNEL              = AudioFormat.CHANNEL_IN_STEREO;
    private static final int AUDIO_ENCODING             = AudioFormat.ENCODING_PCM_16BIT;
    private AudioRecordViewListener listener;

    private TextView recordButton;
    private LinearLayout volumeContainer;
    private HorizontalListBarView recordEndView;
    private List<View> volumeViews = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because the writer thread reads it and stopRecord on the main thread releases it
     * and sets it to null.
     */
    private volatile AudioRecord audioRecord;
    private Context context;
    /**
     * Holds the minimum buffer size from AudioRecord; it is also the size of each read and is
     * passed on to pcm2wav.
     */
    private int bufferSizeInBytes = 0;
    private String pcmPath;
    private String wavPath;
    private MediaPlayer player;
    private volatile RecordStatus recordStatus = RecordStatus.END;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Set to true when recording starts; reset clears it so the writer's completion deletes the
     * PCM instead of converting it.
     */
    private boolean writeWavWhenStopRecord = false;
    FileOutputStream fos;

    protected XEditProgressDialog loadingDialog;

    public XEditAudioRecordView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XEditAudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public XEditAudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setListener(AudioRecordViewListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is cleared before stopRecord so the writer thread, once its loop ends, discards the
     * recording rather than building a wav. Preview (position 2) is re-enabled in case playback
     * had disabled it.
     */
    public void reset() {
        writeWavWhenStopRecord = false;
        stopRecord();
        stopPlay();
        recordEndView.enabledButtonsByPositions(true, 2);
        recordEndView.setVisibility(GONE);
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.xedit_audio_record_layout, this);
        recordButton = findViewById(R.id.xedit_audio_record_start_tv);
        // Dispatches on the button's current label; the writer thread switches it to the stop
        // label and stopRecord switches it back.
        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    if (textView.getText().equals("录制")) {
                        startRecord();
                    } else if(textView.getText().equals("停止")) {
                        stopRecord();
                    }
                }
            }
        });
        volumeContainer = findViewById(R.id.xedit_audio_record_volume_ll);
        volumeViews.clear();
        // The meter views are kept in child order; updateVolume lights the first count of them.
        for (int i = 0;i < volumeContainer.getChildCount();i++) {
            volumeViews.add(volumeContainer.getChildAt(i));
        }
        recordEndView = findViewById(R.id.xedit_audio_record_end_view);
        recordEndView.setUpBarContentView(tools);
        recordEndView.setOnItemClickListener(new HorizontalListBarView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (position == 0) {
                    stopPlay();
                    deleteWavFile();
                    if (listener != null) listener.onShouldHide();
                } else if (position == 1) {
                    stopPlay();
                    deleteWavFile();
                    recordEndView.setVisibility(View.GONE);
                } else if (position == 2) {
                    play();
                } else if (position == 3) {
                    List<XEditMedia> audios = new ArrayList<>();
                    // Only the filename, the path and the AUDIO type are filled in; the numeric
                    // fields are zero.
                    XEditMedia media = new XEditMedia(0, MediaUtil.getFilename(wavPath), wavPath, null, XEditMedia.Type.AUDIO, 0, 0, 0);
                    audios.add(media);
                    XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_AUDIO_OK", audios));
                    if (listener != null) listener.onShouldHide();
                }
            }
        });
        // File names have one-second resolution; a second recording in the same second reuses the
        // PCM name, and the writer deletes any existing file first.
        simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    }

    private void startRecord() {
        // Recording starts only after RECORD_AUDIO is granted; if the AudioRecord fails to
        // initialize, the fields are reset and an error dialog is shown instead.
        TedPermission.with(context)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
                        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
                        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                            audioRecord = null;
                            bufferSizeInBytes = 0;
                            showError("麦克风初始化失败");
                            return;
                        }
                        // pcmPath must be set before the writer thread starts because
                        // writePCMDataToFile opens it.
                        pcmPath = XEditPathConstants.getAudioRecordDir() + "Audio_" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".pcm";
                        audioRecord.startRecording();
                        writeWavWhenStopRecord = true;
                        // The status is set to RUNNING before the thread starts; otherwise the
                        // writer loop would exit at once.
                        recordStatus = RecordStatus.RUNNING;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                writePCMDataToFile();
                            }
                        }).start();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        Toast.makeText(getContext() , "没有麦克风访问权限" , Toast.LENGTH_SHORT).show();
                    }
                })
                .setDeniedMessage("没有麦克风访问权限")
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check();
    }

    /**
     * Runs on the background thread started in startRecord. It keeps a local reference to the
     * recorder because stopRecord sets the field to null while the loop may still be running.
     */
    private void writePCMDataToFile() {
        byte data[] = new byte[bufferSizeInBytes];
        final AudioRecord record = audioRecord;
        boolean isSuccess = true;
        File file = new File(pcmPath);
        if (file.exists()) file.delete();

        fos = null;
        try {
            fos = new FileOutputStream(file);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The status is checked again on the main thread so a stop that has already
                    // happened does not get its label overwritten.
                    if (recordStatus == RecordStatus.RUNNING) recordButton.setText("停止");
                }
            });
            int readSize = 0;
            while (recordStatus == RecordStatus.RUNNING) {
                readSize = record.read(data, 0, bufferSizeInBytes);
                // Reads that report an error or no data are skipped rather than written.
                if (readSize > 0 && fos != null) {
                    fos.write(data, 0, readSize);
                    // Only the bytes actually read are copied for the level calculation.
                    calVolume(Arrays.copyOf(data, readSize), readSize);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // stopRecord touches views, so it is posted to the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    stopRecord();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    stopRecord();
                }
            });
        } finally {
            // isSuccess depends only on whether the stream was opened and then closed without
            // error.
            try {
                if (fos != null) fos.close();
                else isSuccess = false;
            } catch (IOException e) {
                e.printStackTrace();
                isSuccess = false;
            }
        }

        final boolean finalIsSuccess = isSuccess;
        // On the main thread, the meter is reset and then the PCM is converted or deleted
        // depending on the outcome and on writeWavWhenStopRecord.
        mainHandler.post(new XEditBaseRunnable<Boolean>(isSuccess) {
            @Override
            public void run(Boolean object) {
                updateVolume(0);
                if (finalIsSuccess) {
                    if (writeWavWhenStopRecord) pcm2wav();
                    else deletePcmFile();
                } else {
                    deletePcmFile();
                    showError("录制失败，请稍后重试");
                }
            }
        });
    }

    //byte数组转short数组
    private short[] bytesToShort(byte[] bytes) {
        // Samples are decoded as little-endian 16-bit values; an odd trailing byte is dropped, and
        // interleaved stereo samples from both channels all land in one array.
        if (bytes == null) return null;
        short[] dst = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(dst);
        return dst;
    }

    /**
     * Sums the squared samples, divides by the byte count and takes 10·log10. If every sample is
     * 100 in n bytes, the sum is n/2·10000, the quotient is 5000 and the result is about 37.
     * Silence gives log10(0), which is negative infinity; updateVolume clamps it to 0.
     */
    private void calVolume(byte[] data, int size) {
        short shorts[] = bytesToShort(data);
        long sum = 0;
        for (int i = 0;i < shorts.length;i++) {
            sum += shorts[i] * shorts[i];
        }
        final double volume = 10 * Math.log10((double) sum / size);
        mainHandler.post(new XEditBaseRunnable<Double>(volume) {
            @Override
            public void run(Double object) {
                updateVolume(volume);
            }
        });
    }

    private void updateVolume(double volume) {
        // The value is clamped to 0–90 and normalized. For example, 45 becomes 0.5, which gives
        // count 10, so the first ten views get full alpha and the rest half alpha. The count is at
        // most 20.
        volume = Math.max(volume, 0d);
        volume = Math.min(volume, 90d) / 90d;
        int count = (int)Math.floor(volume * 100d / 5);
        for (int i = 0;i < volumeViews.size();i++)
            volumeViews.get(i).setAlpha(i < count ? 1f : 0.5f);
    }

    /**
     * Does nothing when there is no recorder. Setting END ends the writer loop, and the writer's
     * completion then handles the PCM file.
     */
    private void stopRecord() {
        if (audioRecord != null) {
            audioRecord.stop();
            recordStatus = RecordStatus.END;
            audioRecord.release();
            audioRecord = null;
            recordButton.setText("录制");
        }
    }

    /**
     * Shows a progress dialog and picks a new timestamped wav path, then converts on a background
     * thread. The PCM is deleted whether or not the conversion succeeds. Back on the main thread,
     * the dialog is dismissed and either the end bar is shown or the wav is deleted and an error
     * is shown.
     */
    private void pcm2wav() {
        loadingDialog = XEditProgressDialog.show(getContext(), "正在处理...");
        wavPath = XEditPathConstants.getAudioRecordDir() + "Audio_" + simpleDateFormat.format(new Date(System.currentTimeMillis()))+ ".wav";
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ret = MediaUtil.pcm2wav(AUDIO_SAMPLE_RATE, 16, 2, bufferSizeInBytes, pcmPath, wavPath);
                deletePcmFile();
                mainHandler.post(new XEditBaseRunnable<Boolean>(ret) {
                    @Override
                    public void run(Boolean object) {
                        hideLoadingDialog();
                        if (ret) recordEndView.setVisibility(View.VISIBLE);
                        else {
                            deleteWavFile();
                            showError("录音写入本地失败，请稍后再试");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Creates a new player for each preview and disables the preview button while it plays.
     * Completion goes through stopPlay, which re-enables it; on a setup failure the player is
     * released right away.
     */
    private void play() {
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlay();
            }
        });
        try {
            player.setDataSource(wavPath);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.prepare();
            player.start();
            recordEndView.enabledButtonsByPositions(false, 2);
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
            showError("播放失败，请稍后重试");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.release();
            player = null;
            showError("播放失败，请稍后重试");
        }
    }

    /**
     * Does nothing when nothing is playing; otherwise it re-enables preview and releases the
     * player.
     */
    private void stopPlay() {
        if (player != null) {
            player.stop();
            recordEndView.enabledButtonsByPositions(true, 2);
            player.release();
            player = null;
        }
    }

    private void deletePcmFile() {
        // A null or empty path is skipped.
        if (!TextUtils.isEmpty(pcmPath)) {
            File file = new File(pcmPath);
            if (file.exists()) file.delete();
        }
    }

    private void deleteWavFile() {
        if (!TextUtils.isEmpty(wavPath)) {
            File file = new File(wavPath);
            if (file.exists()) file.delete();
        }
    }

    /**
     * The dialog cannot be dismissed by the back key or an outside touch; only its button closes
     * it.
     */
    private void showError(String msg) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Light_Dialog_Alert)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("温馨提示")
                .setMessage(msg).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public interface AudioRecordViewListener {
        /**
         * Called after cancel or confirm, so the host can hide this view.
         */
        void onShouldHide();
    }

    enum RecordStatus {
        RUNNING,
        END
    }
}
