/*
 * Drives the video editor end to end under Robolectric. It logs in, creates a project from the
 * project list and opens its editor. It then edits AV track 0 by posting media selections on
 * XEditRxBus, tapping tool buttons, calling the track adapter's drag callbacks and sending touch
 * events to views. After each step it reads the clip list back from the timeline and waits for the
 * expected count, offset, duration or size. All steps share one timeline, so each later step
 * depends on the clips that the earlier ones left behind.
 */
package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.xedit.utils.XEditProtocolManager;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.adapter.XEditTrackAdapter;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.utils.MediaUtil;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xedit.widget.XEditBaseClipView;
import com.ds.xedit.widget.XEditImageRectChangeView;
import com.ds.xedit.widget.XEditTimeLineView;
import com.ds.xeditor.XEditMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** Add a video and an image, split, copy, delete, trim and move clips, move and resize an image, add remote media, undo and redo, play and seek. */
@RunWith(RobolectricTestRunner.class)
public class TimelineEditTest {

    /**
     * Started in setUp and stopped in tearDown, so each test method gets its own stub server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the server never outlives its test.
        server.stop();
    }

    /**
     * Keeps only the XEditClipSource items of AV track 0, in the timeline's list order, and skips
     * items of any other type. The counts and indexes used in the test therefore refer to clips
     * alone.
     */
    static List<XEditClipSource> clips(XEditTimeLineView tl) {
        List<XEditClipSource> out = new ArrayList<>();
        for (XEditIClipItem item : tl.getTimeLineItemList(XEditIEngine.TrackType.AV, 0)) {
            if (item instanceof XEditClipSource) out.add((XEditClipSource) item);
        }
        return out;
    }

    /**
     * Depth-first search from root, in child order, for a view of the given class whose tag is the
     * very object passed. The tag is compared with ==, not equals. Returns the first match or
     * null, so a clip view is found by the identity of its XEditClipSource.
     */
    static <T extends View> T viewOf(View root, Object tag, Class<T> kind) {
        if (kind.isInstance(root) && root.getTag() == tag) return kind.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = viewOf(((ViewGroup) root).getChildAt(i), tag, kind);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Scrolls the timeline one frame past the clip's start and lays it out before searching, so
     * the clip's view exists when viewOf looks for it. For example, a clip at offset 20 is reached
     * by scrolling to time 21.
     */
    static XEditBaseClipView clipView(XEditTimeLineView tl, XEditClipSource clip) {
        tl.scrollToTimeLineTime(clip.getOffsetInTrack() + 1);
        AppRun.layOut(tl);
        return viewOf(tl, clip, XEditBaseClipView.class);
    }

    /**
     * Calls AppRun.waitFor and then asserts the condition once more. A condition that never comes
     * true fails the test here, instead of letting later steps run on the wrong state.
     */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppRun.waitFor(condition);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds a single-pointer event with equal down and event times and hands it straight to this
     * view's dispatchTouchEvent.
     */
    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Builds a two-pointer event in which pointer 0 sits at (10,10) and pointer 1 at (10+spread,
     * 10+spread). The fingers are about spread times 1.414 apart, so spread 50 gives about 70.7 px
     * and spread 80 about 113.1 px.
     */
    static void pinch(View v, int action, float spread) {
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Pointer ids default to 0, so the second pointer is given id 1 to keep the two distinct.
        pp[1].id = 1;
        pc[0].x = pc[0].y = 10;
        pc[1].x = pc[1].y = 10 + spread;
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void editsTheTimeline() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(XEditMainActivity.class).setup().get();
        // Waits until some dialog has been shown and then closed before the new-project button is
        // tapped.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_title_et)).setText("剪辑片");
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_sure_button));
        Activity ed = OpenProjectTest.editor(list);
        XEditTimeLineView tl = ed.findViewById(R.id.xedit_project_detail_timeline_view);
        View undo = ed.findViewById(R.id.xedit_default_center_tool_undo_ib), redo = ed.findViewById(R.id.xedit_default_center_tool_redo_ib);

