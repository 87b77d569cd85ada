/*
 * Holds named int constants in three nested static classes, one per resource kind, so other code
 * can name a resource, as in R2.string.app_name, instead of writing a raw number. No method,
 * instance state or call order is involved. Every member is a public static final int with a
 * literal initializer, which makes it a compile-time constant that the Java compiler copies into
 * each class that reads it. Within each block the values rise by exactly one from each name to the
 * next, and no two names share a number. String names are ordered by character code, so uppercase
 * letters and the underscore sort before lowercase letters.
 */
package com.norrenia.docx.app;

// Generated resource-identifier class R2: integer constants for string, plurals and menu resources.
public final class R2 {
  /**
   * Holds two menu identifiers, 4647 and 4648. The class is final and static and holds only
   * constants, so it serves as a namespace: callers write R2.menu.browse_menu and never need an R2
   * instance.
   */
  public static final class menu {
    /**
     * This is the lowest number in the file. media_menu follows at 4648 and the single plurals
     * value at 4649, so menu and plurals together form one unbroken run from 4647 to 4649.
     */
    public static final int browse_menu=4647;

    public static final int media_menu=4648;

  }
  /**
   * Holds a single plurals constant. Like the other nested classes it is static, so it is read as
   * R2.plurals.mtrl_badge_content_description without creating any object.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=4649;

  }
  /**
   * This is the largest block: 465 constants numbered 4740 through 5204, since 5204 - 4740 + 1 =
   * 465. Its first value sits 91 above the plurals value (4740 - 4649), so no name in this file
   * uses the numbers 4650 through 4739.
   */
  public static final class string {
    /**
     * This name starts the string run. Because the values are consecutive, an entry's position in
     * the block is its value minus 4740: ali_channel_id is position 0, and app_name at 4747 is
     * position 7.
     */
    public static final int ali_channel_id=4740;

    public static final int alibaba_appkey=4741;

    public static final int alibaba_appsecret=4742;

    public static final int all_select=4743;

    public static final int app_all_right_top_edite=4744;

    public static final int app_all_right_top_ok=4745;

    public static final int app_all_title_all=4746;

    public static final int app_name=4747;

    public static final int app_no_new_update=4748;

    public static final int appbar_scrolling_view_behavior=4749;

    public static final int aweme_loading=4750;

    public static final int aweme_open_error_tips_cancel=4751;

    public static final int aweme_open_network_error_confirm=4752;

    public static final int aweme_open_network_error_tips=4753;

    public static final int aweme_open_network_error_title=4754;

    public static final int aweme_open_ssl_cancel=4755;

    public static final int aweme_open_ssl_continue=4756;

    public static final int aweme_open_ssl_error=4757;

    public static final int aweme_open_ssl_expired=4758;

    public static final int aweme_open_ssl_mismatched=4759;

    public static final int aweme_open_ssl_notyetvalid=4760;

    public static final int aweme_open_ssl_ok=4761;

    public static final int aweme_open_ssl_untrusted=4762;

    public static final int aweme_open_ssl_warning=4763;

    public static final int back=4764;

    public static final int bbgx=4765;

    public static final int bottom_sheet_behavior=4766;

    public static final int bottomsheet_action_expand_halfway=4767;

    public static final int brvah_app_name=4768;

    public static final int brvah_load_end=4769;

    public static final int brvah_load_failed=4770;

    public static final int brvah_loading=4771;

    public static final int camera=4772;

    public static final int can_not_play=4773;

    /**
     * cancel (4774) and cancle (4775) are two separate constants with different numbers. Switching
     * a caller from one name to the other changes which resource it refers to.
     */
    public static final int cancel=4774;

    public static final int cancle=4775;

    public static final int cancle_select=4776;

    public static final int change_pwd=4777;

    public static final int character_counter_content_description=4778;

    public static final int character_counter_overflowed_content_description=4779;

    public static final int character_counter_pattern=4780;

    public static final int chip_text=4781;

    public static final int clear_hc=4782;

    public static final int clear_text_end_icon_content_description=4783;

    public static final int click_to_restart=4784;

    public static final int close=4785;

    public static final int cms_dialog_delete_cancel=4786;

    public static final int cms_dialog_delete_hint=4787;

    public static final int cms_dialog_delete_sure=4788;

