/*
 * Shows the details of one push task, passed in through the launching Intent under the key "bean",
 * and lets the user stop or retry it. initData fills the text views and a coloured status label
 * from the bean, shows the retry button only for a failed task, and lists the task's steps in a
 * RecyclerView. A click on stop or retry sends the task id to the presenter. When the presenter
 * reports success through redoPushTask or deletePushTask, the screen closes, shows a toast and
 * posts "refresh_push" on the default EventBus so other screens can reload.
 */
package com.ds.material.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.ui.adapter.PushTaskInfoAdapter;
import com.ds.material.ui.contract.PushTaskInfoContract;
import com.ds.material.ui.presenter.PushTaskInfoPresenter;

import org.greenrobot.eventbus.EventBus;

public class PushTaskInfoActivity extends BaseMvpActivity<PushTaskInfoPresenter> implements PushTaskInfoContract.View {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.task_info_name)
    TextView taskInfoName;
    @BindView(R.id.task_info_source)
    TextView taskInfoSource;
    @BindView(R.id.task_info_bankuai)
    TextView taskInfoBankuai;
    @BindView(R.id.task_info_column)
    TextView taskInfoColumn;
    @BindView(R.id.task_info_state)
    TextView taskInfoState;
    @BindView(R.id.task_info_recycle)
    RecyclerView taskInfoRecycle;
    @BindView(R.id.task_info_stop)
    LinearLayout taskInfoStop;
    @BindView(R.id.task_info_retry)
    LinearLayout taskInfoRetry;
    @BindView(R.id.task_info_bottom)
    LinearLayout taskInfoBottom;

    /**
     * The task shown on this screen. It stays null when the Intent has no "bean" extra; the views
     * then keep their layout defaults and both buttons do nothing.
     */
    private SectionTaskListBean.DataBean dataBean;
    private PushTaskInfoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_task_info;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected PushTaskInfoPresenter getPresenter() {
        // A new presenter for each activity instance; onViewClicked reaches it through mPresenter.
        return new PushTaskInfoPresenter();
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
        // The extra must be a Serializable SectionTaskListBean.DataBean, or this cast throws
        // ClassCastException.
        dataBean = (SectionTaskListBean.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            taskInfoName.setText(dataBean.getTitle());
            taskInfoSource.setText(dataBean.getSrc_section_name());
            taskInfoBankuai.setText(dataBean.getSection_name());
            taskInfoColumn.setText(dataBean.getCol_name());
            // Maps status codes 1 to 8 to labels: 1 not run, 2 running, 3 paused, 4 failed (fail
            // colour), 5 succeeded (blue), 6 awaiting feedback, 7 feedback failed and 8 feedback
            // succeeded, the rest grey. Any other code leaves the label's text and colour as the
            // layout set them.
            if (dataBean.getStatus() == 1) {
                taskInfoState.setText("未执行");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            } else if (dataBean.getStatus() == 2) {
                taskInfoState.setText("执行中");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            } else if (dataBean.getStatus() == 3) {
                taskInfoState.setText("暂停");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            } else if (dataBean.getStatus() == 4) {
                taskInfoState.setText("失败");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_fail));
            } else if (dataBean.getStatus() == 5) {
                taskInfoState.setText("成功");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_blue));
            } else if (dataBean.getStatus() == 6) {
                taskInfoState.setText("等待反馈");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            } else if (dataBean.getStatus() == 7) {
                taskInfoState.setText("反馈失败");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            } else if (dataBean.getStatus() == 8) {
                taskInfoState.setText("反馈成功");
                taskInfoState.setTextColor(getResources().getColor(R.color.color_999));
            }
            // Retry is offered only for status 4. For example, status 5 sets GONE, so the button
            // also takes no space. The stop button is not toggled here and stays as the layout
            // defines it.
            if (dataBean.getStatus() == 4) {
                taskInfoRetry.setVisibility(View.VISIBLE);
            } else {
                taskInfoRetry.setVisibility(View.GONE);
            }
            taskInfoRecycle.setLayoutManager(new LinearLayoutManager(this));
            // The steps list goes straight to the adapter, which shows one item_task_info row per
            // step.
            adapter = new PushTaskInfoAdapter(R.layout.item_task_info, dataBean.getSteps());
            taskInfoRecycle.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.task_info_stop, R.id.task_info_retry})
    public void onViewClicked(View view) {
        // Clicks are ignored when no task was loaded, because both actions need its id.
        if (dataBean != null) {
            int id = view.getId();
            if (id == R.id.task_info_stop) {
                // The stop button asks the presenter to delete the task, not to pause it.
                mPresenter.deletePushTask(dataBean.getId());
            } else if (id == R.id.task_info_retry) {
                mPresenter.redoPushTask(dataBean.getId());
            }
        }
    }

    @Override
    public void redoPushTask(String taskId) {
        // The presenter calls this after a retry succeeds. finish only schedules the close, so the
        // toast and event below still run. The event is a plain String, so subscribers must take
        // String and compare it with "refresh_push".
        finish();
        ToastUtil.showToast(this, "重试成功");
        EventBus.getDefault().post("refresh_push");
    }

    @Override
    public void deletePushTask(String taskId) {
        // Uses the same close, toast and refresh sequence as redoPushTask, after the presenter
        // reports that the task was deleted.
        finish();
        ToastUtil.showToast(this, "删除成功");
        EventBus.getDefault().post("refresh_push");
    }
}
