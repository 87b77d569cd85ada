/*
 * ButterKnife ids of com.ds.cms used in annotations (@BindView, @OnClick). Every field is a
 * compile-time constant; the values are arbitrary and unique, and ButterKnife does not read them:
 * the checked-in *_ViewBinding classes look the views up through R.
 */
package com.ds.cms;

/**
 * The class holds no state; only the nested id class carries values, and each one is a static
 * final int literal so it can appear inside an annotation.
 */
public final class R2 {
  /**
   * Values run consecutively from 0x7f0c1000 upward, one per field in alphabetical order. A new id
   * should take the next free value, 0x7f0c104f, or any value not already used here. Renumbering
   * the existing fields is harmless only if every class that uses them is recompiled, because
   * javac copies constant values into the using classes.
   */
  public static final class id {
    public static final int btn1 = 0x7f0c1000;
    public static final int btn2 = 0x7f0c1001;
    public static final int cms_detail_btm = 0x7f0c1002;
    public static final int cms_fl_detail_hint = 0x7f0c1003;
    public static final int cms_fl_detail_web_container = 0x7f0c1004;
    public static final int cms_iv_detail_image_back = 0x7f0c1005;
    /**
     * The eleven cms_tv_detail_btm_ ids take the consecutive values 0x7f0c1006 through 0x7f0c1010.
     */
    public static final int cms_tv_detail_btm_delete = 0x7f0c1006;
    public static final int cms_tv_detail_btm_edit = 0x7f0c1007;
    public static final int cms_tv_detail_btm_nopass = 0x7f0c1008;
    public static final int cms_tv_detail_btm_pass = 0x7f0c1009;
    public static final int cms_tv_detail_btm_publish = 0x7f0c100a;
    public static final int cms_tv_detail_btm_recall = 0x7f0c100b;
    public static final int cms_tv_detail_btm_revoke = 0x7f0c100c;
    public static final int cms_tv_detail_btm_save_local = 0x7f0c100d;
    public static final int cms_tv_detail_btm_save_server = 0x7f0c100e;
    public static final int cms_tv_detail_btm_snap_shoot = 0x7f0c100f;
    public static final int cms_tv_detail_btm_submit = 0x7f0c1010;
    public static final int cms_tv_detail_right_btn = 0x7f0c1011;
    public static final int cms_tv_detail_text_title = 0x7f0c1012;
    public static final int edit_content = 0x7f0c1013;
    public static final int edit_source = 0x7f0c1014;
    public static final int editor_panel = 0x7f0c1015;
    public static final int frame_info_container = 0x7f0c1016;
    public static final int full_screen_video_container_o = 0x7f0c1017;
    public static final int full_video_info_back_o = 0x7f0c1018;
    public static final int group_thumbnail = 0x7f0c1019;
    public static final int image_activity_back = 0x7f0c101a;
    /**
     * com.ds.clue.R2 also declares an image_back id, with the value 0x7f0e100d, so the two R2
     * classes cannot stand in for each other.
     */
    public static final int image_back = 0x7f0c101b;
    public static final int image_cloud = 0x7f0c101c;
    public static final int image_cms = 0x7f0c101d;
    public static final int image_delete = 0x7f0c101e;
    public static final int image_keyboard = 0x7f0c101f;
    public static final int image_local_image = 0x7f0c1020;
    public static final int image_local_video = 0x7f0c1021;
    public static final int image_search = 0x7f0c1022;
    public static final int image_text = 0x7f0c1023;
    public static final int layout_info = 0x7f0c1024;
    public static final int linear_revoke_container = 0x7f0c1025;
    public static final int linear_select = 0x7f0c1026;
    public static final int linear_select_container = 0x7f0c1027;
    public static final int pager_content = 0x7f0c1028;
    public static final int pause_fengmian_img = 0x7f0c1029;
    public static final int pause_ll = 0x7f0c102a;
    public static final int pause_ll_img = 0x7f0c102b;
    /**
     * The nine radio_ ids take the consecutive values 0x7f0c102c through 0x7f0c1034.
     */
    public static final int radio_big = 0x7f0c102c;
    public static final int radio_group = 0x7f0c102d;
    public static final int radio_info = 0x7f0c102e;
    public static final int radio_local = 0x7f0c102f;
    public static final int radio_multi = 0x7f0c1030;
    public static final int radio_none = 0x7f0c1031;
    public static final int radio_server = 0x7f0c1032;
    public static final int radio_single = 0x7f0c1033;
    public static final int radio_text = 0x7f0c1034;
    /**
     * The six recycler_ ids take the consecutive values 0x7f0c1035 through 0x7f0c103a.
     */
    public static final int recycler_all = 0x7f0c1035;
    public static final int recycler_content = 0x7f0c1036;
    public static final int recycler_revert = 0x7f0c1037;
    public static final int recycler_selected = 0x7f0c1038;
    public static final int recycler_thumbnail = 0x7f0c1039;
    public static final int recycler_topology = 0x7f0c103a;
    public static final int rich_editor = 0x7f0c103b;
    public static final int status_bar = 0x7f0c103c;
    public static final int tab_item = 0x7f0c103d;
    public static final int tab_layout = 0x7f0c103e;
    public static final int text_author = 0x7f0c103f;
    public static final int text_baview = 0x7f0c1040;
    public static final int text_column = 0x7f0c1041;
    public static final int text_column_hint = 0x7f0c1042;
    public static final int text_could = 0x7f0c1043;
    public static final int text_hint = 0x7f0c1044;
    public static final int text_local = 0x7f0c1045;
    public static final int text_media_location = 0x7f0c1046;
    public static final int text_online = 0x7f0c1047;
    public static final int text_online_hint = 0x7f0c1048;
    public static final int text_summary = 0x7f0c1049;
    public static final int text_thumbnail_hint = 0x7f0c104a;
    /**
     * The com.ds.clue text_title id is 0x7f0e100f, not this value, and image_back differs between
     * the two classes in the same way.
     */
    public static final int text_title = 0x7f0c104b;
    public static final int text_top_right = 0x7f0c104c;
    public static final int video_container_ll = 0x7f0c104d;
    /**
     * This is the last and highest id. Counting from 0x7f0c1000 to 0x7f0c104e gives 79 ids, one
     * for each field in this class.
     */
    public static final int video_info_back = 0x7f0c104e;
  }
}
