/*
 * Lets the user pick target sections and columns for a media push, then submits one push task
 * through the presenter. initView sets up the list and records each toggle reported by the adapter
 * in selectItem. initData reads the media entity from the intent and asks the presenter for the
 * sections, which come back through getSectionList. The confirm button turns selectItem into task
 * targets, serializes the task to JSON and sends it. The presenter's callback creatSectionTask
 * then closes the screen.
 */
package com.ds.material.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.entity.SectionPushTaskEntity;
import com.ds.material.entity.SectionsListBean;
import com.ds.material.ui.adapter.MaterialPushChildRecyclerAdapter;
import com.ds.material.ui.adapter.MaterialPushRecyclerAdapter;
import com.ds.material.ui.contract.SectionListContract;
import com.ds.material.ui.presenter.SectionListPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MaterialPushListActivity extends BaseMvpActivity<SectionListPresenter> implements SectionListContract.View {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.material_push_list)
    RecyclerView materialPushList;
    @BindView(R.id.push_cancle)
    Button pushCancle;
    @BindView(R.id.push_sure)
    Button pushSure;
    private MaterialPushRecyclerAdapter mAdapter;
    private MaterialPushChildRecyclerAdapter childRecyclerAdapter;
    /**
     * The same list object that initView passes to the adapter; getSectionList refills it in
     * place.
     */
    private List<SectionsListBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_push_list;
    }

    @Override
    protected SectionListPresenter getPresenter() {
        return new SectionListPresenter();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    /**
     * Maps section id to the chosen column id. Because it is keyed by section, it holds at most
     * one column per section, and a later put for the same section replaces the earlier column.
     */
    private Map<Long, Long> selectItem = new HashMap<>();
    /**
     * initData replaces this with the intent extra. Only its media list is read, when the push
     * task is built.
     */
    private SectionPushTaskEntity mediaEntity = new SectionPushTaskEntity();

    @Override
    protected void initView() {
        super.initView();
        materialPushList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MaterialPushRecyclerAdapter(R.layout.material_push_list_item, listBeans);
        materialPushList.setAdapter(mAdapter);
        header.setCenterText("选择模块");
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnPushChildItemClickListenter(new MaterialPushRecyclerAdapter.onPushChildItemClickListenter() {
            @Override
            public void getItem(long sec_id, long col_id, boolean selected) {
                if (selected) {
                    selectItem.remove(sec_id);
                    mAdapter.notifyDataSetChanged();
                } else {
                    selectItem.put(sec_id, col_id);
                    mAdapter.notifyDataSetChanged();
                }
                Log.d("TAG", "getItem: push：  " + sec_id + "   " + col_id +
                        " size :  " + selectItem.size());
            }
        });
    }

    @Override
    protected void initData() {

        // Casts the serializable extra "medias", so the activity must be started with a
        // SectionPushTaskEntity under that key; the push reads its media list.
        mediaEntity = (SectionPushTaskEntity) getIntent().getSerializableExtra("medias");
        // The result is delivered through getSectionList.
        mPresenter.getSectionList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method against this activity's window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.push_cancle, R.id.push_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.push_cancle) {//取消
            finish();
        } else if (id == R.id.push_sure) {//推送
            // An empty selection stops here with a toast asking the user to choose a module, and
            // nothing is sent.
            if (selectItem.size() == 0) {
                ToastUtil.showToast(this, "请选择模块");
                return;
            }
            // app and type are both set to 2 and the name to the word for push; the media list is
            // copied from the entity received in initData.
            SectionPushTaskEntity entity = new SectionPushTaskEntity();
            entity.setApp(2);
            entity.setName("推送");
            entity.setType(2);
            entity.setMedias(mediaEntity.getMedias());
            List<SectionPushTaskEntity.TargetsBean> listTarget = new ArrayList<>();
            // Builds one target per map entry, taking the section from the key and the column from
            // the value. HashMap gives no order, so the target order in the request is arbitrary.
            // Example: {5→12, 7→3} yields targets (5,12) and (7,3) in either order.
            for (Map.Entry<Long, Long> entry : selectItem.entrySet()) {
                SectionPushTaskEntity.TargetsBean targetBean = new SectionPushTaskEntity.TargetsBean();
                targetBean.setCol_id(entry.getValue());
                targetBean.setSection_id(entry.getKey());
                listTarget.add(targetBean);
            }
            entity.setTargets(listTarget);
            mPresenter.creatSectionTask(setRequestBody(entity));
        }
    }

    /**
     * Serializes the entity with Gson's default settings, logs the JSON and wraps it as a UTF-8
     * JSON request body.
     */
    protected RequestBody setRequestBody(SectionPushTaskEntity entity) {
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        Log.d("TAG", "参数：" + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

    }

    @Override
    public void getSectionList(List<SectionsListBean> list) {
        // Clears and refills the list rather than replacing the reference, so it stays the same
        // object that was handed to the adapter in initView.
        listBeans.clear();
        listBeans.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void creatSectionTask(String id) {

        ToastUtil.showToast(this, "推送成功");
        finish();
    }
}