    public static final int com_rext_sure=4789;

    public static final int com_text_cancle=4790;

    public static final int common_please_input_roomid_and_userid=4791;

    public static final int config_bugly_app_id=4792;

    public static final int connecting=4793;

    public static final int continue_push_stream=4794;

    public static final int core_dialog_edit_hint=4795;

    public static final int creat_file=4796;

    public static final int creat_time=4797;

    public static final int cube_views_load_more_click_to_load_more=4798;

    public static final int cube_views_load_more_error=4799;

    public static final int cube_views_load_more_loaded_empty=4800;

    public static final int cube_views_load_more_loaded_no_more=4801;

    public static final int cube_views_load_more_loading=4802;

    public static final int delete=4803;

    public static final int denied_message=4804;

    /**
     * dialogNegativeButton sorts after denied_message ('e' before 'i') and before
     * dialog_network_error_subTitle. The ordering is by character code, and 'N' (78) and 'P' (80)
     * both come before '_' (95).
     */
    public static final int dialogNegativeButton=4805;

    public static final int dialogPositiveButton=4806;

    public static final int dialog_network_error_subTitle=4807;

    public static final int dialog_network_error_title=4808;

    public static final int doc_info=4809;

    public static final int down=4810;

    public static final int download_apply=4811;

    public static final int download_audit=4812;

    public static final int download_progress=4813;

    public static final int download_success=4814;

    public static final int draft_all_department=4815;

    public static final int draft_get_department_failed=4816;

    public static final int draft_hint_column=4817;

    public static final int draft_hint_content=4818;

    public static final int draft_hint_title=4819;

    public static final int draft_recycler=4820;

    public static final int draft_text_button_post=4821;

    public static final int draft_text_collect=4822;

    public static final int draft_text_column=4823;

    public static final int draft_text_commit=4824;

    public static final int draft_text_completely_delete=4825;

    public static final int draft_text_delete=4826;

    public static final int draft_text_edit=4827;

    public static final int draft_text_keyword=4828;

    public static final int draft_text_postil=4829;

    public static final int draft_text_publish_cms=4830;

    public static final int draft_text_publish_total=4831;

    public static final int draft_text_revert=4832;

    public static final int draft_text_upload_material=4833;

    public static final int draft_text_wx_share=4834;

    public static final int empty=4835;

    public static final int errcode_cancel=4836;

    public static final int errcode_deny=4837;

    public static final int errcode_unknown=4838;

    public static final int error_icon_content_description=4839;

    public static final int error_net_content=4840;

    public static final int error_net_title=4841;

    public static final int error_push_content=4842;

    public static final int error_push_title=4843;

    public static final int exit=4844;

    public static final int exposed_dropdown_menu_content_description=4845;

    public static final int fab_transformation_scrim_behavior=4846;

    public static final int fab_transformation_sheet_behavior=4847;

    public static final int failure=4848;

    public static final int file_desc=4849;

    public static final int file_name=4850;

    public static final int finish=4851;

    public static final int folder_desc=4852;

    public static final int fps=4853;

    public static final int gateway_save=4854;

    public static final int giraffe_player_url_empty=4855;

    public static final int gnjs=4856;

    public static final int guanzhu_msg=4857;

    public static final int hello_blank_fragment=4858;

    public static final int hide_bottom_view_on_scroll_behavior=4859;

    public static final int hint_name_null=4860;

    public static final int hint_psd_null=4861;

    public static final int hms_apk_not_installed_hints=4862;

    public static final int hms_bindfaildlg_message=4863;

    public static final int hms_bindfaildlg_title=4864;

    public static final int hms_confirm=4865;

    public static final int hms_is_spoof=4866;

    public static final int hms_push_channel=4867;

    public static final int hms_push_google=4868;

    public static final int hms_push_vmall=4869;

    public static final int hms_spoof_hints=4870;

    public static final int home_live_reach_sub_title=4871;

    public static final int home_live_reach_title=4872;

    public static final int home_push_sub_title=4873;

    public static final int home_push_title=4874;

    public static final int home_reach_sub_title=4875;

    public static final int home_reach_title=4876;

    public static final int home_record_sub_title=4877;

    public static final int home_record_title=4878;

    public static final int home_sub_title=4879;

    public static final int home_text_daily_task=4880;

