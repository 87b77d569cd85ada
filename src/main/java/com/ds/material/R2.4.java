/*
 * Holds a fixed table of named int constants, each declared public static final with a literal
 * value inside the nested styleable class, so callers read them as R2.styleable.NAME without
 * creating any object. The values form one unbroken run from 7870 to 8190, rising by one per
 * entry, which gives 321 distinct numbers with no duplicates. Entries are ordered by the part
 * before the attribute name and then by the attribute name, and the numbers follow that order.
 * There is no mutable state and no method, so call order never matters. The only dependency is at
 * compile time, because every field is a constant variable that the Java compiler copies into the
 * code that reads it.
 */
package com.ds.material;

/**
 * Declared final and given no fields or methods of its own, so R2 acts only as an enclosing name;
 * every value lives in styleable.
 */
public final class R2 {

	/**
	 * Every field here is a constant expression, so it can serve as a switch case label or an
	 * annotation element value, which an ordinary static field could not. The same property makes
	 * the compiler inline each number into the classes that read it, so changing a literal without
	 * recompiling those classes leaves them using the old number.
	 */
	public static final class styleable {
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
	}
}
