/*
 * ButterKnife ids of com.ds.jsrt.monitor for use in annotations (@BindView, @OnClick), which need
 * constant values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.jsrt.monitor;

public final class R2 {
  public static final class id {
    public static final int content_rv = 12001;
    public static final int content_vp = 12002;
    public static final int filter_first_tv = 12003;
    public static final int filter_second_tv = 12004;
    public static final int filter_third_tv = 12005;
    public static final int filter_fourth_tv = 12006;
    public static final int pager_tab = 12007;
  }
}
