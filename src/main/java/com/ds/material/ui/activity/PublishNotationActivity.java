/*
 * Screen for publishing a note on a material, pairing an image with a typed description. The image
 * is either a video frame decoded in the background at current_position or an image file passed by
 * path. The paint action opens MediaFrameEditeActivity, and its returned file replaces the shown
 * image and becomes markPath. Publishing chains three presenter calls: get an upload URL, upload
 * the markPath file as multipart, then add the mark with position, picture id and description,
 * each view callback below starting the next step. On success it deletes the file, posts a refresh
 * event on RxBus and closes.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.contract.VideoFrameContract;
import com.ds.material.ui.presenter.VideoFramePresenter;
import com.ds.material.utils.ImageUtil;
import com.ds.material.utils.KeyboardStateObserver;
import com.ds.material.utils.MediaUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishNotationActivity extends BaseMvpActivity<VideoFramePresenter> implements VideoFrameContract.View {


    @BindView(R2.id.video_frame_info_back)
    ImageView videoFrameInfoBack;
    @BindView(R2.id.frame_paint_text)
    TextView framePaintText;
    @BindView(R2.id.frame_publish_text)
    TextView framePublishText;
    @BindView(R2.id.video_frame_img)
    ImageView videoFrameImg;
    @BindView(R2.id.video_frame_img_ll)
    LinearLayout videoFrameImgLl;
    @BindView(R2.id.frame_paint_input)
    EditText framePaintInput;

    /**
     * Supplies the column id, the material id and the URL that the paint and publish actions use.
     * It comes from the intent extra.
     */
    private MaterialInfoBean infoBean;
    private int current_position;
    /**
     * Selects the image source: 1 decodes a frame, and any other value loads the file at the path
     * extra.
     */
    private int come;
    /**
     * bt is written by the decoding thread th and read on the main thread after the handler
     * message. It stays null if decoding failed.
     */
    private Thread th;
    private Bitmap bt;
    /**
     * mWindowHeight is the visible height from the first layout pass, taken as the height with the
     * keyboard closed. softKeyboardHeight is the difference measured later.
     */
    private int mWindowHeight = 0;
    private int softKeyboardHeight = 0;
    /**
     * Names the image file to upload. When it is empty, the frame in bt has not been saved yet.
     */
    private String markPath;

    /**
     * Worked example: the first pass sees a visible frame 1800 px high, so mWindowHeight becomes
     * 1800. When the keyboard opens and the frame drops to 1000, softKeyboardHeight becomes 800.
     * When the keyboard closes the heights match again, and softKeyboardHeight keeps its last
     * value.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = r.height();
            if (mWindowHeight == 0) {
                // first time
                mWindowHeight = screenHeight;

            } else {
                if (mWindowHeight != screenHeight) {
                    softKeyboardHeight = mWindowHeight - screenHeight;
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the decor view and removed in onDestroy, so the listener does not outlive
        // the screen in the view tree.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_notation;
    }

    @Override
    protected VideoFramePresenter getPresenter() {
        return new VideoFramePresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // The show callback resizes framePaintInput using the softKeyboardHeight measured by
        // mGlobalLayoutListener. Hiding the keyboard leaves the last layout in place.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {

            @Override
            public void onKeyboardShow() {

                // The input's height is the screen height minus fixed dp amounts (83, 1, 270 and
                // 10, 364 dp in all) minus the measured keyboard height. For example, a 2000 px
                // screen where the dp sum converts to 1092 px, with an 800 px keyboard, gives 108
                // px. A keyboard height not measured yet counts as 0.
                int margin_bottom = DisplayUtil.getScreenHeight(PublishNotationActivity.this) - DisplayUtil.dip2px(PublishNotationActivity.this, 83)
                        - DisplayUtil.dip2px(PublishNotationActivity.this, 1) - DisplayUtil.dip2px(PublishNotationActivity.this, 270) - DisplayUtil.dip2px(PublishNotationActivity.this, 10)
                        - softKeyboardHeight;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin_bottom);
                params.setMargins(DisplayUtil.dip2px(PublishNotationActivity.this, 15), DisplayUtil.dip2px(PublishNotationActivity.this, 10), DisplayUtil.dip2px(PublishNotationActivity.this, 15), 0);
                framePaintInput.setLayoutParams(params);
            }

            @Override
            public void onKeyboardHide() {
            }
        });
    }

    @Override
    protected void initData() {
        // Missing extras default to 0, so without a come extra the activity takes the path branch.
        come = getIntent().getIntExtra("come", 0);
        infoBean = (MaterialInfoBean) getIntent().getSerializableExtra("infoBean");
        current_position = getIntent().getIntExtra("current_position", 0);
        if (come == 1) {

            // Decoding runs on a separate thread and reports back through handler. Any exception
            // is only printed, which leaves bt null and the image empty.
            this.th = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {


                        bt = MediaUtils.getInstance().decodeFrame(current_position);

                        // Sent only after bt is assigned, so the handler sees the decoded frame. 1
                        // is the only what value handled.
                        handler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            this.th.start();
        } else {
            // In this branch markPath is set from the start, so publishing uploads this file
            // directly instead of saving bt.
            markPath = getIntent().getStringExtra("path");
            File file = new File(markPath);
            Glide.with(this).load(file).into(videoFrameImg);
        }

    }

    /**
     * Created during construction on the main thread, so the no-argument Handler delivers to the
     * main looper and handleMessage may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1: decoded frame is ready
            if (msg.what == 1) {
                if (bt != null) {
                    videoFrameImg.setImageBitmap(bt);
                }

            }
        }
    };


    @OnClick({R2.id.video_frame_info_back, R2.id.frame_paint_text, R2.id.frame_publish_text})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The keyboard is closed on every handled tap, before the id is checked.
        KeyBoardUtil.closeKeyBoard(this, framePaintInput);
        if (id == R.id.video_frame_info_back) {
            this.finish();
            return;
        }
        if (id == R.id.frame_paint_text) {
            Intent intent = new Intent();
            intent.setClass(this, MediaFrameEditeActivity.class);
            intent.putExtra("state", 2);

            // The editor gets either the current image file, or the frame position plus the
            // material URL so it can obtain the frame itself.
            if (!TextUtils.isEmpty(markPath)) {
                intent.putExtra("isHasPath", true);
                intent.putExtra("filePath", markPath);
            } else {
                intent.putExtra("isHasPath", false);
                intent.putExtra("current_position", current_position);
                intent.putExtra("url", infoBean.getMobject_url());
            }

            // Request code 9999 is matched in onActivityResult.
            startActivityForResult(intent, 9999);
            return;
        }
        if (id == R.id.frame_publish_text) {
            // A description that is empty or only whitespace stops publishing with a toast.
            if (TextUtils.isEmpty(framePaintInput.getText().toString().trim())) {
                ToastUtil.showToast(this, "请添加批注");
                return;
            }
            // When there is no file yet, the decoded frame is saved to a file so the upload step
            // has a path.
            if (TextUtils.isEmpty(markPath)) {
                if (bt != null) {
                    markPath = ImageUtil.saveBitmapToFile(this, bt);
                }
                if (TextUtils.isEmpty(markPath)) {
                    return;
                }
            }
            // Only the first step of the chain starts here. getUploadUrl(String) below continues
            // it.
            mPresenter.getUploadUrl(infoBean.getColumn_id());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data leaves the current image and markPath unchanged.
        if (data == null) {
            return;
        }
        try {
            // The returned path is stored even when it is empty; in that case the image is left as
            // it is and publishing falls back to saving bt. A non-empty path moves focus to the
            // input, opens the keyboard and shows the edited image.
            if (requestCode == 9999) {
                markPath = data.getStringExtra("path");
                if (TextUtils.isEmpty(markPath)) {
                    return;
                }
                framePaintInput.requestFocus();
                framePaintInput.setFocusable(true);
                KeyBoardUtil.openKeyBoard(this, framePaintInput);
                File file = new File(markPath);
                Glide.with(this).load(file).into(videoFrameImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void getUploadUrl(String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.d("TAG", "getUploadUrl: " + result);
            // Quote characters are stripped from the result, then the file name is appended. For
            // example, a result of "abc?t=1" with file frame.png gives
            // abc?t=1&uri_name=frame.png#url_ignore.
            String one = result.replace("\"", "");
            File file = new File(markPath);
            String uri_name = file.getName();
            String url = one + "&uri_name=" + uri_name + "#url_ignore";
            Log.d("TAG", "url: " + url);
            // The file is sent as one multipart part named ParameterName, with the file's own name
            // as the part's file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("ParameterName", file.getName(), requestFile);
            mPresenter.uploadFrameFile(url, body);
        }
    }

    @Override
    public void uploadFrameFile(UploadBaseBean result) {
        Log.d("TAG", "UploadBaseBean ： " + result);
        if (result == null) {
            return;
        }
        // Only error code 0 moves on to adding the mark. Any other result ends the chain silently.
        if (result.getError() == 0) {
            String picture_id = result.getId();
            HashMap<String, Object> map = new HashMap<>();
            // The mark stores the frame position, the id returned by the upload and the trimmed
            // description.
            map.put("position", current_position);
            map.put("picture_id", picture_id);
            map.put("description", framePaintInput.getText().toString().trim());
            mPresenter.materialAddMark(infoBean.getId(), map);
        }

    }

    @Override
    public void materialAddMark(String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.d("TAG", "materialAddMark: " + result);
            // On success the preview is hidden, the image file deleted, the input cleared and a
            // NotationRefreshType(0) event posted, and then the screen closes.
            videoFrameImgLl.setVisibility(View.GONE);
            ImageUtil.delFile(markPath);
            KeyBoardUtil.closeKeyBoard(this, framePaintInput);
            framePaintInput.setText("");
            ToastUtil.showToast(this, "标注发布成功");
            // 刷新批注列表
            RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_REFRESH));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * The remaining contract callbacks do nothing on this screen, including onError.
     */
    @Override
    public void onError() {

    }

    @Override
    public void getAllColumns(List<AllColumnsBean> list) {

    }

    @Override
    public void columnInfo(ColumnsInfoBean info) {

    }

    @Override
    public void shareAuditInfo(String message) {

    }

    @Override
    public void revokeUploadTaskSuccessed() {

    }

    @Override
    public void auditTask(String message) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean result) {

    }

    @Override
    public void getNotationList(NotationListBean result) {

    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> result) {

    }

    @Override
    public void getTaskDetailSuccessed(UploadAuditsBean.DataBean dataBean) {

    }
}
