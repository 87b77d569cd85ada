/*
 * Lets the user switch home-page quick-jump entries on or off. On initView it creates the
 * presenter and a list backed by HomeSettingAdapter. loadData asks the presenter for the entries,
 * and getDataSucceed replaces the list with them. The switches edit the items in place. When the
 * fragment is destroyed after the entries have loaded, the whole list is serialised to JSON and
 * handed to the presenter's setData.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.ui.usercenter.mine.adapter.HomeSettingAdapter;
import com.norrenia.docx.app.ui.usercenter.mine.contract.HomeSettingContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.HomeSettingPresenter;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.model.AppInfoBean;
import com.ds.core.utils.GsonUtil;

import java.util.List;

public class HomeSettingFragment extends BaseFragment implements HomeSettingContract.View{
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    private HomeSettingAdapter adapter;
    private HomeSettingContract.Presenter presenter;
    private boolean dataLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        // The presenter has to exist before loadData runs, and the adapter before getDataSucceed
        // can fill it. Both are created here for that reason.
        presenter = new HomeSettingPresenter(this);
        initRecycler();
    }

    private void initRecycler() {
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new HomeSettingAdapter();
        recyclerContent.setAdapter(adapter);
        // The empty layout appears while the list has no items, both before the data arrives and
        // when an empty list comes back.
        adapter.setEmptyView(R.layout.empty_view,recyclerContent);
    }

    @Override
    protected void loadData() {
        presenter.getData();
    }


    @Override
    public void getDataSucceed(List<AppInfoBean.AppQuickJump> list) {
        // The current data is cleared before adding, so that a repeated callback replaces the list
        // instead of adding to it. A null list would reach addData as it is.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData(list);
        dataLoaded = true;
    }

    @Override
    public void onDestroy() {
        // The adapter's items already carry the switch changes, so serialising them here saves the
        // user's edits. Saving happens before super.onDestroy, while the adapter is still in
        // place.
        if (dataLoaded) {
            presenter.setData(GsonUtil.getGson().toJson(adapter.getData()));
        }
        super.onDestroy();
    }
}
