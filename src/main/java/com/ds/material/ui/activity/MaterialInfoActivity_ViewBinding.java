/*
 * Connects MaterialInfoActivity to its layout. The two-argument constructor finds thirty views
 * under a root view, stores each one in a field of the activity, and wires ten of them to the
 * activity's single onViewClicked method. Each of those ten clickable views is also kept in a
 * private field here, because unbind() needs it to detach the listener after the activity's own
 * fields have been cleared. Construction must happen after the layout is in place. unbind() undoes
 * the work in two passes: first it clears the activity's fields, then it removes the listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.material.R;

/**
 * Binds MaterialInfoActivity's views to its fields and sends clicks on ten views to
 * onViewClicked. unbind() may run only once; a second call throws.
 */
public class MaterialInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private MaterialInfoActivity target;

  /**
   * Each of the ten View fields below holds one clickable view that the constructor found. It is
   * kept only so unbind() can remove that view's listener. The constructor's assignments fix which
   * view each field holds; this one holds info_drop_above_ll.
   */
  private View view7f0b00e9;

  private View view7f0b017c;

  private View view7f0b0179;

  private View view7f0b0183;

  private View view7f0b017d;

  private View view7f0b0176;

  private View view7f0b0180;

  private View view7f0b0181;

  private View view7f0b0185;

  private View view7f0b00a1;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public MaterialInfoActivity_ViewBinding(MaterialInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source, and the typed lookups also throw if the
   * view has a different class. The quoted field name is used in the message. Fields assigned
   * before the failing line stay set on the activity.
   */
  @UiThread
  public MaterialInfoActivity_ViewBinding(final MaterialInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to be cast into the
    // activity field, saved for unbind() and given a listener.
    View view;
    // statusBar is bound as a plain View, so no class check applies to it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topContainerLl = Utils.findRequiredViewAsType(source, R.id.top_container_ll, "field 'topContainerLl'", LinearLayout.class);
    target.materialInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.material_info_tab_layout, "field 'materialInfoTabLayout'", EnhanceTabLayout.class);
    target.materialInfoViewPage = Utils.findRequiredViewAsType(source, R.id.material_info_viewPage, "field 'materialInfoViewPage'", ViewPager.class);
    target.infoDropAboveRecycle = Utils.findRequiredViewAsType(source, R.id.info_drop_above_recycle, "field 'infoDropAboveRecycle'", RecyclerView.class);
    // The untyped find followed by castView lets one view object fill both the typed activity
    // field and the View-typed field that unbind() uses.
    view = Utils.findRequiredView(source, R.id.info_drop_above_ll, "field 'infoDropAboveLl' and method 'onViewClicked'");
    target.infoDropAboveLl = Utils.castView(view, R.id.info_drop_above_ll, "field 'infoDropAboveLl'", LinearLayout.class);
    view7f0b00e9 = view;
    // DebouncingOnClickListener accepts a click only if no debounced click has been accepted since
    // the main thread last ran its queue. That guard is shared by every such listener, so
    // near-simultaneous taps on two of these views produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten views share one handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // These two drop-down views are bound without a click listener.
    target.dropAboveRecycle = Utils.findRequiredViewAsType(source, R.id.drop_above_recycle, "field 'dropAboveRecycle'", RecyclerView.class);
    target.dropAboveLl = Utils.findRequiredViewAsType(source, R.id.drop_above_ll, "field 'dropAboveLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_buttom_down, "field 'popButtomDown' and method 'onViewClicked'");
    target.popButtomDown = Utils.castView(view, R.id.pop_buttom_down, "field 'popButtomDown'", LinearLayout.class);
    view7f0b017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text inside each bottom-bar button are bound separately from the enclosing
    // LinearLayout, which alone receives the clicks.
    target.popButtomCollectImg = Utils.findRequiredViewAsType(source, R.id.pop_buttom_collect_img, "field 'popButtomCollectImg'", ImageView.class);
    target.popButtomCollectTv = Utils.findRequiredViewAsType(source, R.id.pop_buttom_collect_tv, "field 'popButtomCollectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_buttom_collect, "field 'popButtomCollect' and method 'onViewClicked'");
    target.popButtomCollect = Utils.castView(view, R.id.pop_buttom_collect, "field 'popButtomCollect'", LinearLayout.class);
    view7f0b0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popButtomShareImg = Utils.findRequiredViewAsType(source, R.id.pop_buttom_share_img, "field 'popButtomShareImg'", ImageView.class);
    target.popButtomShareTv = Utils.findRequiredViewAsType(source, R.id.pop_buttom_share_tv, "field 'popButtomShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_buttom_share, "field 'popButtomShare' and method 'onViewClicked'");
    target.popButtomShare = Utils.castView(view, R.id.pop_buttom_share, "field 'popButtomShare'", LinearLayout.class);
    view7f0b0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_edit, "field 'popButtomEdit' and method 'onViewClicked'");
    target.popButtomEdit = Utils.castView(view, R.id.pop_buttom_edit, "field 'popButtomEdit'", LinearLayout.class);
    view7f0b017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popButtomCancleShareImg = Utils.findRequiredViewAsType(source, R.id.pop_buttom_cancle_share_img, "field 'popButtomCancleShareImg'", ImageView.class);
    target.popButtomCancleShareTv = Utils.findRequiredViewAsType(source, R.id.pop_buttom_cancle_share_tv, "field 'popButtomCancleShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_buttom_cancle_share, "field 'popButtomCancleShare' and method 'onViewClicked'");
    target.popButtomCancleShare = Utils.castView(view, R.id.pop_buttom_cancle_share, "field 'popButtomCancleShare'", LinearLayout.class);
    view7f0b0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popButtomMoreImg = Utils.findRequiredViewAsType(source, R.id.pop_buttom_more_img, "field 'popButtomMoreImg'", ImageView.class);
    target.popButtomMoreTv = Utils.findRequiredViewAsType(source, R.id.pop_buttom_more_tv, "field 'popButtomMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_buttom_more, "field 'popButtomMore' and method 'onViewClicked'");
    target.popButtomMore = Utils.castView(view, R.id.pop_buttom_more, "field 'popButtomMore'", LinearLayout.class);
    view7f0b0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pop_buttom_publish_cms_img = Utils.findRequiredViewAsType(source, R.id.pop_buttom_publish_cms_img, "field 'pop_buttom_publish_cms_img'", ImageView.class);
    target.pop_buttom_publish_cms_tv = Utils.findRequiredViewAsType(source, R.id.pop_buttom_publish_cms_tv, "field 'pop_buttom_publish_cms_tv'", TextView.class);
    // The description string names popButtomPublishCms, matching the activity field assigned on
    // the next line, while the image and text fields above use underscore names.
    view = Utils.findRequiredView(source, R.id.pop_buttom_publish_cms, "field 'popButtomPublishCms' and method 'onViewClicked'");
    target.popButtomPublishCms = Utils.castView(view, R.id.pop_buttom_publish_cms, "field 'popButtomPublishCms'", LinearLayout.class);
    view7f0b0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_wxshare, "field 'pop_buttom_wxshare' and method 'onViewClicked'");
    target.pop_buttom_wxshare = Utils.castView(view, R.id.pop_buttom_wxshare, "field 'pop_buttom_wxshare'", LinearLayout.class);
    view7f0b0185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field fullScreenVideoContainer is bound from the id full_container; the field and id
    // names differ, so search by id when tracing it in layouts.
    target.fullScreenVideoContainer = Utils.findRequiredViewAsType(source, R.id.full_container, "field 'fullScreenVideoContainer'", FrameLayout.class);
    // The back control is an ImageView rather than one of the LinearLayout buttons, but it goes to
    // the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.full_video_info_back, "field 'fullVideoInfoBack' and method 'onViewClicked'");
    target.fullVideoInfoBack = Utils.castView(view, R.id.full_video_info_back, "field 'fullVideoInfoBack'", ImageView.class);
    view7f0b00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two containers are looked up with no listener.
    target.showButtomMain = Utils.findRequiredViewAsType(source, R.id.show_buttom_main, "field 'showButtomMain'", LinearLayout.class);
    target.materialInfoMain = Utils.findRequiredViewAsType(source, R.id.material_info_main, "field 'materialInfoMain'", LinearLayout.class);
  }

  /**
   * Reads the activity into a local variable, throws if it is already null, and nulls the field
   * before anything else. A second call therefore fails at once instead of touching views again.
   * Afterwards the activity's bound fields are null and must not be read.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaterialInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, in the same order, so the activity
    // no longer references these views.
    target.statusBar = null;
    target.topContainerLl = null;
    target.materialInfoTabLayout = null;
    target.materialInfoViewPage = null;
    target.infoDropAboveRecycle = null;
    target.infoDropAboveLl = null;
    target.dropAboveRecycle = null;
    target.dropAboveLl = null;
    target.popButtomDown = null;
    target.popButtomCollectImg = null;
    target.popButtomCollectTv = null;
    target.popButtomCollect = null;
    target.popButtomShareImg = null;
    target.popButtomShareTv = null;
    target.popButtomShare = null;
    target.popButtomEdit = null;
    target.popButtomCancleShareImg = null;
    target.popButtomCancleShareTv = null;
    target.popButtomCancleShare = null;
    target.popButtomMoreImg = null;
    target.popButtomMoreTv = null;
    target.popButtomMore = null;
    target.pop_buttom_publish_cms_img = null;
    target.pop_buttom_publish_cms_tv = null;
    target.popButtomPublishCms = null;
    target.pop_buttom_wxshare = null;
    target.fullScreenVideoContainer = null;
    target.fullVideoInfoBack = null;
    target.showButtomMain = null;
    target.materialInfoMain = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, and
    // nulling the field drops this object's reference to the view. When a clickable view is added
    // or removed, its pair here must match its assignment in the constructor.
    view7f0b00e9.setOnClickListener(null);
    view7f0b00e9 = null;
    view7f0b017c.setOnClickListener(null);
    view7f0b017c = null;
    view7f0b0179.setOnClickListener(null);
    view7f0b0179 = null;
    view7f0b0183.setOnClickListener(null);
    view7f0b0183 = null;
    view7f0b017d.setOnClickListener(null);
    view7f0b017d = null;
    view7f0b0176.setOnClickListener(null);
    view7f0b0176 = null;
    view7f0b0180.setOnClickListener(null);
    view7f0b0180 = null;
    view7f0b0181.setOnClickListener(null);
    view7f0b0181 = null;
    view7f0b0185.setOnClickListener(null);
    view7f0b0185 = null;
    view7f0b00a1.setOnClickListener(null);
    view7f0b00a1 = null;
  }
}
