/*
 * Holds nothing but int constants, all inside the nested class styleable, so there are no methods,
 * no mutable state and no call order to respect. Each name is a group prefix, an underscore and an
 * attribute name, and each value is distinct. The values form one unbroken run from 0x1cd1 to
 * 0x1e13, which is 7377 to 7699: 323 values for the 323 fields. The written order does not always
 * follow that numeric order, and a few values are written in decimal, so a value's neighbours are
 * found by its number, not by its position.
 */
package com.norrenia.docx.app;

/**
 *   Constant table for the styleable attribute indexes of several view components.
 */
@SuppressWarnings("ALL")
public final class R2 {
  /**
   * Every field below is public static final with a literal initializer, which makes it a
   * compile-time constant. Java copies such values into any class that reads them, so editing a
   * value here changes callers only after they are recompiled. Being constants, they are also
   * legal as case labels in a switch statement.
   */
  public static final class styleable {
    /**
     * The MaterialCardView group takes 0x1cd1 through 0x1cdb, eleven consecutive values, one per
     * field in the order written. The first field of the table holds its lowest value.
     */
    public static final int MaterialCardView_cardForegroundColor = 0x00001cd1;

    public static final int MaterialCardView_checkedIcon = 0x00001cd2;

    public static final int MaterialCardView_checkedIconMargin = 0x00001cd3;

    public static final int MaterialCardView_checkedIconSize = 0x00001cd4;

    public static final int MaterialCardView_checkedIconTint = 0x00001cd5;

    public static final int MaterialCardView_rippleColor = 0x00001cd6;

    public static final int MaterialCardView_shapeAppearance = 0x00001cd7;

    public static final int MaterialCardView_shapeAppearanceOverlay = 0x00001cd8;

    public static final int MaterialCardView_state_dragged = 0x00001cd9;

    public static final int MaterialCardView_strokeColor = 0x00001cda;

    public static final int MaterialCardView_strokeWidth = 0x00001cdb;

    /**
     * The same attribute suffix can appear under several prefixes with different values.
     * buttonTint is 0x1cdc here and 0x1cfe under MaterialRadioButton, so a value must always be
     * taken from the field whose prefix matches, never from a look-alike name.
     */
    public static final int MaterialCheckBox_buttonTint = 0x00001cdc;

    public static final int MaterialCheckBox_useMaterialThemeColors = 0x00001cdd;

    /**
     * The MaterialComponentsTheme group is the longest run in the table. It covers 0x1cde through
     * 0x1cfd, which is 32 values: 0xfd minus 0xde is 31, plus one for the inclusive start. Its
     * entries keep the written order.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x00001cde;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 0x00001cdf;

    public static final int MaterialComponentsTheme_chipGroupStyle = 0x00001ce0;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x00001ce1;

    public static final int MaterialComponentsTheme_chipStyle = 0x00001ce2;

    public static final int MaterialComponentsTheme_colorAccent = 0x00001ce3;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x00001ce4;

    public static final int MaterialComponentsTheme_colorPrimary = 0x00001ce5;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 0x00001ce6;

    public static final int MaterialComponentsTheme_colorSecondary = 0x00001ce7;

    public static final int MaterialComponentsTheme_editTextStyle = 0x00001ce8;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x00001ce9;

    public static final int MaterialComponentsTheme_materialButtonStyle = 0x00001cea;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 0x00001ceb;

    public static final int MaterialComponentsTheme_navigationViewStyle = 0x00001cec;

    public static final int MaterialComponentsTheme_scrimBackground = 0x00001ced;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x00001cee;

    public static final int MaterialComponentsTheme_tabStyle = 0x00001cef;

    /**
     * The textAppearance entries run 0x1cf0 through 0x1cfc in the order written, so inserting or
     * removing one would shift every later value by one. That is why values here are never
     * renumbered by hand.
     */
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x00001cf0;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x00001cf1;

    public static final int MaterialComponentsTheme_textAppearanceButton = 0x00001cf2;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 0x00001cf3;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x00001cf4;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x00001cf5;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x00001cf6;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x00001cf7;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x00001cf8;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x00001cf9;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 0x00001cfa;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x00001cfb;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x00001cfc;

    public static final int MaterialComponentsTheme_textInputStyle = 0x00001cfd;

    /**
     * The numbering continues across the hexadecimal boundary from 0x1cff to 0x1d00 with no
     * skipped value. The boundary at 0x1d00 marks no break between groups.
     */
    public static final int MaterialRadioButton_buttonTint = 0x00001cfe;

