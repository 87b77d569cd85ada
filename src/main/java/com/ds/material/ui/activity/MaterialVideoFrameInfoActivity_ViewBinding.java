/*
 * Binds the video frame detail screen. Each required view is found under a root, cast to the type
 * of the activity's field and assigned to it. Eight clickable views get a debounced listener that
 * forwards to the activity's single onViewClicked. The same eight views are also kept in this
 * class, so unbind can remove their listeners after it has nulled the activity's fields. unbind
 * may run only once.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

public class MaterialVideoFrameInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly between construction and unbind. unbind tests it to reject a second call.
   */
  private MaterialVideoFrameInfoActivity target;

  /**
   * Each of these eight fields mirrors a clickable view that is also stored in the activity. This
   * copy survives the nulling of the activity's fields, so the view's listener can still be
   * removed.
   */
  private View viewVideoFrameInfoBack;

  private View viewFullVideoInfoBack;

  private View viewFramePaintText;

  private View viewFramePaintShare;

  private View viewFramePaintPublish;

  private View viewFramePaintInput;

  private View viewMaterialFrameInfoShLl;

  private View viewFrameBottomAddImg;

  /**
   * Searches from the decor view, so ids anywhere in the window resolve, but only once the
   * activity's content is inflated. Any missing id makes construction fail.
   */
  public MaterialVideoFrameInfoActivity_ViewBinding(MaterialVideoFrameInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialVideoFrameInfoActivity_ViewBinding(final MaterialVideoFrameInfoActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every clickable view. It carries the result of findRequiredView
    // into castView, the saved field and setOnClickListener, and the next lookup overwrites it.
    View view;
    // Views without click handling use the single-step findRequiredViewAsType, which both finds
    // the view and checks its type. It fails with the quoted description if either step fails.
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.videoFrameContainerLl = Utils.findRequiredViewAsType(source, R.id.video_frame_container_ll, "field 'videoFrameContainerLl'", LinearLayout.class);
    target.videoFramePauseImg = Utils.findRequiredViewAsType(source, R.id.video_frame_pause_img, "field 'videoFramePauseImg'", ImageView.class);
    target.videoFramePauseLlImg = Utils.findRequiredViewAsType(source, R.id.video_frame_pause_ll_img, "field 'videoFramePauseLlImg'", ImageView.class);
    target.videoFramePauseLl = Utils.findRequiredViewAsType(source, R.id.video_frame_pause_ll, "field 'videoFramePauseLl'", RelativeLayout.class);
    // The description names both the field and the method because this view serves both. A missing
    // id fails here, before any cast.
    view = Utils.findRequiredView(source, R.id.video_frame_info_back, "field 'videoFrameInfoBack' and method 'onViewClicked'");
    target.videoFrameInfoBack = Utils.castView(view, R.id.video_frame_info_back, "field 'videoFrameInfoBack'", ImageView.class);
    viewVideoFrameInfoBack = view;
    // All eight listeners call the same target.onViewClicked with the clicked view, so the
    // activity itself must tell the buttons apart. target is final so the anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.materialFrameInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.material_frame_info_tab_layout, "field 'materialFrameInfoTabLayout'", EnhanceTabLayout.class);
    target.materialFrameInfoViewPage = Utils.findRequiredViewAsType(source, R.id.material_frame_info_viewPage, "field 'materialFrameInfoViewPage'", ViewPager.class);
    // This is the second back control. It is bound and handled exactly like videoFrameInfoBack,
    // but has its own id and its own saved view.
    view = Utils.findRequiredView(source, R.id.full_video_info_back, "field 'fullVideoInfoBack' and method 'onViewClicked'");
    target.fullVideoInfoBack = Utils.castView(view, R.id.full_video_info_back, "field 'fullVideoInfoBack'", ImageView.class);
    viewFullVideoInfoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fullScreenVideoContainer = Utils.findRequiredViewAsType(source, R.id.full_screen_video_container, "field 'fullScreenVideoContainer'", FrameLayout.class);
    target.frameBottomLayout = Utils.findRequiredViewAsType(source, R.id.frame_bottom_layout, "field 'frameBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frame_paint_text, "field 'framePaintText' and method 'onViewClicked'");
    target.framePaintText = Utils.castView(view, R.id.frame_paint_text, "field 'framePaintText'", TextView.class);
    viewFramePaintText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_share, "field 'framePaintShare' and method 'onViewClicked'");
    target.framePaintShare = Utils.castView(view, R.id.frame_paint_share, "field 'framePaintShare'", TextView.class);
    viewFramePaintShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_publish, "field 'framePaintPublish' and method 'onViewClicked'");
    target.framePaintPublish = Utils.castView(view, R.id.frame_paint_publish, "field 'framePaintPublish'", TextView.class);
    viewFramePaintPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_paint_input, "field 'framePaintInput' and method 'onViewClicked'");
    target.framePaintInput = Utils.castView(view, R.id.frame_paint_input, "field 'framePaintInput'", TextView.class);
    viewFramePaintInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoFrameImg = Utils.findRequiredViewAsType(source, R.id.video_frame_img, "field 'videoFrameImg'", ImageView.class);
    target.videoFrameImgLl = Utils.findRequiredViewAsType(source, R.id.video_frame_img_ll, "field 'videoFrameImgLl'", LinearLayout.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", RelativeLayout.class);
    target.videoFrameSeekbar = Utils.findRequiredViewAsType(source, R.id.video_frame_seekbar, "field 'videoFrameSeekbar'", SeekBar.class);
    target.materialFrameInfoShText = Utils.findRequiredViewAsType(source, R.id.material_frame_info_sh_text, "field 'materialFrameInfoShText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.material_frame_info_sh_ll, "field 'materialFrameInfoShLl' and method 'onViewClicked'");
    target.materialFrameInfoShLl = Utils.castView(view, R.id.material_frame_info_sh_ll, "field 'materialFrameInfoShLl'", LinearLayout.class);
    viewMaterialFrameInfoShLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View because findRequiredView does no cast, so any view type with this id
    // is accepted.
    target.materialFrameInfoShCircle = Utils.findRequiredView(source, R.id.material_frame_info_sh_circle, "field 'materialFrameInfoShCircle'");
    // This is the last clickable view. Its listener, like the others, is removed at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.frame_bottom_add_img, "field 'frameBottomAddImg' and method 'onViewClicked'");
    target.frameBottomAddImg = Utils.castView(view, R.id.frame_bottom_add_img, "field 'frameBottomAddImg'", ImageView.class);
    viewFrameBottomAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialVideoFrameInfoActivity target = this.target;
    // A second unbind throws instead of quietly repeating the work, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the clickable ones whose
    // listeners are still attached at this point.
    target.rootRl = null;
    target.videoFrameContainerLl = null;
    target.videoFramePauseImg = null;
    target.videoFramePauseLlImg = null;
    target.videoFramePauseLl = null;
    target.videoFrameInfoBack = null;
    target.materialFrameInfoTabLayout = null;
    target.materialFrameInfoViewPage = null;
    target.fullVideoInfoBack = null;
    target.fullScreenVideoContainer = null;
    target.frameBottomLayout = null;
    target.framePaintText = null;
    target.framePaintShare = null;
    target.framePaintPublish = null;
    target.framePaintInput = null;
    target.videoFrameImg = null;
    target.videoFrameImgLl = null;
    target.progressLl = null;
    target.videoFrameSeekbar = null;
    target.materialFrameInfoShText = null;
    target.materialFrameInfoShLl = null;
    target.materialFrameInfoShCircle = null;
    target.frameBottomAddImg = null;

    // Listeners are removed through this class's saved copies, since the activity's fields were
    // just nulled. This also drops each listener's captured reference to the activity before the
    // saved copy is cleared.
    viewVideoFrameInfoBack.setOnClickListener(null);
    viewVideoFrameInfoBack = null;
    viewFullVideoInfoBack.setOnClickListener(null);
    viewFullVideoInfoBack = null;
    viewFramePaintText.setOnClickListener(null);
    viewFramePaintText = null;
    viewFramePaintShare.setOnClickListener(null);
    viewFramePaintShare = null;
    viewFramePaintPublish.setOnClickListener(null);
    viewFramePaintPublish = null;
    viewFramePaintInput.setOnClickListener(null);
    viewFramePaintInput = null;
    viewMaterialFrameInfoShLl.setOnClickListener(null);
    viewMaterialFrameInfoShLl = null;
    viewFrameBottomAddImg.setOnClickListener(null);
    viewFrameBottomAddImg = null;
  }
}
