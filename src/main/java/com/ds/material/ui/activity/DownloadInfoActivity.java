/*
 * Shows the details of one material item fetched by id and, above them, a preview header chosen by
 * the item's type. initData reads the "id" and "time" extras and asks the presenter for the item.
 * The presenter's getMaterialInfo callback stores the result in infoBean, fills the name, size,
 * time and path views, and then adds exactly one header. The image, video, audio and document
 * builders all read infoBean, so they work only after that callback has run. The video and audio
 * builders create the shared videoPlayView, which is destroyed and released on back press and
 * again in onDestroy. Every other contract callback is left empty.
 */
package com.ds.material.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.utils.EasyFileUtils;
import com.ds.core.utils.FileSizeUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.http.exception.ApiException;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.contract.MaterialRequestContract;
import com.ds.material.ui.presenter.MaterialRequestPresenter;
import com.ds.material.utils.MaterialUtil;
import com.example.ijkplayer.VideoPlayView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import okhttp3.ResponseBody;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DownloadInfoActivity extends BaseMvpActivity<MaterialRequestPresenter> implements MaterialRequestContract.View {

    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.top_container_ll)
    LinearLayout topContainerLl;
    @BindView(R2.id.material_info_main)
    LinearLayout materialInfoMain;
    @BindView(R2.id.download_info_address)
    TextView downloadInfoAddress;
    @BindView(R2.id.download_info_name)
    TextView downloadInfoName;
    @BindView(R2.id.download_info_size)
    TextView downloadInfoSize;
    @BindView(R2.id.download_info_time)
    TextView downloadInfoTime;

    /**
     * Value of the "time" extra, shown exactly as passed; it is null when the extra is absent.
     */
    private String downloadTime;
    /**
     * Material id from the "id" extra; it is 0 when the extra is missing, and that 0 is still sent
     * to the presenter.
     */
    private long id;
    /**
     * Set only in getMaterialInfo; every click listener and header builder dereferences it.
     */
    private MaterialInfoBean infoBean;
    /**
     * Created by the video or audio builder and left null for image and document items, which is
     * why both release paths check for null.
     */
    private VideoPlayView videoPlayView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_info;
    }

    @Override
    protected MaterialRequestPresenter getPresenter() {
        return new MaterialRequestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        downloadInfoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoBean == null) {
                    return;
                }
                // Opens the same path that the address view shows: the default file path from
                // EasyFileUtils followed by the item name, joined by plain concatenation.
                MaterialUtil.openBrowser(DownloadInfoActivity.this, EasyFileUtils.getDefaultFilePath(DownloadInfoActivity.this) + infoBean.getName());
            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getLongExtra("id", 0);
        downloadTime = getIntent().getStringExtra("time");
        //发起请求
        mPresenter.getMaterialInfo(id);
    }

    public void addDocTopLayout() {
        // Dark status bar icons are set only for document items; the other builders leave the
        // immersion bar as it is.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        View docView = LayoutInflater.from(this).inflate(R.layout.top_doc_info_layout, null);

        ImageView leftImg = docView.findViewById(R.id.leftImg);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView infoImg = docView.findViewById(R.id.doc_info_img);
        // Type 5 gets its own icon; type 4 and every other type share the same one.
        if (infoBean.getType() == 4) {
            infoImg.setImageResource(R.mipmap.other);
        } else if (infoBean.getType() == 5) {
            infoImg.setImageResource(R.mipmap.nle);
        } else {
            infoImg.setImageResource(R.mipmap.other);
        }
        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 5 the icon ignores taps; every other document type opens the same path
                // as the address view.
                if (infoBean.getType() == 5) {
                    return;
                }
                MaterialUtil.openBrowser(DownloadInfoActivity.this, EasyFileUtils.getDefaultFilePath(DownloadInfoActivity.this) + infoBean.getName());
            }
        });

        // The header is appended rather than swapped in, so topContainerLl gains one header for
        // each getMaterialInfo call.
        topContainerLl.addView(docView);
    }

    public void addImgTopLayout() {
        View imgView = LayoutInflater.from(this).inflate(R.layout.top_img_info_layout, null);

        ImageView infoBackImg = imgView.findViewById(R.id.img_info_back);
        ImageView infoImgView = imgView.findViewById(R.id.img_info_view);

        // The image is loaded from the item's mobject_url, not from the path shown in the address
        // view.
        new GlideImageLoader().loadImage(infoImgView, infoBean.getMobject_url());
        infoBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topContainerLl.addView(imgView);
    }

    public void addAudioTopLayout() {
        View audioView = LayoutInflater.from(this).inflate(R.layout.top_audio_info_layout, null);

        ImageView infoBackImg = audioView.findViewById(R.id.audio_info_back);
        LinearLayout videoContainerLl = audioView.findViewById(R.id.audio_container_ll);
        LinearLayout pauseLl = audioView.findViewById(R.id.pause_ll);
        ImageView pauseImg = audioView.findViewById(R.id.pause_ll_img);

        //视频播放组件
        videoPlayView = new VideoPlayView(this);
        // The player fills its container; the audio header reuses the same video player class for
        // playback.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(params);
        videoContainerLl.addView(videoPlayView);

        videoPlayView.getMediaController().fullScreenBtn(false);
        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer mp) {
                // On completion the pause overlay comes back, so the user can replay by tapping
                // it.
                pauseLl.setVisibility(View.VISIBLE);
                // fullScreenBtn(false) is applied again after resetController so that the
                // full-screen button stays hidden after a reset.
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(false);
            }
        });
        pauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseLl.setVisibility(View.GONE);
                // Audio playback starts only from this tap; the audio builder never starts it
                // automatically.
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        infoBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayView != null) {
                    // The player is torn down before finish(), and onDestroy then runs the same
                    // two calls on the same instance, because the field is never cleared.
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });

        topContainerLl.addView(audioView);
    }

    public void addVideoTopLayout() {
        View videoView = LayoutInflater.from(this).inflate(R.layout.top_video_info_layout, null);

        ImageView infoBackImg = videoView.findViewById(R.id.video_info_back);
        LinearLayout videoContainerLl = videoView.findViewById(R.id.video_container_ll);
        RelativeLayout pauseLl = videoView.findViewById(R.id.pause_ll);
        ImageView pauseImg = videoView.findViewById(R.id.pause_ll_img);
        ImageView fengmainImg = videoView.findViewById(R.id.pause_fengmian_img);

        //视频播放组件
        videoPlayView = new VideoPlayView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayView.setLayoutParams(params);
        videoContainerLl.addView(videoPlayView);

        videoPlayView.getMediaController().fullScreenBtn(false);
        //加载封面
        new GlideImageLoader().loadImage(fengmainImg,infoBean.getCover_url());
        //判断wifi直接加载视频
        if (SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(this) || SPUtils.get("ALLOW_34G_SWITCH", true))) {
            // When WIFI_SWITCH is on (true if it was never stored) and the current network allows
            // playback, the overlay is hidden and the video starts as soon as the header is built.
            pauseLl.setVisibility(View.GONE);
            videoPlayView.start(infoBean.getMobject_url());
        }
        // When getNetWorkType returns 0, the ALLOW_34G_SWITCH preference (true if unset) decides
        // whether the play button is enabled; for any other value the button keeps its state.
        if (NetworkUtil.getNetWorkType(this) == 0) {
            if (SPUtils.get("ALLOW_34G_SWITCH", true)) {
                pauseImg.setEnabled(true);
            } else {
                pauseImg.setEnabled(false);
            }
        }

        videoPlayView.setCompletionListener(new VideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer mp) {
                // As in the audio header, completion brings back the overlay with the cover image
                // so the video can be replayed.
                pauseLl.setVisibility(View.VISIBLE);
                videoPlayView.resetController();
                videoPlayView.getMediaController().fullScreenBtn(false);
            }
        });

        pauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseLl.setVisibility(View.GONE);
                videoPlayView.start(infoBean.getMobject_url());
            }
        });
        infoBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayView != null) {
                    videoPlayView.onDestroy();
                    videoPlayView.release();
                }
                finish();
            }
        });

        topContainerLl.addView(videoView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs when the back button has already destroyed and released the player,
        // because videoPlayView keeps its reference.
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
            videoPlayView.release();
        }
    }

    @Override
    public void onSuccess(Long id) {

    }

    @Override
    public void error(int code, ApiException e) {

    }

    @Override
    public void share(String shareId) {

    }

    @Override
    public void changeFolder(String judge) {

    }

    @Override
    public void changeMaterial(String id) {

    }

    @Override
    public void applyDownload(String id) {

    }

    @Override
    public void getAllColumns(List<AllColumnsBean> allColumnsList) {

    }

    @Override
    public void videoDistribute(String id) {

    }

    @Override
    public void collectionMaterial(String id) {

    }

    @Override
    public void deleteCollectionMaterial(String result) {

    }

    @Override
    public void recycleMaterial(String id) {

    }

    @Override
    public void materialLockInfo(ResponseBody responseBody) {

    }

    @Override
    public void shareAuditInfo(String result) {

    }

    @Override
    public void getMaterialOnlinePath(String result) {

    }

    @Override
    public void getMyShareListSuccess(MyMaterialListBean myMaterialListBean) {

    }

    @Override
    public void getMyReceiveShareListSuccess(MyMaterialListBean myReceiveShareListBean) {

    }

    @Override
    public void getMyCollectionListSuccess(MyMaterialListBean myCollectionListBean) {

    }

    @Override
    public void getListSuccess(MyMaterialListBean myMaterialListBean) {

    }

    @Override
    public void getPublicListSuccess(MyMaterialListBean pulicMaterialListBean) {

    }

    @Override
    public void columnInfo(ColumnsInfoBean columnsInfoBean) {

    }

    @Override
    public void getMaterialInfo(MaterialInfoBean bean) {
        // This must run before any header builder, since they all read infoBean.
        infoBean = bean;
        downloadInfoName.setText(infoBean.getName());
        downloadInfoSize.setText(FileSizeUtil.FormetFileSize(infoBean.getSize()));
        downloadInfoTime.setText(downloadTime);
        downloadInfoAddress.setText(EasyFileUtils.getDefaultFilePath(this) + infoBean.getName());
        // setFlags replaces all paint flags with the underline flag and so turns anti-aliasing
        // off; the next line turns it back on.
        downloadInfoAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        downloadInfoAddress.getPaint().setAntiAlias(true);
        // Type 1 gets the image header, 2 the video header (which may autoplay), and 3 the audio
        // header; any other value, including 4 and 5, gets the document header.
        if (bean.getType() == 1) {
            addImgTopLayout();
        } else if (bean.getType() == 2) {
            addVideoTopLayout();
        } else if (bean.getType() == 3) {
            addAudioTopLayout();
        } else {
            addDocTopLayout();
        }
    }

    @Override
    public void getVersionDetails(List<DownloadVersionDetailBean> downloadVersionDetailBeans) {

    }
}
