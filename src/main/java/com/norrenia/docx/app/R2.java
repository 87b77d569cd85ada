/*
 * Declares a flat table of named int constants inside the nested class styleable, with no methods
 * or run-time behaviour of its own. Each name joins a group prefix, such as Chip, ClassicsHeader
 * or ConstraintOverride, to a suffix after an underscore. Within each group the values rise by one
 * in source order. Each field is a static final int set from a literal, so the Java compiler
 * copies the value into every class that reads it. Changing any value here therefore means
 * recompiling every class that refers to it, or those classes keep the old number.
 */
package com.norrenia.docx.app;

/**
 * Declared final, so it cannot be subclassed. It holds nothing but the nested constant holder
 * below, and nothing in it needs an instance.
 */
public final class R2 {

    /**
     * A static nested class, so its fields are reached as R2.styleable.NAME with no R2 instance.
     * Every field is public, static and final, so no caller can reassign a value at run time.
     */
    public static final class styleable {
        /**
         * The only constant in the Carousel group and the lowest value in the table. Chip starts
         * right after it at 6402, and from here to CompoundButton_buttonTintMode at 6534 the
         * values form one unbroken run with no value skipped.
         */
        public static final int Carousel_carousel_touchUp_velocityThreshold = 6401;
        /**
         * The Chip group runs from 6402 here to 6443 at Chip_textStartPadding, which makes 42
         * constants. Its suffixes are in alphabetical order, and each step in that order adds
         * exactly one, so a suffix's offset from this first constant is its position in that
         * order.
         */
        public static final int Chip_android_checkable = 6402;
        public static final int Chip_android_ellipsize = 6403;
        public static final int Chip_android_maxWidth = 6404;
        public static final int Chip_android_text = 6405;
        public static final int Chip_android_textAppearance = 6406;
        public static final int Chip_android_textColor = 6407;
        public static final int Chip_android_textSize = 6408;
        /**
         * This is a worked offset: Chip_checkedIcon is 6409, which is 7 above
         * Chip_android_checkable at 6402. The seven android_ suffixes sort ahead of it and take
         * offsets 0 to 6.
         */
        public static final int Chip_checkedIcon = 6409;
        public static final int Chip_checkedIconEnabled = 6410;
        public static final int Chip_checkedIconTint = 6411;
        public static final int Chip_checkedIconVisible = 6412;
        public static final int Chip_chipBackgroundColor = 6413;
        public static final int Chip_chipCornerRadius = 6414;
        public static final int Chip_chipEndPadding = 6415;
        public static final int Chip_chipIcon = 6416;
        public static final int Chip_chipIconEnabled = 6417;
        public static final int Chip_chipIconSize = 6418;
        public static final int Chip_chipIconTint = 6419;
        public static final int Chip_chipIconVisible = 6420;
        public static final int Chip_chipMinHeight = 6421;
        public static final int Chip_chipMinTouchTargetSize = 6422;
        public static final int Chip_chipStartPadding = 6423;
        public static final int Chip_chipStrokeColor = 6424;
        public static final int Chip_chipStrokeWidth = 6425;
        public static final int Chip_chipSurfaceColor = 6426;
        public static final int Chip_closeIcon = 6427;
        public static final int Chip_closeIconEnabled = 6428;
        public static final int Chip_closeIconEndPadding = 6429;
        public static final int Chip_closeIconSize = 6430;
        public static final int Chip_closeIconStartPadding = 6431;
        public static final int Chip_closeIconTint = 6432;
        public static final int Chip_closeIconVisible = 6433;
        public static final int Chip_ensureMinTouchTargetSize = 6434;
        public static final int Chip_hideMotionSpec = 6435;
        public static final int Chip_iconEndPadding = 6436;
        public static final int Chip_iconStartPadding = 6437;
        public static final int Chip_rippleColor = 6438;
        public static final int Chip_shapeAppearance = 6439;
        public static final int Chip_shapeAppearanceOverlay = 6440;
        public static final int Chip_showMotionSpec = 6441;
        public static final int Chip_textEndPadding = 6442;
        public static final int Chip_textStartPadding = 6443;
        /**
         * ChipGroup is a group of its own even though its name also begins with Chip. It takes
         * 6444 to 6450, right after Chip_textStartPadding at 6443, so a search by the bare prefix
         * Chip also picks up these seven constants.
         */
        public static final int ChipGroup_checkedChip = 6444;
        public static final int ChipGroup_chipSpacing = 6445;
        public static final int ChipGroup_chipSpacingHorizontal = 6446;
        public static final int ChipGroup_chipSpacingVertical = 6447;
        public static final int ChipGroup_selectionRequired = 6448;
        public static final int ChipGroup_singleLine = 6449;
        public static final int ChipGroup_singleSelection = 6450;
        /**
         * CircleImageView holds four constants, 6451 to 6454, all with the civ_ suffix prefix kept
         * as written.
         */
        public static final int CircleImageView_civ_border_color = 6451;
        public static final int CircleImageView_civ_border_overlay = 6452;
        public static final int CircleImageView_civ_border_width = 6453;
        public static final int CircleImageView_civ_circle_background_color = 6454;
        /**
         * CircleProgress has three constants, color1 to color3, at 6455 to 6457. Their value order
         * matches the digit in each name.
         */
        public static final int CircleProgress_color1 = 6455;
        public static final int CircleProgress_color2 = 6456;
        public static final int CircleProgress_color3 = 6457;
        /**
         * CircularProgressIndicator takes 6458 to 6460, and ClassicsFooter follows at 6461 with no
         * gap.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6458;
        public static final int CircularProgressIndicator_indicatorInset = 6459;
        public static final int CircularProgressIndicator_indicatorSize = 6460;
        /**
         * ClassicsFooter takes 6461 to 6478, which is 18 constants. Many of its suffixes also
         * appear under ClassicsHeader, but the values differ, so a footer constant must never
         * stand in for the header one with the same suffix. For example,
         * ClassicsFooter_srlAccentColor is 6461 while ClassicsHeader_srlAccentColor is 6479.
         */
        public static final int ClassicsFooter_srlAccentColor = 6461;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6462;
        public static final int ClassicsFooter_srlDrawableArrow = 6463;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6464;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6465;
        public static final int ClassicsFooter_srlDrawableProgress = 6466;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6467;
        public static final int ClassicsFooter_srlDrawableSize = 6468;
        /**
         * The two Classics groups also drift apart by offset. srlFinishDuration is 8 above the
         * footer's first constant (6469 minus 6461) but 9 above the header's (6488 minus 6479).
         * The difference comes from ClassicsHeader_srlEnableLastTime, which sorts before it, while
         * the footer has no such suffix.
         */
        public static final int ClassicsFooter_srlFinishDuration = 6469;
        public static final int ClassicsFooter_srlPrimaryColor = 6470;
        public static final int ClassicsFooter_srlTextFailed = 6471;
        public static final int ClassicsFooter_srlTextFinish = 6472;
        public static final int ClassicsFooter_srlTextLoading = 6473;
        /**
         * srlTextNothing exists only in the footer group. Code that walks both groups with the
         * same list of suffixes would find no header match for this one.
         */
        public static final int ClassicsFooter_srlTextNothing = 6474;
        public static final int ClassicsFooter_srlTextPulling = 6475;
        public static final int ClassicsFooter_srlTextRefreshing = 6476;
        public static final int ClassicsFooter_srlTextRelease = 6477;
        public static final int ClassicsFooter_srlTextSizeTitle = 6478;
        /**
         * ClassicsHeader takes 6479 to 6500, which is 22 constants. It has four more than the
         * footer because it adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate, and lacks srlTextNothing.
         */
        public static final int ClassicsHeader_srlAccentColor = 6479;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6480;
        public static final int ClassicsHeader_srlDrawableArrow = 6481;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6482;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6483;
        public static final int ClassicsHeader_srlDrawableProgress = 6484;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6485;
        public static final int ClassicsHeader_srlDrawableSize = 6486;
        /**
         * This has no footer counterpart. Every header suffix that sorts after it sits one further
         * from its group start than the matching footer suffix, until srlTextNothing shifts the
         * footer side.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 6487;
        public static final int ClassicsHeader_srlFinishDuration = 6488;
        public static final int ClassicsHeader_srlPrimaryColor = 6489;
        public static final int ClassicsHeader_srlTextFailed = 6490;
        public static final int ClassicsHeader_srlTextFinish = 6491;
        public static final int ClassicsHeader_srlTextLoading = 6492;
        public static final int ClassicsHeader_srlTextPulling = 6493;
        public static final int ClassicsHeader_srlTextRefreshing = 6494;
        public static final int ClassicsHeader_srlTextRelease = 6495;
        public static final int ClassicsHeader_srlTextSecondary = 6496;
        public static final int ClassicsHeader_srlTextSizeTime = 6497;
        public static final int ClassicsHeader_srlTextSizeTitle = 6498;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6499;
        public static final int ClassicsHeader_srlTextUpdate = 6500;
        /**
         * ClockFaceView holds two constants, 6501 and 6502. ClockHandView follows with three, 6503
         * to 6505, and the two groups meet with no gap.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 6501;
        public static final int ClockFaceView_clockNumberTextColor = 6502;
        public static final int ClockHandView_clockHandColor = 6503;
        public static final int ClockHandView_materialCircleRadius = 6504;
        public static final int ClockHandView_selectorSize = 6505;
        /**
         * Source order and value order part here. These two CollapsingToolbarLayout_Layout
         * constants are written before the plain CollapsingToolbarLayout ones, yet they hold 6526
         * and 6527, just after CollapsingToolbarLayout_toolbarId at 6525. Code that reads fields
         * in declaration order cannot assume their values rise.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6526;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6527;
        /**
         * The plain CollapsingToolbarLayout group starts here at 6506 and ends at toolbarId with
         * 6525, which is 20 constants in alphabetical order of suffix.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6506;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6507;
        public static final int CollapsingToolbarLayout_contentScrim = 6508;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6509;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6510;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6511;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6512;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6513;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6514;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6515;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 6516;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 6517;
        public static final int CollapsingToolbarLayout_maxLines = 6518;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6519;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6520;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6521;
        public static final int CollapsingToolbarLayout_title = 6522;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 6523;
        public static final int CollapsingToolbarLayout_titleEnabled = 6524;
        public static final int CollapsingToolbarLayout_toolbarId = 6525;
        /**
         * ColorStateListItem holds three constants, 6528 to 6530. Here the plain alpha comes
         * before android_alpha, because alp sorts ahead of and, which matches the alphabetical
         * rule seen in the Chip group.
         */
        public static final int ColorStateListItem_alpha = 6528;
        public static final int ColorStateListItem_android_alpha = 6529;
        public static final int ColorStateListItem_android_color = 6530;
        /**
         * CompoundButton takes 6531 to 6534. Its last constant, buttonTintMode, ends the unbroken
         * run that started with the Carousel constant at 6401.
         */
        public static final int CompoundButton_android_button = 6531;
        public static final int CompoundButton_buttonCompat = 6532;
        public static final int CompoundButton_buttonTint = 6533;
        public static final int CompoundButton_buttonTintMode = 6534;
        /**
         * Values jump here from 6534 to 6659, so no constant in this class holds any of the 124
         * values from 6535 to 6658. Code must not treat the table as one contiguous range, for
         * example by sizing an array from the lowest and highest value. ConstraintLayout_Layout
         * then runs from 6659 to 6772, which is 114 constants and the largest group shown.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6659;
        public static final int ConstraintLayout_Layout_android_layout_height = 6660;
        public static final int ConstraintLayout_Layout_android_layout_margin = 6661;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6662;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6663;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6664;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6665;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 6666;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 6667;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 6668;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6669;
        public static final int ConstraintLayout_Layout_android_layout_width = 6670;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6671;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6672;
        public static final int ConstraintLayout_Layout_android_minHeight = 6673;
        public static final int ConstraintLayout_Layout_android_minWidth = 6674;
        public static final int ConstraintLayout_Layout_android_orientation = 6675;
        public static final int ConstraintLayout_Layout_android_padding = 6676;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6677;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6678;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6679;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6680;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6681;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6682;
        public static final int ConstraintLayout_Layout_android_visibility = 6683;
        /**
         * The first suffix after the android_ ones is barrierAllowsGoneWidgets, at 6684, directly
         * after android_visibility at 6683. The group keeps stepping by one across that boundary.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6684;
        public static final int ConstraintLayout_Layout_barrierDirection = 6685;
        public static final int ConstraintLayout_Layout_barrierMargin = 6686;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6687;
        public static final int ConstraintLayout_Layout_circularflow_angles = 6688;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6689;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6690;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6691;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6692;
        public static final int ConstraintLayout_Layout_constraintSet = 6693;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6694;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6695;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6696;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6697;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6698;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6699;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6700;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6701;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6702;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6703;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6704;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6705;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6706;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6707;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6708;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6709;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6710;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6711;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6712;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6713;
        /**
         * This is an ordering detail worth checking before inserting names by hand.
         * layoutDescription at 6714 comes before layout_constrainedHeight at 6715, which is
         * consistent with a capital letter ordering ahead of an underscore by character code.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 6714;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6715;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6716;
        /**
         * The four creator constants, for Baseline, Bottom, Left and Right, and the one for Top,
         * each sit inside their own edge's run. They are not grouped together, so they take the
         * values 6717, 6721, 6741, 6744 and 6750.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6717;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6718;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 6719;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 6720;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6721;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6722;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6723;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6724;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6725;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6726;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6727;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6728;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6729;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6730;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6731;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6732;
        /**
         * A shorter suffix precedes the longer ones that extend it. layout_constraintHeight is
         * 6733, and layout_constraintHeight_default through layout_constraintHeight_percent follow
         * at 6734 to 6737. The same pattern holds for layout_constraintWidth at 6756.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 6733;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6734;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6735;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6736;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6737;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6738;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6739;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6740;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6741;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6742;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6743;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6744;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6745;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6746;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6747;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6748;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6749;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6750;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6751;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6752;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6753;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6754;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6755;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 6756;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6757;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6758;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6759;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6760;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6761;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6762;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6763;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6764;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6765;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6766;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6767;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6768;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6769;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 6770;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6771;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6772;
        /**
         * ConstraintLayout_ReactiveGuide is a separate group from ConstraintLayout_Layout even
         * though both start with ConstraintLayout. It takes 6773 to 6776, directly after the
         * Layout group's last value, 6772.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6773;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6774;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6775;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6776;
        /**
         * The placeholder group takes 6777 to 6779. placeholder_emptyVisibility at 6778 and
         * placeholder_placeholder_emptyVisibility at 6779 are different constants with different
         * values, so choosing the wrong one yields a different number.
         */
        public static final int ConstraintLayout_placeholder_content = 6777;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6778;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6779;
        /**
         * ConstraintOverride starts at 6780 and, as shown, ends at flow_maxElementsWrap with 6827,
         * which is 48 constants. Many suffixes repeat from ConstraintLayout_Layout, but the values
         * do not. For example, ConstraintLayout_Layout_barrierDirection is 6685 while
         * ConstraintOverride_barrierDirection is 6810.
         */
        public static final int ConstraintOverride_android_alpha = 6780;
        public static final int ConstraintOverride_android_elevation = 6781;
        /**
         * Among the ConstraintLayout groups shown, only ConstraintOverride has an android_id
         * suffix. Its offset from the group start is 2 (6782 minus 6780), and android_alpha and
         * android_elevation take offsets 0 and 1.
         */
        public static final int ConstraintOverride_android_id = 6782;
        public static final int ConstraintOverride_android_layout_height = 6783;
        public static final int ConstraintOverride_android_layout_marginBottom = 6784;
        public static final int ConstraintOverride_android_layout_marginEnd = 6785;
        public static final int ConstraintOverride_android_layout_marginLeft = 6786;
        public static final int ConstraintOverride_android_layout_marginRight = 6787;
        public static final int ConstraintOverride_android_layout_marginStart = 6788;
        public static final int ConstraintOverride_android_layout_marginTop = 6789;
        public static final int ConstraintOverride_android_layout_width = 6790;
        public static final int ConstraintOverride_android_maxHeight = 6791;
        public static final int ConstraintOverride_android_maxWidth = 6792;
        public static final int ConstraintOverride_android_minHeight = 6793;
        public static final int ConstraintOverride_android_minWidth = 6794;
        public static final int ConstraintOverride_android_orientation = 6795;
        /**
         * The rotation, scale, pivot and translation suffixes from android_rotation to
         * android_translationZ (6796 to 6805) appear only in this group. Everything after them
         * sits further from the group start than the same suffix does in ConstraintLayout_Layout.
         */
        public static final int ConstraintOverride_android_rotation = 6796;
        public static final int ConstraintOverride_android_rotationX = 6797;
        public static final int ConstraintOverride_android_rotationY = 6798;
        public static final int ConstraintOverride_android_scaleX = 6799;
        public static final int ConstraintOverride_android_scaleY = 6800;
        public static final int ConstraintOverride_android_transformPivotX = 6801;
        public static final int ConstraintOverride_android_transformPivotY = 6802;
        public static final int ConstraintOverride_android_translationX = 6803;
        public static final int ConstraintOverride_android_translationY = 6804;
        public static final int ConstraintOverride_android_translationZ = 6805;
        public static final int ConstraintOverride_android_visibility = 6806;
        /**
         * animateCircleAngleTo and animateRelativeTo, at 6807 and 6808, exist only in this group.
         * They sort after the android_ suffixes because ani follows and.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 6807;
        public static final int ConstraintOverride_animateRelativeTo = 6808;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6809;
        public static final int ConstraintOverride_barrierDirection = 6810;
        public static final int ConstraintOverride_barrierMargin = 6811;
        public static final int ConstraintOverride_chainUseRtl = 6812;
        public static final int ConstraintOverride_constraint_referenced_ids = 6813;
        /**
         * drawPath at 6814 sits between constraint_referenced_ids at 6813 and
         * flow_firstHorizontalBias at 6815. This group has no constraint_referenced_tags, so its
         * flow_ constants line up differently from those in ConstraintLayout_Layout.
         */
        public static final int ConstraintOverride_drawPath = 6814;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 6815;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 6816;
        public static final int ConstraintOverride_flow_firstVerticalBias = 6817;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 6818;
        public static final int ConstraintOverride_flow_horizontalAlign = 6819;
        public static final int ConstraintOverride_flow_horizontalBias = 6820;
        public static final int ConstraintOverride_flow_horizontalGap = 6821;
        public static final int ConstraintOverride_flow_horizontalStyle = 6822;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 6823;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 6824;
        public static final int ConstraintOverride_flow_lastVerticalBias = 6825;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 6826;
        /**
         * This is the highest value in the class, 6827, and the last constant declared. No field
         * here holds a larger number, so any range check over this table tops out at this value.
         */
        public static final int ConstraintOverride_flow_maxElementsWrap = 6827;
    }
}