    public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001cff;

    public static final int MaterialShape_shapeAppearance = 0x00001d00;

    public static final int MaterialShape_shapeAppearanceOverlay = 0x00001d01;

    /**
     * This group and the next both hold lineHeight entries with and without the android_ prefix.
     * They are separate fields with separate values, 0x1d03 against 0x1d04 here, so the two
     * spellings must not be swapped.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x00001d02;

    public static final int MaterialTextAppearance_android_lineHeight = 0x00001d03;

    public static final int MaterialTextAppearance_lineHeight = 0x00001d04;

    public static final int MaterialTextView_android_lineHeight = 0x00001d05;

    public static final int MaterialTextView_android_textAppearance = 0x00001d06;

    public static final int MaterialTextView_lineHeight = 0x00001d07;

    public static final int MaterialTimePicker_clockIcon = 0x00001d08;

    public static final int MaterialTimePicker_keyboardIcon = 0x00001d09;

    public static final int MaterialToolbar_navigationIconTint = 0x00001d0a;

    public static final int MaterialToolbar_subtitleCentered = 0x00001d0b;

    public static final int MaterialToolbar_titleCentered = 0x00001d0c;

    /**
     * MenuGroup holds six consecutive values, 0x1d0d through 0x1d12. Every one of its attribute
     * names carries the android_ prefix.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x00001d0d;

    public static final int MenuGroup_android_enabled = 0x00001d0e;

    public static final int MenuGroup_android_id = 0x00001d0f;

    public static final int MenuGroup_android_menuCategory = 0x00001d10;

    public static final int MenuGroup_android_orderInCategory = 0x00001d11;

    public static final int MenuGroup_android_visible = 0x00001d12;

    /**
     * MenuItem spans 0x1d13 through 0x1d29, 23 values. The android_ prefixed and unprefixed names
     * are mixed inside the one run, and they are not split into separate blocks.
     */
    public static final int MenuItem_actionLayout = 0x00001d13;

    public static final int MenuItem_actionProviderClass = 0x00001d14;

    public static final int MenuItem_actionViewClass = 0x00001d15;

    public static final int MenuItem_alphabeticModifiers = 0x00001d16;

    public static final int MenuItem_android_alphabeticShortcut = 0x00001d17;

    public static final int MenuItem_android_checkable = 0x00001d18;

    public static final int MenuItem_android_checked = 0x00001d19;

    public static final int MenuItem_android_enabled = 0x00001d1a;

    public static final int MenuItem_android_icon = 0x00001d1b;

    public static final int MenuItem_android_id = 0x00001d1c;

    public static final int MenuItem_android_menuCategory = 0x00001d1d;

    public static final int MenuItem_android_numericShortcut = 0x00001d1e;

    public static final int MenuItem_android_onClick = 0x00001d1f;

    public static final int MenuItem_android_orderInCategory = 0x00001d20;

    public static final int MenuItem_android_title = 0x00001d21;

    public static final int MenuItem_android_titleCondensed = 0x00001d22;

    public static final int MenuItem_android_visible = 0x00001d23;

    /**
     * The unprefixed MenuItem names continue the same numbering after the android_ ones, still in
     * steps of one. The run ends at 0x1d29 on the line for tooltipText.
     */
    public static final int MenuItem_contentDescription = 0x00001d24;

    public static final int MenuItem_iconTint = 0x00001d25;

    public static final int MenuItem_iconTintMode = 0x00001d26;

    public static final int MenuItem_numericModifiers = 0x00001d27;

    public static final int MenuItem_showAsAction = 0x00001d28;

    public static final int MenuItem_tooltipText = 0x00001d29;

    /**
     * MenuView covers 0x1d2a through 0x1d32, nine values, and it starts on the value right after
     * the last MenuItem entry. There is no gap between the two groups.
     */
    public static final int MenuView_android_headerBackground = 0x00001d2a;

    public static final int MenuView_android_horizontalDivider = 0x00001d2b;

    public static final int MenuView_android_itemBackground = 0x00001d2c;

    public static final int MenuView_android_itemIconDisabledAlpha = 0x00001d2d;

    public static final int MenuView_android_itemTextAppearance = 0x00001d2e;

    public static final int MenuView_android_verticalDivider = 0x00001d2f;

