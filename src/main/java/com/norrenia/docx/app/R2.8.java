/*
 * Declares a holder of named int constants in two nested groups, attr and bool, with no methods,
 * no instance state and no behavior beyond giving each name a fixed number. Every field is public,
 * static, final and set from an int literal, which makes each one a constant variable in the Java
 * sense. The compiler therefore copies the number into every class that reads it, and the name can
 * appear where only constant expressions are allowed, such as switch case labels and annotation
 * element values. Within each group the numbers rise by exactly one in the character-code order of
 * the field names, and any edit has to take that into account.
 */
package com.norrenia.docx.app;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a default
 * public one, but an instance would carry nothing because every member is static. Callers reach
 * the values through the nested groups, as in R2.attr.alpha or R2.bool.tbrest_test, without
 * creating any object.
 */
public final class R2 {
  /**
   * Static nested class, so its constants are reached through R2.attr with no enclosing instance.
   * It holds 489 entries, from 68 for ConstraintRotate up to 556 for indicatorDirectionCircular,
   * since 556 minus 68 plus 1 is 489. No two entries share a number, and none of these numbers
   * falls in the 1662 to 1668 range used by the bool group below. Because the fields are constant
   * variables, reading one does not trigger initialization of this class; the value is already
   * compiled into the reading code.
   */
  public static final class attr {
    /**
     * The numbering here starts at 68, not at zero or one, and each later field is exactly one
     * higher than the field before it. A changed value reaches another class only when that class
     * is recompiled, because the compiler puts the literal at every use site instead of reading
     * the field at run time. A stale build can therefore keep using an old number without any
     * error.
     */
    public static final int ConstraintRotate = 68;

    /**
     * Names that begin with an upper-case letter come first because the order follows character
     * codes, and upper-case letters, 65 to 90, sort before lower-case ones, 97 to 122. So
     * ConstraintRotate at 68 precedes the QMUI entries at 69 through 84, and those precede
     * SharedValue. Among the QMUI names the same rule holds letter by letter: QMUIButtonStyle
     * sorts before QMUICommonListItemViewStyle because 'B' comes before 'C'.
     */
    public static final int QMUIButtonStyle = 69;

    public static final int QMUICommonListItemViewStyle = 70;

    public static final int QMUIGroupListSectionViewStyle = 71;

    public static final int QMUILoadingStyle = 72;

    public static final int QMUIPullLayoutStyle = 73;

    public static final int QMUIPullLoadMoreStyle = 74;

    public static final int QMUIPullRefreshLayoutStyle = 75;

    public static final int QMUIQQFaceStyle = 76;

    public static final int QMUIRadiusImageViewStyle = 77;

    public static final int QMUISeekBarStyle = 78;

    public static final int QMUISliderStyle = 79;

    public static final int QMUISliderThumbStyle = 80;

    public static final int QMUITabSegmentStyle = 81;

    public static final int QMUITipNewStyle = 82;

    public static final int QMUITipPointStyle = 83;

    public static final int QMUITopBarStyle = 84;

    /**
     * SharedValue at 85 sorts before SharedValueId at 86 because, when one name is a prefix of
     * another, the shorter name comes first. SharedValueId is the last upper-case name. The next
     * field, actionBarDivider at 87, begins the lower-case run.
     */
    public static final int SharedValue = 85;

    public static final int SharedValueId = 86;

    /**
     * From here on every name starts with a lower-case letter, and the sequence continues with no
     * gap: 87, 88, 89 and so on. A new name inserted here under the same rule would push every
     * later attr value up by one. Every class that uses any of those constants would then need
     * recompiling to pick up the new numbers.
     */
    public static final int actionBarDivider = 87;

    public static final int actionBarItemBackground = 88;

    public static final int actionBarPopupTheme = 89;

    public static final int actionBarSize = 90;

    public static final int actionBarSplitStyle = 91;

    public static final int actionBarStyle = 92;

    public static final int actionBarTabBarStyle = 93;

    public static final int actionBarTabStyle = 94;

    public static final int actionBarTabTextStyle = 95;

    public static final int actionBarTheme = 96;

    public static final int actionBarWidgetTheme = 97;

    public static final int actionButtonStyle = 98;

