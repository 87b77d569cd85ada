/*
 * Shows a joint task as a web page inside the base web activity, with a row of action buttons
 * under it built from the operations the task allows. Loading the URL also requests the task
 * detail, and its operate_able codes (1 edit, 2 delete, 3 or 4 claim, 5 finish, 6 comment, 7 end)
 * become the buttons. Each button sends a JointTaskApi request keyed by the shared taskId string.
 * On success most handlers reload the detail after a delay, ask the page to refresh through
 * JavaScript, and post EventAppointRefresh on RxBus.
 */
package com.ds.jointtask.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.event.EventAppointRefresh;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.core.wedget.ComNoticePop;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.jointtask.R;
import com.ds.jointtask.R2;
import com.ds.jointtask.api.JointTaskApi;
import com.ds.jointtask.entity.JointTaskDetailBean;
import com.ds.jointtask.ui.popu.TaskCommentPop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JointTastWebDetailActivity extends BaseAgentWebActivity {

    /**
     * Only getUrl assigns this, so it stays null until getUrl runs; every request and the page
     * address use this same string.
     */
    private String taskId;
    private String url;
    private boolean haveOperate;
    @BindView(R2.id.joint_task_frame_web)
    FrameLayout jointTaskFrameWeb;
    @BindView(R2.id.recycler_jointask_btm)
    RecyclerView recyclerJointaskBtm;

    /**
     * The numeric id is stored as a string under the key TaskId, which getUrl reads back with
     * getStringExtra, so the two must change together; e.g. 42 is stored as "42".
     */
    public static void startAct(Context mContext, long taskId) {
        Intent intent = new Intent(mContext, JointTastWebDetailActivity.class);
        intent.putExtra("TaskId", String.valueOf(taskId));
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joint_task_web);
        ButterKnife.bind(this);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.joint_task_frame_web);
    }

    /**
     * Besides building the address, this starts the detail request, so the buttons load alongside
     * the page; e.g. id 42 gives BASE_URL, then the inherited URL params, then #/tasks/42.
     */
    @Override
    protected String getUrl() {
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("TaskId");
            getTaksDetail(taskId);
        }
        url = BASE_URL + getWebUrlParams() + "#/tasks/" + taskId;
        Log.e("webUrl", url);
        return url;
    }

    /**
     * Runs window.DfsxWeb.freshState() in the loaded page so it can redraw the task's state after
     * an action; this has an effect only if the page defines that function.
     */
    protected void refreshState() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.DfsxWeb.freshState()");
    }


    /**
     * The span count equals the number of codes, so all buttons share one row with one column
     * each; e.g. [1, 2, 6] gives three columns. A list that CollectionUtil reports empty hides the
     * row instead.
     */
    private void initBtmView(List<Integer> operate_able) {
        if (CollectionUtil.isEmpty(operate_able)) {
            recyclerJointaskBtm.setVisibility(View.GONE);
            return;
        } else {
            haveOperate = !CollectionUtil.isEmpty(operate_able);
            recyclerJointaskBtm.setVisibility(View.VISIBLE);
        }
        recyclerJointaskBtm.setLayoutManager(new GridLayoutManager(this, operate_able.size(), GridLayoutManager.VERTICAL, false));
        // The adapter holds the same list, and the click listener reads each code back by
        // position, so the buttons keep the server's order.
        BaseQuickAdapter adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_joint_task_btm, operate_able) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                setBtmItemView(helper, item);
            }
        };
        recyclerJointaskBtm.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onBtmViewClicked((Integer) adapter.getData().get(position));
        });
    }

    /**
     * Maps an operate code to an icon and a title. Codes 3 and 4 share the claim look, and any
     * code outside 1 to 7 keeps the starting values, the claim icon with the edit title.
     */
    private void setBtmItemView(BaseViewHolder helper, Integer operateState) {
        TextView textView = helper.getView(R.id.joint_task_tv_web_btm);
        Drawable drawableTop = null;
        int drawableId = R.mipmap.ic_joint_task_get;
        int titleId = R.string.joint_task_wed_edite;
        switch (operateState) {
            //编辑
            case 1:
                drawableId = R.mipmap.joint_task_icon_edite;
                titleId = R.string.joint_task_wed_edite;
                break;
            //删除
            case 2:
                drawableId = R.mipmap.joint_task_icon_delete;
                titleId = R.string.joint_task_wed_delete;
                break;
            //领取
            case 3:
            case 4:
                drawableId = R.mipmap.ic_joint_task_get;
                titleId = R.string.joint_task_wed_get;
                break;
            //完成
            case 5:
                drawableId = R.mipmap.ic_joint_task_finish;
                titleId = R.string.joint_task_wed_finish;
                break;
            //批注
            case 6:
                drawableId = R.mipmap.joint_task_icon_comment;
                titleId = R.string.joint_task_wed_comment;
                break;
            //终止
            case 7:
                drawableId = R.mipmap.ic_joint_task_end;
                titleId = R.string.joint_task_wed_end;
                break;
        }
        drawableTop = getResources().getDrawable(drawableId, null);
        // setCompoundDrawables does not size the drawable itself, unlike the WithIntrinsicBounds
        // variant, so its bounds are set here from its minimum size.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        textView.setCompoundDrawables(null, drawableTop, null, null);
        textView.setText(titleId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Uses the same codes as setBtmItemView; a code with no matching case does nothing.
     */
    public void onBtmViewClicked(int operateState) {
        switch (operateState) {
            //编辑
            case 1:
                try {
                    // Editing is handed to another module's SubjectService together with this
                    // task's id; any failure to find or start that service is only printed.
                    ModuleContext.getInstance().getServiceInstance(SubjectService.class).startSjAppointActivity(this, taskId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //删除
            case 2:
                // Deletion waits for the confirm pop, and deleteTask runs only when the pop
                // reports true.
                ComNoticePop comNoticePop = new ComNoticePop(this, jointTaskFrameWeb, "删除", "是否删除？",
                        b -> {
                            if (b) {
                                deleteTask();
                            }
                        });
                comNoticePop.showPop();
                break;
            //领取
            case 3:
            case 4:
                getTask();
                break;
            //完成
            case 5:
                finshTask();
                break;
            //批注
            case 6:
                // The comment pop is anchored to the button row and passes the typed text to
                // addTaskComments.
                TaskCommentPop pop = new TaskCommentPop(this, this::addTaskComments);
                pop.show(recyclerJointaskBtm);
                break;
            //终止
            case 7:
                endTask();
                break;
        }
    }

    private void addTaskComments(String data) {
        // The body is sent as a JSON string literal, so quotes, backslashes and line breaks are escaped
        String escaped = data == null ? null : data.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The text is wrapped in quotes after escaping, e.g. a"b is sent as "a\"b"; a null comment
        // is sent as the word null inside quotes.
        getApi().commentJointTaskList(taskId, "\"" + escaped + "\"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(String responseData) {
                        ToastUtil.showToast(JointTastWebDetailActivity.this, "添加批注成功");
                        refreshPostils();
                    }
                });
    }

    /**
     * On success, other screens are told to refresh through EventAppointRefresh and this activity
     * then closes.
     */
    private void deleteTask() {
        getApi().deleteJointTaskList(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtil.showToast(JointTastWebDetailActivity.this, "删除任务成功");
                        RxBus.getInstance().post(new EventAppointRefresh());
                        finish();
                    }
                });
    }

    /**
     * Unlike delete, ending keeps the screen open: the buttons are reloaded after a delay and the
     * page is asked to refresh its state.
     */
    private void endTask() {
        getApi().endJointTaskList(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        updateBtm();
                        refreshState();
                        ToastUtil.showToast(JointTastWebDetailActivity.this, "终止任务成功");
                        RxBus.getInstance().post(new EventAppointRefresh());
                    }
                });
    }

    /**
     * Takes the same success steps as endTask, for finishing a task.
     */
    private void finshTask() {
        getApi().finishJointTaskList(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        updateBtm();
                        refreshState();
                        ToastUtil.showToast(JointTastWebDetailActivity.this, "完成任务成功");
                        RxBus.getInstance().post(new EventAppointRefresh());
                    }
                });
    }

    /**
     * Claiming takes two requests: beginJointTaskList is sent only after getJointTask emits. If
     * the first request fails, the second is never sent and onSuccess does not run.
     */
    private void getTask() {
        getApi().getJointTask(taskId)
                .flatMap(integer -> getApi().beginJointTaskList(taskId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        updateBtm();
                        refreshState();
                        ToastUtil.showToast(JointTastWebDetailActivity.this, "接受任务成功");
                        RxBus.getInstance().post(new EventAppointRefresh());
                    }
                });
    }

    /**
     * The template replacement runs on the io thread, and the result then moves to the main
     * thread. The rewritten content is kept on the bean, but only operate_able is used here. A
     * missing detail returns early and leaves any existing buttons as they were, while an empty
     * operate list hides the button row.
     */
    public void getTaksDetail(String taskId) {
        getApi().getTaksDetail(taskId)
                .subscribeOn(Schedulers.io())
                .map(t -> {
                    String content = t.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Fills the template placeholders in the content from the detail's body
                        // components; empty content is left unchanged.
                        content = new StringReplaceHelper().replaceAll(content, new TemplateToContentReplace(t.getBodyComponents()));
                        t.setContent(content);
                    }
                    return t;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<JointTaskDetailBean>() {
                    @Override
                    protected void onSuccess(JointTaskDetailBean data) {
                        if (data == null) return;
                        initBtmView(data.getOperate_able());
                    }
                });
    }

    /**
     * A new API proxy is created through RxHttpUtils on every call instead of being kept in a
     * field.
     */
    private JointTaskApi getApi() {
        return RxHttpUtils.createApi(JointTaskApi.class);
    }

    /**
     * Reloads the detail, and with it the buttons, 600 ms after an action. The Handler posts to
     * the looper of the thread that calls this, so it must be called on a thread that has one,
     * such as the main thread.
     */
    private void updateBtm() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            getTaksDetail(taskId);
        }, 600);
    }
}
