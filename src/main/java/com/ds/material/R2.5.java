/*
 * Holds two sets of named integer constants, each in its own nested class, with no methods, no
 * mutable state and no call order to respect; other code only reads the values by qualified name,
 * such as R2.style.AppTheme. Every field is a public static final int set from a literal, so each
 * is a compile-time constant that javac copies into any class that uses it. That also lets the
 * names appear in switch case labels and annotation arguments. Within each nested class the values
 * run one apart with no gaps. The two ranges, 5096 to 5210 and 8191 to 8418, do not overlap, so a
 * number alone tells which set it belongs to.
 */
package com.ds.material;

/**
 * R2 is final and has only static members, so it serves purely as a namespace. Nothing here
 * computes or changes a value at run time. Because the values are inlined at compile time, reading
 * one of these constants from another class does not even initialize R2 or its nested classes.
 */
public final class R2 {
    /**
     * Holds 228 constants, 8191 through 8418, each one more than the entry above it. Entries that
     * share a leading name segment form one contiguous run, and the runs are ordered by character
     * code. So capitalized prefixes come before the lowercase ones (include_, pickerview_,
     * recordView_, voiceView_), and the View_ run (8356 to 8360) precedes ViewBackgroundHelper_
     * (8361), which is not what sorting by the whole name would give.
     */
    public static final class styleable {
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
    }
}