    public static final int home_text_live=4881;

    public static final int home_text_notice_more=4882;

    public static final int home_text_notice_tag=4883;

    public static final int home_text_topic=4884;

    public static final int home_text_upload=4885;

    public static final int home_text_write=4886;

    public static final int home_title=4887;

    public static final int home_title_authorize=4888;

    public static final int huawei_appid=4889;

    public static final int icon_content_description=4890;

    public static final int ijkplayer_dummy=4891;

    public static final int info_bumen=4892;

    public static final int info_email=4893;

    public static final int info_icon=4894;

    public static final int info_name=4895;

    public static final int info_phone=4896;

    public static final int info_qm=4897;

    public static final int item_view_role_description=4898;

    /**
     * The names jimi_1 to jimi_4 each pair with a _bz name at the next number. As a result, jimi_n
     * holds 4897 + 2n and jimi_n_bz holds 4898 + 2n; for example, jimi_3 = 4897 + 6 = 4903 and
     * jimi_3_bz = 4904.
     */
    public static final int jimi_1=4899;

    public static final int jimi_1_bz=4900;

    public static final int jimi_2=4901;

    public static final int jimi_2_bz=4902;

    public static final int jimi_3=4903;

    public static final int jimi_3_bz=4904;

    public static final int jimi_4=4905;

    public static final int jimi_4_bz=4906;

    public static final int know=4907;

    public static final int loading=4908;

    public static final int loading_activity_handler=4909;

    public static final int loading_error=4910;

    public static final int login=4911;

    public static final int login_account_placeholder=4912;

    public static final int login_msg=4913;

    public static final int login_msg_normal=4914;

    public static final int login_msg_placeholder=4915;

    public static final int login_name=4916;

    public static final int login_name_placeholder=4917;

    public static final int login_phone_placeholder=4918;

    /**
     * login_psd (4919) and login_psw (4920) are distinct constants one apart. Code that reads one
     * gets a different number from code that reads the other.
     */
    public static final int login_psd=4919;

    public static final int login_psw=4920;

    public static final int login_psw_error=4921;

    public static final int login_psw_first_new_placeholder=4922;

    public static final int login_psw_first_placeholder=4923;

    public static final int login_psw_placeholder=4924;

    public static final int login_psw_repeat_new_placeholder=4925;

    public static final int login_psw_repeat_placeholder=4926;

    public static final int login_register=4927;

    public static final int login_server_connect=4928;

    public static final int main_gateway=4929;

    public static final int main_gateway_port=4930;

    public static final int main_login_app_name=4931;

    public static final int main_login_cb_agree_hint=4932;

    public static final int main_login_cb_rember_pds=4933;

    public static final int main_login_cb_up_location=4934;

    public static final int main_login_tv_network_error=4935;

    public static final int main_set_gateway=4936;

    public static final int main_set_gateway_hint=4937;

    public static final int main_tab_home=4938;

    public static final int main_tab_me=4939;

    public static final int main_tab_message=4940;

    public static final int main_tab_task=4941;

    public static final int material_clock_display_divider=4942;

    public static final int material_clock_toggle_content_description=4943;

    public static final int material_hour_selection=4944;

    public static final int material_hour_suffix=4945;

    public static final int material_minute_selection=4946;

    public static final int material_minute_suffix=4947;

    public static final int material_motion_easing_accelerated=4948;

    public static final int material_motion_easing_decelerated=4949;

    public static final int material_motion_easing_emphasized=4950;

    public static final int material_motion_easing_linear=4951;

    public static final int material_motion_easing_standard=4952;

    public static final int material_slider_range_end=4953;

    public static final int material_slider_range_start=4954;

    public static final int material_task=4955;

    public static final int material_timepicker_am=4956;

    public static final int material_timepicker_clock_mode_description=4957;

    public static final int material_timepicker_hour=4958;

    public static final int material_timepicker_minute=4959;

    public static final int material_timepicker_pm=4960;

    public static final int material_timepicker_select_time=4961;

    public static final int material_timepicker_text_input_mode_description=4962;

    public static final int media_information=4963;

    public static final int meizu_appid=4964;

    public static final int meizu_appkey=4965;

    public static final int menu_local_video=4966;

    public static final int menu_online_video=4967;

