/*
 * ButterKnife ids of com.ds.subject for use in annotations (@BindView, @OnClick), which need
 * constant values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.subject;

/**
 * Values run from 9001 to 9050 in the alphabetical order of the names, one per id, so a new id
 * needs a number not yet used here; the merits module's R2 uses 9600 and up, so the two sets do
 * not collide.
 */
public final class R2 {
  /**
   * Only view ids are declared; an annotation that names an id missing here fails to compile, so
   * an id bound through ButterKnife needs an entry here as well as in the layout.
   */
  public static final class id {
    public static final int frame_right_container = 9001;
    public static final int image_back = 9002;
    public static final int iv_white_toolbar_back = 9003;
    public static final int iv_white_toolbar_right = 9004;
    public static final int sj_cl_appoint = 9005;
    public static final int sj_edit_search = 9006;
    public static final int sj_et_appoint_content = 9007;
    public static final int sj_et_appoint_title = 9008;
    public static final int sj_frame_wh_web = 9009;
    public static final int sj_image_back = 9010;
    public static final int sj_iv_subject_add = 9011;
    public static final int sj_ll_appoint_dept = 9012;
    public static final int sj_ll_appoint_leader = 9013;
    public static final int sj_ll_appoint_time = 9014;
    public static final int sj_ll_appoint_type = 9015;
    public static final int sj_ll_appoint_who = 9016;
    public static final int sj_ll_filter = 9017;
    public static final int sj_ll_wh_web_btm = 9018;
    public static final int sj_rb_my = 9019;
    public static final int sj_rb_review = 9020;
    public static final int sj_rb_warehouse = 9021;
    public static final int sj_recycler_filter_subject = 9022;
    public static final int sj_recycler_today_subject = 9023;
    public static final int sj_rg_main = 9024;
    public static final int sj_search_image_clear = 9025;
    public static final int sj_search_recycler = 9026;
    public static final int sj_search_refresh = 9027;
    public static final int sj_tv_appoint_task_dept = 9028;
    public static final int sj_tv_appoint_task_leader = 9029;
    public static final int sj_tv_appoint_task_time = 9030;
    public static final int sj_tv_appoint_task_type = 9031;
    public static final int sj_tv_appoint_task_who = 9032;
    public static final int sj_tv_filter_column = 9033;
    public static final int sj_tv_filter_sort = 9034;
    public static final int sj_tv_filter_state = 9035;
    /**
     * Ten ids share the sj_tv_wh_web_btm_ prefix, numbered 9036 to 9045 in a single run.
     */
    public static final int sj_tv_wh_web_btm_appoint = 9036;
    public static final int sj_tv_wh_web_btm_cancel = 9037;
    public static final int sj_tv_wh_web_btm_comment = 9038;
    public static final int sj_tv_wh_web_btm_delete = 9039;
    public static final int sj_tv_wh_web_btm_edite = 9040;
    public static final int sj_tv_wh_web_btm_produced = 9041;
    public static final int sj_tv_wh_web_btm_real = 9042;
    public static final int sj_tv_wh_web_btm_restore = 9043;
    public static final int sj_tv_wh_web_btm_review = 9044;
    public static final int sj_tv_wh_web_btm_submit = 9045;
    public static final int sj_view_filter_column = 9046;
    public static final int sj_vp_main = 9047;
    /**
     * status_bar, text_title and tv_white_toolbar_title lack the sj_ prefix, like image_back and
     * frame_right_container; the merits R2 also declares image_back and text_title with other
     * values, so code in each module must use its own R2.
     */
    public static final int status_bar = 9048;
    public static final int text_title = 9049;
    public static final int tv_white_toolbar_title = 9050;
  }
}