    public static final int actionDropDownStyle = 99;

    public static final int actionLayout = 100;

    public static final int actionMenuTextAppearance = 101;

    public static final int actionMenuTextColor = 102;

    public static final int actionModeBackground = 103;

    public static final int actionModeCloseButtonStyle = 104;

    public static final int actionModeCloseContentDescription = 105;

    public static final int actionModeCloseDrawable = 106;

    public static final int actionModeCopyDrawable = 107;

    public static final int actionModeCutDrawable = 108;

    public static final int actionModeFindDrawable = 109;

    public static final int actionModePasteDrawable = 110;

    public static final int actionModePopupWindowStyle = 111;

    public static final int actionModeSelectAllDrawable = 112;

    public static final int actionModeShareDrawable = 113;

    public static final int actionModeSplitBackground = 114;

    public static final int actionModeStyle = 115;

    public static final int actionModeTheme = 116;

    public static final int actionModeWebSearchDrawable = 117;

    public static final int actionOverflowButtonStyle = 118;

    public static final int actionOverflowMenuStyle = 119;

    public static final int actionProviderClass = 120;

    public static final int actionTextColorAlpha = 121;

    public static final int actionViewClass = 122;

    public static final int activityChooserViewStyle = 123;

    /**
     * The underscore style of names such as album_dropdown_count_color follows the same ordering
     * rule. activityChooserViewStyle, at 123, comes first because its second character, 'c', sorts
     * before 'l'.
     */
    public static final int album_dropdown_count_color = 124;

    public static final int album_dropdown_title_color = 125;

    public static final int album_element_color = 126;

    public static final int album_emptyView = 127;

    public static final int album_emptyView_textColor = 128;

    public static final int album_thumbnail_placeholder = 129;

    public static final int alertDialogButtonGroupStyle = 130;

    public static final int alertDialogCenterButtons = 131;

    public static final int alertDialogStyle = 132;

    public static final int alertDialogTheme = 133;

    public static final int allowStacking = 134;

    public static final int alpha = 135;

    public static final int alphabeticModifiers = 136;

    public static final int altSrc = 137;

    public static final int animateCircleAngleTo = 138;

    /**
     * animateRelativeTo gets 139 and animate_relativeTo gets 140. The two names first differ at
     * the eighth character, where 'R', code 82, sorts before '_', code 95. They are separate
     * constants with separate values, so swapping one name for the other at a use site silently
     * selects a different number.
     */
    public static final int animateRelativeTo = 139;

    public static final int animate_relativeTo = 140;

    public static final int animationMode = 141;

    /**
     * animator_time takes 142, after animate_relativeTo at 140 and animationMode at 141. All three
     * share "animat", and the next characters order them: 'e' before 'i' before 'o'.
     */
    public static final int animator_time = 142;

    public static final int appBarLayoutStyle = 143;

    public static final int applyMotionScene = 144;

    public static final int arcMode = 145;

    public static final int arrowHeadLength = 146;

    public static final int arrowShaftLength = 147;

    public static final int attributeName = 148;

    public static final int autoCompleteMode = 149;

    public static final int autoCompleteTextViewStyle = 150;

    public static final int autoSizeMaxTextSize = 151;

    public static final int autoSizeMinTextSize = 152;

    public static final int autoSizePresetSizes = 153;

    public static final int autoSizeStepGranularity = 154;

    public static final int autoSizeTextType = 155;

    public static final int autoTransition = 156;

    /**
     * background takes 157, and every name that extends it, from backgroundColor at 158 to
     * backgroundTintMode at 167, follows in order. This is the prefix rule again, as with
     * SharedValue.
     */
    public static final int background = 157;

    public static final int backgroundColor = 158;

    public static final int backgroundInsetBottom = 159;

    public static final int backgroundInsetEnd = 160;

    public static final int backgroundInsetStart = 161;

    public static final int backgroundInsetTop = 162;

    public static final int backgroundOverlayColorAlpha = 163;

    public static final int backgroundSplit = 164;

    public static final int backgroundStacked = 165;

    public static final int backgroundTint = 166;

    public static final int backgroundTintMode = 167;

    public static final int badgeGravity = 168;

    public static final int badgeStyle = 169;

