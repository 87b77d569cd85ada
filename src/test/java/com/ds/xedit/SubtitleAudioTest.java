/*
 * Builds a local project and adds a subtitle, two audio clips and a recorded voice, checking each
 * through the timeline's clip lists. A subtitle template is styled through the font, colour and
 * size tools, and its first text element is checked for those values. Music arrives as a bus
 * message and a sound effect comes from the effects list; recording is first refused without
 * microphone permission, then runs against the Microphone shadow below, and the recorded WAV's
 * size and duration are checked against that shadow's byte rate. clips() gathers the clip sources
 * of one track type across all its tracks.
 */
package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.AudioRecord;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.widget.HorizontalListBarView;
import com.ds.xedit.widget.XEditTimeLineView;
import com.ds.xeditor.XEditMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** A subtitle with its font, colour and size; music and a sound effect on the audio track; a recorded voice, refused without the microphone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubtitleAudioTest.Microphone.class)
public class SubtitleAudioTest {

    /** A microphone for the test: a 100 ms minimum buffer of whole stereo 16-bit frames (Robolectric's own gives 22050 bytes,
     *  which AudioRecord refuses), and blocking reads of a tone at the real byte rate. */
    @Implements(AudioRecord.class)
    public static class Microphone {
        /**
         * 100 ms of 4-byte frames: for 44100 Hz, 44100 / 10 * 4 = 17640 bytes.
         */
        @Implementation
        protected static int native_get_min_buff_size(int rate, int channels, int format) { return rate / 10 * 4; }

        @Implementation
        protected int native_start(int syncEvent, int sessionId) { return AudioRecord.SUCCESS; }

        @Implementation
        protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
            // Only byte 1 of each 4-byte frame is set, the high byte of the first little-endian
            // 16-bit sample, to (frame % 50) - 25, so it runs from -25 to 24 and repeats every 50
            // frames; all other bytes are zero.
            for (int i = 0; i < size; i++) data[offset + i] = (byte) (i % 4 == 1 ? (i / 4 % 50) - 25 : 0);
            // Sleeps for the time the bytes would take at 176400 bytes a second (44100 × 4): 17640
            // bytes sleep 100 ms. An interrupt ends the read with 0 bytes.
            try { Thread.sleep(size * 1000L / 176400); } catch (InterruptedException e) { return 0; }
            return size;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Collects the clip sources of one track type across its tracks, stepping the track index from
     * 0 until the timeline returns null for it; other kinds of timeline item are skipped.
     */
    static List<XEditClipSource> clips(XEditTimeLineView tl, XEditIEngine.TrackType type) {
        List<XEditClipSource> out = new ArrayList<>();
        for (int t = 0; tl.getTimeLineItemList(type, t) != null; t++)
            for (XEditIClipItem item : tl.getTimeLineItemList(type, t)) if (item instanceof XEditClipSource) out.add((XEditClipSource) item);
        return out;
    }

