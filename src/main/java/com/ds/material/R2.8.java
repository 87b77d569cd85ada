/*
 * Gives names to fixed integers in two nested groups, drawable and id, each field a public static
 * final int set from a literal, so callers write R2.drawable.name or R2.id.name without creating
 * any object. In each group the names run in character order and the values rise by exactly one
 * per field: drawable covers 2647 to 2976 and id covers 4118 to 4223. No method reads or writes
 * these fields. Because javac copies such constants into every class that uses them, a changed
 * literal reaches callers only after they are recompiled.
 */
package com.ds.material;

// This file is an excerpt of the R2 class. It holds the nested id and drawable
// resource-constant classes, which map resource names to their integer values.
// The other parts of the class declare the remaining members.
public final class R2 {

  /**
   * Holds 330 constants whose values form the unbroken run 2647 to 2976, one per field in
   * declaration order (2976 - 2647 + 1 = 330). The class is public, static and final, so it needs
   * no enclosing R2 instance, cannot be subclassed, and serves only as a namespace. Keeping the
   * run gapless and free of repeats means any two names map to different integers, so comparing
   * two of these values by equality always tells the names apart.
   */
  public static final class drawable {
    /**
     * Opens the run. Each later field equals this value plus its position, so
     * abc_btn_check_material, three fields further on, is 2647 + 3 = 2650. Inserting a field in
     * the middle would force every later literal up by one to keep the run gapless, and the new
     * numbers would reach callers only after they are recompiled, because the literal is copied
     * into each use.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2647;

    public static final int abc_action_bar_item_background_material=2648;

    public static final int abc_btn_borderless_material=2649;

    public static final int abc_btn_check_material=2650;

    /**
     * Names that differ only by a suffix such as _anim still get separate values (2650 and 2651
     * here). A value is never derived from the name, only from the literal on its own line.
     */
    public static final int abc_btn_check_material_anim=2651;

    /**
     * The digits 000 and 015 at the end of these two names have no bearing on their values. The
     * fields hold 2652 and 2653 only because they are adjacent in character order.
     */
    public static final int abc_btn_check_to_on_mtrl_000=2652;

    public static final int abc_btn_check_to_on_mtrl_015=2653;

    public static final int abc_btn_colored_material=2654;

    public static final int abc_btn_default_mtrl_shape=2655;

    public static final int abc_btn_radio_material=2656;

    public static final int abc_btn_radio_material_anim=2657;

    public static final int abc_btn_radio_to_on_mtrl_000=2658;

    public static final int abc_btn_radio_to_on_mtrl_015=2659;

    /**
     * The suffixes 00001 and 00012 likewise play no part in the value. These two fields sit at
     * 2660 and 2661 because nothing sorts between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=2660;

    public static final int abc_btn_switch_to_on_mtrl_00012=2661;

    public static final int abc_cab_background_internal_bg=2662;

    public static final int abc_cab_background_top_material=2663;

    public static final int abc_cab_background_top_mtrl_alpha=2664;

    public static final int abc_control_background_material=2665;

    public static final int abc_dialog_material_background=2666;

    public static final int abc_edit_text_material=2667;

    public static final int abc_ic_ab_back_material=2668;

    public static final int abc_ic_arrow_drop_right_black_24dp=2669;

    public static final int abc_ic_clear_material=2670;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2671;

    public static final int abc_ic_go_search_api_material=2672;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2673;

    public static final int abc_ic_menu_cut_mtrl_alpha=2674;

    public static final int abc_ic_menu_overflow_material=2675;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2676;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2677;

    public static final int abc_ic_menu_share_mtrl_alpha=2678;

    public static final int abc_ic_search_api_material=2679;

    public static final int abc_ic_star_black_16dp=2680;

    public static final int abc_ic_star_black_36dp=2681;

    public static final int abc_ic_star_black_48dp=2682;

    /**
     * The three star_half fields at 16dp, 36dp and 48dp take 2683 to 2685. Their sizes are part of
     * the identifiers only, and the values follow the same one-step rule as their plain star
     * neighbours at 2680 to 2682.
     */
    public static final int abc_ic_star_half_black_16dp=2683;

