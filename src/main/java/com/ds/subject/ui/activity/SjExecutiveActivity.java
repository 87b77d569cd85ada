/*
 * Lets the user pick one or several people from a user list and returns the picks to the caller.
 * In department mode the presenter loads departments first, and setDeptsData then starts paging
 * users through getUserList, driven by pull-to-refresh, load-more, the name search and the
 * department popup. In column mode one fixed list is loaded once, and refresh, search and the
 * department filter are hidden. Picks live in btmUserListBeans, which backs the horizontal strip
 * and is kept in step with the checked flags in mExecutiveUser. The confirm button returns that
 * list under "executive".
 */
package com.ds.subject.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.TypeChosePop.FilterPopu;
import com.ds.subject.R;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjDeptsUserBean;
import com.ds.subject.ui.adapter.SjUserListAdapter;
import com.ds.subject.ui.contract.SjExecutiveContract;
import com.ds.subject.ui.presenter.SjExecutivePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SjExecutiveActivity extends BaseMvpActivity<SjExecutiveContract.Presenter> implements SjExecutiveContract.View, OnRefreshLoadMoreListener {

    /**
     * Set as the result code on confirm, so callers can tell a confirmed pick from a plain back
     * press.
     */
    public static final int CHOSE_EXECUTIVE_RESULT_CODE = 0x112;
    @BindView(R.id.iv_white_toolbar_back)
    ImageView ivWhiteToolbarBack;
    @BindView(R.id.tv_white_toolbar_title)
    TextView tvWhiteToolbarTitle;
    @BindView(R.id.iv_white_toolbar_right)
    ImageView ivWhiteToolbarRight;
    @BindView(R.id.sj_tv_executive_depts)
    TextView sjTvExecutiveDepts;
    @BindView(R.id.sj_recycler_executive_user)
    RecyclerView sjRecyclerExecutiveUser;
    @BindView(R.id.sj_recycler_executive_chose)
    RecyclerView sjRecyclerExecutiveChose;
    @BindView(R.id.sj_btn_executive_ok)
    Button sjBtnExecutiveOk;
    @BindView(R.id.sj_ll_executive_chose)
    LinearLayout sjLlExecutiveChose;
    @BindView(R.id.sj_refresh_executive_user)
    SmartRefreshLayout sjRefreshExecutiveUser;
    @BindView(R.id.sj_et_executive_search)
    EditText sjEtExecutiveSearch;
    @BindView(R.id.sj_btn_executive_search)
    Button sjBtnExecutiveSearch;
    @BindView(R.id.sj_ll_executive_search)
    LinearLayout sjLlExecutiveSearch;

    /**
     * Query parameters reused by every request; getUserList rewrites "page" and adds or removes
     * "dept" and "name" each time, so a filter cleared since the last call is not sent again.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Next page to request, starting at 1; onRefresh resets it and setUserData advances it only
     * after a non-empty page.
     */
    private int pager = 1;
    /**
     * NULL_DEPT_ID means no department filter, in which case the "dept" key is dropped from the
     * query.
     */
    private long deptid = NULL_DEPT_ID;
    public static int NULL_DEPT_ID = -1;
    private FilterPopu deptFilterPopw;
    private List<DeptsBean> deptsBeans = null;
    /**
     * Current picks, newest first; also the backing list of btmUserAdapter and the payload
     * returned on confirm.
     */
    private ArrayList<SjDeptsUserBean.DataBean> btmUserListBeans = new ArrayList<>();
    private BaseQuickAdapter<SjDeptsUserBean.DataBean, BaseViewHolder> btmUserAdapter;
    private boolean isChoseOne;
    /**
     * Position in mExecutiveUser of the last tapped row in single-pick mode, or -1 before any tap.
     */
    private int lastChose = -1;

    private ArrayList<SjDeptsUserBean.DataBean> mExecutiveUser = new ArrayList<>();
    private SjUserListAdapter sjUserListAdapter;
    private String name = "";
    private long columnId;
    private String title;

    /**
     * Ids already chosen by the caller; replaced in initView by the intent extra, so it can be
     * null when that extra is absent.
     */
    private ArrayList<Long> selectedList = new ArrayList<>();

    @Override
    protected SjExecutiveContract.Presenter getPresenter() {
        return new SjExecutivePresenter();
    }


    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_executive;
    }


    /**
     * Opens department mode; columnId is not passed, so it reads as 0 and initData loads
     * departments.
     */
    public static void startForResult(Activity activity, boolean isChoseOne, long dept, int requestCode, ArrayList<Long> selectedList) {
        Intent intent = new Intent(activity, SjExecutiveActivity.class);
        intent.putExtra("isChoseOne", isChoseOne);
        intent.putExtra("deptId", dept);
        intent.putExtra("selectedList", selectedList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens column mode; any non-zero column switches initView and initData to it, and since
     * isChoseOne is not passed, multi-pick applies.
     */
    public static void startForResultByColumn(Activity activity,
                                              int requestCode, long column,
                                              String title, ArrayList<Long> selectedList) {
        Intent intent = new Intent(activity, SjExecutiveActivity.class);
        intent.putExtra("columnId", column);
        intent.putExtra("title", title);
        intent.putExtra("selectedList", selectedList);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            isChoseOne = getIntent().getBooleanExtra("isChoseOne", false);
            deptid = getIntent().getLongExtra("deptId", NULL_DEPT_ID);
            columnId = getIntent().getLongExtra("columnId", 0);
            title = getIntent().getStringExtra("title");
            // Unchecked cast of the serializable extra; addLastCheckUser tolerates the null this
            // yields when no list was passed.
            selectedList = (ArrayList<Long>) getIntent().getSerializableExtra("selectedList");
        }
        // Column mode shows a single fixed list, so the refresh gestures, search button and
        // department selector are disabled or hidden.
        if (columnId != 0) {
            tvWhiteToolbarTitle.setText(title);
            sjTvExecutiveDepts.setVisibility(View.GONE);
            sjRefreshExecutiveUser.setEnableRefresh(false);
            sjRefreshExecutiveUser.setEnableLoadMore(false);
            sjBtnExecutiveSearch.setVisibility(View.GONE);
            sjTvExecutiveDepts.setVisibility(View.GONE);
            ivWhiteToolbarRight.setVisibility(View.GONE);
        } else if (isChoseOne) {
            tvWhiteToolbarTitle.setText(R.string.sj_chose_leader);
        } else {
            tvWhiteToolbarTitle.setText(R.string.sj_chose_executive);
        }
        sjEtExecutiveSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the name filter and reloads from page 1, because
                // autoRefresh ends up in onRefresh.
                if (TextUtils.isEmpty(sjEtExecutiveSearch.getText().toString().trim())) {
                    name = "";
                    sjRefreshExecutiveUser.autoRefresh();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sjUserListAdapter = new SjUserListAdapter(mExecutiveUser);
        sjRecyclerExecutiveUser.setLayoutManager(new LinearLayoutManager(this));
        sjRecyclerExecutiveUser.setAdapter(sjUserListAdapter);
        sjRefreshExecutiveUser.setOnRefreshLoadMoreListener(this);
        sjUserListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The toggled state is computed before branching, but only the multi-pick branch uses
            // it.
            boolean isChecked = !mExecutiveUser.get(position).isChecked();
            // Single-pick: the tapped row always ends up checked, so tapping it again does not
            // uncheck it; the previous row is unchecked and the strip is replaced by this one
            // user.
            if (isChoseOne) {
                mExecutiveUser.get(position).setChecked(true);
                // Every other checked row is unchecked, so picks seeded by the caller or kept
                // across a reload are cleared too.
                for (int i = 0; i < mExecutiveUser.size(); i++) {
                    if (i != position && mExecutiveUser.get(i).isChecked()) {
                        mExecutiveUser.get(i).setChecked(false);
                        sjUserListAdapter.notifyItemChanged(i);
                    }
                }
                btmUserListBeans.clear();
                addCheckUser(mExecutiveUser.get(position));
                btmUserAdapter.notifyDataSetChanged();
                lastChose = position;
            } else {
                mExecutiveUser.get(position).setChecked(isChecked);
                SjDeptsUserBean.DataBean current = mExecutiveUser.get(position);
                // Matches by id rather than by object, since reloads bring new bean instances for
                // users already in the strip.
                SjDeptsUserBean.DataBean is = isCheckedUser(current);
                if (isChecked) {
                    // Already in the strip, so nothing is added and the row refresh at the end is
                    // skipped.
                    if (is != null) {
                        return;
                    }
                    addCheckUser(current);
                    btmUserAdapter.notifyDataSetChanged();
                    // New picks are inserted at index 0, so the strip scrolls there to show them.
                    sjRecyclerExecutiveChose.scrollToPosition(0);

                } else {
                    if (is != null) {
                        removeCheckUser(is);
                        btmUserAdapter.notifyDataSetChanged();
                    }

                }
            }


            sjUserListAdapter.notifyItemChanged(position);
        });

        sjRecyclerExecutiveChose.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Shares btmUserListBeans with the rest of the activity, so every change to that list
        // needs a notify on this adapter.
        btmUserAdapter = new BaseQuickAdapter<SjDeptsUserBean.DataBean, BaseViewHolder>(R.layout.sj_item_recycler_chose_user, btmUserListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SjDeptsUserBean.DataBean item) {
                CircleImageView viewById = helper.getView(R.id.sj_executive_circle_head_btm);
                ImageManager.getImageLoader().loadImage(viewById, item.getAvatarUrl(), R.mipmap.material_default_header);
            }
        };
        sjRecyclerExecutiveChose.setAdapter(btmUserAdapter);
        // Seeds the strip with id-only beans from selectedList; their avatar and nickname stay
        // empty until a loaded page containing those ids runs updateCheckUserInfo.
        addLastCheckUser();
        btmUserAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Column mode loads its list directly; otherwise departments come first and setDeptsData
        // requests the first user page.
        if (columnId != 0) {
            mPresenter.getUserByColumn(columnId);
        } else {
            mPresenter.getDepts(deptid);
        }

    }

    @Override
    public void getUserByColumnSucceed(List<SjDeptsUserBean.DataBean> beans) {
        // Fills strip entries from the fresh data, then marks each row checked exactly when its id
        // is in the strip; the whole list is replaced, since this mode has no paging.
        if (!beans.isEmpty()) {
            updateCheckUserInfo(beans);
            for (SjDeptsUserBean.DataBean bean : beans) {
                if (isCheckedUser(bean) != null) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
        mExecutiveUser.clear();
        mExecutiveUser.addAll(beans);
        sjUserListAdapter.notifyDataSetChanged();
        btmUserAdapter.notifyDataSetChanged();
    }


    /**
     * Example: pager 2, deptid 5 and an empty name give {page=2, dept=5}, with any earlier "name"
     * removed.
     */
    private void getUserList() {
        map.put("page", pager);
        if (deptid != NULL_DEPT_ID) {
            map.put("dept", deptid);
        } else {
            map.remove("dept");
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        } else {
            map.remove("name");
        }
        mPresenter.getUSerLister(map);
    }


    @Override
    public void setDeptsData(List<DeptsBean> deptsBean) {
        if (deptsBean == null) {
            return;
        }
        // deptsBeans is refilled in place rather than reassigned, so the popup created with this
        // list keeps the same list object.
        if (this.deptsBeans == null) {
            deptsBeans = new ArrayList<>();
        }
        this.deptsBeans.clear();
        this.deptsBeans.addAll(deptsBean);
        // When the first department is flagged selected, the filter is cleared, overriding a
        // deptId passed at start.
        if (!deptsBean.isEmpty() && deptsBean.get(0).isSelected()) {
            deptid = NULL_DEPT_ID;
        }
        // Shows the name of the department whose id equals deptid; with no match the label is left
        // unchanged.
        for (DeptsBean bean : deptsBean) {
            if (bean.getId() == deptid) {
                sjTvExecutiveDepts.setText(bean.getName());
                break;
            }
        }

        getUserList();
    }

    @Override
    public void setUserData(List<SjDeptsUserBean.DataBean> dataBeans) {
        // Null signals a failed request: both indicators stop as failed and pager is left
        // unchanged, so the same page can be retried.
        if (dataBeans == null) {
            sjRefreshExecutiveUser.finishRefresh(false);
            sjRefreshExecutiveUser.finishLoadMore(false);
            return;
        }

        if (!dataBeans.isEmpty()) {
            updateCheckUserInfo(dataBeans);
            for (SjDeptsUserBean.DataBean bean : dataBeans) {
                if (isCheckedUser(bean) != null) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
        // Page 1 replaces the list (refresh, new filter or search); later pages append.
        if (pager == 1) {
            sjRefreshExecutiveUser.finishRefresh(true);
            sjRefreshExecutiveUser.finishLoadMore(true);
            mExecutiveUser.clear();
            mExecutiveUser.addAll(dataBeans);
            sjUserListAdapter.notifyDataSetChanged();
            btmUserAdapter.notifyDataSetChanged();
        } else {
            sjRefreshExecutiveUser.finishRefresh(true);
            sjRefreshExecutiveUser.finishLoadMore(true);
            mExecutiveUser.addAll(dataBeans);
            sjUserListAdapter.notifyDataSetChanged();
            btmUserAdapter.notifyDataSetChanged();
        }

        // Example: a refresh sets pager to 1 and a non-empty page makes it 2, so the next
        // load-more asks for page 2; an empty page leaves pager as is.
        if (!dataBeans.isEmpty()) {
            pager++;
        }


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes setUserData clear the list instead of appending.
        pager = 1;
        getUserList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getUserList();
    }

    @OnClick({R.id.iv_white_toolbar_back, R.id.iv_white_toolbar_right, R.id.sj_tv_executive_depts,
            R.id.sj_btn_executive_ok, R.id.sj_btn_executive_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_toolbar_right:
                // Hiding the search bar also clears the name and the text; setText("") fires
                // onTextChanged, which reloads without the name filter.
                if (sjLlExecutiveSearch.getVisibility() == View.GONE) {
                    sjLlExecutiveSearch.setVisibility(View.VISIBLE);
                    sjEtExecutiveSearch.requestFocus();
                } else {
                    sjLlExecutiveSearch.setVisibility(View.GONE);
                    name = "";
                    sjEtExecutiveSearch.setText("");
                    sjEtExecutiveSearch.clearFocus();
                }

                break;
            case R.id.iv_white_toolbar_back:
                finish();
                break;
            case R.id.sj_tv_executive_depts:
                showStateFilterPpu();
                break;
            case R.id.sj_btn_executive_ok:
                Intent intent = new Intent();
                // Returns the strip entries as they are; users seeded from selectedList and never
                // loaded carry only their id.
                intent.putExtra("executive", btmUserListBeans);
                setResult(CHOSE_EXECUTIVE_RESULT_CODE, intent);
                finish();
                break;
            case R.id.sj_btn_executive_search:
                // The name is kept only when non-empty; an empty entry shows a toast and leaves
                // the list as it is.
                name = sjEtExecutiveSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(this, "请输入搜索内容");
                    return;
                }
                sjRefreshExecutiveUser.autoRefresh();
                break;
            default:
                break;
        }

    }

    /**
     * Returns the strip's own bean with the same id, not the argument, so callers can remove that
     * exact object.
     */
    private SjDeptsUserBean.DataBean isCheckedUser(SjDeptsUserBean.DataBean bean) {
        for (SjDeptsUserBean.DataBean btmUserListBean : btmUserListBeans) {
            if (btmUserListBean.getId() == bean.getId()) {
                return btmUserListBean;
            }
        }
        return null;
    }


    /**
     * Builds placeholder beans holding only an id, in the caller's order.
     */
    private void addLastCheckUser() {
        if (selectedList != null && !selectedList.isEmpty()) {
            for (long l : selectedList) {
                SjDeptsUserBean.DataBean dataBean = new SjDeptsUserBean.DataBean();
                dataBean.setId(l);
                btmUserListBeans.add(dataBean);
            }
        }
    }

    /**
     * Skips a user whose id is already in the strip, so duplicates never arise; new ones go to the
     * front.
     */
    private void addCheckUser(SjDeptsUserBean.DataBean user) {
        boolean isCheckedUser = false;
        for (SjDeptsUserBean.DataBean dataBean : btmUserListBeans) {
            if (dataBean.getId() == user.getId()) {
                isCheckedUser = true;
            }

        }
        if (!isCheckedUser) {
            btmUserListBeans.add(0, user);
        }

    }

    /**
     * Breaking right after the remove stops the for-each before it touches the changed list, which
     * would otherwise throw ConcurrentModificationException.
     */
    private void removeCheckUser(SjDeptsUserBean.DataBean user) {
        for (SjDeptsUserBean.DataBean dataBean : btmUserListBeans) {
            if (dataBean.getId() == user.getId()) {
                btmUserListBeans.remove(dataBean);
                break;
            }
        }
    }

    /**
     * Copies avatar and nickname from freshly loaded users into the matching strip entries, so
     * placeholders seeded by id get their details once their page loads.
     */
    private void updateCheckUserInfo(List<SjDeptsUserBean.DataBean> dataBeans) {
        if (!btmUserListBeans.isEmpty()) {
            for (SjDeptsUserBean.DataBean checkedUser : btmUserListBeans) {
                for (SjDeptsUserBean.DataBean userBean : dataBeans) {
                    if (checkedUser.getId() == userBean.getId()) {
                        checkedUser.setAvatarUrl(userBean.getAvatarUrl());
                        checkedUser.setNickname(userBean.getNickname());
                    }
                }

            }
        }

    }

    //选择 部门
    private void showStateFilterPpu() {
        // deptsBeans stays null until setDeptsData has received a list.
        if (deptsBeans == null) {
            ToastUtil.showToast(this, "部门数据加载中，请稍后再试");
            return;
        }
        if (deptsBeans.isEmpty()) {
            ToastUtil.showToast(this, "暂无部门数据");
            return;
        }
        // Created once and reused; picking a department updates the label and the filter and
        // reloads from page 1 through autoRefresh.
        if (deptFilterPopw == null) {
            deptFilterPopw = new FilterPopu<>(this, deptsBeans, pot -> {
                sjTvExecutiveDepts.setText(pot.getContent());
                deptid = pot.getKey();
                sjRefreshExecutiveUser.autoRefresh();
            });
        }
        deptFilterPopw.showAsDropDown(sjTvExecutiveDepts, 0, 0);
    }


}