    /**
     * mi__selected_audio_track has a doubled underscore. It sorts before mi_bit_rate because the
     * second '_' (95) precedes 'b' (98), so both mi__ names take 4968 and 4969 ahead of the
     * single-underscore mi_ names.
     */
    public static final int mi__selected_audio_track=4968;

    public static final int mi__selected_video_track=4969;

    public static final int mi_bit_rate=4970;

    public static final int mi_channels=4971;

    public static final int mi_codec=4972;

    public static final int mi_frame_rate=4973;

    public static final int mi_language=4974;

    public static final int mi_length=4975;

    public static final int mi_media=4976;

    public static final int mi_pixel_format=4977;

    public static final int mi_player=4978;

    public static final int mi_profile_level=4979;

    public static final int mi_resolution=4980;

    public static final int mi_sample_rate=4981;

    public static final int mi_stream_fmt1=4982;

    public static final int mi_type=4983;

    /**
     * microOff (4984) and microOn (4985) come before mine_change_avatar_title because 'c' (99)
     * precedes 'n' (110). Between themselves, 'f' (102) precedes 'n' (110).
     */
    public static final int microOff=4984;

    public static final int microOn=4985;

    public static final int mine_change_avatar_title=4986;

    public static final int mine_change_nickname_title=4987;

    public static final int mine_change_psw_title=4988;

    public static final int mine_change_title=4989;

    public static final int mine_log_out_title=4990;

    public static final int mine_privateagreement=4991;

    public static final int mine_useragreement=4992;

    public static final int msg_switch=4993;

    public static final int msg_voice=4994;

    public static final int mtrl_badge_numberless_content_description=4995;

    public static final int mtrl_chip_close_icon_content_description=4996;

    public static final int mtrl_exceed_max_badge_number_content_description=4997;

    public static final int mtrl_exceed_max_badge_number_suffix=4998;

    /**
     * The mtrl_picker_ names run from 4999 to 5029, thirty-one consecutive values. They sit after
     * the mtrl_exceed_ names because 'p' sorts after 'e'.
     */
    public static final int mtrl_picker_a11y_next_month=4999;

    public static final int mtrl_picker_a11y_prev_month=5000;

    public static final int mtrl_picker_announce_current_selection=5001;

    public static final int mtrl_picker_cancel=5002;

    public static final int mtrl_picker_confirm=5003;

    public static final int mtrl_picker_date_header_selected=5004;

    public static final int mtrl_picker_date_header_title=5005;

    public static final int mtrl_picker_date_header_unselected=5006;

    public static final int mtrl_picker_day_of_week_column_header=5007;

    public static final int mtrl_picker_invalid_format=5008;

    public static final int mtrl_picker_invalid_format_example=5009;

    public static final int mtrl_picker_invalid_format_use=5010;

    public static final int mtrl_picker_invalid_range=5011;

    public static final int mtrl_picker_navigate_to_year_description=5012;

    public static final int mtrl_picker_out_of_range=5013;

    public static final int mtrl_picker_range_header_only_end_selected=5014;

    public static final int mtrl_picker_range_header_only_start_selected=5015;

    public static final int mtrl_picker_range_header_selected=5016;

    public static final int mtrl_picker_range_header_title=5017;

    public static final int mtrl_picker_range_header_unselected=5018;

    public static final int mtrl_picker_save=5019;

    public static final int mtrl_picker_text_input_date_hint=5020;

    public static final int mtrl_picker_text_input_date_range_end_hint=5021;

    public static final int mtrl_picker_text_input_date_range_start_hint=5022;

    public static final int mtrl_picker_text_input_day_abbr=5023;

    public static final int mtrl_picker_text_input_month_abbr=5024;

    public static final int mtrl_picker_text_input_year_abbr=5025;

    public static final int mtrl_picker_toggle_to_calendar_input_mode=5026;

    public static final int mtrl_picker_toggle_to_day_selection=5027;

    public static final int mtrl_picker_toggle_to_text_input_mode=5028;

    public static final int mtrl_picker_toggle_to_year_selection=5029;

    public static final int my_applet=5030;

    public static final int my_applet_set_weight=5031;

    public static final int my_download=5032;

    public static final int my_push=5033;

    public static final int my_upload=5034;

