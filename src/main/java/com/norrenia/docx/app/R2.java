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
  /* The table was written in pieces; their notes follow.
   * Holds a table of named int constants, all inside the nested styleable class and read by
   * qualified name, such as R2.styleable.FlowLayout_itemSpacing. Nothing here runs: there are no
   * methods, no mutable state and no required order of calls, and the outer class only serves as the
   * namespace for the nested one. Every field is a constant variable, so the compiler copies its
   * value into each class that reads it; a changed value reaches a reader only after that reader is
   * recompiled. Across the nested class the values run from 7031 to 7376 with no gap and no repeat,
   * 346 names for 346 numbers.
   * Final and with no members of its own besides the nested class, so it is never meant to be
   * extended or instantiated; callers only use it as the first part of a qualified name.
   * Holds nothing but int constants, all inside the nested class styleable, so there are no methods,
   * no mutable state and no call order to respect. Each name is a group prefix, an underscore and an
   * attribute name, and each value is distinct. The values form one unbroken run from 0x1cd1 to
   * 0x1e13, which is 7377 to 7699: 323 values for the 323 fields. The written order does not always
   * follow that numeric order, and a few values are written in decimal, so a value's neighbours are
   * found by its number, not by its position.
   * Constant table for the styleable attribute indexes of several view components.
   * Holds named int constants in two static nested holders, style and styleable, that other code
   * reads by qualified name, as in R2.style.AppTheme or R2.styleable.Toolbar_title. Neither holder
   * has methods or mutable state. The values run upward by one per declaration: style spans 5205 to
   * 5273 and styleable spans 8264 to 8548, so no value in the file repeats. Each field has a literal
   * initializer, which makes it a compile-time constant. That lets a constant serve as a switch case
   * label or an annotation argument, and javac copies its value into every class that uses it.
   * Nested resource-id classes (styleable and style) that map names to integer constants
   * used by the app's views and themes.
   * Holds a fixed table of named int constants, one per style name, gathered in the nested class
   * style and read as static fields such as R2.style.QMUI_Dialog. Every field is public static final
   * and set from a literal, so Java treats each one as a compile-time constant. Classes that
   * reference a field copy its number into their own bytecode, and the names may appear where Java
   * requires constants, such as annotation element values and switch case labels. There are no
   * methods and no instance state, so nothing here depends on call order or on when the class is
   * initialised.
   * Declared final so it cannot be subclassed. Its only member is the nested class below, so every
   * value a caller can read sits in that class's static fields.
   * Holds named int constants in three nested static classes, one per resource kind, so other code
   * can name a resource, as in R2.string.app_name, instead of writing a raw number. No method,
   * instance state or call order is involved. Every member is a public static final int with a
   * literal initializer, which makes it a compile-time constant that the Java compiler copies into
   * each class that reads it. Within each block the values rise by exactly one from each name to the
   * next, and no two names share a number. String names are ordered by character code, so uppercase
   * letters and the underscore sort before lowercase letters.
   * Generated resource-identifier class R2: integer constants for string, plurals and menu resources.
   * Holds two groups of named integer constants, one under drawable and one under id, for other
   * classes to refer to by name instead of by number. Every field is static, final and set from a
   * literal, so each is a compile-time constant expression. Java copies such values into any class
   * that uses them when that class is compiled, which lets them appear in annotation arguments and
   * switch case labels. Nothing here is computed or changed at runtime, and no member depends on
   * another.
   * The class is final and holds only static nested classes, so callers always write
   * R2.drawable.name or R2.id.name and never need an instance of R2.
   * Declares a holder of named int constants in two nested groups, attr and bool, with no methods,
   * no instance state and no behavior beyond giving each name a fixed number. Every field is public,
   * static, final and set from an int literal, which makes each one a constant variable in the Java
   * sense. The compiler therefore copies the number into every class that reads it, and the name can
   * appear where only constant expressions are allowed, such as switch case labels and annotation
   * element values. Within each group the numbers rise by exactly one in the character-code order of
   * the field names, and any edit has to take that into account.
   * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a default
   * public one, but an instance would carry nothing because every member is static. Callers reach
   * the values through the nested groups, as in R2.attr.alpha or R2.bool.tbrest_test, without
   * creating any object.
   * Holds integer constants in three nested classes, which other code reads by qualified name, such
   * as R2.anim.abc_fade_in or R2.attr.tabMode. Every field is a public static final int set from a
   * literal, so each one is a compile-time constant. javac copies the number into any class that
   * reads it, and the constants can serve as switch case labels and annotation arguments. There are
   * no methods, shared state or call order; the only contract is the mapping from name to number.
   * Within each group the numbers rise by one in case-sensitive character-code order of the names:
   * anim takes 1 to 59, array 60 to 67 and attr 1376 to 1661.
   * Declared final and holding only nested classes, so nothing can extend it, and callers use it
   * purely as a namespace for the constants below without ever creating an instance.
   */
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
    
  /**
   * The lowercase class name is spelled out in every qualified reference, so renaming it breaks
   * each caller. Reading one of its fields does not initialize this class, because the language
   * resolves constant variables at compile time. Those same rules let the values serve as switch
   * case labels and annotation element values, which a plain static field could not. Values rise
   * with the group name before the first underscore in character order, then with the rest of the
   * name. Declaration order plays no part, and several groups below are declared out of numeric
   * order.
   */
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
  
  /**
   * Every field below is public static final with a literal initializer, which makes it a
   * compile-time constant. Java copies such values into any class that reads them, so editing a
   * value here changes callers only after they are recompiled. Being constants, they are also
   * legal as case labels in a switch statement.
   */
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

  
  /**
   * Second static holder, 285 constants from 8264 to 8548. Names group by the text before the
   * first underscore, and each group takes a consecutive run. A value equals 8264 plus the entry's
   * position, so Toolbar_title, the 164th entry, is 8264 + 163 = 8427.
   */
    /**
     * SwitchCompat_ constants take 8264 to 8276, thirteen values. If two names here ever shared a
     * number and both appeared as case labels in one switch, javac would reject it as a duplicate
     * case label.
     */
    public static final int SwitchCompat_android_textOn = 8264;
    public static final int SwitchCompat_android_thumb = 8265;
    public static final int SwitchCompat_showText = 8266;
    public static final int SwitchCompat_splitTrack = 8267;
    public static final int SwitchCompat_switchMinWidth = 8268;
    public static final int SwitchCompat_switchPadding = 8269;
    public static final int SwitchCompat_switchTextAppearance = 8270;
    public static final int SwitchCompat_thumbTextPadding = 8271;
    public static final int SwitchCompat_thumbTint = 8272;
    public static final int SwitchCompat_thumbTintMode = 8273;
    public static final int SwitchCompat_track = 8274;
    public static final int SwitchCompat_trackTint = 8275;
    public static final int SwitchCompat_trackTintMode = 8276;
    /**
     * A group of one, 8277, placed between the SwitchCompat and TabItem runs.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 8277;
    public static final int TabItem_android_icon = 8278;
    public static final int TabItem_android_layout = 8279;
    public static final int TabItem_android_text = 8280;
    /**
     * TabLayout_ runs from 8281 to 8306, 26 values. TabLayout_tabMode sits 15 entries in, so it
     * equals 8281 + 15 = 8296.
     */
    public static final int TabLayout_tabBackground = 8281;
    public static final int TabLayout_tabContentStart = 8282;
    public static final int TabLayout_tabGravity = 8283;
    public static final int TabLayout_tabIconTint = 8284;
    public static final int TabLayout_tabIconTintMode = 8285;
    public static final int TabLayout_tabIndicator = 8286;
    public static final int TabLayout_tabIndicatorAnimationDuration = 8287;
    public static final int TabLayout_tabIndicatorAnimationMode = 8288;
    public static final int TabLayout_tabIndicatorColor = 8289;
    public static final int TabLayout_tabIndicatorFullWidth = 8290;
    public static final int TabLayout_tabIndicatorGravity = 8291;
    public static final int TabLayout_tabIndicatorHeight = 8292;
    public static final int TabLayout_tabInlineLabel = 8293;
    public static final int TabLayout_tabMaxWidth = 8294;
    public static final int TabLayout_tabMinWidth = 8295;
    public static final int TabLayout_tabMode = 8296;
    public static final int TabLayout_tabPadding = 8297;
    public static final int TabLayout_tabPaddingBottom = 8298;
    public static final int TabLayout_tabPaddingEnd = 8299;
    public static final int TabLayout_tabPaddingStart = 8300;
    public static final int TabLayout_tabPaddingTop = 8301;
    public static final int TabLayout_tabRippleColor = 8302;
    public static final int TabLayout_tabSelectedTextColor = 8303;
    public static final int TabLayout_tabTextAppearance = 8304;
    public static final int TabLayout_tabTextColor = 8305;
    public static final int TabLayout_tabUnboundedRipple = 8306;
    /**
     * TextAppearance_ spans 8307 to 8322. It holds both TextAppearance_android_fontFamily (8307)
     * and TextAppearance_fontFamily (8319). These are separate constants twelve apart, not
     * aliases.
     */
    public static final int TextAppearance_android_fontFamily = 8307;
    public static final int TextAppearance_android_shadowColor = 8308;
    public static final int TextAppearance_android_shadowDx = 8309;
    public static final int TextAppearance_android_shadowDy = 8310;
    public static final int TextAppearance_android_shadowRadius = 8311;
    public static final int TextAppearance_android_textColor = 8312;
    public static final int TextAppearance_android_textColorHint = 8313;
    public static final int TextAppearance_android_textColorLink = 8314;
    public static final int TextAppearance_android_textFontWeight = 8315;
    public static final int TextAppearance_android_textSize = 8316;
    public static final int TextAppearance_android_textStyle = 8317;
    public static final int TextAppearance_android_typeface = 8318;
    public static final int TextAppearance_fontFamily = 8319;
    public static final int TextAppearance_fontVariationSettings = 8320;
    public static final int TextAppearance_textAllCaps = 8321;
    public static final int TextAppearance_textLocale = 8322;
    /**
     * TextEffects_ takes 8323 to 8336. Its names often repeat a TextAppearance_ suffix, but with a
     * different number. TextEffects_android_fontFamily is 8323, while
     * TextAppearance_android_fontFamily is 8307, so a constant must be picked by its full name.
     */
    public static final int TextEffects_android_fontFamily = 8323;
    public static final int TextEffects_android_shadowColor = 8324;
    public static final int TextEffects_android_shadowDx = 8325;
    public static final int TextEffects_android_shadowDy = 8326;
    public static final int TextEffects_android_shadowRadius = 8327;
    public static final int TextEffects_android_text = 8328;
    public static final int TextEffects_android_textSize = 8329;
    public static final int TextEffects_android_textStyle = 8330;
    public static final int TextEffects_android_typeface = 8331;
    public static final int TextEffects_borderRound = 8332;
    public static final int TextEffects_borderRoundPercent = 8333;
    public static final int TextEffects_textFillColor = 8334;
    public static final int TextEffects_textOutlineColor = 8335;
    public static final int TextEffects_textOutlineThickness = 8336;
    /**
     * TextInputEditText_ has one entry, 8337, right before the TextInputLayout_ run begins.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8337;
    /**
     * TextInputLayout_ is the largest group here, 65 values from 8338 to 8402. Counting by
     * position: TextInputLayout_helperText is the 37th entry, so 8338 + 36 = 8374.
     */
    public static final int TextInputLayout_android_enabled = 8338;
    public static final int TextInputLayout_android_hint = 8339;
    public static final int TextInputLayout_android_maxWidth = 8340;
    public static final int TextInputLayout_android_minWidth = 8341;
    public static final int TextInputLayout_android_textColorHint = 8342;
    public static final int TextInputLayout_boxBackgroundColor = 8343;
    public static final int TextInputLayout_boxBackgroundMode = 8344;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 8345;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8346;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8347;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8348;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 8349;
    public static final int TextInputLayout_boxStrokeColor = 8350;
    public static final int TextInputLayout_boxStrokeErrorColor = 8351;
    public static final int TextInputLayout_boxStrokeWidth = 8352;
    public static final int TextInputLayout_boxStrokeWidthFocused = 8353;
    public static final int TextInputLayout_counterEnabled = 8354;
    public static final int TextInputLayout_counterMaxLength = 8355;
    public static final int TextInputLayout_counterOverflowTextAppearance = 8356;
    public static final int TextInputLayout_counterOverflowTextColor = 8357;
    public static final int TextInputLayout_counterTextAppearance = 8358;
    public static final int TextInputLayout_counterTextColor = 8359;
    public static final int TextInputLayout_endIconCheckable = 8360;
    public static final int TextInputLayout_endIconContentDescription = 8361;
    public static final int TextInputLayout_endIconDrawable = 8362;
    public static final int TextInputLayout_endIconMode = 8363;
    public static final int TextInputLayout_endIconTint = 8364;
    public static final int TextInputLayout_endIconTintMode = 8365;
    public static final int TextInputLayout_errorContentDescription = 8366;
    public static final int TextInputLayout_errorEnabled = 8367;
    public static final int TextInputLayout_errorIconDrawable = 8368;
    public static final int TextInputLayout_errorIconTint = 8369;
    public static final int TextInputLayout_errorIconTintMode = 8370;
    public static final int TextInputLayout_errorTextAppearance = 8371;
    public static final int TextInputLayout_errorTextColor = 8372;
    public static final int TextInputLayout_expandedHintEnabled = 8373;
    public static final int TextInputLayout_helperText = 8374;
    public static final int TextInputLayout_helperTextEnabled = 8375;
    public static final int TextInputLayout_helperTextTextAppearance = 8376;
    public static final int TextInputLayout_helperTextTextColor = 8377;
    public static final int TextInputLayout_hintAnimationEnabled = 8378;
    public static final int TextInputLayout_hintEnabled = 8379;
    public static final int TextInputLayout_hintTextAppearance = 8380;
    public static final int TextInputLayout_hintTextColor = 8381;
    public static final int TextInputLayout_passwordToggleContentDescription = 8382;
    public static final int TextInputLayout_passwordToggleDrawable = 8383;
    public static final int TextInputLayout_passwordToggleEnabled = 8384;
    public static final int TextInputLayout_passwordToggleTint = 8385;
    public static final int TextInputLayout_passwordToggleTintMode = 8386;
    public static final int TextInputLayout_placeholderText = 8387;
    public static final int TextInputLayout_placeholderTextAppearance = 8388;
    public static final int TextInputLayout_placeholderTextColor = 8389;
    public static final int TextInputLayout_prefixText = 8390;
    public static final int TextInputLayout_prefixTextAppearance = 8391;
    public static final int TextInputLayout_prefixTextColor = 8392;
    public static final int TextInputLayout_shapeAppearance = 8393;
    public static final int TextInputLayout_shapeAppearanceOverlay = 8394;
    public static final int TextInputLayout_startIconCheckable = 8395;
    public static final int TextInputLayout_startIconContentDescription = 8396;
    public static final int TextInputLayout_startIconDrawable = 8397;
    public static final int TextInputLayout_startIconTint = 8398;
    public static final int TextInputLayout_startIconTintMode = 8399;
    public static final int TextInputLayout_suffixText = 8400;
    public static final int TextInputLayout_suffixTextAppearance = 8401;
    public static final int TextInputLayout_suffixTextColor = 8402;
    /**
     * ThemeEnforcement_ takes the three values 8403 to 8405.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8403;
    public static final int ThemeEnforcement_enforceMaterialTheme = 8404;
    public static final int ThemeEnforcement_enforceTextAppearance = 8405;
    /**
     * Toolbar_ spans 8406 to 8435, thirty values. Toolbar_titleMargin (8428) and
     * Toolbar_titleMargins (8433) differ by one letter but are distinct constants five apart.
     */
    public static final int Toolbar_android_gravity = 8406;
    public static final int Toolbar_android_minHeight = 8407;
    public static final int Toolbar_buttonGravity = 8408;
    public static final int Toolbar_collapseContentDescription = 8409;
    public static final int Toolbar_collapseIcon = 8410;
    public static final int Toolbar_contentInsetEnd = 8411;
    public static final int Toolbar_contentInsetEndWithActions = 8412;
    public static final int Toolbar_contentInsetLeft = 8413;
    public static final int Toolbar_contentInsetRight = 8414;
    public static final int Toolbar_contentInsetStart = 8415;
    public static final int Toolbar_contentInsetStartWithNavigation = 8416;
    public static final int Toolbar_logo = 8417;
    public static final int Toolbar_logoDescription = 8418;
    public static final int Toolbar_maxButtonHeight = 8419;
    public static final int Toolbar_menu = 8420;
    public static final int Toolbar_navigationContentDescription = 8421;
    public static final int Toolbar_navigationIcon = 8422;
    public static final int Toolbar_popupTheme = 8423;
    public static final int Toolbar_subtitle = 8424;
    public static final int Toolbar_subtitleTextAppearance = 8425;
    public static final int Toolbar_subtitleTextColor = 8426;
    public static final int Toolbar_title = 8427;
    public static final int Toolbar_titleMargin = 8428;
    public static final int Toolbar_titleMarginBottom = 8429;
    public static final int Toolbar_titleMarginEnd = 8430;
    public static final int Toolbar_titleMarginStart = 8431;
    public static final int Toolbar_titleMarginTop = 8432;
    public static final int Toolbar_titleMargins = 8433;
    public static final int Toolbar_titleTextAppearance = 8434;
    public static final int Toolbar_titleTextColor = 8435;
    /**
     * Tooltip_ takes seven values, 8436 to 8442.
     */
    public static final int Tooltip_android_layout_margin = 8436;
    public static final int Tooltip_android_minHeight = 8437;
    public static final int Tooltip_android_minWidth = 8438;
    public static final int Tooltip_android_padding = 8439;
    public static final int Tooltip_android_text = 8440;
    public static final int Tooltip_android_textAppearance = 8441;
    public static final int Tooltip_backgroundTint = 8442;
    /**
     * Transform_ spans 8443 to 8454, twelve values, ending with Transform_transformPivotTarget.
     */
    public static final int Transform_android_elevation = 8443;
    public static final int Transform_android_rotation = 8444;
    public static final int Transform_android_rotationX = 8445;
    public static final int Transform_android_rotationY = 8446;
    public static final int Transform_android_scaleX = 8447;
    public static final int Transform_android_scaleY = 8448;
    public static final int Transform_android_transformPivotX = 8449;
    public static final int Transform_android_transformPivotY = 8450;
    public static final int Transform_android_translationX = 8451;
    public static final int Transform_android_translationY = 8452;
    public static final int Transform_android_translationZ = 8453;
    public static final int Transform_transformPivotTarget = 8454;
    /**
     * Transition_ holds 8455 to 8465. Several of its suffixes appear again under ViewTransition_
     * with other numbers. Transition_duration is 8459 and ViewTransition_duration is 8493, so
     * swapping the prefixes selects a different constant.
     */
    public static final int Transition_android_id = 8455;
    public static final int Transition_autoTransition = 8456;
    public static final int Transition_constraintSetEnd = 8457;
    public static final int Transition_constraintSetStart = 8458;
    public static final int Transition_duration = 8459;
    public static final int Transition_layoutDuringTransition = 8460;
    public static final int Transition_motionInterpolator = 8461;
    public static final int Transition_pathMotionArc = 8462;
    public static final int Transition_staggered = 8463;
    public static final int Transition_transitionDisable = 8464;
    public static final int Transition_transitionFlags = 8465;
    /**
     * TwoLevelHeader_ takes six values, 8466 to 8471.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8466;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 8467;
    public static final int TwoLevelHeader_srlFloorDuration = 8468;
    public static final int TwoLevelHeader_srlFloorRage = 8469;
    public static final int TwoLevelHeader_srlMaxRage = 8470;
    public static final int TwoLevelHeader_srlRefreshRage = 8471;
    /**
     * Variant_ spans 8472 to 8476. The four region_ names differ only in their endings, and each
     * keeps its own consecutive number.
     */
    public static final int Variant_constraints = 8472;
    public static final int Variant_region_heightLessThan = 8473;
    public static final int Variant_region_heightMoreThan = 8474;
    public static final int Variant_region_widthLessThan = 8475;
    public static final int Variant_region_widthMoreThan = 8476;
    /**
     * View_ holds 8477 to 8481. It has both View_theme (8481) and View_android_theme (8478), which
     * are separate values.
     */
    public static final int View_android_focusable = 8477;
    public static final int View_android_theme = 8478;
    public static final int View_paddingEnd = 8479;
    public static final int View_paddingStart = 8480;
    public static final int View_theme = 8481;
    /**
     * ViewBackgroundHelper_ takes 8482 to 8484, followed by the single ViewPager2_ entry at 8485
     * and ViewStubCompat_ at 8486 to 8488.
     */
    public static final int ViewBackgroundHelper_android_background = 8482;
    public static final int ViewBackgroundHelper_backgroundTint = 8483;
    public static final int ViewBackgroundHelper_backgroundTintMode = 8484;
    public static final int ViewPager2_android_orientation = 8485;
    public static final int ViewStubCompat_android_id = 8486;
    public static final int ViewStubCompat_android_inflatedId = 8487;
    public static final int ViewStubCompat_android_layout = 8488;
    /**
     * ViewTransition_ spans 8489 to 8503, fifteen values. ViewTransition_SharedValue and
     * ViewTransition_SharedValueId are separate consecutive constants, 8489 and 8490.
     */
    public static final int ViewTransition_SharedValue = 8489;
    public static final int ViewTransition_SharedValueId = 8490;
    public static final int ViewTransition_android_id = 8491;
    public static final int ViewTransition_clearsTag = 8492;
    public static final int ViewTransition_duration = 8493;
    public static final int ViewTransition_ifTagNotSet = 8494;
    public static final int ViewTransition_ifTagSet = 8495;
    public static final int ViewTransition_motionInterpolator = 8496;
    public static final int ViewTransition_motionTarget = 8497;
    public static final int ViewTransition_onStateTransition = 8498;
    public static final int ViewTransition_pathMotionArc = 8499;
    public static final int ViewTransition_setsTag = 8500;
    public static final int ViewTransition_transitionDisable = 8501;
    public static final int ViewTransition_upDuration = 8502;
    public static final int ViewTransition_viewTransitionMode = 8503;
    /**
     * ViewfinderView_ takes eighteen values, 8504 to 8521. The inner_ names inside it run in one
     * unbroken sequence with the rest of the group.
     */
    public static final int ViewfinderView_corner_color = 8504;
    public static final int ViewfinderView_frame_color = 8505;
    public static final int ViewfinderView_inner_corner_color = 8506;
    public static final int ViewfinderView_inner_corner_length = 8507;
    public static final int ViewfinderView_inner_corner_width = 8508;
    public static final int ViewfinderView_inner_height = 8509;
    public static final int ViewfinderView_inner_margintop = 8510;
    public static final int ViewfinderView_inner_scan_bitmap = 8511;
    public static final int ViewfinderView_inner_scan_iscircle = 8512;
    public static final int ViewfinderView_inner_scan_speed = 8513;
    public static final int ViewfinderView_inner_width = 8514;
    public static final int ViewfinderView_label_text = 8515;
    public static final int ViewfinderView_label_text_color = 8516;
    public static final int ViewfinderView_label_text_size = 8517;
    public static final int ViewfinderView_laser_color = 8518;
    public static final int ViewfinderView_mask_color = 8519;
    public static final int ViewfinderView_result_color = 8520;
    public static final int ViewfinderView_result_point_color = 8521;
    /**
     * The lowercase-prefixed groups follow the capitalised ones. include_constraintSet is a group
     * of one at 8522.
     */
    public static final int include_constraintSet = 8522;
    /**
     * pickerview_wheelview_ spans 8523 to 8528, six values.
     */
    public static final int pickerview_wheelview_dividerColor = 8523;
    public static final int pickerview_wheelview_gravity = 8524;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 8525;
    public static final int pickerview_wheelview_textColorCenter = 8526;
    public static final int pickerview_wheelview_textColorOut = 8527;
    public static final int pickerview_wheelview_textSize = 8528;
    /**
     * recordView_ takes nine values, 8529 to 8537.
     */
    public static final int recordView_hintText = 8529;
    public static final int recordView_hintTextSize = 8530;
    public static final int recordView_middleLineColor = 8531;
    public static final int recordView_middleLineHeight = 8532;
    public static final int recordView_model = 8533;
    public static final int recordView_playHintText = 8534;
    public static final int recordView_progressSrc = 8535;
    public static final int recordView_timeTextColor = 8536;
    public static final int recordView_unit = 8537;
    /**
     * voiceView_ closes the block with eleven values, 8538 to 8548. voiceView_mLineHeight is a
     * field name used as it stands, and it equals 8538 + 2 = 8540.
     */
    public static final int voiceView_fineness = 8538;
    public static final int voiceView_lineSpeed = 8539;
    public static final int voiceView_mLineHeight = 8540;
    public static final int voiceView_maxVolume = 8541;
    public static final int voiceView_middleLine = 8542;
    public static final int voiceView_rectInitHeight = 8543;
    public static final int voiceView_rectSpace = 8544;
    public static final int voiceView_rectWidth = 8545;
    public static final int voiceView_sensibility = 8546;
    public static final int voiceView_viewMode = 8547;
    /**
     * Highest value in the file. A constant added after it would take 8549 to keep the one-step
     * sequence and stay distinct from every value above.
     */
    public static final int voiceView_voiceLine = 8548;
  }

  /**
   * Nested static, so members are reached as R2.style.NAME with no R2 instance. Its 69 constants
   * run from 5205 to 5273 in declaration order, and the value of an entry equals 5205 plus its
   * position. AppTheme, the twelfth entry, is 5205 + 11 = 5216.
   */
  public static final class style {
    /**
     * Callers hold copies of this literal made at compile time. If a value changes here, classes
     * compiled earlier keep the old number until they are recompiled.
     */
    public static final int AlertDialog_AppCompat = 5205;
    public static final int AlertDialog_AppCompat_Light = 5206;
    public static final int AndroidThemeColorAccentYellow = 5207;
    public static final int Animation_AppCompat_Dialog = 5208;
    public static final int Animation_AppCompat_DropDownUp = 5209;
    public static final int Animation_AppCompat_Tooltip = 5210;
    public static final int Animation_Design_BottomSheetDialog = 5211;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5212;
    /**
     * AppBaseTheme through AppTheme_PopupOverlay form an unbroken run, 5213 to 5218. A new entry
     * in the middle would need every later value shifted to keep the sequence contiguous and free
     * of duplicates.
     */
    public static final int AppBaseTheme = 5213;
    public static final int AppConfigTheme = 5214;
    public static final int AppRootTheme = 5215;
    public static final int AppTheme = 5216;
    public static final int AppTheme_AppBarOverlay = 5217;
    public static final int AppTheme_PopupOverlay = 5218;
    public static final int AutoCompleteTextViewBase_Compat = 5219;
    public static final int AutoCompleteTextView_Compat = 5220;
    /**
     * Base_ entries fill the rest of the block from 5221 to 5273, 53 values.
     * Base_AlertDialog_AppCompat (5221) and AlertDialog_AppCompat (5205) are separate constants
     * with different numbers, and one cannot stand in for the other.
     */
    public static final int Base_AlertDialog_AppCompat = 5221;
    public static final int Base_AlertDialog_AppCompat_Light = 5222;
    public static final int Base_Animation_AppCompat_Dialog = 5223;
    public static final int Base_Animation_AppCompat_DropDownUp = 5224;
    public static final int Base_Animation_AppCompat_Tooltip = 5225;
    public static final int Base_CardView = 5226;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5227;
    public static final int Base_DialogWindowTitle_AppCompat = 5228;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5229;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5230;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5231;
    /**
     * Base_TextAppearance_AppCompat and its 41 longer variants take 5232 through 5273. Each added
     * suffix such as _Inverse or _Large gives a new name with its own number and shares no value
     * with its shorter form.
     */
    public static final int Base_TextAppearance_AppCompat = 5232;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5233;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5234;
    public static final int Base_TextAppearance_AppCompat_Button = 5235;
    public static final int Base_TextAppearance_AppCompat_Caption = 5236;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5237;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5238;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5239;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5240;
    public static final int Base_TextAppearance_AppCompat_Headline = 5241;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5242;
    public static final int Base_TextAppearance_AppCompat_Large = 5243;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5244;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5245;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5246;
    public static final int Base_TextAppearance_AppCompat_Medium = 5247;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5248;
    public static final int Base_TextAppearance_AppCompat_Menu = 5249;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 5250;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5251;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5252;
    public static final int Base_TextAppearance_AppCompat_Small = 5253;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5254;
    public static final int Base_TextAppearance_AppCompat_Subhead = 5255;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5256;
    public static final int Base_TextAppearance_AppCompat_Title = 5257;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5258;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 5259;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5260;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5261;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5262;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5263;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5264;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5265;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5266;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 5267;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5268;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5269;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5270;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5271;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5272;
    /**
     * Final constant of style. The next value, 5274, is not declared in this file, and styleable
     * starts well above it, at 8264.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5273;
  
	/**
	 * Static nested class, so R2.style.X is read without any R2 instance. Names are declared in
	 * ascending character-code order: digits and uppercase letters sort before the underscore, and
	 * lowercase letters sort after it. Each value is exactly one more than the value declared just
	 * before it, so values rise with the names and no two fields share a number.
	 */
		/**
		 * First and lowest value, 0x149a (5274 decimal). The nth field in this class equals 0x149a
		 * plus n minus 1; for example, the 23rd field, Base_Theme_AppCompat, is 0x149a + 22 =
		 * 0x14b0. Because these constants are copied into callers at compile time, editing any
		 * number here leaves already compiled classes holding the old value until they are
		 * rebuilt.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x0000149a;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x0000149b;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x0000149c;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 0x0000149d;
		public static final int Base_TextAppearance_MaterialComponents_Button = 0x0000149e;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x0000149f;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x000014a0;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x000014a1;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x000014a2;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x000014a3;
		/**
		 * The ThemeOverlay names come before the Theme_ names because 'O' (0x4F) sorts before '_'
		 * (0x5F). That gives this group the twelve values 0x14a4 through 0x14af, ahead of the
		 * Base_Theme_ group.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 0x000014a4;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x000014a5;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 0x000014a6;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x000014a7;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x000014a8;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x000014a9;
		public static final int Base_ThemeOverlay_AppCompat_Light = 0x000014aa;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x000014ab;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000014ac;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x000014ad;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x000014ae;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000014af;
		/**
		 * Base_Theme_ group runs from 0x14b0 through 0x14d0, which is 0x20 + 1 = 33 consecutive
		 * fields. Each _Bridge, _Dialog or _Light suffix comes directly after the shorter name it
		 * extends, because a name sorts after its own prefix.
		 */
		public static final int Base_Theme_AppCompat = 0x000014b0;
		public static final int Base_Theme_AppCompat_CompactMenu = 0x000014b1;
		public static final int Base_Theme_AppCompat_Dialog = 0x000014b2;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x000014b3;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 0x000014b4;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x000014b5;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x000014b6;
		public static final int Base_Theme_AppCompat_Light = 0x000014b7;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x000014b8;
		public static final int Base_Theme_AppCompat_Light_Dialog = 0x000014b9;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x000014ba;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x000014bb;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x000014bc;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x000014bd;
		public static final int Base_Theme_MaterialComponents = 0x000014be;
		public static final int Base_Theme_MaterialComponents_Bridge = 0x000014bf;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 0x000014c0;
		public static final int Base_Theme_MaterialComponents_Dialog = 0x000014c1;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x000014c2;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x000014c3;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x000014c4;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x000014c5;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x000014c6;
		public static final int Base_Theme_MaterialComponents_Light = 0x000014c7;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x000014c8;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x000014c9;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000014ca;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x000014cb;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x000014cc;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x000014cd;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000014ce;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x000014cf;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x000014d0;
		/**
		 * Falls between the Theme groups and the V groups by plain character order: "Tr" sorts
		 * after "Th" because 'r' follows 'h', and 'T' sorts before 'V'. So it takes the single
		 * value 0x14d1.
		 */
		public static final int Base_Translucent = 0x000014d1;
		/**
		 * The V-numbered groups are ordered by character, not by numeric value. V11, V12, V14,
		 * V21, V22, V23, V26 and V28 therefore come first, and the V7 fields come last at 0x14f7
		 * through 0x14fe, because '7' sorts after '2'. Inserting a V3 name would place it between
		 * the V28 and V7 entries.
		 */
		public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x000014d2;
		public static final int Base_V11_Theme_AppCompat_Dialog = 0x000014d3;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x000014d4;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x000014d5;
		public static final int Base_V12_Widget_AppCompat_EditText = 0x000014d6;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x000014d7;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x000014d8;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000014d9;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000014da;
		public static final int Base_V14_Theme_MaterialComponents = 0x000014db;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x000014dc;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x000014dd;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x000014de;
		public static final int Base_V14_Theme_MaterialComponents_Light = 0x000014df;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x000014e0;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000014e1;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x000014e2;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000014e3;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x000014e4;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x000014e5;
		public static final int Base_V21_Theme_AppCompat = 0x000014e6;
		public static final int Base_V21_Theme_AppCompat_Dialog = 0x000014e7;
		public static final int Base_V21_Theme_AppCompat_Light = 0x000014e8;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x000014e9;
		public static final int Base_V21_Theme_MaterialComponents = 0x000014ea;
		public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x000014eb;
		public static final int Base_V21_Theme_MaterialComponents_Light = 0x000014ec;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x000014ed;
		public static final int Base_V22_Theme_AppCompat = 0x000014ee;
		public static final int Base_V22_Theme_AppCompat_Light = 0x000014ef;
		public static final int Base_V23_Theme_AppCompat = 0x000014f0;
		public static final int Base_V23_Theme_AppCompat_Light = 0x000014f1;
		public static final int Base_V26_Theme_AppCompat = 0x000014f2;
		public static final int Base_V26_Theme_AppCompat_Light = 0x000014f3;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 0x000014f4;
		public static final int Base_V28_Theme_AppCompat = 0x000014f5;
		public static final int Base_V28_Theme_AppCompat_Light = 0x000014f6;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x000014f7;
		public static final int Base_V7_Theme_AppCompat = 0x000014f8;
		public static final int Base_V7_Theme_AppCompat_Dialog = 0x000014f9;
		public static final int Base_V7_Theme_AppCompat_Light = 0x000014fa;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x000014fb;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x000014fc;
		public static final int Base_V7_Widget_AppCompat_EditText = 0x000014fd;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 0x000014fe;
		/**
		 * Base_Widget_ group starts at 0x14ff. The step to 0x1500 on the next field is still a
		 * plain increment; the whole range of values stays far inside the int range, so no value
		 * wraps or turns negative.
		 */
		public static final int Base_Widget_AppCompat_ActionBar = 0x000014ff;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001500;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001501;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001502;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001503;
		public static final int Base_Widget_AppCompat_ActionButton = 0x00001504;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001505;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001506;
		public static final int Base_Widget_AppCompat_ActionMode = 0x00001507;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001508;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001509;
		public static final int Base_Widget_AppCompat_Button = 0x0000150a;
		/**
		 * ButtonBar sorts before Button_Borderless because 'B' (0x42) comes before '_' (0x5F). As
		 * a result the ButtonBar pair holds 0x150b and 0x150c, and the Button_ variants follow
		 * from 0x150d.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar = 0x0000150b;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x0000150c;
		public static final int Base_Widget_AppCompat_Button_Borderless = 0x0000150d;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x0000150e;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x0000150f;
		public static final int Base_Widget_AppCompat_Button_Colored = 0x00001510;
		public static final int Base_Widget_AppCompat_Button_Small = 0x00001511;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001512;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001513;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001514;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001515;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001516;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001517;
		public static final int Base_Widget_AppCompat_EditText = 0x00001518;
		public static final int Base_Widget_AppCompat_ImageButton = 0x00001519;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x0000151a;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x0000151b;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x0000151c;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x0000151d;
		/**
		 * The _Inverse variant directly follows the shorter TabText name it extends (0x151d, then
		 * 0x151e), and TabView follows at 0x151f because 'V' sorts after 'T'.
		 */
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x0000151e;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x0000151f;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001520;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001521;
		public static final int Base_Widget_AppCompat_ListMenuView = 0x00001522;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001523;
		public static final int Base_Widget_AppCompat_ListView = 0x00001524;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001525;
		public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001526;
		public static final int Base_Widget_AppCompat_PopupMenu = 0x00001527;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001528;
		public static final int Base_Widget_AppCompat_PopupWindow = 0x00001529;
		public static final int Base_Widget_AppCompat_ProgressBar = 0x0000152a;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x0000152b;
		public static final int Base_Widget_AppCompat_RatingBar = 0x0000152c;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x0000152d;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 0x0000152e;
		public static final int Base_Widget_AppCompat_SearchView = 0x0000152f;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001530;
		public static final int Base_Widget_AppCompat_SeekBar = 0x00001531;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001532;
		public static final int Base_Widget_AppCompat_Spinner = 0x00001533;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001534;
		public static final int Base_Widget_AppCompat_TextView = 0x00001535;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001536;
		public static final int Base_Widget_AppCompat_Toolbar = 0x00001537;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001538;
		/**
		 * Sits between the AppCompat and MaterialComponents widget names because "Design" sorts
		 * between "AppCompat" and "MaterialComponents" by first letter. It takes 0x1539, and the
		 * MaterialComponents fields continue from 0x153a to 0x1546.
		 */
		public static final int Base_Widget_Design_TabLayout = 0x00001539;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x0000153a;
		public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x0000153b;
		public static final int Base_Widget_MaterialComponents_Chip = 0x0000153c;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x0000153d;
		public static final int Base_Widget_MaterialComponents_PopupMenu = 0x0000153e;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x0000153f;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00001540;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x00001541;
		public static final int Base_Widget_MaterialComponents_Slider = 0x00001542;
		public static final int Base_Widget_MaterialComponents_Snackbar = 0x00001543;
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001544;
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001545;
		public static final int Base_Widget_MaterialComponents_TextView = 0x00001546;
		/**
		 * First name without the Base_ prefix. "Bo" sorts after "Ba", so it follows the last Base_
		 * field at 0x1546 and takes 0x1547. Every field below is numbered after all Base_ entries.
		 */
		public static final int BorderDialogFragment = 0x00001547;
		/**
		 * Shows the prefix rule that repeats through this part of the table. The bare name comes
		 * first, then the ...Base_Compat form, then the ..._Compat form, because 'B' sorts before
		 * '_'. Here that gives Button 0x1548, ButtonBase_Compat 0x1549 and Button_Compat 0x154a.
		 * The same order holds for the DropDownListView, EditText, GridView, ImageButton and
		 * ListView pairs.
		 */
		public static final int Button = 0x00001548;
		public static final int ButtonBase_Compat = 0x00001549;
		public static final int Button_Compat = 0x0000154a;
		/**
		 * The bare name precedes its _Dark and _Light variants, 0x154b then 0x154c and 0x154d,
		 * because 'D' sorts before 'L'.
		 */
		public static final int CardView = 0x0000154b;
		public static final int CardView_Dark = 0x0000154c;
		public static final int CardView_Light = 0x0000154d;
		public static final int CustomSeekbarStyle = 0x0000154e;
		public static final int DialogActivity = 0x0000154f;
		public static final int DialogAnim = 0x00001550;
		public static final int DropDownListViewBase_Compat = 0x00001551;
		public static final int DropDownListView_Compat = 0x00001552;
		public static final int EditTextBase_Compat = 0x00001553;
		public static final int EditText_Compat = 0x00001554;
		public static final int EmptyTheme = 0x00001555;
		public static final int FilePicker_Dracula = 0x00001556;
		public static final int FilePicker_Elec = 0x00001557;
		public static final int GridViewBase_Compat = 0x00001558;
		public static final int GridView_Compat = 0x00001559;
		public static final int ImageButtonBase_Compat = 0x0000155a;
		public static final int ImageButton_Compat = 0x0000155b;
		public static final int Kwai_Theme_CustomTranslucent = 0x0000155c;
		public static final int ListViewBase_Compat = 0x0000155d;
		public static final int ListView_Compat = 0x0000155e;
		/**
		 * Ten consecutive fields, 0x155f through 0x1568. Each _CenterStacked variant directly
		 * follows the shorter Title_ name it extends, and the Body, Picker and Title sections sit
		 * in letter order.
		 */
		public static final int MaterialAlertDialog_MaterialComponents = 0x0000155f;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x00001560;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x00001561;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x00001562;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001563;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x00001564;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001565;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x00001566;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001567;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x00001568;
		public static final int MyDialogStyle = 0x00001569;
		public static final int NoTitleTheme = 0x0000156a;
		public static final int NoTitleTranslucent = 0x0000156b;
		public static final int OnePixelActivity = 0x0000156c;
		public static final int OverflowButtonStyle = 0x0000156d;
		/**
		 * Platform_ group, 0x156e through 0x157f. The ThemeOverlay names precede the V-numbered
		 * ones because 'T' sorts before 'V'. Within the V names, V11, V14, V21 and V25 sort as
		 * characters, and they happen to match numeric order here.
		 */
		public static final int Platform_AppCompat = 0x0000156e;
		public static final int Platform_AppCompat_Light = 0x0000156f;
		public static final int Platform_MaterialComponents = 0x00001570;
		public static final int Platform_MaterialComponents_Dialog = 0x00001571;
		public static final int Platform_MaterialComponents_Light = 0x00001572;
		public static final int Platform_MaterialComponents_Light_Dialog = 0x00001573;
		public static final int Platform_ThemeOverlay_AppCompat = 0x00001574;
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001575;
		public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001576;
		public static final int Platform_V11_AppCompat = 0x00001577;
		public static final int Platform_V11_AppCompat_Light = 0x00001578;
		public static final int Platform_V14_AppCompat = 0x00001579;
		public static final int Platform_V14_AppCompat_Light = 0x0000157a;
		public static final int Platform_V21_AppCompat = 0x0000157b;
		public static final int Platform_V21_AppCompat_Light = 0x0000157c;
		public static final int Platform_V25_AppCompat = 0x0000157d;
		public static final int Platform_V25_AppCompat_Light = 0x0000157e;
		public static final int Platform_Widget_AppCompat_Spinner = 0x0000157f;
		/**
		 * The uppercase 'D' (0x44) sorts before the lowercase 'e' (0x65), so the mixed-case pair
		 * takes 0x1580 and 0x1581 in that order. A lowercase name would always land after every
		 * uppercase name that shares its prefix.
		 */
		public static final int Popup_Dracula = 0x00001580;
		public static final int Popup_elec = 0x00001581;
		/**
		 * The bare QMUI name takes 0x1582. All QMUITextAppearance names, 0x1583 through 0x1589,
		 * come before every QMUI_ name because 'T' (0x54) sorts before '_' (0x5F).
		 */
		public static final int QMUI = 0x00001582;
		public static final int QMUITextAppearance = 0x00001583;
		public static final int QMUITextAppearance_GridItem = 0x00001584;
		public static final int QMUITextAppearance_GridItem_Small = 0x00001585;
		public static final int QMUITextAppearance_ListItem = 0x00001586;
		public static final int QMUITextAppearance_Title = 0x00001587;
		public static final int QMUITextAppearance_Title_Gray = 0x00001588;
		public static final int QMUITextAppearance_Title_Large = 0x00001589;
		/**
		 * The animation names start at 0x158a. The PopDownMenu entries come before the PopUpMenu
		 * entries because 'D' sorts before 'U', and in each set the bare name is followed by
		 * Center, Left and Right in letter order.
		 */
		public static final int QMUI_Animation = 0x0000158a;
		public static final int QMUI_Animation_PopDownMenu = 0x0000158b;
		public static final int QMUI_Animation_PopDownMenu_Center = 0x0000158c;
		public static final int QMUI_Animation_PopDownMenu_Left = 0x0000158d;
		public static final int QMUI_Animation_PopDownMenu_Right = 0x0000158e;
		public static final int QMUI_Animation_PopUpMenu = 0x0000158f;
		public static final int QMUI_Animation_PopUpMenu_Center = 0x00001590;
		public static final int QMUI_Animation_PopUpMenu_Left = 0x00001591;
		public static final int QMUI_Animation_PopUpMenu_Right = 0x00001592;
		public static final int QMUI_Animation_Scale = 0x00001593;
		/**
		 * Dialog-related names here are not kept together: BaseDialog, BottomSheet and the
		 * QMUI_Dialog_ group are spread out by letter order. Code that needs these values as a
		 * related set has to name each field rather than rely on a contiguous range.
		 */
		public static final int QMUI_BaseDialog = 0x00001594;
		public static final int QMUI_BottomSheet = 0x00001595;
		public static final int QMUI_BottomSheet_Cancel = 0x00001596;
		public static final int QMUI_BottomSheet_Grid = 0x00001597;
		public static final int QMUI_BottomSheet_Grid_Text = 0x00001598;
		public static final int QMUI_BottomSheet_List = 0x00001599;
		public static final int QMUI_BottomSheet_List_Text = 0x0000159a;
		public static final int QMUI_BottomSheet_Title = 0x0000159b;
		/**
		 * Collapsed precedes Expanded because 'C' sorts before 'E', so the pair holds 0x159c and
		 * 0x159d.
		 */
		public static final int QMUI_CollapsingTopBarLayoutCollapsed = 0x0000159c;
		public static final int QMUI_CollapsingTopBarLayoutExpanded = 0x0000159d;
		public static final int QMUI_CommonListItemView = 0x0000159e;
		public static final int QMUI_Compat = 0x0000159f;
		public static final int QMUI_Compat_NoActionBar = 0x000015a0;
		public static final int QMUI_Dialog = 0x000015a1;
		public static final int QMUI_Dialog_Action = 0x000015a2;
		public static final int QMUI_Dialog_ActionContainer = 0x000015a3;
		public static final int QMUI_Dialog_EditContent = 0x000015a4;
		public static final int QMUI_Dialog_MenuContainer = 0x000015a5;
		public static final int QMUI_Dialog_MenuItem = 0x000015a6;
		public static final int QMUI_Dialog_MessageContent = 0x000015a7;
		public static final int QMUI_Dialog_Title = 0x000015a8;
		public static final int QMUI_GroupListSectionView = 0x000015a9;
		public static final int QMUI_Loading = 0x000015aa;
		public static final int QMUI_Loading_White = 0x000015ab;
		public static final int QMUI_NoActionBar = 0x000015ac;
		/**
		 * The three Pull names split at their sixth letter, 'a' before 'o' before 'R', and hold
		 * 0x15ad, 0x15ae and 0x15af.
		 */
		public static final int QMUI_PullLayout = 0x000015ad;
		public static final int QMUI_PullLoadMore = 0x000015ae;
		public static final int QMUI_PullRefreshLayout = 0x000015af;
		public static final int QMUI_QQFaceView = 0x000015b0;
		public static final int QMUI_RadiusImageView = 0x000015b1;
		public static final int QMUI_RoundButton = 0x000015b2;
		public static final int QMUI_SeekBar = 0x000015b3;
		public static final int QMUI_Slider = 0x000015b4;
		public static final int QMUI_SliderThumb = 0x000015b5;
		public static final int QMUI_TabSegment = 0x000015b6;
		public static final int QMUI_TabSegment_SignCount = 0x000015b7;
		public static final int QMUI_TipDialog = 0x000015b8;
		public static final int QMUI_TipNew = 0x000015b9;
		public static final int QMUI_TipPoint = 0x000015ba;
		public static final int QMUI_TopBar = 0x000015bb;
		/**
		 * RtlOverlay names start at 0x15bc and run to the end of the table. As the last prefix
		 * group they hold the highest values, 0x15bc through 0x15c8, which is thirteen fields.
		 */
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x000015bc;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x000015bd;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x000015be;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x000015bf;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x000015c0;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x000015c1;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x000015c2;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x000015c3;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x000015c4;
		/**
		 * SearchView_MagIcon precedes the Search_DropDown names because 'V' sorts before '_'. That
		 * holds even though "Search_" is the shorter stem.
		 */
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x000015c5;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x000015c6;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x000015c7;
		/**
		 * Last and highest field, 0x15c8. The table spans 0x15c8 - 0x149a + 1 = 303 fields with no
		 * gaps or repeats. A switch using several of these names as case labels therefore compiles
		 * without duplicate-label errors, as long as any new field is given a number that no other
		 * field uses.
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x000015c8;
  }

  /**
   * Holds two menu identifiers, 4647 and 4648. The class is final and static and holds only
   * constants, so it serves as a namespace: callers write R2.menu.browse_menu and never need an R2
   * instance.
   */
  public static final class menu {
    /**
     * This is the lowest number in the file. media_menu follows at 4648 and the single plurals
     * value at 4649, so menu and plurals together form one unbroken run from 4647 to 4649.
     */
    public static final int browse_menu=4647;

    public static final int media_menu=4648;
  }

  /**
   * Holds a single plurals constant. Like the other nested classes it is static, so it is read as
   * R2.plurals.mtrl_badge_content_description without creating any object.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=4649;
  }

  /**
   * This is the largest block: 465 constants numbered 4740 through 5204, since 5204 - 4740 + 1 =
   * 465. Its first value sits 91 above the plurals value (4740 - 4649), so no name in this file
   * uses the numbers 4650 through 4739.
   */
  public static final class string {
    /**
     * This name starts the string run. Because the values are consecutive, an entry's position in
     * the block is its value minus 4740: ali_channel_id is position 0, and app_name at 4747 is
     * position 7.
     */
    public static final int ali_channel_id=4740;

    public static final int alibaba_appkey=4741;

    public static final int alibaba_appsecret=4742;

    public static final int all_select=4743;

    public static final int app_all_right_top_edite=4744;

    public static final int app_all_right_top_ok=4745;

    public static final int app_all_title_all=4746;

    public static final int app_name=4747;

    public static final int app_no_new_update=4748;

    public static final int appbar_scrolling_view_behavior=4749;

    public static final int aweme_loading=4750;

    public static final int aweme_open_error_tips_cancel=4751;

    public static final int aweme_open_network_error_confirm=4752;

    public static final int aweme_open_network_error_tips=4753;

    public static final int aweme_open_network_error_title=4754;

    public static final int aweme_open_ssl_cancel=4755;

    public static final int aweme_open_ssl_continue=4756;

    public static final int aweme_open_ssl_error=4757;

    public static final int aweme_open_ssl_expired=4758;

    public static final int aweme_open_ssl_mismatched=4759;

    public static final int aweme_open_ssl_notyetvalid=4760;

    public static final int aweme_open_ssl_ok=4761;

    public static final int aweme_open_ssl_untrusted=4762;

    public static final int aweme_open_ssl_warning=4763;

    public static final int back=4764;

    public static final int bbgx=4765;

    public static final int bottom_sheet_behavior=4766;

    public static final int bottomsheet_action_expand_halfway=4767;

    public static final int brvah_app_name=4768;

    public static final int brvah_load_end=4769;

    public static final int brvah_load_failed=4770;

    public static final int brvah_loading=4771;

    public static final int camera=4772;

    public static final int can_not_play=4773;

    /**
     * cancel (4774) and cancle (4775) are two separate constants with different numbers. Switching
     * a caller from one name to the other changes which resource it refers to.
     */
    public static final int cancel=4774;

    public static final int cancle=4775;

    public static final int cancle_select=4776;

    public static final int change_pwd=4777;

    public static final int character_counter_content_description=4778;

    public static final int character_counter_overflowed_content_description=4779;

    public static final int character_counter_pattern=4780;

    public static final int chip_text=4781;

    public static final int clear_hc=4782;

    public static final int clear_text_end_icon_content_description=4783;

    public static final int click_to_restart=4784;

    public static final int close=4785;

    public static final int cms_dialog_delete_cancel=4786;

    public static final int cms_dialog_delete_hint=4787;

    public static final int cms_dialog_delete_sure=4788;

    public static final int com_rext_sure=4789;

    public static final int com_text_cancle=4790;

    public static final int common_please_input_roomid_and_userid=4791;

    public static final int config_bugly_app_id=4792;

    public static final int connecting=4793;

    public static final int continue_push_stream=4794;

    public static final int core_dialog_edit_hint=4795;

    public static final int creat_file=4796;

    public static final int creat_time=4797;

    public static final int cube_views_load_more_click_to_load_more=4798;

    public static final int cube_views_load_more_error=4799;

    public static final int cube_views_load_more_loaded_empty=4800;

    public static final int cube_views_load_more_loaded_no_more=4801;

    public static final int cube_views_load_more_loading=4802;

    public static final int delete=4803;

    public static final int denied_message=4804;

    /**
     * dialogNegativeButton sorts after denied_message ('e' before 'i') and before
     * dialog_network_error_subTitle. The ordering is by character code, and 'N' (78) and 'P' (80)
     * both come before '_' (95).
     */
    public static final int dialogNegativeButton=4805;

    public static final int dialogPositiveButton=4806;

    public static final int dialog_network_error_subTitle=4807;

    public static final int dialog_network_error_title=4808;

    public static final int doc_info=4809;

    public static final int down=4810;

    public static final int download_apply=4811;

    public static final int download_audit=4812;

    public static final int download_progress=4813;

    public static final int download_success=4814;

    public static final int draft_all_department=4815;

    public static final int draft_get_department_failed=4816;

    public static final int draft_hint_column=4817;

    public static final int draft_hint_content=4818;

    public static final int draft_hint_title=4819;

    public static final int draft_recycler=4820;

    public static final int draft_text_button_post=4821;

    public static final int draft_text_collect=4822;

    public static final int draft_text_column=4823;

    public static final int draft_text_commit=4824;

    public static final int draft_text_completely_delete=4825;

    public static final int draft_text_delete=4826;

    public static final int draft_text_edit=4827;

    public static final int draft_text_keyword=4828;

    public static final int draft_text_postil=4829;

    public static final int draft_text_publish_cms=4830;

    public static final int draft_text_publish_total=4831;

    public static final int draft_text_revert=4832;

    public static final int draft_text_upload_material=4833;

    public static final int draft_text_wx_share=4834;

    public static final int empty=4835;

    public static final int errcode_cancel=4836;

    public static final int errcode_deny=4837;

    public static final int errcode_unknown=4838;

    public static final int error_icon_content_description=4839;

    public static final int error_net_content=4840;

    public static final int error_net_title=4841;

    public static final int error_push_content=4842;

    public static final int error_push_title=4843;

    public static final int exit=4844;

    public static final int exposed_dropdown_menu_content_description=4845;

    public static final int fab_transformation_scrim_behavior=4846;

    public static final int fab_transformation_sheet_behavior=4847;

    public static final int failure=4848;

    public static final int file_desc=4849;

    public static final int file_name=4850;

    public static final int finish=4851;

    public static final int folder_desc=4852;

    public static final int fps=4853;

    public static final int gateway_save=4854;

    public static final int giraffe_player_url_empty=4855;

    public static final int gnjs=4856;

    public static final int guanzhu_msg=4857;

    public static final int hello_blank_fragment=4858;

    public static final int hide_bottom_view_on_scroll_behavior=4859;

    public static final int hint_name_null=4860;

    public static final int hint_psd_null=4861;

    public static final int hms_apk_not_installed_hints=4862;

    public static final int hms_bindfaildlg_message=4863;

    public static final int hms_bindfaildlg_title=4864;

    public static final int hms_confirm=4865;

    public static final int hms_is_spoof=4866;

    public static final int hms_push_channel=4867;

    public static final int hms_push_google=4868;

    public static final int hms_push_vmall=4869;

    public static final int hms_spoof_hints=4870;

    public static final int home_live_reach_sub_title=4871;

    public static final int home_live_reach_title=4872;

    public static final int home_push_sub_title=4873;

    public static final int home_push_title=4874;

    public static final int home_reach_sub_title=4875;

    public static final int home_reach_title=4876;

    public static final int home_record_sub_title=4877;

    public static final int home_record_title=4878;

    public static final int home_sub_title=4879;

    public static final int home_text_daily_task=4880;

    public static final int home_text_live=4881;

    public static final int home_text_notice_more=4882;

    public static final int home_text_notice_tag=4883;

    public static final int home_text_topic=4884;

    public static final int home_text_upload=4885;

    public static final int home_text_write=4886;

    public static final int home_title=4887;

    public static final int home_title_authorize=4888;

    public static final int huawei_appid=4889;

    public static final int icon_content_description=4890;

    public static final int ijkplayer_dummy=4891;

    public static final int info_bumen=4892;

    public static final int info_email=4893;

    public static final int info_icon=4894;

    public static final int info_name=4895;

    public static final int info_phone=4896;

    public static final int info_qm=4897;

    public static final int item_view_role_description=4898;

    /**
     * The names jimi_1 to jimi_4 each pair with a _bz name at the next number. As a result, jimi_n
     * holds 4897 + 2n and jimi_n_bz holds 4898 + 2n; for example, jimi_3 = 4897 + 6 = 4903 and
     * jimi_3_bz = 4904.
     */
    public static final int jimi_1=4899;

    public static final int jimi_1_bz=4900;

    public static final int jimi_2=4901;

    public static final int jimi_2_bz=4902;

    public static final int jimi_3=4903;

    public static final int jimi_3_bz=4904;

    public static final int jimi_4=4905;

    public static final int jimi_4_bz=4906;

    public static final int know=4907;

    public static final int loading=4908;

    public static final int loading_activity_handler=4909;

    public static final int loading_error=4910;

    public static final int login=4911;

    public static final int login_account_placeholder=4912;

    public static final int login_msg=4913;

    public static final int login_msg_normal=4914;

    public static final int login_msg_placeholder=4915;

    public static final int login_name=4916;

    public static final int login_name_placeholder=4917;

    public static final int login_phone_placeholder=4918;

    /**
     * login_psd (4919) and login_psw (4920) are distinct constants one apart. Code that reads one
     * gets a different number from code that reads the other.
     */
    public static final int login_psd=4919;

    public static final int login_psw=4920;

    public static final int login_psw_error=4921;

    public static final int login_psw_first_new_placeholder=4922;

    public static final int login_psw_first_placeholder=4923;

    public static final int login_psw_placeholder=4924;

    public static final int login_psw_repeat_new_placeholder=4925;

    public static final int login_psw_repeat_placeholder=4926;

    public static final int login_register=4927;

    public static final int login_server_connect=4928;

    public static final int main_gateway=4929;

    public static final int main_gateway_port=4930;

    public static final int main_login_app_name=4931;

    public static final int main_login_cb_agree_hint=4932;

    public static final int main_login_cb_rember_pds=4933;

    public static final int main_login_cb_up_location=4934;

    public static final int main_login_tv_network_error=4935;

    public static final int main_set_gateway=4936;

    public static final int main_set_gateway_hint=4937;

    public static final int main_tab_home=4938;

    public static final int main_tab_me=4939;

    public static final int main_tab_message=4940;

    public static final int main_tab_task=4941;

    public static final int material_clock_display_divider=4942;

    public static final int material_clock_toggle_content_description=4943;

    public static final int material_hour_selection=4944;

    public static final int material_hour_suffix=4945;

    public static final int material_minute_selection=4946;

    public static final int material_minute_suffix=4947;

    public static final int material_motion_easing_accelerated=4948;

    public static final int material_motion_easing_decelerated=4949;

    public static final int material_motion_easing_emphasized=4950;

    public static final int material_motion_easing_linear=4951;

    public static final int material_motion_easing_standard=4952;

    public static final int material_slider_range_end=4953;

    public static final int material_slider_range_start=4954;

    public static final int material_task=4955;

    public static final int material_timepicker_am=4956;

    public static final int material_timepicker_clock_mode_description=4957;

    public static final int material_timepicker_hour=4958;

    public static final int material_timepicker_minute=4959;

    public static final int material_timepicker_pm=4960;

    public static final int material_timepicker_select_time=4961;

    public static final int material_timepicker_text_input_mode_description=4962;

    public static final int media_information=4963;

    public static final int meizu_appid=4964;

    public static final int meizu_appkey=4965;

    public static final int menu_local_video=4966;

    public static final int menu_online_video=4967;

    /**
     * mi__selected_audio_track has a doubled underscore. It sorts before mi_bit_rate because the
     * second '_' (95) precedes 'b' (98), so both mi__ names take 4968 and 4969 ahead of the
     * single-underscore mi_ names.
     */
    public static final int mi__selected_audio_track=4968;

    public static final int mi__selected_video_track=4969;

    public static final int mi_bit_rate=4970;

    public static final int mi_channels=4971;

    public static final int mi_codec=4972;

    public static final int mi_frame_rate=4973;

    public static final int mi_language=4974;

    public static final int mi_length=4975;

    public static final int mi_media=4976;

    public static final int mi_pixel_format=4977;

    public static final int mi_player=4978;

    public static final int mi_profile_level=4979;

    public static final int mi_resolution=4980;

    public static final int mi_sample_rate=4981;

    public static final int mi_stream_fmt1=4982;

    public static final int mi_type=4983;

    /**
     * microOff (4984) and microOn (4985) come before mine_change_avatar_title because 'c' (99)
     * precedes 'n' (110). Between themselves, 'f' (102) precedes 'n' (110).
     */
    public static final int microOff=4984;

    public static final int microOn=4985;

    public static final int mine_change_avatar_title=4986;

    public static final int mine_change_nickname_title=4987;

    public static final int mine_change_psw_title=4988;

    public static final int mine_change_title=4989;

    public static final int mine_log_out_title=4990;

    public static final int mine_privateagreement=4991;

    public static final int mine_useragreement=4992;

    public static final int msg_switch=4993;

    public static final int msg_voice=4994;

    public static final int mtrl_badge_numberless_content_description=4995;

    public static final int mtrl_chip_close_icon_content_description=4996;

    public static final int mtrl_exceed_max_badge_number_content_description=4997;

    public static final int mtrl_exceed_max_badge_number_suffix=4998;

    /**
     * The mtrl_picker_ names run from 4999 to 5029, thirty-one consecutive values. They sit after
     * the mtrl_exceed_ names because 'p' sorts after 'e'.
     */
    public static final int mtrl_picker_a11y_next_month=4999;

    public static final int mtrl_picker_a11y_prev_month=5000;

    public static final int mtrl_picker_announce_current_selection=5001;

    public static final int mtrl_picker_cancel=5002;

    public static final int mtrl_picker_confirm=5003;

    public static final int mtrl_picker_date_header_selected=5004;

    public static final int mtrl_picker_date_header_title=5005;

    public static final int mtrl_picker_date_header_unselected=5006;

    public static final int mtrl_picker_day_of_week_column_header=5007;

    public static final int mtrl_picker_invalid_format=5008;

    public static final int mtrl_picker_invalid_format_example=5009;

    public static final int mtrl_picker_invalid_format_use=5010;

    public static final int mtrl_picker_invalid_range=5011;

    public static final int mtrl_picker_navigate_to_year_description=5012;

    public static final int mtrl_picker_out_of_range=5013;

    public static final int mtrl_picker_range_header_only_end_selected=5014;

    public static final int mtrl_picker_range_header_only_start_selected=5015;

    public static final int mtrl_picker_range_header_selected=5016;

    public static final int mtrl_picker_range_header_title=5017;

    public static final int mtrl_picker_range_header_unselected=5018;

    public static final int mtrl_picker_save=5019;

    public static final int mtrl_picker_text_input_date_hint=5020;

    public static final int mtrl_picker_text_input_date_range_end_hint=5021;

    public static final int mtrl_picker_text_input_date_range_start_hint=5022;

    public static final int mtrl_picker_text_input_day_abbr=5023;

    public static final int mtrl_picker_text_input_month_abbr=5024;

    public static final int mtrl_picker_text_input_year_abbr=5025;

    public static final int mtrl_picker_toggle_to_calendar_input_mode=5026;

    public static final int mtrl_picker_toggle_to_day_selection=5027;

    public static final int mtrl_picker_toggle_to_text_input_mode=5028;

    public static final int mtrl_picker_toggle_to_year_selection=5029;

    public static final int my_applet=5030;

    public static final int my_applet_set_weight=5031;

    public static final int my_download=5032;

    public static final int my_push=5033;

    public static final int my_upload=5034;

    /**
     * newUpdateAvailable takes 5035, ahead of new_pwd at 5036, because 'U' (85) sorts before '_'
     * (95) in character-code order.
     */
    public static final int newUpdateAvailable=5035;

    public static final int new_pwd=5036;

    public static final int no_url=5037;

    public static final int not_support=5038;

    public static final int note_network=5039;

    public static final int note_not_net=5040;

    public static final int old_pwd=5041;

    public static final int oppo_appSecret=5042;

    public static final int oppo_appkey=5043;

    public static final int password_toggle_content_description=5044;

    public static final int path_password_eye=5045;

    public static final int path_password_eye_mask_strike_through=5046;

    public static final int path_password_eye_mask_visible=5047;

    public static final int path_password_strike_through=5048;

    public static final int pause=5049;

    /**
     * The nine permission_name_ constants occupy 5050 through 5058 in alphabetical order of their
     * suffixes, from calendar to storage.
     */
    public static final int permission_name_calendar=5050;

    public static final int permission_name_camera=5051;

    public static final int permission_name_contacts=5052;

    public static final int permission_name_location=5053;

    public static final int permission_name_microphone=5054;

    public static final int permission_name_phone=5055;

    public static final int permission_name_sensors=5056;

    public static final int permission_name_sms=5057;

    public static final int permission_name_storage=5058;

    public static final int pickerview_cancel=5059;

    public static final int pickerview_day=5060;

    public static final int pickerview_hours=5061;

    public static final int pickerview_minutes=5062;

    public static final int pickerview_month=5063;

    public static final int pickerview_seconds=5064;

    public static final int pickerview_submit=5065;

    public static final int pickerview_year=5066;

    public static final int picture=5067;

    public static final int pref_key_enable_background_play=5068;

    public static final int pref_key_enable_detached_surface_texture=5069;

    public static final int pref_key_enable_no_view=5070;

    public static final int pref_key_enable_surface_view=5071;

    public static final int pref_key_enable_texture_view=5072;

    public static final int pref_key_is_live_stream=5073;

    public static final int pref_key_last_directory=5074;

    public static final int pref_key_pixel_format=5075;

    public static final int pref_key_player=5076;

    public static final int pref_key_using_android_player=5077;

    public static final int pref_key_using_media_codec=5078;

    public static final int pref_key_using_media_codec_auto_rotate=5079;

    public static final int pref_key_using_opensl_es=5080;

    public static final int pref_summary_enable_background_play=5081;

    public static final int pref_summary_enable_detached_surface_texture=5082;

    public static final int pref_summary_enable_no_view=5083;

    public static final int pref_summary_enable_surface_view=5084;

    public static final int pref_summary_enable_texture_view=5085;

    public static final int pref_summary_using_android_player=5086;

    public static final int pref_summary_using_media_codec=5087;

    public static final int pref_summary_using_media_codec_auto_rotate=5088;

    public static final int pref_summary_using_opensl_es=5089;

    public static final int pref_title_enable_background_play=5090;

    public static final int pref_title_enable_detached_surface_texture=5091;

    public static final int pref_title_enable_no_view=5092;

    public static final int pref_title_enable_surface_view=5093;

    public static final int pref_title_enable_texture_view=5094;

    /**
     * These values are compile-time constants, so they can appear as case labels in a switch over
     * an int. For example, a case labelled R2.string.pref_title_general matches the value 5095.
     */
    public static final int pref_title_general=5095;

    public static final int pref_title_ijkplayer_audio=5096;

    public static final int pref_title_ijkplayer_video=5097;

    public static final int pref_title_pixel_format=5098;

    public static final int pref_title_player=5099;

    public static final int pref_title_render_view=5100;

    public static final int pref_title_using_android_player=5101;

    public static final int pref_title_using_media_codec=5102;

    public static final int pref_title_using_media_codec_auto_rotate=5103;

    public static final int pref_title_using_opensl_es=5104;

    public static final int private_agreement=5105;

    public static final int push_cat_body=5106;

    public static final int push_cat_head=5107;

    public static final int qmui_cancel=5108;

    public static final int qmui_tool_fixellipsize=5109;

    public static final int queue=5110;

    public static final int quit_login=5111;

    public static final int recent=5112;

    public static final int replay=5113;

    public static final int request_error=5114;

    public static final int resume=5115;

    public static final int retry=5116;

    public static final int sample=5117;

    public static final int search_menu_title=5118;

    public static final int selected_file_count=5119;

    public static final int server_set_ip_placeholder=5120;

    public static final int server_set_port_placeholder=5121;

    public static final int server_set_tip=5122;

    public static final int server_set_title=5123;

    public static final int settings=5124;

    public static final int shake=5125;

    public static final int share_content=5126;

    public static final int show_info=5127;

    public static final int small_problem=5128;

    /**
     * The srl_ names span 5129 through 5145, seventeen values. The footer entries (5131–5137) come
     * before the header entries (5138–5145) because 'f' precedes 'h'.
     */
    public static final int srl_component_falsify=5129;

    public static final int srl_content_empty=5130;

    public static final int srl_footer_failed=5131;

    public static final int srl_footer_finish=5132;

    public static final int srl_footer_loading=5133;

    public static final int srl_footer_nothing=5134;

    public static final int srl_footer_pulling=5135;

    public static final int srl_footer_refreshing=5136;

    public static final int srl_footer_release=5137;

    public static final int srl_header_failed=5138;

    public static final int srl_header_finish=5139;

    public static final int srl_header_loading=5140;

    public static final int srl_header_pulling=5141;

    public static final int srl_header_refreshing=5142;

    public static final int srl_header_release=5143;

    public static final int srl_header_secondary=5144;

    public static final int srl_header_update=5145;

    /**
     * start (5146) and stop (5148) are two apart because status_bar_notification_info_overflow
     * takes 5147 between them in sorted order.
     */
    public static final int start=5146;

    public static final int status_bar_notification_info_overflow=5147;

    public static final int stop=5148;

    public static final int stop_push=5149;

    public static final int stop_push_content=5150;

    public static final int stop_push_stream=5151;

    public static final int storage_error=5152;

    public static final int string_day_month=5153;

    public static final int string_mine_home_setting=5154;

    public static final int string_one_day=5155;

    public static final int string_seven_day=5156;

    public static final int string_three_day=5157;

    public static final int sure_pwd=5158;

    public static final int system_default_channel=5159;

    public static final int system_setting=5160;

    public static final int task_msg=5161;

    public static final int tedpermission_close=5162;

    public static final int tedpermission_confirm=5163;

    public static final int tedpermission_setting=5164;

    public static final int text_message=5165;

    public static final int third_qq_app_id=5166;

    public static final int third_qq_app_id_scheme=5167;

    public static final int third_qq_app_secret=5168;

    public static final int third_wechat_app_id=5169;

    public static final int third_wechat_app_secret=5170;

    public static final int third_weibo_app_key=5171;

    public static final int tips_not_wifi=5172;

    public static final int tips_not_wifi_cancel=5173;

    public static final int tips_not_wifi_confirm=5174;

    public static final int title_activity_kwai_handler=5175;

    public static final int toggle_player=5176;

    public static final int toggle_ratio=5177;

    public static final int toggle_render=5178;

    public static final int tracks=5179;

    public static final int type=5180;

    public static final int upload_audit=5181;

    public static final int upload_file=5182;

    public static final int upload_img=5183;

    public static final int upload_radio=5184;

    public static final int upload_video=5185;

    public static final int user_agreement=5186;

    public static final int user_agreement_hint=5187;

    public static final int v_cache=5188;

    public static final int vdec=5189;

    public static final int video_34g=5190;

    public static final int video_loading_failed=5191;

    public static final int video_wifi=5192;

    public static final int vivo_appid=5193;

    public static final int vivo_appkey=5194;

    public static final int wait=5195;

    public static final int weibosdk_demo_not_support_api_hint=5196;

    public static final int weibosdk_demo_toast_auth_failed=5197;

    public static final int xiaomi_appid=5198;

    public static final int xiaomi_appkey=5199;

    public static final int xiaomi_appsecret=5200;

    public static final int xietong_task=5201;

    public static final int xt_setting=5202;

    public static final int yhxy_text=5203;

    /**
     * This is the highest value in the file, 5204. The compiler copies these numbers into every
     * class that reads them. A class compiled against an earlier value therefore keeps that old
     * number until it is itself recompiled, even after this file changes.
     */
    public static final int yszc_text=5204;
  }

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
  
    /**
     * Two hundred eighty-six constants numbered 1376 to 1661 without gaps. No constant in this
     * class takes a value from 68 to 1375, so none of these numbers overlaps the anim or array
     * ranges.
     */
        /**
         * The srl-prefixed names form one consecutive run of sixty-three values, 1376 through
         * 1438, ordered among themselves by the same character-code rule as the rest of the group.
         */
        public static final int srlClassicsSpinnerStyle=1376;
        public static final int srlDisableContentWhenLoading=1377;
        public static final int srlDisableContentWhenRefresh=1378;
        public static final int srlDragRate=1379;
        /**
         * srlDrawableArrow (1380) and srlDrawableArrowSize (1381) are adjacent because one name is
         * a prefix of the other, and they stay two separate numbers.
         */
        public static final int srlDrawableArrow=1380;
        public static final int srlDrawableArrowSize=1381;
        public static final int srlDrawableMarginRight=1382;
        public static final int srlDrawableProgress=1383;
        public static final int srlDrawableProgressSize=1384;
        public static final int srlDrawableSize=1385;
        public static final int srlEnableAutoLoadMore=1386;
        public static final int srlEnableClipFooterWhenFixedBehind=1387;
        public static final int srlEnableClipHeaderWhenFixedBehind=1388;
        public static final int srlEnableFooterFollowWhenLoadFinished=1389;
        public static final int srlEnableFooterFollowWhenNoMoreData=1390;
        public static final int srlEnableFooterTranslationContent=1391;
        public static final int srlEnableHeaderTranslationContent=1392;
        public static final int srlEnableHorizontalDrag=1393;
        public static final int srlEnableLastTime=1394;
        public static final int srlEnableLoadMore=1395;
        public static final int srlEnableLoadMoreWhenContentNotFull=1396;
        public static final int srlEnableNestedScrolling=1397;
        public static final int srlEnableOverScrollBounce=1398;
        public static final int srlEnableOverScrollDrag=1399;
        public static final int srlEnablePreviewInEditMode=1400;
        public static final int srlEnablePullToCloseTwoLevel=1401;
        public static final int srlEnablePureScrollMode=1402;
        public static final int srlEnableRefresh=1403;
        public static final int srlEnableScrollContentWhenLoaded=1404;
        public static final int srlEnableScrollContentWhenRefreshed=1405;
        public static final int srlEnableTwoLevel=1406;
        public static final int srlFinishDuration=1407;
        public static final int srlFixedFooterViewId=1408;
        public static final int srlFixedHeaderViewId=1409;
        public static final int srlFloorDuration=1410;
        public static final int srlFloorRage=1411;
        public static final int srlFooterHeight=1412;
        public static final int srlFooterInsetStart=1413;
        public static final int srlFooterMaxDragRate=1414;
        public static final int srlFooterTranslationViewId=1415;
        public static final int srlFooterTriggerRate=1416;
        public static final int srlHeaderHeight=1417;
        public static final int srlHeaderInsetStart=1418;
        public static final int srlHeaderMaxDragRate=1419;
        public static final int srlHeaderTranslationViewId=1420;
        public static final int srlHeaderTriggerRate=1421;
        public static final int srlMaxRage=1422;
        public static final int srlNormalColor=1423;
        public static final int srlPrimaryColor=1424;
        public static final int srlReboundDuration=1425;
        public static final int srlRefreshRage=1426;
        public static final int srlTextFailed=1427;
        public static final int srlTextFinish=1428;
        public static final int srlTextLoading=1429;
        public static final int srlTextNothing=1430;
        public static final int srlTextPulling=1431;
        public static final int srlTextRefreshing=1432;
        public static final int srlTextRelease=1433;
        public static final int srlTextSecondary=1434;
        public static final int srlTextSizeTime=1435;
        public static final int srlTextSizeTitle=1436;
        public static final int srlTextTimeMarginTop=1437;
        public static final int srlTextUpdate=1438;
        /**
         * stackFromEnd (1439) follows every srl name because, at the second character, t (116)
         * sorts after r (114).
         */
        public static final int stackFromEnd=1439;
        public static final int staggered=1440;
        public static final int startIconCheckable=1441;
        public static final int startIconContentDescription=1442;
        public static final int startIconDrawable=1443;
        public static final int startIconTint=1444;
        public static final int startIconTintMode=1445;
        /**
         * Underscore (95) sorts below u (117), so the state_ names take 1446 to 1451 before the
         * statusBar names at 1452 to 1454.
         */
        public static final int state_above_anchor=1446;
        public static final int state_collapsed=1447;
        public static final int state_collapsible=1448;
        public static final int state_dragged=1449;
        public static final int state_liftable=1450;
        public static final int state_lifted=1451;
        public static final int statusBarBackground=1452;
        public static final int statusBarForeground=1453;
        public static final int statusBarScrim=1454;
        public static final int strokeColor=1455;
        public static final int strokeWidth=1456;
        /**
         * The bare name style gets its own value, 1457, placed after strokeWidth because y sorts
         * after r at the third character.
         */
        public static final int style=1457;
        public static final int subMenuArrow=1458;
        public static final int submitBackground=1459;
        public static final int subtitle=1460;
        public static final int subtitleCentered=1461;
        public static final int subtitleTextAppearance=1462;
        public static final int subtitleTextColor=1463;
        public static final int subtitleTextStyle=1464;
        public static final int suffixText=1465;
        public static final int suffixTextAppearance=1466;
        public static final int suffixTextColor=1467;
        public static final int suggestionRowLayout=1468;
        public static final int swipeEnable=1469;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1470;
        public static final int switchMinWidth=1471;
        public static final int switchPadding=1472;
        public static final int switchStyle=1473;
        public static final int switchTextAppearance=1474;
        public static final int tabBackground=1475;
        public static final int tabContentStart=1476;
        public static final int tabGravity=1477;
        public static final int tabIconTint=1478;
        public static final int tabIconTintMode=1479;
        public static final int tabIndicator=1480;
        public static final int tabIndicatorAnimationDuration=1481;
        public static final int tabIndicatorAnimationMode=1482;
        public static final int tabIndicatorColor=1483;
        public static final int tabIndicatorFullWidth=1484;
        public static final int tabIndicatorGravity=1485;
        public static final int tabIndicatorHeight=1486;
        public static final int tabIndicatorWidth=1487;
        public static final int tabInlineLabel=1488;
        public static final int tabMaxWidth=1489;
        public static final int tabMinWidth=1490;
        public static final int tabMode=1491;
        public static final int tabPadding=1492;
        public static final int tabPaddingBottom=1493;
        public static final int tabPaddingEnd=1494;
        public static final int tabPaddingStart=1495;
        public static final int tabPaddingTop=1496;
        public static final int tabRippleColor=1497;
        /**
         * tabSelectTextColor (1498) and tabSelectedTextColor (1499) differ only by the letters ed
         * and hold distinct values, so code written against one name will not match a value stored
         * under the other.
         */
        public static final int tabSelectTextColor=1498;
        public static final int tabSelectedTextColor=1499;
        public static final int tabStyle=1500;
        public static final int tabTextAppearance=1501;
        public static final int tabTextColor=1502;
        public static final int tabTextSize=1503;
        public static final int tabUnboundedRipple=1504;
        /**
         * tab_Mode (1505) is a separate constant from tabMode (1491). It lands after
         * tabUnboundedRipple because underscore (95) sorts above uppercase U (85), and before
         * targetId because underscore sorts below r.
         */
        public static final int tab_Mode=1505;
        public static final int targetId=1506;
        public static final int telltales_tailColor=1507;
        public static final int telltales_tailScale=1508;
        public static final int telltales_velocityMode=1509;
        public static final int textAllCaps=1510;
        public static final int textAppearanceBody1=1511;
        public static final int textAppearanceBody2=1512;
        public static final int textAppearanceButton=1513;
        public static final int textAppearanceCaption=1514;
        /**
         * The numbered appearance names follow digit order, so textAppearanceHeadline1 through
         * textAppearanceHeadline6 take 1515 through 1520 in sequence, one apart.
         */
        public static final int textAppearanceHeadline1=1515;
        public static final int textAppearanceHeadline2=1516;
        public static final int textAppearanceHeadline3=1517;
        public static final int textAppearanceHeadline4=1518;
        public static final int textAppearanceHeadline5=1519;
        public static final int textAppearanceHeadline6=1520;
        public static final int textAppearanceLargePopupMenu=1521;
        public static final int textAppearanceLineHeightEnabled=1522;
        public static final int textAppearanceListItem=1523;
        public static final int textAppearanceListItemSecondary=1524;
        public static final int textAppearanceListItemSmall=1525;
        public static final int textAppearanceOverline=1526;
        public static final int textAppearancePopupMenuHeader=1527;
        public static final int textAppearanceSearchResultSubtitle=1528;
        public static final int textAppearanceSearchResultTitle=1529;
        public static final int textAppearanceSmallPopupMenu=1530;
        public static final int textAppearanceSubtitle1=1531;
        public static final int textAppearanceSubtitle2=1532;
        public static final int textBackground=1533;
        public static final int textBackgroundPanX=1534;
        public static final int textBackgroundPanY=1535;
        public static final int textBackgroundRotate=1536;
        public static final int textBackgroundZoom=1537;
        public static final int textColor=1538;
        public static final int textColorAlertDialogListItem=1539;
        public static final int textColorSearchUrl=1540;
        public static final int textEndPadding=1541;
        public static final int textFillColor=1542;
        public static final int textInputLayoutFocusedRectEnabled=1543;
        public static final int textInputStyle=1544;
        public static final int textIsDisplayable=1545;
        public static final int textLocale=1546;
        public static final int textOutlineColor=1547;
        public static final int textOutlineThickness=1548;
        public static final int textPanX=1549;
        public static final int textPanY=1550;
        public static final int textSize=1551;
        public static final int textStartPadding=1552;
        /**
         * Uppercase letters sort below lowercase ones, so every text name whose next letter is a
         * capital, from textAllCaps (1510) to textStartPadding (1552), comes before
         * textureBlurFactor at 1553.
         */
        public static final int textureBlurFactor=1553;
        public static final int textureEffect=1554;
        public static final int textureHeight=1555;
        public static final int textureWidth=1556;
        public static final int theme=1557;
        public static final int themeLineHeight=1558;
        public static final int thickness=1559;
        public static final int thumbColor=1560;
        public static final int thumbElevation=1561;
        public static final int thumbRadius=1562;
        public static final int thumbStrokeColor=1563;
        public static final int thumbStrokeWidth=1564;
        public static final int thumbTextPadding=1565;
        public static final int thumbTint=1566;
        public static final int thumbTintMode=1567;
        public static final int tickColor=1568;
        public static final int tickColorActive=1569;
        public static final int tickColorInactive=1570;
        public static final int tickMark=1571;
        public static final int tickMarkTint=1572;
        public static final int tickMarkTintMode=1573;
        public static final int tickVisible=1574;
        public static final int timeTextColor=1575;
        public static final int tint=1576;
        public static final int tintMode=1577;
        /**
         * title (1578) precedes titleCentered (1579) and the other title-prefixed names through
         * titleTextStyle (1590) by the prefix rule.
         */
        public static final int title=1578;
        public static final int titleCentered=1579;
        public static final int titleCollapseMode=1580;
        public static final int titleEnabled=1581;
        public static final int titleMargin=1582;
        public static final int titleMarginBottom=1583;
        public static final int titleMarginEnd=1584;
        public static final int titleMarginStart=1585;
        public static final int titleMarginTop=1586;
        public static final int titleMargins=1587;
        public static final int titleTextAppearance=1588;
        public static final int titleTextColor=1589;
        public static final int titleTextStyle=1590;
        public static final int toolbar=1591;
        public static final int toolbarId=1592;
        public static final int toolbarNavigationButtonStyle=1593;
        public static final int toolbarStyle=1594;
        public static final int tooltipForegroundColor=1595;
        public static final int tooltipFrameBackground=1596;
        public static final int tooltipStyle=1597;
        public static final int tooltipText=1598;
        public static final int touchAnchorId=1599;
        public static final int touchAnchorSide=1600;
        public static final int touchRegionId=1601;
        public static final int track=1602;
        public static final int trackColor=1603;
        public static final int trackColorActive=1604;
        public static final int trackColorInactive=1605;
        public static final int trackCornerRadius=1606;
        public static final int trackHeight=1607;
        public static final int trackThickness=1608;
        public static final int trackTint=1609;
        public static final int trackTintMode=1610;
        public static final int transformPivotTarget=1611;
        public static final int transitionDisable=1612;
        public static final int transitionEasing=1613;
        public static final int transitionFlags=1614;
        public static final int transitionPathRotate=1615;
        public static final int transitionShapeAppearance=1616;
        public static final int triggerId=1617;
        public static final int triggerReceiver=1618;
        public static final int triggerSlack=1619;
        public static final int ttcIndex=1620;
        public static final int unit=1621;
        public static final int upDuration=1622;
        public static final int useCompatPadding=1623;
        public static final int useMaterialThemeColors=1624;
        public static final int values=1625;
        public static final int verticalOffset=1626;
        public static final int viewInflaterClass=1627;
        public static final int viewMode=1628;
        public static final int viewTransitionMode=1629;
        public static final int viewTransitionOnCross=1630;
        public static final int viewTransitionOnNegativeCross=1631;
        public static final int viewTransitionOnPositiveCross=1632;
        public static final int visibilityMode=1633;
        public static final int voiceIcon=1634;
        public static final int voiceLine=1635;
        public static final int warmth=1636;
        public static final int waveDecay=1637;
        public static final int waveOffset=1638;
        public static final int wavePeriod=1639;
        public static final int wavePhase=1640;
        public static final int waveShape=1641;
        public static final int waveVariesBy=1642;
        /**
         * The wheelview_ names occupy 1643 to 1648 and precede windowActionBar (1649) because h
         * sorts before i at the second character.
         */
        public static final int wheelview_dividerColor=1643;
        public static final int wheelview_gravity=1644;
        public static final int wheelview_lineSpacingMultiplier=1645;
        public static final int wheelview_textColorCenter=1646;
        public static final int wheelview_textColorOut=1647;
        public static final int wheelview_textSize=1648;
        public static final int windowActionBar=1649;
        public static final int windowActionBarOverlay=1650;
        public static final int windowActionModeOverlay=1651;
        public static final int windowFixedHeightMajor=1652;
        public static final int windowFixedHeightMinor=1653;
        public static final int windowFixedWidthMajor=1654;
        public static final int windowFixedWidthMinor=1655;
        public static final int windowMinWidthMajor=1656;
        public static final int windowMinWidthMinor=1657;
        public static final int windowNoTitle=1658;
        /**
         * yearSelectedStyle (1659) comes before yearStyle (1660) because uppercase S (83) sorts
         * below lowercase t (116) at the fifth character.
         */
        public static final int yearSelectedStyle=1659;
        public static final int yearStyle=1660;
        /**
         * 1661 is the largest value in the file; a constant appended after it in the same pattern
         * would take 1662.
         */
        public static final int yearTodayStyle=1661;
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

    /**
     * Eight constants numbered 60 through 67, starting right after the last anim value, 59, so no
     * array constant shares a number with an anim constant even though the two groups live in
     * separate classes.
     */
  public static final class array {
        /**
         * Names are ordered by character code, which is why pref_entries_pixel_format (60) comes
         * before pref_entry_summaries_pixel_format (62): where the names first differ, i (105)
         * sorts before y (121).
         */
        public static final int pref_entries_pixel_format=60;
        public static final int pref_entries_player=61;
        public static final int pref_entry_summaries_pixel_format=62;
        public static final int pref_entry_summaries_player=63;
        public static final int pref_entry_values_pixel_format=64;
        public static final int pref_entry_values_player=65;
        /**
         * sort_list (66) precedes sort_list_scan (67) because a name that is a prefix of another
         * sorts first, and the two hold distinct values despite sharing that prefix.
         */
        public static final int sort_list=66;
        public static final int sort_list_scan=67;
  }

    /**
     * Fifty-nine constants numbered 1 to 59 with no gaps; no constant in this class equals 0 or a
     * negative number.
     */
  public static final class anim {
        /**
         * Because the value is inlined at compile time, changing this 1 to another number has no
         * effect on classes already compiled against it until they are rebuilt, and the same holds
         * for every field in this file.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        /**
         * The abc_ names take 1 to 12 ahead of the anim_ names because b sorts before n at the
         * second character, so anim_dialog_enter begins the next run at 13.
         */
        public static final int anim_dialog_enter=13;
        public static final int anim_dialog_exit=14;
        public static final int anim_loading=15;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=17;
        public static final int btn_checkbox_to_checked_icon_null_animation=18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=27;
        /**
         * The value 28 sits between the btn_ entries (16 to 27) and the design_ entries (30 to
         * 33). Inserting a new name anywhere above it while keeping the one-step ascending pattern
         * would renumber this constant and every later one in the group.
         */
        public static final int decelerate_factor_interpolator=28;
        public static final int decelerate_low_factor_interpolator=29;
        public static final int design_bottom_sheet_slide_in=30;
        public static final int design_bottom_sheet_slide_out=31;
        public static final int design_snackbar_in=32;
        public static final int design_snackbar_out=33;
        public static final int fragment_fast_out_extra_slow_in=34;
        /**
         * grow_from_bottom (35) precedes grow_from_bottomleft_to_topright (36) by the prefix rule,
         * and grow_from_top (38) follows both bottom variants because b sorts before t.
         */
        public static final int grow_from_bottom=35;
        public static final int grow_from_bottomleft_to_topright=36;
        public static final int grow_from_bottomright_to_topleft=37;
        public static final int grow_from_top=38;
        public static final int grow_from_topleft_to_bottomright=39;
        public static final int grow_from_topright_to_bottomleft=40;
        public static final int mtrl_bottom_sheet_slide_in=41;
        public static final int mtrl_bottom_sheet_slide_out=42;
        public static final int mtrl_card_lowers_interpolator=43;
        public static final int notice_in=44;
        public static final int notice_out=45;
        public static final int pop_from_bottom_anim_in=46;
        public static final int pop_from_bottom_anim_out=47;
        public static final int scale_in_center=48;
        public static final int scale_out_center=49;
        public static final int shrink_from_bottom=50;
        public static final int shrink_from_bottomleft_to_topright=51;
        public static final int shrink_from_bottomright_to_topleft=52;
        public static final int shrink_from_top=53;
        public static final int shrink_from_topleft_to_bottomright=54;
        public static final int shrink_from_topright_to_bottomleft=55;
        public static final int slide_from_bottom=56;
        public static final int slide_out_bottom=57;
        public static final int timepicker_anim_enter_bottom=58;
        /**
         * 59 is the highest anim value and sits immediately below the first array value, 60, which
         * keeps the two groups contiguous.
         */
        public static final int timepicker_anim_exit_bottom=59;
  }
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
		/**
		 * Ids used in annotations by ChangeMineInfoActivity, ChangePwdActivity and
		 * OldHomeSettingFragment; the values are arbitrary, unique within this class.
		 */
		public static final int change_mine_info_et = 3500;
		public static final int header = 3501;
		public static final int pwd_new_et = 3502;
		public static final int pwd_new_img = 3503;
		public static final int pwd_old_et = 3504;
		public static final int pwd_old_img = 3505;
		public static final int pwd_sure_et = 3506;
		public static final int pwd_sure_img = 3507;
		public static final int recycler_content = 3508;
		public static final int status_bar = 3509;
	}
}