    public static final int badgeTextColor = 170;

    public static final int barLength = 171;

    public static final int barrierAllowsGoneWidgets = 172;

    public static final int barrierDirection = 173;

    public static final int barrierMargin = 174;

    public static final int behavior_autoHide = 175;

    public static final int behavior_autoShrink = 176;

    public static final int behavior_draggable = 177;

    public static final int behavior_expandedOffset = 178;

    public static final int behavior_fitToContents = 179;

    public static final int behavior_halfExpandedRatio = 180;

    public static final int behavior_hideable = 181;

    public static final int behavior_overlapTop = 182;

    public static final int behavior_peekHeight = 183;

    public static final int behavior_saveFlags = 184;

    public static final int behavior_skipCollapsed = 185;

    public static final int blendSrc = 186;

    public static final int borderRound = 187;

    public static final int borderRoundPercent = 188;

    public static final int borderWidth = 189;

    public static final int borderlessButtonStyle = 190;

    public static final int bottomAppBarStyle = 191;

    public static final int bottomNavigationStyle = 192;

    public static final int bottomSheetDialogTheme = 193;

    public static final int bottomSheetStyle = 194;

    public static final int bottomToolbar_apply_textColor = 195;

    public static final int bottomToolbar_bg = 196;

    public static final int bottomToolbar_preview_textColor = 197;

    public static final int boxBackgroundColor = 198;

    public static final int boxBackgroundMode = 199;

    public static final int boxCollapsedPaddingTop = 200;

    public static final int boxCornerRadiusBottomEnd = 201;

    public static final int boxCornerRadiusBottomStart = 202;

    public static final int boxCornerRadiusTopEnd = 203;

    public static final int boxCornerRadiusTopStart = 204;

    public static final int boxStrokeColor = 205;

    public static final int boxStrokeErrorColor = 206;

    public static final int boxStrokeWidth = 207;

    public static final int boxStrokeWidthFocused = 208;

    public static final int brightness = 209;

    public static final int buttonBarButtonStyle = 210;

    public static final int buttonBarNegativeButtonStyle = 211;

    public static final int buttonBarNeutralButtonStyle = 212;

    public static final int buttonBarPositiveButtonStyle = 213;

    public static final int buttonBarStyle = 214;

    public static final int buttonCompat = 215;

    public static final int buttonGravity = 216;

    public static final int buttonIconDimen = 217;

    public static final int buttonPanelSideLayout = 218;

    public static final int buttonStyle = 219;

    public static final int buttonStyleSmall = 220;

    public static final int buttonTint = 221;

    public static final int buttonTintMode = 222;

    public static final int can_back_rotate = 223;

    public static final int can_back_scale = 224;

    public static final int can_back_translate = 225;

    public static final int capture_textColor = 226;

    public static final int cardBackgroundColor = 227;

    public static final int cardCornerRadius = 228;

    public static final int cardElevation = 229;

    public static final int cardForegroundColor = 230;

    public static final int cardMaxElevation = 231;

    public static final int cardPreventCornerOverlap = 232;

    public static final int cardUseCompatPadding = 233;

    public static final int cardViewStyle = 234;

    public static final int carousel_backwardTransition = 235;

    public static final int carousel_emptyViewsBehavior = 236;

    public static final int carousel_firstView = 237;

    public static final int carousel_forwardTransition = 238;

    public static final int carousel_infinite = 239;

    public static final int carousel_nextState = 240;

    public static final int carousel_previousState = 241;

    public static final int carousel_touchUpMode = 242;

    /**
     * carousel_touchUpMode is 242 and this field is 243. After the shared text carousel_touchUp,
     * 'M', code 77, sorts before '_', code 95. An underscore therefore sorts after any upper-case
     * letter but before any lower-case one.
     */
    public static final int carousel_touchUp_dampeningFactor = 243;

    public static final int carousel_touchUp_velocityThreshold = 244;

    public static final int chainUseRtl = 245;

    public static final int checkboxStyle = 246;

    public static final int checkedButton = 247;

    public static final int checkedChip = 248;

    public static final int checkedIcon = 249;

    public static final int checkedIconEnabled = 250;

    public static final int checkedIconMargin = 251;

