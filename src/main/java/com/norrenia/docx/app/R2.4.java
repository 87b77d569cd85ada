/*
 * Holds named int constants in two static nested holders, style and styleable, that other code
 * reads by qualified name, as in R2.style.AppTheme or R2.styleable.Toolbar_title. Neither holder
 * has methods or mutable state. The values run upward by one per declaration: style spans 5205 to
 * 5273 and styleable spans 8264 to 8548, so no value in the file repeats. Each field has a literal
 * initializer, which makes it a compile-time constant. That lets a constant serve as a switch case
 * label or an annotation argument, and javac copies its value into every class that uses it.
 */
package com.norrenia.docx.app;

// Nested resource-id classes (styleable and style) that map names to integer constants
// used by the app's views and themes.
public final class R2 {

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
  }
  /**
   * Second static holder, 285 constants from 8264 to 8548. Names group by the text before the
   * first underscore, and each group takes a consecutive run. A value equals 8264 plus the entry's
   * position, so Toolbar_title, the 164th entry, is 8264 + 163 = 8427.
   */
  public static final class styleable {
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
}