    public static final int MenuView_android_windowAnimationStyle = 0x00001d30;

    public static final int MenuView_preserveIconSpacing = 0x00001d31;

    public static final int MenuView_subMenuArrow = 0x00001d32;

    /**
     * MockView ends at 0x1d38, but the next field written jumps to 0x1d44. The missing 0x1d39
     * through 0x1d43 are the Motion_ fields, which appear further down.
     */
    public static final int MockView_mock_diagonalsColor = 0x00001d33;

    public static final int MockView_mock_label = 0x00001d34;

    public static final int MockView_mock_labelBackgroundColor = 0x00001d35;

    public static final int MockView_mock_labelColor = 0x00001d36;

    public static final int MockView_mock_showDiagonals = 0x00001d37;

    public static final int MockView_mock_showLabel = 0x00001d38;

    /**
     * From here the written order and the numeric order part ways. MotionEffect starts at 0x1d44
     * even though it is listed before Motion_, whose values are lower.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x00001d44;

    public static final int MotionEffect_motionEffect_end = 0x00001d45;

    public static final int MotionEffect_motionEffect_move = 0x00001d46;

    public static final int MotionEffect_motionEffect_start = 0x00001d47;

    public static final int MotionEffect_motionEffect_strict = 0x00001d48;

    public static final int MotionEffect_motionEffect_translationX = 0x00001d49;

    public static final int MotionEffect_motionEffect_translationY = 0x00001d4a;

    public static final int MotionEffect_motionEffect_viewTransition = 0x00001d4b;

    /**
     * MotionHelper takes just two values, 0x1d4c and 0x1d4d. They sit between MotionEffect and
     * MotionLabel in both written and numeric order.
     */
    public static final int MotionHelper_onHide = 0x00001d4c;

    public static final int MotionHelper_onShow = 0x00001d4d;

    /**
     * MotionLabel spans 0x1d4e through 0x1d66, 25 values. Within the group the android_ names come
     * first and the unprefixed names follow.
     */
    public static final int MotionLabel_android_autoSizeTextType = 0x00001d4e;

    public static final int MotionLabel_android_fontFamily = 0x00001d4f;

    public static final int MotionLabel_android_gravity = 0x00001d50;

    public static final int MotionLabel_android_shadowRadius = 0x00001d51;

    public static final int MotionLabel_android_text = 0x00001d52;

    public static final int MotionLabel_android_textColor = 0x00001d53;

    public static final int MotionLabel_android_textSize = 0x00001d54;

    public static final int MotionLabel_android_textStyle = 0x00001d55;

    public static final int MotionLabel_android_typeface = 0x00001d56;

    /**
     * The unprefixed MotionLabel names pick up at 0x1d57, directly after android_typeface at
     * 0x1d56. The run continues in steps of one to textureWidth at 0x1d66.
     */
    public static final int MotionLabel_borderRound = 0x00001d57;

    public static final int MotionLabel_borderRoundPercent = 0x00001d58;

    public static final int MotionLabel_scaleFromTextSize = 0x00001d59;

    public static final int MotionLabel_textBackground = 0x00001d5a;

    public static final int MotionLabel_textBackgroundPanX = 0x00001d5b;

    public static final int MotionLabel_textBackgroundPanY = 0x00001d5c;

    public static final int MotionLabel_textBackgroundRotate = 0x00001d5d;

    public static final int MotionLabel_textBackgroundZoom = 0x00001d5e;

    public static final int MotionLabel_textOutlineColor = 0x00001d5f;

    public static final int MotionLabel_textOutlineThickness = 0x00001d60;

    public static final int MotionLabel_textPanX = 0x00001d61;

    public static final int MotionLabel_textPanY = 0x00001d62;

    public static final int MotionLabel_textureBlurFactor = 0x00001d63;

    public static final int MotionLabel_textureEffect = 0x00001d64;

    public static final int MotionLabel_textureHeight = 0x00001d65;

    public static final int MotionLabel_textureWidth = 0x00001d66;

    /**
     * MotionLayout runs 0x1d67 through 0x1d6c, six values. It starts on the value right after the
     * last MotionLabel entry.
     */
    public static final int MotionLayout_applyMotionScene = 0x00001d67;

    public static final int MotionLayout_currentState = 0x00001d68;

    public static final int MotionLayout_layoutDescription = 0x00001d69;

    public static final int MotionLayout_motionDebug = 0x00001d6a;