    public static final int checkedIconSize = 252;

    public static final int checkedIconTint = 253;

    public static final int checkedIconVisible = 254;

    public static final int checkedTextViewStyle = 255;

    public static final int chipBackgroundColor = 256;

    public static final int chipCornerRadius = 257;

    public static final int chipEndPadding = 258;

    public static final int chipGroupStyle = 259;

    public static final int chipIcon = 260;

    public static final int chipIconEnabled = 261;

    public static final int chipIconSize = 262;

    public static final int chipIconTint = 263;

    public static final int chipIconVisible = 264;

    public static final int chipMinHeight = 265;

    public static final int chipMinTouchTargetSize = 266;

    public static final int chipSpacing = 267;

    public static final int chipSpacingHorizontal = 268;

    public static final int chipSpacingVertical = 269;

    public static final int chipStandaloneStyle = 270;

    public static final int chipStartPadding = 271;

    public static final int chipStrokeColor = 272;

    public static final int chipStrokeWidth = 273;

    public static final int chipStyle = 274;

    public static final int chipSurfaceColor = 275;

    public static final int circleRadius = 276;

    public static final int circularProgressIndicatorStyle = 277;

    public static final int circularflow_angles = 278;

    public static final int circularflow_defaultAngle = 279;

    public static final int circularflow_defaultRadius = 280;

    public static final int circularflow_radiusInDP = 281;

    public static final int circularflow_viewCenter = 282;

    public static final int civ_border_color = 283;

    public static final int civ_border_overlay = 284;

    public static final int civ_border_width = 285;

    public static final int civ_circle_background_color = 286;

    public static final int clearsTag = 287;

    public static final int clickAction = 288;

    public static final int clockFaceBackgroundColor = 289;

    public static final int clockHandColor = 290;

    public static final int clockIcon = 291;

    public static final int clockNumberTextColor = 292;

    public static final int closeIcon = 293;

    public static final int closeIconEnabled = 294;

    public static final int closeIconEndPadding = 295;

    public static final int closeIconSize = 296;

    public static final int closeIconStartPadding = 297;

    public static final int closeIconTint = 298;

    public static final int closeIconVisible = 299;

    public static final int closeItemLayout = 300;

    public static final int collapseContentDescription = 301;

    public static final int collapseIcon = 302;

    public static final int collapsedSize = 303;

    public static final int collapsedTitleGravity = 304;

    public static final int collapsedTitleTextAppearance = 305;

    public static final int collapsingToolbarLayoutStyle = 306;

    /**
     * color takes 307, then color1 through color3 take 308 to 310, and colorAccent takes 311. The
     * bare prefix comes first, and the digits '1' to '3', codes 49 to 51, sort before 'A', code
     * 65.
     */
    public static final int color = 307;

    public static final int color1 = 308;

    public static final int color2 = 309;

    public static final int color3 = 310;

    public static final int colorAccent = 311;

    public static final int colorBackgroundFloating = 312;

    public static final int colorButtonNormal = 313;

    public static final int colorControlActivated = 314;

    public static final int colorControlHighlight = 315;

    public static final int colorControlNormal = 316;

    public static final int colorError = 317;

    public static final int colorOnBackground = 318;

    public static final int colorOnError = 319;

    public static final int colorOnPrimary = 320;

    public static final int colorOnPrimarySurface = 321;

    public static final int colorOnSecondary = 322;

    public static final int colorOnSurface = 323;

    public static final int colorPrimary = 324;

    public static final int colorPrimaryDark = 325;

    public static final int colorPrimarySurface = 326;

    public static final int colorPrimaryVariant = 327;

    public static final int colorSecondary = 328;

    public static final int colorSecondaryVariant = 329;

    public static final int colorSurface = 330;

    public static final int colorSwitchThumbNormal = 331;

    public static final int commitIcon = 332;

    public static final int constraintSet = 333;

    public static final int constraintSetEnd = 334;

    public static final int constraintSetStart = 335;

    public static final int constraint_referenced_ids = 336;

    public static final int constraint_referenced_tags = 337;

