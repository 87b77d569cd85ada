/*
 * Lists the device's external videos from the media store, with their durations, and returns the
 * user's selection to the screen that opened this one. When the base class reports the permission
 * grant, initVideos shows a progress dialog and posts one message to a background HandlerThread.
 * That thread asks the media scanner to scan the external storage root, queries path, id, title
 * and duration newest first, and refills mediaList. It then posts to a main-looper handler, which
 * gives the list to the adapter and dismisses the dialog. Selecting items enables a confirm text
 * in the top bar, confirming sends the selection on the Rx bus and as the activity result, and
 * onDestroyView quits the thread and drops the handlers.
 */
package com.ds.xedit.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.activity.XEditBaseTopBarActivity;
import com.ds.xedit.ui.dialog.XEditProgressDialog;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;

import java.util.ArrayList;

public class XEditLocalVideoSelectFragment extends XEditBaseMediaSelectFragment {

    /**
     * Written only by updateAdapterData on the load thread, and handed to the adapter on the main
     * thread after the load thread posts its completion message.
     */
    private ArrayList<XEditMedia> mediaList = new ArrayList<>();

    /**
     * Used both as the fallback action and as the extra key that always holds the result list.
     */
    public static final String MSG_SELECTED_MEDIA_OK = "com.ds.xedit.SELECTED_MEDIA_OK";

    /**
     * 携带闭包，返回结果使用的action
     */
    public static final String KEY_RETURN_ACTION = "com.ds.xedit.SELECTED_MEDIA_return_action";

    /**
     * 媒体库中视频的id
     */
    private static final String MEDIA_ID = MediaStore.Video.Media._ID;

    /**
     * 媒体库中视频的数据
     */
    private static final String MEDIA_DATA = MediaStore.Video.Media.DATA;

    /**
     * 媒体库中视频的标题
     */
    private static final String MEDIA_TITLE = MediaStore.Video.Media.TITLE;

    /**
     * 媒体库中视频的时长
     */
    private static final String MEDIA_DURATION = MediaStore.Video.Media.DURATION;

