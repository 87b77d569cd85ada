/*
 * Binds each step of a push task into one list row: a 1-based sequence number, an icon and name
 * picked from the step code, and detail lines for execution address, start time, end time and
 * status picked from the step's status code. convert works in two independent passes over the same
 * item. The first pass branches on getStatus() and sets the number badge, the connector view, the
 * grey tone of the detail lines and the status wording. The second pass branches on the getStep()
 * string and sets the step name and icon. Detail lines carry values only when the step has a work
 * record; otherwise they show only their resource labels.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

/**
 * Rows follow the order of the StepsBean list held by BaseQuickAdapter, so the displayed sequence
 * number is the list position and not anything stored in the bean.
 */
public class PushTaskInfoAdapter extends BaseQuickAdapter<SectionTaskListBean.DataBean.StepsBean, BaseViewHolder> {


    /**
     * The list goes straight to BaseQuickAdapter, which owns it; this class keeps no fields or
     * state of its own.
     */
    public PushTaskInfoAdapter(int layoutResId, List<SectionTaskListBean.DataBean.StepsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionTaskListBean.DataBean.StepsBean item) {
        // Forces full width and content height on every bind, so the row spans the list whatever
        // layout params the inflated item root came with.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // All views are looked up once per bind, because both passes below write to them and each
        // branch assumes they exist in the item layout.
        TextView tv_num = helper.getView(R.id.item_task_info_num);
        View view = helper.getView(R.id.item_task_info_view);
        ImageView iv = helper.getView(R.id.item_task_info_img);
        TextView tv_name = helper.getView(R.id.item_task_info_name);
        TextView tv_address = helper.getView(R.id.item_task_info_address);
        TextView tv_starttime = helper.getView(R.id.item_task_info_starttime);
        TextView tv_endtime = helper.getView(R.id.item_task_info_endtime);
        TextView tv_status = helper.getView(R.id.item_task_info_status);


        // Addition runs left to right before the string concatenation, so position 2 becomes 3 and
        // then "3", not "21"; the first row therefore shows "1".
        tv_num.setText(helper.getPosition() + 1 + "");
        //未执行，执行中，成功，失败
        //有执行记录时展示执行地址和执行时间，执行状态要改变颜色
        //未执行：1、执行中：2、失败：3、成功：4、无效：0
        if (item.getStatus() == 1) {
            // For status 1 the detail lines get only their bare labels in the lightest grey, even
            // if a work record exists, so a step that has not run never shows an address or times.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);

            tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
            tv_address.setTextColor(Color.parseColor("#CCCCCC"));
            tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
            tv_starttime.setTextColor(Color.parseColor("#CCCCCC"));
            tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
            tv_endtime.setTextColor(Color.parseColor("#CCCCCC"));

            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "未执行");
            tv_status.setTextColor(Color.parseColor("#CCCCCC"));
        } else if (item.getStatus() == 2) {
            // Badge text colour, badge background and connector visibility are the same in every
            // status branch; only the detail tone and status text differ.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            // From status 2 on, the connector view is painted blue, which separates steps that
            // have started from the status 1 case.
            view.setBackgroundColor(Color.parseColor("#1890FF"));

            // A null work record means there is no execution data yet; the label-only branch
            // avoids dereferencing it, while the status line is still set below.
            if (item.getWork() != null) {
                // The address goes through MaterialUtil.getStringNull, and both times are
                // formatted by MaterialUtil.getTimeFormatText with the same pattern, each appended
                // to its resource label.
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + MaterialUtil.getStringNull(item.getWork().getNode_address()));
                tv_address.setTextColor(Color.parseColor("#666666"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#666666"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getComplete_time()));
                tv_endtime.setTextColor(Color.parseColor("#666666"));
            } else {
                // Same labels as the status 1 case, but in the darker running tone, so a running
                // step without a record still reads as active.
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#666666"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#666666"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#666666"));
            }

            // A running step uses #666666 for both details and status, which makes it the darkest
            // of the five states.
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "执行中");
            tv_status.setTextColor(Color.parseColor("#666666"));
        } else if (item.getStatus() == 3) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            // A failed step has the same blue connector and badge as the other started states.
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (item.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + MaterialUtil.getStringNull(item.getWork().getNode_address()));
                // Failed details are drawn in the muted #999999 tone, the same tone as success and
                // invalid.
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getComplete_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }

            // Failure is the only state whose status text gets its own colour, red #F64D65, which
            // sets it apart from its grey detail lines.
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "失败");
            tv_status.setTextColor(Color.parseColor("#F64D65"));
        } else if (item.getStatus() == 4) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            // Success repeats the failure layout line for line; only the status wording and its
            // colour differ.
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (item.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + MaterialUtil.getStringNull(item.getWork().getNode_address()));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getComplete_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));

            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }

            // The success status stays in the same grey as its details, so no finished step except
            // a failed one is highlighted.
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "成功");
            tv_status.setTextColor(Color.parseColor("#999999"));
        } else if (item.getStatus() == 0) {
            // Status 0 (invalid) renders exactly like success except for the status word,
            // including showing work data when it is present.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (item.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + MaterialUtil.getStringNull(item.getWork().getNode_address()));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeFormatText("yyyy-MM-dd HH:mm:ss", item.getWork().getComplete_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));

            } else {

                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }

            // Status 0 is the last branch; these five codes are the only ones this method handles.
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "无效");
            tv_status.setTextColor(Color.parseColor("#999999"));
        }

        //这个需要根据step来改变内容了
        //这几个订单模板枚举为1,2,3,4,5,6,7,8,9
        //1-下载 2-一级杀毒 3-二级杀毒 4-媒体筛选 5-媒体转码 6-文件上传 7-完成通知 8-结束处理 9-目标反馈
        if (item.getStep().equals("1")) {
            // The second pass compares the step as a String, so it must hold the digit text such
            // as "1"; a number such as 1 arriving as "01" would match no branch. In every step,
            // status 1 dims the name to #96333333, which is #333333 with alpha 0x96 (150 of 255,
            // about 59% opaque). All other statuses use opaque #333333.
            tv_name.setText("文件下载");
            if (item.getStatus() == 1) {
                // Download uses the same icon for both status cases; only the name colour marks a
                // step that has not run.
                iv.setImageResource(R.mipmap.wjxz);
                tv_name.setTextColor(Color.parseColor("#96333333"));
            } else {
                iv.setImageResource(R.mipmap.wjxz);
                tv_name.setTextColor(Color.parseColor("#333333"));
            }
        } else if (item.getStep().equals("2") || item.getStep().equals("3")) {
            // Steps 2 and 3 share one branch because their icons and colours are identical; they
            // differ only in name text.
            if (item.getStep().equals("2")) {
                tv_name.setText("一级杀毒");
            } else {
                tv_name.setText("二级杀毒");
            }
            if (item.getStatus() == 1) {
                // Antivirus is the only step with a separate grey icon for status 1; every other
                // step keeps one icon and dims only its name.
                iv.setImageResource(R.mipmap.shadu_hui);
                tv_name.setTextColor(Color.parseColor("#96333333"));
            } else {
                iv.setImageResource(R.mipmap.shadu);
                tv_name.setTextColor(Color.parseColor("#333333"));
            }
        } else if (item.getStep().equals("4") || item.getStep().equals("5") || item.getStep().equals("6") || item.getStep().equals("7")) {
            // Steps 4 to 7 are grouped, but each sub-branch still sets its own name and icon, so
            // the grouping affects only the order of the string comparisons.
            if (item.getStep().equals("4")) {
                tv_name.setText("媒体筛选");
                if (item.getStatus() == 1) {
                    iv.setImageResource(R.mipmap.mtsx);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.mtsx);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (item.getStep().equals("5")) {
                tv_name.setText("媒体转码");
                if (item.getStatus() == 1) {
                    // Transcoding follows the same pattern as filtering: a fixed icon, with the
                    // name dimmed only for status 1.
                    iv.setImageResource(R.mipmap.mtzm);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.mtzm);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (item.getStep().equals("6")) {
                tv_name.setText("文件上传");
                if (item.getStatus() == 1) {
                    // Upload keeps its icon in both cases; only the name colour changes.
                    iv.setImageResource(R.mipmap.wjsc);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.wjsc);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (item.getStep().equals("7")) {
                tv_name.setText("完成通知");
                if (item.getStatus() == 1) {
                    // Completion notice uses the mtjt icon in both cases.
                    iv.setImageResource(R.mipmap.mtjt);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.mtjt);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            }
        } else if (item.getStep().equals("8") || item.getStep().equals("9")) {
            if (item.getStep().equals("8")) {
                tv_name.setText("结束处理");
                if (item.getStatus() == 1) {
                    // Steps 8 and 9 follow the same fixed-icon and dim-name pattern as steps 4 to
                    // 7.
                    iv.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (item.getStep().equals("9")) {
                tv_name.setText("目标反馈");
                if (item.getStatus() == 1) {
                    // Target feedback uses a module-prefixed mipmap, material_mbfk, in both cases.
                    iv.setImageResource(R.mipmap.material_mbfk);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    iv.setImageResource(R.mipmap.material_mbfk);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            }
        } else if (item.getStep().equals("0")) {

        }

    }
}