    @Test
    public void addsSubtitleMusicEffectAndVoice() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(XEditMainActivity.class).setup().get();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_title_et)).setText("字幕片");
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_sure_button));
        Activity ed = OpenProjectTest.editor(list);
        // The editor is laid out so the bottom tool bar's subviews and lists exist for the taps
        // below.
        AppRun.layout(ed);
        XEditTimeLineView tl = ed.findViewById(R.id.xedit_project_detail_timeline_view);
        HorizontalListBarView tools = ed.findViewById(R.id.xedit_default_bottom_tool_main_view);

        // a subtitle of the first template type, its font, colour and size changed, then completed
        AppRun.click(tools.getSubview(1));
        // Subtitle template row 2 is chosen; it adds the CG clip whose first text element is
        // checked below.
        AppRun.clickRow(ed.findViewById(R.id.xedit_default_bottom_tool_cg_select_rv), 2);
        AppRun.layout(ed);
        AppRun.clickRow(ed.findViewById(R.id.xedit_cg_bottom_tool_text_font_rv), 1);
        AppRun.click(ed.findViewById(R.id.xedit_cg_bottom_tool_text_color_tv));
        AppRun.clickRow(ed.findViewById(R.id.xedit_cg_bottom_tool_text_color_rv), 12);
        AppRun.click(ed.findViewById(R.id.xedit_cg_bottom_tool_text_size_tv));
        SeekBar size = ed.findViewById(R.id.xedit_cg_bottom_tool_text_size_sb);
        // Calls the size bar's listener directly with progress 90 and fromUser true, which sets
        // the font size to 90 without moving the bar.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 90, true);
        AppRun.click(ed.findViewById(R.id.xedit_cg_bottom_tool_complete_button));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.CG).size() == 1);
        CTextElement text = clips(tl, XEditIEngine.TrackType.CG).get(0).getTextAreas().get(0);
        assertEquals("FZHTJW--GB1-0", text.getFont().getStrFontFamily());
        assertEquals(android.graphics.Color.WHITE, text.getFill());
        assertEquals(90, text.getFont().getNFontSize());

        // music as its picker hands it over, then a sound effect from the effects list
        File song = new File(ed.getCacheDir(), "song.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) { out.write(new byte[64]); }
        // Posts the song under the selected-audio action, the way the music picker hands it over,
        // which adds the first audio clip.
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_AUDIO_OK",
                List.of(new XEditMedia(0, "song.mp3", song.getPath(), null, XEditMedia.Type.AUDIO, 0, 0, 0))));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.AUDIO).size() == 1);
        AppRun.click(tools.getSubview(3));
        AppRun.clickRow(ed.findViewById(R.id.xedit_default_bottom_tool_music_select_rv), 1);
        Activity effects = AppRun.next(ed);
        RecyclerView effectList = effects.findViewById(R.id.xedit_music_select_rw);
        // Waits for the effects list to load its 10 items before laying it out and tapping the use
        // button of position 1.
        TimelineEditTest.until(() -> effectList.getAdapter().getItemCount() == 10);
        AppRun.layOut(effectList);
        AppRun.click(effectList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.xedit_music_select_item_use_tv));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.AUDIO).size() == 2);
        assertTrue(clips(tl, XEditIEngine.TrackType.AUDIO).stream().anyMatch(c -> c.getSourcePath().endsWith("叮.wav")));

        // a voice: refused without the microphone permission, then recorded for a moment, stopped and confirmed
        AppRun.click(tools.getSubview(2));
        TextView record = ed.findViewById(R.id.xedit_audio_record_start_tv);
        AppRun.click(record);
        // Only the storage permissions were granted, so the first record tap shows the
        // no-microphone toast and does not start.
        assertEquals("没有麦克风访问权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRun.click(record);
        // The button's text switching to the stop label shows recording has started.
        TimelineEditTest.until(() -> "停止".contentEquals(record.getText()));
        // Lets 400 ms of real time pass so the shadow's sleeping reads deliver about 0.4 s of
        // audio before the stop tap.
        long end = System.currentTimeMillis() + 400;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        AppRun.click(record);
        assertEquals("录制", record.getText().toString());
        HorizontalListBarView done = ed.findViewById(R.id.xedit_audio_record_end_view);
        TimelineEditTest.until(() -> done.getVisibility() == android.view.View.VISIBLE);
        // Subview 3 of the end bar, shown after stopping, confirms the recording and adds it as
        // the third audio clip.
        AppRun.click(done.getSubview(3));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.AUDIO).size() == 3);
        // The voice is the .wav clip whose path lies under the record directory, unlike the
        // effect's .wav.
        XEditClipSource voice = clips(tl, XEditIEngine.TrackType.AUDIO).stream().filter(c -> c.getSourcePath().endsWith(".wav")
                && c.getSourcePath().startsWith(XEditPathConstants.getAudioRecordDir())).findFirst().get();
        // Subtracts the 44-byte header of a canonical WAV file to leave the sample bytes.
        long bytes = new File(voice.getSourcePath()).length() - 44;
        // At least one 17640-byte minimum buffer must have been written.
        assertTrue(bytes >= 44100 / 10 * 4);
        // Duration is expected as bytes * 25 / 176400 in integer division: 70560 bytes, 0.4 s,
        // give 10.
        assertEquals(bytes * 25 / (44100 * 4), voice.getDuration());
        assertTrue(voice.getDuration() > 0);
    }
}
