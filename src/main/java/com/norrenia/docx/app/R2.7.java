/*
 * Holds two groups of named integer constants, one under drawable and one under id, for other
 * classes to refer to by name instead of by number. Every field is static, final and set from a
 * literal, so each is a compile-time constant expression. Java copies such values into any class
 * that uses them when that class is compiled, which lets them appear in annotation arguments and
 * switch case labels. Nothing here is computed or changed at runtime, and no member depends on
 * another.
 */
package com.norrenia.docx.app;

/**
 * The class is final and holds only static nested classes, so callers always write
 * R2.drawable.name or R2.id.name and never need an instance of R2.
 */
public final class R2 {
    /**
     * Holds 405 constants, valued 2708 through 3112 with no gaps. They rise by one in the
     * character-code order of the field names, so a field's position in this list fixes its value.
     */
    public static final class drawable{
		/**
		 * First and lowest drawable value. The count works out as 3112 minus 2708 plus 1, which
		 * gives 405 and matches the number of declarations through the end of this class.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2708;
		public static final int abc_action_bar_item_background_material = 2709;
		public static final int abc_btn_borderless_material = 2710;
		public static final int abc_btn_check_material = 2711;
		/**
		 * A name that extends an earlier name sorts right after it. This line takes 2712, one
		 * above abc_btn_check_material at 2711, before any abc_btn_check_to_ name.
		 */
		public static final int abc_btn_check_material_anim = 2712;
		/**
		 * The zero-padded suffixes 000 and 015 keep these names in numeric order under plain
		 * character comparison, so 2713 and 2714 follow that order too.
		 */
		public static final int abc_btn_check_to_on_mtrl_000 = 2713;
		public static final int abc_btn_check_to_on_mtrl_015 = 2714;
		public static final int abc_btn_colored_material = 2715;
		public static final int abc_btn_default_mtrl_shape = 2716;
		public static final int abc_btn_radio_material = 2717;
		public static final int abc_btn_radio_material_anim = 2718;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2719;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2720;
		/**
		 * The same padding holds for 00001 and 00012, which take 2721 and 2722. Without the
		 * padding, suffix 12 would still sort after suffix 1 here, but longer runs of unpadded
		 * numbers would not.
		 */
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2721;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2722;
		public static final int abc_cab_background_internal_bg = 2723;
		public static final int abc_cab_background_top_material = 2724;
		public static final int abc_cab_background_top_mtrl_alpha = 2725;
		public static final int abc_control_background_material = 2726;
		public static final int abc_dialog_material_background = 2727;
		public static final int abc_edit_text_material = 2728;
		/**
		 * The order is by character code, not by dictionary rules, so an underscore followed by a
		 * letter is compared by the underscore's code. The abc_ic_ run stays together from 2729 to
		 * 2747.
		 */
		public static final int abc_ic_ab_back_material = 2729;
		public static final int abc_ic_arrow_drop_right_black_24dp = 2730;
		public static final int abc_ic_clear_material = 2731;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2732;
		public static final int abc_ic_go_search_api_material = 2733;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2734;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2735;
		public static final int abc_ic_menu_overflow_material = 2736;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2737;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2738;
		public static final int abc_ic_menu_share_mtrl_alpha = 2739;
		public static final int abc_ic_search_api_material = 2740;
		public static final int abc_ic_star_black_16dp = 2741;
		public static final int abc_ic_star_black_36dp = 2742;
		public static final int abc_ic_star_black_48dp = 2743;
		public static final int abc_ic_star_half_black_16dp = 2744;
		public static final int abc_ic_star_half_black_36dp = 2745;
		public static final int abc_ic_star_half_black_48dp = 2746;
		public static final int abc_ic_voice_search_api_material = 2747;
		public static final int abc_item_background_holo_dark = 2748;
		public static final int abc_item_background_holo_light = 2749;
		public static final int abc_list_divider_material = 2750;
		public static final int abc_list_divider_mtrl_alpha = 2751;
		public static final int abc_list_focused_holo = 2752;
		public static final int abc_list_longpressed_holo = 2753;
		public static final int abc_list_pressed_holo_dark = 2754;
		public static final int abc_list_pressed_holo_light = 2755;
		/**
		 * Names that differ only in a dark or light ending stay next to each other. Here dark is
		 * 2756 and light is 2757, because 'd' comes before 'l'.
		 */
		public static final int abc_list_selector_background_transition_holo_dark = 2756;
		public static final int abc_list_selector_background_transition_holo_light = 2757;
		public static final int abc_list_selector_disabled_holo_dark = 2758;
		public static final int abc_list_selector_disabled_holo_light = 2759;
		public static final int abc_list_selector_holo_dark = 2760;
		public static final int abc_list_selector_holo_light = 2761;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2762;
		public static final int abc_popup_background_mtrl_mult = 2763;
		public static final int abc_ratingbar_indicator_material = 2764;
		public static final int abc_ratingbar_material = 2765;
		public static final int abc_ratingbar_small_material = 2766;
		public static final int abc_scrubber_control_off_mtrl_alpha = 2767;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2768;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2769;
		public static final int abc_scrubber_primary_mtrl_alpha = 2770;
		public static final int abc_scrubber_track_mtrl_alpha = 2771;
		public static final int abc_seekbar_thumb_material = 2772;
		public static final int abc_seekbar_tick_mark_material = 2773;
		public static final int abc_seekbar_track_material = 2774;
		public static final int abc_spinner_mtrl_am_alpha = 2775;
		public static final int abc_spinner_textfield_background_material = 2776;
		public static final int abc_star_black_48dp = 2777;
		public static final int abc_star_half_black_48dp = 2778;
		public static final int abc_switch_thumb_material = 2779;
		public static final int abc_switch_track_mtrl_alpha = 2780;
		public static final int abc_tab_indicator_material = 2781;
		public static final int abc_tab_indicator_mtrl_alpha = 2782;
		public static final int abc_text_cursor_material = 2783;
		public static final int abc_text_select_handle_left_mtrl = 2784;
		public static final int abc_text_select_handle_left_mtrl_dark = 2785;
		public static final int abc_text_select_handle_left_mtrl_light = 2786;
		public static final int abc_text_select_handle_middle_mtrl = 2787;
		public static final int abc_text_select_handle_middle_mtrl_dark = 2788;
		public static final int abc_text_select_handle_middle_mtrl_light = 2789;
		public static final int abc_text_select_handle_right_mtrl = 2790;
		public static final int abc_text_select_handle_right_mtrl_dark = 2791;
		public static final int abc_text_select_handle_right_mtrl_light = 2792;
		public static final int abc_textfield_activated_mtrl_alpha = 2793;
		public static final int abc_textfield_default_mtrl_alpha = 2794;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2795;
		public static final int abc_textfield_search_default_mtrl_alpha = 2796;
		public static final int abc_textfield_search_material = 2797;
		public static final int abc_vector_test = 2798;
		/**
		 * Ends the run of names starting with the abc_ prefix at 2798. The next group starts at
		 * 2799, with no gap between prefixes.
		 */
		public static final int alpha5_corner22_white_bg = 2799;
		public static final int app_video_center_bg = 2800;
		public static final int avd_hide_password = 2801;
		public static final int avd_show_password = 2802;
		public static final int bg_above_timepicker = 2803;
		public static final int bg_all_toast = 2804;
		public static final int bg_bottom_line_gray = 2805;
		public static final int bg_line_timepicker = 2806;
		/**
		 * bg_seek is 2807 and bg_seek2 is 2808, because a name sorts before any longer name that
		 * begins with it. bg_seek_thumb follows at 2809.
		 */
		public static final int bg_seek = 2807;
		public static final int bg_seek2 = 2808;
		public static final int bg_seek_thumb = 2809;
		public static final int bg_seek_thumb_no = 2810;
		public static final int bg_shape_cancel_btn = 2811;
		public static final int bg_shape_comfire_btn = 2812;
		public static final int bg_thumb = 2813;
		public static final int bg_toast = 2814;
		public static final int bg_white_radius_6 = 2815;
		/**
		 * Digits inside a name are compared as characters, not as numbers. For example,
		 * border_295_corner5 comes before border_blue because '2' has a lower code than 'b'.
		 */
		public static final int border_295_corner5 = 2816;
		public static final int border_blue = 2817;
		public static final int border_btn_blue12 = 2818;
		public static final int border_meiyan_corner15 = 2819;
		public static final int border_white8 = 2820;
		public static final int brvah_sample_footer_loading = 2821;
		public static final int brvah_sample_footer_loading_progress = 2822;
		public static final int btn_checkbox_checked_mtrl = 2823;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2824;
		public static final int btn_checkbox_unchecked_mtrl = 2825;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2826;
		public static final int btn_radio_off_mtrl = 2827;
		public static final int btn_radio_off_to_on_mtrl_animation = 2828;
		public static final int btn_radio_on_mtrl = 2829;
		public static final int btn_radio_on_to_off_mtrl_animation = 2830;
		public static final int cms_shape_fff_r10dp = 2831;
		public static final int color_activity_main_tab = 2832;
		public static final int com_border_white5 = 2833;
		public static final int design_bottom_navigation_item_background = 2834;
		public static final int design_fab_background = 2835;
		public static final int design_ic_visibility = 2836;
		public static final int design_ic_visibility_off = 2837;
		public static final int design_password_eye = 2838;
		public static final int design_snackbar_background = 2839;
		public static final int dialog_network_changeip = 2840;
		public static final int dialog_network_refresh = 2841;
		public static final int dialog_top_bk = 2842;
		public static final int director_line_state_44ff5e_bg = 2843;
		public static final int director_line_state_999999_bg = 2844;
		public static final int director_line_state_ff4444_bg = 2845;
		public static final int float_operator_bg = 2846;
		public static final int fragment_network_error_dialog = 2847;
		public static final int gradient_button_bg = 2848;
		public static final int gray_thumb = 2849;
		public static final int gray_track = 2850;
		public static final int green_thumb = 2851;
		public static final int green_track = 2852;
		public static final int header_line_bg = 2853;
		/**
		 * The ic_ group runs from 2854 to 2873, and icon_web_authorize_titlebar_back comes after
		 * it at 2874. An underscore has code 95, which is lower than 'o' at 111, so "ic_" sorts
		 * before "ico".
		 */
		public static final int ic_arrow_drop_down_white_24dp = 2854;
		public static final int ic_check_white_18dp = 2855;
		public static final int ic_chevron_right_white_24dp = 2856;
		public static final int ic_clock_black_24dp = 2857;
		public static final int ic_dialog_close = 2858;
		public static final int ic_dialog_default = 2859;
		public static final int ic_empty_dracula = 2860;
		public static final int ic_empty_elec = 2861;
		public static final int ic_gif = 2862;
		public static final int ic_keyboard_black_24dp = 2863;
		/**
		 * The three launcher entries are consecutive, at 2864, 2865 and 2866, because each longer
		 * name extends the one before it.
		 */
		public static final int ic_launcher = 2864;
		public static final int ic_launcher_background = 2865;
		public static final int ic_launcher_foreground = 2866;
		public static final int ic_mtrl_checked_circle = 2867;
		public static final int ic_mtrl_chip_checked_black = 2868;
		public static final int ic_mtrl_chip_checked_circle = 2869;
		public static final int ic_mtrl_chip_close_circle = 2870;
		public static final int ic_photo_camera_white_24dp = 2871;
		public static final int ic_reload = 2872;
		public static final int ic_sort_white_24dp = 2873;
		public static final int icon_web_authorize_titlebar_back = 2874;
		public static final int indicator_bg = 2875;
		public static final int indicator_focus = 2876;
		public static final int indicator_focus_bg = 2877;
		public static final int jimi_check = 2878;
		public static final int jimi_quan = 2879;
		public static final int jimi_select = 2880;
		/**
		 * The jz_ group runs from 2881 to 2926. Inside it, jz_back_ names come before
		 * jz_backward_icon at 2886, since '_' sorts below 'w'.
		 */
		public static final int jz_add_volume = 2881;
		public static final int jz_back_normal = 2882;
		public static final int jz_back_pressed = 2883;
		public static final int jz_back_tiny_normal = 2884;
		public static final int jz_back_tiny_pressed = 2885;
		public static final int jz_backward_icon = 2886;
		/**
		 * The battery_level numbers are unpadded, so they sort as strings. The order is 10 (2887),
		 * 100 (2888), 30, 50, 70 and 90 (2892), so 100 comes before 30 here.
		 */
		public static final int jz_battery_level_10 = 2887;
		public static final int jz_battery_level_100 = 2888;
		public static final int jz_battery_level_30 = 2889;
		public static final int jz_battery_level_50 = 2890;
		public static final int jz_battery_level_70 = 2891;
		public static final int jz_battery_level_90 = 2892;
		public static final int jz_bottom_bg = 2893;
		public static final int jz_bottom_progress = 2894;
		public static final int jz_bottom_seek_poster = 2895;
		public static final int jz_bottom_seek_progress = 2896;
		public static final int jz_brightness_video = 2897;
		public static final int jz_clarity_popwindow_bg = 2898;
		public static final int jz_click_back_selector = 2899;
		public static final int jz_click_back_tiny_selector = 2900;
		public static final int jz_click_pause_selector = 2901;
		public static final int jz_click_play_selector = 2902;
		public static final int jz_click_replay_selector = 2903;
		public static final int jz_click_share_selector = 2904;
		public static final int jz_close_volume = 2905;
		public static final int jz_dialog_progress = 2906;
		public static final int jz_dialog_progress_bg = 2907;
		public static final int jz_enlarge = 2908;
		public static final int jz_forward_icon = 2909;
		public static final int jz_loading = 2910;
		public static final int jz_loading_bg = 2911;
		public static final int jz_pause_normal = 2912;
		public static final int jz_pause_pressed = 2913;
		public static final int jz_play_normal = 2914;
		public static final int jz_play_pressed = 2915;
		public static final int jz_restart_normal = 2916;
		public static final int jz_restart_pressed = 2917;
		public static final int jz_retry = 2918;
		public static final int jz_seek_poster_normal = 2919;
		public static final int jz_seek_poster_pressed = 2920;
		public static final int jz_share_normal = 2921;
		public static final int jz_share_pressed = 2922;
		public static final int jz_shrink = 2923;
		public static final int jz_title_bg = 2924;
		public static final int jz_volume_icon = 2925;
		public static final int jz_volume_progress_bg = 2926;
		public static final int kwai_circle_loading = 2927;
		/**
		 * The loading frames use two-digit suffixes, 01 through 12, so string order matches number
		 * order. 01 is 2928 and 12 is 2939, and the unsuffixed kwai_loading_background follows at
		 * 2940.
		 */
		public static final int kwai_loading01 = 2928;
		public static final int kwai_loading02 = 2929;
		public static final int kwai_loading03 = 2930;
		public static final int kwai_loading04 = 2931;
		public static final int kwai_loading05 = 2932;
		public static final int kwai_loading06 = 2933;
		public static final int kwai_loading07 = 2934;
		public static final int kwai_loading08 = 2935;
		public static final int kwai_loading09 = 2936;
		public static final int kwai_loading10 = 2937;
		public static final int kwai_loading11 = 2938;
		public static final int kwai_loading12 = 2939;
		public static final int kwai_loading_background = 2940;
		public static final int kwai_login_bg = 2941;
		public static final int kwai_webview_loading_line = 2942;
		public static final int left_right_corner16_white_bg = 2943;
		public static final int loading_bg = 2944;
		public static final int main_selector_login_remberpsd_cbbg = 2945;
		public static final int main_shape_applet_add = 2946;
		public static final int main_shape_applet_sub = 2947;
		public static final int main_shape_login_btn_bg = 2948;
		/**
		 * A new constant must use a value that no other field in this class uses. Code that
		 * switches on these values would fail to compile if two case labels became equal.
		 */
		public static final int material_cursor_drawable = 2949;
		public static final int material_ic_calendar_black_24dp = 2950;
		public static final int material_ic_clear_black_24dp = 2951;
		public static final int material_ic_edit_black_24dp = 2952;
		public static final int material_ic_keyboard_arrow_left_black_24dp = 2953;
		public static final int material_ic_keyboard_arrow_next_black_24dp = 2954;
		public static final int material_ic_keyboard_arrow_previous_black_24dp = 2955;
		public static final int material_ic_keyboard_arrow_right_black_24dp = 2956;
		public static final int material_ic_menu_arrow_down_black_24dp = 2957;
		public static final int material_ic_menu_arrow_up_black_24dp = 2958;
		/**
		 * The mtrl_ group spans 2959 to 2969. The later names in this group, such as
		 * mtrl_popupmenu_background_dark, follow the same prefix-first rule.
		 */
		public static final int mtrl_dialog_background = 2959;
		public static final int mtrl_dropdown_arrow = 2960;
		public static final int mtrl_ic_arrow_drop_down = 2961;
		public static final int mtrl_ic_arrow_drop_up = 2962;
		public static final int mtrl_ic_cancel = 2963;
		public static final int mtrl_ic_error = 2964;
		public static final int mtrl_navigation_bar_item_background = 2965;
		public static final int mtrl_popupmenu_background = 2966;
		public static final int mtrl_popupmenu_background_dark = 2967;
		public static final int mtrl_snackbar_background = 2968;
		public static final int mtrl_tabs_default_indicator = 2969;
		public static final int navigation_empty_icon = 2970;
		public static final int new_version_border = 2971;
		/**
		 * notification_ names come before notify_panel_notification_icon_bg at 2983. The two names
		 * first differ at the seventh character, where 'c' sorts below 'y'.
		 */
		public static final int notification_action_background = 2972;
		public static final int notification_bg = 2973;
		public static final int notification_bg_low = 2974;
		public static final int notification_bg_low_normal = 2975;
		public static final int notification_bg_low_pressed = 2976;
		public static final int notification_bg_normal = 2977;
		public static final int notification_bg_normal_pressed = 2978;
		public static final int notification_icon_background = 2979;
		public static final int notification_template_icon_bg = 2980;
		public static final int notification_template_icon_low_bg = 2981;
		public static final int notification_tile_bg = 2982;
		public static final int notify_panel_notification_icon_bg = 2983;
		public static final int paramater_seek_bg = 2984;
		public static final int paramater_seek_thumb = 2985;
		public static final int playbar_style = 2986;
		public static final int progressbar_style = 2987;
		public static final int push_pure_close = 2988;
		/**
		 * The qmui_ group spans 2989 to 3021, 33 values in all. Names beginning with qmui_s_ fall
		 * between qmui_popup_ and qmui_switch_, because 's' followed by '_' sorts below "sw".
		 */
		public static final int qmui_divider = 2989;
		public static final int qmui_divider_bottom_bitmap = 2990;
		public static final int qmui_divider_top_bitmap = 2991;
		public static final int qmui_icon_checkbox_checked = 2992;
		public static final int qmui_icon_checkbox_normal = 2993;
		public static final int qmui_icon_checkmark = 2994;
		public static final int qmui_icon_chevron = 2995;
		public static final int qmui_icon_notify_done = 2996;
		public static final int qmui_icon_notify_error = 2997;
		public static final int qmui_icon_notify_info = 2998;
		public static final int qmui_icon_popup_close = 2999;
		public static final int qmui_icon_popup_close_with_bg = 3000;
		public static final int qmui_icon_pull_down = 3001;
		public static final int qmui_icon_quick_action_more_arrow_left = 3002;
		public static final int qmui_icon_quick_action_more_arrow_right = 3003;
		public static final int qmui_icon_scroll_bar = 3004;
		public static final int qmui_icon_switch_checked = 3005;
		public static final int qmui_icon_switch_normal = 3006;
		public static final int qmui_icon_tip_new = 3007;
		public static final int qmui_icon_topbar_back = 3008;
		public static final int qmui_popup_arrow_down = 3009;
		public static final int qmui_popup_bg = 3010;
		public static final int qmui_s_checkbox = 3011;
		public static final int qmui_s_icon_switch = 3012;
		public static final int qmui_s_list_item_bg_1 = 3013;
		public static final int qmui_s_list_item_bg_2 = 3014;
		public static final int qmui_s_switch_thumb = 3015;
		public static final int qmui_s_switch_track = 3016;
		public static final int qmui_switch_thumb = 3017;
		public static final int qmui_switch_thumb_checked = 3018;
		public static final int qmui_switch_track = 3019;
		public static final int qmui_switch_track_checked = 3020;
		public static final int qmui_tips_point = 3021;
		/**
		 * Names are placed purely by character order, so entries with related names can be split
		 * by unrelated ones. Here the quit_ entries at 3026 to 3028 sit between the qq_ entries
		 * and the qzone_ entries.
		 */
		public static final int qq_share = 3022;
		public static final int qq_share_bk = 3023;
		public static final int qq_share_pressed = 3024;
		public static final int qq_zone_share_bk = 3025;
		public static final int quit_button_xml = 3026;
		public static final int quit_pressed = 3027;
		public static final int quit_share = 3028;
		public static final int qzone_share = 3029;
		public static final int qzone_share_pressed = 3030;
		public static final int round_background = 3031;
		public static final int round_selector = 3032;
		public static final int scan_light = 3033;
		/**
		 * seek_bg and seek_thumb, at 3034 and 3035, come before seekbar_progress_drawable at 3036.
		 * The underscore has code 95, which is lower than 'b' at 98.
		 */
		public static final int seek_bg = 3034;
		public static final int seek_thumb = 3035;
		public static final int seekbar_progress_drawable = 3036;
		/**
		 * The selector_ group runs from 3037 to 3048, with no gaps.
		 */
		public static final int selector_app_main_tab_home = 3037;
		public static final int selector_app_main_tab_me = 3038;
		public static final int selector_app_main_tab_message = 3039;
		public static final int selector_app_main_tab_task = 3040;
		public static final int selector_common_choose_check = 3041;
		public static final int selector_day_choice = 3042;
		public static final int selector_draft_item_check = 3043;
		public static final int selector_tab_audit = 3044;
		public static final int selector_tab_common = 3045;
		public static final int selector_tab_me = 3046;
		public static final int selector_tab_recycler = 3047;
		public static final int selector_web_authorize_titlebar_back = 3048;
		/**
		 * Hex-like digits or short codes inside a shape_ name are only part of the name. They play
		 * no role in its value beyond where they sort.
		 */
		public static final int shape_2953fe_2 = 3049;
		public static final int shape_agreement = 3050;
		public static final int shape_badge_dot = 3051;
		public static final int shape_bg_api_version_error = 3052;
		public static final int shape_caca_4 = 3053;
		public static final int shape_count_down_bg = 3054;
		public static final int shape_editor_bg = 3055;
		public static final int shape_f0f0f0_2 = 3056;
		public static final int shape_find_back_psw_progress_normal = 3057;
		public static final int shape_find_back_psw_progress_select = 3058;
		public static final int shape_home_notice_tag = 3059;
		public static final int shape_join_live = 3060;
		public static final int shape_join_live_edt = 3061;
		public static final int shape_live_alert = 3062;
		public static final int shape_login_edt = 3063;
		public static final int shape_login_main = 3064;
		public static final int shape_login_server = 3065;
		public static final int shape_login_title_indicate = 3066;
		public static final int shape_manuscript_tag_deleted = 3067;
		public static final int shape_manuscript_tag_finished = 3068;
		public static final int shape_manuscript_tag_original = 3069;
		public static final int shape_manuscript_tag_proceed = 3070;
		public static final int shape_merits_timepick_bg = 3071;
		public static final int shape_message_pop_bg = 3072;
		public static final int shape_message_time_bg = 3073;
		public static final int shape_mine_unit = 3074;
		public static final int shape_normal_pop = 3075;
		public static final int shape_notice_dialog = 3076;
		public static final int shape_notice_no_read = 3077;
		public static final int shape_pop_edt_edt = 3078;
		public static final int shape_postils_edit = 3079;
		public static final int shape_round = 3080;
		/**
		 * shape_round100_00000 is 3081 and shape_round5_f3f3f3 is 3082, because the character '1'
		 * sorts below '5'. The numbers are not compared by size.
		 */
		public static final int shape_round100_00000 = 3081;
		public static final int shape_round5_f3f3f3 = 3082;
		public static final int shape_round5_ffffff = 3083;
		public static final int shape_round_bg = 3084;
		public static final int shape_top_right_left_corner_pop = 3085;
		public static final int shape_top_right_submit_bg = 3086;
		public static final int shape_white_10 = 3087;
		/**
		 * Values continue in the same step of one after the shape_ group ends at 3087.
		 */
		public static final int splash_bg = 3088;
		public static final int stat_sys_third_app_notify = 3089;
		public static final int tabble_meibai = 3090;
		public static final int tabble_mopi = 3091;
		public static final int tally_check_bord_44ff5e = 3092;
		public static final int tally_check_bord_999999 = 3093;
		public static final int tally_check_bord_ff4444 = 3094;
		public static final int test_custom_background = 3095;
		/**
		 * thumb at 3096 and track at 3099 sit apart because tooltip_frame_dark and
		 * tooltip_frame_light, at 3097 and 3098, sort between them.
		 */
		public static final int thumb = 3096;
		public static final int tooltip_frame_dark = 3097;
		public static final int tooltip_frame_light = 3098;
		public static final int track = 3099;
		public static final int video_top_time_bg = 3100;
		public static final int voice_receive = 3101;
		public static final int weibo_share = 3102;
		public static final int weibo_share_bk = 3103;
		public static final int weibo_share_pressed = 3104;
		/**
		 * Each share name appears in three forms: the base name, the _bk form and the _pressed
		 * form. They take consecutive values, from 3105 to 3107 here.
		 */
		public static final int weixin_friends_share = 3105;
		public static final int weixin_friends_share_bk = 3106;
		public static final int weixin_friends_share_pressed = 3107;
		public static final int weixin_share = 3108;
		public static final int weixin_share_bk = 3109;
		public static final int weixin_share_pressed = 3110;
		public static final int wheel_timebtn = 3111;
		/**
		 * Last and highest drawable value, 3112. It is still below the lowest value in id, so the
		 * two shown ranges do not overlap.
		 */
		public static final int wheel_val = 3112;
	}
	/**
	 * Holds 15 constants written in hexadecimal, from 0x10b6 to 0x10c4, which are 4278 to 4292 in
	 * decimal. Like the drawable values, they rise by one in the character-code order of the
	 * names.
	 */
	public static final class id{
		/**
		 * Lowest id value, 0x10b6, which is 4096 plus 176 plus 6, or 4278.
		 */
		public static final int webview_notice_title = 0x10b6;
		public static final int west = 0x10b7;
		/**
		 * Upper-case letters sort before lower-case ones. withText (0x10b8) comes before
		 * withinBounds (0x10b9) because 'T' is code 84 and 'i' is code 105.
		 */
		public static final int withText = 0x10b8;
		public static final int withinBounds = 0x10b9;
		/**
		 * wrap, wrap_content and wrap_content_constrained take 0x10ba, 0x10bb and 0x10bc. Each
		 * name sorts right after the shorter name it begins with.
		 */
		public static final int wrap = 0x10ba;
		public static final int wrap_content = 0x10bb;
		public static final int wrap_content_constrained = 0x10bc;
		/**
		 * x_left and x_right come before xiangce_img at 0x10bf, since an underscore sorts below
		 * 'i'.
		 */
		public static final int x_left = 0x10bd;
		public static final int x_right = 0x10be;
		public static final int xiangce_img = 0x10bf;
		/**
		 * year is 0x10c0 and yes_textV is 0x10c1, because "yea" sorts before "yes".
		 */
		public static final int year = 0x10c0;
		public static final int yes_textV = 0x10c1;
		public static final int zero_corner_chip = 0x10c2;
		public static final int zl_ll = 0x10c3;
		/**
		 * Last and highest id value, 0x10c4, which is 4292 in decimal. 4292 minus 4278 plus 1
		 * gives the 15 entries above.
		 */
		public static final int zl_root_ll = 0x10c4;
	}
}
