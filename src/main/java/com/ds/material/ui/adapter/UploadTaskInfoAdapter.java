/*
 * Renders one row per processing step of a task: a one-based sequence number, a connector view,
 * the step's name and icon, and address, start-time, end-time and status lines. convert makes two
 * passes over the same bean. First the status code sets colours, backgrounds, connector visibility
 * and detail text, drawing on the step's work record when one exists. Then the step code, read
 * through one of two tables chosen by the type string given at construction, sets the name and
 * icon. Rows share nothing beyond that type field.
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
import com.ds.material.entity.TaskInfoBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class UploadTaskInfoAdapter extends BaseQuickAdapter<TaskInfoBean.GraphBean, BaseViewHolder> {

    /**
     * Chooses the step-name table: exactly "nle" selects the five-step table, and any other string
     * selects the longer one. It is set once in the constructor and never reassigned, and it must
     * be non-null because convert calls equals on it.
     */
    private String type;

    /**
     * The list goes to BaseQuickAdapter as the row data; type only affects naming, not which rows
     * appear.
     */
    public UploadTaskInfoAdapter(int layoutResId, List<TaskInfoBean.GraphBean> datas, String type) {
        super(layoutResId, datas);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskInfoBean.GraphBean json) {
        // Full-width rows with content height, regardless of the inflated layout's own params.
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // All seven views are fetched on every bind because the row view may be recycled from a
        // different step.
        TextView tv_num = (TextView) baseViewHolder.getView(R.id.item_task_info_num);
        View view = baseViewHolder.getView(R.id.item_task_info_view);

        ImageView img = (ImageView) baseViewHolder.getView(R.id.item_task_info_img);

        TextView tv_name = (TextView) baseViewHolder.getView(R.id.item_task_info_name);
        TextView tv_address = (TextView) baseViewHolder.getView(R.id.item_task_info_address);
        TextView tv_starttime = (TextView) baseViewHolder.getView(R.id.item_task_info_starttime);
        TextView tv_endtime = (TextView) baseViewHolder.getView(R.id.item_task_info_endtime);
        TextView tv_status = (TextView) baseViewHolder.getView(R.id.item_task_info_status);
        // getPosition is zero-based, so the adapter's first row shows 1 and the fourth shows 4;
        // the number follows list order, not the step code.
        tv_num.setText((baseViewHolder.getPosition() + 1) + "");

        // Status 1 is the only code that hides the connector view and leaves the address and both
        // times as bare labels, all in the palest colour. Its status word is a fixed literal
        // appended to the state_info string.
        if (json.getStatus() == 1) { //未开始
            tv_num.setTextColor(Color.parseColor("#cccccc"));
            tv_num.setBackgroundResource(R.drawable.border_recicle_grey);
            view.setVisibility(View.GONE);
            // Only resource labels are used here; no bean data is read for a step that has not
            // started, even if it has a work record.
            tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
            tv_address.setTextColor(Color.parseColor("#CCCCCC"));
            tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
            tv_starttime.setTextColor(Color.parseColor("#CCCCCC"));
            tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
            tv_endtime.setTextColor(Color.parseColor("#CCCCCC"));
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "未开始");
            tv_status.setTextColor(Color.parseColor("#CCCCCC"));
        } else if (json.getStatus() == 2) {//已开始  执行中
            // Status 2 puts a white number on the blue-bordered drawable, while statuses 0, 3 and
            // 4 share a blue number on the white-bordered one.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setBackgroundResource(R.drawable.border_recicle_blue);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor("#666666"));
            // With a work record, the node address and the formatted creation and completion times
            // are appended to their labels. Without one, only the labels show, so a started step
            // with no work still fills all three lines.
            if (json.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + json.getWork().getNode_address());
                tv_address.setTextColor(Color.parseColor("#666666"));
                // Start and end times both go through MaterialUtil with the same pattern; start
                // uses the work's creation time and end uses its completion time.
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#666666"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCompletion_time()));
                tv_endtime.setTextColor(Color.parseColor("#666666"));
            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#666666"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#666666"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#666666"));
            }
            // Unlike the labels above, the word after the state_info prefix is a literal in the
            // code rather than a resource.
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "已开始");
            tv_status.setTextColor(Color.parseColor("#666666"));
        } else if (json.getStatus() == 3) {//失败
            // Statuses 3, 4 and 0 share the number, connector and detail styling. They differ only
            // in the status word, and 3 is the one with its own status colour.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (json.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + json.getWork().getNode_address());
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCompletion_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "失败");
            // Failure is the one status whose status-line colour differs from its detail lines.
            tv_status.setTextColor(Color.parseColor("#F64D65"));
        } else if (json.getStatus() == 4) { //成功
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (json.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + json.getWork().getNode_address());
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCompletion_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "成功");
            tv_status.setTextColor(Color.parseColor("#999999"));
        } else if (json.getStatus() == 0) {
            // Status 0 is laid out like a finished step but labelled with the invalid word. Any
            // status outside 0 to 4 matches no branch, so nothing in this chain is set.
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_num.setBackgroundResource(R.drawable.border_recicle_white);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor("#1890FF"));
            if (json.getWork() != null) {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr) + json.getWork().getNode_address());
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCreation_time()));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time) + MaterialUtil.getTimeString("yyyy-MM-dd HH:mm:ss", json
                        .getWork().getCompletion_time()));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_address.setText(mContext.getResources().getString(R.string.zhixing_addr));
                tv_address.setTextColor(Color.parseColor("#999999"));
                tv_starttime.setText(mContext.getResources().getString(R.string.start_time));
                tv_starttime.setTextColor(Color.parseColor("#999999"));
                tv_endtime.setText(mContext.getResources().getString(R.string.end_time));
                tv_endtime.setTextColor(Color.parseColor("#999999"));
            }
            tv_status.setText(mContext.getResources().getString(R.string.state_info) + "无效");
            tv_status.setTextColor(Color.parseColor("#999999"));
        }

        // Step naming is independent of status styling: status decides only the name colour (and,
        // for the antivirus steps, the icon), while the step code picks the label and icon. Step
        // codes are compared as strings, so getStep must be non-null.
        if (type.equals("nle")) {
            // The nle table covers steps 1 to 5. In each step both status branches set the same
            // icon, and only the name colour varies.
            if (json.getStep().equals("1")) {
                tv_name.setText("NLE合成");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.nelhc);
                    // #96333333 is #333333 with an alpha byte of 0x96 (150 of 255, about 59%
                    // opacity), so a step with status 1 is dimmed. For example, type nle, step 2
                    // and status 1 give the mtzm icon with a dimmed name.
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.nelhc);
                    // Every status other than 1, including 0 and unlisted codes, takes the opaque
                    // name colour.
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("2")) {
                tv_name.setText("媒体转码");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.mtzm);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.mtzm);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("3")) {
                tv_name.setText("媒体截图");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.mtjt);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.mtjt);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("4")) {
                tv_name.setText("文件上传");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.wjsc);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.wjsc);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("5")) {
                tv_name.setText("结束处理");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("0")) {
                // Step 0 sets the name and puts back the layout's waiting icon and name colour; a
                // step code outside 0 to 5 writes none of the three.
                tv_name.setText("无效");
                img.setImageResource(R.mipmap.task_wait);
                tv_name.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // This table covers steps 1 to 9, with steps 2 and 3 and steps 4 to 7 grouped under
            // shared outer tests before the inner chains pick the exact step.
            if (json.getStep().equals("1")) {
                // Step 1 here uses the wjxz icon, while the nle table's step 1 uses nelhc.
                tv_name.setText("文件下载");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.wjxz);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.wjxz);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("2") || json.getStep().equals("3")) {
                // Steps 2 and 3 differ only in label, and they are the only steps whose icon
                // depends on status: shadu_hui when status is 1, shadu otherwise.
                if (json.getStep().equals("2")) {
                    tv_name.setText("一级杀毒");
                } else {
                    tv_name.setText("二级杀毒");
                }
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.shadu_hui);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.shadu);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("4") || json.getStep().equals("5") || json.getStep().equals("6") || json.getStep().equals("7")) {
                // The inner chain repeats the outer test, so every value that reaches it matches
                // exactly one of its four cases.
                if (json.getStep().equals("4")) {
                    tv_name.setText("媒体筛选");
                    if (json.getStatus() == 1) {
                        img.setImageResource(R.mipmap.mtsx);
                        tv_name.setTextColor(Color.parseColor("#96333333"));
                    } else {
                        img.setImageResource(R.mipmap.mtsx);
                        tv_name.setTextColor(Color.parseColor("#333333"));
                    }
                } else if (json.getStep().equals("5")) {
                    // Step 5 here is the upload step, which the nle table numbers 4, so the same
                    // code means a different step depending on type.
                    tv_name.setText("文件上传");
                    if (json.getStatus() == 1) {
                        img.setImageResource(R.mipmap.wjsc);
                        tv_name.setTextColor(Color.parseColor("#96333333"));
                    } else {
                        img.setImageResource(R.mipmap.wjsc);
                        tv_name.setTextColor(Color.parseColor("#333333"));
                    }
                } else if (json.getStep().equals("6")) {
                    // Steps 6 and 7 reuse the mtzm and mtjt icons that the nle table assigns to
                    // its steps 2 and 3.
                    tv_name.setText("媒体转码");
                    if (json.getStatus() == 1) {
                        img.setImageResource(R.mipmap.mtzm);
                        tv_name.setTextColor(Color.parseColor("#96333333"));
                    } else {
                        img.setImageResource(R.mipmap.mtzm);
                        tv_name.setTextColor(Color.parseColor("#333333"));
                    }
                } else if (json.getStep().equals("7")) {
                    tv_name.setText("媒体截图");
                    if (json.getStatus() == 1) {
                        img.setImageResource(R.mipmap.mtjt);
                        tv_name.setTextColor(Color.parseColor("#96333333"));
                    } else {
                        img.setImageResource(R.mipmap.mtjt);
                        tv_name.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else if (json.getStep().equals("8")) {
                // Step 8 here shares its label and jscl icon with step 5 of the nle table.
                tv_name.setText("结束处理");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.jscl);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("9")) {
                // Step 9 exists only in this table and uses the material_mbfk icon.
                tv_name.setText("目标反馈");
                if (json.getStatus() == 1) {
                    img.setImageResource(R.mipmap.material_mbfk);
                    tv_name.setTextColor(Color.parseColor("#96333333"));
                } else {
                    img.setImageResource(R.mipmap.material_mbfk);
                    tv_name.setTextColor(Color.parseColor("#333333"));
                }
            } else if (json.getStep().equals("0")) {
                // As in the nle table, step 0 writes the name and puts back the layout's icon and
                // name colour, and unlisted step codes write nothing.
                tv_name.setText("无效");
                img.setImageResource(R.mipmap.task_wait);
                tv_name.setTextColor(Color.parseColor("#333333"));
            }
        }
    }


}
