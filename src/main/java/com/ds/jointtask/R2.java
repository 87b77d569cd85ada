/*
 * ButterKnife ids of com.ds.jointtask for use in annotations (@BindView, @OnClick), which need
 * constant values; the checked-in *_ViewBinding classes look the views up with the real R ids.
 */
package com.ds.jointtask;

public final class R2 {
  public static final class id {
    public static final int joint_task_frame_web = 12101;
    public static final int joint_task_iv_add = 12102;
    public static final int joint_task_layout = 12103;
    public static final int joint_task_ll_filter = 12104;
    public static final int joint_task_loding = 12105;
    public static final int joint_task_recycler = 12106;
    public static final int joint_task_today_task_recycler = 12107;
    public static final int joint_task_tv_filter_depts = 12108;
    public static final int joint_task_tv_filter_sort = 12109;
    public static final int joint_task_tv_filter_state = 12110;
    public static final int joint_task_viewPage = 12111;
    public static final int recycler_jointask_btm = 12112;
  }
}
