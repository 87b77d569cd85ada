/*
 * Searches subjects by keyword and shows the paged results in a pull-to-refresh list. The launch
 * extra "mType" picks which of two API calls is used. Pressing the keyboard search action stores
 * the trimmed text and calls autoRefresh, which runs onRefresh, resets pager to 1 and calls
 * getData. getData writes the page and name into the shared map and passes it to getReviewSjData
 * or getSubjectData. Both send their result to updateData, which stops the refresh or load-more
 * indicator and then replaces or appends the adapter's data.
 */
package com.ds.subject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.adapter.SubjectMeReviewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * Acting as the refresh/load-more listener means swipe gestures drive paging through onRefresh and
 * onLoadMore.
 */
public class SjSeacherActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.sj_image_back)
    ImageView sjImageBack;
    @BindView(R2.id.sj_edit_search)
    EditText sjEditSearch;
    @BindView(R2.id.sj_search_image_clear)
    ImageView sjSearchImageClear;
    @BindView(R2.id.sj_search_recycler)
    RecyclerView sjSearchRecycler;
    @BindView(R2.id.sj_search_refresh)
    SmartRefreshLayout sjSearchRefresh;

    /**
     * The same parameter map is reused for every request, and getData overwrites "page" and "name"
     * before each call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * This is the 1-based page. When it is 1, the result replaces the list; higher values append
     * to it.
     */
    private int pager = 1;
    private SubjectMeReviewAdapter adapter;
    private String keyword;
    /**
     * Any value other than REVIEW_SEARCH queries subjects.
     */
    private int mType = SUBJECT_SEARCH;
    public static final int REVIEW_SEARCH = 275;
    public static final int SUBJECT_SEARCH = 630;

    /**
     * The mode travels in the "mType" extra, and initView reads it back with SUBJECT_SEARCH as the
     * default.
     */
    public static void startAct(Context context, int mType) {
        Intent intent = new Intent(context, SjSeacherActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sj_activity_seacher;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("mType", SUBJECT_SEARCH);
        }
        sjSearchRefresh.setOnRefreshLoadMoreListener(this);
        // The action is consumed only when a non-blank query starts a search. Blank input returns
        // false and leaves the IME's default handling in place.
        sjEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    keyword = v.getText().toString().trim();
                    // keyword is set before autoRefresh so that the request built in onRefresh
                    // carries the new text.
                    sjSearchRefresh.autoRefresh();
                    KeyBoardUtil.closeKeyBoard(SjSeacherActivity.this, sjEditSearch);
                    return true;
                }
            }
            return false;
        });
        sjSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubjectMeReviewAdapter(18);
        // The empty view shows while the adapter has no data, including after a page-1 result that
        // is empty.
        adapter.setEmptyView(R.layout.empty_view, sjSearchRecycler);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        sjSearchRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before fetching, and updateData steps it back if that page fails or
        // comes back empty. For example, pager goes from 3 to 4; if page 4 is empty it returns to
        // 3, and the next swipe asks for 4 again.
        pager++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because updateData only ever gives the adapter SubjectBean.DataBean
        // lists.
        SubjectBean.DataBean item = (SubjectBean.DataBean) adapter.getData().get(position);
        WhereHouseWebActivity.startAct(SjSeacherActivity.this, item.getId());
    }

    private void getData() {
        map.put("page", pager);
        map.put("name", keyword);
        if (mType == REVIEW_SEARCH) {
            getReviewSjData(map);
        } else {
            getSubjectData(map);
        }
    }

    @OnClick({R2.id.sj_image_back, R2.id.sj_search_image_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sj_image_back) {
            finish();
        } else if (id == R.id.sj_search_image_clear) {
            // Only the text is cleared; keyword and the shown results stay until the next search.
            sjEditSearch.setText("");
        }
    }

    // a null list means the request failed
    private void updateData(List<SubjectBean.DataBean> dataBean) {
        boolean success = dataBean == null ? false : true;
        // On page 1 a success replaces the list, even with an empty one, while a failure keeps the
        // old rows.
        if (pager == 1) {
            sjSearchRefresh.finishRefresh(success);
            if (success) {
                adapter.setNewData(dataBean);
            }
        } else {
            sjSearchRefresh.finishLoadMore(success);
            // On later pages, a failure or an empty page undoes the increment from onLoadMore, so
            // pager matches the last page actually shown.
            if (success && !dataBean.isEmpty()) {
                adapter.addData(dataBean);
            } else {
                pager--;
            }
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    private void getSubjectData(HashMap<String, Object> map) {
        RxHttpUtils.createApi(SubjectApi.class)
                .querySubject(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<SubjectBean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passing null marks the request as failed, so the indicator stops in its
                        // failed state and any load-more page is rolled back.
                        updateData(null);
                    }

                    @Override
                    protected void onSuccess(SubjectBean subjectBean) {
                        // A null response body is handled the same way as a failed request.
                        updateData(subjectBean == null ? null : subjectBean.getData());
                    }
                });
    }

    /**
     * This mirrors getSubjectData but calls reviewSubject; it is used when mType is REVIEW_SEARCH.
     */
    public void getReviewSjData(@NonNull HashMap<String, Object> map) {
        RxHttpUtils.createApi(SubjectApi.class)
                .reviewSubject(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<SubjectBean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateData(null);
                    }

                    @Override
                    protected void onSuccess(SubjectBean subjectBean) {
                        updateData(subjectBean == null ? null : subjectBean.getData());
                    }
                });
    }
}