    public static final int MotionLayout_motionProgress = 0x00001d6b;

    public static final int MotionLayout_showPaths = 0x00001d6c;

    /**
     * MotionScene holds 0x1d6d and 0x1d6e. MotionTelltales then continues directly at 0x1d6f.
     */
    public static final int MotionScene_defaultDuration = 0x00001d6d;

    public static final int MotionScene_layoutDuringTransition = 0x00001d6e;

    /**
     * MotionTelltales ends at 0x1d71. The next group written, Motion_, goes back to lower numbers,
     * while the value after 0x1d71 belongs to NavigationBarView.
     */
    public static final int MotionTelltales_telltales_tailColor = 0x00001d6f;

    public static final int MotionTelltales_telltales_tailScale = 0x00001d70;

    public static final int MotionTelltales_telltales_velocityMode = 0x00001d71;

    /**
     * Motion_ fills the gap left after MockView, 0x1d39 through 0x1d43, which is eleven values.
     * 0x43 minus 0x39 is 10, plus one for the inclusive start.
     */
    public static final int Motion_animateCircleAngleTo = 0x00001d39;

    public static final int Motion_animateRelativeTo = 0x00001d3a;

    /**
     * Two fields differ only by an underscore, animateRelativeTo at 0x1d3a and animate_relativeTo
     * at 0x1d3b. They are distinct constants with distinct values.
     */
    public static final int Motion_animate_relativeTo = 0x00001d3b;

    public static final int Motion_drawPath = 0x00001d3c;

    public static final int Motion_motionPathRotate = 0x00001d3d;

    public static final int Motion_motionStagger = 0x00001d3e;

    public static final int Motion_pathMotionArc = 0x00001d3f;

    public static final int Motion_quantizeMotionInterpolator = 0x00001d40;

    public static final int Motion_quantizeMotionPhase = 0x00001d41;

    public static final int Motion_quantizeMotionSteps = 0x00001d42;

    public static final int Motion_transitionEasing = 0x00001d43;

    /**
     * NavigationBarView picks up at 0x1d72, the value right after the last MotionTelltales entry,
     * and runs to 0x1d7c. This restores the numeric continuity broken by the Motion_ block above.
     */
    public static final int NavigationBarView_backgroundTint = 0x00001d72;

    public static final int NavigationBarView_elevation = 0x00001d73;

    public static final int NavigationBarView_itemBackground = 0x00001d74;

    public static final int NavigationBarView_itemIconSize = 0x00001d75;

    public static final int NavigationBarView_itemIconTint = 0x00001d76;

    public static final int NavigationBarView_itemRippleColor = 0x00001d77;

    public static final int NavigationBarView_itemTextAppearanceActive = 0x00001d78;

    public static final int NavigationBarView_itemTextAppearanceInactive = 0x00001d79;

    public static final int NavigationBarView_itemTextColor = 0x00001d7a;

    public static final int NavigationBarView_labelVisibilityMode = 0x00001d7b;

    public static final int NavigationBarView_menu = 0x00001d7c;

    /**
     * NavigationRailView holds only two values, 0x1d7d and 0x1d7e. Its headerLayout is a different
     * constant from NavigationView_headerLayout at 0x1d83.
     */
    public static final int NavigationRailView_headerLayout = 0x00001d7d;

    public static final int NavigationRailView_menuGravity = 0x00001d7e;

    /**
     * NavigationView spans 0x1d7f through 0x1d95, 23 values. Its android_ names come first, and
     * several attribute names repeat from NavigationBarView under new values.
     */
    public static final int NavigationView_android_background = 0x00001d7f;

    public static final int NavigationView_android_fitsSystemWindows = 0x00001d80;

    public static final int NavigationView_android_maxWidth = 0x00001d81;

    public static final int NavigationView_elevation = 0x00001d82;

    public static final int NavigationView_headerLayout = 0x00001d83;

    public static final int NavigationView_itemBackground = 0x00001d84;

    public static final int NavigationView_itemHorizontalPadding = 0x00001d85;

    public static final int NavigationView_itemIconPadding = 0x00001d86;

    public static final int NavigationView_itemIconSize = 0x00001d87;

    public static final int NavigationView_itemIconTint = 0x00001d88;

    public static final int NavigationView_itemMaxLines = 0x00001d89;

    public static final int NavigationView_itemShapeAppearance = 0x00001d8a;

