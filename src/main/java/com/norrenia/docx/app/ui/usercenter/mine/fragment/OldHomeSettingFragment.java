/*
 * Shows a list of app settings loaded by the presenter and sends the list back to be saved when
 * the fragment is destroyed. initView creates the presenter and the recycler, so it must run
 * before loadData, which uses that presenter. The presenter answers through getDataSucceed, which
 * replaces the adapter's contents. Once the settings have loaded, onDestroy serializes whatever
 * the adapter holds at that moment to JSON and passes it to the presenter's setData.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.R2;
import com.norrenia.docx.app.entity.usercenter.AppSettingBean;
import com.norrenia.docx.app.ui.usercenter.mine.adapter.OldHomeSettingAdapter;
import com.norrenia.docx.app.ui.usercenter.mine.contract.OldHomeSettingContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.OldHomeSettingPresenter;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.utils.GsonUtil;

import java.util.List;

public class OldHomeSettingFragment extends BaseFragment implements OldHomeSettingContract.View {
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    private OldHomeSettingAdapter adapter;
    private OldHomeSettingContract.Presenter presenter;
    private boolean dataLoaded;

    @Override
    protected void initView() {
        presenter = new OldHomeSettingPresenter(this);
        initRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    private void initRecycler() {
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerContent.setAdapter(adapter = new OldHomeSettingAdapter());
        // The empty layout is shown while the adapter holds no items, including before the first
        // response arrives.
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
    }

    @Override
    protected void loadData() {
        presenter.getData();
    }

    @Override
    public void getDataSucceed(List<AppSettingBean> beans) {
        // Clearing first makes each load replace the list instead of appending to it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData(beans);
        dataLoaded = true;
    }

    @Override
    public void onDestroy() {
        // Saving happens before super.onDestroy, while the adapter is still reachable, and only
        // once the settings have loaded; an empty loaded list is still sent, as "[]".
        if (dataLoaded) {
            presenter.setData(GsonUtil.getGson().toJson(adapter.getData()));
        }
        super.onDestroy();
    }
}
