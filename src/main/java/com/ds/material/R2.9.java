/*
 * Holds named integer constants in three nested holder classes, attr, bool and color, so other
 * code can refer to an entry by name instead of by a bare number. Every field is static final and
 * set from an integer literal, which makes each one a constant variable. The compiler copies the
 * number into every class that reads it, and the field can appear in switch case labels and
 * annotation arguments. Nothing here is computed or mutable, there are no methods, and no state is
 * shared at run time. Within each group the values rise by one in the character-code order of the
 * names, and the three groups use ranges that do not overlap.
 */
package com.ds.material;

/**
 * Declared final and given only static members, so callers reach its nested classes by qualified
 * names such as R2.color.white, and no instance state exists for them to read. Each number below
 * is inlined into callers at compile time, so editing a value here changes nothing in classes
 * already compiled against it until they are rebuilt too; until then two compiled classes can
 * disagree about the same name.
 */
public final class R2 {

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
}