    public static final int NavigationView_itemShapeAppearanceOverlay = 0x00001d8b;

    public static final int NavigationView_itemShapeFillColor = 0x00001d8c;

    /**
     * The four itemShapeInset fields, 0x1d8d through 0x1d90, are written Bottom, End, Start, Top.
     * That is alphabetical order, so their values follow the names and not any side-by-side
     * layout.
     */
    public static final int NavigationView_itemShapeInsetBottom = 0x00001d8d;

    public static final int NavigationView_itemShapeInsetEnd = 0x00001d8e;

    public static final int NavigationView_itemShapeInsetStart = 0x00001d8f;

    public static final int NavigationView_itemShapeInsetTop = 0x00001d90;

    public static final int NavigationView_itemTextAppearance = 0x00001d91;

    public static final int NavigationView_itemTextColor = 0x00001d92;

    public static final int NavigationView_menu = 0x00001d93;

    public static final int NavigationView_shapeAppearance = 0x00001d94;

    public static final int NavigationView_shapeAppearanceOverlay = 0x00001d95;

    /**
     * OnClick holds 0x1d96 and 0x1d97. OnSwipe then continues directly at 0x1d98.
     */
    public static final int OnClick_clickAction = 0x00001d96;

    public static final int OnClick_targetId = 0x00001d97;

    /**
     * OnSwipe spans 0x1d98 through 0x1daa, 19 values. 0xaa minus 0x98 is 18, plus one for the
     * inclusive start.
     */
    public static final int OnSwipe_autoCompleteMode = 0x00001d98;

    public static final int OnSwipe_dragDirection = 0x00001d99;

    public static final int OnSwipe_dragScale = 0x00001d9a;

    public static final int OnSwipe_dragThreshold = 0x00001d9b;

    public static final int OnSwipe_limitBoundsTo = 0x00001d9c;

    public static final int OnSwipe_maxAcceleration = 0x00001d9d;

    public static final int OnSwipe_maxVelocity = 0x00001d9e;

    public static final int OnSwipe_moveWhenScrollAtTop = 0x00001d9f;

    public static final int OnSwipe_nestedScrollFlags = 0x00001da0;

    public static final int OnSwipe_onTouchUp = 0x00001da1;

    public static final int OnSwipe_rotationCenterId = 0x00001da2;

    public static final int OnSwipe_springBoundary = 0x00001da3;

    public static final int OnSwipe_springDamping = 0x00001da4;

    public static final int OnSwipe_springMass = 0x00001da5;

    public static final int OnSwipe_springStiffness = 0x00001da6;

    public static final int OnSwipe_springStopThreshold = 0x00001da7;

    public static final int OnSwipe_touchAnchorId = 0x00001da8;

    public static final int OnSwipe_touchAnchorSide = 0x00001da9;

    public static final int OnSwipe_touchRegionId = 0x00001daa;

    /**
     * PopupWindow runs 0x1dab through 0x1dad. PopupWindowBackgroundState, a separate group, takes
     * the single next value 0x1dae.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 0x00001dab;

    public static final int PopupWindow_android_popupBackground = 0x00001dac;

    public static final int PopupWindow_overlapAnchor = 0x00001dad;

    public static final int PopupWindowBackgroundState_state_above_anchor = 0x00001dae;

    /**
     * PropertySet covers 0x1daf through 0x1db3. Its motionProgress at 0x1db2 is a different
     * constant from MotionLayout_motionProgress at 0x1d6b.
     */
    public static final int PropertySet_android_alpha = 0x00001daf;

    public static final int PropertySet_android_visibility = 0x00001db0;

    public static final int PropertySet_layout_constraintTag = 0x00001db1;

    public static final int PropertySet_motionProgress = 0x00001db2;

    public static final int PropertySet_visibilityMode = 0x00001db3;

    /**
     * PtrClassicHeader has a single entry at 0x1db4. PtrFrameLayout follows from 0x1db5 through
     * 0x1dbc, eight values.
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0x00001db4;

    public static final int PtrFrameLayout_ptr_content = 0x00001db5;

    public static final int PtrFrameLayout_ptr_duration_to_close = 0x00001db6;

    public static final int PtrFrameLayout_ptr_duration_to_close_header = 0x00001db7;

    public static final int PtrFrameLayout_ptr_header = 0x00001db8;

    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 0x00001db9;

    public static final int PtrFrameLayout_ptr_pull_to_fresh = 0x00001dba;

    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 0x00001dbb;

    public static final int PtrFrameLayout_ptr_resistance = 0x00001dbc;

    /**
     * Seven QMUIAlpha groups each take two values, pressed-disabled pairs in alphabetical order,
     * 0x1dbd through 0x1dca in all. The two suffixes repeat across groups, so each value is bound
     * to its own prefix.
     */
    public static final int QMUIAlphaButton_qmui_alpha_disabled = 0x00001dbd;

