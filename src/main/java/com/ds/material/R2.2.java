/*
 * Holds a fixed table of named int constants nested in the styleable class, with no methods, state
 * or behaviour of its own. Each name is a group prefix, an underscore and a member name, and each
 * value is a literal. Read down the listing, the values rise by one from 7279 to 7601 with no gaps
 * or repeats. The one exception is a pair of QMUICollapsingTopBarLayout_Layout entries that appear
 * ahead of the values they precede. Callers simply read the constants, so there is no call order
 * or setup to keep.
 */
package com.ds.material;

/**
 * Final, so it cannot be subclassed. It acts only as a namespace for the nested styleable class,
 * and nothing here creates an instance of it or needs one.
 */
public final class R2 {


    /**
     * Static nested class, so its constants are read as R2.styleable.NAME with no outer instance.
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * That means it can label a switch case or be an annotation argument, and reading it does not
     * initialise this class. It also means a caller compiled against an old value keeps that value
     * until it is recompiled, so renumbering anything here requires rebuilding every user.
     */
    public static final class styleable {
    /**
     * The MaterialComponentsTheme entries take 7279 to 7300, twenty-two values in listing order. A
     * member's position within its run is its value minus the run's first value; for example,
     * textAppearanceHeadline3 gives 7293 - 7279 = 14. Inserting a new name in the middle of a run
     * would shift every later value and break readers compiled against the old numbers.
     */
    public static final int MaterialComponentsTheme_editTextStyle = 7279;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7280;
    public static final int MaterialComponentsTheme_materialButtonStyle = 7281;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 7282;
    public static final int MaterialComponentsTheme_navigationViewStyle = 7283;
    public static final int MaterialComponentsTheme_scrimBackground = 7284;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 7285;
    public static final int MaterialComponentsTheme_tabStyle = 7286;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 7287;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 7288;
    public static final int MaterialComponentsTheme_textAppearanceButton = 7289;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 7290;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7291;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7292;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7293;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7294;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7295;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7296;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 7297;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7298;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7299;
    public static final int MaterialComponentsTheme_textInputStyle = 7300;
    /**
     * Small groups follow, two or three entries each, running from 7301 to 7315. lineHeight
     * appears in both MaterialTextAppearance and MaterialTextView, with and without an android_
     * infix, and the four spellings hold four distinct values (7306, 7307, 7308, 7310). Code must
     * therefore match the full name, not just the suffix.
     */
    public static final int MaterialRadioButton_buttonTint = 7301;
    public static final int MaterialRadioButton_useMaterialThemeColors = 7302;
    public static final int MaterialShape_shapeAppearance = 7303;
    public static final int MaterialShape_shapeAppearanceOverlay = 7304;
    public static final int MaterialTextAppearance_android_letterSpacing = 7305;
    public static final int MaterialTextAppearance_android_lineHeight = 7306;
    public static final int MaterialTextAppearance_lineHeight = 7307;
    public static final int MaterialTextView_android_lineHeight = 7308;
    public static final int MaterialTextView_android_textAppearance = 7309;
    public static final int MaterialTextView_lineHeight = 7310;
    public static final int MaterialTimePicker_clockIcon = 7311;
    public static final int MaterialTimePicker_keyboardIcon = 7312;
    public static final int MaterialToolbar_navigationIconTint = 7313;
    public static final int MaterialToolbar_subtitleCentered = 7314;
    public static final int MaterialToolbar_titleCentered = 7315;
    /**
     * The six MenuGroup entries take 7316 to 7321. Several of their suffixes recur in MenuItem
     * below, for example android_enabled (7317 here, 7329 there) and android_id (7318 here, 7331
     * there). A value from one group is therefore never equal to the same-named member of the
     * other.
     */
    public static final int MenuGroup_android_checkableBehavior = 7316;
    public static final int MenuGroup_android_enabled = 7317;
    public static final int MenuGroup_android_id = 7318;
    public static final int MenuGroup_android_menuCategory = 7319;
    public static final int MenuGroup_android_orderInCategory = 7320;
    public static final int MenuGroup_android_visible = 7321;
    /**
     * The MenuItem entries take 7322 to 7344, twenty-three values. Within the group they follow
     * plain alphabetical order of the member name, with the android_ names falling among the a
     * entries. For example, android_icon sits at position 7330 - 7322 = 8 in the run.
     */
    public static final int MenuItem_actionLayout = 7322;
    public static final int MenuItem_actionProviderClass = 7323;
    public static final int MenuItem_actionViewClass = 7324;
    public static final int MenuItem_alphabeticModifiers = 7325;
    public static final int MenuItem_android_alphabeticShortcut = 7326;
    public static final int MenuItem_android_checkable = 7327;
    public static final int MenuItem_android_checked = 7328;
    public static final int MenuItem_android_enabled = 7329;
    public static final int MenuItem_android_icon = 7330;
    public static final int MenuItem_android_id = 7331;
    public static final int MenuItem_android_menuCategory = 7332;
    public static final int MenuItem_android_numericShortcut = 7333;
    public static final int MenuItem_android_onClick = 7334;
    public static final int MenuItem_android_orderInCategory = 7335;
    public static final int MenuItem_android_title = 7336;
    public static final int MenuItem_android_titleCondensed = 7337;
    public static final int MenuItem_android_visible = 7338;
    public static final int MenuItem_contentDescription = 7339;
    public static final int MenuItem_iconTint = 7340;
    public static final int MenuItem_iconTintMode = 7341;
    public static final int MenuItem_numericModifiers = 7342;
    public static final int MenuItem_showAsAction = 7343;
    public static final int MenuItem_tooltipText = 7344;
    /**
     * The MenuView entries take the nine values 7345 to 7353, immediately after MenuItem ends at
     * 7344. The MockView entries follow with six more, 7354 to 7359.
     */
    public static final int MenuView_android_headerBackground = 7345;
    public static final int MenuView_android_horizontalDivider = 7346;
    public static final int MenuView_android_itemBackground = 7347;
    public static final int MenuView_android_itemIconDisabledAlpha = 7348;
    public static final int MenuView_android_itemTextAppearance = 7349;
    public static final int MenuView_android_verticalDivider = 7350;
    public static final int MenuView_android_windowAnimationStyle = 7351;
    public static final int MenuView_preserveIconSpacing = 7352;
    public static final int MenuView_subMenuArrow = 7353;
    public static final int MockView_mock_diagonalsColor = 7354;
    public static final int MockView_mock_label = 7355;
    public static final int MockView_mock_labelBackgroundColor = 7356;
    public static final int MockView_mock_labelColor = 7357;
    public static final int MockView_mock_showDiagonals = 7358;
    public static final int MockView_mock_showLabel = 7359;
    /**
     * The Motion entries take 7360 to 7370. animateRelativeTo (7361) and animate_relativeTo (7362)
     * are separate constants that differ only by an underscore. Neither is an alias of the other,
     * so a reader must use the exact spelling it expects.
     */
    public static final int Motion_animateCircleAngleTo = 7360;
    public static final int Motion_animateRelativeTo = 7361;
    public static final int Motion_animate_relativeTo = 7362;
    public static final int Motion_drawPath = 7363;
    public static final int Motion_motionPathRotate = 7364;
    public static final int Motion_motionStagger = 7365;
    public static final int Motion_pathMotionArc = 7366;
    public static final int Motion_quantizeMotionInterpolator = 7367;
    public static final int Motion_quantizeMotionPhase = 7368;
    public static final int Motion_quantizeMotionSteps = 7369;
    public static final int Motion_transitionEasing = 7370;
    /**
     * Here the member names repeat their group prefix (MotionEffect_motionEffect_...); the
     * constants must be used exactly as spelled. The eight entries take 7371 to 7378, and
     * MotionHelper's two follow at 7379 and 7380.
     */
    public static final int MotionEffect_motionEffect_alpha = 7371;
    public static final int MotionEffect_motionEffect_end = 7372;
    public static final int MotionEffect_motionEffect_move = 7373;
    public static final int MotionEffect_motionEffect_start = 7374;
    public static final int MotionEffect_motionEffect_strict = 7375;
    public static final int MotionEffect_motionEffect_translationX = 7376;
    public static final int MotionEffect_motionEffect_translationY = 7377;
    public static final int MotionEffect_motionEffect_viewTransition = 7378;
    public static final int MotionHelper_onHide = 7379;
    public static final int MotionHelper_onShow = 7380;
    /**
     * The MotionLabel entries take 7381 to 7405, twenty-five values and the largest
     * Motion-prefixed run here. The android_ members come first because the member names are in
     * alphabetical order. Adding an entry to this group would shift every constant below it.
     */
    public static final int MotionLabel_android_autoSizeTextType = 7381;
    public static final int MotionLabel_android_fontFamily = 7382;
    public static final int MotionLabel_android_gravity = 7383;
    public static final int MotionLabel_android_shadowRadius = 7384;
    public static final int MotionLabel_android_text = 7385;
    public static final int MotionLabel_android_textColor = 7386;
    public static final int MotionLabel_android_textSize = 7387;
    public static final int MotionLabel_android_textStyle = 7388;
    public static final int MotionLabel_android_typeface = 7389;
    public static final int MotionLabel_borderRound = 7390;
    public static final int MotionLabel_borderRoundPercent = 7391;
    public static final int MotionLabel_scaleFromTextSize = 7392;
    public static final int MotionLabel_textBackground = 7393;
    public static final int MotionLabel_textBackgroundPanX = 7394;
    public static final int MotionLabel_textBackgroundPanY = 7395;
    public static final int MotionLabel_textBackgroundRotate = 7396;
    public static final int MotionLabel_textBackgroundZoom = 7397;
    public static final int MotionLabel_textOutlineColor = 7398;
    public static final int MotionLabel_textOutlineThickness = 7399;
    public static final int MotionLabel_textPanX = 7400;
    public static final int MotionLabel_textPanY = 7401;
    public static final int MotionLabel_textureBlurFactor = 7402;
    public static final int MotionLabel_textureEffect = 7403;
    public static final int MotionLabel_textureHeight = 7404;
    public static final int MotionLabel_textureWidth = 7405;
    /**
     * MotionLayout (7406 to 7411), MotionScene (7412 and 7413) and MotionTelltales (7414 to 7416)
     * each continue the count directly from the group before, with no gap between them.
     */
    public static final int MotionLayout_applyMotionScene = 7406;
    public static final int MotionLayout_currentState = 7407;
    public static final int MotionLayout_layoutDescription = 7408;
    public static final int MotionLayout_motionDebug = 7409;
    public static final int MotionLayout_motionProgress = 7410;
    public static final int MotionLayout_showPaths = 7411;
    public static final int MotionScene_defaultDuration = 7412;
    public static final int MotionScene_layoutDuringTransition = 7413;
    public static final int MotionTelltales_telltales_tailColor = 7414;
    public static final int MotionTelltales_telltales_tailScale = 7415;
    public static final int MotionTelltales_telltales_velocityMode = 7416;
    /**
     * The NavigationBarView entries take 7417 to 7427, and NavigationRailView takes 7428 and 7429.
     * NavigationBarView_elevation (7418) and NavigationView_elevation (7433) are distinct values;
     * the same applies to itemBackground, itemIconSize, itemIconTint and menu, which appear in
     * both groups.
     */
    public static final int NavigationBarView_backgroundTint = 7417;
    public static final int NavigationBarView_elevation = 7418;
    public static final int NavigationBarView_itemBackground = 7419;
    public static final int NavigationBarView_itemIconSize = 7420;
    public static final int NavigationBarView_itemIconTint = 7421;
    public static final int NavigationBarView_itemRippleColor = 7422;
    public static final int NavigationBarView_itemTextAppearanceActive = 7423;
    public static final int NavigationBarView_itemTextAppearanceInactive = 7424;
    public static final int NavigationBarView_itemTextColor = 7425;
    public static final int NavigationBarView_labelVisibilityMode = 7426;
    public static final int NavigationBarView_menu = 7427;
    public static final int NavigationRailView_headerLayout = 7428;
    public static final int NavigationRailView_menuGravity = 7429;
    /**
     * The NavigationView entries take 7430 to 7452, twenty-three values. The four itemShapeInset
     * members sit in alphabetical order (Bottom, End, Start, Top at 7444 to 7447), not in
     * geometric order, so side-by-side code cannot assume a left/top/right/bottom sequence.
     */
    public static final int NavigationView_android_background = 7430;
    public static final int NavigationView_android_fitsSystemWindows = 7431;
    public static final int NavigationView_android_maxWidth = 7432;
    public static final int NavigationView_elevation = 7433;
    public static final int NavigationView_headerLayout = 7434;
    public static final int NavigationView_itemBackground = 7435;
    public static final int NavigationView_itemHorizontalPadding = 7436;
    public static final int NavigationView_itemIconPadding = 7437;
    public static final int NavigationView_itemIconSize = 7438;
    public static final int NavigationView_itemIconTint = 7439;
    public static final int NavigationView_itemMaxLines = 7440;
    public static final int NavigationView_itemShapeAppearance = 7441;
    public static final int NavigationView_itemShapeAppearanceOverlay = 7442;
    public static final int NavigationView_itemShapeFillColor = 7443;
    public static final int NavigationView_itemShapeInsetBottom = 7444;
    public static final int NavigationView_itemShapeInsetEnd = 7445;
    public static final int NavigationView_itemShapeInsetStart = 7446;
    public static final int NavigationView_itemShapeInsetTop = 7447;
    public static final int NavigationView_itemTextAppearance = 7448;
    public static final int NavigationView_itemTextColor = 7449;
    public static final int NavigationView_menu = 7450;
    public static final int NavigationView_shapeAppearance = 7451;
    public static final int NavigationView_shapeAppearanceOverlay = 7452;
    /**
     * OnClick takes 7453 and 7454. The OnSwipe run that follows takes 7455 to 7473, nineteen
     * values, in alphabetical order of member name.
     */
    public static final int OnClick_clickAction = 7453;
    public static final int OnClick_targetId = 7454;
    public static final int OnSwipe_autoCompleteMode = 7455;
    public static final int OnSwipe_dragDirection = 7456;
    public static final int OnSwipe_dragScale = 7457;
    public static final int OnSwipe_dragThreshold = 7458;
    public static final int OnSwipe_limitBoundsTo = 7459;
    public static final int OnSwipe_maxAcceleration = 7460;
    public static final int OnSwipe_maxVelocity = 7461;
    public static final int OnSwipe_moveWhenScrollAtTop = 7462;
    public static final int OnSwipe_nestedScrollFlags = 7463;
    public static final int OnSwipe_onTouchUp = 7464;
    public static final int OnSwipe_rotationCenterId = 7465;
    public static final int OnSwipe_springBoundary = 7466;
    public static final int OnSwipe_springDamping = 7467;
    public static final int OnSwipe_springMass = 7468;
    public static final int OnSwipe_springStiffness = 7469;
    public static final int OnSwipe_springStopThreshold = 7470;
    public static final int OnSwipe_touchAnchorId = 7471;
    public static final int OnSwipe_touchAnchorSide = 7472;
    public static final int OnSwipe_touchRegionId = 7473;
    /**
     * PopupWindow (7474 to 7476), PopupWindowBackgroundState (7477) and PropertySet (7478 to 7482)
     * are short runs. A group with a single member still takes its own value in the sequence.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 7474;
    public static final int PopupWindow_android_popupBackground = 7475;
    public static final int PopupWindow_overlapAnchor = 7476;
    public static final int PopupWindowBackgroundState_state_above_anchor = 7477;
    public static final int PropertySet_android_alpha = 7478;
    public static final int PropertySet_android_visibility = 7479;
    public static final int PropertySet_layout_constraintTag = 7480;
    public static final int PropertySet_motionProgress = 7481;
    public static final int PropertySet_visibilityMode = 7482;
    /**
     * PtrClassicHeader holds one entry, 7483. PtrFrameLayout takes the eight values 7484 to 7491,
     * with member names that keep their ptr_ prefix.
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 7483;
    public static final int PtrFrameLayout_ptr_content = 7484;
    public static final int PtrFrameLayout_ptr_duration_to_close = 7485;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 7486;
    public static final int PtrFrameLayout_ptr_header = 7487;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7488;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 7489;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 7490;
    public static final int PtrFrameLayout_ptr_resistance = 7491;
    /**
     * Seven QMUIAlpha groups of two entries each span 7492 to 7505. In each group,
     * qmui_alpha_disabled is even and qmui_alpha_pressed is the next odd value. For the k-th group
     * counting from zero, disabled = 7492 + 2k; QMUIAlphaTextView, with k = 6, gives 7504 and
     * 7505.
     */
    public static final int QMUIAlphaButton_qmui_alpha_disabled = 7492;
    public static final int QMUIAlphaButton_qmui_alpha_pressed = 7493;
    public static final int QMUIAlphaConstraintLayout_qmui_alpha_disabled = 7494;
    public static final int QMUIAlphaConstraintLayout_qmui_alpha_pressed = 7495;
    public static final int QMUIAlphaFrameLayout_qmui_alpha_disabled = 7496;
    public static final int QMUIAlphaFrameLayout_qmui_alpha_pressed = 7497;
    public static final int QMUIAlphaImageButton_qmui_alpha_disabled = 7498;
    public static final int QMUIAlphaImageButton_qmui_alpha_pressed = 7499;
    public static final int QMUIAlphaLinearLayout_qmui_alpha_disabled = 7500;
    public static final int QMUIAlphaLinearLayout_qmui_alpha_pressed = 7501;
    public static final int QMUIAlphaRelativeLayout_qmui_alpha_disabled = 7502;
    public static final int QMUIAlphaRelativeLayout_qmui_alpha_pressed = 7503;
    public static final int QMUIAlphaTextView_qmui_alpha_disabled = 7504;
    public static final int QMUIAlphaTextView_qmui_alpha_pressed = 7505;
    /**
     * The QMUIButton entries take 7506 to 7535, thirty values. Its member names and their order
     * are identical to those of QMUIConstraintLayout below, so the matching constant there is
     * always 53 higher.
     */
    public static final int QMUIButton_qmui_borderColor = 7506;
    public static final int QMUIButton_qmui_borderWidth = 7507;
    public static final int QMUIButton_qmui_bottomDividerColor = 7508;
    public static final int QMUIButton_qmui_bottomDividerHeight = 7509;
    public static final int QMUIButton_qmui_bottomDividerInsetLeft = 7510;
    public static final int QMUIButton_qmui_bottomDividerInsetRight = 7511;
    public static final int QMUIButton_qmui_hideRadiusSide = 7512;
    public static final int QMUIButton_qmui_leftDividerColor = 7513;
    public static final int QMUIButton_qmui_leftDividerInsetBottom = 7514;
    public static final int QMUIButton_qmui_leftDividerInsetTop = 7515;
    public static final int QMUIButton_qmui_leftDividerWidth = 7516;
    public static final int QMUIButton_qmui_outerNormalColor = 7517;
    public static final int QMUIButton_qmui_outlineExcludePadding = 7518;
    public static final int QMUIButton_qmui_outlineInsetBottom = 7519;
    public static final int QMUIButton_qmui_outlineInsetLeft = 7520;
    public static final int QMUIButton_qmui_outlineInsetRight = 7521;
    public static final int QMUIButton_qmui_outlineInsetTop = 7522;
    public static final int QMUIButton_qmui_radius = 7523;
    public static final int QMUIButton_qmui_rightDividerColor = 7524;
    public static final int QMUIButton_qmui_rightDividerInsetBottom = 7525;
    public static final int QMUIButton_qmui_rightDividerInsetTop = 7526;
    public static final int QMUIButton_qmui_rightDividerWidth = 7527;
    public static final int QMUIButton_qmui_shadowAlpha = 7528;
    public static final int QMUIButton_qmui_shadowElevation = 7529;
    public static final int QMUIButton_qmui_showBorderOnlyBeforeL = 7530;
    public static final int QMUIButton_qmui_topDividerColor = 7531;
    public static final int QMUIButton_qmui_topDividerHeight = 7532;
    public static final int QMUIButton_qmui_topDividerInsetLeft = 7533;
    public static final int QMUIButton_qmui_topDividerInsetRight = 7534;
    public static final int QMUIButton_qmui_useThemeGeneralShadowElevation = 7535;
    /**
     * These two Layout entries hold 7553 and 7554, yet they appear above the seventeen
     * QMUICollapsingTopBarLayout entries that hold 7536 to 7552 (7536 + 17 = 7553). The line order
     * here does not follow the numbers, so a reader must not assume the next line is one higher.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 7553;
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 7554;
    /**
     * The main QMUICollapsingTopBarLayout run is in alphabetical order from collapsedTitleGravity
     * at 7536 to topBarId at 7552. expandedTitleMargin has its own value, 7540, separate from its
     * four per-side variants at 7541 to 7544.
     */
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 7536;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 7537;
    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 7538;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 7539;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 7540;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 7541;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 7542;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 7543;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 7544;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 7545;
    public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 7546;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 7547;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 7548;
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 7549;
    public static final int QMUICollapsingTopBarLayout_qmui_title = 7550;
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 7551;
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 7552;
    /**
     * The QMUICommonListItemView entries take 7555 to 7558, resuming the count directly after the
     * Layout pair's 7554.
     */
    public static final int QMUICommonListItemView_qmui_accessory_type = 7555;
    public static final int QMUICommonListItemView_qmui_common_list_detail_color = 7556;
    public static final int QMUICommonListItemView_qmui_common_list_title_color = 7557;
    public static final int QMUICommonListItemView_qmui_orientation = 7558;
    /**
     * The QMUIConstraintLayout entries take 7559 to 7588, matching QMUIButton member for member,
     * offset by 53. For example, qmui_radius is 7523 + 53 = 7576, and
     * qmui_useThemeGeneralShadowElevation is 7535 + 53 = 7588.
     */
    public static final int QMUIConstraintLayout_qmui_borderColor = 7559;
    public static final int QMUIConstraintLayout_qmui_borderWidth = 7560;
    public static final int QMUIConstraintLayout_qmui_bottomDividerColor = 7561;
    public static final int QMUIConstraintLayout_qmui_bottomDividerHeight = 7562;
    public static final int QMUIConstraintLayout_qmui_bottomDividerInsetLeft = 7563;
    public static final int QMUIConstraintLayout_qmui_bottomDividerInsetRight = 7564;
    public static final int QMUIConstraintLayout_qmui_hideRadiusSide = 7565;
    public static final int QMUIConstraintLayout_qmui_leftDividerColor = 7566;
    public static final int QMUIConstraintLayout_qmui_leftDividerInsetBottom = 7567;
    public static final int QMUIConstraintLayout_qmui_leftDividerInsetTop = 7568;
    public static final int QMUIConstraintLayout_qmui_leftDividerWidth = 7569;
    public static final int QMUIConstraintLayout_qmui_outerNormalColor = 7570;
    public static final int QMUIConstraintLayout_qmui_outlineExcludePadding = 7571;
    public static final int QMUIConstraintLayout_qmui_outlineInsetBottom = 7572;
    public static final int QMUIConstraintLayout_qmui_outlineInsetLeft = 7573;
    public static final int QMUIConstraintLayout_qmui_outlineInsetRight = 7574;
    public static final int QMUIConstraintLayout_qmui_outlineInsetTop = 7575;
    public static final int QMUIConstraintLayout_qmui_radius = 7576;
    public static final int QMUIConstraintLayout_qmui_rightDividerColor = 7577;
    public static final int QMUIConstraintLayout_qmui_rightDividerInsetBottom = 7578;
    public static final int QMUIConstraintLayout_qmui_rightDividerInsetTop = 7579;
    public static final int QMUIConstraintLayout_qmui_rightDividerWidth = 7580;
    public static final int QMUIConstraintLayout_qmui_shadowAlpha = 7581;
    public static final int QMUIConstraintLayout_qmui_shadowElevation = 7582;
    public static final int QMUIConstraintLayout_qmui_showBorderOnlyBeforeL = 7583;
    public static final int QMUIConstraintLayout_qmui_topDividerColor = 7584;
    public static final int QMUIConstraintLayout_qmui_topDividerHeight = 7585;
    public static final int QMUIConstraintLayout_qmui_topDividerInsetLeft = 7586;
    public static final int QMUIConstraintLayout_qmui_topDividerInsetRight = 7587;
    public static final int QMUIConstraintLayout_qmui_useThemeGeneralShadowElevation = 7588;
    /**
     * The QMUIDialogActionContainerCustomDef entries take the four values 7589 to 7592.
     */
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 7589;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 7590;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 7591;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 7592;
    /**
     * The QMUIDialogActionStyleDef entries take 7593 to 7601 and close the shown sequence. Its
     * android_ members come first, in alphabetical order, followed by the qmui_ members, so 7601
     * belongs to qmui_dialog_negative_action_text_color.
     */
    public static final int QMUIDialogActionStyleDef_android_background = 7593;
    public static final int QMUIDialogActionStyleDef_android_gravity = 7594;
    public static final int QMUIDialogActionStyleDef_android_minWidth = 7595;
    public static final int QMUIDialogActionStyleDef_android_textColor = 7596;
    public static final int QMUIDialogActionStyleDef_android_textSize = 7597;
    public static final int QMUIDialogActionStyleDef_android_textStyle = 7598;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 7599;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 7600;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 7601;
  }

}
