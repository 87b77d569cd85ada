/*
 * ButterKnife ids of com.ds.command for use in annotations (@BindView, @OnClick), which need
 * constant values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.command;

public final class R2 {
  public static final class id {
    public static final int cmd_cl_reporter_detail = 9401;
    public static final int cmd_edit_search = 9402;
    public static final int cmd_image_back = 9403;
    public static final int cmd_myapView_parent = 9404;
    public static final int cmd_recycler = 9405;
    public static final int cmd_recycler_reporter_detail = 9406;
    public static final int cmd_refresh = 9407;
    public static final int cmd_search_image_clear = 9408;
    public static final int cmd_search_recycler = 9409;
    public static final int cmd_search_refresh = 9410;
    public static final int cmd_tab_layout = 9411;
    public static final int cmd_tab_viewPage = 9412;
    public static final int cmd_tv_reporter_detail_close = 9413;
    public static final int frame_right_container = 9414;
    public static final int image_back = 9415;
    public static final int mapView = 9416;
    public static final int text_title = 9417;
  }
}