    public static final int QMUIAlphaButton_qmui_alpha_pressed = 0x00001dbe;

    public static final int QMUIAlphaConstraintLayout_qmui_alpha_disabled = 0x00001dbf;

    public static final int QMUIAlphaConstraintLayout_qmui_alpha_pressed = 0x00001dc0;

    public static final int QMUIAlphaFrameLayout_qmui_alpha_disabled = 0x00001dc1;

    public static final int QMUIAlphaFrameLayout_qmui_alpha_pressed = 0x00001dc2;

    public static final int QMUIAlphaImageButton_qmui_alpha_disabled = 0x00001dc3;

    public static final int QMUIAlphaImageButton_qmui_alpha_pressed = 0x00001dc4;

    public static final int QMUIAlphaLinearLayout_qmui_alpha_disabled = 0x00001dc5;

    public static final int QMUIAlphaLinearLayout_qmui_alpha_pressed = 0x00001dc6;

    public static final int QMUIAlphaRelativeLayout_qmui_alpha_disabled = 0x00001dc7;

    public static final int QMUIAlphaRelativeLayout_qmui_alpha_pressed = 0x00001dc8;

    public static final int QMUIAlphaTextView_qmui_alpha_disabled = 0x00001dc9;

    public static final int QMUIAlphaTextView_qmui_alpha_pressed = 0x00001dca;

    /**
     * QMUIButton spans 0x1dcb through 0x1de8, 30 values in alphabetical order of suffix. 0xe8
     * minus 0xcb is 29, plus one for the inclusive start.
     */
    public static final int QMUIButton_qmui_borderColor = 0x00001dcb;

    public static final int QMUIButton_qmui_borderWidth = 0x00001dcc;

    public static final int QMUIButton_qmui_bottomDividerColor = 0x00001dcd;

    public static final int QMUIButton_qmui_bottomDividerHeight = 0x00001dce;

    public static final int QMUIButton_qmui_bottomDividerInsetLeft = 0x00001dcf;

    public static final int QMUIButton_qmui_bottomDividerInsetRight = 0x00001dd0;

    public static final int QMUIButton_qmui_hideRadiusSide = 0x00001dd1;

    public static final int QMUIButton_qmui_leftDividerColor = 0x00001dd2;

    public static final int QMUIButton_qmui_leftDividerInsetBottom = 0x00001dd3;

    public static final int QMUIButton_qmui_leftDividerInsetTop = 0x00001dd4;

    public static final int QMUIButton_qmui_leftDividerWidth = 0x00001dd5;

    public static final int QMUIButton_qmui_outerNormalColor = 0x00001dd6;

    public static final int QMUIButton_qmui_outlineExcludePadding = 0x00001dd7;

    public static final int QMUIButton_qmui_outlineInsetBottom = 0x00001dd8;

    public static final int QMUIButton_qmui_outlineInsetLeft = 0x00001dd9;

    public static final int QMUIButton_qmui_outlineInsetRight = 0x00001dda;

    public static final int QMUIButton_qmui_outlineInsetTop = 0x00001ddb;

    public static final int QMUIButton_qmui_radius = 0x00001ddc;

    public static final int QMUIButton_qmui_rightDividerColor = 0x00001ddd;

    public static final int QMUIButton_qmui_rightDividerInsetBottom = 0x00001dde;

    public static final int QMUIButton_qmui_rightDividerInsetTop = 0x00001ddf;

    public static final int QMUIButton_qmui_rightDividerWidth = 0x00001de0;

    public static final int QMUIButton_qmui_shadowAlpha = 0x00001de1;

    public static final int QMUIButton_qmui_shadowElevation = 0x00001de2;

    public static final int QMUIButton_qmui_showBorderOnlyBeforeL = 0x00001de3;

    public static final int QMUIButton_qmui_topDividerColor = 0x00001de4;

    public static final int QMUIButton_qmui_topDividerHeight = 0x00001de5;

