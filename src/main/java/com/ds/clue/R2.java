/*
 * ButterKnife ids of com.ds.clue used in annotations (@BindView, @OnClick). Every field is a
 * compile-time constant; the values are arbitrary and unique, and ButterKnife does not read them:
 * the checked-in *_ViewBinding classes look the views up through R.
 */
package com.ds.clue;

public final class R2 {
  public static final class id {
    public static final int clue_fl_wh_web = 0x7f0e1000;
    public static final int clue_ll_filter = 0x7f0e1001;
    public static final int clue_ll_wh_web_btm = 0x7f0e1002;
    public static final int clue_recycler = 0x7f0e1003;
    public static final int clue_refresh = 0x7f0e1004;
    public static final int clue_tv_filter_origin = 0x7f0e1005;
    public static final int clue_tv_filter_sort = 0x7f0e1006;
    public static final int clue_tv_web_btm_draft = 0x7f0e1007;
    public static final int clue_tv_web_btm_subjec = 0x7f0e1008;
    public static final int clue_tv_web_btm_tv_cms = 0x7f0e1009;
    public static final int clue_tv_web_btm_tv_draft = 0x7f0e100a;
    public static final int edit_search = 0x7f0e100b;
    public static final int frame_right_container = 0x7f0e100c;
    public static final int image_back = 0x7f0e100d;
    public static final int image_clear = 0x7f0e100e;
    public static final int text_title = 0x7f0e100f;
  }
}
