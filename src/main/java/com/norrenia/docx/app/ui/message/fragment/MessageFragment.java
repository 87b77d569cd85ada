package com.norrenia.docx.app.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.entity.message.MessageNumber;
import com.norrenia.docx.app.services.messageservice.Message;
import com.norrenia.docx.app.services.messageservice.PushMessageManager;
import com.norrenia.docx.app.ui.message.adapter.CategoryAdapter;
import com.norrenia.docx.app.ui.message.contract.CategoryContract;
import com.norrenia.docx.app.ui.message.contract.CategoryPresenter;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageFragment extends BaseRefreshFragment<CategoryPresenter> implements CategoryContract.View, PushMessageManager.OnPushListener {

    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;

    private CategoryAdapter categoryAdapter;
    private Disposable disposable;        

    @Override
    protected void addTopView(FrameLayout contentView) {
        super.addTopView(contentView);
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_message_header, contentView, true);
    }

    @Override
    protected CategoryPresenter getPresenter() {
        return new CategoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
        initRegister();
    }

    private void initRecyclerView() {
        categoryAdapter = new CategoryAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryModel model = (CategoryModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString(MessageListFragment.MESSAGE_CATEGORY, model.getKey());
            WhiteTopBarActivity.startAct(getActivity(), MessageListFragment.class.getName(), model.getName(), bundle);
        });
    }

    private void initRegister() {
        disposable = RxBus.getInstance().toObserverable(MessageNumber.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> categoryAdapter.addBadgeNumber(number.getCategory(), number.getCount()));
        PushMessageManager.getInstance().addOnPushListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        PushMessageManager.getInstance().removeOnPushListener(this);
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getCategories();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void getCategoriesSucceed(List<CategoryModel> models) {
        refreshComplete();
        categoryAdapter.setNewData(models);
        RxBus.getInstance().post(new MessageNumber("", -1001));
    }

    @Override
    public void onMessageReceive(Message message) {
        categoryAdapter.addBadgeNumber(message.getCategory(), 1);
    }
}