    /**
     * newUpdateAvailable takes 5035, ahead of new_pwd at 5036, because 'U' (85) sorts before '_'
     * (95) in character-code order.
     */
    public static final int newUpdateAvailable=5035;

    public static final int new_pwd=5036;

    public static final int no_url=5037;

    public static final int not_support=5038;

    public static final int note_network=5039;

    public static final int note_not_net=5040;

    public static final int old_pwd=5041;

    public static final int oppo_appSecret=5042;

    public static final int oppo_appkey=5043;

    public static final int password_toggle_content_description=5044;

    public static final int path_password_eye=5045;

    public static final int path_password_eye_mask_strike_through=5046;

    public static final int path_password_eye_mask_visible=5047;

    public static final int path_password_strike_through=5048;

    public static final int pause=5049;

    /**
     * The nine permission_name_ constants occupy 5050 through 5058 in alphabetical order of their
     * suffixes, from calendar to storage.
     */
    public static final int permission_name_calendar=5050;

    public static final int permission_name_camera=5051;

    public static final int permission_name_contacts=5052;

    public static final int permission_name_location=5053;

    public static final int permission_name_microphone=5054;

    public static final int permission_name_phone=5055;

    public static final int permission_name_sensors=5056;

    public static final int permission_name_sms=5057;

    public static final int permission_name_storage=5058;

    public static final int pickerview_cancel=5059;

    public static final int pickerview_day=5060;

    public static final int pickerview_hours=5061;

    public static final int pickerview_minutes=5062;

    public static final int pickerview_month=5063;

    public static final int pickerview_seconds=5064;

    public static final int pickerview_submit=5065;

    public static final int pickerview_year=5066;

    public static final int picture=5067;

    public static final int pref_key_enable_background_play=5068;

    public static final int pref_key_enable_detached_surface_texture=5069;

    public static final int pref_key_enable_no_view=5070;

    public static final int pref_key_enable_surface_view=5071;

    public static final int pref_key_enable_texture_view=5072;

    public static final int pref_key_is_live_stream=5073;

    public static final int pref_key_last_directory=5074;

    public static final int pref_key_pixel_format=5075;

    public static final int pref_key_player=5076;

    public static final int pref_key_using_android_player=5077;

    public static final int pref_key_using_media_codec=5078;

    public static final int pref_key_using_media_codec_auto_rotate=5079;

    public static final int pref_key_using_opensl_es=5080;

    public static final int pref_summary_enable_background_play=5081;

    public static final int pref_summary_enable_detached_surface_texture=5082;

    public static final int pref_summary_enable_no_view=5083;

    public static final int pref_summary_enable_surface_view=5084;

    public static final int pref_summary_enable_texture_view=5085;

    public static final int pref_summary_using_android_player=5086;

    public static final int pref_summary_using_media_codec=5087;

    public static final int pref_summary_using_media_codec_auto_rotate=5088;

    public static final int pref_summary_using_opensl_es=5089;

    public static final int pref_title_enable_background_play=5090;

    public static final int pref_title_enable_detached_surface_texture=5091;

    public static final int pref_title_enable_no_view=5092;

    public static final int pref_title_enable_surface_view=5093;

    public static final int pref_title_enable_texture_view=5094;

    /**
     * These values are compile-time constants, so they can appear as case labels in a switch over
     * an int. For example, a case labelled R2.string.pref_title_general matches the value 5095.
     */
    public static final int pref_title_general=5095;

    public static final int pref_title_ijkplayer_audio=5096;

    public static final int pref_title_ijkplayer_video=5097;

    public static final int pref_title_pixel_format=5098;

    public static final int pref_title_player=5099;

    public static final int pref_title_render_view=5100;

    public static final int pref_title_using_android_player=5101;

    public static final int pref_title_using_media_codec=5102;

    public static final int pref_title_using_media_codec_auto_rotate=5103;

    public static final int pref_title_using_opensl_es=5104;

    public static final int private_agreement=5105;

    public static final int push_cat_body=5106;

    public static final int push_cat_head=5107;

    public static final int qmui_cancel=5108;

    public static final int qmui_tool_fixellipsize=5109;

    public static final int queue=5110;

    public static final int quit_login=5111;

    public static final int recent=5112;

    public static final int replay=5113;

    public static final int request_error=5114;

    public static final int resume=5115;

