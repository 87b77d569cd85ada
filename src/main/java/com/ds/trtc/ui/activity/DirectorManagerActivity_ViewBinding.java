/*
 * Connects a DirectorManagerActivity to its layout. The constructor looks up ten views by resource
 * id, stores them in the activity's fields, and hooks five of them to the activity's single
 * onClick handler. The references to those five views are kept here so that unbind can later
 * detach their listeners. Call unbind exactly once; a second call throws.
 */
package com.ds.trtc.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.trtc.R;

public class DirectorManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private DirectorManagerActivity target;

  /**
   * Held only so unbind can clear the click listener set on this view; the same holds for the
   * other four View fields below.
   */
  private View voiceView;

  private View quitView;

  private View allMuteView;

  private View myMuteView;

  private View memberView;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view
   * or the required lookups will fail.
   */
  public DirectorManagerActivity_ViewBinding(DirectorManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectorManagerActivity_ViewBinding(final DirectorManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a mismatched layout fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.director_manager_voice, "field 'directorManagerVoice' and method 'onClick'");
    target.directorManagerVoice = Utils.castView(view, R.id.director_manager_voice, "field 'directorManagerVoice'", ImageView.class);
    voiceView = view;
    // The debouncing listener drops a click on any debounced view that arrives before the
    // re-enable step posted by the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, so the activity's onClick has to tell
        // them apart by the clicked view's id.
        target.onClick(v);
      }
    });
    target.directorManagerTitle = Utils.findRequiredViewAsType(source, R.id.director_manager_title, "field 'directorManagerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.director_manager_quit, "field 'directorManagerQuit' and method 'onClick'");
    target.directorManagerQuit = Utils.castView(view, R.id.director_manager_quit, "field 'directorManagerQuit'", ImageView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.directorManagerTime = Utils.findRequiredViewAsType(source, R.id.director_manager_time, "field 'directorManagerTime'", Chronometer.class);
    target.directorManagerRecycler = Utils.findRequiredViewAsType(source, R.id.director_manager_recycler, "field 'directorManagerRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.director_manager_all_mute, "field 'directorManagerAllMute' and method 'onClick'");
    target.directorManagerAllMute = Utils.castView(view, R.id.director_manager_all_mute, "field 'directorManagerAllMute'", TextView.class);
    allMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.director_manager_my_mute, "field 'directorManagerMyMute' and method 'onClick'");
    target.directorManagerMyMute = Utils.castView(view, R.id.director_manager_my_mute, "field 'directorManagerMyMute'", TextView.class);
    myMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.director_manager_member, "field 'directorManagerMember' and method 'onClick'");
    target.directorManagerMember = Utils.castView(view, R.id.director_manager_member, "field 'directorManagerMember'", TextView.class);
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.memberManagerRl = Utils.findRequiredViewAsType(source, R.id.member_manager_rl, "field 'memberManagerRl'", RelativeLayout.class);
    target.memberVoiceRl = Utils.findRequiredViewAsType(source, R.id.member_voice_rl, "field 'memberVoiceRl'", RelativeLayout.class);
  }

  /**
   * Clears the activity's view fields, then removes the five listeners, so the views no longer
   * hold listeners that capture the activity.
   */
  @Override
  public void unbind() {
    DirectorManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.directorManagerVoice = null;
    target.directorManagerTitle = null;
    target.directorManagerQuit = null;
    target.directorManagerTime = null;
    target.directorManagerRecycler = null;
    target.directorManagerAllMute = null;
    target.directorManagerMyMute = null;
    target.directorManagerMember = null;
    target.memberManagerRl = null;
    target.memberVoiceRl = null;

    voiceView.setOnClickListener(null);
    voiceView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    allMuteView.setOnClickListener(null);
    allMuteView = null;
    myMuteView.setOnClickListener(null);
    myMuteView = null;
    memberView.setOnClickListener(null);
    memberView = null;
  }
}
