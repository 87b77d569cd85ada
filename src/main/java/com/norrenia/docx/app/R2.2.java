/*
 * Holds a table of named int constants, all inside the nested styleable class and read by
 * qualified name, such as R2.styleable.FlowLayout_itemSpacing. Nothing here runs: there are no
 * methods, no mutable state and no required order of calls, and the outer class only serves as the
 * namespace for the nested one. Every field is a constant variable, so the compiler copies its
 * value into each class that reads it; a changed value reaches a reader only after that reader is
 * recompiled. Across the nested class the values run from 7031 to 7376 with no gap and no repeat,
 * 346 names for 346 numbers.
 */
package com.norrenia.docx.app;

/**
 * Final and with no members of its own besides the nested class, so it is never meant to be
 * extended or instantiated; callers only use it as the first part of a qualified name.
 */
public final class R2 {

  /**
   * The lowercase class name is spelled out in every qualified reference, so renaming it breaks
   * each caller. Reading one of its fields does not initialize this class, because the language
   * resolves constant variables at compile time. Those same rules let the values serve as switch
   * case labels and annotation element values, which a plain static field could not. Values rise
   * with the group name before the first underscore in character order, then with the rest of the
   * name. Declaration order plays no part, and several groups below are declared out of numeric
   * order.
   */
  public static final class styleable {
    /**
     * The run of values starts here at 7031. The four names of this group take 7031 to 7034, in
     * the character order of what follows the group prefix: can_back_scale, can_back_translate,
     * max_scale_factor, min_scale_factor.
     */
    public static final int CustomImageView_can_back_scale = 7031;
    public static final int CustomImageView_can_back_translate = 7032;
    public static final int CustomImageView_max_scale_factor = 7033;
    public static final int CustomImageView_min_scale_factor = 7034;
    /**
     * DesignTheme sorts after CustomImageView and before DotIndicator, so its two names take 7035
     * and 7036, and DotIndicator_distance follows at 7037.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 7035;
    public static final int DesignTheme_bottomSheetStyle = 7036;
    public static final int DotIndicator_distance = 7037;
    /**
     * Eight names take 7038 to 7045. For example, arrowHeadLength comes before arrowShaftLength
     * because H sorts before S, and spinBars (7044) comes before thickness (7045).
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 7038;
    public static final int DrawerArrowToggle_arrowShaftLength = 7039;
    public static final int DrawerArrowToggle_barLength = 7040;
    public static final int DrawerArrowToggle_color = 7041;
    public static final int DrawerArrowToggle_drawableSize = 7042;
    public static final int DrawerArrowToggle_gapBetweenBars = 7043;
    public static final int DrawerArrowToggle_spinBars = 7044;
    public static final int DrawerArrowToggle_thickness = 7045;
    /**
     * tabTextSize gets 7051 and tab_Mode gets 7052 because in character order an uppercase T comes
     * before the underscore. An uppercase letter therefore sorts ahead of an underscore at the
     * same position, and that decides where a new name would land.
     */
    public static final int EnhanceTabLayout_tabIndicatorColor = 7046;
    public static final int EnhanceTabLayout_tabIndicatorHeight = 7047;
    public static final int EnhanceTabLayout_tabIndicatorWidth = 7048;
    public static final int EnhanceTabLayout_tabSelectTextColor = 7049;
    public static final int EnhanceTabLayout_tabTextColor = 7050;
    public static final int EnhanceTabLayout_tabTextSize = 7051;
    public static final int EnhanceTabLayout_tab_Mode = 7052;
    /**
     * The same attribute name in two groups gets two values. For example, elevation is 7054 here,
     * 7065 under FloatingActionButton and 7341 under MaterialButton, so a value from one group
     * never stands in for the same name in another.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 7053;
    public static final int ExtendedFloatingActionButton_elevation = 7054;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7055;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7056;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 7057;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7058;
    /**
     * This group's name starts with the name of the group above plus more text, and it sorts right
     * after it. Its two names take 7059 and 7060, and FloatingActionButton begins at 7061.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7059;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7060;
    /**
     * android_enabled takes the first value of the group, 7061, because a lowercase a sorts before
     * backgroundTint's b. The group runs to 7077, seventeen names.
     */
    public static final int FloatingActionButton_android_enabled = 7061;
    public static final int FloatingActionButton_backgroundTint = 7062;
    public static final int FloatingActionButton_backgroundTintMode = 7063;
    public static final int FloatingActionButton_borderWidth = 7064;
    public static final int FloatingActionButton_elevation = 7065;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7066;
    public static final int FloatingActionButton_fabCustomSize = 7067;
    public static final int FloatingActionButton_fabSize = 7068;
    public static final int FloatingActionButton_hideMotionSpec = 7069;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7070;
    public static final int FloatingActionButton_maxImageSize = 7071;
    public static final int FloatingActionButton_pressedTranslationZ = 7072;
    public static final int FloatingActionButton_rippleColor = 7073;
    public static final int FloatingActionButton_shapeAppearance = 7074;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 7075;
    public static final int FloatingActionButton_showMotionSpec = 7076;
    public static final int FloatingActionButton_useCompatPadding = 7077;
    /**
     * Like the extended button above, this longer group name follows its shorter parent. It holds
     * a single value, 7078, distinct from the 7059 given to the same attribute name in the other
     * Behavior_Layout group.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7078;
    /**
     * FlowLayout comes after FloatingActionButton because w sorts after a at the fourth letter. It
     * takes 7079 and 7080, and FontFamily starts at 7081.
     */
    public static final int FlowLayout_itemSpacing = 7079;
    public static final int FlowLayout_lineSpacing = 7080;
    /**
     * Seven names take 7081 to 7087, from fontProviderAuthority to fontProviderSystemFontFamily,
     * ordered by the text after fontProvider.
     */
    public static final int FontFamily_fontProviderAuthority = 7081;
    public static final int FontFamily_fontProviderCerts = 7082;
    public static final int FontFamily_fontProviderFetchStrategy = 7083;
    public static final int FontFamily_fontProviderFetchTimeout = 7084;
    public static final int FontFamily_fontProviderPackage = 7085;
    public static final int FontFamily_fontProviderQuery = 7086;
    public static final int FontFamily_fontProviderSystemFontFamily = 7087;
    /**
     * FontFamilyFont starts with FontFamily, so it follows that group and takes 7088 to 7097. Its
     * five android_ names come first (7088 to 7092) and the five plain names follow (7093 to
     * 7097).
     */
    public static final int FontFamilyFont_android_font = 7088;
    public static final int FontFamilyFont_android_fontStyle = 7089;
    public static final int FontFamilyFont_android_fontVariationSettings = 7090;
    public static final int FontFamilyFont_android_fontWeight = 7091;
    public static final int FontFamilyFont_android_ttcIndex = 7092;
    public static final int FontFamilyFont_font = 7093;
    public static final int FontFamilyFont_fontStyle = 7094;
    public static final int FontFamilyFont_fontVariationSettings = 7095;
    public static final int FontFamilyFont_fontWeight = 7096;
    public static final int FontFamilyFont_ttcIndex = 7097;
    /**
     * ForegroundLinearLayout follows FontFamilyFont because r sorts after n at the third letter.
     * It takes 7098 to 7100.
     */
    public static final int ForegroundLinearLayout_android_foreground = 7098;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 7099;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7100;
    /**
     * Fragment takes 7101 to 7103, and the longer FragmentContainerView that starts with it
     * follows at 7104 and 7105.
     */
    public static final int Fragment_android_id = 7101;
    public static final int Fragment_android_name = 7102;
    public static final int Fragment_android_tag = 7103;
    public static final int FragmentContainerView_android_name = 7104;
    public static final int FragmentContainerView_android_tag = 7105;
    /**
     * Declared before GradientColor but numbered after it. GradientColor's twelve names take 7106
     * to 7117, and these two follow at 7118 and 7119. Moving these lines would change no value.
     */
    public static final int GradientColorItem_android_color = 7118;
    public static final int GradientColorItem_android_offset = 7119;
    /**
     * From centerColor at 7106 to type at 7117, the android_ names rise in the character order of
     * their suffix. For example, endColor 7109 comes before endX 7110 because C sorts before X.
     */
    public static final int GradientColor_android_centerColor = 7106;
    public static final int GradientColor_android_centerX = 7107;
    public static final int GradientColor_android_centerY = 7108;
    public static final int GradientColor_android_endColor = 7109;
    public static final int GradientColor_android_endX = 7110;
    public static final int GradientColor_android_endY = 7111;
    public static final int GradientColor_android_gradientRadius = 7112;
    public static final int GradientColor_android_startColor = 7113;
    public static final int GradientColor_android_startX = 7114;
    public static final int GradientColor_android_startY = 7115;
    public static final int GradientColor_android_tileMode = 7116;
    public static final int GradientColor_android_type = 7117;
    /**
     * Fourteen names take 7120 to 7133. imagePanX, imagePanY, imageRotate and imageZoom sit
     * together at 7125 to 7128 because they share the image prefix.
     */
    public static final int ImageFilterView_altSrc = 7120;
    public static final int ImageFilterView_blendSrc = 7121;
    public static final int ImageFilterView_brightness = 7122;
    public static final int ImageFilterView_contrast = 7123;
    public static final int ImageFilterView_crossfade = 7124;
    public static final int ImageFilterView_imagePanX = 7125;
    public static final int ImageFilterView_imagePanY = 7126;
    public static final int ImageFilterView_imageRotate = 7127;
    public static final int ImageFilterView_imageZoom = 7128;
    public static final int ImageFilterView_overlay = 7129;
    public static final int ImageFilterView_round = 7130;
    public static final int ImageFilterView_roundPercent = 7131;
    public static final int ImageFilterView_saturation = 7132;
    public static final int ImageFilterView_warmth = 7133;
    /**
     * Insets follows ImageFilterView because n sorts after m at the second letter. Its four names
     * take 7134 to 7137, in the order Bottom, Left, Right, Top.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 7134;
    public static final int Insets_paddingLeftSystemWindowInsets = 7135;
    public static final int Insets_paddingRightSystemWindowInsets = 7136;
    public static final int Insets_paddingTopSystemWindowInsets = 7137;
    /**
     * Nineteen names take 7138 to 7156. transformPivotX (7145) comes before translationX (7147)
     * because f sorts before l, and every android_ name comes before curveFit (7150).
     */
    public static final int KeyAttribute_android_alpha = 7138;
    public static final int KeyAttribute_android_elevation = 7139;
    public static final int KeyAttribute_android_rotation = 7140;
    public static final int KeyAttribute_android_rotationX = 7141;
    public static final int KeyAttribute_android_rotationY = 7142;
    public static final int KeyAttribute_android_scaleX = 7143;
    public static final int KeyAttribute_android_scaleY = 7144;
    public static final int KeyAttribute_android_transformPivotX = 7145;
    public static final int KeyAttribute_android_transformPivotY = 7146;
    public static final int KeyAttribute_android_translationX = 7147;
    public static final int KeyAttribute_android_translationY = 7148;
    public static final int KeyAttribute_android_translationZ = 7149;
    public static final int KeyAttribute_curveFit = 7150;
    public static final int KeyAttribute_framePosition = 7151;
    public static final int KeyAttribute_motionProgress = 7152;
    public static final int KeyAttribute_motionTarget = 7153;
    public static final int KeyAttribute_transformPivotTarget = 7154;
    public static final int KeyAttribute_transitionEasing = 7155;
    public static final int KeyAttribute_transitionPathRotate = 7156;
    /**
     * Twenty-one names take 7157 to 7177. Unlike KeyAttribute above, this group has no
     * transformPivot names, so its android_ run ends earlier, with translationZ at 7166.
     */
    public static final int KeyCycle_android_alpha = 7157;
    public static final int KeyCycle_android_elevation = 7158;
    public static final int KeyCycle_android_rotation = 7159;
    public static final int KeyCycle_android_rotationX = 7160;
    public static final int KeyCycle_android_rotationY = 7161;
    public static final int KeyCycle_android_scaleX = 7162;
    public static final int KeyCycle_android_scaleY = 7163;
    public static final int KeyCycle_android_translationX = 7164;
    public static final int KeyCycle_android_translationY = 7165;
    public static final int KeyCycle_android_translationZ = 7166;
    public static final int KeyCycle_curveFit = 7167;
    public static final int KeyCycle_framePosition = 7168;
    public static final int KeyCycle_motionProgress = 7169;
    public static final int KeyCycle_motionTarget = 7170;
    public static final int KeyCycle_transitionEasing = 7171;
    public static final int KeyCycle_transitionPathRotate = 7172;
    public static final int KeyCycle_waveOffset = 7173;
    public static final int KeyCycle_wavePeriod = 7174;
    public static final int KeyCycle_wavePhase = 7175;
    public static final int KeyCycle_waveShape = 7176;
    public static final int KeyCycle_waveVariesBy = 7177;
    /**
     * Twelve names take 7178 to 7189. There are no android_ names here, so curveFit opens the
     * group.
     */
    public static final int KeyPosition_curveFit = 7178;
    public static final int KeyPosition_drawPath = 7179;
    public static final int KeyPosition_framePosition = 7180;
    public static final int KeyPosition_keyPositionType = 7181;
    public static final int KeyPosition_motionTarget = 7182;
    public static final int KeyPosition_pathMotionArc = 7183;
    public static final int KeyPosition_percentHeight = 7184;
    public static final int KeyPosition_percentWidth = 7185;
    public static final int KeyPosition_percentX = 7186;
    public static final int KeyPosition_percentY = 7187;
    public static final int KeyPosition_sizePercent = 7188;
    public static final int KeyPosition_transitionEasing = 7189;
    /**
     * Twenty-one names take 7190 to 7210. waveDecay (7206) comes before waveOffset (7207) because
     * D sorts before O.
     */
    public static final int KeyTimeCycle_android_alpha = 7190;
    public static final int KeyTimeCycle_android_elevation = 7191;
    public static final int KeyTimeCycle_android_rotation = 7192;
    public static final int KeyTimeCycle_android_rotationX = 7193;
    public static final int KeyTimeCycle_android_rotationY = 7194;
    public static final int KeyTimeCycle_android_scaleX = 7195;
    public static final int KeyTimeCycle_android_scaleY = 7196;
    public static final int KeyTimeCycle_android_translationX = 7197;
    public static final int KeyTimeCycle_android_translationY = 7198;
    public static final int KeyTimeCycle_android_translationZ = 7199;
    public static final int KeyTimeCycle_curveFit = 7200;
    public static final int KeyTimeCycle_framePosition = 7201;
    public static final int KeyTimeCycle_motionProgress = 7202;
    public static final int KeyTimeCycle_motionTarget = 7203;
    public static final int KeyTimeCycle_transitionEasing = 7204;
    public static final int KeyTimeCycle_transitionPathRotate = 7205;
    public static final int KeyTimeCycle_waveDecay = 7206;
    public static final int KeyTimeCycle_waveOffset = 7207;
    public static final int KeyTimeCycle_wavePeriod = 7208;
    public static final int KeyTimeCycle_wavePhase = 7209;
    public static final int KeyTimeCycle_waveShape = 7210;
    /**
     * motionTarget is 7212 and motion_postLayoutCollision is 7213, because the uppercase T sorts
     * before the underscore. The group ends at 7223, so Layout starts at 7224.
     */
    public static final int KeyTrigger_framePosition = 7211;
    public static final int KeyTrigger_motionTarget = 7212;
    public static final int KeyTrigger_motion_postLayoutCollision = 7213;
    public static final int KeyTrigger_motion_triggerOnCollision = 7214;
    public static final int KeyTrigger_onCross = 7215;
    public static final int KeyTrigger_onNegativeCross = 7216;
    public static final int KeyTrigger_onPositiveCross = 7217;
    public static final int KeyTrigger_triggerId = 7218;
    public static final int KeyTrigger_triggerReceiver = 7219;
    public static final int KeyTrigger_triggerSlack = 7220;
    public static final int KeyTrigger_viewTransitionOnCross = 7221;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 7222;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 7223;
    /**
     * This constant is declared first but numbered 7299, between the last Layout value (7298) and
     * the first LinearLayoutCompat value (7300). Layout sorts before Linear because a comes before
     * i.
     */
    public static final int LinearConstraintLayout_android_orientation = 7299;
    /**
     * The lowest Layout value is not on this line. android_layout_height is 7224 and
     * android_orientation is 7232, because every android_layout_ name sorts before orientation.
     * Among the margins, Bottom, End, Left, Right, Start and Top take 7225 to 7230, and
     * layout_width is 7231.
     */
    public static final int Layout_android_orientation = 7232;
    public static final int Layout_android_layout_width = 7231;
    public static final int Layout_android_layout_height = 7224;
    public static final int Layout_android_layout_marginLeft = 7227;
    public static final int Layout_android_layout_marginTop = 7230;
    public static final int Layout_android_layout_marginRight = 7228;
    public static final int Layout_android_layout_marginBottom = 7225;
    public static final int Layout_android_layout_marginStart = 7229;
    public static final int Layout_android_layout_marginEnd = 7226;
    /**
     * From here the Layout values follow declaration order, 7233 to 7298, sixty-six names.
     * barrierAllowsGoneWidgets is first because b follows the android_ names.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 7233;
    public static final int Layout_barrierDirection = 7234;
    public static final int Layout_barrierMargin = 7235;
    public static final int Layout_chainUseRtl = 7236;
    public static final int Layout_constraint_referenced_ids = 7237;
    public static final int Layout_constraint_referenced_tags = 7238;
    /**
     * constrainedHeight (7239) comes before constraintBaseline_creator (7241) because e sorts
     * before t after the shared prefix.
     */
    public static final int Layout_layout_constrainedHeight = 7239;
    public static final int Layout_layout_constrainedWidth = 7240;
    public static final int Layout_layout_constraintBaseline_creator = 7241;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7242;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 7243;
    public static final int Layout_layout_constraintBaseline_toTopOf = 7244;
    public static final int Layout_layout_constraintBottom_creator = 7245;
    public static final int Layout_layout_constraintBottom_toBottomOf = 7246;
    public static final int Layout_layout_constraintBottom_toTopOf = 7247;
    public static final int Layout_layout_constraintCircle = 7248;
    public static final int Layout_layout_constraintCircleAngle = 7249;
    public static final int Layout_layout_constraintCircleRadius = 7250;
    public static final int Layout_layout_constraintDimensionRatio = 7251;
    public static final int Layout_layout_constraintEnd_toEndOf = 7252;
    public static final int Layout_layout_constraintEnd_toStartOf = 7253;
    public static final int Layout_layout_constraintGuide_begin = 7254;
    public static final int Layout_layout_constraintGuide_end = 7255;
    public static final int Layout_layout_constraintGuide_percent = 7256;
    /**
     * A name that is a prefix of another comes first: constraintHeight is 7257 and
     * constraintHeight_default is 7258.
     */
    public static final int Layout_layout_constraintHeight = 7257;
    public static final int Layout_layout_constraintHeight_default = 7258;
    public static final int Layout_layout_constraintHeight_max = 7259;
    public static final int Layout_layout_constraintHeight_min = 7260;
    public static final int Layout_layout_constraintHeight_percent = 7261;
    public static final int Layout_layout_constraintHorizontal_bias = 7262;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 7263;
    public static final int Layout_layout_constraintHorizontal_weight = 7264;
    public static final int Layout_layout_constraintLeft_creator = 7265;
    public static final int Layout_layout_constraintLeft_toLeftOf = 7266;
    public static final int Layout_layout_constraintLeft_toRightOf = 7267;
    public static final int Layout_layout_constraintRight_creator = 7268;
    public static final int Layout_layout_constraintRight_toLeftOf = 7269;
    public static final int Layout_layout_constraintRight_toRightOf = 7270;
    public static final int Layout_layout_constraintStart_toEndOf = 7271;
    public static final int Layout_layout_constraintStart_toStartOf = 7272;
    public static final int Layout_layout_constraintTop_creator = 7273;
    public static final int Layout_layout_constraintTop_toBottomOf = 7274;
    public static final int Layout_layout_constraintTop_toTopOf = 7275;
    public static final int Layout_layout_constraintVertical_bias = 7276;
    public static final int Layout_layout_constraintVertical_chainStyle = 7277;
    public static final int Layout_layout_constraintVertical_weight = 7278;
    public static final int Layout_layout_constraintWidth = 7279;
    public static final int Layout_layout_constraintWidth_default = 7280;
    public static final int Layout_layout_constraintWidth_max = 7281;
    public static final int Layout_layout_constraintWidth_min = 7282;
    public static final int Layout_layout_constraintWidth_percent = 7283;
    public static final int Layout_layout_editor_absoluteX = 7284;
    public static final int Layout_layout_editor_absoluteY = 7285;
    public static final int Layout_layout_goneMarginBaseline = 7286;
    public static final int Layout_layout_goneMarginBottom = 7287;
    public static final int Layout_layout_goneMarginEnd = 7288;
    public static final int Layout_layout_goneMarginLeft = 7289;
    public static final int Layout_layout_goneMarginRight = 7290;
    public static final int Layout_layout_goneMarginStart = 7291;
    public static final int Layout_layout_goneMarginTop = 7292;
    public static final int Layout_layout_marginBaseline = 7293;
    public static final int Layout_layout_wrapBehaviorInParent = 7294;
    /**
     * maxHeight is 7295, after every layout_ name, because m follows l. The group closes with
     * minWidth at 7298.
     */
    public static final int Layout_maxHeight = 7295;
    public static final int Layout_maxWidth = 7296;
    public static final int Layout_minHeight = 7297;
    public static final int Layout_minWidth = 7298;
    /**
     * Declared out of numeric order. baselineAligned (7300) and baselineAlignedChildIndex (7301)
     * are the group's lowest values even though gravity (7302) and orientation (7303) are declared
     * first.
     */
    public static final int LinearLayoutCompat_android_gravity = 7302;
    public static final int LinearLayoutCompat_android_orientation = 7303;
    public static final int LinearLayoutCompat_android_baselineAligned = 7300;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7301;
    public static final int LinearLayoutCompat_android_weightSum = 7304;
    public static final int LinearLayoutCompat_divider = 7305;
    public static final int LinearLayoutCompat_dividerPadding = 7306;
    public static final int LinearLayoutCompat_measureWithLargestChild = 7307;
    public static final int LinearLayoutCompat_showDividers = 7308;
    /**
     * The nested Layout group follows its parent, which ends at showDividers 7308. Its four names
     * take 7309 to 7312, ordered by the text after android_layout_.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7309;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7310;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7311;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7312;
    /**
     * LinearProgressIndicator follows LinearLayoutCompat because P sorts after L. It takes 7313
     * and 7314, and ListPopupWindow follows at 7315 because s sorts after n.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 7313;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7314;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7315;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7316;
    /**
     * MagicProgressCircle sorts before every Material group because g comes before t at the third
     * letter. Its five names take 7317 to 7321.
     */
    public static final int MagicProgressCircle_mpc_default_color = 7317;
    public static final int MagicProgressCircle_mpc_end_color = 7318;
    public static final int MagicProgressCircle_mpc_percent = 7319;
    public static final int MagicProgressCircle_mpc_start_color = 7320;
    public static final int MagicProgressCircle_mpc_stroke_width = 7321;
    /**
     * MaterialAlertDialog takes 7322 to 7325, and MaterialAlertDialogTheme, which starts with it,
     * follows at 7326 to 7330.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7322;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 7323;
    public static final int MaterialAlertDialog_backgroundInsetStart = 7324;
    public static final int MaterialAlertDialog_backgroundInsetTop = 7325;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7326;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7327;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7328;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7329;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7330;
    /**
     * A single value, 7331. It falls between the alert dialog groups and MaterialButton because Au
     * sorts after Al and before B.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 7331;
    /**
     * Declared before MaterialCalendar and the button groups but numbered after all of them, 7366
     * to 7375. Among the insets, insetBottom is declared last yet holds the lowest value, 7366.
     */
    public static final int MaterialCalendarItem_android_insetLeft = 7367;
    public static final int MaterialCalendarItem_android_insetRight = 7368;
    public static final int MaterialCalendarItem_android_insetTop = 7369;
    public static final int MaterialCalendarItem_android_insetBottom = 7366;
    public static final int MaterialCalendarItem_itemFillColor = 7370;
    public static final int MaterialCalendarItem_itemShapeAppearance = 7371;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7372;
    public static final int MaterialCalendarItem_itemStrokeColor = 7373;
    public static final int MaterialCalendarItem_itemStrokeWidth = 7374;
    public static final int MaterialCalendarItem_itemTextColor = 7375;
    /**
     * Ten names take 7356 to 7365. android_windowFullscreen opens the group at 7356, and the
     * calendar item group follows at 7366.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 7356;
    public static final int MaterialCalendar_dayInvalidStyle = 7357;
    public static final int MaterialCalendar_daySelectedStyle = 7358;
    public static final int MaterialCalendar_dayStyle = 7359;
    public static final int MaterialCalendar_dayTodayStyle = 7360;
    public static final int MaterialCalendar_nestedScrollable = 7361;
    public static final int MaterialCalendar_rangeFillColor = 7362;
    public static final int MaterialCalendar_yearSelectedStyle = 7363;
    public static final int MaterialCalendar_yearStyle = 7364;
    public static final int MaterialCalendar_yearTodayStyle = 7365;
    /**
     * The toggle group name starts with MaterialButton, so it follows that group's last value
     * (7352) and takes 7353 to 7355.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 7353;
    public static final int MaterialButtonToggleGroup_selectionRequired = 7354;
    public static final int MaterialButtonToggleGroup_singleSelection = 7355;
    public static final int MaterialButton_android_background = 7332;
    public static final int MaterialButton_android_checkable = 7333;
    public static final int MaterialButton_android_insetLeft = 7335;
    public static final int MaterialButton_android_insetRight = 7336;
    public static final int MaterialButton_android_insetTop = 7337;
    /**
     * insetBottom holds 7334, below insetLeft's 7335, although it is declared after the other
     * three insets.
     */
    public static final int MaterialButton_android_insetBottom = 7334;
    public static final int MaterialButton_backgroundTint = 7338;
    public static final int MaterialButton_backgroundTintMode = 7339;
    public static final int MaterialButton_cornerRadius = 7340;
    public static final int MaterialButton_elevation = 7341;
    public static final int MaterialButton_icon = 7342;
    public static final int MaterialButton_iconGravity = 7343;
    public static final int MaterialButton_iconPadding = 7344;
    public static final int MaterialButton_iconSize = 7345;
    public static final int MaterialButton_iconTint = 7346;
    public static final int MaterialButton_iconTintMode = 7347;
    public static final int MaterialButton_rippleColor = 7348;
    public static final int MaterialButton_shapeAppearance = 7349;
    public static final int MaterialButton_shapeAppearanceOverlay = 7350;
    public static final int MaterialButton_strokeColor = 7351;
    public static final int MaterialButton_strokeWidth = 7352;
    /**
     * The highest value in the class, 7376. MaterialCardView sorts after MaterialCalendarItem
     * because r comes after l at the tenth letter.
     */
    public static final int MaterialCardView_android_checkable = 7376;
  }
}