    /**
     * 媒体库中视频的外部地址
     */
    private static final Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    /**
     * Set by initReturnAction and used as both the Rx bus tag and the result Intent's action.
     */
    private String action = null;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The action and the confirm text are prepared before the base class's view setup, and the
        // adapter listener is attached only after it.
        initReturnAction();
        initTopBar();
        super.onViewCreated(view, savedInstanceState);
        adapter.setOnSelectorClickListener(
                (view1, media) -> {
                    onSelectorItemClick(media);
                }
        );

    }

    @Override
    protected void onUserPermissionGranted() {
        super.onUserPermissionGranted();
        // Videos load only from this callback, once the base class reports the grant.
        initVideos();
    }

    /**
     * 获取选中视频列表
     */
    public ArrayList<XEditMedia> getSelectedList() {
        // Hands back the adapter's own selection list, which the confirm handler reads several
        // times.
        return adapter.getSelectors();
    }

    /**
     * 设置闭包
     */
    private void initReturnAction() {
        // A missing bundle and a null or zero-length return action both fall back to
        // MSG_SELECTED_MEDIA_OK.
        if (getArguments() != null)
            action = getArguments().getString(KEY_RETURN_ACTION, null);
        if (TextUtils.isEmpty(action)) {
            action = MSG_SELECTED_MEDIA_OK;
        }
    }

    private TextView rightTextView;

    /**
     * The text starts disabled and grey, and only onSelectorItemClick enables it when the
     * selection is non-empty.
     */
    private void generateRightCompleteTextView() {
        //创建添加右侧文字布局的view
        rightTextView = new TextView(getContext());
        //创建布局参数
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setText("确定");
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightTextView.setEnabled(false);
        rightTextView.setTextColor(Color.parseColor("#A9A9A9A9"));
        rightTextView.setOnClickListener((v) -> {
            onSelectedOkCallBack();
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        final FragmentActivity activity = getActivity();
        // 设置顶部标题栏
        if (activity instanceof XEditBaseTopBarActivity) {
            final XEditBaseTopBarActivity topBarActivity = (XEditBaseTopBarActivity) activity;
            generateRightCompleteTextView();
            topBarActivity.addRightView(rightTextView);
        }
    }

    private Handler mainHandler;
    private Handler loadHandler;
    private HandlerThread loadThread;

    private XEditProgressDialog progressDialog;

    private void showProgress() {
        progressDialog = XEditProgressDialog.show(getContext(), "加载中...");
    }

    /**
     * 读取本地视频数据
     */
    public void initVideos() {
        showProgress();
        // The handlers and the thread are made lazily and reused, so repeat calls just queue
        // another load, and after onDestroyView clears them the next call rebuilds them.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Runs on the main thread with the freshly refilled list, then closes the
                    // dialog.
                    adapter.update(mediaList, false);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            };
        }
        if (loadThread == null) {
            loadThread = new HandlerThread("loadLocalVideos");
            // Starting the thread first is required, since getLooper below waits for its looper.
            loadThread.start();
        }
        if (loadHandler == null) {
            loadHandler = new Handler(loadThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Runs on the load thread, and any exception still posts to the main thread so
                    // the dialog is dismissed.
                    try {
                        //通知系统扫描整个目录
                        MediaScannerConnection.scanFile(getContext(), new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
                        String[] VIDEO_PROJECTION = new String[]{
                                MEDIA_DATA,
                                MEDIA_ID,
                                MEDIA_TITLE,
                                MEDIA_DURATION};
                        Cursor cursor = getActivity().getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
                                null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
                        // A null cursor throws at getCount inside updateAdapterData and is handled
                        // by the catch below, which still notifies the main thread.
                        updateAdapterData(cursor);
                        cursor.close();
                        // The field is copied once to a local because onDestroyView may null it on
                        // the main thread at any moment.
                        Handler handler = mainHandler;
                        if (handler != null) handler.sendMessage(new Message());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Handler handler = mainHandler;
                        if (handler != null) handler.sendMessage(new Message());
                    }
                }
            };
        }
        loadHandler.sendMessage(new Message());
    }

    /**
     * 更新本地视频数据
     *
     * @param cursor MediaProvider返回的游标（其中包含了视频的列表）
     */
    private void updateAdapterData(Cursor cursor) {
        // An empty cursor leaves mediaList empty. The count check also guarantees a first row
        // for the do-while below.
        mediaList.clear();
        if (cursor.getCount() > 0) {
            int dataIndex = cursor.getColumnIndex(MEDIA_DATA);
            int idIndex = cursor.getColumnIndex(MEDIA_ID);
            int titleIndex = cursor.getColumnIndex(MEDIA_TITLE);
            int durationIndex = 0;
            // Each column index is -1 when that column is absent, and the id, duration and title
            // reads below are skipped in that case.
            durationIndex = cursor.getColumnIndex(MEDIA_DURATION);
            cursor.moveToFirst();
            // Unlike the image list, no path is filtered out, so every row becomes one entry in
            // newest-first order.
            do {
                String path = cursor.getString(dataIndex);
                long mediaId = -1;
                if (idIndex != -1) {
                    mediaId = cursor.getLong(idIndex);
                }
                long duration = 0;
                if (durationIndex != -1) {
                    // Duration is read as an int and widened to long, and MediaStore gives it in
                    // milliseconds, so a 90-second clip yields 90000.
                    duration = cursor.getInt(durationIndex);
                }
                String title = "";
                if (titleIndex != -1) {
                    title = cursor.getString(titleIndex);
                }

                // Size and timestamp are not queried, so every video carries 0 for both.
                XEditMedia video = new XEditMedia(mediaId, title, path, path, XEditMedia.Type.VIDEO, duration, 0, 0);
                mediaList.add(video);
            } while (cursor.moveToNext());
        }
    }

    /**
     * XEdit 返回事件
     */
    private void onSelectedOkCallBack() {
        // With nothing selected, a toast is shown and the screen stays open.
        if (getSelectedList() == null || getSelectedList().isEmpty()) {
            Toast.makeText(getContext(), "请先选择资源", Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection goes out on the Rx bus tagged with action first, then as the activity
        // result before the activity finishes.
        XEditRxBus.getInstance().post(new XEditRxBusMessage(action, getSelectedList()));

        Intent intent = new Intent(action);
        intent.putExtra(MSG_SELECTED_MEDIA_OK, getSelectedList());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * 视频点击事件
     *
     * @param media 当前点击的视频
     */
    private void onSelectorItemClick(XEditMedia media) {
        // The listener always gets the full current selection from the adapter, not just the
        // clicked video.
        if (selectorChangeListener != null) {
            selectorChangeListener.onSelected(adapter.getSelectors());
        }
        if (getActivity() instanceof XEditBaseTopBarActivity) {
            // A selection of one or more makes the text white and clickable, and an empty one
            // restores the initial grey, disabled state.
            if (getSelectedList().size() > 0) {
                rightTextView.setTextColor(Color.WHITE);
                rightTextView.setEnabled(true);
            } else {
                rightTextView.setTextColor(Color.parseColor("#A9A9A9A9"));
                rightTextView.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // quitSafely lets a running load complete, but that load then sees mainHandler as null and
        // posts nothing.
        if (loadThread != null && loadHandler != null) {
            loadThread.quitSafely();
            loadThread = null;
            loadHandler = null;
        }
        if (mainHandler != null) {
            mainHandler = null;
        }
        // The dialog is closed here because the main handler may never run after the view is gone.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