    public static final int abc_ic_star_half_black_36dp=2684;

    public static final int abc_ic_star_half_black_48dp=2685;

    public static final int abc_ic_voice_search_api_material=2686;

    public static final int abc_item_background_holo_dark=2687;

    public static final int abc_item_background_holo_light=2688;

    public static final int abc_list_divider_material=2689;

    public static final int abc_list_divider_mtrl_alpha=2690;

    public static final int abc_list_focused_holo=2691;

    public static final int abc_list_longpressed_holo=2692;

    public static final int abc_list_pressed_holo_dark=2693;

    public static final int abc_list_pressed_holo_light=2694;

    public static final int abc_list_selector_background_transition_holo_dark=2695;

    public static final int abc_list_selector_background_transition_holo_light=2696;

    public static final int abc_list_selector_disabled_holo_dark=2697;

    public static final int abc_list_selector_disabled_holo_light=2698;

    public static final int abc_list_selector_holo_dark=2699;

    public static final int abc_list_selector_holo_light=2700;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2701;

    public static final int abc_popup_background_mtrl_mult=2702;

    public static final int abc_ratingbar_indicator_material=2703;

    public static final int abc_ratingbar_material=2704;

    public static final int abc_ratingbar_small_material=2705;

    public static final int abc_scrubber_control_off_mtrl_alpha=2706;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2707;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2708;

    public static final int abc_scrubber_primary_mtrl_alpha=2709;

    public static final int abc_scrubber_track_mtrl_alpha=2710;

    public static final int abc_seekbar_thumb_material=2711;

    public static final int abc_seekbar_tick_mark_material=2712;

    public static final int abc_seekbar_track_material=2713;

    public static final int abc_spinner_mtrl_am_alpha=2714;

    public static final int abc_spinner_textfield_background_material=2715;

    /**
     * abc_star_black_48dp (2716) and abc_ic_star_black_48dp (2682) differ only by the ic_ segment
     * yet are 34 apart, since sort position alone fixes each value. Picking the wrong one of the
     * pair compiles without complaint and silently yields the other integer.
     */
    public static final int abc_star_black_48dp=2716;

    public static final int abc_star_half_black_48dp=2717;

    public static final int abc_switch_thumb_material=2718;

    public static final int abc_switch_track_mtrl_alpha=2719;

    public static final int abc_tab_indicator_material=2720;

    public static final int abc_tab_indicator_mtrl_alpha=2721;

    public static final int abc_text_cursor_material=2722;

    public static final int abc_text_select_handle_left_mtrl=2723;

    public static final int abc_text_select_handle_left_mtrl_dark=2724;

    public static final int abc_text_select_handle_left_mtrl_light=2725;

    public static final int abc_text_select_handle_middle_mtrl=2726;

    public static final int abc_text_select_handle_middle_mtrl_dark=2727;

    public static final int abc_text_select_handle_middle_mtrl_light=2728;

    public static final int abc_text_select_handle_right_mtrl=2729;

    public static final int abc_text_select_handle_right_mtrl_dark=2730;

    public static final int abc_text_select_handle_right_mtrl_light=2731;

    public static final int abc_textfield_activated_mtrl_alpha=2732;

    public static final int abc_textfield_default_mtrl_alpha=2733;

    public static final int abc_textfield_search_activated_mtrl_alpha=2734;

    public static final int abc_textfield_search_default_mtrl_alpha=2735;

    public static final int abc_textfield_search_material=2736;

    /**
     * Closes the abc_ prefix at 2737. That prefix covers 2737 - 2647 + 1 = 91 fields, more than a
     * quarter of this group.
     */
    public static final int abc_vector_test=2737;

    public static final int app_video_center_bg=2738;

    public static final int avd_hide_password=2739;

    public static final int avd_show_password=2740;

    public static final int bg_above_timepicker=2741;

    public static final int bg_all_toast=2742;

    public static final int bg_bottom_line_gray=2743;

    public static final int bg_line_timepicker=2744;

