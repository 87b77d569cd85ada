/*
 * ButterKnife ids of com.ds.trtc used in @BindView/@OnClick annotations (compile-time constants;
 * the checked-in *_ViewBinding classes look the views up by R.id at run time).
 */
package com.ds.trtc;

/**
 * Each id gets its own value, counting up by one from 0x7f0b2000 in the order the names are
 * listed. The names are sorted by character code, with upper case before the underscore.
 */
public final class R2 {
    /**
     * The names match R.id, so an annotation reads R2.id.x where code reading by hand would use
     * R.id.x.
     */
    public static final class id {
        public static final int black_view1 = 0x7f0b2000;
        public static final int black_view2 = 0x7f0b2001;
        /**
         * clearLayout and clear_layout are two different ids with two values; binding to the wrong
         * spelling finds the other view or none.
         */
        public static final int clearLayout = 0x7f0b2002;
        public static final int clear_layout = 0x7f0b2003;
        public static final int custom_drag_view = 0x7f0b2004;
        public static final int director_manager_all_mute = 0x7f0b2005;
        public static final int director_manager_member = 0x7f0b2006;
        public static final int director_manager_my_mute = 0x7f0b2007;
        public static final int director_manager_quit = 0x7f0b2008;
        public static final int director_manager_recycler = 0x7f0b2009;
        public static final int director_manager_time = 0x7f0b200a;
        public static final int director_manager_title = 0x7f0b200b;
        public static final int director_manager_voice = 0x7f0b200c;
        public static final int line_back = 0x7f0b200d;
        public static final int line_downside = 0x7f0b200e;
        public static final int line_electricity = 0x7f0b200f;
        public static final int line_functionLayout = 0x7f0b2010;
        /**
         * line_headerLayout and line_header_layout are likewise separate ids and must not be
         * merged.
         */
        public static final int line_headerLayout = 0x7f0b2011;
        public static final int line_header_layout = 0x7f0b2012;
        public static final int line_microphone = 0x7f0b2013;
        public static final int line_state = 0x7f0b2014;
        public static final int line_time = 0x7f0b2015;
        public static final int line_title = 0x7f0b2016;
        public static final int line_upside = 0x7f0b2017;
        public static final int line_voice = 0x7f0b2018;
        public static final int live_cloud_view = 0x7f0b2019;
        public static final int living_line_back = 0x7f0b201a;
        public static final int living_line_camera = 0x7f0b201b;
        public static final int living_line_function_layout = 0x7f0b201c;
        public static final int living_line_main_trtc_view = 0x7f0b201d;
        public static final int living_line_microphone = 0x7f0b201e;
        public static final int living_line_settings = 0x7f0b201f;
        public static final int living_line_trtc_view = 0x7f0b2020;
        public static final int living_line_voice = 0x7f0b2021;
        public static final int member_manager_rl = 0x7f0b2022;
        public static final int member_voice_rl = 0x7f0b2023;
        public static final int tally_border_view = 0x7f0b2024;
        public static final int tally_button_border = 0x7f0b2025;
        public static final int tally_check = 0x7f0b2026;
        public static final int trtc_view_control_img = 0x7f0b2027;
        /**
         * The last value in use; a new id added here takes the next unused one, so that no two
         * names share a value.
         */
        public static final int view = 0x7f0b2028;
    }
}