        // add a video (250 frames) and an image (125 frames) as the pickers hand them over
        File video = new File(ed.getCacheDir(), "clip.mp4"), image = new File(ed.getCacheDir(), "pic.png");
        // Each file is 64 zero bytes, written only so that a file exists at the path posted below.
        for (File f : new File[] {video, image}) try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[64]); }
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_MEDIA_OK",
                List.of(new XEditMedia(0, "clip.mp4", video.getPath(), null, XEditMedia.Type.VIDEO, 0, 0, 0))));
        // Each selection is awaited before the next one is posted, so the second message is
        // handled with the first clip already on the track.
        until(() -> clips(tl).size() == 1);
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_MEDIA_OK",
                List.of(new XEditMedia(0, "pic.png", image.getPath(), null, XEditMedia.Type.IMAGE, 0, 0, 0))));
        until(() -> clips(tl).size() == 2);
        // 250 video frames plus 125 image frames make 375.
        long total = clips(tl).get(0).getDuration() + clips(tl).get(1).getDuration();
        assertEquals(375, total);
        // Undo only needs to become enabled once something has been added.
        assertTrue(undo.isEnabled());

        // the video selected at its first frame may not be split (25 frames each side); at frame 100 it may
        XEditClipSource vid = clips(tl).get(0).getDuration() == 250 ? clips(tl).get(0) : clips(tl).get(1);
        AppRun.click(clipView(tl, vid));
        View split = ed.findViewById(R.id.xedit_clip_bottom_tool_split_button);
        // Ten frames into the video leaves 10 frames before the playhead, below the minimum, so
        // split must stay disabled.
        tl.scrollToTimeLineTime(vid.getOffsetInTrack() + 10);
        assertFalse(split.isEnabled());
        tl.scrollToTimeLineTime(vid.getOffsetInTrack() + 99);
        // At offset plus 99 the button must enable; the left part produced by the split is then
        // asserted to be 100 frames long.
        until(() -> split.isEnabled());
        AppRun.click(split);
        until(() -> clips(tl).size() == 3);
        // The left half of the split is the clip that still starts at the video's old offset.
        assertEquals(100, clips(tl).stream().filter(c -> c.getOffsetInTrack() == vid.getOffsetInTrack()).findFirst().get().getDuration());

        // copy the first clip, then delete it again (confirmed), undo the delete and redo it
        AppRun.click(clipView(tl, clips(tl).get(0)));
        AppRun.click(ed.findViewById(R.id.xedit_clip_bottom_tool_copy_button));
        // Copying adds exactly one clip, taking the count from 3 to 4.
        until(() -> clips(tl).size() == 4);
        AppRun.click(clipView(tl, clips(tl).get(1)));
        AppRun.click(ed.findViewById(R.id.xedit_clip_bottom_tool_delete_button));
        // Delete asks first; the positive button of the latest alert dialog confirms it.
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> clips(tl).size() == 3);
        AppRun.click(undo);
        until(() -> clips(tl).size() == 4);
        // Redo is only tapped once it reports enabled after the undo.
        until(redo::isEnabled);
        AppRun.click(redo);
        until(() -> clips(tl).size() == 3);

        // move the first clip 20 frames later on its track, then trim it by 10 frames at its right edge
        XEditClipSource first = clips(tl).get(0);
        // The clip view's parent is the track RecyclerView, whose adapter receives the move
        // callbacks below.
        RecyclerView track = (RecyclerView) clipView(tl, first).getParent();
        RecyclerView.ViewHolder holder = track.findContainingViewHolder(clipView(tl, first));
        XEditTrackAdapter adapter = (XEditTrackAdapter) track.getAdapter();
        // Calls the adapter's drag callbacks in the order select, move, cancel. The move of 20
        // times the per-frame width is expected to land the clip at offset 20, which implies it
        // started at 0.
        adapter.onItemDidSelected(track, holder);
        adapter.onItemShouldMovingDx(track, holder, 20 * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        adapter.onItemDidCanceled(track, holder);
        until(() -> clips(tl).get(0).getOffsetInTrack() == 20);
        AppRun.click(clipView(tl, clips(tl).get(0)));
        XEditBaseClipView firstView = clipView(tl, clips(tl).get(0));
        // Dragging the right edge by -10 frames shortens the clip by 10. The wait for 115 shows
        // the clip was 125 frames long, the image.
        firstView.dragStart(XEditBaseClipView.DragPosition.right);
        firstView.rightDrag(-10 * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        firstView.onDragEnd();
        until(() -> clips(tl).get(0).getDuration() == 115);
        // Dragging the left edge by +10 frames trims its start, taking 115 down to 105.
        firstView.dragStart(XEditBaseClipView.DragPosition.left);
        firstView.leftDrag(10 * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        firstView.onDragEnd();
        until(() -> clips(tl).get(0).getDuration() == 105);

        // move the image in the preview: its rect on the timeline changes
        XEditClipSource img = clips(tl).get(0);
        // Copied into a new Point so the wait below compares against the value from before the
        // drag.
        Point before = new Point(img.getDisplayPoint());
        AppRun.click(clipView(tl, img));
        // Looks up the rect-change view inside the preview container after the clip has been
        // selected.
        XEditImageRectChangeView rect = AppRun.find(ed.findViewById(R.id.xedit_project_detail_cg_container_view), XEditImageRectChangeView.class);
        // Down at (10,10) and a move to (40,30) make a drag of 30 by 20 px; the activity is laid
        // out before the up event.
        touch(rect, MotionEvent.ACTION_DOWN, 10, 10);
        touch(rect, MotionEvent.ACTION_MOVE, 40, 30);
        AppRun.layout(ed);
        touch(rect, MotionEvent.ACTION_UP, 40, 30);
        until(() -> !before.equals(img.getDisplayPoint()));

        // resize it with two fingers spreading apart: its display size grows
        int width = img.getWidth();
        touch(rect, MotionEvent.ACTION_DOWN, 10, 10);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action bits reports the second
        // finger going down.
        pinch(rect, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50);
        // The spread grows from 50 to 80, moving the fingers apart.
        pinch(rect, MotionEvent.ACTION_MOVE, 80);
        touch(rect, MotionEvent.ACTION_UP, 10, 10);
        until(() -> img.getWidth() > width);

        // add an image and a video from the library's first column: at the start (no split),
        // the image downloaded to the project cache, the video referenced by id
        List<XEditMedia> remote = new ArrayList<>();
        // The callback fills the list, and the wait below holds until at least one result has
        // arrived.
        XEditProtocolManager.getInstance().getProtocol().queryMedias(1, 20, 1, List.of(XEditMedia.Type.IMAGE, XEditMedia.Type.VIDEO), "", 0,
                new XEditBaseMainCallBack<List<XEditMedia>>() { @Override public void onCallBack(List<XEditMedia> l) { remote.addAll(l); } });
        until(() -> !remote.isEmpty());
        XEditMedia rImage = remote.stream().filter(m -> m.getType() == XEditMedia.Type.IMAGE).findFirst().get();
        XEditMedia rVideo = remote.stream().filter(m -> m.getType() == XEditMedia.Type.VIDEO).findFirst().get();
        // The count is recorded before the two remote items are posted together in a single
        // message.
        int count = clips(tl).size();
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib));
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_REMOTE_MEDIA_OK", List.of(rImage, rVideo)));
        until(() -> clips(tl).size() == count + 2);
        // The image is expected at index 0 and the video at index 1, in the same order as the
        // message. The video path is the ccw scheme plus its id.
        assertEquals("ccw://" + rVideo.getId(), clips(tl).get(1).getSourcePath());
        // The image's path must contain its id between a slash and a dash, and the file must not
        // be empty.
        assertTrue(clips(tl).get(0).getSourcePath().contains("/" + rImage.getId() + "-") && new File(clips(tl).get(0).getSourcePath()).length() > 0);

        // from the start: play, pause; back to the start and a frame forward
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib));
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_play_ib));
        until(() -> ed.findViewById(R.id.xedit_default_center_tool_play_ib).isSelected());
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_play_ib));
        until(() -> !ed.findViewById(R.id.xedit_default_center_tool_play_ib).isSelected());
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib));
        // Checked at once, with no wait, that seeking to the beginning puts the line at frame 0.
        assertEquals(0, tl.getLineTime());
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_forward_a_frame_ib));
        // A single frame step moves the line from 0 to 1.
        until(() -> tl.getLineTime() == 1);

        // a video without extension in a folder whose name has a dot: it is added and its clip is shown
        File dotted = new File(ed.getCacheDir(), "my.videos");
        // mkdirs returns true only if it created the folder, so this also asserts the folder did
        // not exist yet.
        assertTrue(dotted.mkdirs());
        File bare = new File(dotted, "take");
        try (FileOutputStream out = new FileOutputStream(bare)) { out.write(new byte[64]); }
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib));
        int withoutBare = clips(tl).size();
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_MEDIA_OK",
                List.of(new XEditMedia(0, "take", bare.getPath(), null, XEditMedia.Type.VIDEO, 0, 0, 0))));
        until(() -> clips(tl).size() == withoutBare + 1);
        // The new clip is found by an exact match on its source path.
        XEditClipSource bareClip = clips(tl).stream().filter(c -> bare.getPath().equals(c.getSourcePath())).findFirst().get();
        assertTrue(clipView(tl, bareClip) != null);
        // the preview of frame 250 of a local video is taken at 10 s
        File tenSeconds = new File(ed.getCacheDir(), "ten.mp4");
        try (FileOutputStream out = new FileOutputStream(tenSeconds)) { out.write(new byte[64]); }
        // Registers a 4x4 bitmap for this path at 10,000,000 microseconds, which is 10 s, in the
        // shadow retriever.
        ShadowMediaMetadataRetriever.addFrame(tenSeconds.getPath(), 10_000_000L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // A non-null frame shows that frame 250 was mapped to the 10 s time registered above.
        assertTrue(MediaUtil.getMediaFrame(tenSeconds.getPath(), 7001, 250) != null);
        // two library images at once, only the later one already in the project cache: both are added
        List<XEditMedia> remote2 = new ArrayList<>();
        // A second query for images only, collected into its own list.
        XEditProtocolManager.getInstance().getProtocol().queryMedias(1, 20, 2, List.of(XEditMedia.Type.IMAGE), "", 0,
                new XEditBaseMainCallBack<List<XEditMedia>>() { @Override public void onCallBack(List<XEditMedia> l) { remote2.addAll(l); } });
        until(() -> !remote2.isEmpty());
        XEditMedia rImage2 = remote2.stream().filter(m -> m.getType() == XEditMedia.Type.IMAGE).findFirst().get();
        int count2 = clips(tl).size();
        AppRun.click(ed.findViewById(R.id.xedit_default_center_tool_seek_to_begin_ib));
        // rImage2 is posted first and rImage second; rImage was already fetched in the earlier
        // step, so it is the later one that is cached.
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_REMOTE_MEDIA_OK", List.of(rImage2, rImage)));
        until(() -> clips(tl).size() == count2 + 2);
        // a gap and a clip appended to the track in diff mode: the clip is shown in the last data row
        XEditClipSource again = clips(tl).get(0);
        RecyclerView avTrack = (RecyclerView) clipView(tl, again).getParent();
        // Replaces the data of AV track 0 with an empty source followed by the existing clip; the
        // last argument true selects the diff path.
        tl.updateData(XEditIEngine.TrackType.AV, 0, List.of(new XEditEmptySource(0, 0), again), true);
        AppRun.layOut(tl);
        // The clip is looked for at item count minus 2, because the adapter holds one more item
        // after the last data row.
        assertTrue(viewOf(avTrack.findViewHolderForAdapterPosition(avTrack.getAdapter().getItemCount() - 2).itemView, again, XEditBaseClipView.class) != null);
        // the editor screen, once its tools are shown, recreated (a configuration change): the project opens again
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(ed.getClass(), ed.getIntent()).setup();
        until(() -> screen.get().findViewById(R.id.xedit_default_bottom_tool_main_view) != null);
        // recreate stands in for a configuration change on that second screen.
        Activity turned = screen.recreate().get();
        // The expected title is read from the first editor, ed, not from the recreated screen.
        String name = ((TextView) ed.findViewById(R.id.xedit_project_detail_top_bar_title_tv)).getText().toString();
        until(() -> name.equals(((TextView) turned.findViewById(R.id.xedit_project_detail_top_bar_title_tv)).getText().toString()));
    }
}
