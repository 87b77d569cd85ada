/*
 * Shows the metadata of one material item, chosen by an id passed to newInstance, in nine text
 * views. The id is stored in the argument Bundle and read back in onCreate. Both loadData and a
 * "refresh_basic_info" string posted on EventBus ask the presenter for the item with that id.
 * getMaterialInfo, the BasicInfoContract view method, then fills the views: it formats size and
 * creation time, maps numeric type and privacy codes to fixed labels, and substitutes placeholders
 * for empty text. EventBus registration lasts from onCreate to onDestroy.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.ui.contract.BasicInfoContract;
import com.ds.material.ui.presenter.BasicInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInfoFragment extends BaseMvpFragment<BasicInfoPresenter> implements BasicInfoContract.View {

    /**
     * Bundle key under which newInstance stores the material id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These fields are assigned by BasicInfoFragment_ViewBinding, so they are null before binding
     * and again after unbind.
     */
    @BindView(R2.id.frag_basic_info_name)
    TextView fragBasicInfoName;
    @BindView(R2.id.frag_basic_info_size)
    TextView fragBasicInfoSize;
    @BindView(R2.id.frag_basic_info_time)
    TextView fragBasicInfoTime;
    @BindView(R2.id.frag_basic_info_auther)
    TextView fragBasicInfoAuther;
    @BindView(R2.id.frag_basic_info_type)
    TextView fragBasicInfoType;
    @BindView(R2.id.frag_basic_info_source)
    TextView fragBasicInfoSource;
    @BindView(R2.id.frag_basic_info_key)
    TextView fragBasicInfoKey;
    @BindView(R2.id.frag_basic_info_dsc)
    TextView fragBasicInfoDsc;
    @BindView(R2.id.frag_basic_info_miji)
    TextView fragBasicInfoMiji;
    /**
     * Stays 0 when the fragment is created without arguments, so the fetches then ask for id 0.
     */
    private long material_id;
    private MaterialInfoBean materialInfoBean;

    public BasicInfoFragment() {
    }

    /**
     * The id goes into the arguments Bundle, not a field, so it survives the platform recreating
     * the fragment through the no-argument constructor.
     */
    public static BasicInfoFragment newInstance(long materialId) {
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, materialId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            material_id = getArguments().getLong(ARG_PARAM1);
            Log.d("TAG", "onCreate: material_id" + material_id);
        }
        // Paired with unregister in onDestroy, so mainEvent can fire at any point in between,
        // including while no view is bound.
        EventBus.getDefault().register(this);
    }



    /**
     * Gets every String posted on the default bus, on the main thread, ahead of lower-priority
     * String subscribers. Only "refresh_basic_info" triggers a refetch with the stored id; any
     * other string is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void mainEvent(String data) {
        switch (data) {
            case "refresh_basic_info":
                mPresenter.getMaterialInfo(material_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasicInfoPresenter getPresenter() {
        return new BasicInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void loadData() {
        // First fetch of the item; the result comes back through getMaterialInfo.
        mPresenter.getMaterialInfo(material_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void getMaterialInfo(MaterialInfoBean materialInfoBean) {
        // Concatenating with "" makes a null name display as the text "null" rather than fail.
        fragBasicInfoName.setText(materialInfoBean.getName()+"");
        fragBasicInfoSize.setText(FileSizeUtil.FormetFileSize(materialInfoBean.getSize()));
        // creation_time is parsed into a Long before DateUtil formats it.
        fragBasicInfoTime.setText(DateUtil.convertToString(Long.valueOf(materialInfoBean.getCreation_time())));
        fragBasicInfoAuther.setText(materialInfoBean.getCreator_nickname());
        // Only codes 0, 1, 2, 3, 4 and 10 have labels; any other code leaves the view's earlier
        // text in place.
        if(materialInfoBean.getType() == 0){
            fragBasicInfoType.setText("未知");
        }else if(materialInfoBean.getType() == 1){
            fragBasicInfoType.setText("图片");
        }else if(materialInfoBean.getType() == 2){
            fragBasicInfoType.setText("视频");
        }else if(materialInfoBean.getType() == 3){
            fragBasicInfoType.setText("音频");
        }else if(materialInfoBean.getType() == 4){
            fragBasicInfoType.setText("文件");
        }else if(materialInfoBean.getType() == 10){
            fragBasicInfoType.setText("其他");
        }
        // A null or empty column name falls back to a fixed label instead of showing blank.
        if(TextUtils.isEmpty(materialInfoBean.getColumn_name())){
            fragBasicInfoSource.setText("个人素材");
        }else{
            fragBasicInfoSource.setText(materialInfoBean.getColumn_name());
        }
        // Empty keywords, and below an empty description, show the same placeholder text.
        if(TextUtils.isEmpty(materialInfoBean.getKey_words())){
            fragBasicInfoKey.setText("暂无");
        }else {
            fragBasicInfoKey.setText(materialInfoBean.getKey_words());
        }
        if(TextUtils.isEmpty(materialInfoBean.getDescription())){
            fragBasicInfoDsc.setText("暂无");
        }else {
            fragBasicInfoDsc.setText(materialInfoBean.getDescription());
        }
        // Privacy codes 0 to 4 each get a label; any other value leaves the view's earlier text
        // unchanged.
        if(materialInfoBean.getPrivacy() == 0){
            fragBasicInfoMiji.setText("无");
        }else if(materialInfoBean.getPrivacy() == 1){
            fragBasicInfoMiji.setText("公开");
        }else if(materialInfoBean.getPrivacy() == 2){
            fragBasicInfoMiji.setText("内部");
        }else if(materialInfoBean.getPrivacy() == 3){
            fragBasicInfoMiji.setText("秘密");
        }else if(materialInfoBean.getPrivacy() == 4){
            fragBasicInfoMiji.setText("机密");
        }
    }

}
