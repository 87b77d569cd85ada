/*
 * Holds fixed int constants in two nested groups, string and style, which other code reads by
 * qualified name, such as R2.string.cancel or R2.style.dialog_style. There is no state and no
 * behavior: every field is public static final with a literal initializer, so each value is
 * settled at compile time and cannot change at run time. The string group runs from 4582 to 4797
 * and the style group from 5804 to 5957. The ranges never overlap, so a value alone tells which
 * group it came from. Within each group the values rise by one per name.
 */
package com.ds.material;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. An instance carries no fields, because every member here is static and is read through the
 * class name. Each initializer is a literal, so javac treats every field as a compile-time
 * constant and copies its number into any class that uses it. If a number here changes, a using
 * class keeps the old number until that class is compiled again.
 */
public final class R2 {

    /**
     * Holds 216 constants that fill 4582 to 4797 with no gaps and no repeats. Any two names in
     * this group therefore compare unequal as ints. Because every value is a compile-time
     * constant, these fields are valid as switch case labels and as annotation element values.
     * That is not true of ints read at run time, and the case labels can never collide.
     */
    public static final class string {
        /**
         * This line comes first but holds the top of the range, 4797, which is one above fps at
         * 4796. Sorted by value it would come last. Every other line in the group is in name
         * order. Since each value is unique, moving this line changes no number and breaks no
         * comparison.
         */
        public static final int giraffe_player_url_empty = 4797;
        /**
         * N_A holds 4582, the lowest value in the group. The names that follow are sorted by
         * character code, so upper-case names come before lower-case ones. For example,
         * VideoView_render_texture_view (4605) comes right before a_cache (4606).
         */
        public static final int N_A = 4582;
        /**
         * The six TrackType constants take the unbroken run 4583 to 4588, in name order from audio
         * to video. Their contiguity holds only as written here. A new line put between them with
         * its own literal would not shift the numbers of the others.
         */
        public static final int TrackType_audio = 4583;
        public static final int TrackType_metadata = 4584;
        public static final int TrackType_subtitle = 4585;
        public static final int TrackType_timedtext = 4586;
        public static final int TrackType_unknown = 4587;
        public static final int TrackType_video = 4588;
        /**
         * The six VideoView_ar constants take 4589 to 4594. Under character-code order, digits
         * come before letters. That places 16_9 (4589) and 4_3 (4590) ahead of aspect_fill_parent
         * (4591).
         */
        public static final int VideoView_ar_16_9_fit_parent = 4589;
        public static final int VideoView_ar_4_3_fit_parent = 4590;
        public static final int VideoView_ar_aspect_fill_parent = 4591;
        public static final int VideoView_ar_aspect_fit_parent = 4592;
        public static final int VideoView_ar_aspect_wrap_content = 4593;
        public static final int VideoView_ar_match_parent = 4594;
        public static final int VideoView_error_button = 4595;
        public static final int VideoView_error_text_invalid_progressive_playback = 4596;
        public static final int VideoView_error_text_unknown = 4597;
        /**
         * The five VideoView_player constants take 4598 to 4602, ending with
         * VideoView_player_none. The three VideoView_render constants that follow take 4603 to
         * 4605, starting with VideoView_render_none. A value from one run can never equal a value
         * from the other.
         */
        public static final int VideoView_player_AndroidMediaPlayer = 4598;
        public static final int VideoView_player_IjkExoMediaPlayer = 4599;
        public static final int VideoView_player_IjkKsyMediaPlayer = 4600;
        public static final int VideoView_player_IjkMediaPlayer = 4601;
        public static final int VideoView_player_none = 4602;
        public static final int VideoView_render_none = 4603;
        public static final int VideoView_render_surface_view = 4604;
        public static final int VideoView_render_texture_view = 4605;
        /**
         * a_cache, at 4606, is the first lower-case name. Every constant from here to the end of
         * the group holds a number above every upper-case constant before it, apart from the line
         * at the top holding 4797.
         */
        public static final int a_cache = 4606;
        /**
         * The abc_ constants fill 4607 to 4647, which is 41 values. The shorter prefix sorts
         * first, so abc_action_bar_home_description (4607) precedes
         * abc_action_bar_home_description_format (4608).
         */
        public static final int abc_action_bar_home_description = 4607;
        public static final int abc_action_bar_home_description_format = 4608;
        public static final int abc_action_bar_home_subtitle_description_format = 4609;
        public static final int abc_action_bar_up_description = 4610;
        public static final int abc_action_menu_overflow_description = 4611;
        public static final int abc_action_mode_done = 4612;
        public static final int abc_activity_chooser_view_see_all = 4613;
        public static final int abc_activitychooserview_choose_application = 4614;
        public static final int abc_capital_off = 4615;
        public static final int abc_capital_on = 4616;
        public static final int abc_font_family_body_1_material = 4617;
        public static final int abc_font_family_body_2_material = 4618;
        public static final int abc_font_family_button_material = 4619;
        public static final int abc_font_family_caption_material = 4620;
        public static final int abc_font_family_display_1_material = 4621;
        public static final int abc_font_family_display_2_material = 4622;
        public static final int abc_font_family_display_3_material = 4623;
        public static final int abc_font_family_display_4_material = 4624;
        public static final int abc_font_family_headline_material = 4625;
        public static final int abc_font_family_menu_material = 4626;
        public static final int abc_font_family_subhead_material = 4627;
        public static final int abc_font_family_title_material = 4628;
        public static final int abc_menu_alt_shortcut_label = 4629;
        public static final int abc_menu_ctrl_shortcut_label = 4630;
        public static final int abc_menu_delete_shortcut_label = 4631;
        public static final int abc_menu_enter_shortcut_label = 4632;
        public static final int abc_menu_function_shortcut_label = 4633;
        public static final int abc_menu_meta_shortcut_label = 4634;
        public static final int abc_menu_shift_shortcut_label = 4635;
        public static final int abc_menu_space_shortcut_label = 4636;
        public static final int abc_menu_sym_shortcut_label = 4637;
        public static final int abc_prepend_shortcut_label = 4638;
        public static final int abc_search_hint = 4639;
        public static final int abc_searchview_description_clear = 4640;
        public static final int abc_searchview_description_query = 4641;
        public static final int abc_searchview_description_search = 4642;
        public static final int abc_searchview_description_submit = 4643;
        public static final int abc_searchview_description_voice = 4644;
        public static final int abc_shareactionprovider_share_with = 4645;
        public static final int abc_shareactionprovider_share_with_application = 4646;
        public static final int abc_toolbar_collapse_description = 4647;
        /**
         * add, at 4648, sits between the abc_ run and the agentweb_ run. It splits the two
         * prefixes, so no agentweb_ value is adjacent to an abc_ value.
         */
        public static final int add = 4648;
        /**
         * The agentweb_ constants fill 4649 to 4667. A loop from agentweb_camera to
         * agentweb_trickter by value would visit exactly these 19 names, because add (4648) and
         * all (4668) bound the run on both sides.
         */
        public static final int agentweb_camera = 4649;
        public static final int agentweb_cancel = 4650;
        public static final int agentweb_click_open = 4651;
        public static final int agentweb_coming_soon_download = 4652;
        public static final int agentweb_current_downloaded_length = 4653;
        public static final int agentweb_current_downloading_progress = 4654;
        public static final int agentweb_default_page_error = 4655;
        public static final int agentweb_download = 4656;
        public static final int agentweb_download_fail = 4657;
        public static final int agentweb_download_task_has_been_exist = 4658;
        public static final int agentweb_file_chooser = 4659;
        public static final int agentweb_file_download = 4660;
        public static final int agentweb_honeycomblow = 4661;
        public static final int agentweb_leave = 4662;
        public static final int agentweb_leave_app_and_go_other_page = 4663;
        public static final int agentweb_loading = 4664;
        public static final int agentweb_max_file_length_limit = 4665;
        public static final int agentweb_tips = 4666;
        public static final int agentweb_trickter = 4667;
        public static final int all = 4668;
        public static final int app_name = 4669;
        public static final int appbar_scrolling_view_behavior = 4670;
        public static final int applicant = 4671;
        public static final int apply_reason = 4672;
        public static final int apply_time = 4673;
        /**
         * The audit_ constants fill 4674 to 4683. They are separate from the common_audit_
         * constants further down, which take 4727 to 4730. audit_all (4674) and common_audit_all
         * (4727) therefore compare unequal, even though the names share a stem.
         */
        public static final int audit_all = 4674;
        public static final int audit_back = 4675;
        public static final int audit_fail = 4676;
        public static final int audit_opinion = 4677;
        public static final int audit_pass = 4678;
        public static final int audit_reason = 4679;
        public static final int audit_result = 4680;
        public static final int audit_revoke = 4681;
        public static final int audit_success = 4682;
        public static final int audit_wait = 4683;
        public static final int auditing = 4684;
        public static final int auditor = 4685;
        /**
         * The aweme_ constants fill 4686 to 4699. The ssl names sort by suffix:
         * aweme_open_ssl_cancel (4691) comes before aweme_open_ssl_continue (4692), because the
         * 'a' in cancel comes before the 'o' in continue.
         */
        public static final int aweme_loading = 4686;
        public static final int aweme_open_error_tips_cancel = 4687;
        public static final int aweme_open_network_error_confirm = 4688;
        public static final int aweme_open_network_error_tips = 4689;
        public static final int aweme_open_network_error_title = 4690;
        public static final int aweme_open_ssl_cancel = 4691;
        public static final int aweme_open_ssl_continue = 4692;
        public static final int aweme_open_ssl_error = 4693;
        public static final int aweme_open_ssl_expired = 4694;
        public static final int aweme_open_ssl_mismatched = 4695;
        public static final int aweme_open_ssl_notyetvalid = 4696;
        public static final int aweme_open_ssl_ok = 4697;
        public static final int aweme_open_ssl_untrusted = 4698;
        public static final int aweme_open_ssl_warning = 4699;
        public static final int basic_info = 4700;
        public static final int basic_sign = 4701;
        public static final int become = 4702;
        public static final int bottom_sheet_behavior = 4703;
        public static final int bottomsheet_action_expand_halfway = 4704;
        /**
         * The brvah_ constants fill 4705 to 4708. brvah_load_end (4706) precedes brvah_load_failed
         * (4707), which precedes brvah_loading (4708), because '_' (95) sorts before 'i' (105).
         */
        public static final int brvah_app_name = 4705;
        public static final int brvah_load_end = 4706;
        public static final int brvah_load_failed = 4707;
        public static final int brvah_loading = 4708;
        public static final int can_not_play = 4709;
        /**
         * cancel (4710), cancle (4711) and com_text_cancle (4726) are three distinct constants.
         * Putting one name in place of another changes the number that is passed on.
         */
        public static final int cancel = 4710;
        public static final int cancle = 4711;
        public static final int cancle_share = 4712;
        public static final int change_gongxiang = 4713;
        public static final int character_counter_content_description = 4714;
        public static final int character_counter_overflowed_content_description = 4715;
        public static final int character_counter_pattern = 4716;
        public static final int check_all = 4717;
        public static final int chip_text = 4718;
        public static final int clear_text_end_icon_content_description = 4719;
        public static final int close = 4720;
        /**
         * The cms_dialog_delete_ constants take 4721 to 4723. The suffixes cancel, hint and sure
         * follow alphabetical order, so cancel holds the lowest value.
         */
        public static final int cms_dialog_delete_cancel = 4721;
        public static final int cms_dialog_delete_hint = 4722;
        public static final int cms_dialog_delete_sure = 4723;
        public static final int collect = 4724;
        public static final int com_rext_sure = 4725;
        public static final int com_text_cancle = 4726;
        public static final int common_audit_all = 4727;
        public static final int common_audit_fail = 4728;
        public static final int common_audit_success = 4729;
        public static final int common_audit_wait = 4730;
        public static final int common_auditing = 4731;
        public static final int connecting = 4732;
        public static final int core_dialog_edit_hint = 4733;
        public static final int creat_file = 4734;
        public static final int creat_new = 4735;
        public static final int creat_time = 4736;
        public static final int creater = 4737;
        /**
         * The five cube_views_load_more_ constants take 4738 to 4742. The prefix loaded_ sorts
         * before loading, because 'e' comes before 'i'. That gives loaded_empty 4740,
         * loaded_no_more 4741 and loading 4742.
         */
        public static final int cube_views_load_more_click_to_load_more = 4738;
        public static final int cube_views_load_more_error = 4739;
        public static final int cube_views_load_more_loaded_empty = 4740;
        public static final int cube_views_load_more_loaded_no_more = 4741;
        public static final int cube_views_load_more_loading = 4742;
        public static final int delete = 4743;
        public static final int delete_task = 4744;
        public static final int denied_message = 4745;
        public static final int descript = 4746;
        public static final int distribution_task = 4747;
        public static final int do_info = 4748;
        public static final int doc_info = 4749;
        public static final int down = 4750;
        public static final int download_list = 4751;
        public static final int download_shenhe = 4752;
        public static final int download_success = 4753;
        public static final int download_time = 4754;
        /**
         * The draft_ constants fill 4755 to 4774. The shorter names draft_all_department through
         * draft_recycler come first, and the draft_text_ names follow from 4761, with
         * draft_text_wx_share ending the run at 4774.
         */
        public static final int draft_all_department = 4755;
        public static final int draft_get_department_failed = 4756;
        public static final int draft_hint_column = 4757;
        public static final int draft_hint_content = 4758;
        public static final int draft_hint_title = 4759;
        public static final int draft_recycler = 4760;
        public static final int draft_text_button_post = 4761;
        public static final int draft_text_collect = 4762;
        public static final int draft_text_column = 4763;
        public static final int draft_text_commit = 4764;
        public static final int draft_text_completely_delete = 4765;
        public static final int draft_text_delete = 4766;
        public static final int draft_text_edit = 4767;
        public static final int draft_text_keyword = 4768;
        public static final int draft_text_postil = 4769;
        public static final int draft_text_publish_cms = 4770;
        public static final int draft_text_publish_total = 4771;
        public static final int draft_text_revert = 4772;
        public static final int draft_text_upload_material = 4773;
        public static final int draft_text_wx_share = 4774;
        public static final int edit = 4775;
        public static final int empty = 4776;
        public static final int end_time = 4777;
        /**
         * The errcode_ constants take 4778 to 4780, in the order cancel, deny and unknown.
         */
        public static final int errcode_cancel = 4778;
        public static final int errcode_deny = 4779;
        public static final int errcode_unknown = 4780;
        public static final int error_icon_content_description = 4781;
        public static final int exit = 4782;
        public static final int exposed_dropdown_menu_content_description = 4783;
        public static final int fab_transformation_scrim_behavior = 4784;
        public static final int fab_transformation_sheet_behavior = 4785;
        public static final int fail_transcode = 4786;
        public static final int failure = 4787;
        public static final int fenfa = 4788;
        public static final int file = 4789;
        public static final int file_desc = 4790;
        public static final int file_menu = 4791;
        public static final int file_name = 4792;
        public static final int file_size = 4793;
        public static final int file_stroge = 4794;
        public static final int folder_desc = 4795;
        /**
         * fps, at 4796, is the last line of the group but not its highest value. The line at the
         * top holds 4797.
         */
        public static final int fps = 4796;
    }

