/*
 * Lets the user choose orientation, camera facing, resolution, bitrate and a file name before a
 * live push. loadData asks the presenter for settings, and the view callbacks store the config and
 * fill the resolution list; each resolution pick rebuilds the bitrate list from that resolution.
 * On start, both indexes must be set and camera and audio permission granted. Then the config
 * column whose type matches the chosen resolution supplies the id for a SettingModel sent to
 * CameraActivity. A config with state 0 or with no columns closes the screen after 800 ms.
 */
package yyxr.livekit.androidexsample.ui.livesetting.fragment;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.gun0912.tedpermission.PermissionListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import yyxr.livekit.androidexsample.R;
import yyxr.livekit.androidexsample.entity.livepush.SettingModel;
import yyxr.livekit.androidexsample.entity.livesetting.FormatModel;
import yyxr.livekit.androidexsample.entity.livesetting.LiveConfigModel;
import yyxr.livekit.androidexsample.ui.livepush.activity.CameraActivity;
import yyxr.livekit.androidexsample.ui.livesetting.contract.LiveSettingContract;
import yyxr.livekit.androidexsample.ui.livesetting.presenter.LiveSettingPresenter;

public class LiveSettingsFragment extends BaseMvpFragment<LiveSettingPresenter> implements LiveSettingContract.View {
    @BindView(R.id.group_screen_direction)
    RadioGroup groupScreenDirection;
    @BindView(R.id.group_camera_direction)
    RadioGroup groupCameraDirection;
    @BindView(R.id.text_dpi)
    TextView textDpi;
    @BindView(R.id.text_bit_rate)
    TextView textBitRate;
    @BindView(R.id.button_start_live)
    Button buttonStartLive;
    @BindView(R.id.edit_filename)
    EditText editFilename;


    private DropDownPop biteDropDownPop;
    private DropDownPop dpiDropDownPop;

    /**
     * Labels are kept in list order, so a pop position indexes both the label list and the
     * matching bean list.
     */
    private ArrayList<String> biteStrings = new ArrayList<>();
    private ArrayList<String> dpiStrings = new ArrayList<>();

    /**
     * -1 means nothing is chosen yet. A value comes from the item whose defaultX is 1 or from a
     * drop-down pick. Start live is refused while dpiPosition or bitePosition is negative.
     */
    private int bitePosition = -1;
    private int dpiPosition = -1;

    /**
     * These start as landscape and back camera and change only when a radio group's change
     * listener fires.
     */
    private boolean isLand = true;
    private boolean isFront = false;

    /**
     * This is set by getLiveSettingsSucceed and read on start for its columns and clip time.
     */
    private LiveConfigModel configModel;

    /**
     * This holds the list last passed to getDpiListSucceed; dpiPosition indexes into it.
     */
    private List<FormatModel.DpiBean> dpiBeanList;

    @Override
    protected LiveSettingPresenter getPresenter() {
        return new LiveSettingPresenter();
    }

    @Override
    protected void loadData() {
        mPresenter.getLiveSettings();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_settings;
    }

    @Override
    protected void initView() {
        super.initView();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        biteDropDownPop = new DropDownPop(getActivity(), textBitRate);
        // A bitrate pick changes only the index and the label, and it indexes the list built for
        // the current resolution.
        biteDropDownPop.setOnPopItemClickListenter(position -> {
            bitePosition = position;
            textBitRate.setText(biteStrings.get(position));
        });

        dpiDropDownPop = new DropDownPop(getActivity(), textDpi);
        // Picking a resolution rebuilds the bitrate list from that resolution. bitePosition is
        // reset to -1 unless the new list has a default item.
        dpiDropDownPop.setOnPopItemClickListenter(position -> {
            dpiPosition = position;
            textDpi.setText(dpiStrings.get(position));
            initBitRate(dpiBeanList.get(dpiPosition).getVideoBitRate());
        });

        // Each change only records a flag; the flags are read when start is pressed.
        groupScreenDirection.setOnCheckedChangeListener((group, checkedId) -> isLand = (checkedId == R.id.radio_screen_landscape));
        groupCameraDirection.setOnCheckedChangeListener((group, checkedId) -> isFront = (checkedId == R.id.radio_camera_front));
    }