    public static final int bg_seek=2745;

    public static final int bg_seek2=2746;

    public static final int bg_thumb=2747;

    public static final int bg_toast=2748;

    /**
     * Digits and letters inside names such as border_242_5 and border_5_189 belong to the
     * identifier only. The order here shows plain character comparison: '2' sorts before '5', so
     * border_242_5 (2749) precedes border_5_189 (2750).
     */
    public static final int border_242_5=2749;

    public static final int border_5_189=2750;

    public static final int border_5_edit_1d1=2751;

    public static final int border_audit_set_51e=2752;

    public static final int border_audit_set_909=2753;

    public static final int border_audit_set_ea5=2754;

    public static final int border_btn_blue=2755;

    public static final int border_btn_blue12=2756;

    public static final int border_btn_white=2757;

    /**
     * border_edit5 (2758) precedes border_edit_1d1 (2759) because the digit '5', code 53, sorts
     * below the underscore, code 95. The same comparison decides every other tie in both groups.
     */
    public static final int border_edit5=2758;

    public static final int border_edit_1d1=2759;

    public static final int border_paint_blue189=2760;

    public static final int border_paint_blue5cc=2761;

    public static final int border_paint_blue5cc_select=2762;

    public static final int border_paint_green2bd=2763;

    public static final int border_paint_green2bd_select=2764;

    public static final int border_paint_rede94=2765;

    public static final int border_paint_rede94_select=2766;

    public static final int border_paint_yellowffc=2767;

    public static final int border_paint_yellowffc_select=2768;

    public static final int border_recicle_blue=2769;

    public static final int border_recicle_grey=2770;

    public static final int border_recicle_white=2771;

    public static final int border_screening_color2a2=2772;

    public static final int border_screening_input=2773;

    public static final int border_white5=2774;

    /**
     * Every value here is a compile-time constant, so it can serve as a case label in a switch
     * over an int or as an annotation argument. Two fields with the same value used as labels in
     * one switch would fail to compile as duplicate cases, which is one more reason the run must
     * stay free of repeats.
     */
    public static final int brvah_sample_footer_loading=2775;

    public static final int brvah_sample_footer_loading_progress=2776;

    public static final int btn_checkbox_checked_mtrl=2777;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2778;

    public static final int btn_checkbox_unchecked_mtrl=2779;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2780;

    public static final int btn_radio_off_mtrl=2781;

    public static final int btn_radio_off_to_on_mtrl_animation=2782;

    public static final int btn_radio_on_mtrl=2783;

    public static final int btn_radio_on_to_off_mtrl_animation=2784;

    public static final int button_comfirm_box=2785;

    public static final int cms_shape_fff_r10dp=2786;

    public static final int color_activity_main_tab=2787;

    public static final int column_share_check=2788;

    public static final int com_border_white5=2789;

    public static final int corner_333_12=2790;

    public static final int corner_back_2=2791;

    public static final int corner_pass_2=2792;

    public static final int design_bottom_navigation_item_background=2793;

    public static final int design_fab_background=2794;

    public static final int design_ic_visibility=2795;

    public static final int design_ic_visibility_off=2796;

    public static final int design_password_eye=2797;

    public static final int design_snackbar_background=2798;

    public static final int ic_arrow_drop_down_white_24dp=2799;

    public static final int ic_check_white_18dp=2800;

    public static final int ic_chevron_right_white_24dp=2801;

    public static final int ic_clock_black_24dp=2802;

    public static final int ic_empty_dracula=2803;

    public static final int ic_empty_elec=2804;

    public static final int ic_gif=2805;

    public static final int ic_keyboard_black_24dp=2806;

    public static final int ic_launcher=2807;

    public static final int ic_launcher_background=2808;

    public static final int ic_launcher_foreground=2809;

    public static final int ic_mtrl_checked_circle=2810;

    public static final int ic_mtrl_chip_checked_black=2811;

    public static final int ic_mtrl_chip_checked_circle=2812;

    public static final int ic_mtrl_chip_close_circle=2813;

    public static final int ic_photo_camera_white_24dp=2814;