    /**
     * Holds 154 constants that fill 5804 to 5957 with no gaps and no repeats. The lowest is 5804,
     * which is above the string group's top of 4797, so a style value never equals a string value.
     * Here too, every field is a compile-time constant usable in case labels.
     */
    public static final class style {
        /**
         * The Widget_AppCompat_ constants take 5804 to 5810. Widget_AppCompat_Spinner_DropDown
         * (5804) precedes Widget_AppCompat_Spinner_DropDown_ActionBar (5805), because the shorter
         * name sorts first.
         */
        public static final int Widget_AppCompat_Spinner_DropDown = 5804;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5805;
        public static final int Widget_AppCompat_Spinner_Underlined = 5806;
        public static final int Widget_AppCompat_TextView = 5807;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5808;
        public static final int Widget_AppCompat_Toolbar = 5809;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5810;
        public static final int Widget_Compat_NotificationActionContainer = 5811;
        public static final int Widget_Compat_NotificationActionText = 5812;
        /**
         * The Widget_Design_ constants take 5813 to 5823. They come after the Widget_Compat_ pair
         * at 5811 and 5812 because 'C' sorts before 'D'.
         */
        public static final int Widget_Design_AppBarLayout = 5813;
        public static final int Widget_Design_BottomNavigationView = 5814;
        public static final int Widget_Design_BottomSheet_Modal = 5815;
        public static final int Widget_Design_CollapsingToolbar = 5816;
        public static final int Widget_Design_FloatingActionButton = 5817;
        public static final int Widget_Design_NavigationView = 5818;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5819;
        public static final int Widget_Design_Snackbar = 5820;
        public static final int Widget_Design_TabLayout = 5821;
        public static final int Widget_Design_TextInputEditText = 5822;
        public static final int Widget_Design_TextInputLayout = 5823;
        /**
         * The Widget_MaterialComponents_ constants fill 5824 to 5942, the largest run in this
         * group. Within it, Widget_MaterialComponents_ChipGroup (5858) precedes
         * Widget_MaterialComponents_Chip_Action (5859), because 'G' (71) sorts before '_' (95).
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5824;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5825;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 5826;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 5827;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5828;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5829;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5830;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5831;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5832;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5833;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5834;
        public static final int Widget_MaterialComponents_Badge = 5835;
        public static final int Widget_MaterialComponents_BottomAppBar = 5836;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5837;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5838;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5839;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5840;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5841;
        public static final int Widget_MaterialComponents_BottomSheet = 5842;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5843;
        public static final int Widget_MaterialComponents_Button = 5844;
        public static final int Widget_MaterialComponents_Button_Icon = 5845;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5846;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5847;
        public static final int Widget_MaterialComponents_Button_TextButton = 5848;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5849;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5850;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5851;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5852;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5853;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5854;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5855;
        public static final int Widget_MaterialComponents_CardView = 5856;
        public static final int Widget_MaterialComponents_CheckedTextView = 5857;
        public static final int Widget_MaterialComponents_ChipGroup = 5858;
        public static final int Widget_MaterialComponents_Chip_Action = 5859;
        public static final int Widget_MaterialComponents_Chip_Choice = 5860;
        public static final int Widget_MaterialComponents_Chip_Entry = 5861;
        public static final int Widget_MaterialComponents_Chip_Filter = 5862;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 5863;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 5864;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 5865;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 5866;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 5867;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5868;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5869;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5870;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5871;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5872;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5873;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5874;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 5875;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5876;
        /**
         * The MaterialCalendar constants take 5877 to 5898. The same character-code rule applies
         * here: Day (5878), DayTextView (5879) and Day_Invalid (5880) follow one another because
         * 'T' (84) sorts before '_' (95).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 5877;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5878;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5879;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5880;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5881;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5882;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5883;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 5884;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5885;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5886;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5887;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5888;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5889;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5890;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5891;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5892;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 5893;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 5894;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5895;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 5896;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5897;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5898;
        /**
         * The NavigationRailView constants take 5899 to 5903. Colored (5900) precedes
         * Colored_Compact (5901), which precedes Compact (5902), because "Colored" sorts before
         * "Compact" at the third letter.
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 5899;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 5900;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 5901;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 5902;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 5903;
        public static final int Widget_MaterialComponents_NavigationView = 5904;
        public static final int Widget_MaterialComponents_PopupMenu = 5905;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5906;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5907;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5908;
        public static final int Widget_MaterialComponents_ProgressIndicator = 5909;
        public static final int Widget_MaterialComponents_ShapeableImageView = 5910;
        public static final int Widget_MaterialComponents_Slider = 5911;
        public static final int Widget_MaterialComponents_Snackbar = 5912;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5913;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5914;
        public static final int Widget_MaterialComponents_TabLayout = 5915;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5916;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5917;
        /**
         * The TextInputEditText constants take 5918 to 5921 and the TextInputLayout constants take
         * 5922 to 5929. The Dense and ExposedDropdownMenu variants follow their base name, since
         * the shorter name always sorts first.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5918;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5919;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5920;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5921;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5922;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5923;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5924;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5925;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5926;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5927;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5928;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5929;
        public static final int Widget_MaterialComponents_TextView = 5930;
        /**
         * The TimePicker constants take 5931 to 5937. TimePicker_ImageButton_ShapeAppearance
         * (5937) closes the run, just before the Toolbar constants at 5938.
         */
        public static final int Widget_MaterialComponents_TimePicker = 5931;
        public static final int Widget_MaterialComponents_TimePicker_Button = 5932;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 5933;
        public static final int Widget_MaterialComponents_TimePicker_Display = 5934;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 5935;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 5936;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 5937;
        public static final int Widget_MaterialComponents_Toolbar = 5938;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5939;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5940;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5941;
        public static final int Widget_MaterialComponents_Tooltip = 5942;
        /**
         * Widget_Support_CoordinatorLayout, at 5943, holds the last upper-case value. The
         * lower-case constants that follow all hold higher numbers.
         */
        public static final int Widget_Support_CoordinatorLayout = 5943;
        /**
         * The lower-case style constants fill 5944 to 5957. They are sorted by character code, so
         * the camel-case actionActivity (5944) precedes app_home_day_choice_style (5945), because
         * 'c' sorts before 'p'.
         */
        public static final int actionActivity = 5944;
        public static final int app_home_day_choice_style = 5945;
        public static final int app_main_tab_style = 5946;
        public static final int checkbox = 5947;
        public static final int dialog_style = 5948;
        public static final int draft_item_pop_permission_operation = 5949;
        public static final int draft_item_text_style = 5950;
        public static final int footbar = 5951;
        public static final int mystyle = 5952;
        /**
         * permission_PermissionActivity, at 5953, sorts after mystyle (5952) on its first letter.
         * The upper-case letter inside the name does not affect its place.
         */
        public static final int permission_PermissionActivity = 5953;
        public static final int record_voice_dialog = 5954;
        public static final int shareDialogTheme = 5955;
        public static final int tab_bottom_item = 5956;
        /**
         * timepopwindow_anim_style, at 5957, is both the last line and the highest value in the
         * group, so the group ends in order, unlike the string group.
         */
        public static final int timepopwindow_anim_style = 5957;
    }
}
