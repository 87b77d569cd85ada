/*
 * Shows a material's basic details, loaded by id through BasicInfoPresenter, and reloads them when
 * the string event "refresh_basic_info" is posted on EventBus. The id is read from the arguments
 * in onCreate, which also registers with EventBus; onDestroy unregisters. Both loadData and the
 * event ask the presenter for the info. The result arrives in getMaterialInfo(bean), which maps it
 * into the text views, using fallback labels for empty text and fixed labels for numeric codes.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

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

public class FrameBasicInfoFragment extends BaseMvpFragment<BasicInfoPresenter> implements BasicInfoContract.View {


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

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Id of the material to show; it stays 0 when no arguments were set, since the field is only
     * assigned from the bundle.
     */
    private long material_id;
    private MaterialInfoBean materialInfoBean;

    public FrameBasicInfoFragment() {
    }

    /**
     * The id is stored under ARG_PARAM1, the only key that onCreate reads back.
     */
    public static FrameBasicInfoFragment newInstance(long param1) {
        FrameBasicInfoFragment fragment = new FrameBasicInfoFragment();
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
            Log.d("TAG", "onCreate: material_id" + material_id);
        }
        // Registration here pairs with unregister in onDestroy, so events reach this fragment only
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives every String posted on the default bus, on the main thread and at priority 100;
     * only "refresh_basic_info" triggers a reload, and other strings are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void mainEvent(String type) {
        switch (type) {
            case "refresh_basic_info":
                mPresenter.getMaterialInfo(material_id);
                break;
            default:
                break;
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
        mPresenter.getMaterialInfo(material_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frame_basic_info;
    }


    @Override
    public void getMaterialInfo(MaterialInfoBean bean) {
        fragBasicInfoName.setText(""+bean.getName());
        fragBasicInfoSize.setText(FileSizeUtil.FormetFileSize(bean.getSize()));
        fragBasicInfoTime.setText(DateUtil.convertToString(Long.valueOf(bean.getCreation_time())));
        fragBasicInfoAuther.setText(bean.getCreator_nickname());
        // Type codes become labels: 0 unknown, 1 picture, 2 video, 3 audio, 4 file, 10 other; any
        // other code leaves the view's previous text unchanged.
        if (bean.getType() == 0) {
            fragBasicInfoType.setText("未知");//0是未知
        } else if (bean.getType() == 1) {
            fragBasicInfoType.setText("图片");
        } else if (bean.getType() == 2) {
            fragBasicInfoType.setText("视频");
        } else if (bean.getType() == 3) {
            fragBasicInfoType.setText("音频");
        }
        else if (bean.getType() == 4) {
            fragBasicInfoType.setText("文件");
        }
         else if (bean.getType() == 10) {
            fragBasicInfoType.setText("其他");
        }

        // An empty column name is shown as the personal-material label instead.
        if (TextUtils.isEmpty(bean.getColumn_name())) {
            fragBasicInfoSource.setText("个人素材");
        } else {
            fragBasicInfoSource.setText(bean.getColumn_name());
        }
        // Empty keywords and an empty description both show the "none yet" label rather than blank
        // text.
        if (TextUtils.isEmpty(bean.getKey_words())) {
            fragBasicInfoKey.setText("暂无");
        } else {
            fragBasicInfoKey.setText(bean.getKey_words());
        }
        if (TextUtils.isEmpty(bean.getDescription())) {
            fragBasicInfoDsc.setText("暂无");
        } else {
            fragBasicInfoDsc.setText(bean.getDescription());
        }
        // Privacy codes 0 to 4 map to none, public, internal, secret and confidential; any other
        // value leaves the previous text.
        if (bean.getPrivacy() == 0) {
            fragBasicInfoMiji.setText("无");
        } else if (bean.getPrivacy() == 1) {
            fragBasicInfoMiji.setText("公开");
        } else if (bean.getPrivacy() == 2) {
            fragBasicInfoMiji.setText("内部");
        } else if (bean.getPrivacy() == 3) {
            fragBasicInfoMiji.setText("秘密");
        }else if (bean.getPrivacy() == 4) {
            fragBasicInfoMiji.setText("机密");
        }



    }


}
