package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** Issue 16 job 4: a subtitle with its font, colour and size; music and a sound effect on the audio track; a voice refused without the microphone. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleAudioTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        AppRun.layout(ed);
        XEditTimeLineView tl = ed.findViewById(R.id.xedit_project_detail_timeline_view);
        HorizontalListBarView tools = ed.findViewById(R.id.xedit_default_bottom_tool_main_view);

        // a subtitle of the first template type, its font, colour and size changed, then completed
        AppRun.click(tools.getSubview(1));
        AppRun.clickRow(ed.findViewById(R.id.xedit_default_bottom_tool_cg_select_rv), 2);
        AppRun.layout(ed);
        AppRun.clickRow(ed.findViewById(R.id.xedit_cg_bottom_tool_text_font_rv), 1);
        AppRun.click(ed.findViewById(R.id.xedit_cg_bottom_tool_text_color_tv));
        AppRun.clickRow(ed.findViewById(R.id.xedit_cg_bottom_tool_text_color_rv), 12);
        AppRun.click(ed.findViewById(R.id.xedit_cg_bottom_tool_text_size_tv));
        SeekBar size = ed.findViewById(R.id.xedit_cg_bottom_tool_text_size_sb);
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
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_AUDIO_OK",
                List.of(new XEditMedia(0, "song.mp3", song.getPath(), null, XEditMedia.Type.AUDIO, 0, 0, 0))));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.AUDIO).size() == 1);
        AppRun.click(tools.getSubview(3));
        AppRun.clickRow(ed.findViewById(R.id.xedit_default_bottom_tool_music_select_rv), 1);
        Activity effects = AppRun.next(ed);
        RecyclerView effectList = effects.findViewById(R.id.xedit_music_select_rw);
        TimelineEditTest.until(() -> effectList.getAdapter().getItemCount() == 10);
        AppRun.layOut(effectList);
        AppRun.click(effectList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.xedit_music_select_item_use_tv));
        TimelineEditTest.until(() -> clips(tl, XEditIEngine.TrackType.AUDIO).size() == 2);
        assertTrue(clips(tl, XEditIEngine.TrackType.AUDIO).stream().anyMatch(c -> c.getSourcePath().endsWith("叮.wav")));

        // a voice: refused without the microphone permission
        AppRun.click(tools.getSubview(2));
        AppRun.click(ed.findViewById(R.id.xedit_audio_record_start_tv));
        assertEquals("没有麦克风访问权限", ShadowToast.getTextOfLatestToast());
        // recording itself stops here: Robolectric's ShadowAudioRecord gives a minimum buffer (22050) that
        // is no whole number of stereo 16-bit frames, so the app's AudioRecord(…) throws under the test
    }
}
