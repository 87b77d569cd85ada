/*
 * Shows read-only basic details of a stream project: its name, creation time, modification time
 * and creator nickname. The bean is passed in as a Serializable argument and read back in
 * onCreate. initView copies its fields into the four bound text views. The two times are formatted
 * by MaterialUtil.getDataString with the "yyyy-MM-dd HH:mm" pattern. The fragment makes no
 * requests of its own, so loadData is empty.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseFragment;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.utils.MaterialUtil;

public class StreamAuditBasicInfoFragment extends BaseFragment {

    @BindView(R2.id.frag_basic_info_name)
    TextView fragBasicInfoName;
    @BindView(R2.id.frag_basic_info_creat_time)
    TextView fragBasicInfoCreatTime;
    @BindView(R2.id.frag_basic_info_update_time)
    TextView fragBasicInfoUpdateTime;
    @BindView(R2.id.frag_basic_info_auther)
    TextView fragBasicInfoAuther;
    /**
     * Null when no arguments were supplied; initView checks for this.
     */
    private StreamProjectDetailBean detailBean;

    public static StreamAuditBasicInfoFragment newInstance(StreamProjectDetailBean detailBean) {
        StreamAuditBasicInfoFragment fragment = new StreamAuditBasicInfoFragment();
        Bundle args = new Bundle();
        // Stored under "bean", the key onCreate uses to read it back.
        args.putSerializable("bean", detailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailBean = (StreamProjectDetailBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stream_audit_basic_info;
    }

    @Override
    protected void initView() {
        // With no bean, the text views keep whatever the layout gives them.
        if (null != detailBean) {
            fragBasicInfoName.setText(detailBean.getName());
            fragBasicInfoCreatTime.setText(MaterialUtil.getDataString("yyyy-MM-dd HH:mm", detailBean.getCreation_time()));
            fragBasicInfoUpdateTime.setText(MaterialUtil.getDataString("yyyy-MM-dd HH:mm", detailBean.getModify_time()));
            fragBasicInfoAuther.setText(detailBean.getCreator_nickname());
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
