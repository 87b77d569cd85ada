/*
 * Holds a flat table of named int constants, grouped by name prefix, with each group taking its
 * own run of ascending numbers. Every field is a public static final int set to a literal, so it
 * is a compile-time constant: other classes can use it in switch case labels and annotation
 * arguments, and the compiler copies the literal into those classes instead of reading the field
 * at run time. Nothing here computes, stores state or calls other code.
 */
package com.ds.material;

/**
 * The class declares no constructor, so Java gives it an implicit public no-argument constructor.
 * An instance would hold nothing, because every member is static, so callers reach the table only
 * through the nested class name, such as R2.styleable.Chip_rippleColor. Being final, R2 cannot be
 * subclassed, so no other class can add fields that appear under this type.
 */
public final class R2 {
    /**
     * Being a static nested class, styleable needs no enclosing R2 instance. Because each field is
     * a constant variable, reading one is resolved at compile time and does not trigger
     * initialization of styleable. The fields are plain ints, not an enum, so the compiler accepts
     * any int where one is expected. Swapping two constants, such as Chip_closeIconSize for
     * Chip_chipIconSize, compiles without complaint and has to be caught by reading names
     * carefully.
     */
    public static final class styleable {

        /**
         * These two ChipGroup values, 6328 and 6329, sit above every Chip_ value even though they
         * appear first in the file. The Chip_ run ends at 6322, so source order is not numeric
         * order. Code should never infer a value from a field's position in this listing; it has
         * to use the name or the literal itself.
         */
        public static final int ChipGroup_singleLine = 6328;
        public static final int ChipGroup_singleSelection = 6329;
        /**
         * The Chip group runs without a gap from 6281 here to 6322 at Chip_textStartPadding, which
         * is 42 constants on 42 lines. Within the run, the numbers rise in the alphabetical order
         * of the suffixes, so the android_ entries come first because "android" sorts before
         * "checked" and "chip". An entry added in the middle of this order would shift every later
         * number if the table were renumbered. Any class compiled against the old numbers would
         * then keep the stale literals until it is recompiled.
         */
        public static final int Chip_android_checkable = 6281;
        public static final int Chip_android_ellipsize = 6282;
        public static final int Chip_android_maxWidth = 6283;
        public static final int Chip_android_text = 6284;
        public static final int Chip_android_textAppearance = 6285;
        public static final int Chip_android_textColor = 6286;
        public static final int Chip_android_textSize = 6287;
        /**
         * Similar suffixes still map to separate numbers. Chip_checkedIcon is 6288,
         * Chip_checkedIconEnabled is 6289 and Chip_checkedIconVisible is 6291. Code that tests one
         * of them does not match the others.
         */
        public static final int Chip_checkedIcon = 6288;
        public static final int Chip_checkedIconEnabled = 6289;
        public static final int Chip_checkedIconTint = 6290;
        public static final int Chip_checkedIconVisible = 6291;
        public static final int Chip_chipBackgroundColor = 6292;
        public static final int Chip_chipCornerRadius = 6293;
        public static final int Chip_chipEndPadding = 6294;
        public static final int Chip_chipIcon = 6295;
        public static final int Chip_chipIconEnabled = 6296;
        public static final int Chip_chipIconSize = 6297;
        public static final int Chip_chipIconTint = 6298;
        public static final int Chip_chipIconVisible = 6299;
        /**
         * Chip_chipMinTouchTargetSize, 6301, and Chip_ensureMinTouchTargetSize, 6313, are
         * different constants even though both suffixes mention a minimum touch target size.
         * Choosing one in place of the other silently selects a different number.
         */
        public static final int Chip_chipMinHeight = 6300;
        public static final int Chip_chipMinTouchTargetSize = 6301;
        public static final int Chip_chipStartPadding = 6302;
        public static final int Chip_chipStrokeColor = 6303;
        public static final int Chip_chipStrokeWidth = 6304;
        public static final int Chip_chipSurfaceColor = 6305;
        public static final int Chip_closeIcon = 6306;
        public static final int Chip_closeIconEnabled = 6307;
        public static final int Chip_closeIconEndPadding = 6308;
        public static final int Chip_closeIconSize = 6309;
        public static final int Chip_closeIconStartPadding = 6310;
        public static final int Chip_closeIconTint = 6311;
        public static final int Chip_closeIconVisible = 6312;
        public static final int Chip_ensureMinTouchTargetSize = 6313;
        public static final int Chip_hideMotionSpec = 6314;
        public static final int Chip_iconEndPadding = 6315;
        public static final int Chip_iconStartPadding = 6316;
        public static final int Chip_rippleColor = 6317;
        public static final int Chip_shapeAppearance = 6318;
        public static final int Chip_shapeAppearanceOverlay = 6319;
        public static final int Chip_showMotionSpec = 6320;
        public static final int Chip_textEndPadding = 6321;
        public static final int Chip_textStartPadding = 6322;
        /**
         * The CircleImageView group takes 6330 to 6333. Its four suffixes all begin with civ_ and
         * stay in alphabetical order: border_color, border_overlay, border_width, then
         * circle_background_color.
         */
        public static final int CircleImageView_civ_border_color = 6330;
        public static final int CircleImageView_civ_border_overlay = 6331;
        public static final int CircleImageView_civ_border_width = 6332;
        public static final int CircleImageView_civ_circle_background_color = 6333;
        /**
         * CircleProgress_color1 to color3 are 6334, 6335 and 6336, so here the digit in the name
         * matches the order of the values. That pattern holds only inside this group and says
         * nothing about any other prefix.
         */
        public static final int CircleProgress_color1 = 6334;
        public static final int CircleProgress_color2 = 6335;
        public static final int CircleProgress_color3 = 6336;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6337;
        public static final int CircularProgressIndicator_indicatorInset = 6338;
        public static final int CircularProgressIndicator_indicatorSize = 6339;
        /**
         * The ClassicsFooter group runs from 6340 to 6357, which is 18 constants. Many of its
         * suffixes recur under ClassicsHeader, but each name has its own number and the two cannot
         * be swapped. For example, srlAccentColor is 6340 here and 6358 in the header, 18 apart.
         */
        public static final int ClassicsFooter_srlAccentColor = 6340;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6341;
        public static final int ClassicsFooter_srlDrawableArrow = 6342;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6343;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6344;
        public static final int ClassicsFooter_srlDrawableProgress = 6345;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6346;
        public static final int ClassicsFooter_srlDrawableSize = 6347;
        public static final int ClassicsFooter_srlFinishDuration = 6348;
        public static final int ClassicsFooter_srlPrimaryColor = 6349;
        public static final int ClassicsFooter_srlTextFailed = 6350;
        public static final int ClassicsFooter_srlTextFinish = 6351;
        public static final int ClassicsFooter_srlTextLoading = 6352;
        public static final int ClassicsFooter_srlTextNothing = 6353;
        public static final int ClassicsFooter_srlTextPulling = 6354;
        public static final int ClassicsFooter_srlTextRefreshing = 6355;
        public static final int ClassicsFooter_srlTextRelease = 6356;
        public static final int ClassicsFooter_srlTextSizeTitle = 6357;
        /**
         * The ClassicsHeader group runs from 6358 to 6379, which is 22 constants. The gap between
         * same-named footer and header entries is not fixed. It is 18 for srlAccentColor (6340
         * against 6358), but it becomes 19 for srlFinishDuration (6348 against 6367), because
         * srlEnableLastTime at 6366 has no footer twin and shifts every header entry after it by
         * one. Converting between the two groups by adding an offset would therefore produce wrong
         * numbers.
         */
        public static final int ClassicsHeader_srlAccentColor = 6358;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6359;
        public static final int ClassicsHeader_srlDrawableArrow = 6360;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6361;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6362;
        public static final int ClassicsHeader_srlDrawableProgress = 6363;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6364;
        public static final int ClassicsHeader_srlDrawableSize = 6365;
        /**
         * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate occur only under ClassicsHeader. srlTextNothing occurs only under
         * ClassicsFooter. Code that treats the two groups alike must handle these unmatched names
         * on their own.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 6366;
        public static final int ClassicsHeader_srlFinishDuration = 6367;
        public static final int ClassicsHeader_srlPrimaryColor = 6368;
        public static final int ClassicsHeader_srlTextFailed = 6369;
        public static final int ClassicsHeader_srlTextFinish = 6370;
        public static final int ClassicsHeader_srlTextLoading = 6371;
        public static final int ClassicsHeader_srlTextPulling = 6372;
        public static final int ClassicsHeader_srlTextRefreshing = 6373;
        public static final int ClassicsHeader_srlTextRelease = 6374;
        public static final int ClassicsHeader_srlTextSecondary = 6375;
        public static final int ClassicsHeader_srlTextSizeTime = 6376;
        public static final int ClassicsHeader_srlTextSizeTitle = 6377;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6378;
        public static final int ClassicsHeader_srlTextUpdate = 6379;
        /**
         * The ClockFaceView and ClockHandView groups follow each other at 6380 to 6381 and 6382 to
         * 6384. They are sorted by their full names, so ClockFace comes before ClockHand.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 6380;
        public static final int ClockFaceView_clockNumberTextColor = 6381;
        public static final int ClockHandView_clockHandColor = 6382;
        public static final int ClockHandView_materialCircleRadius = 6383;
        public static final int ClockHandView_selectorSize = 6384;
        /**
         * CollapsingToolbarLayout takes 6385 through 6404. The two CollapsingToolbarLayout_Layout_
         * entries follow at 6405 and 6406 because the longer prefix sorts after all the plain
         * suffixes here. A name being a longer form of another prefix does not place it inside
         * that prefix's run.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6385;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6386;
        public static final int CollapsingToolbarLayout_contentScrim = 6387;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6388;
        /**
         * CollapsingToolbarLayout_expandedTitleMargin, 6389, and its Bottom, End, Start and Top
         * forms, 6390 to 6393, are five separate constants. Nothing in this table links the
         * overall margin to the per-side ones.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6389;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6390;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6391;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6392;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6393;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6394;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 6395;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 6396;
        public static final int CollapsingToolbarLayout_maxLines = 6397;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6398;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6399;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6400;
        public static final int CollapsingToolbarLayout_title = 6401;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 6402;
        public static final int CollapsingToolbarLayout_titleEnabled = 6403;
        public static final int CollapsingToolbarLayout_toolbarId = 6404;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6405;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6406;
        /**
         * ColorStateListItem_alpha, 6407, and ColorStateListItem_android_alpha, 6408, are distinct
         * values despite sharing "alpha". Code that checks one of them does not cover the other.
         */
        public static final int ColorStateListItem_alpha = 6407;
        public static final int ColorStateListItem_android_alpha = 6408;
        public static final int ColorStateListItem_android_color = 6409;
        /**
         * CompoundButton takes 6410 through 6413. Its android_button entry comes before
         * buttonCompat, following the same alphabetical ordering as the other groups.
         */
        public static final int CompoundButton_android_button = 6410;
        public static final int CompoundButton_buttonCompat = 6411;
        public static final int CompoundButton_buttonTint = 6412;
        public static final int CompoundButton_buttonTintMode = 6413;
        /**
         * The ConstraintLayout_Layout group starts at 6538, well above CompoundButton's last value
         * of 6413, and runs without a gap to 6651 at layout_wrapBehaviorInParent. That is 114
         * constants. Values from 6414 to 6537 belong to none of the names in this table, so a
         * lookup by number in that range finds nothing here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6538;
        public static final int ConstraintLayout_Layout_android_layout_height = 6539;
        public static final int ConstraintLayout_Layout_android_layout_margin = 6540;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6541;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6542;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6543;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6544;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 6545;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 6546;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 6547;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6548;
        public static final int ConstraintLayout_Layout_android_layout_width = 6549;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6550;
        /**
         * The same suffix maps to a different number under each prefix. android_maxWidth is 6283
         * under Chip, 6551 here and 6671 under ConstraintOverride. Callers must pick the constant
         * whose prefix matches the group they read.
         */
        public static final int ConstraintLayout_Layout_android_maxWidth = 6551;
        public static final int ConstraintLayout_Layout_android_minHeight = 6552;
        public static final int ConstraintLayout_Layout_android_minWidth = 6553;
        public static final int ConstraintLayout_Layout_android_orientation = 6554;
        public static final int ConstraintLayout_Layout_android_padding = 6555;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6556;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6557;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6558;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6559;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6560;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6561;
        public static final int ConstraintLayout_Layout_android_visibility = 6562;
        /**
         * After the android_ entries, which end at 6562, the lowercase suffixes continue in
         * alphabetical order from barrierAllowsGoneWidgets at 6563. Underscores and mixed case
         * inside a suffix place it by plain character order, not by any grouping of meaning.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6563;
        public static final int ConstraintLayout_Layout_barrierDirection = 6564;
        public static final int ConstraintLayout_Layout_barrierMargin = 6565;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6566;
        public static final int ConstraintLayout_Layout_circularflow_angles = 6567;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6568;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6569;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6570;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6571;
        public static final int ConstraintLayout_Layout_constraintSet = 6572;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6573;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6574;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6575;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6576;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6577;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6578;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6579;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6580;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6581;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6582;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6583;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6584;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6585;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6586;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6587;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6588;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6589;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6590;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6591;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6592;
        public static final int ConstraintLayout_Layout_layoutDescription = 6593;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6594;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6595;
        /**
         * Each side here has its own creator constant: Baseline 6596, Bottom 6600, Left 6620,
         * Right 6623 and Top 6629. Start and End have none in this group, so code that loops over
         * sides expecting a creator for each will find only these five.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6596;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6597;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 6598;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 6599;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6600;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6601;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6602;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6603;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6604;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6605;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6606;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6607;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6608;
        /**
         * The three layout_constraintGuide entries, begin 6609, end 6610 and percent 6611, are
         * consecutive only because their suffixes sort next to each other. Adjacent numbers do not
         * mean the entries are related.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6609;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6610;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6611;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 6612;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6613;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6614;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6615;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6616;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6617;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6618;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6619;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6620;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6621;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6622;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6623;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6624;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6625;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6626;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6627;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6628;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6629;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6630;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6631;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6632;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6633;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6634;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 6635;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6636;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6637;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6638;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6639;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY, 6640 and 6641, fall inside the same
         * run as the other ConstraintLayout_Layout entries. Their values carry no marker that sets
         * them apart from the rest.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6640;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6641;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6642;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6643;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6644;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6645;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6646;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6647;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6648;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 6649;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6650;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6651;
        /**
         * The ReactiveGuide constants, 6652 to 6655, continue straight on from
         * ConstraintLayout_Layout's last value of 6651 under the sub-prefix
         * ConstraintLayout_ReactiveGuide_. Their suffixes each repeat reactiveGuide_, and that
         * repetition must be kept when naming them.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6652;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6653;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6654;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6655;
        /**
         * Three placeholder entries follow, and two have nearly the same name.
         * ConstraintLayout_placeholder_emptyVisibility is 6657 and
         * ConstraintLayout_placeholder_placeholder_emptyVisibility is 6658. Both exist with
         * different values, so dropping the doubled word selects the other constant.
         */
        public static final int ConstraintLayout_placeholder_content = 6656;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6657;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6658;
        /**
         * ConstraintOverride runs from 6659 to 6717 without a gap, which is 59 constants. It
         * shares many suffixes with ConstraintLayout_Layout but always with its own numbers. It
         * also has entries that group lacks, such as android_rotation at 6675 and drawPath at
         * 6693.
         */
        public static final int ConstraintOverride_android_alpha = 6659;
        public static final int ConstraintOverride_android_elevation = 6660;
        public static final int ConstraintOverride_android_id = 6661;
        public static final int ConstraintOverride_android_layout_height = 6662;
        public static final int ConstraintOverride_android_layout_marginBottom = 6663;
        public static final int ConstraintOverride_android_layout_marginEnd = 6664;
        public static final int ConstraintOverride_android_layout_marginLeft = 6665;
        public static final int ConstraintOverride_android_layout_marginRight = 6666;
        public static final int ConstraintOverride_android_layout_marginStart = 6667;
        public static final int ConstraintOverride_android_layout_marginTop = 6668;
        public static final int ConstraintOverride_android_layout_width = 6669;
        public static final int ConstraintOverride_android_maxHeight = 6670;
        public static final int ConstraintOverride_android_maxWidth = 6671;
        public static final int ConstraintOverride_android_minHeight = 6672;
        public static final int ConstraintOverride_android_minWidth = 6673;
        public static final int ConstraintOverride_android_orientation = 6674;
        public static final int ConstraintOverride_android_rotation = 6675;
        public static final int ConstraintOverride_android_rotationX = 6676;
        public static final int ConstraintOverride_android_rotationY = 6677;
        public static final int ConstraintOverride_android_scaleX = 6678;
        public static final int ConstraintOverride_android_scaleY = 6679;
        public static final int ConstraintOverride_android_transformPivotX = 6680;
        public static final int ConstraintOverride_android_transformPivotY = 6681;
        public static final int ConstraintOverride_android_translationX = 6682;
        public static final int ConstraintOverride_android_translationY = 6683;
        public static final int ConstraintOverride_android_translationZ = 6684;
        public static final int ConstraintOverride_android_visibility = 6685;
        /**
         * animateCircleAngleTo, 6686, and animateRelativeTo, 6687, start the ConstraintOverride
         * lowercase entries. In this group they sort ahead of the barrier entries that follow at
         * 6688 to 6690.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 6686;
        public static final int ConstraintOverride_animateRelativeTo = 6687;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6688;
        public static final int ConstraintOverride_barrierDirection = 6689;
        public static final int ConstraintOverride_barrierMargin = 6690;
        public static final int ConstraintOverride_chainUseRtl = 6691;
        public static final int ConstraintOverride_constraint_referenced_ids = 6692;
        public static final int ConstraintOverride_drawPath = 6693;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 6694;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 6695;
        public static final int ConstraintOverride_flow_firstVerticalBias = 6696;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 6697;
        public static final int ConstraintOverride_flow_horizontalAlign = 6698;
        public static final int ConstraintOverride_flow_horizontalBias = 6699;
        public static final int ConstraintOverride_flow_horizontalGap = 6700;
        public static final int ConstraintOverride_flow_horizontalStyle = 6701;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 6702;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 6703;
        public static final int ConstraintOverride_flow_lastVerticalBias = 6704;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 6705;
        public static final int ConstraintOverride_flow_maxElementsWrap = 6706;
        public static final int ConstraintOverride_flow_verticalAlign = 6707;
        public static final int ConstraintOverride_flow_verticalBias = 6708;
        public static final int ConstraintOverride_flow_verticalGap = 6709;
        public static final int ConstraintOverride_flow_verticalStyle = 6710;
        public static final int ConstraintOverride_flow_wrapMode = 6711;
        public static final int ConstraintOverride_layout_constrainedHeight = 6712;
        public static final int ConstraintOverride_layout_constrainedWidth = 6713;
        /**
         * Only two creator constants appear under ConstraintOverride, Baseline at 6714 and Bottom
         * at 6715, compared with five under ConstraintLayout_Layout. Code that maps creator names
         * from one group to the other must allow for the entries absent here.
         */
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 6714;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 6715;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 6716;
        /**
         * At 6717, this is the largest value in the table. The group's circle entries are
         * layout_constraintCircleAngle at 6716 and this one, with no layout_constraintCircle entry
         * like the one ConstraintLayout_Layout has at 6603.
         */
        public static final int ConstraintOverride_layout_constraintCircleRadius = 6717;
    }
}
