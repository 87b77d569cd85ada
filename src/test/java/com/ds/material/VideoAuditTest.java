/*
 * Walks one uploaded video through its audit screen in the media applet. The upload-audit tab is
 * searched for the row named "采访视频.mp4", and its object URL is fetched from the stub server. That
 * exact URL is then registered with ShadowMediaMetadataRetriever together with a 60-second
 * duration and a dark 320×180 first frame, and the video screen is opened. The test checks the
 * marks, review-record and basic-info pages, adds a drawn frame mark through
 * MediaFrameEditeActivity and PublishNotationActivity, adds a text mark through
 * MediaFrameEditeAndPushActivity, and sets the audit state. The page and text helpers look up a
 * fragment by class on each call, so every check reads the current page rather than a view
 * captured earlier.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.activity.MaterialVideoFrameInfoActivity;
import com.ds.material.ui.activity.MediaFrameEditeActivity;
import com.ds.material.ui.activity.MediaFrameEditeAndPushActivity;
import com.ds.material.ui.activity.PublishNotationActivity;
import com.ds.material.ui.fragment.FrameBasicInfoFragment;
import com.ds.material.ui.fragment.NotationFragment;
import com.ds.material.ui.fragment.ReviewRecordFragment;
import com.ds.material.ui.fragment.UploadShenheFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** The video audit: marks, review records, basic info; a drawn frame mark, a text mark; passed at its node. */
@RunWith(RobolectricTestRunner.class)
public class VideoAuditTest {

    /**
     * Assigned in setUp and stopped in tearDown, one server per test method.
     */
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
     * Finds the fragment of the given class in the activity's support fragment manager and returns
     * its view. It returns null when no such fragment is found, which lets waitFor conditions poll
     * for a page that is still being created.
     */
    private static View page(Activity a, Class<? extends Fragment> kind) {
        Fragment page = AppRun.fragment(((FragmentActivity) a).getSupportFragmentManager(), kind);
        return page == null ? null : page.getView();
    }

    /**
     * Lays out the page's notation_recycle list before reading its text so that its rows are
     * bound. The page must already exist, otherwise page returns null and this call throws a
     * NullPointerException.
     */
    private static String text(Activity a, Class<? extends Fragment> kind) {
        RecyclerView list = page(a, kind).findViewById(R.id.notation_recycle);
        AppRun.layOut(list);
        return AppRun.screenText(list);
    }

    @Test
    public void marksAndAuditOfAVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity tab = AppRun.openAppletFromLogin("media");
        AppRun.click(tab.findViewById(R.id.rbtab5));
        AppRun.waitFor(() -> page(tab, UploadShenheFragment.class) != null);
        RecyclerView uploads = page(tab, UploadShenheFragment.class).findViewById(R.id.upload_shenhe_recycle);
        AppRun.waitFor(() -> uploads.getAdapter().getItemCount() > 0);
        // The row is chosen by name, not by position, so the order the server returns does not
        // matter. get() throws if no row has that name.
        @SuppressWarnings("unchecked")
        UploadAuditsBean.DataBean row = ((BaseQuickAdapter<UploadAuditsBean.DataBean, ?>) uploads.getAdapter()).getData().stream()
                .filter(t -> t.getName().equals("采访视频.mp4")).findFirst().get();
        // what the video file holds: its length and its first frame
        String url = RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(row.getMaterial_id()).blockingFirst().getMobject_url();
        // METADATA_KEY_DURATION values are strings in milliseconds, so "60000" is 60 seconds.
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        // Only the frame at time 0 is registered, and the frame-editing screen's picture depends
        // on it.
        ShadowMediaMetadataRetriever.addFrame(url, 0, frame);

