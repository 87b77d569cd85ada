/*
 * Declares named integer constants inside the nested styleable class, each named by a group prefix
 * and an attribute suffix. There is no logic, state or call order; because every field is final,
 * other code can only read these values. The values run consecutively from 7602 to 7869 with no
 * gaps or repeats. Groups are ordered by prefix, and entries within a group are ordered by suffix,
 * so a field's value follows from its position in that order.
 */
package com.ds.material;

/**
 * The outer class holds no fields or methods of its own, only the nested class below. Being final,
 * it cannot be subclassed, so the constant set cannot be widened through inheritance.
 */
public final class R2 {
    /**
     * Every field here is a static final int initialised with a literal, which makes it a constant
     * variable in the Java sense. Any class that reads it gets the value copied in when that class
     * is compiled, so a changed value only takes effect after every reader is recompiled. Such
     * constants can also serve as switch case labels and annotation element values.
     */
    public static final class styleable {
        //dialog
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 7602;
        /**
         * The dialog entries span 7602 to 7617, which is 16 values split across several
         * style-definition prefixes. The suffix check_mark_margin_hor appears under both
         * MenuCheckDef (7604) and MenuMarkDef (7611), so the prefix, not the suffix, selects the
         * value.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 7603;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 7604;
        /**
         * Within a prefix, android_ names sort ahead of qmui_ names, and paddingBottom (7605)
         * comes before paddingTop (7606). The four qmui_ container entries then take 7607 to 7610.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 7605;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 7606;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 7607;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 7608;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 7609;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 7610;
        /**
         * MenuMarkDef has only two entries, 7611 and 7612. Its margin entry has the same suffix as
         * 7604 but is a separate value and cannot stand in for it.
         */
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 7611;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 7612;
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 7613;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 7614;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 7615;
        /**
         * The message and title custom definitions each have a single entry, at 7616 and 7617, and
         * they close the dialog run before the empty-view group starts at 7618.
         */
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 7616;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 7617;
        //EmptyView
        public static final int QMUIEmptyView_qmui_btn_text = 7618;
        /**
         * The empty-view group has four entries from 7618 to 7621, ordered btn, detail, show,
         * title by suffix. So 7618 is the button text and 7621 the title text.
         */
        public static final int QMUIEmptyView_qmui_detail_text = 7619;
        public static final int QMUIEmptyView_qmui_show_loading = 7620;
        public static final int QMUIEmptyView_qmui_title_text = 7621;
        //FloatLayout
        public static final int QMUIFloatLayout_android_gravity = 7622;
        /**
         * The float-layout group covers 7622 to 7626. The two android_ entries (gravity 7622,
         * maxLines 7623) come before the three qmui_ spacing and count entries.
         */
        public static final int QMUIFloatLayout_android_maxLines = 7623;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 7624;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 7625;
        public static final int QMUIFloatLayout_qmui_maxNumber = 7626;
        //FontFitTextView
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 7627;
        /**
         * The font-fit group has two entries, and max (7627) sorts before min (7628). The order of
         * the numbers therefore says nothing about which size is larger.
         */
        public static final int QMUIFontFitTextView_qmui_minTextSize = 7628;
        //QMUIFrameLayout
        public static final int QMUIFrameLayout_qmui_borderColor = 7629;
        /**
         * The frame-layout group runs from 7629 to 7658, which is 30 entries. The same 30 suffixes
         * repeat under the linear, priority-linear and relative layout prefixes, each time with
         * fresh numbers. The QMUILayout prefix adds four android_ size entries in front of them.
         */
        public static final int QMUIFrameLayout_qmui_borderWidth = 7630;
        public static final int QMUIFrameLayout_qmui_bottomDividerColor = 7631;
        public static final int QMUIFrameLayout_qmui_bottomDividerHeight = 7632;
        public static final int QMUIFrameLayout_qmui_bottomDividerInsetLeft = 7633;
        public static final int QMUIFrameLayout_qmui_bottomDividerInsetRight = 7634;
        public static final int QMUIFrameLayout_qmui_hideRadiusSide = 7635;
        public static final int QMUIFrameLayout_qmui_leftDividerColor = 7636;
        public static final int QMUIFrameLayout_qmui_leftDividerInsetBottom = 7637;
        public static final int QMUIFrameLayout_qmui_leftDividerInsetTop = 7638;
        public static final int QMUIFrameLayout_qmui_leftDividerWidth = 7639;
        public static final int QMUIFrameLayout_qmui_outerNormalColor = 7640;
        public static final int QMUIFrameLayout_qmui_outlineExcludePadding = 7641;
        public static final int QMUIFrameLayout_qmui_outlineInsetBottom = 7642;
        public static final int QMUIFrameLayout_qmui_outlineInsetLeft = 7643;
        public static final int QMUIFrameLayout_qmui_outlineInsetRight = 7644;
        public static final int QMUIFrameLayout_qmui_outlineInsetTop = 7645;
        /**
         * The radius entry sits at offset 17 from its group start (7646 − 7629 = 17). The same
         * offset holds in the linear (7710 − 7693), priority-linear (7744 − 7727) and relative
         * (7844 − 7827) groups, because their suffix lists match. Even so, the absolute values
         * differ, so a value from one group is never a substitute for another group's.
         */
        public static final int QMUIFrameLayout_qmui_radius = 7646;
        public static final int QMUIFrameLayout_qmui_rightDividerColor = 7647;
        public static final int QMUIFrameLayout_qmui_rightDividerInsetBottom = 7648;
        public static final int QMUIFrameLayout_qmui_rightDividerInsetTop = 7649;
        public static final int QMUIFrameLayout_qmui_rightDividerWidth = 7650;
        public static final int QMUIFrameLayout_qmui_shadowAlpha = 7651;
        public static final int QMUIFrameLayout_qmui_shadowElevation = 7652;
        public static final int QMUIFrameLayout_qmui_showBorderOnlyBeforeL = 7653;
        public static final int QMUIFrameLayout_qmui_topDividerColor = 7654;
        public static final int QMUIFrameLayout_qmui_topDividerHeight = 7655;
        public static final int QMUIFrameLayout_qmui_topDividerInsetLeft = 7656;
        public static final int QMUIFrameLayout_qmui_topDividerInsetRight = 7657;
        /**
         * This is the last frame-layout entry at 7658. The next group begins at 7659 with no gap,
         * so inserting an entry here would require renumbering everything after it.
         */
        public static final int QMUIFrameLayout_qmui_useThemeGeneralShadowElevation = 7658;
        //QMUILayout
        public static final int QMUILayout_android_maxHeight = 7659;
        /**
         * The QMUILayout group spans 7659 to 7692, which is 34 entries: four android_ min and max
         * sizes at 7659 to 7662, then the shared 30 qmui_ suffixes. Those four extra entries shift
         * the radius entry to offset 21 (7680 − 7659), rather than the 17 seen in the frame,
         * linear and relative groups.
         */
        public static final int QMUILayout_android_maxWidth = 7660;
        public static final int QMUILayout_android_minHeight = 7661;
        public static final int QMUILayout_android_minWidth = 7662;
        public static final int QMUILayout_qmui_borderColor = 7663;
        public static final int QMUILayout_qmui_borderWidth = 7664;
        public static final int QMUILayout_qmui_bottomDividerColor = 7665;
        public static final int QMUILayout_qmui_bottomDividerHeight = 7666;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 7667;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 7668;
        public static final int QMUILayout_qmui_hideRadiusSide = 7669;
        public static final int QMUILayout_qmui_leftDividerColor = 7670;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 7671;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 7672;
        public static final int QMUILayout_qmui_leftDividerWidth = 7673;
        public static final int QMUILayout_qmui_outerNormalColor = 7674;
        public static final int QMUILayout_qmui_outlineExcludePadding = 7675;
        public static final int QMUILayout_qmui_outlineInsetBottom = 7676;
        public static final int QMUILayout_qmui_outlineInsetLeft = 7677;
        public static final int QMUILayout_qmui_outlineInsetRight = 7678;
        public static final int QMUILayout_qmui_outlineInsetTop = 7679;
        public static final int QMUILayout_qmui_radius = 7680;
        public static final int QMUILayout_qmui_rightDividerColor = 7681;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 7682;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 7683;
        public static final int QMUILayout_qmui_rightDividerWidth = 7684;
        public static final int QMUILayout_qmui_shadowAlpha = 7685;
        public static final int QMUILayout_qmui_shadowElevation = 7686;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 7687;
        public static final int QMUILayout_qmui_topDividerColor = 7688;
        public static final int QMUILayout_qmui_topDividerHeight = 7689;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 7690;
        public static final int QMUILayout_qmui_topDividerInsetRight = 7691;
        /**
         * This closes the 34-entry QMUILayout run at 7692. The linear-layout group then starts at
         * 7693.
         */
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 7692;
        //QMUILinearLayout
        public static final int QMUILinearLayout_qmui_borderColor = 7693;
        /**
         * The linear-layout group covers 7693 to 7722 with the same 30 suffixes in the same order
         * as the frame-layout group. Its top-divider-inset-right entry is at offset 28 (7721 −
         * 7693), matching 7657 − 7629 in the frame group.
         */
        public static final int QMUILinearLayout_qmui_borderWidth = 7694;
        public static final int QMUILinearLayout_qmui_bottomDividerColor = 7695;
        public static final int QMUILinearLayout_qmui_bottomDividerHeight = 7696;
        public static final int QMUILinearLayout_qmui_bottomDividerInsetLeft = 7697;
        public static final int QMUILinearLayout_qmui_bottomDividerInsetRight = 7698;
        public static final int QMUILinearLayout_qmui_hideRadiusSide = 7699;
        public static final int QMUILinearLayout_qmui_leftDividerColor = 7700;
        public static final int QMUILinearLayout_qmui_leftDividerInsetBottom = 7701;
        public static final int QMUILinearLayout_qmui_leftDividerInsetTop = 7702;
        public static final int QMUILinearLayout_qmui_leftDividerWidth = 7703;
        public static final int QMUILinearLayout_qmui_outerNormalColor = 7704;
        public static final int QMUILinearLayout_qmui_outlineExcludePadding = 7705;
        public static final int QMUILinearLayout_qmui_outlineInsetBottom = 7706;
        public static final int QMUILinearLayout_qmui_outlineInsetLeft = 7707;
        public static final int QMUILinearLayout_qmui_outlineInsetRight = 7708;
        public static final int QMUILinearLayout_qmui_outlineInsetTop = 7709;
        public static final int QMUILinearLayout_qmui_radius = 7710;
        public static final int QMUILinearLayout_qmui_rightDividerColor = 7711;
        public static final int QMUILinearLayout_qmui_rightDividerInsetBottom = 7712;
        public static final int QMUILinearLayout_qmui_rightDividerInsetTop = 7713;
        public static final int QMUILinearLayout_qmui_rightDividerWidth = 7714;
        public static final int QMUILinearLayout_qmui_shadowAlpha = 7715;
        public static final int QMUILinearLayout_qmui_shadowElevation = 7716;
        public static final int QMUILinearLayout_qmui_showBorderOnlyBeforeL = 7717;
        public static final int QMUILinearLayout_qmui_topDividerColor = 7718;
        public static final int QMUILinearLayout_qmui_topDividerHeight = 7719;
        public static final int QMUILinearLayout_qmui_topDividerInsetLeft = 7720;
        public static final int QMUILinearLayout_qmui_topDividerInsetRight = 7721;
        public static final int QMUILinearLayout_qmui_useThemeGeneralShadowElevation = 7722;
        //LinkTextView
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 7723;
        /**
         * The link-text-view group holds only two entries, background colour at 7723 and text
         * colour at 7724, placed alphabetically between the linear and loading groups.
         */
        public static final int QMUILinkTextView_qmui_linkTextColor = 7724;
        //LoadingView
        public static final int QMUILoadingView_android_color = 7725;
        /**
         * The loading-view group has an android_ colour entry at 7725 ahead of the qmui_ size
         * entry at 7726, following the same android_-first ordering used elsewhere.
         */
        public static final int QMUILoadingView_qmui_loading_view_size = 7726;
        //QMUIPriorityLinearLayout
        public static final int QMUIPriorityLinearLayout_qmui_borderColor = 7727;
        /**
         * The priority-linear-layout group repeats the 30 shared suffixes from 7727 to 7756. It
         * then adds two more entries under a longer prefix.
         */
        public static final int QMUIPriorityLinearLayout_qmui_borderWidth = 7728;
        public static final int QMUIPriorityLinearLayout_qmui_bottomDividerColor = 7729;
        public static final int QMUIPriorityLinearLayout_qmui_bottomDividerHeight = 7730;
        public static final int QMUIPriorityLinearLayout_qmui_bottomDividerInsetLeft = 7731;
        public static final int QMUIPriorityLinearLayout_qmui_bottomDividerInsetRight = 7732;
        public static final int QMUIPriorityLinearLayout_qmui_hideRadiusSide = 7733;
        public static final int QMUIPriorityLinearLayout_qmui_leftDividerColor = 7734;
        public static final int QMUIPriorityLinearLayout_qmui_leftDividerInsetBottom = 7735;
        public static final int QMUIPriorityLinearLayout_qmui_leftDividerInsetTop = 7736;
        public static final int QMUIPriorityLinearLayout_qmui_leftDividerWidth = 7737;
        public static final int QMUIPriorityLinearLayout_qmui_outerNormalColor = 7738;
        public static final int QMUIPriorityLinearLayout_qmui_outlineExcludePadding = 7739;
        public static final int QMUIPriorityLinearLayout_qmui_outlineInsetBottom = 7740;
        public static final int QMUIPriorityLinearLayout_qmui_outlineInsetLeft = 7741;
        public static final int QMUIPriorityLinearLayout_qmui_outlineInsetRight = 7742;
        public static final int QMUIPriorityLinearLayout_qmui_outlineInsetTop = 7743;
        public static final int QMUIPriorityLinearLayout_qmui_radius = 7744;
        public static final int QMUIPriorityLinearLayout_qmui_rightDividerColor = 7745;
        public static final int QMUIPriorityLinearLayout_qmui_rightDividerInsetBottom = 7746;
        public static final int QMUIPriorityLinearLayout_qmui_rightDividerInsetTop = 7747;
        public static final int QMUIPriorityLinearLayout_qmui_rightDividerWidth = 7748;
        public static final int QMUIPriorityLinearLayout_qmui_shadowAlpha = 7749;
        public static final int QMUIPriorityLinearLayout_qmui_shadowElevation = 7750;
        public static final int QMUIPriorityLinearLayout_qmui_showBorderOnlyBeforeL = 7751;
        public static final int QMUIPriorityLinearLayout_qmui_topDividerColor = 7752;
        public static final int QMUIPriorityLinearLayout_qmui_topDividerHeight = 7753;
        public static final int QMUIPriorityLinearLayout_qmui_topDividerInsetLeft = 7754;
        public static final int QMUIPriorityLinearLayout_qmui_topDividerInsetRight = 7755;
        public static final int QMUIPriorityLinearLayout_qmui_useThemeGeneralShadowElevation = 7756;
        /**
         * Entries whose prefix carries an extra _Layout segment form their own small group, placed
         * right after the base prefix's 30 entries. That gives 7757 and 7758, ordered
         * miniContentProtectionSize before priority.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 7757;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 7758;
        //QMUIProgressBar
        public static final int QMUIProgressBar_android_textColor = 7759;
        /**
         * The progress-bar group spans 7759 to 7767, which is 9 entries. The android_ text colour
         * and size entries come first, then seven qmui_ entries ending with value at 7767.
         */
        public static final int QMUIProgressBar_android_textSize = 7760;
        public static final int QMUIProgressBar_qmui_background_color = 7761;
        public static final int QMUIProgressBar_qmui_max_value = 7762;
        public static final int QMUIProgressBar_qmui_progress_color = 7763;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 7764;
        public static final int QMUIProgressBar_qmui_stroke_width = 7765;
        public static final int QMUIProgressBar_qmui_type = 7766;
        public static final int QMUIProgressBar_qmui_value = 7767;
        //QMUIPullLayout
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 7768;
        /**
         * The pull-layout base prefix has a single entry at 7768. The _Layout prefix that follows
         * holds 11 entries from 7769 to 7779, ordered by suffix from action_view_init_offset to
         * trigger_until_scroll_to_trigger_offset.
         */
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 7769;
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 7770;
        public static final int QMUIPullLayout_Layout_qmui_is_target = 7771;
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 7772;
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 7773;
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 7774;
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 7775;
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 7776;
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 7777;
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 7778;
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 7779;
        // QMUIPullLoadMoreView
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 7780;
        /**
         * The pull-load-more group covers 7780 to 7790, which is 11 entries. The four skin_support
         * suffixes sort after the plain pull_load_more ones, so they occupy the last four values,
         * 7787 to 7790.
         */
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 7781;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 7782;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 7783;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 7784;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 7785;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 7786;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 7787;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 7788;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 7789;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 7790;
        //QMUIPullRefreshLayout
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 7791;
        /**
         * The pull-refresh-layout group has seven entries from 7791 to 7797. The two
         * auto_calculate flags come first and the target offsets last, purely because of the
         * alphabetical order of the suffixes.
         */
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 7792;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 7793;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 7794;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 7795;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 7796;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 7797;
        //QMUIQQFaceView
        public static final int QMUIQQFaceView_android_ellipsize = 7798;
        /**
         * The face-view group spans 7798 to 7809, which is 12 entries. Eight android_ text
         * attributes take 7798 to 7805, and four qmui_ entries for the more-action text and
         * drawable padding follow at 7806 to 7809.
         */
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 7799;
        public static final int QMUIQQFaceView_android_maxLines = 7800;
        public static final int QMUIQQFaceView_android_maxWidth = 7801;
        public static final int QMUIQQFaceView_android_singleLine = 7802;
        public static final int QMUIQQFaceView_android_text = 7803;
        public static final int QMUIQQFaceView_android_textColor = 7804;
        public static final int QMUIQQFaceView_android_textSize = 7805;
        public static final int QMUIQQFaceView_qmui_more_action_bg_color = 7806;
        public static final int QMUIQQFaceView_qmui_more_action_color = 7807;
        public static final int QMUIQQFaceView_qmui_more_action_text = 7808;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 7809;
        //QMUIRadiusImageView
        public static final int QMUIRadiusImageView_qmui_border_color = 7810;
        /**
         * The first radius-image-view group has 9 entries from 7810 to 7818. It includes is_oval
         * at 7814, which the second image-view group lacks.
         */
        public static final int QMUIRadiusImageView_qmui_border_width = 7811;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 7812;
        public static final int QMUIRadiusImageView_qmui_is_circle = 7813;
        public static final int QMUIRadiusImageView_qmui_is_oval = 7814;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 7815;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 7816;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 7817;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 7818;
        //QMUIRadiusImageView2
        public static final int QMUIRadiusImageView2_qmui_border_color = 7819;
        /**
         * The second image-view group has 8 entries from 7819 to 7826. Because it has no is_oval
         * entry, the offsets diverge from the first group at that point. For example,
         * is_touch_select_mode_enabled is offset 5 there (7815 − 7810) but offset 4 here (7823 −
         * 7819), so offsets cannot be carried across groups.
         */
        public static final int QMUIRadiusImageView2_qmui_border_width = 7820;
        public static final int QMUIRadiusImageView2_qmui_corner_radius = 7821;
        public static final int QMUIRadiusImageView2_qmui_is_circle = 7822;
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 7823;
        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 7824;
        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 7825;
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 7826;
        //QMUIRelativeLayout
        public static final int QMUIRelativeLayout_qmui_borderColor = 7827;
        /**
         * The relative-layout group repeats the 30 shared suffixes from 7827 to 7856. Its border
         * colour is at offset 0 and its theme-shadow flag at offset 29, as in the frame group.
         */
        public static final int QMUIRelativeLayout_qmui_borderWidth = 7828;
        public static final int QMUIRelativeLayout_qmui_bottomDividerColor = 7829;
        public static final int QMUIRelativeLayout_qmui_bottomDividerHeight = 7830;
        public static final int QMUIRelativeLayout_qmui_bottomDividerInsetLeft = 7831;
        public static final int QMUIRelativeLayout_qmui_bottomDividerInsetRight = 7832;
        public static final int QMUIRelativeLayout_qmui_hideRadiusSide = 7833;
        public static final int QMUIRelativeLayout_qmui_leftDividerColor = 7834;
        public static final int QMUIRelativeLayout_qmui_leftDividerInsetBottom = 7835;
        public static final int QMUIRelativeLayout_qmui_leftDividerInsetTop = 7836;
        public static final int QMUIRelativeLayout_qmui_leftDividerWidth = 7837;
        public static final int QMUIRelativeLayout_qmui_outerNormalColor = 7838;
        public static final int QMUIRelativeLayout_qmui_outlineExcludePadding = 7839;
        public static final int QMUIRelativeLayout_qmui_outlineInsetBottom = 7840;
        public static final int QMUIRelativeLayout_qmui_outlineInsetLeft = 7841;
        public static final int QMUIRelativeLayout_qmui_outlineInsetRight = 7842;
        public static final int QMUIRelativeLayout_qmui_outlineInsetTop = 7843;
        public static final int QMUIRelativeLayout_qmui_radius = 7844;
        public static final int QMUIRelativeLayout_qmui_rightDividerColor = 7845;
        public static final int QMUIRelativeLayout_qmui_rightDividerInsetBottom = 7846;
        public static final int QMUIRelativeLayout_qmui_rightDividerInsetTop = 7847;
        public static final int QMUIRelativeLayout_qmui_rightDividerWidth = 7848;
        public static final int QMUIRelativeLayout_qmui_shadowAlpha = 7849;
        public static final int QMUIRelativeLayout_qmui_shadowElevation = 7850;
        public static final int QMUIRelativeLayout_qmui_showBorderOnlyBeforeL = 7851;
        public static final int QMUIRelativeLayout_qmui_topDividerColor = 7852;
        public static final int QMUIRelativeLayout_qmui_topDividerHeight = 7853;
        public static final int QMUIRelativeLayout_qmui_topDividerInsetLeft = 7854;
        public static final int QMUIRelativeLayout_qmui_topDividerInsetRight = 7855;
        public static final int QMUIRelativeLayout_qmui_useThemeGeneralShadowElevation = 7856;
        //QMUIRoundButton
        public static final int QMUIRoundButton_qmui_backgroundColor = 7857;
        /**
         * The round-button group spans 7857 to 7865, which is 9 entries. It has one radius entry
         * at 7861 plus four corner-specific radius entries at 7862 to 7865, ordered bottom-left,
         * bottom-right, top-left, top-right by suffix.
         */
        public static final int QMUIRoundButton_qmui_borderColor = 7858;
        public static final int QMUIRoundButton_qmui_borderWidth = 7859;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 7860;
        public static final int QMUIRoundButton_qmui_radius = 7861;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 7862;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 7863;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 7864;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 7865;
        //QMUIRoundFrameLayout
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 7866;
        /**
         * The round-frame-layout group has only four entries, 7866 to 7869. It keeps the
         * background, border and adjust-bounds suffixes of the round button but has no radius
         * entries.
         */
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 7867;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 7868;
        /**
         * At 7869, this is the highest value in the class. If two of these constants are used as
         * case labels in the same switch, their values must differ, because duplicate case labels
         * do not compile. Any new entry therefore needs a value not already taken.
         */
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 7869;

    }
}