    /**
     * constraints is 338 and comes after constraintSet at 333, constraintSetEnd at 334,
     * constraintSetStart at 335 and the two constraint_referenced names at 336 and 337. After the
     * shared text constraint, 'S', code 83, comes before '_', code 95, and both come before
     * lower-case 's', code 115.
     */
    public static final int constraints = 338;

    public static final int content = 339;

    public static final int contentDescription = 340;

    public static final int contentInsetEnd = 341;

    public static final int contentInsetEndWithActions = 342;

    public static final int contentInsetLeft = 343;

    public static final int contentInsetRight = 344;

    public static final int contentInsetStart = 345;

    public static final int contentInsetStartWithNavigation = 346;

    public static final int contentPadding = 347;

    public static final int contentPaddingBottom = 348;

    public static final int contentPaddingEnd = 349;

    public static final int contentPaddingLeft = 350;

    public static final int contentPaddingRight = 351;

    public static final int contentPaddingStart = 352;

    public static final int contentPaddingTop = 353;

    public static final int contentScrim = 354;

    public static final int contrast = 355;

    public static final int controlBackground = 356;

    public static final int coordinatorLayoutStyle = 357;

    public static final int cornerFamily = 358;

    public static final int cornerFamilyBottomLeft = 359;

    public static final int cornerFamilyBottomRight = 360;

    public static final int cornerFamilyTopLeft = 361;

    public static final int cornerFamilyTopRight = 362;

    public static final int cornerRadius = 363;

    public static final int cornerSize = 364;

    public static final int cornerSizeBottomLeft = 365;

    public static final int cornerSizeBottomRight = 366;

    public static final int cornerSizeTopLeft = 367;

    public static final int cornerSizeTopRight = 368;

    /**
     * corner_color is 369, directly after the cornerFamily and cornerSize runs that end at
     * cornerSizeTopRight, 368. This is the same underscore-after-upper-case rule, because 'S' and
     * 'F' both sort before '_'.
     */
    public static final int corner_color = 369;

    public static final int counterEnabled = 370;

    public static final int counterMaxLength = 371;

    public static final int counterOverflowTextAppearance = 372;

    public static final int counterOverflowTextColor = 373;

    public static final int counterTextAppearance = 374;

    public static final int counterTextColor = 375;

    public static final int crossfade = 376;

    public static final int currentState = 377;

    public static final int curveFit = 378;

    public static final int customBoolean = 379;

    public static final int customColorDrawableValue = 380;

    public static final int customColorValue = 381;

    public static final int customDimension = 382;

    public static final int customFloatValue = 383;

    public static final int customIntegerValue = 384;

    public static final int customNavigationLayout = 385;

    public static final int customPixelDimension = 386;

    public static final int customReference = 387;

    public static final int customStringValue = 388;

    public static final int dayInvalidStyle = 389;

    public static final int daySelectedStyle = 390;

    public static final int dayStyle = 391;

    public static final int dayTodayStyle = 392;

    public static final int defaultDuration = 393;

    public static final int defaultQueryHint = 394;

    public static final int defaultState = 395;

    public static final int deltaPolarAngle = 396;

    public static final int deltaPolarRadius = 397;

    public static final int deriveConstraintsFrom = 398;

    public static final int dialogCornerRadius = 399;

    public static final int dialogPreferredPadding = 400;

    public static final int dialogTheme = 401;

    public static final int displayOptions = 402;

    public static final int distance = 403;

    public static final int divider = 404;

    public static final int dividerHorizontal = 405;

    public static final int dividerPadding = 406;

    public static final int dividerVertical = 407;

    public static final int dragDirection = 408;

    public static final int dragScale = 409;

    public static final int dragThreshold = 410;

    public static final int drawPath = 411;

    public static final int drawableBottomCompat = 412;

    public static final int drawableEndCompat = 413;

    public static final int drawableLeftCompat = 414;

    public static final int drawableRightCompat = 415;

    public static final int drawableSize = 416;

    public static final int drawableStartCompat = 417;

    public static final int drawableTint = 418;

    public static final int drawableTintMode = 419;

    public static final int drawableTopCompat = 420;

    public static final int drawerArrowStyle = 421;

    public static final int dropDownListViewStyle = 422;

    public static final int dropdownListPreferredItemHeight = 423;

    public static final int duration = 424;

    public static final int editTextBackground = 425;