        // The index is recomputed from the adapter data because clickRow takes an adapter
        // position.
        AppRun.clickRow(uploads, ((BaseQuickAdapter<?, ?>) uploads.getAdapter()).getData().indexOf(row));
        Activity video = AppRun.next(tab);
        assertTrue(video instanceof MaterialVideoFrameInfoActivity);
        AppRun.layout(video);
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)); // play on a mobile network
        // "开头画面偏暗" is a mark already held by the server. Seeing it shows the marks page has
        // loaded.
        AppRun.waitFor(() -> text(video, NotationFragment.class).contains("开头画面偏暗"));
        assertTrue(text(video, ReviewRecordFragment.class), text(video, ReviewRecordFragment.class).contains("提交审核"));
        ((ViewPager) video.findViewById(R.id.material_frame_info_viewPage)).setCurrentItem(2);
        AppRun.waitFor(() -> page(video, FrameBasicInfoFragment.class) != null);
        TextView name = page(video, FrameBasicInfoFragment.class).findViewById(R.id.frag_basic_info_name);
        AppRun.waitFor(() -> name.getText().length() > 0);
        assertEquals("采访视频.mp4", name.getText().toString());

        // a frame mark: a rectangle drawn on the frame, published with its note (a note is required)
        AppRun.click(video.findViewById(R.id.frame_paint_text));
        // the screen has its size before the frame comes in (the decode takes longer than a layout)
        ActivityController<MediaFrameEditeActivity> editing = Robolectric.buildActivity(MediaFrameEditeActivity.class,
                shadowOf(video).getNextStartedActivity()).create().start().postCreate(null).resume();
        // Layout runs while the activity is resumed but not yet visible, so the screen already has
        // its size when the decoded frame arrives.
        AppRun.layout(editing.get());
        Activity edit = editing.visible().get();
        ImageView picture = edit.findViewById(R.id.iv);
        AppRun.waitFor(() -> picture.getDrawable() != null);
        // Selects the rectangle tool. The three touch events then draw a box from (20,20) to
        // (120,90), which is 100 by 70 pixels, all with the same event time.
        AppRun.click(edit.findViewById(R.id.frame_paint_check_kuang));
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 90, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 120, 90, 0));
        AppRun.click(edit.findViewById(R.id.frame_paint_sure));
        Activity publish = AppRun.next(edit);
        assertTrue(publish instanceof PublishNotationActivity);
        AppRun.click(publish.findViewById(R.id.frame_publish_text));
        // Publishing without a note is refused with "请添加批注", and the screen stays open.
        assertEquals("请添加批注", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.frame_paint_input)).setText("主持人被遮挡");
        AppRun.click(publish.findViewById(R.id.frame_publish_text));
        AppRun.waitFor(publish::isFinishing);
        assertEquals("标注发布成功", ShadowToast.getTextOfLatestToast());
        // The new mark appears in the video's marks list only after the list is reloaded from the
        // server.
        AppRun.waitFor(() -> text(video, NotationFragment.class).contains("主持人被遮挡"));

        // a text mark on the frame shown
        AppRun.click(video.findViewById(R.id.frame_paint_input));
        Activity textMark = AppRun.next(video);
        assertTrue(textMark instanceof MediaFrameEditeAndPushActivity);
        // Runs the main looper's posted work for 600 ms before the text field is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) textMark.findViewById(R.id.media_frame_edit_bottom_edittext)).setText("字幕有错别字");
        AppRun.click(textMark.findViewById(R.id.media_frame_edit_bottom_send));
        AppRun.waitFor(textMark::isFinishing);
        AppRun.waitFor(() -> text(video, NotationFragment.class).contains("字幕有错别字"));
        String marks = text(video, NotationFragment.class);
        // The preset mark and both new marks must all be listed together.
        assertTrue(marks, marks.contains("开头画面偏暗") && marks.contains("主持人被遮挡") && marks.contains("字幕有错别字"));

        // the audit: passed at its node; the state comes back from the server
        AppRun.click(video.findViewById(R.id.material_frame_info_sh_ll));
        // Waits for the popup that holds choose_recyclerV, not for any popup opened earlier.
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().getContentView().findViewById(R.id.choose_recyclerV) != null);
        AppRun.tapPopupRow(0); // 审核通过
        TextView state = video.findViewById(R.id.material_frame_info_sh_text);
        // The label changes only after the server has answered, so the test waits for it before
        // asserting.
        AppRun.waitFor(() -> "审核通过".equals(state.getText().toString()));
        assertEquals("审核通过", state.getText().toString());
    }
}
