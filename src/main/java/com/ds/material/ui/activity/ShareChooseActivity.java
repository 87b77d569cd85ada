/*
 * Lets the user choose members to share the selected materials and folders with. initData reads
 * the ids from the intent and asks for the departments. getDepartments then picks the first
 * department and starts the first member load. getMembersList either fills or appends to the paged
 * member list, depending on the current page. Row taps toggle a selection that persists in
 * chooseList and feeds the horizontal strip. The confirm button sends it all as a JSON share
 * request. Every member request reuses the shared map, so each path that changes the page or
 * department writes it into the map before calling the presenter.
 */
package com.ds.material.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.entity.DepartmentsBean;
import com.ds.material.entity.MembersBean;
import com.ds.material.entity.ShareEntity;
import com.ds.material.ui.adapter.ShareChooseAdapter;
import com.ds.material.ui.adapter.ShareChooseHorAdapter;
import com.ds.material.ui.contract.ShareChooseContract;
import com.ds.material.ui.presenter.ShareChoosePresenter;
import com.ds.material.widget.ShareDropDownPop;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareChooseActivity extends BaseMvpActivity<ShareChoosePresenter> implements ShareChooseContract.View {


    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.share_choose_title_txt)
    TextView shareChooseTitleTxt;
    @BindView(R.id.share_choose_title_ll)
    LinearLayout shareChooseTitleLl;
    @BindView(R.id.share_choose_content)
    RecyclerView shareChooseContent;
    @BindView(R.id.share_choose_hor)
    RecyclerView shareChooseHor;
    @BindView(R.id.share_choose_sure)
    TextView shareChooseSure;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Created in initView; onViewClicked opens it with departmentsList and selectPosition.
     */
    private ShareDropDownPop dropDownPop;
    /**
     * Page of the member request. It is reset to 1 on refresh or department change and incremented
     * on load-more. getMembersList reads it to decide between replacing and appending rows.
     */
    private int page = 1;
    private int size = 15;
    private String department = "";
    /**
     * Index into departmentsList of the current department, handed to the dropdown when it opens.
     */
    private int selectPosition;//选项被选中的位置

    private List<DepartmentsBean> departmentsList = new ArrayList<>();//部门列表

    private List<MembersBean.DataBean> dataBeanList = new ArrayList<>();//数据列表
    /**
     * Chosen members, kept across pages and department switches. The same list backs the
     * horizontal adapter, and setNoSelect reads it to restore check marks on newly loaded rows.
     */
    private List<MembersBean.DataBean> chooseList = new ArrayList<>();//选中的列表
    /**
     * Parameters reused by every getMembersList call; entries are overwritten in place rather than
     * rebuilt per request.
     */
    private Map<String ,Object> map = new HashMap<>();
    private ShareChooseAdapter chooseAdapter;
    private ShareChooseHorAdapter horAdapter;
    private List<String> material_ids;//选中文件列表
    private List<String> folder_ids;//选中文件夹列表
    private String come; //来自于哪个页面跳转

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_choose;
    }

    @Override
    protected ShareChoosePresenter getPresenter() {
        return new ShareChoosePresenter();
    }

    @Override
    protected void initData() {
        // Both id lists arrive as strings and are parsed to longs only when the share is sent.
        material_ids = getIntent().getStringArrayListExtra("material_id");
        folder_ids = getIntent().getStringArrayListExtra("folder_id");
        come = getIntent().getStringExtra("come");
        // Members are not requested here; the first member load happens in getDepartments, after
        // department is known.
        mPresenter.getDepartments();
        map.put("page", page);
        map.put("size", size);
        map.put("username", "");
        map.put("department", department);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareChooseHor.setLayoutManager(manager);
        horAdapter = new ShareChooseHorAdapter(R.layout.item_share_choose_hor,chooseList);
        shareChooseHor.setAdapter(horAdapter);
        shareChooseHor.smoothScrollToPosition(chooseList.size());


        shareChooseContent.setLayoutManager(new LinearLayoutManager(this));
        chooseAdapter = new ShareChooseAdapter(R.layout.item_share_choose,dataBeanList);
        shareChooseContent.setAdapter(chooseAdapter);
        // Deselecting clears the flag and removes entries with the same id from chooseList.
        // Selecting sets the flag and appends the row object itself, so both lists hold the same
        // instance.
        chooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(dataBeanList.get(position).isSelect()){
                    dataBeanList.get(position).setSelect(false);
                    if(chooseList.size()!=0){
                        for (int i = 0; i < chooseList.size(); i++) {
                            if(chooseList.get(i).getId() == dataBeanList.get(position).getId()){
                                chooseList.remove(i);
                            }
                        }
                    }
                }else{
                    dataBeanList.get(position).setSelect(true);
                    chooseList.add(dataBeanList.get(position));
                }
                // Both adapters are refreshed because the row's check state and the strip's
                // contents change together.
                chooseAdapter.notifyDataSetChanged();
                horAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        // Sizes the placeholder view to the system status bar height so the header sits below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, super.getStatusBarHeight(this));
        statusBar.setLayoutParams(params);
        header.setCenterText("分享");
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dropDownPop = new ShareDropDownPop(this,shareChooseTitleLl);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getMembersList replace the list instead of appending.
                page = 1;
                map.put("page", page);
                mPresenter.getMembersList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After pages 1 and 2 have loaded, page becomes 3 and the response is appended to
                // the existing rows.
                page++;
                map.put("page", page);
                mPresenter.getMembersList(map);
            }
        });

        dropDownPop.setOnPopItemClickListenter(new ShareDropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                // Switching department resets to page 1, so the new department's members replace
                // the old rows, while chooseList keeps earlier picks.
                selectPosition = position;
                shareChooseTitleTxt.setText(departmentsList.get(position).getName());
                department = departmentsList.get(position).getId()+"";
                page = 1;
                map.put("page", page);
                map.put("department", department);
                mPresenter.getMembersList(map);

            }
        });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.share_choose_title_ll, R.id.share_choose_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.share_choose_title_ll) {
            if(departmentsList != null){
                dropDownPop.showPop(departmentsList,selectPosition);
            }
        } else if (id == R.id.share_choose_sure) {
            // Parses the material and folder ids to Long and adds one member entry per chosen
            // member, each with a permissions list holding only 1. For example, material ids
            // ["5"], no folders and two chosen members give media [5], folders [] and two member
            // entries.
            ShareEntity shareEntity = new ShareEntity();
            List<Long> idList = new ArrayList<>();
            List<Long> folderList = new ArrayList<>();
            for (int i = 0; i < material_ids.size(); i++) {
                idList.add(Long.parseLong(material_ids.get(i)));
            }
            for (int i = 0; i < folder_ids.size(); i++) {
                folderList.add(Long.parseLong(folder_ids.get(i)));
            }
            shareEntity.setMedia(idList);
            shareEntity.setFolders(folderList);
            List<ShareEntity.MembersBean> beanList = new ArrayList<>();
            for (int i = 0; i < chooseList.size(); i++) {
                ShareEntity.MembersBean bean = new ShareEntity.MembersBean();
                List<Integer> permissions = new ArrayList<>();
                permissions.add(1);
                bean.setId(chooseList.get(i).getId());
                bean.setPermissions(permissions);
                beanList.add(bean);
            }
            shareEntity.setMembers(beanList);
            // The presenter reports success through share(String).
            mPresenter.share(setRequestBody(shareEntity));
        }
    }

    @Override
    public void getDepartments(List<DepartmentsBean> departments) {
        // Kept for the dropdown. When the list is empty, no member request is made and the title
        // text is left as it was.
        departmentsList = departments;
        if(departmentsList.isEmpty()){
            return;
        }
        shareChooseTitleTxt.setText(departmentsList.get(0).getName());
        department = departmentsList.get(0).getId()+"";
        selectPosition = 0;
        map.put("department", department);
        // First member load, now carrying the first department's id.
        mPresenter.getMembersList(map);

    }

    /**
     * 状态栏使用黑色文字
     */
    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    public void getMembersList(MembersBean membersBean) {
        // Page 1 replaces all rows and ends the refresh animation. A later page appends; if it
        // comes back empty, load-more finishes in the no-more-data state instead.
        if(page == 1){
            dataBeanList.clear();
            dataBeanList.addAll(setNoSelect(membersBean.getData()));
            chooseAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            Log.d("TAG", "getMembersList: "+dataBeanList.size()+"  membersBean.getData() :  "+membersBean.getData().size());
        }else{
            if(membersBean.getData().size() == 0){
                chooseAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                dataBeanList.addAll(setNoSelect(membersBean.getData()));
                chooseAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void share(String share) {
        // Shows a success toast and closes the screen.
        ToastUtil.showToast(this,"分享成功");
        finish();
    }

    /**
     * Serializes the entity with Gson and wraps it as a UTF-8 JSON request body.
     */
    protected RequestBody setRequestBody(ShareEntity shareEntity){
        String data = new Gson().toJson(shareEntity);
        Log.d("TAG", "参数："+data);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }


    /**
     * 设置默认情况下为未被选中状态
     * @param membersBeans
     */
    public List<MembersBean.DataBean> setNoSelect(List<MembersBean.DataBean> membersBeans){
        // Each member is first cleared, then marked selected if its id matches any entry in
        // chooseList, so picks from earlier pages or departments show as checked. The same objects
        // are returned in a new list.
        List<MembersBean.DataBean> beanList = new ArrayList<>();
        for (MembersBean.DataBean membersBean:membersBeans) {
            membersBean.setSelect(false);
            if(chooseList.size() != 0){
                for (int i = 0; i < chooseList.size(); i++) {
                    if(membersBean.getId() == chooseList.get(i).getId()){
                        membersBean.setSelect(true);
                        break;
                    }
                }
            }
            beanList.add(membersBean);
        }
        return beanList;
    }
}