    @OnClick({R.id.text_dpi, R.id.text_bit_rate, R.id.button_start_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_dpi:
                // The current index is passed along, which is -1 while nothing is chosen.
                dpiDropDownPop.showPop(dpiStrings, dpiPosition);
                break;
            case R.id.text_bit_rate:
                biteDropDownPop.showPop(biteStrings, bitePosition);
                break;
            case R.id.button_start_live:
                // Both checks run before the permission request, so the indexes used in the grant
                // callback are non-negative.
                if (dpiPosition < 0) {
                    ToastUtil.showToast(getActivity(), "请选择分辨率.");
                    return;
                }
                if (bitePosition < 0) {
                    ToastUtil.showToast(getActivity(), "请选择码率.");
                    return;
                }
                PermissionUtil.check(getActivity(), new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Only the first column whose type equals the chosen resolution's type is
                        // used, and the break ends the loop after launch. If no column matches,
                        // nothing starts and no message is shown.
                        for (LiveConfigModel.ColumnsBean columnsBean : configModel.getColumns()) {
                            if (!columnsBean.getType().equals(dpiBeanList.get(dpiPosition).getType())) {
                                continue;
                            }
                            SettingModel settingModel = new SettingModel();
                            settingModel.setFront(isFront);
                            settingModel.setLand(isLand);
                            settingModel.setWidth(dpiBeanList.get(dpiPosition).getWidth());
                            settingModel.setHeight(dpiBeanList.get(dpiPosition).getHeight());
                            // bitePosition indexes the bitrate list of the current resolution,
                            // because initBitRate rebuilds that list on every resolution change.
                            // For example, with resolution bitrates [a, b] and bitePosition 1, b's
                            // rate is used.
                            settingModel.setBite(dpiBeanList.get(dpiPosition).getVideoBitRate().get(bitePosition).getBitRate());
                            settingModel.setId(columnsBean.getId());
                            settingModel.setClipTime(configModel.getClipTime());
                            // The trimmed file name is passed as it is, even when empty.
                            String fileName = editFilename.getText().toString().trim();
                            settingModel.setFileName(fileName);
                            CameraActivity.startAct(getActivity(), settingModel);
                            break;
                        }
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        ToastUtil.showToast(getActivity(), "你已拒绝使用相机或录音权限，请到权限设置中开启.");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

                break;
        }
    }

    /**
     * 获取直播相关配置成功
     */
    @Override
    public void getLiveSettingsSucceed(LiveConfigModel configModel) {
        this.configModel = configModel;
        // State 0 is checked first, so it takes priority over an empty column list. Either case
        // finishes the host activity 800 ms later through mView's postDelayed.
        if (configModel.getState() == 0) {
            mView.postDelayed(() -> {
                ToastUtil.showToast(getActivity(), "推流已被关闭.");
                getActivity().finish();
            }, 800);
        } else if (!CommonUtils.isValidList(configModel.getColumns())) {
            mView.postDelayed(() -> {
                ToastUtil.showToast(getActivity(), "抱歉，您没有相关栏目的权限.");
                getActivity().finish();
            }, 800);
        }
    }

    /**
     * 获取分辨率列表成功
     */
    @Override
    public void getDpiListSucceed(List<FormatModel.DpiBean> dpiBeanList) {
        // The labels are rebuilt from scratch, so a repeated callback does not duplicate them.
        dpiStrings.clear();
        this.dpiBeanList = dpiBeanList;
        if (CommonUtils.isValidList(dpiBeanList)) {
            for (int i = 0; i < dpiBeanList.size(); i++) {
                FormatModel.DpiBean dpiBean = dpiBeanList.get(i);
                dpiStrings.add(dpiBean.getName());
                // Each default item overwrites the one before it and calls initBitRate again. For
                // example, defaults at 0 and 2 end with dpiPosition 2 and the bitrates of item 2.
                // With no default, dpiPosition is left unchanged.
                if (dpiBean.getDefaultX() == 1) {
                    dpiPosition = i;
                    textDpi.setText(dpiBean.getName());
                    initBitRate(dpiBean.getVideoBitRate());
                }
            }
        }
    }


    /**
     * Same indexing rule as the resolution list: the last default wins, and bitePosition is
     * reset to -1, with the label cleared, when no item is marked default.
     */
    private void initBitRate(List<FormatModel.DpiBean.VideoBitRateBean> videoBitRate) {
        biteStrings.clear();
        // The reset comes before the loop, so an index from the previous resolution cannot point
        // past the new, possibly shorter, list.
        bitePosition = -1;
        textBitRate.setText("");
        for (int i = 0; i < videoBitRate.size(); i++) {
            FormatModel.DpiBean.VideoBitRateBean rateBean = videoBitRate.get(i);
            biteStrings.add(rateBean.getBitRateName());
            if (rateBean.getDefaultX() == 1) {
                bitePosition = i;
                textBitRate.setText(rateBean.getBitRateName());
            }
        }
    }
}