    public static final int ic_reload=2815;

    public static final int ic_sort_white_24dp=2816;

    public static final int icon_web_authorize_titlebar_back=2817;

    public static final int jimi_check=2818;

    public static final int jimi_select=2819;

    public static final int kwai_circle_loading=2820;

    /**
     * The twelve numbered loading fields run from 2821 for suffix 01 to 2832 for suffix 12. Within
     * this block the value equals 2820 plus the suffix: 07 gives 2820 + 7 = 2827. The relation
     * holds only while the block stays consecutive and unsplit.
     */
    public static final int kwai_loading01=2821;

    public static final int kwai_loading02=2822;

    public static final int kwai_loading03=2823;

    public static final int kwai_loading04=2824;

    public static final int kwai_loading05=2825;

    public static final int kwai_loading06=2826;

    public static final int kwai_loading07=2827;

    public static final int kwai_loading08=2828;

    public static final int kwai_loading09=2829;

    public static final int kwai_loading10=2830;

    public static final int kwai_loading11=2831;

    public static final int kwai_loading12=2832;

    /**
     * The loading_background field follows loading12 at 2833 because a name that is a prefix of
     * another sorts first, and the underscore sorts after digits.
     */
    public static final int kwai_loading_background=2833;

    public static final int kwai_login_bg=2834;

    public static final int kwai_webview_loading_line=2835;

    public static final int loading_bg=2836;

    public static final int material_cursor_drawable=2837;

    public static final int material_ic_calendar_black_24dp=2838;

    public static final int material_ic_clear_black_24dp=2839;

    public static final int material_ic_edit_black_24dp=2840;

    public static final int material_ic_keyboard_arrow_left_black_24dp=2841;

    public static final int material_ic_keyboard_arrow_next_black_24dp=2842;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=2843;

    public static final int material_ic_keyboard_arrow_right_black_24dp=2844;

    public static final int material_ic_menu_arrow_down_black_24dp=2845;

    public static final int material_ic_menu_arrow_up_black_24dp=2846;

    public static final int mtrl_dialog_background=2847;

    public static final int mtrl_dropdown_arrow=2848;

    public static final int mtrl_ic_arrow_drop_down=2849;

    public static final int mtrl_ic_arrow_drop_up=2850;

    public static final int mtrl_ic_cancel=2851;

    public static final int mtrl_ic_error=2852;

    public static final int mtrl_navigation_bar_item_background=2853;

    public static final int mtrl_popupmenu_background=2854;

    public static final int mtrl_popupmenu_background_dark=2855;

    public static final int mtrl_snackbar_background=2856;

    public static final int mtrl_tabs_default_indicator=2857;

    public static final int navigation_empty_icon=2858;

    public static final int notification_action_background=2859;

    public static final int notification_bg=2860;

    public static final int notification_bg_low=2861;

    public static final int notification_bg_low_normal=2862;

    public static final int notification_bg_low_pressed=2863;

    public static final int notification_bg_normal=2864;

    public static final int notification_bg_normal_pressed=2865;

    public static final int notification_icon_background=2866;

    public static final int notification_template_icon_bg=2867;

    public static final int notification_template_icon_low_bg=2868;

    public static final int notification_tile_bg=2869;

    public static final int notify_panel_notification_icon_bg=2870;

    public static final int playbar_style=2871;

    public static final int progressbar_drawable=2872;

    public static final int progressbar_style=2873;

    /**
     * The block sharing this field's prefix runs from 2874 to 2906, 33 fields. Its _s_ entries
     * (2896 to 2901) come before its _switch_ entries (2902 to 2905) because an underscore, code
     * 95, sorts below 'w', code 119.
     */
    public static final int qmui_divider=2874;

    public static final int qmui_divider_bottom_bitmap=2875;

    public static final int qmui_divider_top_bitmap=2876;

    public static final int qmui_icon_checkbox_checked=2877;

    public static final int qmui_icon_checkbox_normal=2878;

    public static final int qmui_icon_checkmark=2879;

    public static final int qmui_icon_chevron=2880;

    public static final int qmui_icon_notify_done=2881;