    public static final int QMUIButton_qmui_topDividerInsetLeft = 0x00001de6;

    public static final int QMUIButton_qmui_topDividerInsetRight = 0x00001de7;

    public static final int QMUIButton_qmui_useThemeGeneralShadowElevation = 0x00001de8;

    /**
     * These two Layout_ fields are written before the rest of their group but hold 0x1dfa and
     * 0x1dfb. Those values are higher than every decimal-written field that follows them.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 0x00001dfa;

    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 0x00001dfb;

    /**
     * From here to the QMUICommonListItemView block the values are written in decimal, but they
     * continue the same run. 7657 is 0x1de9, the value right after QMUIButton's last entry at
     * 0x1de8.
     */
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 7657;

    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 7658;

    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 7659;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 7660;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 7661;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 7662;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 7663;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 7664;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 7665;

    /**
     * The decimal values keep rising by one per field, with 7666 here equal to 0x1df2. Converting
     * to hexadecimal is only needed when comparing against the hex-written neighbours.
     */
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 7666;

    public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 7667;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 7668;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 7669;

    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 7670;

    public static final int QMUICollapsingTopBarLayout_qmui_title = 7671;

    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 7672;

    /**
     * 7673 is 0x1df9, the last value before the two Layout_ fields at 0x1dfa and 0x1dfb. Together
     * they close the numeric range of this group.
     */
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 7673;

    /**
     * 7676 is 0x1dfc, the value right after the Layout_ pair. QMUICommonListItemView therefore
     * takes 0x1dfc through 0x1dff.
     */
    public static final int QMUICommonListItemView_qmui_accessory_type = 7676;

    public static final int QMUICommonListItemView_qmui_common_list_detail_color = 7677;

    public static final int QMUICommonListItemView_qmui_common_list_title_color = 7678;

    public static final int QMUICommonListItemView_qmui_orientation = 7679;

    /**
     * Hexadecimal notation resumes at 0x1e00, one above the last decimal field 7679, which is
     * 0x1dff. So the change of notation hides no gap.
     */
    public static final int QMUIConstraintLayout_qmui_borderColor = 0x00001e00;

    public static final int QMUIConstraintLayout_qmui_borderWidth = 0x00001e01;

    public static final int QMUIConstraintLayout_qmui_bottomDividerColor = 0x00001e02;

    public static final int QMUIConstraintLayout_qmui_bottomDividerHeight = 0x00001e03;

    public static final int QMUIConstraintLayout_qmui_bottomDividerInsetLeft = 0x00001e04;

    public static final int QMUIConstraintLayout_qmui_bottomDividerInsetRight = 0x00001e05;

    public static final int QMUIConstraintLayout_qmui_hideRadiusSide = 0x00001e06;

    public static final int QMUIConstraintLayout_qmui_leftDividerColor = 0x00001e07;

    public static final int QMUIConstraintLayout_qmui_leftDividerInsetBottom = 0x00001e08;

    public static final int QMUIConstraintLayout_qmui_leftDividerInsetTop = 0x00001e09;

    public static final int QMUIConstraintLayout_qmui_leftDividerWidth = 0x00001e0a;

    public static final int QMUIConstraintLayout_qmui_outerNormalColor = 0x00001e0b;

    public static final int QMUIConstraintLayout_qmui_outlineExcludePadding = 0x00001e0c;

    public static final int QMUIConstraintLayout_qmui_outlineInsetBottom = 0x00001e0d;

    public static final int QMUIConstraintLayout_qmui_outlineInsetLeft = 0x00001e0e;

    public static final int QMUIConstraintLayout_qmui_outlineInsetRight = 0x00001e0f;

    public static final int QMUIConstraintLayout_qmui_outlineInsetTop = 0x00001e10;

    /**
     * QMUIConstraintLayout repeats QMUIButton's suffixes under its own values, for example radius
     * at 0x1e11 here against 0x1ddc for QMUIButton. The prefix must match the group being read.
     */
    public static final int QMUIConstraintLayout_qmui_radius = 0x00001e11;

    public static final int QMUIConstraintLayout_qmui_rightDividerColor = 0x00001e12;

    /**
     * 0x1e13, or 7699, is the highest value in the table. The run covers 7699 minus 7377 plus one,
     * which is 323 values, matching the 323 fields written.
     */
    public static final int QMUIConstraintLayout_qmui_rightDividerInsetBottom = 0x00001e13;

  }
}
