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
  /* The table was written in pieces; their notes follow.
   * Holds a fixed table of named int constants nested in the styleable class, with no methods, state
   * or behaviour of its own. Each name is a group prefix, an underscore and a member name, and each
   * value is a literal. Read down the listing, the values rise by one from 7279 to 7601 with no gaps
   * or repeats. The one exception is a pair of QMUICollapsingTopBarLayout_Layout entries that appear
   * ahead of the values they precede. Callers simply read the constants, so there is no call order
   * or setup to keep.
   * Final, so it cannot be subclassed. It acts only as a namespace for the nested styleable class,
   * and nothing here creates an instance of it or needs one.
   * Declares named integer constants inside the nested styleable class, each named by a group prefix
   * and an attribute suffix. There is no logic, state or call order; because every field is final,
   * other code can only read these values. The values run consecutively from 7602 to 7869 with no
   * gaps or repeats. Groups are ordered by prefix, and entries within a group are ordered by suffix,
   * so a field's value follows from its position in that order.
   * The outer class holds no fields or methods of its own, only the nested class below. Being final,
   * it cannot be subclassed, so the constant set cannot be widened through inheritance.
   * Holds a fixed table of named int constants, each declared public static final with a literal
   * value inside the nested styleable class, so callers read them as R2.styleable.NAME without
   * creating any object. The values form one unbroken run from 7870 to 8190, rising by one per
   * entry, which gives 321 distinct numbers with no duplicates. Entries are ordered by the part
   * before the attribute name and then by the attribute name, and the numbers follow that order.
   * There is no mutable state and no method, so call order never matters. The only dependency is at
   * compile time, because every field is a constant variable that the Java compiler copies into the
   * code that reads it.
   * Declared final and given no fields or methods of its own, so R2 acts only as an enclosing name;
   * every value lives in styleable.
   * Holds two sets of named integer constants, each in its own nested class, with no methods, no
   * mutable state and no call order to respect; other code only reads the values by qualified name,
   * such as R2.style.AppTheme. Every field is a public static final int set from a literal, so each
   * is a compile-time constant that javac copies into any class that uses it. That also lets the
   * names appear in switch case labels and annotation arguments. Within each nested class the values
   * run one apart with no gaps. The two ranges, 5096 to 5210 and 8191 to 8418, do not overlap, so a
   * number alone tells which set it belongs to.
   * R2 is final and has only static members, so it serves purely as a namespace. Nothing here
   * computes or changes a value at run time. Because the values are inlined at compile time, reading
   * one of these constants from another class does not even initialize R2 or its nested classes.
   * Holds fixed int constants in two nested groups, string and style, which other code reads by
   * qualified name, such as R2.string.cancel or R2.style.dialog_style. There is no state and no
   * behavior: every field is public static final with a literal initializer, so each value is
   * settled at compile time and cannot change at run time. The string group runs from 4582 to 4797
   * and the style group from 5804 to 5957. The ranges never overlap, so a value alone tells which
   * group it came from. Within each group the values rise by one per name.
   * The class is final and declares no constructor, so the compiler supplies a public no-argument
   * one. An instance carries no fields, because every member here is static and is read through the
   * class name. Each initializer is a literal, so javac treats every field as a compile-time
   * constant and copies its number into any class that uses it. If a number here changes, a using
   * class keeps the old number until that class is compiled again.
   * Maps 509 Java names to int values inside a nested id class, so other code can refer to an
   * identifier by name instead of by a raw number. The values form one unbroken run that rises by
   * exactly one from each field to the next. They are assigned in the character-code order of the
   * field names. Nothing here is computed or changes at run time. The class has no methods, no
   * shared mutable state and no required call order, so reading a field is the only operation.
   * Generated resource identifier constants; the nested id class holds view ids.
   * Gives names to fixed integers in two nested groups, drawable and id, each field a public static
   * final int set from a literal, so callers write R2.drawable.name or R2.id.name without creating
   * any object. In each group the names run in character order and the values rise by exactly one
   * per field: drawable covers 2647 to 2976 and id covers 4118 to 4223. No method reads or writes
   * these fields. Because javac copies such constants into every class that uses them, a changed
   * literal reaches callers only after they are recompiled.
   * This file is an excerpt of the R2 class. It holds the nested id and drawable
   * resource-constant classes, which map resource names to their integer values.
   * The other parts of the class declare the remaining members.
   * Holds named integer constants in three nested holder classes, attr, bool and color, so other
   * code can refer to an entry by name instead of by a bare number. Every field is static final and
   * set from an integer literal, which makes each one a constant variable. The compiler copies the
   * number into every class that reads it, and the field can appear in switch case labels and
   * annotation arguments. Nothing here is computed or mutable, there are no methods, and no state is
   * shared at run time. Within each group the values rise by one in the character-code order of the
   * names, and the three groups use ranges that do not overlap.
   * Declared final and given only static members, so callers reach its nested classes by qualified
   * names such as R2.color.white, and no instance state exists for them to read. Each number below
   * is inlined into callers at compile time, so editing a value here changes nothing in classes
   * already compiled against it until they are rebuilt too; until then two compiled classes can
   * disagree about the same name.
   * Holds fixed int ids for named resources, grouped by kind into the nested classes anim, array and
   * attr, so code refers to an id as R2.anim.abc_fade_in rather than a bare number. Nothing here
   * runs: there is no state, no method and no call order, only static final int fields. Because each
   * field is a compile-time constant, the Java compiler copies its value into every class that reads
   * it, so a changed value reaches callers only after they are recompiled. Within each nested class
   * the ids rise by one in the case-sensitive character order of the field names, and the three
   * ranges do not overlap.
   * Class containing names of generated resources
   * <p>
   * Constants which contain the resource id references for use by the Java program
   */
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
    
    /**
     * Static nested class, so its constants are read as R2.styleable.NAME with no outer instance.
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * That means it can label a switch case or be an annotation argument, and reading it does not
     * initialise this class. It also means a caller compiled against an old value keeps that value
     * until it is recompiled, so renumbering anything here requires rebuilding every user.
     */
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
  
    /**
     * Every field here is a static final int initialised with a literal, which makes it a constant
     * variable in the Java sense. Any class that reads it gets the value copied in when that class
     * is compiled, so a changed value only takes effect after every reader is recompiled. Such
     * constants can also serve as switch case labels and annotation element values.
     */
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

    
	/**
	 * Every field here is a constant expression, so it can serve as a switch case label or an
	 * annotation element value, which an ordinary static field could not. The same property makes
	 * the compiler inline each number into the classes that read it, so changing a literal without
	 * recompiling those classes leaves them using the old number.
	 */
		/**
		 * The five QMUIRoundFrameLayout entries take 7870 through 7874 in alphabetical order of
		 * their suffixes: plain radius first, then the BottomLeft, BottomRight, TopLeft and
		 * TopRight variants.
		 */
		public static final int QMUIRoundFrameLayout_qmui_radius = 7870;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 7871;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 7872;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 7873;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 7874;
		/**
		 * A suffix shared by several prefixes still gets a separate number under each prefix.
		 * qmui_radius is 7870 under QMUIRoundFrameLayout, 7879 here and 7888 under
		 * QMUIRoundRelativeLayout, so code that matches on these values must use the constant for
		 * the exact prefix it handles.
		 */
		public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 7875;
		public static final int QMUIRoundLinearLayout_qmui_borderColor = 7876;
		public static final int QMUIRoundLinearLayout_qmui_borderWidth = 7877;
		public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 7878;
		public static final int QMUIRoundLinearLayout_qmui_radius = 7879;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 7880;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 7881;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 7882;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 7883;
		/**
		 * This block repeats the nine suffixes of the QMUIRoundLinearLayout block in the same
		 * order, offset by exactly nine. For example, backgroundColor moves from 7875 to 7884, and
		 * radiusTopRight moves from 7883 to 7892.
		 */
		public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 7884;
		public static final int QMUIRoundRelativeLayout_qmui_borderColor = 7885;
		public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 7886;
		public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 7887;
		public static final int QMUIRoundRelativeLayout_qmui_radius = 7888;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 7889;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 7890;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 7891;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 7892;
		/**
		 * Only two entries fall under QMUISeekBar, 7893 and 7894, and tick_height sorts before
		 * tick_width.
		 */
		public static final int QMUISeekBar_qmui_seek_bar_tick_height = 7893;
		public static final int QMUISeekBar_qmui_seek_bar_tick_width = 7894;
		/**
		 * QMUISkinDef is a run of 22 entries, 7895 to 7916. The four separator names sit together
		 * from 7904 to 7907 because they share the separator_ stem, and src at 7908 follows them
		 * since r sorts before t.
		 */
		public static final int QMUISkinDef_qmui_skin_alpha = 7895;
		public static final int QMUISkinDef_qmui_skin_background = 7896;
		public static final int QMUISkinDef_qmui_skin_bg_tint_color = 7897;
		public static final int QMUISkinDef_qmui_skin_border = 7898;
		public static final int QMUISkinDef_qmui_skin_hint_color = 7899;
		public static final int QMUISkinDef_qmui_skin_more_bg_color = 7900;
		public static final int QMUISkinDef_qmui_skin_more_text_color = 7901;
		public static final int QMUISkinDef_qmui_skin_progress_color = 7902;
		public static final int QMUISkinDef_qmui_skin_second_text_color = 7903;
		public static final int QMUISkinDef_qmui_skin_separator_bottom = 7904;
		public static final int QMUISkinDef_qmui_skin_separator_left = 7905;
		public static final int QMUISkinDef_qmui_skin_separator_right = 7906;
		public static final int QMUISkinDef_qmui_skin_separator_top = 7907;
		public static final int QMUISkinDef_qmui_skin_src = 7908;
		public static final int QMUISkinDef_qmui_skin_text_color = 7909;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 7910;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 7911;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 7912;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 7913;
		public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 7914;
		public static final int QMUISkinDef_qmui_skin_tint_color = 7915;
		public static final int QMUISkinDef_qmui_skin_underline = 7916;
		/**
		 * QMUISlider's eleven entries span 7917 to 7927. bar_constraint_thumb_in_moving leads
		 * because after the shared bar_ stem its c sorts before the h, n, p, r, t and u that start
		 * the others.
		 */
		public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 7917;
		public static final int QMUISlider_qmui_slider_bar_height = 7918;
		public static final int QMUISlider_qmui_slider_bar_normal_color = 7919;
		public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 7920;
		public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 7921;
		public static final int QMUISlider_qmui_slider_bar_progress_color = 7922;
		public static final int QMUISlider_qmui_slider_bar_record_progress_color = 7923;
		public static final int QMUISlider_qmui_slider_bar_thumb_size = 7924;
		public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 7925;
		public static final int QMUISlider_qmui_slider_bar_tick_count = 7926;
		public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 7927;
		/**
		 * Within a prefix, names carrying android_ come first because a lowercase a sorts ahead of
		 * the other leading letters. So QMUITabSegment_android_textSize holds 7928, and the
		 * qmui_tab entries follow from 7929 to 7938.
		 */
		public static final int QMUITabSegment_android_textSize = 7928;
		public static final int QMUITabSegment_qmui_tab_has_indicator = 7929;
		public static final int QMUITabSegment_qmui_tab_icon_position = 7930;
		public static final int QMUITabSegment_qmui_tab_indicator_height = 7931;
		public static final int QMUITabSegment_qmui_tab_indicator_top = 7932;
		public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 7933;
		public static final int QMUITabSegment_qmui_tab_mode = 7934;
		public static final int QMUITabSegment_qmui_tab_normal_text_size = 7935;
		public static final int QMUITabSegment_qmui_tab_select_no_animation = 7936;
		public static final int QMUITabSegment_qmui_tab_selected_text_size = 7937;
		public static final int QMUITabSegment_qmui_tab_space = 7938;
		/**
		 * The android_textSize suffix takes a different value under each prefix: 7928 under
		 * QMUITabSegment, 7945 here and 7962 under QMUITextCommonStyleDef. textAllCaps has no
		 * android_ part, so it ends this block at 7948.
		 */
		public static final int QMUITextAppearance_android_shadowColor = 7939;
		public static final int QMUITextAppearance_android_shadowDx = 7940;
		public static final int QMUITextAppearance_android_shadowDy = 7941;
		public static final int QMUITextAppearance_android_shadowRadius = 7942;
		public static final int QMUITextAppearance_android_textColor = 7943;
		public static final int QMUITextAppearance_android_textColorHint = 7944;
		public static final int QMUITextAppearance_android_textSize = 7945;
		public static final int QMUITextAppearance_android_textStyle = 7946;
		public static final int QMUITextAppearance_android_typeface = 7947;
		public static final int QMUITextAppearance_textAllCaps = 7948;
		/**
		 * All fifteen QMUITextCommonStyleDef entries carry android_, so the whole block, 7949 to
		 * 7963, is ordered only by what follows that part, from background to textStyle.
		 */
		public static final int QMUITextCommonStyleDef_android_background = 7949;
		public static final int QMUITextCommonStyleDef_android_drawablePadding = 7950;
		public static final int QMUITextCommonStyleDef_android_ellipsize = 7951;
		public static final int QMUITextCommonStyleDef_android_gravity = 7952;
		public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 7953;
		public static final int QMUITextCommonStyleDef_android_maxLines = 7954;
		public static final int QMUITextCommonStyleDef_android_paddingBottom = 7955;
		public static final int QMUITextCommonStyleDef_android_paddingLeft = 7956;
		public static final int QMUITextCommonStyleDef_android_paddingRight = 7957;
		public static final int QMUITextCommonStyleDef_android_paddingTop = 7958;
		public static final int QMUITextCommonStyleDef_android_singleLine = 7959;
		public static final int QMUITextCommonStyleDef_android_textColor = 7960;
		public static final int QMUITextCommonStyleDef_android_textColorHint = 7961;
		public static final int QMUITextCommonStyleDef_android_textSize = 7962;
		public static final int QMUITextCommonStyleDef_android_textStyle = 7963;
		/**
		 * QMUITopBar runs from 7964 to 7983, twenty entries in all. Its single android_ entry,
		 * ellipsize, again leads the block, and title_text_size at 7982 comes just before the
		 * longer title_text_size_with_subtitle at 7983, because a name sorts ahead of any name
		 * that extends it.
		 */
		public static final int QMUITopBar_android_ellipsize = 7964;
		public static final int QMUITopBar_qmui_topbar_clear_left_padding_when_add_left_back_view = 7965;
		public static final int QMUITopBar_qmui_topbar_image_btn_height = 7966;
		public static final int QMUITopBar_qmui_topbar_image_btn_width = 7967;
		public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 7968;
		public static final int QMUITopBar_qmui_topbar_left_back_width = 7969;
		public static final int QMUITopBar_qmui_topbar_subtitle_bold = 7970;
		public static final int QMUITopBar_qmui_topbar_subtitle_color = 7971;
		public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 7972;
		public static final int QMUITopBar_qmui_topbar_text_btn_bold = 7973;
		public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 7974;
		public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 7975;
		public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 7976;
		public static final int QMUITopBar_qmui_topbar_title_bold = 7977;
		public static final int QMUITopBar_qmui_topbar_title_color = 7978;
		public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 7979;
		public static final int QMUITopBar_qmui_topbar_title_gravity = 7980;
		public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 7981;
		public static final int QMUITopBar_qmui_topbar_title_text_size = 7982;
		public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 7983;
		/**
		 * Prefixes stop starting with QMUI at this point, and the order carries on with
		 * RadialViewGroup at 7984 because R sorts after Q.
		 */
		public static final int RadialViewGroup_materialCircleRadius = 7984;
		public static final int RangeSlider_minSeparation = 7985;
		public static final int RangeSlider_values = 7986;
		/**
		 * RatioImageView lists radioHeight, radioType and radioWidth as 7987 to 7989. The order is
		 * alphabetical by suffix, so the two size entries are not adjacent.
		 */
		public static final int RatioImageView_radioHeight = 7987;
		public static final int RatioImageView_radioType = 7988;
		public static final int RatioImageView_radioWidth = 7989;
		public static final int RectangleRelativeLayout_ratio = 7990;
		/**
		 * RecycleListView sorts ahead of RecyclerView because, after the shared Recycle stem, one
		 * has an uppercase L and the other a lowercase r. In a character-code comparison,
		 * uppercase letters sort before lowercase.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 7991;
		public static final int RecycleListView_paddingTopNoTitle = 7992;
		/**
		 * RecyclerView's twelve entries take 7993 to 8004. The three android_ names come first,
		 * and the four fastScroll drawables follow in horizontal-then-vertical, thumb-then-track
		 * order.
		 */
		public static final int RecyclerView_android_clipToPadding = 7993;
		public static final int RecyclerView_android_descendantFocusability = 7994;
		public static final int RecyclerView_android_orientation = 7995;
		public static final int RecyclerView_fastScrollEnabled = 7996;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7997;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7998;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7999;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8000;
		public static final int RecyclerView_layoutManager = 8001;
		public static final int RecyclerView_reverseLayout = 8002;
		public static final int RecyclerView_spanCount = 8003;
		public static final int RecyclerView_stackFromEnd = 8004;
		/**
		 * RoundProgressBar's eight entries run 8005 to 8012. Similar-looking names elsewhere are
		 * never interchangeable: RoundProgressBar_textColor is 8010, but
		 * QMUITextAppearance_android_textColor is 7943.
		 */
		public static final int RoundProgressBar_max = 8005;
		public static final int RoundProgressBar_roundColor = 8006;
		public static final int RoundProgressBar_roundProgressColor = 8007;
		public static final int RoundProgressBar_roundWidth = 8008;
		public static final int RoundProgressBar_style = 8009;
		public static final int RoundProgressBar_textColor = 8010;
		public static final int RoundProgressBar_textIsDisplayable = 8011;
		public static final int RoundProgressBar_textSize = 8012;
		/**
		 * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each contribute one entry, 8013
		 * and 8014. Even a one-entry prefix takes a slot, so every value after it sits one higher.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 8013;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8014;
		/**
		 * SearchView's seventeen entries, 8015 to 8031, again put the four android_ names first.
		 * closeIcon at 8019 is the first entry without that part.
		 */
		public static final int SearchView_android_focusable = 8015;
		public static final int SearchView_android_imeOptions = 8016;
		public static final int SearchView_android_inputType = 8017;
		public static final int SearchView_android_maxWidth = 8018;
		public static final int SearchView_closeIcon = 8019;
		public static final int SearchView_commitIcon = 8020;
		public static final int SearchView_defaultQueryHint = 8021;
		public static final int SearchView_goIcon = 8022;
		public static final int SearchView_iconifiedByDefault = 8023;
		public static final int SearchView_layout = 8024;
		public static final int SearchView_queryBackground = 8025;
		public static final int SearchView_queryHint = 8026;
		public static final int SearchView_searchHintIcon = 8027;
		public static final int SearchView_searchIcon = 8028;
		public static final int SearchView_submitBackground = 8029;
		public static final int SearchView_suggestionRowLayout = 8030;
		public static final int SearchView_voiceIcon = 8031;
		/**
		 * ShapeAppearance covers ten corner entries from 8032 to 8041. cornerFamily and cornerSize
		 * each appear as one plain name followed by four per-corner names, so the plain form
		 * always sits just before its variants.
		 */
		public static final int ShapeAppearance_cornerFamily = 8032;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 8033;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 8034;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 8035;
		public static final int ShapeAppearance_cornerFamilyTopRight = 8036;
		public static final int ShapeAppearance_cornerSize = 8037;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 8038;
		public static final int ShapeAppearance_cornerSizeBottomRight = 8039;
		public static final int ShapeAppearance_cornerSizeTopLeft = 8040;
		public static final int ShapeAppearance_cornerSizeTopRight = 8041;
		/**
		 * Under ShapeableImageView, contentPaddingEnd (8044) falls between Bottom and Left, and
		 * contentPaddingStart (8047) falls between Right and Top. The order is alphabetical, not
		 * by edge.
		 */
		public static final int ShapeableImageView_contentPadding = 8042;
		public static final int ShapeableImageView_contentPaddingBottom = 8043;
		public static final int ShapeableImageView_contentPaddingEnd = 8044;
		public static final int ShapeableImageView_contentPaddingLeft = 8045;
		public static final int ShapeableImageView_contentPaddingRight = 8046;
		public static final int ShapeableImageView_contentPaddingStart = 8047;
		public static final int ShapeableImageView_contentPaddingTop = 8048;
		public static final int ShapeableImageView_shapeAppearance = 8049;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 8050;
		public static final int ShapeableImageView_strokeColor = 8051;
		public static final int ShapeableImageView_strokeWidth = 8052;
		/**
		 * Slider's twenty-two entries run 8053 to 8074, with the five android_ names first. Slider
		 * sorts after ShapeableImageView because h comes before l.
		 */
		public static final int Slider_android_enabled = 8053;
		public static final int Slider_android_stepSize = 8054;
		public static final int Slider_android_value = 8055;
		public static final int Slider_android_valueFrom = 8056;
		public static final int Slider_android_valueTo = 8057;
		public static final int Slider_haloColor = 8058;
		public static final int Slider_haloRadius = 8059;
		public static final int Slider_labelBehavior = 8060;
		public static final int Slider_labelStyle = 8061;
		public static final int Slider_thumbColor = 8062;
		public static final int Slider_thumbElevation = 8063;
		public static final int Slider_thumbRadius = 8064;
		public static final int Slider_thumbStrokeColor = 8065;
		public static final int Slider_thumbStrokeWidth = 8066;
		public static final int Slider_tickColor = 8067;
		public static final int Slider_tickColorActive = 8068;
		public static final int Slider_tickColorInactive = 8069;
		public static final int Slider_tickVisible = 8070;
		public static final int Slider_trackColor = 8071;
		public static final int Slider_trackColorActive = 8072;
		public static final int Slider_trackColorInactive = 8073;
		public static final int Slider_trackHeight = 8074;
		/**
		 * SmartRefreshLayout holds 35 entries from 8075 to 8109, the longest run in the table. All
		 * of them start with srl, so their order is set by the text after that part.
		 */
		public static final int SmartRefreshLayout_srlAccentColor = 8075;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8076;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8077;
		public static final int SmartRefreshLayout_srlDragRate = 8078;
		public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8079;
		public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8080;
		public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8081;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8082;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8083;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8084;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8085;
		public static final int SmartRefreshLayout_srlEnableLoadMore = 8086;
		public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8087;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8088;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8089;
		public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8090;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8091;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8092;
		public static final int SmartRefreshLayout_srlEnableRefresh = 8093;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8094;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8095;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 8096;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8097;
		public static final int SmartRefreshLayout_srlFooterHeight = 8098;
		public static final int SmartRefreshLayout_srlFooterInsetStart = 8099;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8100;
		public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8101;
		public static final int SmartRefreshLayout_srlFooterTriggerRate = 8102;
		public static final int SmartRefreshLayout_srlHeaderHeight = 8103;
		public static final int SmartRefreshLayout_srlHeaderInsetStart = 8104;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8105;
		public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8106;
		public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8107;
		public static final int SmartRefreshLayout_srlPrimaryColor = 8108;
		public static final int SmartRefreshLayout_srlReboundDuration = 8109;
		/**
		 * The two SmartRefreshLayout_Layout entries come after every SmartRefreshLayout_srl entry,
		 * even though a plain character sort would put the uppercase L ahead of the lowercase s.
		 * This fits ordering by the prefix first, since the longer prefix
		 * SmartRefreshLayout_Layout sorts after SmartRefreshLayout.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8110;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8111;
		/**
		 * Snackbar (8112 to 8114) and SnackbarLayout (8115 to 8122) follow the same pattern: all
		 * entries of the shorter prefix come first.
		 */
		public static final int Snackbar_snackbarButtonStyle = 8112;
		public static final int Snackbar_snackbarStyle = 8113;
		public static final int Snackbar_snackbarTextViewStyle = 8114;
		public static final int SnackbarLayout_actionTextColorAlpha = 8115;
		public static final int SnackbarLayout_android_maxWidth = 8116;
		public static final int SnackbarLayout_animationMode = 8117;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8118;
		public static final int SnackbarLayout_backgroundTint = 8119;
		public static final int SnackbarLayout_backgroundTintMode = 8120;
		public static final int SnackbarLayout_elevation = 8121;
		public static final int SnackbarLayout_maxActionInlineWidth = 8122;
		/**
		 * Spinner's popupTheme at 8127 comes after its four android_ entries, 8123 to 8126.
		 */
		public static final int Spinner_android_dropDownWidth = 8123;
		public static final int Spinner_android_entries = 8124;
		public static final int Spinner_android_popupBackground = 8125;
		public static final int Spinner_android_prompt = 8126;
		public static final int Spinner_popupTheme = 8127;
		/**
		 * State comes first as the shortest prefix, then StateListDrawable and
		 * StateListDrawableItem, then StateSet, because L sorts before S. Together they fill 8128
		 * through 8137.
		 */
		public static final int State_android_id = 8128;
		public static final int State_constraints = 8129;
		public static final int StateListDrawable_android_constantSize = 8130;
		public static final int StateListDrawable_android_dither = 8131;
		public static final int StateListDrawable_android_enterFadeDuration = 8132;
		public static final int StateListDrawable_android_exitFadeDuration = 8133;
		public static final int StateListDrawable_android_variablePadding = 8134;
		public static final int StateListDrawable_android_visible = 8135;
		public static final int StateListDrawableItem_android_drawable = 8136;
		public static final int StateSet_defaultState = 8137;
		/**
		 * SwipeMenuLayout's three entries, 8138 to 8140, are ordered ios, leftSwipe, swipeEnable
		 * by suffix. SwipeRefreshLayout then adds a single entry at 8141.
		 */
		public static final int SwipeMenuLayout_ios = 8138;
		public static final int SwipeMenuLayout_leftSwipe = 8139;
		public static final int SwipeMenuLayout_swipeEnable = 8140;
		public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 8141;
		/**
		 * SwitchCompat's fourteen entries span 8142 to 8155. Each tint-mode name follows its tint
		 * name: thumbTint 8151 then thumbTintMode 8152, and trackTint 8154 then trackTintMode
		 * 8155.
		 */
		public static final int SwitchCompat_android_textOff = 8142;
		public static final int SwitchCompat_android_textOn = 8143;
		public static final int SwitchCompat_android_thumb = 8144;
		public static final int SwitchCompat_showText = 8145;
		public static final int SwitchCompat_splitTrack = 8146;
		public static final int SwitchCompat_switchMinWidth = 8147;
		public static final int SwitchCompat_switchPadding = 8148;
		public static final int SwitchCompat_switchTextAppearance = 8149;
		public static final int SwitchCompat_thumbTextPadding = 8150;
		public static final int SwitchCompat_thumbTint = 8151;
		public static final int SwitchCompat_thumbTintMode = 8152;
		public static final int SwitchCompat_track = 8153;
		public static final int SwitchCompat_trackTint = 8154;
		public static final int SwitchCompat_trackTintMode = 8155;
		/**
		 * SwitchMaterial sorts after SwitchCompat because C precedes M. Its single entry is 8156.
		 */
		public static final int SwitchMaterial_useMaterialThemeColors = 8156;
		public static final int TabItem_android_icon = 8157;
		public static final int TabItem_android_layout = 8158;
		public static final int TabItem_android_text = 8159;
		/**
		 * TabLayout is the second-longest run, 26 entries from 8160 to 8185. tabIndicator at 8165
		 * is followed by six longer names that extend it, and only then by tabInlineLabel at 8172.
		 */
		public static final int TabLayout_tabBackground = 8160;
		public static final int TabLayout_tabContentStart = 8161;
		public static final int TabLayout_tabGravity = 8162;
		public static final int TabLayout_tabIconTint = 8163;
		public static final int TabLayout_tabIconTintMode = 8164;
		public static final int TabLayout_tabIndicator = 8165;
		public static final int TabLayout_tabIndicatorAnimationDuration = 8166;
		public static final int TabLayout_tabIndicatorAnimationMode = 8167;
		public static final int TabLayout_tabIndicatorColor = 8168;
		public static final int TabLayout_tabIndicatorFullWidth = 8169;
		public static final int TabLayout_tabIndicatorGravity = 8170;
		public static final int TabLayout_tabIndicatorHeight = 8171;
		public static final int TabLayout_tabInlineLabel = 8172;
		public static final int TabLayout_tabMaxWidth = 8173;
		public static final int TabLayout_tabMinWidth = 8174;
		public static final int TabLayout_tabMode = 8175;
		public static final int TabLayout_tabPadding = 8176;
		public static final int TabLayout_tabPaddingBottom = 8177;
		public static final int TabLayout_tabPaddingEnd = 8178;
		public static final int TabLayout_tabPaddingStart = 8179;
		public static final int TabLayout_tabPaddingTop = 8180;
		public static final int TabLayout_tabRippleColor = 8181;
		public static final int TabLayout_tabSelectedTextColor = 8182;
		public static final int TabLayout_tabTextAppearance = 8183;
		public static final int TabLayout_tabTextColor = 8184;
		public static final int TabLayout_tabUnboundedRipple = 8185;
		/**
		 * TextAppearance closes the table, and its android_shadowRadius at 8190 is the largest
		 * value. Its android_shadowColor is 8187, separate from
		 * QMUITextAppearance_android_shadowColor at 7939, so the two text-appearance prefixes
		 * cannot share lookups.
		 */
		public static final int TextAppearance_android_fontFamily = 8186;
		public static final int TextAppearance_android_shadowColor = 8187;
		public static final int TextAppearance_android_shadowDx = 8188;
		public static final int TextAppearance_android_shadowDy = 8189;
		public static final int TextAppearance_android_shadowRadius = 8190;
	
    /**
     * Holds 228 constants, 8191 through 8418, each one more than the entry above it. Entries that
     * share a leading name segment form one contiguous run, and the runs are ordered by character
     * code. So capitalized prefixes come before the lowercase ones (include_, pickerview_,
     * recordView_, voiceView_), and the View_ run (8356 to 8360) precedes ViewBackgroundHelper_
     * (8361), which is not what sorting by the whole name would give.
     */
        /**
         * TextAppearance_ run, 8191 to 8201, eleven entries. The android_ names come first because
         * 'a' sorts before 'f' and 't', and fontFamily (8198) follows them.
         */
        public static final int TextAppearance_android_textColor = 8191;
        public static final int TextAppearance_android_textColorHint = 8192;
        public static final int TextAppearance_android_textColorLink = 8193;
        public static final int TextAppearance_android_textFontWeight = 8194;
        public static final int TextAppearance_android_textSize = 8195;
        public static final int TextAppearance_android_textStyle = 8196;
        public static final int TextAppearance_android_typeface = 8197;
        public static final int TextAppearance_fontFamily = 8198;
        public static final int TextAppearance_fontVariationSettings = 8199;
        public static final int TextAppearance_textAllCaps = 8200;
        public static final int TextAppearance_textLocale = 8201;
        /**
         * TextEffects_ run, 8202 to 8215, fourteen entries. A suffix shared with the run above
         * still gets its own number: android_textSize is 8195 under TextAppearance_ but 8208 here.
         * Only the prefix tells them apart, so code must name the full prefixed constant.
         */
        public static final int TextEffects_android_fontFamily = 8202;
        public static final int TextEffects_android_shadowColor = 8203;
        public static final int TextEffects_android_shadowDx = 8204;
        public static final int TextEffects_android_shadowDy = 8205;
        public static final int TextEffects_android_shadowRadius = 8206;
        public static final int TextEffects_android_text = 8207;
        public static final int TextEffects_android_textSize = 8208;
        public static final int TextEffects_android_textStyle = 8209;
        public static final int TextEffects_android_typeface = 8210;
        public static final int TextEffects_borderRound = 8211;
        public static final int TextEffects_borderRoundPercent = 8212;
        public static final int TextEffects_textFillColor = 8213;
        public static final int TextEffects_textOutlineColor = 8214;
        public static final int TextEffects_textOutlineThickness = 8215;
        /**
         * The only TextInputEditText_ entry, 8216, sits just before the TextInputLayout_ run
         * because 'E' sorts before 'L'.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8216;
        /**
         * TextInputLayout_ run, 8217 to 8281, sixty-five entries and the longest block in this
         * class. Keeping the one-apart pattern after inserting a name here, say between
         * boxStrokeWidthFocused (8232) and counterEnabled (8233), would move every later value up
         * by one. Classes compiled earlier keep the old inlined numbers until they are recompiled,
         * so every user of these constants has to be rebuilt along with this class.
         */
        public static final int TextInputLayout_android_enabled = 8217;
        public static final int TextInputLayout_android_hint = 8218;
        public static final int TextInputLayout_android_maxWidth = 8219;
        public static final int TextInputLayout_android_minWidth = 8220;
        public static final int TextInputLayout_android_textColorHint = 8221;
        public static final int TextInputLayout_boxBackgroundColor = 8222;
        public static final int TextInputLayout_boxBackgroundMode = 8223;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8224;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8225;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8226;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8227;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8228;
        public static final int TextInputLayout_boxStrokeColor = 8229;
        public static final int TextInputLayout_boxStrokeErrorColor = 8230;
        public static final int TextInputLayout_boxStrokeWidth = 8231;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8232;
        public static final int TextInputLayout_counterEnabled = 8233;
        public static final int TextInputLayout_counterMaxLength = 8234;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8235;
        public static final int TextInputLayout_counterOverflowTextColor = 8236;
        public static final int TextInputLayout_counterTextAppearance = 8237;
        public static final int TextInputLayout_counterTextColor = 8238;
        /**
         * endIcon entries run 8239 to 8244, six in all. endIconMode (8242) has no startIcon
         * counterpart further down, which is why the gap between matching end and start names is
         * not constant.
         */
        public static final int TextInputLayout_endIconCheckable = 8239;
        public static final int TextInputLayout_endIconContentDescription = 8240;
        public static final int TextInputLayout_endIconDrawable = 8241;
        public static final int TextInputLayout_endIconMode = 8242;
        public static final int TextInputLayout_endIconTint = 8243;
        public static final int TextInputLayout_endIconTintMode = 8244;
        public static final int TextInputLayout_errorContentDescription = 8245;
        public static final int TextInputLayout_errorEnabled = 8246;
        public static final int TextInputLayout_errorIconDrawable = 8247;
        public static final int TextInputLayout_errorIconTint = 8248;
        public static final int TextInputLayout_errorIconTintMode = 8249;
        public static final int TextInputLayout_errorTextAppearance = 8250;
        public static final int TextInputLayout_errorTextColor = 8251;
        public static final int TextInputLayout_expandedHintEnabled = 8252;
        public static final int TextInputLayout_helperText = 8253;
        public static final int TextInputLayout_helperTextEnabled = 8254;
        public static final int TextInputLayout_helperTextTextAppearance = 8255;
        public static final int TextInputLayout_helperTextTextColor = 8256;
        public static final int TextInputLayout_hintAnimationEnabled = 8257;
        public static final int TextInputLayout_hintEnabled = 8258;
        public static final int TextInputLayout_hintTextAppearance = 8259;
        public static final int TextInputLayout_hintTextColor = 8260;
        /**
         * passwordToggle entries, 8261 to 8265, are numbered independently of the endIcon entries
         * above. Reading one set gives no information about the other.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8261;
        public static final int TextInputLayout_passwordToggleDrawable = 8262;
        public static final int TextInputLayout_passwordToggleEnabled = 8263;
        public static final int TextInputLayout_passwordToggleTint = 8264;
        public static final int TextInputLayout_passwordToggleTintMode = 8265;
        public static final int TextInputLayout_placeholderText = 8266;
        public static final int TextInputLayout_placeholderTextAppearance = 8267;
        public static final int TextInputLayout_placeholderTextColor = 8268;
        /**
         * prefixText, prefixTextAppearance and prefixTextColor (8269 to 8271) match suffixText,
         * suffixTextAppearance and suffixTextColor (8279 to 8281) ten apart. That spacing comes
         * only from the names that sort between them, so it does not hold as a rule.
         */
        public static final int TextInputLayout_prefixText = 8269;
        public static final int TextInputLayout_prefixTextAppearance = 8270;
        public static final int TextInputLayout_prefixTextColor = 8271;
        public static final int TextInputLayout_shapeAppearance = 8272;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8273;
        /**
         * startIcon entries, 8274 to 8278. Matching endIcon names differ by 35 for Checkable,
         * ContentDescription and Drawable (8239 to 8274, 8240 to 8275, 8241 to 8276) but by 34 for
         * Tint (8243 to 8277), because endIconMode sits between them. Code therefore cannot derive
         * one set from the other by a fixed offset.
         */
        public static final int TextInputLayout_startIconCheckable = 8274;
        public static final int TextInputLayout_startIconContentDescription = 8275;
        public static final int TextInputLayout_startIconDrawable = 8276;
        public static final int TextInputLayout_startIconTint = 8277;
        public static final int TextInputLayout_startIconTintMode = 8278;
        public static final int TextInputLayout_suffixText = 8279;
        public static final int TextInputLayout_suffixTextAppearance = 8280;
        public static final int TextInputLayout_suffixTextColor = 8281;
        /**
         * ThemeEnforcement_ run, 8282 to 8284, three entries, placed between TextInputLayout_ and
         * Toolbar_ by character order of the prefix.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8282;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8283;
        public static final int ThemeEnforcement_enforceTextAppearance = 8284;
        /**
         * Toolbar_ run, 8285 to 8314, thirty entries. Character-code order shows near the end:
         * titleMarginTop (8311) comes before titleMargins (8312) because uppercase 'T' (84) sorts
         * before lowercase 's' (115).
         */
        public static final int Toolbar_android_gravity = 8285;
        public static final int Toolbar_android_minHeight = 8286;
        public static final int Toolbar_buttonGravity = 8287;
        public static final int Toolbar_collapseContentDescription = 8288;
        public static final int Toolbar_collapseIcon = 8289;
        public static final int Toolbar_contentInsetEnd = 8290;
        public static final int Toolbar_contentInsetEndWithActions = 8291;
        public static final int Toolbar_contentInsetLeft = 8292;
        public static final int Toolbar_contentInsetRight = 8293;
        public static final int Toolbar_contentInsetStart = 8294;
        public static final int Toolbar_contentInsetStartWithNavigation = 8295;
        public static final int Toolbar_logo = 8296;
        public static final int Toolbar_logoDescription = 8297;
        public static final int Toolbar_maxButtonHeight = 8298;
        public static final int Toolbar_menu = 8299;
        public static final int Toolbar_navigationContentDescription = 8300;
        public static final int Toolbar_navigationIcon = 8301;
        public static final int Toolbar_popupTheme = 8302;
        public static final int Toolbar_subtitle = 8303;
        public static final int Toolbar_subtitleTextAppearance = 8304;
        public static final int Toolbar_subtitleTextColor = 8305;
        public static final int Toolbar_title = 8306;
        public static final int Toolbar_titleMargin = 8307;
        public static final int Toolbar_titleMarginBottom = 8308;
        public static final int Toolbar_titleMarginEnd = 8309;
        public static final int Toolbar_titleMarginStart = 8310;
        public static final int Toolbar_titleMarginTop = 8311;
        public static final int Toolbar_titleMargins = 8312;
        public static final int Toolbar_titleTextAppearance = 8313;
        public static final int Toolbar_titleTextColor = 8314;
        /**
         * Tooltip_ run, 8315 to 8321, seven entries. Six carry the android_ segment and
         * backgroundTint sorts last.
         */
        public static final int Tooltip_android_layout_margin = 8315;
        public static final int Tooltip_android_minHeight = 8316;
        public static final int Tooltip_android_minWidth = 8317;
        public static final int Tooltip_android_padding = 8318;
        public static final int Tooltip_android_text = 8319;
        public static final int Tooltip_android_textAppearance = 8320;
        public static final int Tooltip_backgroundTint = 8321;
        /**
         * Transform_ run, 8322 to 8333, twelve entries. transformPivotTarget is the only name
         * without android_, so it closes the run.
         */
        public static final int Transform_android_elevation = 8322;
        public static final int Transform_android_rotation = 8323;
        public static final int Transform_android_rotationX = 8324;
        public static final int Transform_android_rotationY = 8325;
        public static final int Transform_android_scaleX = 8326;
        public static final int Transform_android_scaleY = 8327;
        public static final int Transform_android_transformPivotX = 8328;
        public static final int Transform_android_transformPivotY = 8329;
        public static final int Transform_android_translationX = 8330;
        public static final int Transform_android_translationY = 8331;
        public static final int Transform_android_translationZ = 8332;
        public static final int Transform_transformPivotTarget = 8333;
        /**
         * Transition_ run, 8334 to 8344, eleven entries. Shared suffixes with ViewTransition_
         * further down differ by varying amounts: duration is 8338 here and 8372 there (34 apart),
         * while motionInterpolator is 8340 and 8375 (35 apart).
         */
        public static final int Transition_android_id = 8334;
        public static final int Transition_autoTransition = 8335;
        public static final int Transition_constraintSetEnd = 8336;
        public static final int Transition_constraintSetStart = 8337;
        public static final int Transition_duration = 8338;
        public static final int Transition_layoutDuringTransition = 8339;
        public static final int Transition_motionInterpolator = 8340;
        public static final int Transition_pathMotionArc = 8341;
        public static final int Transition_staggered = 8342;
        public static final int Transition_transitionDisable = 8343;
        public static final int Transition_transitionFlags = 8344;
        /**
         * TwoLevelHeader_ run, 8345 to 8350, six entries. srlFloorDuration (8347) precedes
         * srlFloorRage (8348) because 'D' sorts before 'R'.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8345;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 8346;
        public static final int TwoLevelHeader_srlFloorDuration = 8347;
        public static final int TwoLevelHeader_srlFloorRage = 8348;
        public static final int TwoLevelHeader_srlMaxRage = 8349;
        public static final int TwoLevelHeader_srlRefreshRage = 8350;
        /**
         * Variant_ run, 8351 to 8355. constraints comes before the four region_ names because 'c'
         * sorts before 'r'.
         */
        public static final int Variant_constraints = 8351;
        public static final int Variant_region_heightLessThan = 8352;
        public static final int Variant_region_heightMoreThan = 8353;
        public static final int Variant_region_widthLessThan = 8354;
        public static final int Variant_region_widthMoreThan = 8355;
        /**
         * View_ run, 8356 to 8360. View_android_theme (8357) and View_theme (8360) are distinct
         * constants with different numbers, so they cannot be used interchangeably.
         */
        public static final int View_android_focusable = 8356;
        public static final int View_android_theme = 8357;
        public static final int View_paddingEnd = 8358;
        public static final int View_paddingStart = 8359;
        public static final int View_theme = 8360;
        public static final int ViewBackgroundHelper_android_background = 8361;
        public static final int ViewBackgroundHelper_backgroundTint = 8362;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8363;
        /**
         * ViewPager2_ has a single entry, 8364. It follows ViewBackgroundHelper_ because 'P' sorts
         * after 'B'.
         */
        public static final int ViewPager2_android_orientation = 8364;
        public static final int ViewStubCompat_android_id = 8365;
        public static final int ViewStubCompat_android_inflatedId = 8366;
        public static final int ViewStubCompat_android_layout = 8367;
        /**
         * ViewTransition_ run, 8368 to 8382, fifteen entries. SharedValue and SharedValueId open
         * the run ahead of android_id because uppercase 'S' (83) sorts before lowercase 'a' (97).
         */
        public static final int ViewTransition_SharedValue = 8368;
        public static final int ViewTransition_SharedValueId = 8369;
        public static final int ViewTransition_android_id = 8370;
        public static final int ViewTransition_clearsTag = 8371;
        public static final int ViewTransition_duration = 8372;
        public static final int ViewTransition_ifTagNotSet = 8373;
        public static final int ViewTransition_ifTagSet = 8374;
        public static final int ViewTransition_motionInterpolator = 8375;
        public static final int ViewTransition_motionTarget = 8376;
        public static final int ViewTransition_onStateTransition = 8377;
        public static final int ViewTransition_pathMotionArc = 8378;
        public static final int ViewTransition_setsTag = 8379;
        public static final int ViewTransition_transitionDisable = 8380;
        public static final int ViewTransition_upDuration = 8381;
        public static final int ViewTransition_viewTransitionMode = 8382;
        /**
         * ViewfinderView_ run, 8383 to 8391, nine entries. It follows ViewTransition_ because 'T'
         * (84) sorts before 'f' (102).
         */
        public static final int ViewfinderView_corner_color = 8383;
        public static final int ViewfinderView_frame_color = 8384;
        public static final int ViewfinderView_label_text = 8385;
        public static final int ViewfinderView_label_text_color = 8386;
        public static final int ViewfinderView_label_text_size = 8387;
        public static final int ViewfinderView_laser_color = 8388;
        public static final int ViewfinderView_mask_color = 8389;
        public static final int ViewfinderView_result_color = 8390;
        public static final int ViewfinderView_result_point_color = 8391;
        /**
         * include_constraintSet (8392) is the first entry whose prefix starts lowercase, so it
         * comes after every capitalized run.
         */
        public static final int include_constraintSet = 8392;
        /**
         * pickerview_wheelview_ run, 8393 to 8398, six entries, placed after include_ because 'p'
         * sorts after 'i'.
         */
        public static final int pickerview_wheelview_dividerColor = 8393;
        public static final int pickerview_wheelview_gravity = 8394;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8395;
        public static final int pickerview_wheelview_textColorCenter = 8396;
        public static final int pickerview_wheelview_textColorOut = 8397;
        public static final int pickerview_wheelview_textSize = 8398;
        /**
         * recordView_ run, 8399 to 8407, nine entries.
         */
        public static final int recordView_hintText = 8399;
        public static final int recordView_hintTextSize = 8400;
        public static final int recordView_middleLineColor = 8401;
        public static final int recordView_middleLineHeight = 8402;
        public static final int recordView_model = 8403;
        public static final int recordView_playHintText = 8404;
        public static final int recordView_progressSrc = 8405;
        public static final int recordView_timeTextColor = 8406;
        public static final int recordView_unit = 8407;
        /**
         * voiceView_ run, 8408 to 8418, eleven entries. It holds the highest values in this class,
         * so a name sorting after it would take 8419 without shifting any earlier number.
         */
        public static final int voiceView_fineness = 8408;
        public static final int voiceView_lineSpeed = 8409;
        public static final int voiceView_mLineHeight = 8410;
        public static final int voiceView_maxVolume = 8411;
        public static final int voiceView_middleLine = 8412;
        public static final int voiceView_rectInitHeight = 8413;
        public static final int voiceView_rectSpace = 8414;
        public static final int voiceView_rectWidth = 8415;
        public static final int voiceView_sensibility = 8416;
        public static final int voiceView_viewMode = 8417;
        public static final int voiceView_voiceLine = 8418;
  }

    /**
     * Holds 115 constants, 5096 through 5210, one apart. It is declared after styleable yet its
     * numbers are lower, so a value does not depend on where its class is declared. Here the order
     * follows the whole name by character code, so an underscore (95) sorts after every letter:
     * AutoCompleteTextViewBase_Compat (5110) comes before AutoCompleteTextView_Compat (5111).
     */
  public static final class style {
        public static final int AlertDialog_AppCompat = 5096;
        public static final int AlertDialog_AppCompat_Light = 5097;
        /**
         * AndroidThemeColorAccentYellow (5098) falls between the AlertDialog_ and Animation_
         * entries because 'l' sorts before 'n', and 'd' sorts before 'i'.
         */
        public static final int AndroidThemeColorAccentYellow = 5098;
        public static final int Animation_AppCompat_Dialog = 5099;
        public static final int Animation_AppCompat_DropDownUp = 5100;
        public static final int Animation_AppCompat_Tooltip = 5101;
        public static final int Animation_Design_BottomSheetDialog = 5102;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5103;
        /**
         * The four App*Theme names (5104 to 5107) precede the AppTheme_ overlays (5108, 5109)
         * because the shorter name AppTheme sorts before any longer name that starts with it.
         */
        public static final int AppBaseTheme = 5104;
        public static final int AppConfigTheme = 5105;
        public static final int AppRootTheme = 5106;
        public static final int AppTheme = 5107;
        public static final int AppTheme_AppBarOverlay = 5108;
        public static final int AppTheme_PopupOverlay = 5109;
        public static final int AutoCompleteTextViewBase_Compat = 5110;
        public static final int AutoCompleteTextView_Compat = 5111;
        /**
         * Base_ entries run from 5112 to the end at 5210, ninety-nine in all and most of this
         * class.
         */
        public static final int Base_AlertDialog_AppCompat = 5112;
        public static final int Base_AlertDialog_AppCompat_Light = 5113;
        public static final int Base_Animation_AppCompat_Dialog = 5114;
        public static final int Base_Animation_AppCompat_DropDownUp = 5115;
        public static final int Base_Animation_AppCompat_Tooltip = 5116;
        public static final int Base_CardView = 5117;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5118) precedes
         * Base_DialogWindowTitle_AppCompat (5119) because 'B' (66) sorts before '_' (95).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5118;
        public static final int Base_DialogWindowTitle_AppCompat = 5119;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5120;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5121;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5122;
        /**
         * Base_TextAppearance_AppCompat entries run 5123 to 5167, forty-five in all.
         * Light_Widget_PopupMenu_Large (5136) lands between Large_Inverse and Medium because 'Li'
         * sorts after 'La' and before 'M'.
         */
        public static final int Base_TextAppearance_AppCompat = 5123;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5124;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5125;
        public static final int Base_TextAppearance_AppCompat_Button = 5126;
        public static final int Base_TextAppearance_AppCompat_Caption = 5127;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5128;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5129;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5130;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5131;
        public static final int Base_TextAppearance_AppCompat_Headline = 5132;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5133;
        public static final int Base_TextAppearance_AppCompat_Large = 5134;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5135;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5136;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5137;
        public static final int Base_TextAppearance_AppCompat_Medium = 5138;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5139;
        /**
         * Menu (5140) follows Medium_Inverse (5139) because 'd' sorts before 'n' in the third
         * letter.
         */
        public static final int Base_TextAppearance_AppCompat_Menu = 5140;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5141;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5142;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5143;
        public static final int Base_TextAppearance_AppCompat_Small = 5144;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5145;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5146;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5147;
        public static final int Base_TextAppearance_AppCompat_Title = 5148;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5149;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5150;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5151;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5152;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5153;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5154;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5155;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5156;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5157;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5158;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5159;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5160;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5161;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5162;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5163;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5164;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5165;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5166;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5167;
        /**
         * The four MaterialComponents text appearances (5168 to 5171) come after every AppCompat
         * one, since 'M' sorts after 'A', and before the Widget_ names at 5172.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5168;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5169;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5170;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5171;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5172;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5173;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5174;
        /**
         * Base_ThemeOverlay_ entries (5175 to 5186, twelve) come before Base_Theme_ entries (from
         * 5187) because 'O' (79) sorts before '_' (95).
         */
        public static final int Base_ThemeOverlay_AppCompat = 5175;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5176;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5177;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5178;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5179;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5180;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5181;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5182;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5183;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5184;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5185;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5186;
        public static final int Base_Theme_AppCompat = 5187;
        public static final int Base_Theme_AppCompat_CompactMenu = 5188;
        public static final int Base_Theme_AppCompat_Dialog = 5189;
        /**
         * DialogWhenLarge (5190) precedes Dialog_Alert (5191) because 'W' (87) sorts before '_'
         * (95). The same pattern repeats for the Light and MaterialComponents dialog names below.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5190;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5191;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5192;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5193;
        public static final int Base_Theme_AppCompat_Light = 5194;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5195;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5196;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5197;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5198;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5199;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5200;
        /**
         * Base_Theme_MaterialComponents entries run 5201 to 5210, ten in all. Bridge (5202) sorts
         * before CompactMenu (5203), and Dialog_Bridge (5207) sits among the other Dialog_ names.
         */
        public static final int Base_Theme_MaterialComponents = 5201;
        public static final int Base_Theme_MaterialComponents_Bridge = 5202;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5203;
        public static final int Base_Theme_MaterialComponents_Dialog = 5204;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5205;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5206;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5207;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5208;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5209;
        /**
         * This is the highest value in the style class. Nothing in R2 uses 5211 through 8190, the
         * numbers between the two ranges.
         */
        public static final int Base_Theme_MaterialComponents_Light = 5210;
    
    /**
     * Holds 154 constants that fill 5804 to 5957 with no gaps and no repeats. The lowest is 5804,
     * which is above the string group's top of 4797, so a style value never equals a string value.
     * Here too, every field is a compile-time constant usable in case labels.
     */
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
     * Public and static, so callers write R2.id.name without creating an instance of R2 or of id.
     * Every member is an int constant, so the nested class carries no behaviour beyond the
     * numbers. Holding them one level down means a bare name such as title or none is always
     * qualified by id at the call site.
     */
  public static final class id {
        /**
         * This is the first and smallest value in the run: 0x00000e19 is 3609 in decimal. Every
         * later field equals 3609 plus its position, counting this one as position zero. For
         * example, pop_base_list at position 54 is 3609 + 54 = 3663, which is 0x0e4f. The last
         * field, two, at position 508, is 3609 + 508 = 4117, which is 0x1015.
         */
        public static final int neverCompleteToEnd = 0x00000e19;
        /**
         * Names are ordered by comparing character codes one at a time. Upper-case letters (0x41
         * to 0x5A) therefore sort before the underscore (0x5F), and the underscore sorts before
         * lower-case letters (0x61 to 0x7A). Here 'E' comes before 'S' after the shared prefix, so
         * neverCompleteToEnd gets 0x0e19 and this name gets 0x0e1a.
         */
        public static final int neverCompleteToStart = 0x00000e1a;
        public static final int noState = 0x00000e1b;
        public static final int no_material_ll = 0x00000e1c;
        /**
         * The values in the run are not flags or counts, whatever the name suggests. none is 3613
         * (0x0e1d), not zero. No field in this class is zero or negative, because the smallest is
         * 3609. A zero int therefore never equals any of these constants.
         */
        public static final int none = 0x00000e1d;
        /**
         * Each field is static final and set from a literal, which makes it a constant expression.
         * It can be used as a case label in a switch over an int or as an annotation argument. A
         * class that reads it keeps the number it was compiled with, so changing a value here only
         * reaches readers that are recompiled.
         */
        public static final int normal = 0x00000e1e;
        public static final int north = 0x00000e1f;
        public static final int notation_recycle = 0x00000e20;
        public static final int notification_background = 0x00000e21;
        public static final int notification_main_column = 0x00000e22;
        public static final int notification_main_column_container = 0x00000e23;
        /**
         * off (0x0e24) and on (0x0e25) are two unrelated ids that happen to be adjacent. Neither
         * is a boolean, and comparing one to the other has no meaning beyond their position in the
         * name order.
         */
        public static final int off = 0x00000e24;
        public static final int on = 0x00000e25;
        public static final int one = 0x00000e26;
        public static final int open_header_view = 0x00000e27;
        public static final int open_loading_group = 0x00000e28;
        public static final int open_rl_container = 0x00000e29;
        public static final int operation_recycle = 0x00000e2a;
        public static final int opinion_retry_task = 0x00000e2b;
        public static final int opinion_stop_task = 0x00000e2c;
        public static final int options1 = 0x00000e2d;
        public static final int options2 = 0x00000e2e;
        public static final int options3 = 0x00000e2f;
        public static final int optionspicker = 0x00000e30;
        public static final int outline = 0x00000e31;
        public static final int outward = 0x00000e32;
        public static final int overshoot = 0x00000e33;
        public static final int packed = 0x00000e34;
        public static final int pager_content = 0x00000e35;
        public static final int paint_ll = 0x00000e36;
        public static final int parallax = 0x00000e37;
        /**
         * The parent names show how mixed case is ordered. After the shared prefix, the shortest
         * name comes first. Next comes 'P' (0x50), then 'R' (0x52), then '_' (0x5F). That gives
         * parent, parentPanel, parentRelative and parent_ll the values 0x0e38 to 0x0e3b in that
         * order.
         */
        public static final int parent = 0x00000e38;
        public static final int parentPanel = 0x00000e39;
        public static final int parentRelative = 0x00000e3a;
        public static final int parent_ll = 0x00000e3b;
        public static final int parent_matrix = 0x00000e3c;
        public static final int pass_btn = 0x00000e3d;
        public static final int pass_ll = 0x00000e3e;
        public static final int password_toggle = 0x00000e3f;
        public static final int paste_textV = 0x00000e40;
        public static final int path = 0x00000e41;
        public static final int pathRelative = 0x00000e42;
        public static final int pause_ad_layout = 0x00000e43;
        public static final int pause_fengmian_img = 0x00000e44;
        public static final int pause_image = 0x00000e45;
        public static final int pause_ll = 0x00000e46;
        public static final int pause_ll_img = 0x00000e47;
        public static final int percent = 0x00000e48;
        public static final int personal_container = 0x00000e49;
        public static final int pin = 0x00000e4a;
        public static final int play_model = 0x00000e4b;
        public static final int play_seekbar = 0x00000e4c;
        public static final int play_speed = 0x00000e4d;
        public static final int player_btn = 0x00000e4e;
        /**
         * Names that share a prefix end up next to each other, so their values are adjacent.
         * However, the numbers carry no marker of where one prefix group ends and the next begins:
         * the step between groups is one, the same as inside a group. Testing whether a value
         * falls in a numeric range does not tell you its prefix unless both ends of the range are
         * read from these fields.
         */
        public static final int pop_base_list = 0x00000e4f;
        public static final int pop_base_list_cancle = 0x00000e50;
        public static final int pop_base_list_item_imgV = 0x00000e51;
        public static final int pop_base_list_item_ll = 0x00000e52;
        public static final int pop_base_list_item_size = 0x00000e53;
        public static final int pop_base_list_item_textV = 0x00000e54;
        /**
         * The pop_buttom_ entries come in threes: a base name, then the _img name, then the _tv
         * name. Their values are consecutive, for example 0x0e55, 0x0e56 and 0x0e57 here. Because
         * the run has no gaps and follows name order, a new name could only be added in the middle
         * by renumbering every field after it.
         */
        public static final int pop_buttom_cancle_share = 0x00000e55;
        public static final int pop_buttom_cancle_share_img = 0x00000e56;
        public static final int pop_buttom_cancle_share_tv = 0x00000e57;
        public static final int pop_buttom_collect = 0x00000e58;
        public static final int pop_buttom_collect_img = 0x00000e59;
        public static final int pop_buttom_collect_tv = 0x00000e5a;
        public static final int pop_buttom_down = 0x00000e5b;
        public static final int pop_buttom_down_img = 0x00000e5c;
        public static final int pop_buttom_down_tv = 0x00000e5d;
        public static final int pop_buttom_edit = 0x00000e5e;
        public static final int pop_buttom_edit_img = 0x00000e5f;
        public static final int pop_buttom_edit_tv = 0x00000e60;
        public static final int pop_buttom_more = 0x00000e61;
        public static final int pop_buttom_more_img = 0x00000e62;
        public static final int pop_buttom_more_tv = 0x00000e63;
        public static final int pop_buttom_publish_cms = 0x00000e64;
        public static final int pop_buttom_publish_cms_img = 0x00000e65;
        public static final int pop_buttom_publish_cms_tv = 0x00000e66;
        public static final int pop_buttom_share = 0x00000e67;
        public static final int pop_buttom_share_img = 0x00000e68;
        public static final int pop_buttom_share_tv = 0x00000e69;
        public static final int pop_buttom_wxshare = 0x00000e6a;
        public static final int pop_buttom_wxshare_img = 0x00000e6b;
        public static final int pop_buttom_wxshare_tv = 0x00000e6c;
        public static final int pop_cancle = 0x00000e6d;
        public static final int pop_cha = 0x00000e6e;
        public static final int pop_chexiao_bottom_ll = 0x00000e6f;
        public static final int pop_columns_cancle = 0x00000e70;
        public static final int pop_columns_main = 0x00000e71;
        public static final int pop_columns_recycle = 0x00000e72;
        public static final int pop_columns_recycle_h = 0x00000e73;
        public static final int pop_columns_recycle_ll = 0x00000e74;
        public static final int pop_columns_sure = 0x00000e75;
        public static final int pop_edit = 0x00000e76;
        public static final int pop_frame_sh2_rb = 0x00000e77;
        public static final int pop_frame_sh_cancle = 0x00000e78;
        public static final int pop_frame_sh_ll = 0x00000e79;
        public static final int pop_frame_sh_ll2 = 0x00000e7a;
        public static final int pop_frame_sh_rb = 0x00000e7b;
        /**
         * The four pop_jimi groups are ordered by the digit first. So pop_jimi1_cancle,
         * pop_jimi1_ll and pop_jimi1_rb (0x0e7c to 0x0e7e) all come before any pop_jimi2_ name.
         * Within each digit, the suffixes follow the same character-code order.
         */
        public static final int pop_jimi1_cancle = 0x00000e7c;
        public static final int pop_jimi1_ll = 0x00000e7d;
        public static final int pop_jimi1_rb = 0x00000e7e;
        public static final int pop_jimi2_ll = 0x00000e7f;
        public static final int pop_jimi2_rb = 0x00000e80;
        public static final int pop_jimi3_ll = 0x00000e81;
        public static final int pop_jimi3_rb = 0x00000e82;
        public static final int pop_jimi4_ll = 0x00000e83;
        public static final int pop_jimi4_rb = 0x00000e84;
        public static final int pop_landscape_stream_input_edit = 0x00000e85;
        public static final int pop_landscape_stream_input_ll = 0x00000e86;
        public static final int pop_landscape_stream_input_sure = 0x00000e87;
        public static final int pop_lock_fail_sure = 0x00000e88;
        public static final int pop_notice_cancle = 0x00000e89;
        public static final int pop_notice_content = 0x00000e8a;
        public static final int pop_notice_sure = 0x00000e8b;
        public static final int pop_notice_title = 0x00000e8c;
        public static final int pop_publish_bottom_ll = 0x00000e8d;
        public static final int pop_shenhe_bottom_ll = 0x00000e8e;
        public static final int pop_show_delete = 0x00000e8f;
        public static final int pop_stream_input_cancle = 0x00000e90;
        public static final int pop_stream_input_edit = 0x00000e91;
        public static final int pop_stream_input_ll = 0x00000e92;
        public static final int pop_stream_input_sure = 0x00000e93;
        /**
         * pop_stream_px2_rb and pop_stream_px3_rb come before pop_stream_px_cancle. This is
         * because '2' and '3' (0x32 and 0x33) sort below '_' (0x5F). A numeric suffix does not
         * place a name after its unsuffixed siblings; here it places them ahead.
         */
        public static final int pop_stream_px2_rb = 0x00000e94;
        public static final int pop_stream_px3_rb = 0x00000e95;
        public static final int pop_stream_px_cancle = 0x00000e96;
        public static final int pop_stream_px_ll = 0x00000e97;
        public static final int pop_stream_px_ll2 = 0x00000e98;
        public static final int pop_stream_px_ll3 = 0x00000e99;
        public static final int pop_stream_px_rb = 0x00000e9a;
        public static final int pop_sure = 0x00000e9b;
        public static final int pop_tijiao_bottom_ll = 0x00000e9c;
        public static final int pop_title = 0x00000e9d;
        public static final int pop_video_speed_ll = 0x00000e9e;
        public static final int pop_voice_input = 0x00000e9f;
        public static final int pop_voice_input_cancle = 0x00000ea0;
        public static final int pop_voice_inputing_cancle = 0x00000ea1;
        public static final int pop_voice_inputing_img = 0x00000ea2;
        public static final int pop_wxshare_bottom_ll = 0x00000ea3;
        public static final int pop_zhuanma_bottom_ll = 0x00000ea4;
        public static final int popup_view_cont = 0x00000ea5;
        public static final int position = 0x00000ea6;
        /**
         * postLayout is 0x0ea7, or 3751, which is position 142 (3751 - 3609). You can use this to
         * check the rule: converting any value to decimal and subtracting 3609 always gives its
         * position in the listing.
         */
        public static final int postLayout = 0x00000ea7;
        public static final int postToActionBarFromMediaChooser = 0x00000ea8;
        public static final int progress = 0x00000ea9;
        public static final int progressBar = 0x00000eaa;
        public static final int progress_circular = 0x00000eab;
        public static final int progress_horizontal = 0x00000eac;
        public static final int progress_ll = 0x00000ead;
        public static final int progress_txt = 0x00000eae;
        public static final int publish_btn = 0x00000eaf;
        public static final int publish_ll = 0x00000eb0;
        public static final int push_bottom_ll = 0x00000eb1;
        public static final int push_cancle = 0x00000eb2;
        public static final int push_sure = 0x00000eb3;
        public static final int push_task_bankuai = 0x00000eb4;
        public static final int push_task_column = 0x00000eb5;
        public static final int push_task_name = 0x00000eb6;
        public static final int push_task_source = 0x00000eb7;
        public static final int push_task_state = 0x00000eb8;
        /**
         * The qmui_ names take 25 consecutive values, from 0x0eb9 to 0x0ed1 (0xd1 - 0xb9 = 24,
         * plus one). Like every other field here, they are plain numbers. Nothing in this class
         * separates an id used for a layout element from one used as a key, because both kinds are
         * declared the same way.
         */
        public static final int qmui_bottom_sheet_cancel = 0x00000eb9;
        public static final int qmui_bottom_sheet_title = 0x00000eba;
        public static final int qmui_click_debounce_action = 0x00000ebb;
        public static final int qmui_click_timestamp = 0x00000ebc;
        public static final int qmui_dialog_content_id = 0x00000ebd;
        public static final int qmui_dialog_edit_input = 0x00000ebe;
        public static final int qmui_dialog_edit_right_icon = 0x00000ebf;
        public static final int qmui_dialog_layout = 0x00000ec0;
        public static final int qmui_dialog_operator_layout_id = 0x00000ec1;
        public static final int qmui_dialog_root_layout = 0x00000ec2;
        public static final int qmui_dialog_title_id = 0x00000ec3;
        public static final int qmui_popup_close_btn_id = 0x00000ec4;
        public static final int qmui_skin_adapter = 0x00000ec5;
        public static final int qmui_skin_apply_listener = 0x00000ec6;
        public static final int qmui_skin_current = 0x00000ec7;
        public static final int qmui_skin_default_attr_provider = 0x00000ec8;
        public static final int qmui_skin_ignore_apply = 0x00000ec9;
        public static final int qmui_skin_intercept_dispatch = 0x00000eca;
        public static final int qmui_skin_skip_for_maker = 0x00000ecb;
        public static final int qmui_skin_value = 0x00000ecc;
        public static final int qmui_tab_segment_item_id = 0x00000ecd;
        public static final int qmui_tip_content_id = 0x00000ece;
        public static final int qmui_topbar_item_left_back = 0x00000ecf;
        public static final int qmui_view_can_not_cache_tag = 0x00000ed0;
        public static final int qmui_view_offset_helper = 0x00000ed1;
        /**
         * radio is 0x0ed2, or 3794, which is position 185. Its suffixed forms follow because a
         * name that ends early sorts before a longer name with the same start. Note that
         * radio_1080 comes before radio_480 and radio_720. Names compare character by character,
         * so '1' comes before '4' and '4' before '7', no matter what number the suffix spells.
         */
        public static final int radio = 0x00000ed2;
        public static final int radio_1080 = 0x00000ed3;
        public static final int radio_480 = 0x00000ed4;
        public static final int radio_720 = 0x00000ed5;
        public static final int radio_material_common = 0x00000ed6;
        public static final int radio_material_person = 0x00000ed7;
        public static final int radio_one_day = 0x00000ed8;
        public static final int radio_one_month = 0x00000ed9;
        public static final int radio_seven_day = 0x00000eda;
        public static final int radio_three_day = 0x00000edb;
        /**
         * rbtab1 to rbtab5 hold 0x0edc to 0x0ee0, one apart. In this stretch the digit suffix
         * matches the value's offset from rbtab1, but that holds only because no other name sorts
         * between them.
         */
        public static final int rbtab1 = 0x00000edc;
        public static final int rbtab2 = 0x00000edd;
        public static final int rbtab3 = 0x00000ede;
        public static final int rbtab4 = 0x00000edf;
        public static final int rbtab5 = 0x00000ee0;
        public static final int rcv_file_list = 0x00000ee1;
        public static final int rcv_file_list_scan = 0x00000ee2;
        public static final int rcv_file_picture_list = 0x00000ee3;
        public static final int rcv_pop_select_sdcard = 0x00000ee4;
        public static final int record_model = 0x00000ee5;
        public static final int rect = 0x00000ee6;
        public static final int rectangles = 0x00000ee7;
        public static final int recycler_choose = 0x00000ee8;
        public static final int recycler_content = 0x00000ee9;
        public static final int recycler_folder = 0x00000eea;
        public static final int recycler_person = 0x00000eeb;
        public static final int recycler_selected_person = 0x00000eec;
        public static final int refresh_layout = 0x00000eed;
        public static final int rela_video = 0x00000eee;
        public static final int related_recycle = 0x00000eef;
        public static final int reverseSawtooth = 0x00000ef0;
        public static final int revoke_btn = 0x00000ef1;
        public static final int revoke_ll = 0x00000ef2;
        public static final int right = 0x00000ef3;
        public static final int rightImg = 0x00000ef4;
        public static final int rightImg2 = 0x00000ef5;
        public static final int rightToLeft = 0x00000ef6;
        public static final int right_icon = 0x00000ef7;
        public static final int right_side = 0x00000ef8;
        public static final int righttext = 0x00000ef9;
        public static final int rl1 = 0x00000efa;
        public static final int root_ll = 0x00000efb;
        public static final int root_rl = 0x00000efc;
        public static final int root_view = 0x00000efd;
        public static final int rounded = 0x00000efe;
        public static final int row_index_key = 0x00000eff;
        /**
         * row_index_key just above is 0x0eff (3839). This field is 0x0f00 (3840), where the low
         * byte rolls over and the next hex digit goes up by one. Nothing special happens at that
         * boundary. The run stays contiguous, with no padding or skipped values.
         */
        public static final int sava_as_recycle1 = 0x00000f00;
        public static final int sava_as_recycle2 = 0x00000f01;
        public static final int sava_as_tab_ll = 0x00000f02;
        public static final int sava_as_title_ll = 0x00000f03;
        public static final int sava_as_title_txt = 0x00000f04;
        /**
         * The sava_as_ names sort before the save_as_ names because 'a' (0x61) is lower than 'e'
         * (0x65) at the fourth character. So the two spellings do not sit together. sava_as_ takes
         * 0x0f00 to 0x0f04 and save_as_ starts at 0x0f05.
         */
        public static final int save_as_cancle = 0x00000f05;
        public static final int save_as_load = 0x00000f06;
        public static final int save_as_main = 0x00000f07;
        public static final int save_image_matrix = 0x00000f08;
        public static final int save_non_transition_alpha = 0x00000f09;
        public static final int save_overlay_view = 0x00000f0a;
        public static final int save_scale_type = 0x00000f0b;
        public static final int sawtooth = 0x00000f0c;
        public static final int scale = 0x00000f0d;
        public static final int screen = 0x00000f0e;
        public static final int screening_data_choose_end = 0x00000f0f;
        public static final int screening_data_choose_quit = 0x00000f10;
        public static final int screening_data_choose_reset = 0x00000f11;
        public static final int screening_data_choose_start = 0x00000f12;
        public static final int screening_data_choose_sure = 0x00000f13;
        public static final int screening_project_creat_time_ll = 0x00000f14;
        public static final int screening_project_creat_time_text = 0x00000f15;
        public static final int screening_project_name = 0x00000f16;
        public static final int screening_project_update_time_ll = 0x00000f17;
        public static final int screening_project_update_time_text = 0x00000f18;
        public static final int screening_quit = 0x00000f19;
        public static final int screening_reset = 0x00000f1a;
        public static final int screening_sure = 0x00000f1b;
        public static final int screening_timepicker = 0x00000f1c;
        public static final int script_image = 0x00000f1d;
        public static final int scrollIndicatorDown = 0x00000f1e;
        public static final int scrollIndicatorUp = 0x00000f1f;
        public static final int scrollView = 0x00000f20;
        public static final int scrollable = 0x00000f21;
        public static final int search_badge = 0x00000f22;
        public static final int search_bar = 0x00000f23;
        public static final int search_button = 0x00000f24;
        public static final int search_close_btn = 0x00000f25;
        public static final int search_edit_frame = 0x00000f26;
        public static final int search_go_btn = 0x00000f27;
        public static final int search_mag_icon = 0x00000f28;
        public static final int search_plate = 0x00000f29;
        public static final int search_src_text = 0x00000f2a;
        public static final int search_voice_btn = 0x00000f2b;
        public static final int seconds = 0x00000f2c;
        public static final int section_container = 0x00000f2d;
        public static final int seekTxt = 0x00000f2e;
        public static final int seekbar = 0x00000f2f;
        public static final int select_dialog_listview = 0x00000f30;
        public static final int selected = 0x00000f31;
        public static final int selected_folder = 0x00000f32;
        public static final int selection_type = 0x00000f33;
        public static final int seltect_item_txt = 0x00000f34;
        public static final int setting_textV = 0x00000f35;
        public static final int shaixuan_center_img = 0x00000f36;
        public static final int shaixuan_center_ll = 0x00000f37;
        public static final int shaixuan_center_name = 0x00000f38;
        public static final int shaixuan_left_img = 0x00000f39;
        public static final int shaixuan_left_ll = 0x00000f3a;
        public static final int shaixuan_left_name = 0x00000f3b;
        public static final int shaixuan_right_img = 0x00000f3c;
        public static final int shaixuan_right_ll = 0x00000f3d;
        public static final int shaixuan_right_name = 0x00000f3e;
        public static final int share = 0x00000f3f;
        public static final int share_choose_content = 0x00000f40;
        public static final int share_choose_hor = 0x00000f41;
        public static final int share_choose_sure = 0x00000f42;
        public static final int share_choose_title_ll = 0x00000f43;
        public static final int share_choose_title_txt = 0x00000f44;
        public static final int share_recycler_content = 0x00000f45;
        /**
         * sharedValueSet (0x0f46, or 3910, at position 301) and sharedValueUnset (0x0f47) are two
         * different ints, one apart. They are not a true/false pair, and neither value encodes the
         * other.
         */
        public static final int sharedValueSet = 0x00000f46;
        public static final int sharedValueUnset = 0x00000f47;
        public static final int shenhe_tab_layout = 0x00000f48;
        public static final int shenhe_viewPage = 0x00000f49;
        public static final int shortcut = 0x00000f4a;
        public static final int show = 0x00000f4b;
        public static final int showCustom = 0x00000f4c;
        public static final int showHome = 0x00000f4d;
        public static final int showTitle = 0x00000f4e;
        public static final int show_buttom_main = 0x00000f4f;
        public static final int sin = 0x00000f50;
        public static final int sj_iv_filter_popu_item = 0x00000f51;
        public static final int sj_ll_filter_popu = 0x00000f52;
        public static final int sj_ll_filter_popu_item = 0x00000f53;
        public static final int sj_ll_subject_label = 0x00000f54;
        public static final int sj_recycler_filter_popu = 0x00000f55;
        public static final int sj_tv_filter_popu_item = 0x00000f56;
        public static final int skipped = 0x00000f57;
        public static final int slide = 0x00000f58;
        public static final int smallLabel = 0x00000f59;
        public static final int smart_refresh_layout = 0x00000f5a;
        public static final int snackbar_action = 0x00000f5b;
        public static final int snackbar_text = 0x00000f5c;
        public static final int sound = 0x00000f5d;
        public static final int sound_layout = 0x00000f5e;
        public static final int sound_seek = 0x00000f5f;
        public static final int south = 0x00000f60;
        public static final int spacer = 0x00000f61;
        public static final int special_effects_controller_view_tag = 0x00000f62;
        public static final int spline = 0x00000f63;
        public static final int split_action_bar = 0x00000f64;
        public static final int spread = 0x00000f65;
        public static final int spread_inside = 0x00000f66;
        public static final int spring = 0x00000f67;
        public static final int square = 0x00000f68;
        public static final int src_atop = 0x00000f69;
        public static final int src_in = 0x00000f6a;
        public static final int src_over = 0x00000f6b;
        /**
         * The five srl_classics_ names take 0x0f6c to 0x0f70. Like every group here, they follow
         * alphabetical order, so arrow comes before center, progress, title and update.
         */
        public static final int srl_classics_arrow = 0x00000f6c;
        public static final int srl_classics_center = 0x00000f6d;
        public static final int srl_classics_progress = 0x00000f6e;
        public static final int srl_classics_title = 0x00000f6f;
        public static final int srl_classics_update = 0x00000f70;
        public static final int standard = 0x00000f71;
        public static final int start = 0x00000f72;
        public static final int startHorizontal = 0x00000f73;
        public static final int startToEnd = 0x00000f74;
        public static final int startVertical = 0x00000f75;
        public static final int state_operation_main = 0x00000f76;
        public static final int staticLayout = 0x00000f77;
        public static final int staticPostLayout = 0x00000f78;
        public static final int status_bar = 0x00000f79;
        public static final int status_bar_latest_event_content = 0x00000f7a;
        public static final int stop = 0x00000f7b;
        /**
         * The stream_audit_ group runs from 0x0f7c to 0x0f8d, which is 18 values (0x8d - 0x7c =
         * 17, plus one). Sub-prefixes such as info, left, list and right stay next to each other
         * only because of name order, not because of any nesting in the numbers.
         */
        public static final int stream_audit_back_img = 0x00000f7c;
        public static final int stream_audit_bottom_layout = 0x00000f7d;
        public static final int stream_audit_info_px_ll = 0x00000f7e;
        public static final int stream_audit_info_px_text = 0x00000f7f;
        public static final int stream_audit_info_tab_layout = 0x00000f80;
        public static final int stream_audit_info_viewPage = 0x00000f81;
        public static final int stream_audit_input = 0x00000f82;
        public static final int stream_audit_left_ll = 0x00000f83;
        public static final int stream_audit_left_text = 0x00000f84;
        public static final int stream_audit_list_creat_name = 0x00000f85;
        public static final int stream_audit_list_creat_time = 0x00000f86;
        public static final int stream_audit_list_name = 0x00000f87;
        public static final int stream_audit_list_update_time = 0x00000f88;
        public static final int stream_audit_push = 0x00000f89;
        public static final int stream_audit_recycle = 0x00000f8a;
        public static final int stream_audit_right_ll = 0x00000f8b;
        public static final int stream_audit_right_text = 0x00000f8c;
        public static final int stream_audit_voice_img = 0x00000f8d;
        /**
         * The stream_notation_item_ group takes 11 values, from 0x0f8e to 0x0f98. It follows
         * stream_audit_ directly, with no gap, because 'n' sorts after 'a'.
         */
        public static final int stream_notation_item_content = 0x00000f8e;
        public static final int stream_notation_item_delete_img = 0x00000f8f;
        public static final int stream_notation_item_edit_img = 0x00000f90;
        public static final int stream_notation_item_edit_ll = 0x00000f91;
        public static final int stream_notation_item_icon = 0x00000f92;
        public static final int stream_notation_item_ll = 0x00000f93;
        public static final int stream_notation_item_name = 0x00000f94;
        public static final int stream_notation_item_time = 0x00000f95;
        public static final int stream_notation_item_update_selected = 0x00000f96;
        public static final int stream_notation_item_update_time = 0x00000f97;
        public static final int stream_notation_item_voice_count = 0x00000f98;
        public static final int stream_rv_img = 0x00000f99;
        public static final int stretch = 0x00000f9a;
        public static final int submenuarrow = 0x00000f9b;
        public static final int submit_area = 0x00000f9c;
        public static final int sure_textV = 0x00000f9d;
        public static final int surfaceview = 0x00000f9e;
        public static final int switch_dpi_rv = 0x00000f9f;
        public static final int switcher = 0x00000fa0;
        /**
         * tabContent and tabMode come before tab_geren because 'C' (0x43) and 'M' (0x4D) sort
         * below '_' (0x5F). Camel-case names with a shared start therefore come ahead of their
         * underscored relatives.
         */
        public static final int tabContent = 0x00000fa1;
        public static final int tabMode = 0x00000fa2;
        public static final int tab_geren = 0x00000fa3;
        public static final int tab_geren_view = 0x00000fa4;
        public static final int tab_gg = 0x00000fa5;
        public static final int tab_gg_view = 0x00000fa6;
        public static final int tab_item_indicator = 0x00000fa7;
        public static final int tab_item_text = 0x00000fa8;
        public static final int tab_top = 0x00000fa9;
        /**
         * tabl_select_file_scan comes before table. Comparing "tabl_" with "table", the fifth
         * character '_' (0x5F) is lower than 'e' (0x65). So a name is not always placed after a
         * shorter name that it looks longer than.
         */
        public static final int tabl_select_file_scan = 0x00000faa;
        public static final int table = 0x00000fab;
        /**
         * tag_accessibility_actions is 0x0fac, or 4012, which is position 403. The tag_ names up
         * to tag_window_insets_animation_callback (0x0fb8) are 13 consecutive values, and they are
         * declared exactly like every other id.
         */
        public static final int tag_accessibility_actions = 0x00000fac;
        public static final int tag_accessibility_clickable_spans = 0x00000fad;
        public static final int tag_accessibility_heading = 0x00000fae;
        public static final int tag_accessibility_pane_title = 0x00000faf;
        public static final int tag_on_apply_window_listener = 0x00000fb0;
        public static final int tag_on_receive_content_listener = 0x00000fb1;
        public static final int tag_on_receive_content_mime_types = 0x00000fb2;
        public static final int tag_screen_reader_focusable = 0x00000fb3;
        public static final int tag_state_description = 0x00000fb4;
        public static final int tag_transition_group = 0x00000fb5;
        public static final int tag_unhandled_key_event_manager = 0x00000fb6;
        public static final int tag_unhandled_key_listeners = 0x00000fb7;
        public static final int tag_window_insets_animation_callback = 0x00000fb8;
        /**
         * The task_info_ group holds 13 values, from 0x0fb9 to 0x0fc5 (0xc5 - 0xb9 = 12, plus
         * one). task_tab_layout and task_viewPage come right after it because 't' sorts after 'i'.
         */
        public static final int task_info_bankuai = 0x00000fb9;
        public static final int task_info_bottom = 0x00000fba;
        public static final int task_info_column = 0x00000fbb;
        public static final int task_info_img = 0x00000fbc;
        public static final int task_info_name = 0x00000fbd;
        public static final int task_info_recycle = 0x00000fbe;
        public static final int task_info_retry = 0x00000fbf;
        public static final int task_info_size = 0x00000fc0;
        public static final int task_info_source = 0x00000fc1;
        public static final int task_info_state = 0x00000fc2;
        public static final int task_info_stop = 0x00000fc3;
        public static final int task_info_style_img = 0x00000fc4;
        public static final int task_info_style_text = 0x00000fc5;
        public static final int task_tab_layout = 0x00000fc6;
        public static final int task_viewPage = 0x00000fc7;
        public static final int test_checkbox_android_button_tint = 0x00000fc8;
        public static final int test_checkbox_app_button_tint = 0x00000fc9;
        public static final int test_radiobutton_android_button_tint = 0x00000fca;
        public static final int test_radiobutton_app_button_tint = 0x00000fcb;
        /**
         * text comes first, then text2, textSpacerNoButtons, textSpacerNoTitle and textView, and
         * only then the text_ names. The reason is that '2' (0x32), 'S' (0x53) and 'V' (0x56) all
         * sort below '_' (0x5F).
         */
        public static final int text = 0x00000fcc;
        public static final int text2 = 0x00000fcd;
        public static final int textSpacerNoButtons = 0x00000fce;
        public static final int textSpacerNoTitle = 0x00000fcf;
        public static final int textView = 0x00000fd0;
        public static final int text_author_name = 0x00000fd1;
        public static final int text_cancel = 0x00000fd2;
        public static final int text_column_name = 0x00000fd3;
        public static final int text_confirm = 0x00000fd4;
        public static final int text_content = 0x00000fd5;
        public static final int text_hint = 0x00000fd6;
        public static final int text_input_end_icon = 0x00000fd7;
        public static final int text_input_error_icon = 0x00000fd8;
        public static final int text_input_password_toggle = 0x00000fd9;
        public static final int text_input_start_icon = 0x00000fda;
        public static final int text_left = 0x00000fdb;
        public static final int text_name = 0x00000fdc;
        public static final int text_reset = 0x00000fdd;
        public static final int text_right = 0x00000fde;
        public static final int text_selected = 0x00000fdf;
        public static final int text_start_time = 0x00000fe0;
        public static final int text_start_time_label = 0x00000fe1;
        public static final int text_stop_time = 0x00000fe2;
        public static final int text_stop_time_label = 0x00000fe3;
        public static final int text_switch_dpi = 0x00000fe4;
        public static final int text_tag = 0x00000fe5;
        public static final int text_time = 0x00000fe6;
        public static final int text_title = 0x00000fe7;
        /**
         * textcenter comes after the last text_ name, text_title (0x0fe7). Lower-case 'c' (0x63)
         * is higher than '_' (0x5F). So textcenter is 0x0fe8, even though it reads shorter than
         * the text_ names before it.
         */
        public static final int textcenter = 0x00000fe8;
        public static final int textinput_counter = 0x00000fe9;
        public static final int textinput_error = 0x00000fea;
        public static final int textinput_helper_text = 0x00000feb;
        public static final int textinput_placeholder = 0x00000fec;
        public static final int textinput_prefix_text = 0x00000fed;
        public static final int textinput_suffix_text = 0x00000fee;
        public static final int third_parties_webview = 0x00000fef;
        public static final int third_parties_webview_container = 0x00000ff0;
        public static final int three = 0x00000ff1;
        public static final int time = 0x00000ff2;
        public static final int timepicker = 0x00000ff3;
        public static final int tipTextView = 0x00000ff4;
        public static final int title = 0x00000ff5;
        public static final int titleDividerNoCustom = 0x00000ff6;
        public static final int titleTextViewFromMediaChooserHeaderBar = 0x00000ff7;
        public static final int title_template = 0x00000ff8;
        public static final int title_textV = 0x00000ff9;
        public static final int toolbar = 0x00000ffa;
        public static final int top = 0x00000ffb;
        public static final int topPanel = 0x00000ffc;
        public static final int top_ad_time_txt = 0x00000ffd;
        public static final int top_bar_container_view = 0x00000ffe;
        public static final int top_container_ll = 0x00000fff;
        /**
         * top_container_ll just above is 0x0fff (4095), and this field is 0x1000 (4096), where the
         * value first needs a fourth hex digit, or 13 bits. The run simply carries on. The largest
         * value, 4117, is still far below the int maximum of 2147483647.
         */
        public static final int top_container_rl = 0x00001000;
        public static final int top_container_zhanwei = 0x00001001;
        public static final int touch_outside = 0x00001002;
        public static final int transition_current_scene = 0x00001003;
        public static final int transition_layout_save = 0x00001004;
        public static final int transition_position = 0x00001005;
        public static final int transition_scene_layoutid_cache = 0x00001006;
        public static final int transition_transform = 0x00001007;
        public static final int triangle = 0x00001008;
        /**
         * The tv_ names take 12 consecutive values, from 0x1009 to 0x1014 (0x14 - 0x09 = 11, plus
         * one). The order puts tv_confirm first and tv_video_time last, by character code.
         */
        public static final int tv_confirm = 0x00001009;
        public static final int tv_content = 0x0000100a;
        public static final int tv_error = 0x0000100b;
        public static final int tv_id = 0x0000100c;
        public static final int tv_item_file_list = 0x0000100d;
        public static final int tv_item_file_list_desc = 0x0000100e;
        public static final int tv_item_select_sdcard = 0x0000100f;
        public static final int tv_length = 0x00001010;
        public static final int tv_prompt = 0x00001011;
        public static final int tv_title = 0x00001012;
        public static final int tv_toast = 0x00001013;
        public static final int tv_video_time = 0x00001014;
        /**
         * two is the last and largest value: 0x1015 is 4117. Every field in this class lies in
         * 3609..4117 inclusive, and there are 4117 - 3609 + 1 = 509 of them, with no gaps and no
         * repeats. Because the values strictly increase, each value maps back to exactly one name
         * here. A switch that uses any set of these fields as case labels therefore never has
         * duplicate labels.
         */
        public static final int two = 0x00001015;
    
  /**
   * Holds 106 constants with values 4118 to 4223 in declaration order (4223 - 4118 + 1 = 106). It
   * is built like drawable: a static, final holder that is never instantiated, whose literals are
   * copied into callers. Because its range starts above drawable's highest value, 2976, no id
   * value equals any drawable value here.
   */
    /**
     * Opens the id run at 4118. The four type_ fields take 4118 to 4121, so type_round_rect is
     * 4118 + 3.
     */
    public static final int type_circle=4118;

    public static final int type_fill_circle=4119;

    public static final int type_rect=4120;

    public static final int type_round_rect=4121;

    /**
     * Short names such as unchecked, uniform and up share the run with the longer upload_ names.
     * Their values depend only on where they fall in character order among all id names, not on
     * any grouping by purpose.
     */
    public static final int unchecked=4122;

    public static final int uniform=4123;

    public static final int unlabeled=4124;

    public static final int up=4125;

    /**
     * Starts the largest block in id: 48 upload_ fields from 4126 to 4173. Inside it, sub-blocks
     * such as upload_list_ (4132 to 4142) and upload_task_ (4162 to 4172) sit in character order,
     * each one step apart.
     */
    public static final int upload_add=4126;

    public static final int upload_add_img=4127;

    public static final int upload_cancle=4128;

    public static final int upload_file_ll=4129;

    public static final int upload_frag_main=4130;

    public static final int upload_img_ll=4131;

    public static final int upload_list_choose_quan=4132;

    public static final int upload_list_img=4133;

    public static final int upload_list_ll=4134;

    public static final int upload_list_name=4135;

    public static final int upload_list_operation=4136;

    public static final int upload_list_progress=4137;

    public static final int upload_list_size=4138;

    public static final int upload_list_source=4139;

    public static final int upload_list_style=4140;

    public static final int upload_list_time=4141;

    public static final int upload_list_view=4142;

    public static final int upload_load=4143;

    public static final int upload_main=4144;

    public static final int upload_miji_ll=4145;

    public static final int upload_miji_text=4146;

    public static final int upload_radio_ll=4147;

    public static final int upload_readall_img=4148;

    public static final int upload_readall_ll=4149;

    public static final int upload_readall_text=4150;

    public static final int upload_recycler=4151;

    public static final int upload_savepath_ll=4152;

    public static final int upload_savepath_text=4153;

    public static final int upload_shenhe_column=4154;

    public static final int upload_shenhe_img=4155;

    public static final int upload_shenhe_name=4156;

    public static final int upload_shenhe_recycle=4157;

    public static final int upload_shenhe_size=4158;

    public static final int upload_shenhe_style=4159;

    public static final int upload_shenhe_time=4160;

    public static final int upload_shenhe_view=4161;

    public static final int upload_task_check_state=4162;

    public static final int upload_task_img=4163;

    public static final int upload_task_name=4164;

    public static final int upload_task_recycle=4165;

    public static final int upload_task_size=4166;

    public static final int upload_task_source=4167;

    public static final int upload_task_state=4168;

    public static final int upload_task_style=4169;

    /**
     * upload_task_style (4169) comes before upload_task_style_img (4170) and upload_task_style_ll
     * (4171) because a name that is a prefix of another sorts first.
     */
    public static final int upload_task_style_img=4170;

    public static final int upload_task_style_ll=4171;

    public static final int upload_task_view=4172;

    public static final int upload_video_ll=4173;

    /**
     * useLogo keeps its camel-case spelling as a Java identifier. Casing does not give it a
     * separate slot: 4174 follows upload_video_ll because 's' comes after 'p'.
     */
    public static final int useLogo=4174;

    public static final int value=4175;

    public static final int vertical=4176;

    public static final int vertical_only=4177;

    public static final int video_container_ll=4178;

    public static final int video_duration=4179;

    public static final int video_frame_container_ll=4180;

    public static final int video_frame_img=4181;

    public static final int video_frame_img_ll=4182;

    public static final int video_frame_info_back=4183;

    public static final int video_frame_pause_img=4184;

    public static final int video_frame_pause_ll=4185;

    public static final int video_frame_pause_ll_img=4186;

    public static final int video_frame_seekbar=4187;

    public static final int video_info_back=4188;

    public static final int video_iocon=4189;

    public static final int video_stream_audit_container_ll=4190;

    public static final int video_stream_audit_info_back=4191;

    public static final int video_stream_audit_info_title=4192;

    public static final int video_stream_audit_pause_img=4193;

    public static final int video_stream_audit_pause_ll=4194;

    public static final int video_stream_audit_pause_ll_img=4195;

    public static final int video_stream_audit_rv_img=4196;

    public static final int video_stream_audit_rv_ll=4197;

    public static final int video_stream_header_rl=4198;

    /**
     * viewPage (4199) comes before view_offset_helper (4200) because the upper-case 'P', code 80,
     * sorts below the underscore, code 95. A case-insensitive ordering would place it elsewhere
     * and break the rule that value follows character order.
     */
    public static final int viewPage=4199;

    public static final int view_offset_helper=4200;

    public static final int view_status=4201;

    public static final int view_transition=4202;

    /**
     * The three view_tree_ fields take 4203 to 4205. Like every id they are distinct from each
     * other and from all other values in this class.
     */
    public static final int view_tree_lifecycle_owner=4203;

    public static final int view_tree_saved_state_registry_owner=4204;

    public static final int view_tree_view_model_store_owner=4205;

    public static final int visible=4206;

    public static final int visible_removing_fragment_view_tag=4207;

    /**
     * voicLine is used as it stands. Renaming it changes no value, but every reference by the old
     * name then fails to compile.
     */
    public static final int voicLine=4208;

    public static final int vp_select_file_scan=4209;

    public static final int web_ll=4210;

    public static final int web_parent_layout_id=4211;

    public static final int webview=4212;

    public static final int webview_area=4213;

    public static final int west=4214;

    /**
     * withText (4215) precedes withinBounds (4216) because the upper-case 'T', code 84, sorts
     * below the lower-case 'i', code 105.
     */
    public static final int withText=4215;

    public static final int withinBounds=4216;

    public static final int wrap=4217;

    /**
     * wrap, wrap_content and wrap_content_constrained take 4217, 4218 and 4219. Each shorter name
     * is a prefix of the next, so it sorts first.
     */
    public static final int wrap_content=4218;

    public static final int wrap_content_constrained=4219;

    public static final int x_left=4220;

    public static final int x_right=4221;

    public static final int year=4222;

    /**
     * Last id value, 4223, which also closes the class. A field added after it would take 4224,
     * keeping the run gapless and leaving every earlier value unchanged, unlike an insertion in
     * the middle of either group.
     */
    public static final int zero_corner_chip=4223;

        // Ids the package binds that the merged pieces lacked; values unique, past the pieces.
        public static final int applicant = 9000;
        public static final int apply_reason = 9001;
        public static final int apply_time = 9002;
        public static final int audit_opinion = 9003;
        public static final int audit_result = 9004;
        public static final int auditor = 9005;
        public static final int auditor_ll = 9006;
        public static final int bottomContainerLl = 9007;
        public static final int bottom_item_current_bg1 = 9008;
        public static final int bottom_item_current_bg2 = 9009;
        public static final int bottom_item_current_bg3 = 9010;
        public static final int bottom_item_current_bg4 = 9011;
        public static final int bottom_item_current_bg5 = 9012;
        public static final int common_container = 9013;
        public static final int distribute_task_recycle = 9014;
        public static final int download_frag_main = 9015;
        public static final int download_info_address = 9016;
        public static final int download_info_name = 9017;
        public static final int download_info_size = 9018;
        public static final int download_info_time = 9019;
        public static final int drop_above_ll = 9020;
        public static final int drop_above_recycle = 9021;
        public static final int enhance_tab_layout = 9022;
        public static final int file_folder = 9023;
        public static final int file_name = 9024;
        public static final int footer = 9025;
        public static final int frag_basic_info_auther = 9026;
        public static final int frag_basic_info_creat_time = 9027;
        public static final int frag_basic_info_dsc = 9028;
        public static final int frag_basic_info_key = 9029;
        public static final int frag_basic_info_miji = 9030;
        public static final int frag_basic_info_name = 9031;
        public static final int frag_basic_info_size = 9032;
        public static final int frag_basic_info_source = 9033;
        public static final int frag_basic_info_time = 9034;
        public static final int frag_basic_info_type = 9035;
        public static final int frag_basic_info_update_time = 9036;
        public static final int frag_download_list = 9037;
        public static final int frag_download_list_ll = 9038;
        public static final int frag_download_ll = 9039;
        public static final int frag_download_no_ll = 9040;
        public static final int frag_download_stop = 9041;
        public static final int frag_download_success_delete = 9042;
        public static final int frag_download_success_list = 9043;
        public static final int frag_download_success_list_ll = 9044;
        public static final int frag_download_success_select_all = 9045;
        public static final int frag_download_success_txt = 9046;
        public static final int frag_download_txt = 9047;
        public static final int frag_upload_header_cancel = 9048;
        public static final int frag_upload_header_delete = 9049;
        public static final int frag_upload_header_normal_ll = 9050;
        public static final int frag_upload_header_select_ll = 9051;
        public static final int frag_upload_list = 9052;
        public static final int frag_upload_list_ll = 9053;
        public static final int frag_upload_ll = 9054;
        public static final int frag_upload_no_ll = 9055;
        public static final int frag_upload_select_all = 9056;
        public static final int frag_upload_stop = 9057;
        public static final int frag_upload_success_delete = 9058;
        public static final int frag_upload_success_list = 9059;
        public static final int frag_upload_success_list_ll = 9060;
        public static final int frag_upload_success_select_all = 9061;
        public static final int frag_upload_success_txt = 9062;
        public static final int frag_upload_txt = 9063;
        public static final int fragmentRoot = 9064;
        public static final int fragment_mine_main = 9065;
        public static final int frame_bottom_add_img = 9066;
        public static final int frame_bottom_layout = 9067;
        public static final int frame_color_check_blue = 9068;
        public static final int frame_color_check_green = 9069;
        public static final int frame_color_check_red = 9070;
        public static final int frame_color_check_rg = 9071;
        public static final int frame_color_check_yellow = 9072;
        public static final int frame_paint_cancle = 9073;
        public static final int frame_paint_check_jiantou = 9074;
        public static final int frame_paint_check_kuang = 9075;
        public static final int frame_paint_check_rg = 9076;
        public static final int frame_paint_check_tuya = 9077;
        public static final int frame_paint_clear = 9078;
        public static final int frame_paint_input = 9079;
        public static final int frame_paint_publish = 9080;
        public static final int frame_paint_share = 9081;
        public static final int frame_paint_sure = 9082;
        public static final int frame_paint_text = 9083;
        public static final int frame_publish_text = 9084;
        public static final int full_container = 9085;
        public static final int full_screen_video_container = 9086;
        public static final int full_video_container = 9087;
        public static final int full_video_info_back = 9088;
        public static final int group_radio = 9089;
        public static final int header = 9090;
        public static final int header_top = 9091;
        public static final int horizontal_recycle = 9092;
        public static final int info_drop_above_ll = 9093;
        public static final int info_drop_above_recycle = 9094;
        public static final int iv = 9095;
        public static final int leftImg = 9096;
        public static final int leftText = 9097;
        public static final int material_choose_main = 9098;
        public static final int material_frame_info_sh_circle = 9099;
        public static final int material_frame_info_sh_ll = 9100;
        public static final int material_frame_info_sh_text = 9101;
        public static final int material_frame_info_tab_layout = 9102;
        public static final int material_frame_info_view_page = 9103;
        public static final int material_info_main = 9104;
        public static final int material_info_tab_layout = 9105;
        public static final int material_info_view_page = 9106;
        public static final int material_share = 9107;
        public static final int material_share_cancle = 9108;
        public static final int mine_add_bt = 9109;
        public static final int mine_recycle = 9110;
        public static final int parentLl = 9111;
        public static final int smartRefreshLayout = 9112;
        public static final int stateOperationMain = 9113;
        public static final int stream_audit_info_view_page = 9114;
        public static final int topContainerLl = 9115;
        public static final int topContainerZhanwei = 9116;
  }

  /**
   * Holds 330 constants whose values form the unbroken run 2647 to 2976, one per field in
   * declaration order (2976 - 2647 + 1 = 330). The class is public, static and final, so it needs
   * no enclosing R2 instance, cannot be subclassed, and serves only as a namespace. Keeping the
   * run gapless and free of repeats means any two names map to different integers, so comparing
   * two of these values by equality always tells the names apart.
   */
  public static final class drawable {
    /**
     * Opens the run. Each later field equals this value plus its position, so
     * abc_btn_check_material, three fields further on, is 2647 + 3 = 2650. Inserting a field in
     * the middle would force every later literal up by one to keep the run gapless, and the new
     * numbers would reach callers only after they are recompiled, because the literal is copied
     * into each use.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2647;

    public static final int abc_action_bar_item_background_material=2648;

    public static final int abc_btn_borderless_material=2649;

    public static final int abc_btn_check_material=2650;

    /**
     * Names that differ only by a suffix such as _anim still get separate values (2650 and 2651
     * here). A value is never derived from the name, only from the literal on its own line.
     */
    public static final int abc_btn_check_material_anim=2651;

    /**
     * The digits 000 and 015 at the end of these two names have no bearing on their values. The
     * fields hold 2652 and 2653 only because they are adjacent in character order.
     */
    public static final int abc_btn_check_to_on_mtrl_000=2652;

    public static final int abc_btn_check_to_on_mtrl_015=2653;

    public static final int abc_btn_colored_material=2654;

    public static final int abc_btn_default_mtrl_shape=2655;

    public static final int abc_btn_radio_material=2656;

    public static final int abc_btn_radio_material_anim=2657;

    public static final int abc_btn_radio_to_on_mtrl_000=2658;

    public static final int abc_btn_radio_to_on_mtrl_015=2659;

    /**
     * The suffixes 00001 and 00012 likewise play no part in the value. These two fields sit at
     * 2660 and 2661 because nothing sorts between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=2660;

    public static final int abc_btn_switch_to_on_mtrl_00012=2661;

    public static final int abc_cab_background_internal_bg=2662;

    public static final int abc_cab_background_top_material=2663;

    public static final int abc_cab_background_top_mtrl_alpha=2664;

    public static final int abc_control_background_material=2665;

    public static final int abc_dialog_material_background=2666;

    public static final int abc_edit_text_material=2667;

    public static final int abc_ic_ab_back_material=2668;

    public static final int abc_ic_arrow_drop_right_black_24dp=2669;

    public static final int abc_ic_clear_material=2670;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2671;

    public static final int abc_ic_go_search_api_material=2672;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2673;

    public static final int abc_ic_menu_cut_mtrl_alpha=2674;

    public static final int abc_ic_menu_overflow_material=2675;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2676;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2677;

    public static final int abc_ic_menu_share_mtrl_alpha=2678;

    public static final int abc_ic_search_api_material=2679;

    public static final int abc_ic_star_black_16dp=2680;

    public static final int abc_ic_star_black_36dp=2681;

    public static final int abc_ic_star_black_48dp=2682;

    /**
     * The three star_half fields at 16dp, 36dp and 48dp take 2683 to 2685. Their sizes are part of
     * the identifiers only, and the values follow the same one-step rule as their plain star
     * neighbours at 2680 to 2682.
     */
    public static final int abc_ic_star_half_black_16dp=2683;

    public static final int abc_ic_star_half_black_36dp=2684;

    public static final int abc_ic_star_half_black_48dp=2685;

    public static final int abc_ic_voice_search_api_material=2686;

    public static final int abc_item_background_holo_dark=2687;

    public static final int abc_item_background_holo_light=2688;

    public static final int abc_list_divider_material=2689;

    public static final int abc_list_divider_mtrl_alpha=2690;

    public static final int abc_list_focused_holo=2691;

    public static final int abc_list_longpressed_holo=2692;

    public static final int abc_list_pressed_holo_dark=2693;

    public static final int abc_list_pressed_holo_light=2694;

    public static final int abc_list_selector_background_transition_holo_dark=2695;

    public static final int abc_list_selector_background_transition_holo_light=2696;

    public static final int abc_list_selector_disabled_holo_dark=2697;

    public static final int abc_list_selector_disabled_holo_light=2698;

    public static final int abc_list_selector_holo_dark=2699;

    public static final int abc_list_selector_holo_light=2700;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2701;

    public static final int abc_popup_background_mtrl_mult=2702;

    public static final int abc_ratingbar_indicator_material=2703;

    public static final int abc_ratingbar_material=2704;

    public static final int abc_ratingbar_small_material=2705;

    public static final int abc_scrubber_control_off_mtrl_alpha=2706;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2707;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2708;

    public static final int abc_scrubber_primary_mtrl_alpha=2709;

    public static final int abc_scrubber_track_mtrl_alpha=2710;

    public static final int abc_seekbar_thumb_material=2711;

    public static final int abc_seekbar_tick_mark_material=2712;

    public static final int abc_seekbar_track_material=2713;

    public static final int abc_spinner_mtrl_am_alpha=2714;

    public static final int abc_spinner_textfield_background_material=2715;

    /**
     * abc_star_black_48dp (2716) and abc_ic_star_black_48dp (2682) differ only by the ic_ segment
     * yet are 34 apart, since sort position alone fixes each value. Picking the wrong one of the
     * pair compiles without complaint and silently yields the other integer.
     */
    public static final int abc_star_black_48dp=2716;

    public static final int abc_star_half_black_48dp=2717;

    public static final int abc_switch_thumb_material=2718;

    public static final int abc_switch_track_mtrl_alpha=2719;

    public static final int abc_tab_indicator_material=2720;

    public static final int abc_tab_indicator_mtrl_alpha=2721;

    public static final int abc_text_cursor_material=2722;

    public static final int abc_text_select_handle_left_mtrl=2723;

    public static final int abc_text_select_handle_left_mtrl_dark=2724;

    public static final int abc_text_select_handle_left_mtrl_light=2725;

    public static final int abc_text_select_handle_middle_mtrl=2726;

    public static final int abc_text_select_handle_middle_mtrl_dark=2727;

    public static final int abc_text_select_handle_middle_mtrl_light=2728;

    public static final int abc_text_select_handle_right_mtrl=2729;

    public static final int abc_text_select_handle_right_mtrl_dark=2730;

    public static final int abc_text_select_handle_right_mtrl_light=2731;

    public static final int abc_textfield_activated_mtrl_alpha=2732;

    public static final int abc_textfield_default_mtrl_alpha=2733;

    public static final int abc_textfield_search_activated_mtrl_alpha=2734;

    public static final int abc_textfield_search_default_mtrl_alpha=2735;

    public static final int abc_textfield_search_material=2736;

    /**
     * Closes the abc_ prefix at 2737. That prefix covers 2737 - 2647 + 1 = 91 fields, more than a
     * quarter of this group.
     */
    public static final int abc_vector_test=2737;

    public static final int app_video_center_bg=2738;

    public static final int avd_hide_password=2739;

    public static final int avd_show_password=2740;

    public static final int bg_above_timepicker=2741;

    public static final int bg_all_toast=2742;

    public static final int bg_bottom_line_gray=2743;

    public static final int bg_line_timepicker=2744;

    public static final int bg_seek=2745;

    public static final int bg_seek2=2746;

    public static final int bg_thumb=2747;

    public static final int bg_toast=2748;

    /**
     * Digits and letters inside names such as border_242_5 and border_5_189 belong to the
     * identifier only. The order here shows plain character comparison: '2' sorts before '5', so
     * border_242_5 (2749) precedes border_5_189 (2750).
     */
    public static final int border_242_5=2749;

    public static final int border_5_189=2750;

    public static final int border_5_edit_1d1=2751;

    public static final int border_audit_set_51e=2752;

    public static final int border_audit_set_909=2753;

    public static final int border_audit_set_ea5=2754;

    public static final int border_btn_blue=2755;

    public static final int border_btn_blue12=2756;

    public static final int border_btn_white=2757;

    /**
     * border_edit5 (2758) precedes border_edit_1d1 (2759) because the digit '5', code 53, sorts
     * below the underscore, code 95. The same comparison decides every other tie in both groups.
     */
    public static final int border_edit5=2758;

    public static final int border_edit_1d1=2759;

    public static final int border_paint_blue189=2760;

    public static final int border_paint_blue5cc=2761;

    public static final int border_paint_blue5cc_select=2762;

    public static final int border_paint_green2bd=2763;

    public static final int border_paint_green2bd_select=2764;

    public static final int border_paint_rede94=2765;

    public static final int border_paint_rede94_select=2766;

    public static final int border_paint_yellowffc=2767;

    public static final int border_paint_yellowffc_select=2768;

    public static final int border_recicle_blue=2769;

    public static final int border_recicle_grey=2770;

    public static final int border_recicle_white=2771;

    public static final int border_screening_color2a2=2772;

    public static final int border_screening_input=2773;

    public static final int border_white5=2774;

    /**
     * Every value here is a compile-time constant, so it can serve as a case label in a switch
     * over an int or as an annotation argument. Two fields with the same value used as labels in
     * one switch would fail to compile as duplicate cases, which is one more reason the run must
     * stay free of repeats.
     */
    public static final int brvah_sample_footer_loading=2775;

    public static final int brvah_sample_footer_loading_progress=2776;

    public static final int btn_checkbox_checked_mtrl=2777;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2778;

    public static final int btn_checkbox_unchecked_mtrl=2779;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2780;

    public static final int btn_radio_off_mtrl=2781;

    public static final int btn_radio_off_to_on_mtrl_animation=2782;

    public static final int btn_radio_on_mtrl=2783;

    public static final int btn_radio_on_to_off_mtrl_animation=2784;

    public static final int button_comfirm_box=2785;

    public static final int cms_shape_fff_r10dp=2786;

    public static final int color_activity_main_tab=2787;

    public static final int column_share_check=2788;

    public static final int com_border_white5=2789;

    public static final int corner_333_12=2790;

    public static final int corner_back_2=2791;

    public static final int corner_pass_2=2792;

    public static final int design_bottom_navigation_item_background=2793;

    public static final int design_fab_background=2794;

    public static final int design_ic_visibility=2795;

    public static final int design_ic_visibility_off=2796;

    public static final int design_password_eye=2797;

    public static final int design_snackbar_background=2798;

    public static final int ic_arrow_drop_down_white_24dp=2799;

    public static final int ic_check_white_18dp=2800;

    public static final int ic_chevron_right_white_24dp=2801;

    public static final int ic_clock_black_24dp=2802;

    public static final int ic_empty_dracula=2803;

    public static final int ic_empty_elec=2804;

    public static final int ic_gif=2805;

    public static final int ic_keyboard_black_24dp=2806;

    public static final int ic_launcher=2807;

    public static final int ic_launcher_background=2808;

    public static final int ic_launcher_foreground=2809;

    public static final int ic_mtrl_checked_circle=2810;

    public static final int ic_mtrl_chip_checked_black=2811;

    public static final int ic_mtrl_chip_checked_circle=2812;

    public static final int ic_mtrl_chip_close_circle=2813;

    public static final int ic_photo_camera_white_24dp=2814;

    public static final int ic_reload=2815;

    public static final int ic_sort_white_24dp=2816;

    public static final int icon_web_authorize_titlebar_back=2817;

    public static final int jimi_check=2818;

    public static final int jimi_select=2819;

    public static final int kwai_circle_loading=2820;

    /**
     * The twelve numbered loading fields run from 2821 for suffix 01 to 2832 for suffix 12. Within
     * this block the value equals 2820 plus the suffix: 07 gives 2820 + 7 = 2827. The relation
     * holds only while the block stays consecutive and unsplit.
     */
    public static final int kwai_loading01=2821;

    public static final int kwai_loading02=2822;

    public static final int kwai_loading03=2823;

    public static final int kwai_loading04=2824;

    public static final int kwai_loading05=2825;

    public static final int kwai_loading06=2826;

    public static final int kwai_loading07=2827;

    public static final int kwai_loading08=2828;

    public static final int kwai_loading09=2829;

    public static final int kwai_loading10=2830;

    public static final int kwai_loading11=2831;

    public static final int kwai_loading12=2832;

    /**
     * The loading_background field follows loading12 at 2833 because a name that is a prefix of
     * another sorts first, and the underscore sorts after digits.
     */
    public static final int kwai_loading_background=2833;

    public static final int kwai_login_bg=2834;

    public static final int kwai_webview_loading_line=2835;

    public static final int loading_bg=2836;

    public static final int material_cursor_drawable=2837;

    public static final int material_ic_calendar_black_24dp=2838;

    public static final int material_ic_clear_black_24dp=2839;

    public static final int material_ic_edit_black_24dp=2840;

    public static final int material_ic_keyboard_arrow_left_black_24dp=2841;

    public static final int material_ic_keyboard_arrow_next_black_24dp=2842;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=2843;

    public static final int material_ic_keyboard_arrow_right_black_24dp=2844;

    public static final int material_ic_menu_arrow_down_black_24dp=2845;

    public static final int material_ic_menu_arrow_up_black_24dp=2846;

    public static final int mtrl_dialog_background=2847;

    public static final int mtrl_dropdown_arrow=2848;

    public static final int mtrl_ic_arrow_drop_down=2849;

    public static final int mtrl_ic_arrow_drop_up=2850;

    public static final int mtrl_ic_cancel=2851;

    public static final int mtrl_ic_error=2852;

    public static final int mtrl_navigation_bar_item_background=2853;

    public static final int mtrl_popupmenu_background=2854;

    public static final int mtrl_popupmenu_background_dark=2855;

    public static final int mtrl_snackbar_background=2856;

    public static final int mtrl_tabs_default_indicator=2857;

    public static final int navigation_empty_icon=2858;

    public static final int notification_action_background=2859;

    public static final int notification_bg=2860;

    public static final int notification_bg_low=2861;

    public static final int notification_bg_low_normal=2862;

    public static final int notification_bg_low_pressed=2863;

    public static final int notification_bg_normal=2864;

    public static final int notification_bg_normal_pressed=2865;

    public static final int notification_icon_background=2866;

    public static final int notification_template_icon_bg=2867;

    public static final int notification_template_icon_low_bg=2868;

    public static final int notification_tile_bg=2869;

    public static final int notify_panel_notification_icon_bg=2870;

    public static final int playbar_style=2871;

    public static final int progressbar_drawable=2872;

    public static final int progressbar_style=2873;

    /**
     * The block sharing this field's prefix runs from 2874 to 2906, 33 fields. Its _s_ entries
     * (2896 to 2901) come before its _switch_ entries (2902 to 2905) because an underscore, code
     * 95, sorts below 'w', code 119.
     */
    public static final int qmui_divider=2874;

    public static final int qmui_divider_bottom_bitmap=2875;

    public static final int qmui_divider_top_bitmap=2876;

    public static final int qmui_icon_checkbox_checked=2877;

    public static final int qmui_icon_checkbox_normal=2878;

    public static final int qmui_icon_checkmark=2879;

    public static final int qmui_icon_chevron=2880;

    public static final int qmui_icon_notify_done=2881;

    public static final int qmui_icon_notify_error=2882;

    public static final int qmui_icon_notify_info=2883;

    public static final int qmui_icon_popup_close=2884;

    public static final int qmui_icon_popup_close_with_bg=2885;

    public static final int qmui_icon_pull_down=2886;

    public static final int qmui_icon_quick_action_more_arrow_left=2887;

    public static final int qmui_icon_quick_action_more_arrow_right=2888;

    public static final int qmui_icon_scroll_bar=2889;

    public static final int qmui_icon_switch_checked=2890;

    public static final int qmui_icon_switch_normal=2891;

    public static final int qmui_icon_tip_new=2892;

    public static final int qmui_icon_topbar_back=2893;

    public static final int qmui_popup_arrow_down=2894;

    public static final int qmui_popup_bg=2895;

    public static final int qmui_s_checkbox=2896;

    public static final int qmui_s_icon_switch=2897;

    public static final int qmui_s_list_item_bg_1=2898;

    public static final int qmui_s_list_item_bg_2=2899;

    public static final int qmui_s_switch_thumb=2900;

    public static final int qmui_s_switch_track=2901;

    public static final int qmui_switch_thumb=2902;

    public static final int qmui_switch_thumb_checked=2903;

    public static final int qmui_switch_track=2904;

    public static final int qmui_switch_track_checked=2905;

    public static final int qmui_tips_point=2906;

    public static final int qq_share=2907;

    public static final int qq_share_bk=2908;

    public static final int qq_share_pressed=2909;

    public static final int qq_zone_share_bk=2910;

    public static final int quit_button_xml=2911;

    public static final int quit_pressed=2912;

    public static final int quit_share=2913;

    public static final int qzone_share=2914;

    public static final int qzone_share_pressed=2915;

    /**
     * The seven radio_paint_ fields take 2916 to 2922, ordered by their last segment like any
     * other name. What that segment says has no effect on the number assigned.
     */
    public static final int radio_paint_blue=2916;

    public static final int radio_paint_green=2917;

    public static final int radio_paint_jiantou=2918;

    public static final int radio_paint_kuang=2919;

    public static final int radio_paint_red=2920;

    public static final int radio_paint_tuya=2921;

    public static final int radio_paint_yellow=2922;

    public static final int record_rengel_box=2923;

    public static final int round_background=2924;

    public static final int round_selector=2925;

    public static final int selector_app_main_tab_me=2926;

    public static final int selector_app_main_tab_message=2927;

    public static final int selector_app_main_tab_task=2928;

    public static final int selector_check=2929;

    public static final int selector_common_choose_check=2930;

    public static final int selector_day_choice=2931;

    public static final int selector_draft_item_check=2932;

    public static final int selector_tab_audit=2933;

    public static final int selector_tab_common=2934;

    public static final int selector_tab_me=2935;

    public static final int selector_tab_recycler=2936;

    public static final int selector_web_authorize_titlebar_back=2937;

    public static final int shape_bg_api_version_error=2938;

    public static final int shape_dpi_bg=2939;

    public static final int shape_editor_bg=2940;

    public static final int shape_join_live=2941;

    public static final int shape_join_live_edt=2942;

    public static final int shape_manuscript_tag_deleted=2943;

    public static final int shape_manuscript_tag_finished=2944;

    public static final int shape_manuscript_tag_original=2945;

    public static final int shape_manuscript_tag_proceed=2946;

    public static final int shape_merits_timepick_bg=2947;

    public static final int shape_notice_dialog=2948;

    public static final int shape_pop_edt_edt=2949;

    public static final int shape_postils_edit=2950;

    public static final int shape_round_bg=2951;

    public static final int shape_top_right_submit_bg=2952;

    /**
     * The three numbered stream_notice_item_voice fields take 2953, 2954 and 2955, so within this
     * block the value is 2952 plus the trailing digit.
     */
    public static final int stream_notice_item_voice_1=2953;

    public static final int stream_notice_item_voice_2=2954;

    public static final int stream_notice_item_voice_3=2955;

    public static final int tabble_chuanshu=2956;

    public static final int tabble_geren=2957;

    public static final int tabble_public=2958;

    public static final int tabble_renwu=2959;

    public static final int tabble_shenhe=2960;

    public static final int test_custom_background=2961;

    public static final int tooltip_frame_dark=2962;

    public static final int tooltip_frame_light=2963;

    public static final int video_top_time_bg=2964;

    public static final int voice_receive=2965;

    public static final int weibo_share=2966;

    public static final int weibo_share_bk=2967;

    public static final int weibo_share_pressed=2968;

    /**
     * Each share group here has a plain name, a _bk name and a _pressed name in that order, for
     * example 2969, 2970 and 2971, because the shorter plain name is a prefix of both and 'b'
     * sorts before 'p'.
     */
    public static final int weixin_friends_share=2969;

    public static final int weixin_friends_share_bk=2970;

    public static final int weixin_friends_share_pressed=2971;

    public static final int weixin_share=2972;

    public static final int weixin_share_bk=2973;

    public static final int weixin_share_pressed=2974;

    public static final int wheel_timebtn=2975;

    /**
     * Last drawable value, 2976. Neither group here uses the 1141 integers from 2977 to 4117, so
     * the two ranges stay apart.
     */
    public static final int wheel_val=2976;
  }

    /**
     * Twenty-eight entries numbered 64 through 91, one per name with no gaps: 91 minus 64 plus 1
     * gives 28. The order is by character code, which is why every name starting with an uppercase
     * letter comes before the first one starting with a lowercase letter.
     */
  public static final class attr {
        /**
         * Lowest value in attr. The bool and color values start much higher, at 1649, so an attr
         * number never equals a bool or color number.
         */
        public static final int ConstraintRotate = 64;
        public static final int QMUIButtonStyle = 65;
        public static final int QMUICommonListItemViewStyle = 66;
        public static final int QMUIGroupListSectionViewStyle = 67;
        public static final int QMUILoadingStyle = 68;
        public static final int QMUIPullLayoutStyle = 69;
        public static final int QMUIPullLoadMoreStyle = 70;
        public static final int QMUIPullRefreshLayoutStyle = 71;
        public static final int QMUIQQFaceStyle = 72;
        public static final int QMUIRadiusImageViewStyle = 73;
        public static final int QMUISeekBarStyle = 74;
        public static final int QMUISliderStyle = 75;
        public static final int QMUISliderThumbStyle = 76;
        public static final int QMUITabSegmentStyle = 77;
        public static final int QMUITipNewStyle = 78;
        public static final int QMUITipPointStyle = 79;
        public static final int QMUITopBarStyle = 80;
        /**
         * SharedValue comes before SharedValueId because a name that is a prefix of another sorts
         * first, so the shorter name takes 81 and the longer takes 82.
         */
        public static final int SharedValue = 81;
        public static final int SharedValueId = 82;
        /**
         * actionBarDivider follows SharedValueId even though a plain alphabetical order would put
         * it first: 'S' has code 83 and 'a' has code 97, so ordering by character code puts every
         * capitalised name ahead. Anyone adding an entry who wants to keep the sequence must use
         * the same comparison.
         */
        public static final int actionBarDivider = 83;
        public static final int actionBarItemBackground = 84;
        public static final int actionBarPopupTheme = 85;
        public static final int actionBarSize = 86;
        public static final int actionBarSplitStyle = 87;
        public static final int actionBarStyle = 88;
        public static final int actionBarTabBarStyle = 89;
        public static final int actionBarTabStyle = 90;
        public static final int actionBarTabTextStyle = 91;
    
    /**
     * Attribute ids start at 1426 rather than at 64, where the array block would continue, leaving
     * 1362 numbers (64 through 1425) unused between these groups; from 1426 the ids again rise by
     * one through 1648, 223 entries in all.
     */
        /**
         * Ordering is case-sensitive by character code: stackFromEnd (1426) sorts before staggered
         * (1427) because 'c' precedes 'g' at the fourth character.
         */
        public static final int stackFromEnd = 1426;
        public static final int staggered = 1427;
        public static final int startIconCheckable = 1428;
        public static final int startIconContentDescription = 1429;
        public static final int startIconDrawable = 1430;
        public static final int startIconTint = 1431;
        public static final int startIconTintMode = 1432;
        public static final int state_above_anchor = 1433;
        public static final int state_collapsed = 1434;
        public static final int state_collapsible = 1435;
        public static final int state_dragged = 1436;
        public static final int state_liftable = 1437;
        public static final int state_lifted = 1438;
        public static final int statusBarBackground = 1439;
        public static final int statusBarForeground = 1440;
        public static final int statusBarScrim = 1441;
        public static final int strokeColor = 1442;
        public static final int strokeWidth = 1443;
        /**
         * style (1444) sits after strokeWidth because 'r' precedes 'y' at the third character, and
         * before subMenuArrow because 't' precedes 'u' at the second.
         */
        public static final int style = 1444;
        public static final int subMenuArrow = 1445;
        public static final int submitBackground = 1446;
        public static final int subtitle = 1447;
        public static final int subtitleCentered = 1448;
        public static final int subtitleTextAppearance = 1449;
        public static final int subtitleTextColor = 1450;
        public static final int subtitleTextStyle = 1451;
        public static final int suffixText = 1452;
        public static final int suffixTextAppearance = 1453;
        public static final int suffixTextColor = 1454;
        public static final int suggestionRowLayout = 1455;
        public static final int swipeEnable = 1456;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1457;
        /**
         * switchMinWidth, switchPadding, switchStyle and switchTextAppearance run 1458 to 1461,
         * ordered by the letter after switch: 'M', 'P', 'S', 'T'.
         */
        public static final int switchMinWidth = 1458;
        public static final int switchPadding = 1459;
        public static final int switchStyle = 1460;
        public static final int switchTextAppearance = 1461;
        public static final int tabBackground = 1462;
        public static final int tabContentStart = 1463;
        public static final int tabGravity = 1464;
        public static final int tabIconTint = 1465;
        public static final int tabIconTintMode = 1466;
        public static final int tabIndicator = 1467;
        public static final int tabIndicatorAnimationDuration = 1468;
        public static final int tabIndicatorAnimationMode = 1469;
        public static final int tabIndicatorColor = 1470;
        public static final int tabIndicatorFullWidth = 1471;
        public static final int tabIndicatorGravity = 1472;
        public static final int tabIndicatorHeight = 1473;
        public static final int tabIndicatorWidth = 1474;
        public static final int tabInlineLabel = 1475;
        public static final int tabMaxWidth = 1476;
        public static final int tabMinWidth = 1477;
        public static final int tabMode = 1478;
        public static final int tabPadding = 1479;
        public static final int tabPaddingBottom = 1480;
        public static final int tabPaddingEnd = 1481;
        public static final int tabPaddingStart = 1482;
        public static final int tabPaddingTop = 1483;
        public static final int tabRippleColor = 1484;
        /**
         * tabSelectTextColor (1485) comes before tabSelectedTextColor (1486) because at the tenth
         * character 'T' (84) sorts below 'e' (101); the two names differ only from there on and
         * keep separate ids.
         */
        public static final int tabSelectTextColor = 1485;
        public static final int tabSelectedTextColor = 1486;
        public static final int tabStyle = 1487;
        public static final int tabTextAppearance = 1488;
        public static final int tabTextColor = 1489;
        public static final int tabTextSize = 1490;
        public static final int tabUnboundedRipple = 1491;
        /**
         * tab_Mode (1492) follows tabUnboundedRipple (1491) rather than sitting near tabMode
         * (1478), since '_' (95) sorts after every upper-case letter; tabMode and tab_Mode are
         * distinct constants with distinct values.
         */
        public static final int tab_Mode = 1492;
        public static final int targetId = 1493;
        public static final int telltales_tailColor = 1494;
        public static final int telltales_tailScale = 1495;
        public static final int telltales_velocityMode = 1496;
        /**
         * textAllCaps opens the text-prefixed run at 1497; the textAppearance entries that follow
         * span 1498 to 1519.
         */
        public static final int textAllCaps = 1497;
        public static final int textAppearanceBody1 = 1498;
        public static final int textAppearanceBody2 = 1499;
        public static final int textAppearanceButton = 1500;
        public static final int textAppearanceCaption = 1501;
        public static final int textAppearanceHeadline1 = 1502;
        public static final int textAppearanceHeadline2 = 1503;
        public static final int textAppearanceHeadline3 = 1504;
        public static final int textAppearanceHeadline4 = 1505;
        public static final int textAppearanceHeadline5 = 1506;
        public static final int textAppearanceHeadline6 = 1507;
        public static final int textAppearanceLargePopupMenu = 1508;
        public static final int textAppearanceLineHeightEnabled = 1509;
        public static final int textAppearanceListItem = 1510;
        public static final int textAppearanceListItemSecondary = 1511;
        public static final int textAppearanceListItemSmall = 1512;
        public static final int textAppearanceOverline = 1513;
        public static final int textAppearancePopupMenuHeader = 1514;
        public static final int textAppearanceSearchResultSubtitle = 1515;
        public static final int textAppearanceSearchResultTitle = 1516;
        public static final int textAppearanceSmallPopupMenu = 1517;
        public static final int textAppearanceSubtitle1 = 1518;
        public static final int textAppearanceSubtitle2 = 1519;
        public static final int textBackground = 1520;
        public static final int textBackgroundPanX = 1521;
        public static final int textBackgroundPanY = 1522;
        public static final int textBackgroundRotate = 1523;
        public static final int textBackgroundZoom = 1524;
        public static final int textColor = 1525;
        public static final int textColorAlertDialogListItem = 1526;
        public static final int textColorSearchUrl = 1527;
        public static final int textEndPadding = 1528;
        public static final int textFillColor = 1529;
        public static final int textInputLayoutFocusedRectEnabled = 1530;
        public static final int textInputStyle = 1531;
        public static final int textIsDisplayable = 1532;
        public static final int textLocale = 1533;
        public static final int textOutlineColor = 1534;
        public static final int textOutlineThickness = 1535;
        public static final int textPanX = 1536;
        public static final int textPanY = 1537;
        public static final int textSize = 1538;
        public static final int textStartPadding = 1539;
        /**
         * textureBlurFactor (1540) lands after textStartPadding (1539) because upper-case 'S'
         * sorts below lower-case 'u' at the fifth character.
         */
        public static final int textureBlurFactor = 1540;
        public static final int textureEffect = 1541;
        public static final int textureHeight = 1542;
        public static final int textureWidth = 1543;
        /**
         * theme and themeLineHeight take 1544 and 1545: a name that is a prefix of another gets
         * the lower id.
         */
        public static final int theme = 1544;
        public static final int themeLineHeight = 1545;
        public static final int thickness = 1546;
        public static final int thumbColor = 1547;
        public static final int thumbElevation = 1548;
        public static final int thumbRadius = 1549;
        public static final int thumbStrokeColor = 1550;
        public static final int thumbStrokeWidth = 1551;
        public static final int thumbTextPadding = 1552;
        public static final int thumbTint = 1553;
        public static final int thumbTintMode = 1554;
        public static final int tickColor = 1555;
        public static final int tickColorActive = 1556;
        public static final int tickColorInactive = 1557;
        public static final int tickMark = 1558;
        public static final int tickMarkTint = 1559;
        public static final int tickMarkTintMode = 1560;
        public static final int tickVisible = 1561;
        public static final int timeTextColor = 1562;
        public static final int tint = 1563;
        public static final int tintMode = 1564;
        public static final int title = 1565;
        public static final int titleCentered = 1566;
        public static final int titleCollapseMode = 1567;
        public static final int titleEnabled = 1568;
        public static final int titleMargin = 1569;
        public static final int titleMarginBottom = 1570;
        public static final int titleMarginEnd = 1571;
        public static final int titleMarginStart = 1572;
        public static final int titleMarginTop = 1573;
        /**
         * titleMargins (1574) follows titleMarginTop (1573), since 'T' is lower than 's' at the
         * twelfth character.
         */
        public static final int titleMargins = 1574;
        public static final int titleTextAppearance = 1575;
        public static final int titleTextColor = 1576;
        public static final int titleTextStyle = 1577;
        public static final int toolbar = 1578;
        public static final int toolbarId = 1579;
        public static final int toolbarNavigationButtonStyle = 1580;
        public static final int toolbarStyle = 1581;
        public static final int tooltipForegroundColor = 1582;
        public static final int tooltipFrameBackground = 1583;
        public static final int tooltipStyle = 1584;
        public static final int tooltipText = 1585;
        public static final int touchAnchorId = 1586;
        public static final int touchAnchorSide = 1587;
        public static final int touchRegionId = 1588;
        public static final int track = 1589;
        public static final int trackColor = 1590;
        public static final int trackColorActive = 1591;
        public static final int trackColorInactive = 1592;
        public static final int trackCornerRadius = 1593;
        public static final int trackHeight = 1594;
        public static final int trackThickness = 1595;
        public static final int trackTint = 1596;
        public static final int trackTintMode = 1597;
        public static final int transformPivotTarget = 1598;
        public static final int transitionDisable = 1599;
        public static final int transitionEasing = 1600;
        public static final int transitionFlags = 1601;
        public static final int transitionPathRotate = 1602;
        public static final int transitionShapeAppearance = 1603;
        public static final int triggerId = 1604;
        public static final int triggerReceiver = 1605;
        public static final int triggerSlack = 1606;
        /**
         * ttcIndex (1607) falls after triggerSlack and before unit, because 'r' precedes 't' at
         * the second character.
         */
        public static final int ttcIndex = 1607;
        public static final int unit = 1608;
        public static final int upDuration = 1609;
        public static final int useCompatPadding = 1610;
        public static final int useMaterialThemeColors = 1611;
        public static final int values = 1612;
        public static final int verticalOffset = 1613;
        public static final int viewInflaterClass = 1614;
        public static final int viewMode = 1615;
        public static final int viewTransitionMode = 1616;
        public static final int viewTransitionOnCross = 1617;
        public static final int viewTransitionOnNegativeCross = 1618;
        public static final int viewTransitionOnPositiveCross = 1619;
        public static final int visibilityMode = 1620;
        public static final int voiceIcon = 1621;
        public static final int voiceLine = 1622;
        public static final int warmth = 1623;
        public static final int waveDecay = 1624;
        public static final int waveOffset = 1625;
        public static final int wavePeriod = 1626;
        public static final int wavePhase = 1627;
        public static final int waveShape = 1628;
        public static final int waveVariesBy = 1629;
        /**
         * The wheelview_ entries (1630 to 1635) come after waveVariesBy and before the window
         * entries, since 'a' precedes 'h' and 'h' precedes 'i' at the second character.
         */
        public static final int wheelview_dividerColor = 1630;
        public static final int wheelview_gravity = 1631;
        public static final int wheelview_lineSpacingMultiplier = 1632;
        public static final int wheelview_textColorCenter = 1633;
        public static final int wheelview_textColorOut = 1634;
        public static final int wheelview_textSize = 1635;
        public static final int windowActionBar = 1636;
        public static final int windowActionBarOverlay = 1637;
        public static final int windowActionModeOverlay = 1638;
        public static final int windowFixedHeightMajor = 1639;
        public static final int windowFixedHeightMinor = 1640;
        public static final int windowFixedWidthMajor = 1641;
        public static final int windowFixedWidthMinor = 1642;
        public static final int windowMinWidthMajor = 1643;
        public static final int windowMinWidthMinor = 1644;
        public static final int windowNoTitle = 1645;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle close the file at 1646 to 1648;
         * yearSelectedStyle precedes yearStyle because 'e' sorts below 't' at the sixth character,
         * and yearTodayStyle is last because 'T' follows 'S' at the fifth.
         */
        public static final int yearSelectedStyle = 1646;
        public static final int yearStyle = 1647;
        /**
         * 1648 is the highest id in the file, so an attribute name sorting after yearTodayStyle
         * would take 1649 to keep the one-step sequence.
         */
        public static final int yearTodayStyle = 1648;
  }

    /**
     * Six entries numbered 1649 through 1654, again consecutive and in character-code order. They
     * sit between attr's top value of 91 and color's first value of 1655.
     */
  public static final class bool {

        /**
         * First value in bool. Because 1649 is above attr's top value of 91, a switch that mixes
         * attr and bool constants in its case labels cannot hit a duplicate-label compile error
         * between these two groups.
         */
        public static final int abc_action_bar_embed_tabs = 1649;

        public static final int abc_allow_stacked_button_bar = 1650;

        public static final int abc_config_actionMenuItemAllCaps = 1651;

        public static final int abc_config_closeDialogWhenTouchOutside = 1652;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1653;

        /**
         * Last and highest bool value. The next number, 1655, is the first color, so bool and
         * color together form one unbroken run from 1649 to 2037. Inserting a bool entry while
         * keeping that run means shifting every color number up by one.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1654;
  }

    /**
     * 383 entries from 1655 to 2037: 2037 minus 1655 plus 1 is 383, one value per field with none
     * skipped or repeated. Each field is a plain int, so the type system does not stop a color
     * number being passed where an attr or bool number is expected. Only the qualified name at the
     * call site tells them apart.
     */
  public static final class color {

        /**
         * First color value, one above bool's last value of 1654. Names that share a prefix, such
         * as the abc_ entries here, sit together only because of the character-code ordering; no
         * structure in the class groups them.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1655;

        public static final int abc_background_cache_hint_selector_material_light = 1656;

        public static final int abc_btn_colored_borderless_text_material = 1657;

        public static final int abc_btn_colored_text_material = 1658;

        public static final int abc_color_highlight_material = 1659;

        public static final int abc_decor_view_status_guard = 1660;

        public static final int abc_decor_view_status_guard_light = 1661;

        public static final int abc_hint_foreground_material_dark = 1662;

        public static final int abc_hint_foreground_material_light = 1663;

        public static final int abc_input_method_navigation_guard = 1664;

        public static final int abc_primary_text_disable_only_material_dark = 1665;

        public static final int abc_primary_text_disable_only_material_light = 1666;

        /**
         * Pairs ending in _dark and _light sit next to each other and differ by exactly one, here
         * 1667 and 1668, because 'd' sorts before 'l'. That spacing comes only from the ordering.
         * Nothing in this class computes one member of a pair from the other, so callers should
         * name each one directly.
         */
        public static final int abc_primary_text_material_dark = 1667;

        public static final int abc_primary_text_material_light = 1668;

        public static final int abc_search_url_text = 1669;

        public static final int abc_search_url_text_normal = 1670;

        public static final int abc_search_url_text_pressed = 1671;

        public static final int abc_search_url_text_selected = 1672;

        public static final int abc_secondary_text_material_dark = 1673;

        public static final int abc_secondary_text_material_light = 1674;

        public static final int abc_tint_btn_checkable = 1675;

        public static final int abc_tint_default = 1676;

        public static final int abc_tint_edittext = 1677;

        public static final int abc_tint_seek_thumb = 1678;

        public static final int abc_tint_spinner = 1679;

        public static final int abc_tint_switch_thumb = 1680;

        public static final int abc_tint_switch_track = 1681;

        public static final int accent_material_dark = 1682;

        public static final int accent_material_light = 1683;

        public static final int activity_main_tab_not_selected = 1684;

        public static final int activity_main_tab_selected = 1685;

        public static final int androidx_core_ripple_material_light = 1686;

        public static final int androidx_core_secondary_text_default_material_light = 1687;

        public static final int aweme_loading_view_background = 1688;

        public static final int aweme_loading_view_text_color = 1689;

        public static final int aweme_network_error_button_color = 1690;

        public static final int aweme_network_error_content_color = 1691;

        public static final int aweme_network_error_dialog_bg = 1692;

        public static final int aweme_network_error_title_color = 1693;

        public static final int background_floating_material_dark = 1694;

        public static final int background_floating_material_light = 1695;

        public static final int background_material_dark = 1696;

        public static final int background_material_light = 1697;

        public static final int black = 1698;

        public static final int black_303_item_text_title = 1699;

        public static final int bright_foreground_disabled_material_dark = 1700;

        public static final int bright_foreground_disabled_material_light = 1701;

        public static final int bright_foreground_inverse_material_dark = 1702;

        public static final int bright_foreground_inverse_material_light = 1703;

        public static final int bright_foreground_material_dark = 1704;

        public static final int bright_foreground_material_light = 1705;

        /**
         * btn_filled_ entries (1706 to 1708) come before btn_ghost_ entries (1709 to 1714) because
         * 'f' is below 'g'. button_material_dark at 1715 follows them all, since after the shared
         * 'b' the next character is 'u', which is above 't'.
         */
        public static final int btn_filled_blue_bg_disabled = 1706;

        public static final int btn_filled_blue_bg_normal = 1707;

        public static final int btn_filled_blue_bg_pressed = 1708;

        public static final int btn_ghost_blue_border_disabled = 1709;

        public static final int btn_ghost_blue_border_normal = 1710;

        public static final int btn_ghost_blue_border_pressed = 1711;

        public static final int btn_ghost_blue_text_disabled = 1712;

        public static final int btn_ghost_blue_text_normal = 1713;

        public static final int btn_ghost_blue_text_pressed = 1714;

        public static final int button_material_dark = 1715;

        public static final int button_material_light = 1716;

        public static final int cardview_dark_background = 1717;

        public static final int cardview_light_background = 1718;

        public static final int cardview_shadow_end_color = 1719;

        public static final int cardview_shadow_start_color = 1720;

        public static final int checkbox_themeable_attribute_color = 1721;

        /**
         * colorAccent, colorPrimary and colorPrimaryDark come before color_000 because 'A' (65)
         * and 'P' (80) have lower codes than '_' (95). colorPrimary comes before colorPrimaryDark
         * as its prefix, so they get 1723 and 1724.
         */
        public static final int colorAccent = 1722;

        public static final int colorPrimary = 1723;

        public static final int colorPrimaryDark = 1724;

        /**
         * color_000 takes 1725 and color_0000 takes 1726 because the shorter name is a prefix of
         * the longer. The names below that mix digits and letters after the underscore are also
         * ordered by character code, with digits (48 to 57) before letters. So color_158FFE at
         * 1727 comes before color_189 at 1728, because at the first difference '5' is below '8'.
         */
        public static final int color_000 = 1725;

        public static final int color_0000 = 1726;

        public static final int color_158FFE = 1727;

        public static final int color_189 = 1728;

        public static final int color_1d1 = 1729;

        public static final int color_222 = 1730;

        public static final int color_242 = 1731;

        public static final int color_2a2 = 1732;

        public static final int color_2bd = 1733;

        /**
         * color_2c, though shorter, follows color_2bd at 1733 because at the first difference 'c'
         * is above 'b'. Length matters only when one name is a prefix of the other.
         */
        public static final int color_2c = 1734;

        public static final int color_333 = 1735;

        public static final int color_36c = 1736;

        public static final int color_5cc = 1737;

        public static final int color_666 = 1738;

        public static final int color_75 = 1739;

        public static final int color_949 = 1740;

        public static final int color_999 = 1741;

        public static final int color_activity_main_tab = 1742;

        public static final int color_bg = 1743;

        public static final int color_blue = 1744;

        public static final int color_ccc = 1745;

        public static final int color_e94 = 1746;

        public static final int color_eee = 1747;

        public static final int color_fail = 1748;

        public static final int color_fe8 = 1749;

        public static final int color_ffc = 1750;

        public static final int color_line = 1751;

        public static final int color_line2 = 1752;

        public static final int color_merits_time_picker_status = 1753;

        public static final int color_pro = 1754;

        public static final int color_white_background = 1755;

        public static final int design_bottom_navigation_shadow_color = 1756;

        public static final int design_box_stroke_color = 1757;

        /**
         * design_dark_default_ entries (1758 to 1770) come before design_default_ entries (1771 to
         * 1783) because 'a' in dark is below 'e' in default. Each set has thirteen names with the
         * same suffixes, so matching entries differ by 13: design_dark_default_color_error is 1759
         * and design_default_color_error is 1772. Nothing here relies on that offset.
         */
        public static final int design_dark_default_color_background = 1758;

        public static final int design_dark_default_color_error = 1759;

        public static final int design_dark_default_color_on_background = 1760;

        public static final int design_dark_default_color_on_error = 1761;

        public static final int design_dark_default_color_on_primary = 1762;

        public static final int design_dark_default_color_on_secondary = 1763;

        public static final int design_dark_default_color_on_surface = 1764;

        public static final int design_dark_default_color_primary = 1765;

        public static final int design_dark_default_color_primary_dark = 1766;

        public static final int design_dark_default_color_primary_variant = 1767;

        public static final int design_dark_default_color_secondary = 1768;

        public static final int design_dark_default_color_secondary_variant = 1769;

        public static final int design_dark_default_color_surface = 1770;

        public static final int design_default_color_background = 1771;

        public static final int design_default_color_error = 1772;

        public static final int design_default_color_on_background = 1773;

        public static final int design_default_color_on_error = 1774;

        public static final int design_default_color_on_primary = 1775;

        public static final int design_default_color_on_secondary = 1776;

        public static final int design_default_color_on_surface = 1777;

        public static final int design_default_color_primary = 1778;

        public static final int design_default_color_primary_dark = 1779;

        public static final int design_default_color_primary_variant = 1780;

        public static final int design_default_color_secondary = 1781;

        public static final int design_default_color_secondary_variant = 1782;

        public static final int design_default_color_surface = 1783;

        public static final int design_error = 1784;

        public static final int design_fab_shadow_end_color = 1785;

        public static final int design_fab_shadow_mid_color = 1786;

        public static final int design_fab_shadow_start_color = 1787;

        public static final int design_fab_stroke_end_inner_color = 1788;

        public static final int design_fab_stroke_end_outer_color = 1789;

        public static final int design_fab_stroke_top_inner_color = 1790;

        public static final int design_fab_stroke_top_outer_color = 1791;

        public static final int design_icon_tint = 1792;

        public static final int design_snackbar_background_color = 1793;

        public static final int design_tint_password_toggle = 1794;

        public static final int dim_foreground_disabled_material_dark = 1795;

        public static final int dim_foreground_disabled_material_light = 1796;

        public static final int dim_foreground_material_dark = 1797;

        public static final int dim_foreground_material_light = 1798;

        public static final int dpi_selected_color = 1799;

        /**
         * dracula_ entries span 1800 to 1822 and elec_ entries span 1823 to 1845, twenty-three
         * each with matching suffixes. So each elec_ value is the matching dracula_ value plus 23:
         * dracula_capture is 1812 and elec_capture is 1835. That offset holds only while both
         * groups keep the same suffixes and nothing is inserted between them; nothing in this
         * class relies on it.
         */
        public static final int dracula_album_dropdown_count_text = 1800;

        public static final int dracula_album_dropdown_thumbnail_placeholder = 1801;

        public static final int dracula_album_dropdown_title_text = 1802;

        public static final int dracula_album_empty_view = 1803;

        public static final int dracula_album_popup_bg = 1804;

        public static final int dracula_bottom_toolbar_apply = 1805;

        public static final int dracula_bottom_toolbar_apply_text = 1806;

        public static final int dracula_bottom_toolbar_apply_text_disable = 1807;

        public static final int dracula_bottom_toolbar_bg = 1808;

        public static final int dracula_bottom_toolbar_preview = 1809;

        public static final int dracula_bottom_toolbar_preview_text = 1810;

        public static final int dracula_bottom_toolbar_preview_text_disable = 1811;

        public static final int dracula_capture = 1812;

        public static final int dracula_item_checkCircle_backgroundColor = 1813;

        public static final int dracula_item_checkCircle_borderColor = 1814;

        public static final int dracula_item_placeholder = 1815;

        public static final int dracula_page_bg = 1816;

        public static final int dracula_preview_bottom_toolbar_apply = 1817;

        public static final int dracula_preview_bottom_toolbar_apply_text = 1818;

        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1819;

        public static final int dracula_preview_bottom_toolbar_back_text = 1820;

        public static final int dracula_primary = 1821;

        public static final int dracula_primary_dark = 1822;

        public static final int elec_album_dropdown_count_text = 1823;

        public static final int elec_album_dropdown_thumbnail_placeholder = 1824;

        public static final int elec_album_dropdown_title_text = 1825;

        public static final int elec_album_empty_view = 1826;

        public static final int elec_album_popup_bg = 1827;

        public static final int elec_bottom_toolbar_apply = 1828;

        public static final int elec_bottom_toolbar_apply_text = 1829;

        public static final int elec_bottom_toolbar_apply_text_disable = 1830;

        public static final int elec_bottom_toolbar_bg = 1831;

        public static final int elec_bottom_toolbar_preview = 1832;

        public static final int elec_bottom_toolbar_preview_text = 1833;

        public static final int elec_bottom_toolbar_preview_text_disable = 1834;

        public static final int elec_capture = 1835;

        public static final int elec_item_checkCircle_backgroundColor = 1836;

        public static final int elec_item_checkCircle_borderColor = 1837;

        public static final int elec_item_placeholder = 1838;

        public static final int elec_page_bg = 1839;

        public static final int elec_preview_bottom_toolbar_apply = 1840;

        public static final int elec_preview_bottom_toolbar_apply_text = 1841;

        public static final int elec_preview_bottom_toolbar_apply_text_disable = 1842;

        public static final int elec_preview_bottom_toolbar_back_text = 1843;

        public static final int elec_primary = 1844;

        public static final int elec_primary_dark = 1845;

        public static final int error_color_material_dark = 1846;

        public static final int error_color_material_light = 1847;

        public static final int foreground_material_dark = 1848;

        public static final int foreground_material_light = 1849;

        public static final int gray_303_bg = 1850;

        public static final int headerbar_title_color = 1851;

        public static final int highlighted_text_material_dark = 1852;

        public static final int highlighted_text_material_light = 1853;

        public static final int line = 1854;

        public static final int material_blue_grey_800 = 1855;

        public static final int material_blue_grey_900 = 1856;

        public static final int material_blue_grey_950 = 1857;

        public static final int material_cursor_color = 1858;

        public static final int material_deep_teal_200 = 1859;

        public static final int material_deep_teal_500 = 1860;

        public static final int material_grey_100 = 1861;

        public static final int material_grey_300 = 1862;

        /**
         * material_grey_50 at 1863 sits between material_grey_300 and material_grey_600 because
         * names are compared character by character. '5' falls between '3' and '6', so numeric
         * suffixes are ordered as text, not as numbers.
         */
        public static final int material_grey_50 = 1863;

        public static final int material_grey_600 = 1864;

        public static final int material_grey_800 = 1865;

        public static final int material_grey_850 = 1866;

        public static final int material_grey_900 = 1867;

        public static final int material_on_background_disabled = 1868;

        public static final int material_on_background_emphasis_high_type = 1869;

        public static final int material_on_background_emphasis_medium = 1870;

        public static final int material_on_primary_disabled = 1871;

        public static final int material_on_primary_emphasis_high_type = 1872;

        public static final int material_on_primary_emphasis_medium = 1873;

        public static final int material_on_surface_disabled = 1874;

        public static final int material_on_surface_emphasis_high_type = 1875;

        public static final int material_on_surface_emphasis_medium = 1876;

        public static final int material_on_surface_stroke = 1877;

        public static final int material_slider_active_tick_marks_color = 1878;

        public static final int material_slider_active_track_color = 1879;

        public static final int material_slider_halo_color = 1880;

        public static final int material_slider_inactive_tick_marks_color = 1881;

        public static final int material_slider_inactive_track_color = 1882;

        public static final int material_slider_thumb_color = 1883;

        public static final int material_timepicker_button_background = 1884;

        public static final int material_timepicker_button_stroke = 1885;

        public static final int material_timepicker_clock_text_color = 1886;

        public static final int material_timepicker_clockface = 1887;

        public static final int material_timepicker_modebutton_tint = 1888;

        public static final int mtrl_bottom_nav_colored_item_tint = 1889;

        public static final int mtrl_bottom_nav_colored_ripple_color = 1890;

        public static final int mtrl_bottom_nav_item_tint = 1891;

        public static final int mtrl_bottom_nav_ripple_color = 1892;

        public static final int mtrl_btn_bg_color_disabled = 1893;

        public static final int mtrl_btn_bg_color_selector = 1894;

        public static final int mtrl_btn_ripple_color = 1895;

        public static final int mtrl_btn_stroke_color_selector = 1896;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1897;

        public static final int mtrl_btn_text_btn_ripple_color = 1898;

        public static final int mtrl_btn_text_color_disabled = 1899;

        public static final int mtrl_btn_text_color_selector = 1900;

        public static final int mtrl_btn_transparent_bg_color = 1901;

        public static final int mtrl_calendar_item_stroke_color = 1902;

        public static final int mtrl_calendar_selected_range = 1903;

        public static final int mtrl_card_view_foreground = 1904;

        public static final int mtrl_card_view_ripple = 1905;

        public static final int mtrl_chip_background_color = 1906;

        public static final int mtrl_chip_close_icon_tint = 1907;

        public static final int mtrl_chip_ripple_color = 1908;

        public static final int mtrl_chip_surface_color = 1909;

        public static final int mtrl_chip_text_color = 1910;

        public static final int mtrl_choice_chip_background_color = 1911;

        public static final int mtrl_choice_chip_ripple_color = 1912;

        public static final int mtrl_choice_chip_text_color = 1913;

        public static final int mtrl_error = 1914;

        public static final int mtrl_fab_bg_color_selector = 1915;

        public static final int mtrl_fab_icon_text_color_selector = 1916;

        public static final int mtrl_fab_ripple_color = 1917;

        public static final int mtrl_filled_background_color = 1918;

        public static final int mtrl_filled_icon_tint = 1919;

        public static final int mtrl_filled_stroke_color = 1920;

        public static final int mtrl_indicator_text_color = 1921;

        public static final int mtrl_navigation_bar_colored_item_tint = 1922;

        public static final int mtrl_navigation_bar_colored_ripple_color = 1923;

        public static final int mtrl_navigation_bar_item_tint = 1924;

        public static final int mtrl_navigation_bar_ripple_color = 1925;

        public static final int mtrl_navigation_item_background_color = 1926;

        public static final int mtrl_navigation_item_icon_tint = 1927;

        public static final int mtrl_navigation_item_text_color = 1928;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1929;

        public static final int mtrl_on_surface_ripple_color = 1930;

        public static final int mtrl_outlined_icon_tint = 1931;

        public static final int mtrl_outlined_stroke_color = 1932;

        public static final int mtrl_popupmenu_overlay_color = 1933;

        public static final int mtrl_scrim_color = 1934;

        public static final int mtrl_tabs_colored_ripple_color = 1935;

        public static final int mtrl_tabs_icon_color_selector = 1936;

        public static final int mtrl_tabs_icon_color_selector_colored = 1937;

        public static final int mtrl_tabs_legacy_text_color_selector = 1938;

        public static final int mtrl_tabs_ripple_color = 1939;

        public static final int mtrl_text_btn_text_color_selector = 1940;

        public static final int mtrl_textinput_default_box_stroke_color = 1941;

        public static final int mtrl_textinput_disabled_color = 1942;

        public static final int mtrl_textinput_filled_box_default_background_color = 1943;

        public static final int mtrl_textinput_focused_box_stroke_color = 1944;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1945;

        public static final int notification_action_color_filter = 1946;

        public static final int notification_icon_bg_color = 1947;

        public static final int notification_material_background_media_default_color = 1948;

        public static final int preview_bottom_size = 1949;

        public static final int preview_bottom_toolbar_bg = 1950;

        public static final int primary_dark_material_dark = 1951;

        public static final int primary_dark_material_light = 1952;

        public static final int primary_material_dark = 1953;

        public static final int primary_material_light = 1954;

        public static final int primary_text_default_material_dark = 1955;

        public static final int primary_text_default_material_light = 1956;

        public static final int primary_text_disabled_material_dark = 1957;

        public static final int primary_text_disabled_material_light = 1958;

        /**
         * purple_200, purple_500 and purple_700 take 1959 to 1961 in digit order. Because digits
         * are compared as characters, a name such as purple_1000 would sort before purple_200 and
         * take a lower number.
         */
        public static final int purple_200 = 1959;

        public static final int purple_500 = 1960;

        public static final int purple_700 = 1961;

        /**
         * qmui_btn_ entries come before qmui_config_ entries because 'b' is below 'c'. Within
         * qmui_config_color_, the prefixes 10_, 15_, 25_ and so on come first because digits sort
         * below letters; names from _background onward follow.
         */
        public static final int qmui_btn_blue_bg = 1962;

        public static final int qmui_btn_blue_border = 1963;

        public static final int qmui_btn_blue_text = 1964;

        public static final int qmui_config_color_10_pure_black = 1965;

        public static final int qmui_config_color_10_white = 1966;

        public static final int qmui_config_color_15_pure_black = 1967;

        public static final int qmui_config_color_15_white = 1968;

        public static final int qmui_config_color_25_pure_black = 1969;

        public static final int qmui_config_color_25_white = 1970;

        public static final int qmui_config_color_50_blue = 1971;

        public static final int qmui_config_color_50_pure_black = 1972;

        public static final int qmui_config_color_50_white = 1973;

        public static final int qmui_config_color_60_pure_black = 1974;

        public static final int qmui_config_color_75_pure_black = 1975;

        public static final int qmui_config_color_75_white = 1976;

        public static final int qmui_config_color_background = 1977;

        public static final int qmui_config_color_background_pressed = 1978;

        public static final int qmui_config_color_black = 1979;

        public static final int qmui_config_color_blue = 1980;

        public static final int qmui_config_color_gray_1 = 1981;

        public static final int qmui_config_color_gray_2 = 1982;

        public static final int qmui_config_color_gray_3 = 1983;

        public static final int qmui_config_color_gray_4 = 1984;

        public static final int qmui_config_color_gray_5 = 1985;

        public static final int qmui_config_color_gray_6 = 1986;

        public static final int qmui_config_color_gray_7 = 1987;

        public static final int qmui_config_color_gray_8 = 1988;

        public static final int qmui_config_color_gray_9 = 1989;

        public static final int qmui_config_color_link = 1990;

        public static final int qmui_config_color_pressed = 1991;

        public static final int qmui_config_color_pure_black = 1992;

        public static final int qmui_config_color_red = 1993;

        public static final int qmui_config_color_separator = 1994;

        public static final int qmui_config_color_separator_darken = 1995;

        public static final int qmui_config_color_transparent = 1996;

        public static final int qmui_config_color_white = 1997;

        public static final int qmui_drawable_color_list_pressed = 1998;

        public static final int qmui_drawable_color_list_separator = 1999;

        public static final int qmui_s_link_color = 2000;

        public static final int qmui_s_list_item_text_color = 2001;

        public static final int qmui_s_switch_text_color = 2002;

        public static final int qmui_s_transparent = 2003;

        public static final int qmui_topbar_text_color = 2004;

        public static final int radiobutton_themeable_attribute_color = 2005;

        public static final int ripple_material_dark = 2006;

        public static final int ripple_material_light = 2007;

        public static final int secondary_text_default_material_dark = 2008;

        public static final int secondary_text_default_material_light = 2009;

        public static final int secondary_text_disabled_material_dark = 2010;

        public static final int secondary_text_disabled_material_light = 2011;

        public static final int select_color = 2012;

        public static final int switch_thumb_disabled_material_dark = 2013;

        public static final int switch_thumb_disabled_material_light = 2014;

        public static final int switch_thumb_material_dark = 2015;

        public static final int switch_thumb_material_light = 2016;

        public static final int switch_thumb_normal_material_dark = 2017;

        public static final int switch_thumb_normal_material_light = 2018;

        public static final int teal_200 = 2019;

        public static final int teal_700 = 2020;

        /**
         * test_mtrl_calendar_day takes 2021 and test_mtrl_calendar_day_selected takes 2022 because
         * the shorter name is a prefix of the longer.
         */
        public static final int test_mtrl_calendar_day = 2021;

        public static final int test_mtrl_calendar_day_selected = 2022;

        public static final int text_blue = 2023;

        public static final int text_gray = 2024;

        public static final int text_green = 2025;

        public static final int text_hint = 2026;

        public static final int text_normal = 2027;

        public static final int text_orange = 2028;

        public static final int text_transparent_gray = 2029;

        public static final int toast_background = 2030;

        public static final int tooltip_background_dark = 2031;

        public static final int tooltip_background_light = 2032;

        /**
         * transparent at 2033 comes after the tooltip_ entries because, after the shared 't', 'r'
         * is above 'o'. view_background, the wheel_ entries and white follow in the same character
         * order.
         */
        public static final int transparent = 2033;

        public static final int view_background = 2034;

        public static final int wheel_timebtn_nor = 2035;

        public static final int wheel_timebtn_pre = 2036;

        /**
         * Last and highest value in the class. Nothing checks these numbers at run time, so
         * keeping them unique, consecutive and in step with code compiled against them is up to
         * whoever edits this list. An entry appended after white in the same order would take
         * 2038.
         */
        public static final int white = 2037;
  }

    /**
     * Animation ids, numbered 1 through 55 with no gaps; the last id here, 55, is followed
     * directly by the first array id, 56. The nested class is static, so no R2 instance is needed
     * to reach these fields, and being final it cannot be extended to add entries.
     */
  public static final class anim {
        /**
         * The lowest id in the file is 1, not 0, so an int field left at Java's default of 0 never
         * equals any constant declared here.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Names are ordered by plain character codes, so the abc_ names (1 to 12) come before
         * anim_ (13 to 15) and btn_ (16 to 27); each entry's id equals its position in that sorted
         * list.
         */
        public static final int anim_dialog_enter = 13;
        public static final int anim_dialog_exit = 14;
        public static final int anim_loading = 15;
        /**
         * These twelve btn_checkbox and btn_radio entries form one run, 16 through 27; placing a
         * new name in the middle of any run would mean moving every later id up by one to keep the
         * one-step sequence unbroken.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        /**
         * These two entries differ only in a middle word yet take distinct consecutive ids, 28 and
         * 29; no two fields in the file share a value, so an id compares equal to exactly one
         * name.
         */
        public static final int decelerate_factor_interpolator = 28;
        public static final int decelerate_low_factor_interpolator = 29;
        public static final int design_bottom_sheet_slide_in = 30;
        public static final int design_bottom_sheet_slide_out = 31;
        public static final int design_snackbar_in = 32;
        public static final int design_snackbar_out = 33;
        /**
         * fragment_fast_out_extra_slow_in sits alone between the design_ entries ending at 33 and
         * the grow_ entries starting at 35, so it takes 34.
         */
        public static final int fragment_fast_out_extra_slow_in = 34;
        public static final int grow_from_bottom = 35;
        public static final int grow_from_bottomleft_to_topright = 36;
        public static final int grow_from_bottomright_to_topleft = 37;
        public static final int grow_from_top = 38;
        public static final int grow_from_topleft_to_bottomright = 39;
        public static final int grow_from_topright_to_bottomleft = 40;
        public static final int mtrl_bottom_sheet_slide_in = 41;
        public static final int mtrl_bottom_sheet_slide_out = 42;
        public static final int mtrl_card_lowers_interpolator = 43;
        /**
         * scale_in_center and scale_out_center sort before the shrink_ names because 'c' precedes
         * 'h' at the second character, giving 44 and 45 ahead of the shrink_ block at 46 to 51.
         */
        public static final int scale_in_center = 44;
        public static final int scale_out_center = 45;
        public static final int shrink_from_bottom = 46;
        public static final int shrink_from_bottomleft_to_topright = 47;
        public static final int shrink_from_bottomright_to_topleft = 48;
        public static final int shrink_from_top = 49;
        public static final int shrink_from_topleft_to_bottomright = 50;
        public static final int shrink_from_topright_to_bottomleft = 51;
        public static final int slide_from_bottom = 52;
        public static final int slide_out_bottom = 53;
        /**
         * The two timepicker entries close the group at 54 and 55; since the group is numbered
         * from 1 with no gaps, its count is last id minus first id plus one, 55 - 1 + 1 = 55.
         */
        public static final int timepicker_anim_enter_bottom = 54;
        public static final int timepicker_anim_exit_bottom = 55;
  }

    /**
     * Array ids continue straight on from the animation block, covering 56 through 63, so the
     * eight entries here take the next eight numbers after 55.
     */
  public static final class array {
        /**
         * The pref_ names come in pairs: for each of entries, entry_summaries and entry_values
         * there is a pixel_format and a player id, and in each pair pixel_format takes the lower
         * id because 'i' sorts before 'l', e.g. 56 before 57.
         */
        public static final int pref_entries_pixel_format = 56;
        public static final int pref_entries_player = 57;
        public static final int pref_entry_summaries_pixel_format = 58;
        public static final int pref_entry_summaries_player = 59;
        public static final int pref_entry_values_pixel_format = 60;
        public static final int pref_entry_values_player = 61;
        /**
         * sort_list (62) precedes sort_list_scan (63) because a name that is a prefix of another
         * sorts first.
         */
        public static final int sort_list = 62;
        public static final int sort_list_scan = 63;
  }

}
