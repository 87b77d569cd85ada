/*
 * Shows the details of one upload task that the calling screen passes in the intent extra "data".
 * First it fills the header views from that task: an icon chosen by media type, the name, the
 * source column, and the transcode status. Then it asks the presenter for the task's processing
 * details. The presenter answers through getTaskInfo, which loads the returned graph entries into
 * the list. The retry button sends the same task id to the presenter, and gettaskReprocess then
 * confirms with a toast and closes the screen. initData uses the bound views and mPresenter, so
 * both must exist before it runs.
 */
package com.ds.material.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.entity.TaskInfoBean;
import com.ds.material.entity.UploadTaskBean;
import com.ds.material.ui.adapter.UploadTaskInfoAdapter;
import com.ds.material.ui.contract.TaskInfoContract;
import com.ds.material.ui.presenter.TaskInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
public class UploadTaskInfoActivity extends BaseMvpActivity<TaskInfoPresenter> implements TaskInfoContract.View {
    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.task_info_img)
    ImageView taskInfoImg;
    @BindView(R.id.task_info_name)
    TextView taskInfoName;
    @BindView(R.id.task_info_size)
    TextView taskInfoSize;
    @BindView(R.id.task_info_source)
    TextView taskInfoSource;
    @BindView(R.id.task_info_style_img)
    ImageView taskInfoStyleImg;
    @BindView(R.id.task_info_style_text)
    TextView taskInfoStyleText;
    @BindView(R.id.task_info_recycle)
    RecyclerView taskInfoRecycle;
    @BindView(R.id.task_info_stop)
    LinearLayout taskInfoStop;
    @BindView(R.id.task_info_retry)
    LinearLayout taskInfoRetry;
    @BindView(R.id.task_info_bottom)
    LinearLayout taskInfoBottom;

    /**
     * Task read from the intent in initData; its id is used both for the detail request and for a
     * retry.
     */
    private UploadTaskBean.DataBean dataBean;
    private UploadTaskInfoAdapter adapter;
    /**
     * Stays null until getTaskInfo sets it, so the adapter created in initData receives a null
     * type.
     */
    private String type;

    /**
     * Starts empty; getTaskInfo replaces the whole list with the reply's graph rather than
     * appending to it.
     */
    private List<TaskInfoBean.GraphBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_task_info;
    }

    @Override
    protected TaskInfoPresenter getPresenter() {
        return new TaskInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        header.setCenterText(getResources().getString(R.string.task_info));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // There is no null check, so an intent without the "data" extra fails at the next line.
        dataBean = (UploadTaskBean.DataBean) getIntent().getSerializableExtra("data");
        // Maps mobject_type to an icon: 1 picture, 2 video, 3 music, 5 nle, -1 folder; any other
        // value, such as 4 or 0, shows the "other" icon.
        if (dataBean.getMobject_type() == 1) {
            taskInfoImg.setImageResource(R.mipmap.picture);
        } else if (dataBean.getMobject_type() == 2) {
            taskInfoImg.setImageResource(R.mipmap.video);
        } else if (dataBean.getMobject_type() == 3) {
            taskInfoImg.setImageResource(R.mipmap.music);
        } else if (dataBean.getMobject_type() == 5) {
            taskInfoImg.setImageResource(R.mipmap.nle);
        } else if (dataBean.getMobject_type() == -1) {
            taskInfoImg.setImageResource(R.mipmap.folder);
        } else {
            taskInfoImg.setImageResource(R.mipmap.other);
        }

        taskInfoName.setText(dataBean.getName());
        taskInfoSource.setText(dataBean.getColumn_name());
        // Statuses 2 and 3 hide the bottom bar that holds stop and retry, while 1 and 4 keep it,
        // so a failed task can still be retried. Any other value leaves the status views as the
        // layout defines them.
        if (dataBean.getTranscode_status() == 1) {
            taskInfoStyleText.setText(getResources().getString(R.string.no_transcode));
            taskInfoStyleText.setTextColor(Color.parseColor("#333333"));
            taskInfoStyleImg.setImageResource(R.mipmap.task_wait);
        } else if (dataBean.getTranscode_status() == 2) {
            taskInfoStyleText.setText(getResources().getString(R.string.in_transcode));
            taskInfoStyleText.setTextColor(Color.parseColor("#1890FF"));
            taskInfoStyleImg.setImageResource(R.mipmap.task_chuli);
            taskInfoBottom.setVisibility(View.GONE);
        } else if (dataBean.getTranscode_status() == 3) {
            taskInfoStyleText.setText(getResources().getString(R.string.success_transcode));
            taskInfoStyleText.setTextColor(Color.parseColor("#36C777"));
            taskInfoStyleImg.setImageResource(R.mipmap.task_success);
            taskInfoBottom.setVisibility(View.GONE);
        } else if (dataBean.getTranscode_status() == 4) {
            taskInfoStyleText.setText(getResources().getString(R.string.fail_transcode));
            taskInfoStyleText.setTextColor(Color.parseColor("#F64D65"));
            taskInfoStyleImg.setImageResource(R.mipmap.task_fail);
        }

        // The reply does not come back here; it arrives through getTaskInfo.
        mPresenter.taskInfo(dataBean.getId());

        // Installs an adapter over the empty list so the RecyclerView has one before the reply
        // arrives.
        taskInfoRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UploadTaskInfoAdapter(R.layout.item_task_info, dataList, type);
        taskInfoRecycle.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @OnClick({R.id.task_info_stop, R.id.task_info_retry})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The stop branch does nothing; only retry acts, and its result returns through
        // gettaskReprocess.
        if (id == R.id.task_info_stop) {
            //暂停
        } else if (id == R.id.task_info_retry) {
            //重试
            mPresenter.taskReprocess(dataBean.getId());
        }
    }

    /**
     * A null reply is ignored and the current list stays. Otherwise a new adapter is built instead
     * of refreshing the old one, because type is only passed through the constructor.
     */
    @Override
    public void getTaskInfo(TaskInfoBean taskInfoBean) {
        if (taskInfoBean != null) {
            dataList = taskInfoBean.getGraph();
            type = taskInfoBean.getType();
            adapter = new UploadTaskInfoAdapter(R.layout.item_task_info, dataList, type);
            taskInfoRecycle.setAdapter(adapter);
        }
    }

    /**
     * The message argument is not used; a fixed confirmation is shown and the screen closes.
     */
    @Override
    public void gettaskReprocess(String message) {
        ToastUtil.showToast(this, "重试已提交");
        finish();
    }
}