    public static final int qmui_icon_notify_error=2882;

    public static final int qmui_icon_notify_info=2883;

    public static final int qmui_icon_popup_close=2884;

    public static final int qmui_icon_popup_close_with_bg=2885;

    public static final int qmui_icon_pull_down=2886;

    public static final int qmui_icon_quick_action_more_arrow_left=2887;

    public static final int qmui_icon_quick_action_more_arrow_right=2888;

    public static final int qmui_icon_scroll_bar=2889;

    public static final int qmui_icon_switch_checked=2890;

    public static final int qmui_icon_switch_normal=2891;

    public static final int qmui_icon_tip_new=2892;

    public static final int qmui_icon_topbar_back=2893;

    public static final int qmui_popup_arrow_down=2894;

    public static final int qmui_popup_bg=2895;

    public static final int qmui_s_checkbox=2896;

    public static final int qmui_s_icon_switch=2897;

    public static final int qmui_s_list_item_bg_1=2898;

    public static final int qmui_s_list_item_bg_2=2899;

    public static final int qmui_s_switch_thumb=2900;

    public static final int qmui_s_switch_track=2901;

    public static final int qmui_switch_thumb=2902;

    public static final int qmui_switch_thumb_checked=2903;

    public static final int qmui_switch_track=2904;

    public static final int qmui_switch_track_checked=2905;

    public static final int qmui_tips_point=2906;

    public static final int qq_share=2907;

    public static final int qq_share_bk=2908;

    public static final int qq_share_pressed=2909;

    public static final int qq_zone_share_bk=2910;

    public static final int quit_button_xml=2911;

    public static final int quit_pressed=2912;

    public static final int quit_share=2913;

    public static final int qzone_share=2914;

    public static final int qzone_share_pressed=2915;

    /**
     * The seven radio_paint_ fields take 2916 to 2922, ordered by their last segment like any
     * other name. What that segment says has no effect on the number assigned.
     */
    public static final int radio_paint_blue=2916;

    public static final int radio_paint_green=2917;

    public static final int radio_paint_jiantou=2918;

    public static final int radio_paint_kuang=2919;

    public static final int radio_paint_red=2920;

    public static final int radio_paint_tuya=2921;

    public static final int radio_paint_yellow=2922;

    public static final int record_rengel_box=2923;

    public static final int round_background=2924;

    public static final int round_selector=2925;

    public static final int selector_app_main_tab_me=2926;

    public static final int selector_app_main_tab_message=2927;

    public static final int selector_app_main_tab_task=2928;

    public static final int selector_check=2929;

    public static final int selector_common_choose_check=2930;

    public static final int selector_day_choice=2931;

    public static final int selector_draft_item_check=2932;

    public static final int selector_tab_audit=2933;

    public static final int selector_tab_common=2934;

    public static final int selector_tab_me=2935;

    public static final int selector_tab_recycler=2936;

    public static final int selector_web_authorize_titlebar_back=2937;

    public static final int shape_bg_api_version_error=2938;

    public static final int shape_dpi_bg=2939;

    public static final int shape_editor_bg=2940;

    public static final int shape_join_live=2941;

    public static final int shape_join_live_edt=2942;

    public static final int shape_manuscript_tag_deleted=2943;

    public static final int shape_manuscript_tag_finished=2944;

    public static final int shape_manuscript_tag_original=2945;

    public static final int shape_manuscript_tag_proceed=2946;

    public static final int shape_merits_timepick_bg=2947;

    public static final int shape_notice_dialog=2948;

    public static final int shape_pop_edt_edt=2949;

    public static final int shape_postils_edit=2950;

    public static final int shape_round_bg=2951;

    public static final int shape_top_right_submit_bg=2952;

    /**
     * The three numbered stream_notice_item_voice fields take 2953, 2954 and 2955, so within this
     * block the value is 2952 plus the trailing digit.
     */
    public static final int stream_notice_item_voice_1=2953;

    public static final int stream_notice_item_voice_2=2954;

    public static final int stream_notice_item_voice_3=2955;

