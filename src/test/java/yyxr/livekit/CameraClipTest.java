package yyxr.livekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ds.app.AppRun;
import com.ds.core.service.livekit.LiveKitService;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MyMaterialListBean;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stub.server.StubServer;
import yyxr.livekit.androidexsample.R;

/** The camera screen records clips that are uploaded in blocks and registered in the media library. */
@RunWith(RobolectricTestRunner.class)
public class CameraClipTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // the device's AAC encoder (the H.264 one is found by its type)
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).build()).build());
        ShadowMediaCodec.addEncoder("test.aac.encoder", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        // the microphone: 16-bit mono PCM at 44.1 kHz, in real time
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / 88_200);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<MyMaterialListBean.DataBean> clips() {
        Map<String, Object> query = new HashMap<>();
        query.put("column", 3);
        return RxHttpUtils.createApi(MaterialApi.class).getPublicMaterialList(query).blockingFirst().getData().stream()
                .filter(m -> m.getName().startsWith("管理员-")).collect(Collectors.toList());
    }

    /** The camera, as the device does: frames drawn into the encoder's input. */
    private static void frames(MediaCodec video, long fromUs, int count, int flags) throws Exception {
        for (int i = 0; i < count; i++) {
            int in = video.dequeueInputBuffer(1_000_000);
            video.getInputBuffer(in).put(new byte[]{0, 0, 0, 1, 0x65, (byte) i});
            video.queueInputBuffer(in, 0, 6, fromUs + i * 1_000_000L, flags);
        }
    }

    @Test
    public void recordedClipsAreUploadedAndRegistered() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(LiveKitService.class).navigationLiveKit(shell);
        Activity settings = AppRun.next(shell);
        AppRun.waitFor(() -> "1080P".contentEquals(((TextView) settings.findViewById(R.id.text_dpi)).getText()));
        AppRun.click(settings.findViewById(R.id.button_start_live)); // the defaults: 1080P to column 3
        Activity camera = AppRun.next(settings);
        assertTrue(clips().isEmpty());

        TextView record = camera.findViewById(R.id.button_record);
        AppRun.click(record);
        assertEquals("停止录制", record.getText().toString());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.text_record_time).getVisibility());
        Object fragment = camera.getFragmentManager().findFragmentById(R.id.container);
        Object encoder = ReflectionHelpers.getField(fragment, "encoder");
        MediaCodec video = ReflectionHelpers.getField(encoder, "mVideoMediaCodec");
        // the chosen 4M reaches the encoder, which the camera feeds through its input surface
        assertEquals(4_000_000, video.getInputFormat().getInteger(MediaFormat.KEY_BIT_RATE));
        assertEquals(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface, video.getInputFormat().getInteger(MediaFormat.KEY_COLOR_FORMAT));
        // the camera's first frames come once the clip's upload file exists on the server (the app writes
        // the header as soon as both encoders give theirs, and drops what comes before that file)
        Object upload = ReflectionHelpers.getField(ReflectionHelpers.getField(encoder, "first"), "httpUpload");
        AppRun.waitFor(() -> ReflectionHelpers.getField(upload, "uploadBean") != null);
        long start = System.nanoTime() / 1000;
        frames(video, start, 1, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
        frames(video, start, 3, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        Thread.sleep(500);

        // the clip length passes: the first clip is closed, uploaded and registered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61_500));
        AppRun.waitFor(() -> clips().size() == 1);
        assertEquals(1, clips().size());

        // more frames, then stop: the second clip follows
        frames(video, start + 3_000_000L, 2, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        Thread.sleep(300);
        AppRun.click(record);
        assertEquals("开始录制", record.getText().toString());
        frames(video, start + 5_000_000L, 1, MediaCodec.BUFFER_FLAG_END_OF_STREAM); // signalEndOfInputStream's end of stream
        AppRun.waitFor(() -> clips().size() == 2);
        List<MyMaterialListBean.DataBean> clips = clips();
        assertEquals(2, clips.size());
        for (MyMaterialListBean.DataBean clip : clips) {
            // named after the member and the clip's start; the muxed header and frames came in blocks
            assertTrue(clip.getName(), clip.getName().matches("管理员-\\d{4}(-\\d\\d){5}\\.mp4"));
            assertTrue(clip.getName() + " " + clip.getSize(), clip.getSize() > 10_000);
        }
    }
}
