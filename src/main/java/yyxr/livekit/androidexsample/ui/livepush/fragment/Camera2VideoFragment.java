/*
 * The camera recording screen hosted by CameraActivity. It shows the chosen camera (front or back,
 * through camera2) in an AutoFitTextureView and records it with LivekitEncoder, which cuts the
 * recording into clips of the configured length that HttpUpload sends to the column's uploader and
 * registers in the material library. The record button starts a recording (a new encoder, its
 * input Surface added to the camera session) and stops it; an elapsed time is shown while
 * recording. A WriteFailedEvent from the upload stops the recording at once and shows its message.
 * Leaving the screen stops a running recording.
 */
package yyxr.livekit.androidexsample.ui.livepush.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;

import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import yyxr.livekit.androidexsample.R;
import yyxr.livekit.androidexsample.entity.livepush.SettingModel;
import yyxr.livekit.androidexsample.entity.livepush.WriteFailedEvent;
import yyxr.livekit.androidexsample.service.encode.LivekitEncoder;
import yyxr.livekit.androidexsample.widgets.AutoFitTextureView;

public class Camera2VideoFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "Camera2VideoFragment";
    private static final String ARG_SETTING = "setting_model";
    /**
     * The sample rate and the single channel go to initEncoder for the microphone and AAC setup,
     * and FRAME_RATE goes to setupMediaCodec for the H.264 encoder.
     */
    private static final int AUDIO_SAMPLE_RATE = 44100;
    private static final int AUDIO_CHANNELS = 1;
    private static final int FRAME_RATE = 25;

    /**
     * Read from the fragment arguments in onViewCreated, so the fragment has to be built through
     * newInstance; it supplies orientation, facing, size, bitrate, clip length and the upload
     * target for each recording.
     */
    private SettingModel settingModel;
    private AutoFitTextureView textureView;
    private Button recordButton;
    private Chronometer recordTime;

    /**
     * Created in every onResume and quit in onPause; camera open, session and repeating-request
     * callbacks all run on this thread's handler.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Non-null only between a successful startRecording and a stop; startSession reads it to
     * choose the record template and add the encoder as a second target.
     */
    private Surface encoderSurface;

    private LivekitEncoder encoder;
    private boolean recording;
    /**
     * Disposed in onDestroy so the bus stops calling onWriteFailed on a fragment whose views are
     * gone.
     */
    private Disposable writeFailedDisposable;

    /**
     * The settings travel as a Serializable argument, so they are kept with the fragment's
     * arguments instead of being passed to a constructor.
     */
    public static Camera2VideoFragment newInstance(SettingModel settingModel) {
        Camera2VideoFragment fragment = new Camera2VideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SETTING, settingModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera2_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingModel = (SettingModel) getArguments().getSerializable(ARG_SETTING);
        textureView = view.findViewById(R.id.texture);
        recordButton = view.findViewById(R.id.button_record);
        recordTime = view.findViewById(R.id.text_record_time);
        recordButton.setOnClickListener(this);
        view.findViewById(R.id.image_back).setOnClickListener(this);
        getActivity().setRequestedOrientation(settingModel.isLand()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The view ratio follows the screen orientation: a 1280x720 setting gives 1280:720 in
        // landscape and 720:1280 in portrait, while the camera buffer stays 1280x720 in both.
        if (settingModel.isLand()) {
            textureView.setAspectRatio(settingModel.getWidth(), settingModel.getHeight());
        } else {
            textureView.setAspectRatio(settingModel.getHeight(), settingModel.getWidth());
        }
        // Observed on the main thread because onWriteFailed changes the button, the chronometer
        // and shows a dialog.
        writeFailedDisposable = RxBus.getInstance().toObserverable(WriteFailedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWriteFailed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread is needed on each resume because onPause quits the previous one.
        cameraThread = new HandlerThread("CameraBackground");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        // When the texture already exists (for example coming back from pause) the camera opens at
        // once; otherwise the listener opens it when the surface appears.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The recording is stopped before the camera closes, so the encoder finishes its clip
        // while its input is still part of a session.
        if (recording) {
            stopRecording();
        }
        closeCamera();
        if (cameraThread != null) {
            // quitSafely lets messages already queued, such as pending camera callbacks, run
            // before the looper ends.
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (writeFailedDisposable != null) {
            writeFailedDisposable.dispose();
        }
        // Releases an encoder left over from the last recording; stopRecording only stops it and
        // keeps the object.
        if (encoder != null) {
            encoder.closeEncode();
            encoder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_record) {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (v.getId() == R.id.image_back) {
            getActivity().finish();
        }
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Opens the camera facing the chosen way; a device without such a camera opens its first one.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        Activity activity = getActivity();
        // A second call while a device is already open, or without the camera permission, does
        // nothing; the next onResume or surface-available callback tries again.
        if (activity == null || cameraDevice != null
                || activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                ToastUtil.showToast(activity, "没有可用的相机.");
                return;
            }
            // Takes the first camera whose lens faces the chosen way; if none matches, cameraId
            // stays ids[0].
            int facing = settingModel.isFront() ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            String cameraId = ids[0];
            for (String id : ids) {
                // LENS_FACING may be null for some devices, so it is null-checked before the
                // compare.
                Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == facing) {
                    cameraId = id;
                    break;
                }
            }
            // The result arrives asynchronously in stateCallback on cameraHandler.
            manager.openCamera(cameraId, stateCallback, cameraHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "openCamera", e);
            ToastUtil.showToast(activity, "无法打开相机.");
        }
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // The session can only start once the device is open, so it is started from here
            // instead of from openCamera.
            cameraDevice = camera;
            startSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Clearing the field lets a later openCamera open the device again, since openCamera
            // returns early while cameraDevice is set.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    /**
     * The session is closed before its device.
     */
    private void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * (Re)starts the camera session: the preview always, the encoder's input while recording.
     */
    private void startSession() {
        // Called from several places; when the device or texture is not ready yet, the later
        // onOpened or surface callback runs it again.
        if (cameraDevice == null || !textureView.isAvailable()) {
            return;
        }
        // The set of target surfaces changes between preview and recording, and a session's
        // surfaces are fixed, so the old session is closed and a new one is built.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The preview buffer uses the recording size, so the preview shows the same frame the
            // encoder receives.
            texture.setDefaultBufferSize(settingModel.getWidth(), settingModel.getHeight());
            Surface previewSurface = new Surface(texture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(
                    encoderSurface != null ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(previewSurface);
            builder.addTarget(previewSurface);
            if (encoderSurface != null) {
                surfaces.add(encoderSurface);
                builder.addTarget(encoderSurface);
            }
            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The camera may be closed (pause, disconnect or error) before configuration
                    // completes; the new session is then ignored.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    try {
                        // Repeats the request until the session is closed or replaced; no capture
                        // callback is needed, so it is null.
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "setRepeatingRequest", e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "camera session not configured");
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "startSession", e);
        }
    }

    /**
     * A new encoder per recording: it sets up the two alternating clip outputs (each asking the
     * server for an upload target), the microphone and AAC encoder, and the H.264 encoder whose
     * input Surface joins the camera session.
     */
    private void startRecording() {
        Activity activity = getActivity();
        // In a portrait recording the frames stay landscape and the clip is marked to be turned.
        int rotate = settingModel.isLand() ? 0 : 90;
        try {
            encoder = new LivekitEncoder(activity, settingModel.getId(), settingModel.getClipTime(), settingModel.getFileName());
            // initEncoder hands its 4th and 5th values to the clip outputs as channel count and
            // rotation.
            encoder.initEncoder(settingModel.getWidth(), settingModel.getHeight(), AUDIO_SAMPLE_RATE, AUDIO_CHANNELS, rotate);
            encoderSurface = encoder.setupMediaCodec(settingModel.getWidth(), settingModel.getHeight(), settingModel.getBite(), FRAME_RATE);
        } catch (Exception e) {
            // On any setup failure the half-built encoder is closed and the surface cleared, so
            // the next session stays preview-only and the next press builds a new encoder.
            Log.e(TAG, "startRecording", e);
            if (encoder != null) {
                encoder.closeEncode();
                encoder = null;
            }
            encoderSurface = null;
            showError("录制初始化失败: " + e.getMessage());
            return;
        }
        // Encoding and clip monitoring start before the session is rebuilt with the encoder
        // surface, so the first camera frames already find a running codec.
        encoder.startEnCode();
        encoder.startMonitorClip();
        recording = true;
        startSession();
        recordButton.setText(R.string.live_stop_record);
        // Counting from the current elapsed-realtime shows the time since recording started.
        recordTime.setBase(SystemClock.elapsedRealtime());
        recordTime.setVisibility(View.VISIBLE);
        recordTime.start();
    }

    /**
     * Ends the recording: the encoder finishes the current clip (uploaded and registered in the
     * background) and the camera goes back to preview only.
     */
    private void stopRecording() {
        // The flag drops first, so onPause and onWriteFailed do not stop the same recording again.
        recording = false;
        if (encoder != null) {
            encoder.stopMonitorClip();
            encoder.stopEncode();
        }
        // Cleared before startSession so the rebuilt session is preview-only with
        // TEMPLATE_PREVIEW.
        encoderSurface = null;
        startSession();
        recordButton.setText(R.string.live_start_record);
        recordTime.stop();
        recordTime.setVisibility(View.GONE);
    }

    private void onWriteFailed(WriteFailedEvent event) {
        // The recording is torn down only if one is running, but the message is shown in both
        // cases; errorStop is used here instead of stopEncode.
        if (recording) {
            recording = false;
            if (encoder != null) {
                encoder.stopMonitorClip();
                encoder.errorStop();
            }
            encoderSurface = null;
            startSession();
            recordButton.setText(R.string.live_start_record);
            recordTime.stop();
            recordTime.setVisibility(View.GONE);
        }
        showError(event.getMessage());
    }

    private void showError(String message) {
        // A dialog needs a live window, so nothing is shown when the fragment is detached or its
        // activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("错误提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
