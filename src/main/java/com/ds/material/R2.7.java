/*
 * Maps 509 Java names to int values inside a nested id class, so other code can refer to an
 * identifier by name instead of by a raw number. The values form one unbroken run that rises by
 * exactly one from each field to the next. They are assigned in the character-code order of the
 * field names. Nothing here is computed or changes at run time. The class has no methods, no
 * shared mutable state and no required call order, so reading a field is the only operation.
 */
package com.ds.material;

// Generated resource identifier constants; the nested id class holds view ids.
public final class R2 {

    /**
     * Public and static, so callers write R2.id.name without creating an instance of R2 or of id.
     * Every member is an int constant, so the nested class carries no behaviour beyond the
     * numbers. Holding them one level down means a bare name such as title or none is always
     * qualified by id at the call site.
     */
    public static final class id {
        /**
         * This is the first and smallest value in the run: 0x00000e19 is 3609 in decimal. Every
         * later field equals 3609 plus its position, counting this one as position zero. For
         * example, pop_base_list at position 54 is 3609 + 54 = 3663, which is 0x0e4f. The last
         * field, two, at position 508, is 3609 + 508 = 4117, which is 0x1015.
         */
        public static final int neverCompleteToEnd = 0x00000e19;
        /**
         * Names are ordered by comparing character codes one at a time. Upper-case letters (0x41
         * to 0x5A) therefore sort before the underscore (0x5F), and the underscore sorts before
         * lower-case letters (0x61 to 0x7A). Here 'E' comes before 'S' after the shared prefix, so
         * neverCompleteToEnd gets 0x0e19 and this name gets 0x0e1a.
         */
        public static final int neverCompleteToStart = 0x00000e1a;
        public static final int noState = 0x00000e1b;
        public static final int no_material_ll = 0x00000e1c;
        /**
         * The values in the run are not flags or counts, whatever the name suggests. none is 3613
         * (0x0e1d), not zero. No field in this class is zero or negative, because the smallest is
         * 3609. A zero int therefore never equals any of these constants.
         */
        public static final int none = 0x00000e1d;
        /**
         * Each field is static final and set from a literal, which makes it a constant expression.
         * It can be used as a case label in a switch over an int or as an annotation argument. A
         * class that reads it keeps the number it was compiled with, so changing a value here only
         * reaches readers that are recompiled.
         */
        public static final int normal = 0x00000e1e;
        public static final int north = 0x00000e1f;
        public static final int notation_recycle = 0x00000e20;
        public static final int notification_background = 0x00000e21;
        public static final int notification_main_column = 0x00000e22;
        public static final int notification_main_column_container = 0x00000e23;
        /**
         * off (0x0e24) and on (0x0e25) are two unrelated ids that happen to be adjacent. Neither
         * is a boolean, and comparing one to the other has no meaning beyond their position in the
         * name order.
         */
        public static final int off = 0x00000e24;
        public static final int on = 0x00000e25;
        public static final int one = 0x00000e26;
        public static final int open_header_view = 0x00000e27;
        public static final int open_loading_group = 0x00000e28;
        public static final int open_rl_container = 0x00000e29;
        public static final int operation_recycle = 0x00000e2a;
        public static final int opinion_retry_task = 0x00000e2b;
        public static final int opinion_stop_task = 0x00000e2c;
        public static final int options1 = 0x00000e2d;
        public static final int options2 = 0x00000e2e;
        public static final int options3 = 0x00000e2f;
        public static final int optionspicker = 0x00000e30;
        public static final int outline = 0x00000e31;
        public static final int outward = 0x00000e32;
        public static final int overshoot = 0x00000e33;
        public static final int packed = 0x00000e34;
        public static final int pager_content = 0x00000e35;
        public static final int paint_ll = 0x00000e36;
        public static final int parallax = 0x00000e37;
        /**
         * The parent names show how mixed case is ordered. After the shared prefix, the shortest
         * name comes first. Next comes 'P' (0x50), then 'R' (0x52), then '_' (0x5F). That gives
         * parent, parentPanel, parentRelative and parent_ll the values 0x0e38 to 0x0e3b in that
         * order.
         */
        public static final int parent = 0x00000e38;
        public static final int parentPanel = 0x00000e39;
        public static final int parentRelative = 0x00000e3a;
        public static final int parent_ll = 0x00000e3b;
        public static final int parent_matrix = 0x00000e3c;
        public static final int pass_btn = 0x00000e3d;
        public static final int pass_ll = 0x00000e3e;
        public static final int password_toggle = 0x00000e3f;
        public static final int paste_textV = 0x00000e40;
        public static final int path = 0x00000e41;
        public static final int pathRelative = 0x00000e42;
        public static final int pause_ad_layout = 0x00000e43;
        public static final int pause_fengmian_img = 0x00000e44;
        public static final int pause_image = 0x00000e45;
        public static final int pause_ll = 0x00000e46;
        public static final int pause_ll_img = 0x00000e47;
        public static final int percent = 0x00000e48;
        public static final int personal_container = 0x00000e49;
        public static final int pin = 0x00000e4a;
        public static final int play_model = 0x00000e4b;
        public static final int play_seekbar = 0x00000e4c;
        public static final int play_speed = 0x00000e4d;
        public static final int player_btn = 0x00000e4e;
        /**
         * Names that share a prefix end up next to each other, so their values are adjacent.
         * However, the numbers carry no marker of where one prefix group ends and the next begins:
         * the step between groups is one, the same as inside a group. Testing whether a value
         * falls in a numeric range does not tell you its prefix unless both ends of the range are
         * read from these fields.
         */
        public static final int pop_base_list = 0x00000e4f;
        public static final int pop_base_list_cancle = 0x00000e50;
        public static final int pop_base_list_item_imgV = 0x00000e51;
        public static final int pop_base_list_item_ll = 0x00000e52;
        public static final int pop_base_list_item_size = 0x00000e53;
        public static final int pop_base_list_item_textV = 0x00000e54;
        /**
         * The pop_buttom_ entries come in threes: a base name, then the _img name, then the _tv
         * name. Their values are consecutive, for example 0x0e55, 0x0e56 and 0x0e57 here. Because
         * the run has no gaps and follows name order, a new name could only be added in the middle
         * by renumbering every field after it.
         */
        public static final int pop_buttom_cancle_share = 0x00000e55;
        public static final int pop_buttom_cancle_share_img = 0x00000e56;
        public static final int pop_buttom_cancle_share_tv = 0x00000e57;
        public static final int pop_buttom_collect = 0x00000e58;
        public static final int pop_buttom_collect_img = 0x00000e59;
        public static final int pop_buttom_collect_tv = 0x00000e5a;
        public static final int pop_buttom_down = 0x00000e5b;
        public static final int pop_buttom_down_img = 0x00000e5c;
        public static final int pop_buttom_down_tv = 0x00000e5d;
        public static final int pop_buttom_edit = 0x00000e5e;
        public static final int pop_buttom_edit_img = 0x00000e5f;
        public static final int pop_buttom_edit_tv = 0x00000e60;
        public static final int pop_buttom_more = 0x00000e61;
        public static final int pop_buttom_more_img = 0x00000e62;
        public static final int pop_buttom_more_tv = 0x00000e63;
        public static final int pop_buttom_publish_cms = 0x00000e64;
        public static final int pop_buttom_publish_cms_img = 0x00000e65;
        public static final int pop_buttom_publish_cms_tv = 0x00000e66;
        public static final int pop_buttom_share = 0x00000e67;
        public static final int pop_buttom_share_img = 0x00000e68;
        public static final int pop_buttom_share_tv = 0x00000e69;
        public static final int pop_buttom_wxshare = 0x00000e6a;
        public static final int pop_buttom_wxshare_img = 0x00000e6b;
        public static final int pop_buttom_wxshare_tv = 0x00000e6c;
        public static final int pop_cancle = 0x00000e6d;
        public static final int pop_cha = 0x00000e6e;
        public static final int pop_chexiao_bottom_ll = 0x00000e6f;
        public static final int pop_columns_cancle = 0x00000e70;
        public static final int pop_columns_main = 0x00000e71;
        public static final int pop_columns_recycle = 0x00000e72;
        public static final int pop_columns_recycle_h = 0x00000e73;
        public static final int pop_columns_recycle_ll = 0x00000e74;
        public static final int pop_columns_sure = 0x00000e75;
        public static final int pop_edit = 0x00000e76;
        public static final int pop_frame_sh2_rb = 0x00000e77;
        public static final int pop_frame_sh_cancle = 0x00000e78;
        public static final int pop_frame_sh_ll = 0x00000e79;
        public static final int pop_frame_sh_ll2 = 0x00000e7a;
        public static final int pop_frame_sh_rb = 0x00000e7b;
        /**
         * The four pop_jimi groups are ordered by the digit first. So pop_jimi1_cancle,
         * pop_jimi1_ll and pop_jimi1_rb (0x0e7c to 0x0e7e) all come before any pop_jimi2_ name.
         * Within each digit, the suffixes follow the same character-code order.
         */
        public static final int pop_jimi1_cancle = 0x00000e7c;
        public static final int pop_jimi1_ll = 0x00000e7d;
        public static final int pop_jimi1_rb = 0x00000e7e;
        public static final int pop_jimi2_ll = 0x00000e7f;
        public static final int pop_jimi2_rb = 0x00000e80;
        public static final int pop_jimi3_ll = 0x00000e81;
        public static final int pop_jimi3_rb = 0x00000e82;
        public static final int pop_jimi4_ll = 0x00000e83;
        public static final int pop_jimi4_rb = 0x00000e84;
        public static final int pop_landscape_stream_input_edit = 0x00000e85;
        public static final int pop_landscape_stream_input_ll = 0x00000e86;
        public static final int pop_landscape_stream_input_sure = 0x00000e87;
        public static final int pop_lock_fail_sure = 0x00000e88;
        public static final int pop_notice_cancle = 0x00000e89;
        public static final int pop_notice_content = 0x00000e8a;
        public static final int pop_notice_sure = 0x00000e8b;
        public static final int pop_notice_title = 0x00000e8c;
        public static final int pop_publish_bottom_ll = 0x00000e8d;
        public static final int pop_shenhe_bottom_ll = 0x00000e8e;
        public static final int pop_show_delete = 0x00000e8f;
        public static final int pop_stream_input_cancle = 0x00000e90;
        public static final int pop_stream_input_edit = 0x00000e91;
        public static final int pop_stream_input_ll = 0x00000e92;
        public static final int pop_stream_input_sure = 0x00000e93;
        /**
         * pop_stream_px2_rb and pop_stream_px3_rb come before pop_stream_px_cancle. This is
         * because '2' and '3' (0x32 and 0x33) sort below '_' (0x5F). A numeric suffix does not
         * place a name after its unsuffixed siblings; here it places them ahead.
         */
        public static final int pop_stream_px2_rb = 0x00000e94;
        public static final int pop_stream_px3_rb = 0x00000e95;
        public static final int pop_stream_px_cancle = 0x00000e96;
        public static final int pop_stream_px_ll = 0x00000e97;
        public static final int pop_stream_px_ll2 = 0x00000e98;
        public static final int pop_stream_px_ll3 = 0x00000e99;
        public static final int pop_stream_px_rb = 0x00000e9a;
        public static final int pop_sure = 0x00000e9b;
        public static final int pop_tijiao_bottom_ll = 0x00000e9c;
        public static final int pop_title = 0x00000e9d;
        public static final int pop_video_speed_ll = 0x00000e9e;
        public static final int pop_voice_input = 0x00000e9f;
        public static final int pop_voice_input_cancle = 0x00000ea0;
        public static final int pop_voice_inputing_cancle = 0x00000ea1;
        public static final int pop_voice_inputing_img = 0x00000ea2;
        public static final int pop_wxshare_bottom_ll = 0x00000ea3;
        public static final int pop_zhuanma_bottom_ll = 0x00000ea4;
        public static final int popup_view_cont = 0x00000ea5;
        public static final int position = 0x00000ea6;
        /**
         * postLayout is 0x0ea7, or 3751, which is position 142 (3751 - 3609). You can use this to
         * check the rule: converting any value to decimal and subtracting 3609 always gives its
         * position in the listing.
         */
        public static final int postLayout = 0x00000ea7;
        public static final int postToActionBarFromMediaChooser = 0x00000ea8;
        public static final int progress = 0x00000ea9;
        public static final int progressBar = 0x00000eaa;
        public static final int progress_circular = 0x00000eab;
        public static final int progress_horizontal = 0x00000eac;
        public static final int progress_ll = 0x00000ead;
        public static final int progress_txt = 0x00000eae;
        public static final int publish_btn = 0x00000eaf;
        public static final int publish_ll = 0x00000eb0;
        public static final int push_bottom_ll = 0x00000eb1;
        public static final int push_cancle = 0x00000eb2;
        public static final int push_sure = 0x00000eb3;
        public static final int push_task_bankuai = 0x00000eb4;
        public static final int push_task_column = 0x00000eb5;
        public static final int push_task_name = 0x00000eb6;
        public static final int push_task_source = 0x00000eb7;
        public static final int push_task_state = 0x00000eb8;
        /**
         * The qmui_ names take 25 consecutive values, from 0x0eb9 to 0x0ed1 (0xd1 - 0xb9 = 24,
         * plus one). Like every other field here, they are plain numbers. Nothing in this class
         * separates an id used for a layout element from one used as a key, because both kinds are
         * declared the same way.
         */
        public static final int qmui_bottom_sheet_cancel = 0x00000eb9;
        public static final int qmui_bottom_sheet_title = 0x00000eba;
        public static final int qmui_click_debounce_action = 0x00000ebb;
        public static final int qmui_click_timestamp = 0x00000ebc;
        public static final int qmui_dialog_content_id = 0x00000ebd;
        public static final int qmui_dialog_edit_input = 0x00000ebe;
        public static final int qmui_dialog_edit_right_icon = 0x00000ebf;
        public static final int qmui_dialog_layout = 0x00000ec0;
        public static final int qmui_dialog_operator_layout_id = 0x00000ec1;
        public static final int qmui_dialog_root_layout = 0x00000ec2;
        public static final int qmui_dialog_title_id = 0x00000ec3;
        public static final int qmui_popup_close_btn_id = 0x00000ec4;
        public static final int qmui_skin_adapter = 0x00000ec5;
        public static final int qmui_skin_apply_listener = 0x00000ec6;
        public static final int qmui_skin_current = 0x00000ec7;
        public static final int qmui_skin_default_attr_provider = 0x00000ec8;
        public static final int qmui_skin_ignore_apply = 0x00000ec9;
        public static final int qmui_skin_intercept_dispatch = 0x00000eca;
        public static final int qmui_skin_skip_for_maker = 0x00000ecb;
        public static final int qmui_skin_value = 0x00000ecc;
        public static final int qmui_tab_segment_item_id = 0x00000ecd;
        public static final int qmui_tip_content_id = 0x00000ece;
        public static final int qmui_topbar_item_left_back = 0x00000ecf;
        public static final int qmui_view_can_not_cache_tag = 0x00000ed0;
        public static final int qmui_view_offset_helper = 0x00000ed1;
        /**
         * radio is 0x0ed2, or 3794, which is position 185. Its suffixed forms follow because a
         * name that ends early sorts before a longer name with the same start. Note that
         * radio_1080 comes before radio_480 and radio_720. Names compare character by character,
         * so '1' comes before '4' and '4' before '7', no matter what number the suffix spells.
         */
        public static final int radio = 0x00000ed2;
        public static final int radio_1080 = 0x00000ed3;
        public static final int radio_480 = 0x00000ed4;
        public static final int radio_720 = 0x00000ed5;
        public static final int radio_material_common = 0x00000ed6;
        public static final int radio_material_person = 0x00000ed7;
        public static final int radio_one_day = 0x00000ed8;
        public static final int radio_one_month = 0x00000ed9;
        public static final int radio_seven_day = 0x00000eda;
        public static final int radio_three_day = 0x00000edb;
        /**
         * rbtab1 to rbtab5 hold 0x0edc to 0x0ee0, one apart. In this stretch the digit suffix
         * matches the value's offset from rbtab1, but that holds only because no other name sorts
         * between them.
         */
        public static final int rbtab1 = 0x00000edc;
        public static final int rbtab2 = 0x00000edd;
        public static final int rbtab3 = 0x00000ede;
        public static final int rbtab4 = 0x00000edf;
        public static final int rbtab5 = 0x00000ee0;
        public static final int rcv_file_list = 0x00000ee1;
        public static final int rcv_file_list_scan = 0x00000ee2;
        public static final int rcv_file_picture_list = 0x00000ee3;
        public static final int rcv_pop_select_sdcard = 0x00000ee4;
        public static final int record_model = 0x00000ee5;
        public static final int rect = 0x00000ee6;
        public static final int rectangles = 0x00000ee7;
        public static final int recycler_choose = 0x00000ee8;
        public static final int recycler_content = 0x00000ee9;
        public static final int recycler_folder = 0x00000eea;
        public static final int recycler_person = 0x00000eeb;
        public static final int recycler_selected_person = 0x00000eec;
        public static final int refresh_layout = 0x00000eed;
        public static final int rela_video = 0x00000eee;
        public static final int related_recycle = 0x00000eef;
        public static final int reverseSawtooth = 0x00000ef0;
        public static final int revoke_btn = 0x00000ef1;
        public static final int revoke_ll = 0x00000ef2;
        public static final int right = 0x00000ef3;
        public static final int rightImg = 0x00000ef4;
        public static final int rightImg2 = 0x00000ef5;
        public static final int rightToLeft = 0x00000ef6;
        public static final int right_icon = 0x00000ef7;
        public static final int right_side = 0x00000ef8;
        public static final int righttext = 0x00000ef9;
        public static final int rl1 = 0x00000efa;
        public static final int root_ll = 0x00000efb;
        public static final int root_rl = 0x00000efc;
        public static final int root_view = 0x00000efd;
        public static final int rounded = 0x00000efe;
        public static final int row_index_key = 0x00000eff;
        /**
         * row_index_key just above is 0x0eff (3839). This field is 0x0f00 (3840), where the low
         * byte rolls over and the next hex digit goes up by one. Nothing special happens at that
         * boundary. The run stays contiguous, with no padding or skipped values.
         */
        public static final int sava_as_recycle1 = 0x00000f00;
        public static final int sava_as_recycle2 = 0x00000f01;
        public static final int sava_as_tab_ll = 0x00000f02;
        public static final int sava_as_title_ll = 0x00000f03;
        public static final int sava_as_title_txt = 0x00000f04;
        /**
         * The sava_as_ names sort before the save_as_ names because 'a' (0x61) is lower than 'e'
         * (0x65) at the fourth character. So the two spellings do not sit together. sava_as_ takes
         * 0x0f00 to 0x0f04 and save_as_ starts at 0x0f05.
         */
        public static final int save_as_cancle = 0x00000f05;
        public static final int save_as_load = 0x00000f06;
        public static final int save_as_main = 0x00000f07;
        public static final int save_image_matrix = 0x00000f08;
        public static final int save_non_transition_alpha = 0x00000f09;
        public static final int save_overlay_view = 0x00000f0a;
        public static final int save_scale_type = 0x00000f0b;
        public static final int sawtooth = 0x00000f0c;
        public static final int scale = 0x00000f0d;
        public static final int screen = 0x00000f0e;
        public static final int screening_data_choose_end = 0x00000f0f;
        public static final int screening_data_choose_quit = 0x00000f10;
        public static final int screening_data_choose_reset = 0x00000f11;
        public static final int screening_data_choose_start = 0x00000f12;
        public static final int screening_data_choose_sure = 0x00000f13;
        public static final int screening_project_creat_time_ll = 0x00000f14;
        public static final int screening_project_creat_time_text = 0x00000f15;
        public static final int screening_project_name = 0x00000f16;
        public static final int screening_project_update_time_ll = 0x00000f17;
        public static final int screening_project_update_time_text = 0x00000f18;
        public static final int screening_quit = 0x00000f19;
        public static final int screening_reset = 0x00000f1a;
        public static final int screening_sure = 0x00000f1b;
        public static final int screening_timepicker = 0x00000f1c;
        public static final int script_image = 0x00000f1d;
        public static final int scrollIndicatorDown = 0x00000f1e;
        public static final int scrollIndicatorUp = 0x00000f1f;
        public static final int scrollView = 0x00000f20;
        public static final int scrollable = 0x00000f21;
        public static final int search_badge = 0x00000f22;
        public static final int search_bar = 0x00000f23;
        public static final int search_button = 0x00000f24;
        public static final int search_close_btn = 0x00000f25;
        public static final int search_edit_frame = 0x00000f26;
        public static final int search_go_btn = 0x00000f27;
        public static final int search_mag_icon = 0x00000f28;
        public static final int search_plate = 0x00000f29;
        public static final int search_src_text = 0x00000f2a;
        public static final int search_voice_btn = 0x00000f2b;
        public static final int seconds = 0x00000f2c;
        public static final int section_container = 0x00000f2d;
        public static final int seekTxt = 0x00000f2e;
        public static final int seekbar = 0x00000f2f;
        public static final int select_dialog_listview = 0x00000f30;
        public static final int selected = 0x00000f31;
        public static final int selected_folder = 0x00000f32;
        public static final int selection_type = 0x00000f33;
        public static final int seltect_item_txt = 0x00000f34;
        public static final int setting_textV = 0x00000f35;
        public static final int shaixuan_center_img = 0x00000f36;
        public static final int shaixuan_center_ll = 0x00000f37;
        public static final int shaixuan_center_name = 0x00000f38;
        public static final int shaixuan_left_img = 0x00000f39;
        public static final int shaixuan_left_ll = 0x00000f3a;
        public static final int shaixuan_left_name = 0x00000f3b;
        public static final int shaixuan_right_img = 0x00000f3c;
        public static final int shaixuan_right_ll = 0x00000f3d;
        public static final int shaixuan_right_name = 0x00000f3e;
        public static final int share = 0x00000f3f;
        public static final int share_choose_content = 0x00000f40;
        public static final int share_choose_hor = 0x00000f41;
        public static final int share_choose_sure = 0x00000f42;
        public static final int share_choose_title_ll = 0x00000f43;
        public static final int share_choose_title_txt = 0x00000f44;
        public static final int share_recycler_content = 0x00000f45;
        /**
         * sharedValueSet (0x0f46, or 3910, at position 301) and sharedValueUnset (0x0f47) are two
         * different ints, one apart. They are not a true/false pair, and neither value encodes the
         * other.
         */
        public static final int sharedValueSet = 0x00000f46;
        public static final int sharedValueUnset = 0x00000f47;
        public static final int shenhe_tab_layout = 0x00000f48;
        public static final int shenhe_viewPage = 0x00000f49;
        public static final int shortcut = 0x00000f4a;
        public static final int show = 0x00000f4b;
        public static final int showCustom = 0x00000f4c;
        public static final int showHome = 0x00000f4d;
        public static final int showTitle = 0x00000f4e;
        public static final int show_buttom_main = 0x00000f4f;
        public static final int sin = 0x00000f50;
        public static final int sj_iv_filter_popu_item = 0x00000f51;
        public static final int sj_ll_filter_popu = 0x00000f52;
        public static final int sj_ll_filter_popu_item = 0x00000f53;
        public static final int sj_ll_subject_label = 0x00000f54;
        public static final int sj_recycler_filter_popu = 0x00000f55;
        public static final int sj_tv_filter_popu_item = 0x00000f56;
        public static final int skipped = 0x00000f57;
        public static final int slide = 0x00000f58;
        public static final int smallLabel = 0x00000f59;
        public static final int smart_refresh_layout = 0x00000f5a;
        public static final int snackbar_action = 0x00000f5b;
        public static final int snackbar_text = 0x00000f5c;
        public static final int sound = 0x00000f5d;
        public static final int sound_layout = 0x00000f5e;
        public static final int sound_seek = 0x00000f5f;
        public static final int south = 0x00000f60;
        public static final int spacer = 0x00000f61;
        public static final int special_effects_controller_view_tag = 0x00000f62;
        public static final int spline = 0x00000f63;
        public static final int split_action_bar = 0x00000f64;
        public static final int spread = 0x00000f65;
        public static final int spread_inside = 0x00000f66;
        public static final int spring = 0x00000f67;
        public static final int square = 0x00000f68;
        public static final int src_atop = 0x00000f69;
        public static final int src_in = 0x00000f6a;
        public static final int src_over = 0x00000f6b;
        /**
         * The five srl_classics_ names take 0x0f6c to 0x0f70. Like every group here, they follow
         * alphabetical order, so arrow comes before center, progress, title and update.
         */
        public static final int srl_classics_arrow = 0x00000f6c;
        public static final int srl_classics_center = 0x00000f6d;
        public static final int srl_classics_progress = 0x00000f6e;
        public static final int srl_classics_title = 0x00000f6f;
        public static final int srl_classics_update = 0x00000f70;
        public static final int standard = 0x00000f71;
        public static final int start = 0x00000f72;
        public static final int startHorizontal = 0x00000f73;
        public static final int startToEnd = 0x00000f74;
        public static final int startVertical = 0x00000f75;
        public static final int state_operation_main = 0x00000f76;
        public static final int staticLayout = 0x00000f77;
        public static final int staticPostLayout = 0x00000f78;
        public static final int status_bar = 0x00000f79;
        public static final int status_bar_latest_event_content = 0x00000f7a;
        public static final int stop = 0x00000f7b;
        /**
         * The stream_audit_ group runs from 0x0f7c to 0x0f8d, which is 18 values (0x8d - 0x7c =
         * 17, plus one). Sub-prefixes such as info, left, list and right stay next to each other
         * only because of name order, not because of any nesting in the numbers.
         */
        public static final int stream_audit_back_img = 0x00000f7c;
        public static final int stream_audit_bottom_layout = 0x00000f7d;
        public static final int stream_audit_info_px_ll = 0x00000f7e;
        public static final int stream_audit_info_px_text = 0x00000f7f;
        public static final int stream_audit_info_tab_layout = 0x00000f80;
        public static final int stream_audit_info_viewPage = 0x00000f81;
        public static final int stream_audit_input = 0x00000f82;
        public static final int stream_audit_left_ll = 0x00000f83;
        public static final int stream_audit_left_text = 0x00000f84;
        public static final int stream_audit_list_creat_name = 0x00000f85;
        public static final int stream_audit_list_creat_time = 0x00000f86;
        public static final int stream_audit_list_name = 0x00000f87;
        public static final int stream_audit_list_update_time = 0x00000f88;
        public static final int stream_audit_push = 0x00000f89;
        public static final int stream_audit_recycle = 0x00000f8a;
        public static final int stream_audit_right_ll = 0x00000f8b;
        public static final int stream_audit_right_text = 0x00000f8c;
        public static final int stream_audit_voice_img = 0x00000f8d;
        /**
         * The stream_notation_item_ group takes 11 values, from 0x0f8e to 0x0f98. It follows
         * stream_audit_ directly, with no gap, because 'n' sorts after 'a'.
         */
        public static final int stream_notation_item_content = 0x00000f8e;
        public static final int stream_notation_item_delete_img = 0x00000f8f;
        public static final int stream_notation_item_edit_img = 0x00000f90;
        public static final int stream_notation_item_edit_ll = 0x00000f91;
        public static final int stream_notation_item_icon = 0x00000f92;
        public static final int stream_notation_item_ll = 0x00000f93;
        public static final int stream_notation_item_name = 0x00000f94;
        public static final int stream_notation_item_time = 0x00000f95;
        public static final int stream_notation_item_update_selected = 0x00000f96;
        public static final int stream_notation_item_update_time = 0x00000f97;
        public static final int stream_notation_item_voice_count = 0x00000f98;
        public static final int stream_rv_img = 0x00000f99;
        public static final int stretch = 0x00000f9a;
        public static final int submenuarrow = 0x00000f9b;
        public static final int submit_area = 0x00000f9c;
        public static final int sure_textV = 0x00000f9d;
        public static final int surfaceview = 0x00000f9e;
        public static final int switch_dpi_rv = 0x00000f9f;
        public static final int switcher = 0x00000fa0;
        /**
         * tabContent and tabMode come before tab_geren because 'C' (0x43) and 'M' (0x4D) sort
         * below '_' (0x5F). Camel-case names with a shared start therefore come ahead of their
         * underscored relatives.
         */
        public static final int tabContent = 0x00000fa1;
        public static final int tabMode = 0x00000fa2;
        public static final int tab_geren = 0x00000fa3;
        public static final int tab_geren_view = 0x00000fa4;
        public static final int tab_gg = 0x00000fa5;
        public static final int tab_gg_view = 0x00000fa6;
        public static final int tab_item_indicator = 0x00000fa7;
        public static final int tab_item_text = 0x00000fa8;
        public static final int tab_top = 0x00000fa9;
        /**
         * tabl_select_file_scan comes before table. Comparing "tabl_" with "table", the fifth
         * character '_' (0x5F) is lower than 'e' (0x65). So a name is not always placed after a
         * shorter name that it looks longer than.
         */
        public static final int tabl_select_file_scan = 0x00000faa;
        public static final int table = 0x00000fab;
        /**
         * tag_accessibility_actions is 0x0fac, or 4012, which is position 403. The tag_ names up
         * to tag_window_insets_animation_callback (0x0fb8) are 13 consecutive values, and they are
         * declared exactly like every other id.
         */
        public static final int tag_accessibility_actions = 0x00000fac;
        public static final int tag_accessibility_clickable_spans = 0x00000fad;
        public static final int tag_accessibility_heading = 0x00000fae;
        public static final int tag_accessibility_pane_title = 0x00000faf;
        public static final int tag_on_apply_window_listener = 0x00000fb0;
        public static final int tag_on_receive_content_listener = 0x00000fb1;
        public static final int tag_on_receive_content_mime_types = 0x00000fb2;
        public static final int tag_screen_reader_focusable = 0x00000fb3;
        public static final int tag_state_description = 0x00000fb4;
        public static final int tag_transition_group = 0x00000fb5;
        public static final int tag_unhandled_key_event_manager = 0x00000fb6;
        public static final int tag_unhandled_key_listeners = 0x00000fb7;
        public static final int tag_window_insets_animation_callback = 0x00000fb8;
        /**
         * The task_info_ group holds 13 values, from 0x0fb9 to 0x0fc5 (0xc5 - 0xb9 = 12, plus
         * one). task_tab_layout and task_viewPage come right after it because 't' sorts after 'i'.
         */
        public static final int task_info_bankuai = 0x00000fb9;
        public static final int task_info_bottom = 0x00000fba;
        public static final int task_info_column = 0x00000fbb;
        public static final int task_info_img = 0x00000fbc;
        public static final int task_info_name = 0x00000fbd;
        public static final int task_info_recycle = 0x00000fbe;
        public static final int task_info_retry = 0x00000fbf;
        public static final int task_info_size = 0x00000fc0;
        public static final int task_info_source = 0x00000fc1;
        public static final int task_info_state = 0x00000fc2;
        public static final int task_info_stop = 0x00000fc3;
        public static final int task_info_style_img = 0x00000fc4;
        public static final int task_info_style_text = 0x00000fc5;
        public static final int task_tab_layout = 0x00000fc6;
        public static final int task_viewPage = 0x00000fc7;
        public static final int test_checkbox_android_button_tint = 0x00000fc8;
        public static final int test_checkbox_app_button_tint = 0x00000fc9;
        public static final int test_radiobutton_android_button_tint = 0x00000fca;
        public static final int test_radiobutton_app_button_tint = 0x00000fcb;
        /**
         * text comes first, then text2, textSpacerNoButtons, textSpacerNoTitle and textView, and
         * only then the text_ names. The reason is that '2' (0x32), 'S' (0x53) and 'V' (0x56) all
         * sort below '_' (0x5F).
         */
        public static final int text = 0x00000fcc;
        public static final int text2 = 0x00000fcd;
        public static final int textSpacerNoButtons = 0x00000fce;
        public static final int textSpacerNoTitle = 0x00000fcf;
        public static final int textView = 0x00000fd0;
        public static final int text_author_name = 0x00000fd1;
        public static final int text_cancel = 0x00000fd2;
        public static final int text_column_name = 0x00000fd3;
        public static final int text_confirm = 0x00000fd4;
        public static final int text_content = 0x00000fd5;
        public static final int text_hint = 0x00000fd6;
        public static final int text_input_end_icon = 0x00000fd7;
        public static final int text_input_error_icon = 0x00000fd8;
        public static final int text_input_password_toggle = 0x00000fd9;
        public static final int text_input_start_icon = 0x00000fda;
        public static final int text_left = 0x00000fdb;
        public static final int text_name = 0x00000fdc;
        public static final int text_reset = 0x00000fdd;
        public static final int text_right = 0x00000fde;
        public static final int text_selected = 0x00000fdf;
        public static final int text_start_time = 0x00000fe0;
        public static final int text_start_time_label = 0x00000fe1;
        public static final int text_stop_time = 0x00000fe2;
        public static final int text_stop_time_label = 0x00000fe3;
        public static final int text_switch_dpi = 0x00000fe4;
        public static final int text_tag = 0x00000fe5;
        public static final int text_time = 0x00000fe6;
        public static final int text_title = 0x00000fe7;
        /**
         * textcenter comes after the last text_ name, text_title (0x0fe7). Lower-case 'c' (0x63)
         * is higher than '_' (0x5F). So textcenter is 0x0fe8, even though it reads shorter than
         * the text_ names before it.
         */
        public static final int textcenter = 0x00000fe8;
        public static final int textinput_counter = 0x00000fe9;
        public static final int textinput_error = 0x00000fea;
        public static final int textinput_helper_text = 0x00000feb;
        public static final int textinput_placeholder = 0x00000fec;
        public static final int textinput_prefix_text = 0x00000fed;
        public static final int textinput_suffix_text = 0x00000fee;
        public static final int third_parties_webview = 0x00000fef;
        public static final int third_parties_webview_container = 0x00000ff0;
        public static final int three = 0x00000ff1;
        public static final int time = 0x00000ff2;
        public static final int timepicker = 0x00000ff3;
        public static final int tipTextView = 0x00000ff4;
        public static final int title = 0x00000ff5;
        public static final int titleDividerNoCustom = 0x00000ff6;
        public static final int titleTextViewFromMediaChooserHeaderBar = 0x00000ff7;
        public static final int title_template = 0x00000ff8;
        public static final int title_textV = 0x00000ff9;
        public static final int toolbar = 0x00000ffa;
        public static final int top = 0x00000ffb;
        public static final int topPanel = 0x00000ffc;
        public static final int top_ad_time_txt = 0x00000ffd;
        public static final int top_bar_container_view = 0x00000ffe;
        public static final int top_container_ll = 0x00000fff;
        /**
         * top_container_ll just above is 0x0fff (4095), and this field is 0x1000 (4096), where the
         * value first needs a fourth hex digit, or 13 bits. The run simply carries on. The largest
         * value, 4117, is still far below the int maximum of 2147483647.
         */
        public static final int top_container_rl = 0x00001000;
        public static final int top_container_zhanwei = 0x00001001;
        public static final int touch_outside = 0x00001002;
        public static final int transition_current_scene = 0x00001003;
        public static final int transition_layout_save = 0x00001004;
        public static final int transition_position = 0x00001005;
        public static final int transition_scene_layoutid_cache = 0x00001006;
        public static final int transition_transform = 0x00001007;
        public static final int triangle = 0x00001008;
        /**
         * The tv_ names take 12 consecutive values, from 0x1009 to 0x1014 (0x14 - 0x09 = 11, plus
         * one). The order puts tv_confirm first and tv_video_time last, by character code.
         */
        public static final int tv_confirm = 0x00001009;
        public static final int tv_content = 0x0000100a;
        public static final int tv_error = 0x0000100b;
        public static final int tv_id = 0x0000100c;
        public static final int tv_item_file_list = 0x0000100d;
        public static final int tv_item_file_list_desc = 0x0000100e;
        public static final int tv_item_select_sdcard = 0x0000100f;
        public static final int tv_length = 0x00001010;
        public static final int tv_prompt = 0x00001011;
        public static final int tv_title = 0x00001012;
        public static final int tv_toast = 0x00001013;
        public static final int tv_video_time = 0x00001014;
        /**
         * two is the last and largest value: 0x1015 is 4117. Every field in this class lies in
         * 3609..4117 inclusive, and there are 4117 - 3609 + 1 = 509 of them, with no gaps and no
         * repeats. Because the values strictly increase, each value maps back to exactly one name
         * here. A switch that uses any set of these fields as case labels therefore never has
         * duplicate labels.
         */
        public static final int two = 0x00001015;
    }
}
