/*
 * ButterKnife ids of com.ds.equipment for use in annotations (@BindView, @OnClick), which need
 * constant values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.equipment;

/**
 * Each id is a plain int constant, so it can be an annotation argument. The values run one apart
 * from 12001 to 12057 in alphabetical order of name, which keeps any two from colliding.
 */
public final class R2 {
  /**
   * The nested class mirrors the shape of R.id, so annotations write R2.id.name where code writes
   * R.id.name.
   */
  public static final class id {
    /**
     * These numbers are not the real R.id values. A view is found through the R id of the same
     * name, so each name here must match a view id in the module's layouts.
     */
    public static final int action_ll = 12001;
    public static final int again_btn = 12002;
    public static final int audit_ll = 12003;
    public static final int audit_recyclerV = 12004;
    public static final int back_imgV = 12005;
    public static final int bottom_empty_view = 12006;
    public static final int bottom_ll = 12007;
    public static final int bottom_radio_group = 12008;
    public static final int cancel_search_img = 12009;
    public static final int check_net = 12010;
    public static final int code_textV = 12011;
    public static final int content_pager = 12012;
    public static final int cover_imgV = 12013;
    public static final int del_search_text = 12014;
    public static final int desc_textV = 12015;
    public static final int device_ll = 12016;
    public static final int device_recyclerV = 12017;
    public static final int histroy_title_text = 12018;
    public static final int home_tab_layout = 12019;
    public static final int image_back = 12020;
    public static final int img_search_tag = 12021;
    public static final int input_result_delete = 12022;
    public static final int input_result_ll = 12023;
    public static final int input_result_text = 12024;
    public static final int intercept_view = 12025;
    public static final int lease_ll = 12026;
    public static final int lease_point = 12027;
    public static final int lease_recyclerV = 12028;
    public static final int linear_radio_shopping = 12029;
    public static final int list_recycleV = 12030;
    public static final int nomaly_root = 12031;
    public static final int normal_content = 12032;
    public static final int normal_img = 12033;
    public static final int pager = 12034;
    public static final int pager_content = 12035;
    public static final int price_textV = 12036;
    public static final int radio_audio = 12037;
    public static final int radio_device = 12038;
    public static final int radio_group = 12039;
    public static final int radio_order = 12040;
    public static final int radio_shopping = 12041;
    public static final int recycler_list = 12042;
    public static final int recycler_topticals_labels = 12043;
    public static final int refresh_layout = 12044;
    public static final int reload_btn = 12045;
    public static final int search_content = 12046;
    public static final int search_edit_text = 12047;
    public static final int search_ll = 12048;
    public static final int search_result_container = 12049;
    public static final int search_text = 12050;
    public static final int smartrefresh_layout = 12051;
    public static final int submit_btn = 12052;
    public static final int suggest_view_container = 12053;
    public static final int tab_layout = 12054;
    public static final int time_textV = 12055;
    public static final int title_textV = 12056;
    /**
     * A new id should take the next unused number, 12058, so that all values stay distinct and the
     * alphabetical run can be checked by eye.
     */
    public static final int top_search_bar_view = 12057;
  }
}