    public static final int editTextColor = 426;

    public static final int editTextStyle = 427;

    public static final int elevation = 428;

    public static final int elevationOverlayColor = 429;

    public static final int elevationOverlayEnabled = 430;

    public static final int emptyVisibility = 431;

    public static final int enableEdgeToEdge = 432;

    public static final int endIconCheckable = 433;

    public static final int endIconContentDescription = 434;

    public static final int endIconDrawable = 435;

    public static final int endIconMode = 436;

    public static final int endIconTint = 437;

    public static final int endIconTintMode = 438;

    public static final int enforceMaterialTheme = 439;

    public static final int enforceTextAppearance = 440;

    public static final int ensureMinTouchTargetSize = 441;

    public static final int errorContentDescription = 442;

    public static final int errorEnabled = 443;

    public static final int errorIconDrawable = 444;

    public static final int errorIconTint = 445;

    public static final int errorIconTintMode = 446;

    public static final int errorTextAppearance = 447;

    public static final int errorTextColor = 448;

    public static final int expandActivityOverflowButtonDrawable = 449;

    public static final int expanded = 450;

    public static final int expandedHintEnabled = 451;

    public static final int expandedTitleGravity = 452;

    public static final int expandedTitleMargin = 453;

    public static final int expandedTitleMarginBottom = 454;

    public static final int expandedTitleMarginEnd = 455;

    public static final int expandedTitleMarginStart = 456;

    public static final int expandedTitleMarginTop = 457;

    public static final int expandedTitleTextAppearance = 458;

    public static final int extendMotionSpec = 459;

    public static final int extendedFloatingActionButtonStyle = 460;

    public static final int extraMultilineHeightEnabled = 461;

    public static final int fabAlignmentMode = 462;

    public static final int fabAnimationMode = 463;

    public static final int fabCradleMargin = 464;

    public static final int fabCradleRoundedCornerRadius = 465;

    public static final int fabCradleVerticalOffset = 466;

    public static final int fabCustomSize = 467;

    public static final int fabSize = 468;

    public static final int fastScrollEnabled = 469;

    public static final int fastScrollHorizontalThumbDrawable = 470;

    public static final int fastScrollHorizontalTrackDrawable = 471;

    public static final int fastScrollVerticalThumbDrawable = 472;

    public static final int fastScrollVerticalTrackDrawable = 473;

    public static final int fineness = 474;

    public static final int firstBaselineToTopHeight = 475;

    public static final int floatingActionButtonStyle = 476;

    public static final int flow_firstHorizontalBias = 477;

    public static final int flow_firstHorizontalStyle = 478;

    public static final int flow_firstVerticalBias = 479;

    public static final int flow_firstVerticalStyle = 480;

    public static final int flow_horizontalAlign = 481;

    public static final int flow_horizontalBias = 482;

    public static final int flow_horizontalGap = 483;

    public static final int flow_horizontalStyle = 484;

    public static final int flow_lastHorizontalBias = 485;

    public static final int flow_lastHorizontalStyle = 486;

    public static final int flow_lastVerticalBias = 487;

    public static final int flow_lastVerticalStyle = 488;

    public static final int flow_maxElementsWrap = 489;

    public static final int flow_padding = 490;

    public static final int flow_verticalAlign = 491;

    public static final int flow_verticalBias = 492;

    public static final int flow_verticalGap = 493;

    public static final int flow_verticalStyle = 494;

    public static final int flow_wrapMode = 495;

    /**
     * font is a prefix of fontFamily, the fontProvider names, fontStyle, fontVariationSettings and
     * fontWeight. So it takes the lowest number of that run, 496, and fontWeight closes the run at
     * 507.
     */
    public static final int font = 496;

    public static final int fontFamily = 497;

    public static final int fontProviderAuthority = 498;

    public static final int fontProviderCerts = 499;

    public static final int fontProviderFetchStrategy = 500;

    public static final int fontProviderFetchTimeout = 501;

    public static final int fontProviderPackage = 502;

    public static final int fontProviderQuery = 503;

    public static final int fontProviderSystemFontFamily = 504;

    public static final int fontStyle = 505;

    public static final int fontVariationSettings = 506;

    public static final int fontWeight = 507;

