/*
 * Shows the review records for one medium in a list that supports pull-to-refresh and load-more.
 * The medium id comes from the fragment arguments and is read in onViewCreated before the first
 * request. getData asks the presenter for the list, and the presenter answers through
 * getRecordList, which refills the shared backing list and ends the refresh or load-more
 * animation. A bus subscription made in initView reloads the first page whenever a matching
 * refresh event arrives. That subscription is disposed in onDestroy.
 */
package com.ds.material.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.NotationBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.adapter.ReviewRecordAdapter;
import com.ds.material.ui.contract.ReviewRecordContract;
import com.ds.material.ui.presenter.ReviewRecordPresenter;
import com.ds.material.widget.MMLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论记录
 */
public class ReviewRecordFragment extends BaseMvpFragment<ReviewRecordPresenter> implements ReviewRecordContract.View {
    @BindView(R2.id.notation_recycle)
    RecyclerView notationRecycle;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Current page counter: 1 means a full refresh, and anything higher means load-more.
     * getRecordList uses it to decide which refresh animation to end.
     */
    private int page = 1;
    private int size = 20;
    private ReviewRecordAdapter reviewRecordAdapter;
    /**
     * The adapter is built on this same instance, so changing its contents in place changes what
     * the adapter shows.
     */
    private List<NotationBean> list = new ArrayList<>();
    private MMLoading mmLoading;
    private Disposable disposable;
    private MediaPlayer mediaPlayer;
    /**
     * Read from the "id" argument; it stays 0 if the fragment was created without arguments.
     */
    private long medium_id;
    private long deleteId;
    /**
     * Stores the id under "id", the key onViewCreated reads it back from.
     */
    public static ReviewRecordFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        ReviewRecordFragment fragment = new ReviewRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reviewrecord;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id must be read before getData runs, because the request uses medium_id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            medium_id = bundle.getLong("id");
        }
        getData(page);
    }

    @Override
    protected ReviewRecordPresenter getPresenter() {
        return new ReviewRecordPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // A pull-down starts again from page 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        // Load-more moves the counter forward before requesting, so getRecordList sees a page
        // above 1.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(page);
            }
        });
        initRegister();
    }

    @Override
    protected void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        notationRecycle.setLayoutManager(manager);
        reviewRecordAdapter = new ReviewRecordAdapter(R.layout.item_reviewrecord, list);
        notationRecycle.setAdapter(reviewRecordAdapter);
        reviewRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    private void initRegister() {
        // Results are observed on the main thread because the handler reads the field page and
        // starts a request. Events of other types are ignored.
        disposable = RxBus.getInstance().toObserverable(NotationRefreshType.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NotationRefreshType>() {
            @Override
            public void accept(NotationRefreshType notationRefreshType) throws Exception {
                if (notationRefreshType.getType() == NotationRefreshType.NOTATION_REFRESH) {
                    page = 1;
                    getData(page);
                }
            }
        });
    }



    /**
     * Sends the request for medium_id through the presenter; the result arrives asynchronously in
     * getRecordList.
     */
    public void getData(int page) {
        mPresenter.getRecordList(medium_id);
    }

    @Override
    public void getRecordList(ArrayList<NotationBean> list) {
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A null or empty reply leaves the rows already shown untouched.
        if (list != null && list.size() > 0) {
            this.list.clear();
            this.list.addAll(list);
            // A reply can arrive before loadData has created the adapter. The rows still land in
            // list, so the adapter shows them once it is built on that list.
            if (reviewRecordAdapter != null) {
                reviewRecordAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onError() {
        hideLoading();
        // Any presenter error closes the loading dialog and shows a fixed failure message.
        ToastUtil.showToast(getContext(), "审核记录加载失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A new dialog is built on every call so the message is always current. Any dialog already
     * held is dismissed first, so only one is ever on screen.
     */
    public void showLoading(String message) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        }
        mmLoading.show();
    }

    @Override
    protected void hideLoading() {
        // Safe to call when no dialog exists or it is already closed.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }
}