    public static final int tabble_chuanshu=2956;

    public static final int tabble_geren=2957;

    public static final int tabble_public=2958;

    public static final int tabble_renwu=2959;

    public static final int tabble_shenhe=2960;

    public static final int test_custom_background=2961;

    public static final int tooltip_frame_dark=2962;

    public static final int tooltip_frame_light=2963;

    public static final int video_top_time_bg=2964;

    public static final int voice_receive=2965;

    public static final int weibo_share=2966;

    public static final int weibo_share_bk=2967;

    public static final int weibo_share_pressed=2968;

    /**
     * Each share group here has a plain name, a _bk name and a _pressed name in that order, for
     * example 2969, 2970 and 2971, because the shorter plain name is a prefix of both and 'b'
     * sorts before 'p'.
     */
    public static final int weixin_friends_share=2969;

    public static final int weixin_friends_share_bk=2970;

    public static final int weixin_friends_share_pressed=2971;

    public static final int weixin_share=2972;

    public static final int weixin_share_bk=2973;

    public static final int weixin_share_pressed=2974;

    public static final int wheel_timebtn=2975;

    /**
     * Last drawable value, 2976. Neither group here uses the 1141 integers from 2977 to 4117, so
     * the two ranges stay apart.
     */
    public static final int wheel_val=2976;

  }

  /**
   * Holds 106 constants with values 4118 to 4223 in declaration order (4223 - 4118 + 1 = 106). It
   * is built like drawable: a static, final holder that is never instantiated, whose literals are
   * copied into callers. Because its range starts above drawable's highest value, 2976, no id
   * value equals any drawable value here.
   */
  public static final class id {
    /**
     * Opens the id run at 4118. The four type_ fields take 4118 to 4121, so type_round_rect is
     * 4118 + 3.
     */
    public static final int type_circle=4118;

    public static final int type_fill_circle=4119;

    public static final int type_rect=4120;

    public static final int type_round_rect=4121;

    /**
     * Short names such as unchecked, uniform and up share the run with the longer upload_ names.
     * Their values depend only on where they fall in character order among all id names, not on
     * any grouping by purpose.
     */
    public static final int unchecked=4122;

    public static final int uniform=4123;

    public static final int unlabeled=4124;

    public static final int up=4125;

    /**
     * Starts the largest block in id: 48 upload_ fields from 4126 to 4173. Inside it, sub-blocks
     * such as upload_list_ (4132 to 4142) and upload_task_ (4162 to 4172) sit in character order,
     * each one step apart.
     */
    public static final int upload_add=4126;

    public static final int upload_add_img=4127;

    public static final int upload_cancle=4128;

    public static final int upload_file_ll=4129;

    public static final int upload_frag_main=4130;

    public static final int upload_img_ll=4131;

    public static final int upload_list_choose_quan=4132;

    public static final int upload_list_img=4133;

    public static final int upload_list_ll=4134;

    public static final int upload_list_name=4135;

    public static final int upload_list_operation=4136;

    public static final int upload_list_progress=4137;

    public static final int upload_list_size=4138;

    public static final int upload_list_source=4139;

    public static final int upload_list_style=4140;

    public static final int upload_list_time=4141;

    public static final int upload_list_view=4142;

    public static final int upload_load=4143;

    public static final int upload_main=4144;

    public static final int upload_miji_ll=4145;

    public static final int upload_miji_text=4146;

    public static final int upload_radio_ll=4147;

    public static final int upload_readall_img=4148;

    public static final int upload_readall_ll=4149;

    public static final int upload_readall_text=4150;

    public static final int upload_recycler=4151;

    public static final int upload_savepath_ll=4152;

    public static final int upload_savepath_text=4153;

    public static final int upload_shenhe_column=4154;

    public static final int upload_shenhe_img=4155;

    public static final int upload_shenhe_name=4156;

    public static final int upload_shenhe_recycle=4157;

    public static final int upload_shenhe_size=4158;

    public static final int upload_shenhe_style=4159;

    public static final int upload_shenhe_time=4160;

    public static final int upload_shenhe_view=4161;