    public static final int forceApplySystemWindowInsetTop = 508;

    public static final int foregroundInsidePadding = 509;

    public static final int framePosition = 510;

    public static final int frame_color = 511;

    public static final int gapBetweenBars = 512;

    public static final int gestureInsetBottomIgnored = 513;

    public static final int goIcon = 514;

    public static final int haloColor = 515;

    public static final int haloRadius = 516;

    public static final int headerLayout = 517;

    public static final int height = 518;

    public static final int helperText = 519;

    public static final int helperTextEnabled = 520;

    public static final int helperTextTextAppearance = 521;

    public static final int helperTextTextColor = 522;

    public static final int hideAnimationBehavior = 523;

    public static final int hideMotionSpec = 524;

    public static final int hideOnContentScroll = 525;

    public static final int hideOnScroll = 526;

    public static final int hintAnimationEnabled = 527;

    public static final int hintEnabled = 528;

    public static final int hintText = 529;

    public static final int hintTextAppearance = 530;

    public static final int hintTextColor = 531;

    public static final int hintTextSize = 532;

    public static final int homeAsUpIndicator = 533;

    public static final int homeLayout = 534;

    public static final int horizontalOffset = 535;

    public static final int hoveredFocusedTranslationZ = 536;

    public static final int icon = 537;

    public static final int iconEndPadding = 538;

    public static final int iconGravity = 539;

    public static final int iconPadding = 540;

    public static final int iconSize = 541;

    public static final int iconStartPadding = 542;

    public static final int iconTint = 543;

    public static final int iconTintMode = 544;

    /**
     * iconifiedByDefault is 545, after iconTintMode at 544. Both follow the shared text icon, and
     * there upper-case 'T', code 84, sorts before lower-case 'i', code 105. The comparison is
     * case-sensitive, so an ordering that ignores case would place these two differently.
     */
    public static final int iconifiedByDefault = 545;

    public static final int ifTagNotSet = 546;

    public static final int ifTagSet = 547;

    public static final int imageButtonStyle = 548;

    public static final int imagePanX = 549;

    public static final int imagePanY = 550;

    public static final int imageRotate = 551;

    public static final int imageZoom = 552;

    public static final int indeterminateAnimationType = 553;

    public static final int indeterminateProgressStyle = 554;

    public static final int indicatorColor = 555;

    /**
     * Last attr entry, with the highest value in this group, 556. Within R2 the next number in use
     * is 1662, the first bool entry, so 557 through 1661 are assigned to no field of this class.
     */
    public static final int indicatorDirectionCircular = 556;
  }
  /**
   * Static nested class reached through R2.bool. It holds seven constants, 1662 through 1668,
   * ordered by the same character-code rule as attr. The five names that begin with abc_ come
   * first, then the one beginning with mtrl_, then tbrest_test, because 'a' sorts before 'm',
   * which sorts before 't'. Its values never overlap those in attr, so a number from one group
   * cannot match a number from the other.
   */
  public static final class bool {
    /**
     * First bool value, 1662, which is 1106 above the last attr value of 556. Inside the abc_
     * names, abc_action_bar_embed_tabs precedes abc_allow_stacked_button_bar because, after abc_a,
     * 'c' sorts before 'l'.
     */
    public static final int abc_action_bar_embed_tabs = 1662;

    public static final int abc_allow_stacked_button_bar = 1663;

    /**
     * The three abc_config_ names take 1664 to 1666, ordered by the letter after abc_config_:
     * actionMenuItemAllCaps, then closeDialogWhenTouchOutside, then
     * showMenuShortcutsWhenKeyboardPresent, since 'a' sorts before 'c', which sorts before 's'.
     */
    public static final int abc_config_actionMenuItemAllCaps = 1664;

    public static final int abc_config_closeDialogWhenTouchOutside = 1665;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1666;

    public static final int mtrl_btn_textappearance_all_caps = 1667;

    /**
     * Last bool entry at 1668. The group count checks out as 1668 minus 1662 plus 1, which is
     * seven. A name sorting after tbrest_test would take 1669 under the same rule, and since that
     * number appears nowhere in R2, it would collide with no constant shown here.
     */
    public static final int tbrest_test = 1668;
  }
}
