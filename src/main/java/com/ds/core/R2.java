/*
 * ButterKnife ids of com.ds.core for use in annotations (@BindView, @OnClick), which need constant
 * values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.core;

public final class R2 {
  public static final class id {
    public static final int frame_web_container = 7101;
    public static final int frame_web_top_container = 7102;
    public static final int recycler_person = 7103;
    public static final int recycler_selected_person = 7104;
    public static final int text_confirm = 7105;
    public static final int view_status = 7106;
  }
}
