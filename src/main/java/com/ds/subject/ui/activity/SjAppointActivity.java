/*
 * Screen for creating or editing a task, optionally tied to a subject. `initData` asks the
 * presenter for the task-type and department lists, prefills title and content when a `subjectId`
 * extra is present, and loads the task when a `taskId` extra is present. Every choice the user
 * makes is written into one shared `creatTaskRequest`: the popups set type and department, the
 * time picker sets the expiry, and `SjExecutiveActivity` returns either executors or the leader
 * through `onActivityResult`, with `isChoseLeader` telling which. `creatTask` validates the
 * request, makes sure the leader is also an executor, and calls create or change. The success
 * callbacks post refresh events and close the screen.
 */
package com.ds.subject.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.event.EventAppointRefresh;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.ContentToTemplateReplace;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.wedget.TypeChosePop.IfilterPot;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.api.CreatTaskRequest;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjDeptsUserBean;
import com.ds.subject.entity.SjTaskDetailBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.entity.TaskTypeBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.ui.contract.SjAppointContract;
import com.ds.subject.ui.popu.SjChoseTaskTypePopu;
import com.ds.subject.ui.presenter.SjAppointPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SjAppointActivity extends BaseMvpActivity<SjAppointContract.Presenter> implements SjAppointContract.View {

    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.text_title)
    TextView textTitle;
    @BindView(R2.id.frame_right_container)
    FrameLayout frameRightContainer;
    @BindView(R2.id.sj_et_appoint_title)
    EditText sjEtAppointTitle;
    @BindView(R2.id.sj_et_appoint_content)
    RichEditor sjEtAppointContent;

    @BindView(R2.id.sj_tv_appoint_task_type)
    TextView sjTvAppointTaskType;
    @BindView(R2.id.sj_tv_appoint_task_dept)
    TextView sjTvAppointTaskDept;
    @BindView(R2.id.sj_tv_appoint_task_time)
    TextView sjTvAppointTaskTime;
    @BindView(R2.id.sj_tv_appoint_task_leader)
    TextView sjTvAppointTaskLeader;
    @BindView(R2.id.sj_tv_appoint_task_who)
    TextView sjTvAppointTaskWho;
    @BindView(R2.id.sj_cl_appoint)
    ConstraintLayout sjClAppoint;
    @BindView(R2.id.sj_ll_appoint_type)
    LinearLayout sjLlAppointType;

    @BindView(R2.id.sj_ll_appoint_dept)
    LinearLayout sjLlAppointDept;
    @BindView(R2.id.sj_ll_appoint_who)
    LinearLayout sjLlAppointWho;
    @BindView(R2.id.sj_ll_appoint_leader)
    LinearLayout sjLlAppointLeader;
    @BindView(R2.id.sj_ll_appoint_time)
    LinearLayout sjLlAppointTime;
    private static final long NO_CHOSE_TYPE = -17;//未选中

    /**
     * Both popups stay null until the presenter delivers their lists. Until then the choose
     * methods show a toast instead of opening anything.
     */
    private SjChoseTaskTypePopu sjChoseTaskTypePopu = null;
    private SjChoseTaskTypePopu sjChoseTaskDeptPopu = null;
    /**
     * Holds every value the user has picked. It is created in `initData` and sent as-is on submit.
     */
    private CreatTaskRequest creatTaskRequest;
    private String subjectId;
    /**
     * An empty value means create, a non-empty value means edit. `creatTask` picks between
     * `createTask` and `changeTask` on this.
     */
    private String taskId;

    @Override
    protected SjAppointContract.Presenter getPresenter() {
        return new SjAppointPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_appoint;
    }

    @Override
    protected void initView() {
        super.initView();
        sjEtAppointContent.setPlaceholder(getResources().getString(R.string.sj_text_hint_set_content));
        // Only the submit icon is hidden. The right container itself is still bound in
        // `onViewClicked`, so tapping it runs `creatTask`.
        LayoutInflater.from(this).inflate(R.layout.sj_newjs_topbar_right, frameRightContainer, true).findViewById(R.id.sj_iv_topbar_righ_submit).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Created before the presenter requests start, because their callbacks write type,
        // department and task values into it.
        creatTaskRequest = new CreatTaskRequest();
        mPresenter.getTaksTypeList();
        mPresenter.getTaksDeptList();

        if (getIntent() != null) {
            subjectId = getIntent().getStringExtra("subjectId");
            // With a subject id, the presenter fetches the subject and `setViewData` copies its
            // title and content into the editors.
            if (!TextUtils.isEmpty(subjectId)) {
                mPresenter.setSubjectData(subjectId);
            }

            taskId = getIntent().getStringExtra("taskId");

            if (!TextUtils.isEmpty(taskId)) {
                textTitle.setText(R.string.sj_appoint_act_tile_edit);
                mPresenter.getTaksDetail(taskId);
            } else {
                textTitle.setText(R.string.sj_appoint_act_tile);
            }


        }
    }

    @Override
    public void setViewData(SubjectDetailBean bean) {
        sjEtAppointTitle.setText(bean.getTitle());
        sjEtAppointContent.setHtml(bean.getContent());
    }

    @Override
    public void setChoseTaskTypePopu(List<TaskTypeBean> taskTypeBean) {
        // Defaults the type to the first entry only while the type label is still empty. If the
        // task detail has already filled it, for example with its own type name, that choice is
        // kept.
        if (!CollectionUtil.isEmpty(taskTypeBean) && TextUtils.isEmpty(sjTvAppointTaskType.getText().toString().trim())) {
            sjTvAppointTaskType.setText(taskTypeBean.get(0).getContent());
            creatTaskRequest.setType(taskTypeBean.get(0).getKey());
        }
        sjChoseTaskTypePopu = new SjChoseTaskTypePopu(this, taskTypeBean, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> t) {
                // An empty selection from the popup changes nothing.
                if (CollectionUtil.isEmpty(t)) return;
                sjTvAppointTaskType.setText(t.get(0).getContent());
                creatTaskRequest.setType(t.get(0).getKey());
            }
        });
    }

    @Override
    public void setChoseTaskDeptPopu(List<DeptsBean> dept) {
        // Unlike the type, no department is preselected. One must be picked or come from the task
        // detail, or `creatTask` stops at the department check.
        sjChoseTaskDeptPopu = new SjChoseTaskTypePopu(this, dept, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> t) {
                if (CollectionUtil.isEmpty(t)) return;
                sjTvAppointTaskDept.setText(t.get(0).getContent());
                creatTaskRequest.setDept_id(t.get(0).getKey());
            }
        });
    }

    @Override
    public void createTaskSuccess(String taskId) {
        ToastUtil.showToast(this, "创建成功");
        this.taskId = taskId;
        // Both events are posted before `finish` so that lists listening on `RxBus` reload with
        // the new task.
        RxBus.getInstance().post(new EventAppointRefresh());
        RxBus.getInstance().post(new EventSjRefresh());
        finish();

    }

    @Override
    public void changeTaskSuccess(String taskId) {
        ToastUtil.showToast(this, "修改成功");
        RxBus.getInstance().post(new EventAppointRefresh());
        RxBus.getInstance().post(new EventSjRefresh());
        finish();
    }

    @Override
    public void getTaskDetailSuccess(SjTaskDetailBean bean) {
        sjEtAppointTitle.setText(bean.getName());
        sjEtAppointContent.setHtml(bean.getContent());

        if (!TextUtils.isEmpty(bean.getType_name())) {
            sjTvAppointTaskType.setText(bean.getType_name());
            creatTaskRequest.setType(bean.getType());
        }

        sjTvAppointTaskDept.setText(bean.getDept_name());
        // `expire_time` is read as seconds, the same unit that `choseTime` writes.
        sjTvAppointTaskTime.setText(DateUtil.convertToString(bean.getExpire_time(), "yyyy-MM-dd HH:mm"));
        sjTvAppointTaskLeader.setText(bean.getLeader_nickname());


        List<SjTaskDetailBean.UsersBean> users = bean.getUsers();
        // Builds the executor label and id list together. Users A (id 3) and B (id 8) give "A,B"
        // and [3, 8] after the trailing comma is removed.
        if (!CollectionUtil.isEmpty(users)) {
            StringBuilder stringBuilder = new StringBuilder();
            List<Long> userIDS = new ArrayList<>();

            for (SjTaskDetailBean.UsersBean user : users) {
                stringBuilder.append(user.getNickname()).append(",");
                userIDS.add(user.getId());
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            sjTvAppointTaskWho.setText(stringBuilder.toString());

            creatTaskRequest.setUsers(userIDS);
        }

        // Department, leader and expiry are copied even when empty. Submitting an unchanged edit
        // therefore resends the stored values.
        creatTaskRequest.setDept_id(bean.getDept_id());
        creatTaskRequest.setLeader_id(bean.getLeader_id());
        creatTaskRequest.setExpire_time(bean.getExpire_time());


    }

    @OnClick({R2.id.image_back, R2.id.frame_right_container, R2.id.sj_ll_appoint_time, R2.id.sj_ll_appoint_type, R2.id.sj_ll_appoint_dept, R2.id.sj_ll_appoint_who, R2.id.sj_ll_appoint_leader})
    public void onViewClicked(View view) {
        // Ids are compared in an if-chain against `R.id`, since library-module `R` fields are not
        // constants and cannot be `switch` labels; `R2` serves only the annotations.
        int id = view.getId();
        if (id == R.id.image_back) {    //返回键
            sjEtAppointContent.checkModifiedWithDialog(this, getSupportFragmentManager());
        } else if (id == R.id.frame_right_container) { //发布任务
            creatTask();
        } else if (id == R.id.sj_ll_appoint_time) {//截至时间
            choseTime();
        } else if (id == R.id.sj_ll_appoint_type) {//任务类型
            chosetaskType();
        } else if (id == R.id.sj_ll_appoint_dept) {//所属部门
            chosetaskDept();
        } else if (id == R.id.sj_ll_appoint_who) {//执行人
            ArrayList<Long> users = new ArrayList<>();

            // Passes the current executors so the picker can show them as already selected.
            if (creatTaskRequest.getUsers() != null && !creatTaskRequest.getUsers().isEmpty()) {
                users.addAll(creatTaskRequest.getUsers());
            }
            // Both pickers share one request code, so this flag, set before launching, is what
            // routes the result to executors or to the leader.
            isChoseLeader = false;

            SjExecutiveActivity.startForResult(this, false, creatTaskRequest.getDept_id(), CHOSE_EXECUTIVE_REQUST_CODE, users);

        } else if (id == R.id.sj_ll_appoint_leader) {//负责人

            ArrayList<Long> leaders = new ArrayList<>();
            // A leader id of 0 means none is chosen yet, so an empty list is passed.
            if (creatTaskRequest.getLeader_id() != 0) {
                leaders.add(creatTaskRequest.getLeader_id());
            }

            isChoseLeader = true;
            SjExecutiveActivity.startForResult(this, true, creatTaskRequest.getDept_id(), CHOSE_EXECUTIVE_REQUST_CODE, leaders);

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the editor's modified check instead of closing at once, the same as
        // the top-bar back button.
        sjEtAppointContent.checkModifiedWithDialog(this, getSupportFragmentManager());
    }

    //选择 部门
    private void chosetaskDept() {
        if (sjChoseTaskDeptPopu == null) {
            ToastUtil.showToast(this, "暂无数据，稍后再试");
            return;
        }
        sjChoseTaskDeptPopu.showAtLocation(sjClAppoint, Gravity.BOTTOM, 0, 0);
    }

    //选择时间
    private void choseTime() {

        TimePopupWindow timePopupWindow = new TimePopupWindow(this, TimePopupWindow.Type.ALL);
        timePopupWindow.setOnTimeSelectListener(date -> {
            // The picker gives milliseconds and the request stores seconds. 1,700,000,000,000 ms
            // becomes 1,700,000,000.
            long time = date.getTime();
            long timeStamp = time / 1000;
            sjTvAppointTaskTime.setText(DateUtil.convertToString(timeStamp, "yyyy-MM-dd HH:mm"));
            creatTaskRequest.setExpire_time(timeStamp);
        });
        // The picker opens at the current time.
        timePopupWindow.showAtLocation(sjClAppoint, Gravity.BOTTOM, 0, 0, new Date());
    }


    //选择类型
    private void chosetaskType() {

        if (sjChoseTaskTypePopu == null) {
            ToastUtil.showToast(this, "暂无数据，稍后再试");
            return;
        }
        sjChoseTaskTypePopu.showAtLocation(sjClAppoint, Gravity.BOTTOM, 0, 0);
    }

    private void creatTask() {
        String title = sjEtAppointTitle.getText().toString().trim();
        String content = sjEtAppointContent.getHtml();
        // Template replacement runs before the empty check, so the check applies to the converted
        // HTML that will be sent.
        content = new StringReplaceHelper().replaceAll(content, new ContentToTemplateReplace());

        // Checks run in order: title, content, department, type, leader. The first one that fails
        // shows its hint and stops the submit. 0 means not chosen for every id.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast(this, getResources().getString(R.string.sj_set_tile_hint));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, getResources().getString(R.string.sj_set_content_hint));
            return;
        }

        if (creatTaskRequest.getDept_id() == 0L) {
            ToastUtil.showToast(this, getResources().getString(R.string.sj_chose_task_dept));
            return;
        }

        if (creatTaskRequest.getType() == 0L) {
            ToastUtil.showToast(this, getResources().getString(R.string.sj_chose_task_type));
            return;
        }

        long leadUser = creatTaskRequest.getLeader_id();
        if (leadUser == 0L) {
            ToastUtil.showToast(this, getResources().getString(R.string.sj_chose_task_leader));
            return;
        }

        //处理执行人 负责人也是执行人
        List<Long>执行人 = creatTaskRequest.getUsers();

        // The leader is always sent as an executor. With users [5, 9] and leader 7 the list
        // becomes [7, 5, 9]; with leader 5 it stays [5, 9]. An existing list is changed in place.
        if (执行人 == null) 执行人 = new ArrayList<>();
        boolean have执行人 = false;
        for (Long user : 执行人) {
            if (user.longValue() == leadUser) {
                have执行人 = true;
                break;
            }
        }
        if (!have执行人) {
            执行人.add(0, leadUser);
            creatTaskRequest.setUsers(执行人);
        }


        creatTaskRequest.setName(title);
        creatTaskRequest.setContent(content);

        // The subject id is attached only when creating. `Long.valueOf` throws
        // `NumberFormatException` if the extra is not a number.
        if (TextUtils.isEmpty(taskId)) {//创建
            if (!TextUtils.isEmpty(subjectId)) {//设置了线索ID
                creatTaskRequest.setSubject_id(Long.valueOf(subjectId));
            }

            mPresenter.createTask(creatTaskRequest);
        } else {//修改
            mPresenter.changeTask(taskId, creatTaskRequest);
        }
    }


    /**
     * Shared by the leader and executor pickers; `isChoseLeader` separates their results.
     */
    public static final int CHOSE_EXECUTIVE_REQUST_CODE = 0x111;
    private boolean isChoseLeader;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 274 are used. Any other result code, cancel included, leaves the
        // current choices unchanged.
        if (requestCode == CHOSE_EXECUTIVE_REQUST_CODE && resultCode == SjExecutiveActivity.CHOSE_EXECUTIVE_RESULT_CODE) {

            ArrayList<SjDeptsUserBean.DataBean> listExtra = (ArrayList<SjDeptsUserBean.DataBean>) data.getSerializableExtra("executive");
            if (listExtra == null) {
                ToastUtil.showToast(this, "选择失败");
                return;
            }

            List<Long> ids = new ArrayList<>();
            for (SjDeptsUserBean.DataBean bean : listExtra) {
                ids.add(bean.getId());
            }

            // An empty selection returns early and keeps the previous leader or executors.
            if (CollectionUtil.isEmpty(ids)) {
                return;
            }


            StringBuilder builder = new StringBuilder();
            for (SjDeptsUserBean.DataBean bn : listExtra) {
                builder.append(bn.getNickname() + ",");
            }

            int length = builder.toString().length();
            if (length > 0) {
                builder.deleteCharAt(length - 1);
            }


            // The leader takes only the first selected id, while the label lists every selected
            // name. Executors take the whole list and replace the previous one.
            if (isChoseLeader) {
                creatTaskRequest.setLeader_id(ids.get(0));
                sjTvAppointTaskLeader.setText(builder.toString());
            } else {
                creatTaskRequest.setUsers(ids);
                sjTvAppointTaskWho.setText(builder.toString());
            }
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }
}