    public static final int upload_task_check_state=4162;

    public static final int upload_task_img=4163;

    public static final int upload_task_name=4164;

    public static final int upload_task_recycle=4165;

    public static final int upload_task_size=4166;

    public static final int upload_task_source=4167;

    public static final int upload_task_state=4168;

    public static final int upload_task_style=4169;

    /**
     * upload_task_style (4169) comes before upload_task_style_img (4170) and upload_task_style_ll
     * (4171) because a name that is a prefix of another sorts first.
     */
    public static final int upload_task_style_img=4170;

    public static final int upload_task_style_ll=4171;

    public static final int upload_task_view=4172;

    public static final int upload_video_ll=4173;

    /**
     * useLogo keeps its camel-case spelling as a Java identifier. Casing does not give it a
     * separate slot: 4174 follows upload_video_ll because 's' comes after 'p'.
     */
    public static final int useLogo=4174;

    public static final int value=4175;

    public static final int vertical=4176;

    public static final int vertical_only=4177;

    public static final int video_container_ll=4178;

    public static final int video_duration=4179;

    public static final int video_frame_container_ll=4180;

    public static final int video_frame_img=4181;

    public static final int video_frame_img_ll=4182;

    public static final int video_frame_info_back=4183;

    public static final int video_frame_pause_img=4184;

    public static final int video_frame_pause_ll=4185;

    public static final int video_frame_pause_ll_img=4186;

    public static final int video_frame_seekbar=4187;

    public static final int video_info_back=4188;

    public static final int video_iocon=4189;

    public static final int video_stream_audit_container_ll=4190;

    public static final int video_stream_audit_info_back=4191;

    public static final int video_stream_audit_info_title=4192;

    public static final int video_stream_audit_pause_img=4193;

    public static final int video_stream_audit_pause_ll=4194;

    public static final int video_stream_audit_pause_ll_img=4195;

    public static final int video_stream_audit_rv_img=4196;

    public static final int video_stream_audit_rv_ll=4197;

    public static final int video_stream_header_rl=4198;

    /**
     * viewPage (4199) comes before view_offset_helper (4200) because the upper-case 'P', code 80,
     * sorts below the underscore, code 95. A case-insensitive ordering would place it elsewhere
     * and break the rule that value follows character order.
     */
    public static final int viewPage=4199;

    public static final int view_offset_helper=4200;

    public static final int view_status=4201;

    public static final int view_transition=4202;

    /**
     * The three view_tree_ fields take 4203 to 4205. Like every id they are distinct from each
     * other and from all other values in this class.
     */
    public static final int view_tree_lifecycle_owner=4203;

    public static final int view_tree_saved_state_registry_owner=4204;

    public static final int view_tree_view_model_store_owner=4205;

    public static final int visible=4206;

    public static final int visible_removing_fragment_view_tag=4207;

    /**
     * voicLine is used as it stands. Renaming it changes no value, but every reference by the old
     * name then fails to compile.
     */
    public static final int voicLine=4208;

    public static final int vp_select_file_scan=4209;

    public static final int web_ll=4210;

    public static final int web_parent_layout_id=4211;

    public static final int webview=4212;

    public static final int webview_area=4213;

    public static final int west=4214;

    /**
     * withText (4215) precedes withinBounds (4216) because the upper-case 'T', code 84, sorts
     * below the lower-case 'i', code 105.
     */
    public static final int withText=4215;

    public static final int withinBounds=4216;

    public static final int wrap=4217;

    /**
     * wrap, wrap_content and wrap_content_constrained take 4217, 4218 and 4219. Each shorter name
     * is a prefix of the next, so it sorts first.
     */
    public static final int wrap_content=4218;

    public static final int wrap_content_constrained=4219;

    public static final int x_left=4220;

    public static final int x_right=4221;

    public static final int year=4222;

    /**
     * Last id value, 4223, which also closes the class. A field added after it would take 4224,
     * keeping the run gapless and leaving every earlier value unchanged, unlike an insertion in
     * the middle of either group.
     */
    public static final int zero_corner_chip=4223;

  }

}
