/*
 * Holds integer constants in three nested classes, which other code reads by qualified name, such
 * as R2.anim.abc_fade_in or R2.attr.tabMode. Every field is a public static final int set from a
 * literal, so each one is a compile-time constant. javac copies the number into any class that
 * reads it, and the constants can serve as switch case labels and annotation arguments. There are
 * no methods, shared state or call order; the only contract is the mapping from name to number.
 * Within each group the numbers rise by one in case-sensitive character-code order of the names:
 * anim takes 1 to 59, array 60 to 67 and attr 1376 to 1661.
 */
package com.norrenia.docx.app;

/**
 * Declared final and holding only nested classes, so nothing can extend it, and callers use it
 * purely as a namespace for the constants below without ever creating an instance.
 */
public final class R2 {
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
     * Two hundred eighty-six constants numbered 1376 to 1661 without gaps. No constant in this
     * class takes a value from 68 to 1375, so none of these numbers overlaps the anim or array
     * ranges.
     */
    public static final class attr {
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
}