    public static final int retry=5116;

    public static final int sample=5117;

    public static final int search_menu_title=5118;

    public static final int selected_file_count=5119;

    public static final int server_set_ip_placeholder=5120;

    public static final int server_set_port_placeholder=5121;

    public static final int server_set_tip=5122;

    public static final int server_set_title=5123;

    public static final int settings=5124;

    public static final int shake=5125;

    public static final int share_content=5126;

    public static final int show_info=5127;

    public static final int small_problem=5128;

    /**
     * The srl_ names span 5129 through 5145, seventeen values. The footer entries (5131–5137) come
     * before the header entries (5138–5145) because 'f' precedes 'h'.
     */
    public static final int srl_component_falsify=5129;

    public static final int srl_content_empty=5130;

    public static final int srl_footer_failed=5131;

    public static final int srl_footer_finish=5132;

    public static final int srl_footer_loading=5133;

    public static final int srl_footer_nothing=5134;

    public static final int srl_footer_pulling=5135;

    public static final int srl_footer_refreshing=5136;

    public static final int srl_footer_release=5137;

    public static final int srl_header_failed=5138;

    public static final int srl_header_finish=5139;

    public static final int srl_header_loading=5140;

    public static final int srl_header_pulling=5141;

    public static final int srl_header_refreshing=5142;

    public static final int srl_header_release=5143;

    public static final int srl_header_secondary=5144;

    public static final int srl_header_update=5145;

    /**
     * start (5146) and stop (5148) are two apart because status_bar_notification_info_overflow
     * takes 5147 between them in sorted order.
     */
    public static final int start=5146;

    public static final int status_bar_notification_info_overflow=5147;

    public static final int stop=5148;

    public static final int stop_push=5149;

    public static final int stop_push_content=5150;

    public static final int stop_push_stream=5151;

    public static final int storage_error=5152;

    public static final int string_day_month=5153;

    public static final int string_mine_home_setting=5154;

    public static final int string_one_day=5155;

    public static final int string_seven_day=5156;

    public static final int string_three_day=5157;

    public static final int sure_pwd=5158;

    public static final int system_default_channel=5159;

    public static final int system_setting=5160;

    public static final int task_msg=5161;

    public static final int tedpermission_close=5162;

    public static final int tedpermission_confirm=5163;

    public static final int tedpermission_setting=5164;

    public static final int text_message=5165;

    public static final int third_qq_app_id=5166;

    public static final int third_qq_app_id_scheme=5167;

    public static final int third_qq_app_secret=5168;

    public static final int third_wechat_app_id=5169;

    public static final int third_wechat_app_secret=5170;

    public static final int third_weibo_app_key=5171;

    public static final int tips_not_wifi=5172;

    public static final int tips_not_wifi_cancel=5173;

    public static final int tips_not_wifi_confirm=5174;

    public static final int title_activity_kwai_handler=5175;

    public static final int toggle_player=5176;

    public static final int toggle_ratio=5177;

    public static final int toggle_render=5178;

    public static final int tracks=5179;

    public static final int type=5180;

    public static final int upload_audit=5181;

    public static final int upload_file=5182;

    public static final int upload_img=5183;

    public static final int upload_radio=5184;

    public static final int upload_video=5185;

    public static final int user_agreement=5186;

    public static final int user_agreement_hint=5187;

    public static final int v_cache=5188;

    public static final int vdec=5189;

    public static final int video_34g=5190;

    public static final int video_loading_failed=5191;

    public static final int video_wifi=5192;

    public static final int vivo_appid=5193;

    public static final int vivo_appkey=5194;

    public static final int wait=5195;

    public static final int weibosdk_demo_not_support_api_hint=5196;

    public static final int weibosdk_demo_toast_auth_failed=5197;

    public static final int xiaomi_appid=5198;

    public static final int xiaomi_appkey=5199;

    public static final int xiaomi_appsecret=5200;

    public static final int xietong_task=5201;

    public static final int xt_setting=5202;

    public static final int yhxy_text=5203;

    /**
     * This is the highest value in the file, 5204. The compiler copies these numbers into every
     * class that reads them. A class compiled against an earlier value therefore keeps that old
     * number until it is itself recompiled, even after this file changes.
     */
    public static final int yszc_text=5204;

  }
}
