/*
 * Holds fixed int ids for named resources, grouped by kind into the nested classes anim, array and
 * attr, so code refers to an id as R2.anim.abc_fade_in rather than a bare number. Nothing here
 * runs: there is no state, no method and no call order, only static final int fields. Because each
 * field is a compile-time constant, the Java compiler copies its value into every class that reads
 * it, so a changed value reaches callers only after they are recompiled. Within each nested class
 * the ids rise by one in the case-sensitive character order of the field names, and the three
 * ranges do not overlap.
 */
package com.ds.material;

/**
 * Class containing names of generated resources
 * <p>
 * Constants which contain the resource id references for use by the Java program
 */
public final class R2 {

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

    /**
     * Attribute ids start at 1426 rather than at 64, where the array block would continue, leaving
     * 1362 numbers (64 through 1425) unused between these groups; from 1426 the ids again rise by
     * one through 1648, 223 entries in all.
     */
    public static final class attr {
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
}
