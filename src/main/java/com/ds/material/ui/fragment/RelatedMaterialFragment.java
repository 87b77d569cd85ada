/*
 * Lists the materials related to one material, whose id comes from the fragment arguments.
 * loadData attaches an adapter over listData and then asks the presenter for that id. The
 * presenter replies through getRelatedMaterial, which refills the same list and switches between
 * the list and an empty placeholder.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.RelatedMaterialBean;
import com.ds.material.ui.adapter.RelatedMaterialAdapter;
import com.ds.material.ui.contract.RelatedMaterialContract;
import com.ds.material.ui.presenter.RelatedMaterialPresenter;

import java.util.ArrayList;
import java.util.List;

public class RelatedMaterialFragment extends BaseMvpFragment<RelatedMaterialPresenter> implements RelatedMaterialContract.View {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R2.id.related_recycle)
    RecyclerView relatedRecycle;
    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;
    /**
     * Read from the arguments in onCreate; stays 0 when the fragment was created without
     * arguments.
     */
    private long material_id;
    private RelatedMaterialAdapter adapter;
    private List<RelatedMaterialBean> listData = new ArrayList<RelatedMaterialBean>();

    public RelatedMaterialFragment() {
        // Required empty public constructor
    }
    /**
     * Puts the material id into the arguments, so it survives fragment recreation and is read back
     * in onCreate.
     */
    public static RelatedMaterialFragment newInstance(long param1) {
        RelatedMaterialFragment fragment = new RelatedMaterialFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            material_id = getArguments().getLong(ARG_PARAM1);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_material;
    }

    @Override
    protected RelatedMaterialPresenter getPresenter() {
        return new RelatedMaterialPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void loadData() {
        // The adapter is set up before the request is sent, since getRelatedMaterial notifies it.
        relatedRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RelatedMaterialAdapter(R.layout.item_material_related, listData);
        relatedRecycle.setAdapter(adapter);
        mPresenter.getRelatedMaterial(material_id);
    }

    @Override
    public void getRelatedMaterial(List<RelatedMaterialBean> data) {
        listData.clear();
        // the adapter holds listData, so fill it in place instead of replacing it
        listData.addAll(data);
        adapter.notifyDataSetChanged();
        setEmputyLayout(data);
    }

    /**
     * An empty list shows the placeholder and hides the list; any rows bring the list back.
     */
    public void setEmputyLayout(List<RelatedMaterialBean> list){
        if(list.size()==0){
            noMaterialLl.setVisibility(View.VISIBLE);
            relatedRecycle.setVisibility(View.GONE);
        }else {
            noMaterialLl.setVisibility(View.GONE);
            relatedRecycle.setVisibility(View.VISIBLE);
        }
    }
}
