/*
 * Runs a barcode scanning screen. onCreate places a capture fragment with a custom scan layout
 * into capture_layout, and its analyze callback sends each non-empty decoded text to the
 * presenter. The lookup result returns through queryBarCodeSuccessed or queryBarCodeFailed. Both
 * close the loading indicator and show a popup anchored on caputreL, which is assigned in
 * initView. A decode failure shows a notice popup directly, with no lookup.
 */
package com.ds.equipment.ui.scan.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.equipment.R;
import com.ds.equipment.entity.DeviceBean;
import com.ds.equipment.ui.scan.contract.ScanBarCodeContract;
import com.ds.equipment.ui.scan.presenter.ScanBarCodePresenter;
import com.ds.equipment.widgets.NoticePop;
import com.ds.equipment.widgets.ScanResultPop;
import com.ds.http.exception.ApiException;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫码页面
 */
public class ScanBarCodeActivity extends BaseMvpActivity<ScanBarCodePresenter> implements ScanBarCodeContract.View {

    private ImageView backImgV;
    /**
     * This is the anchor view for every popup on this screen.
     */
    private FrameLayout caputreL;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_barcode;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ScanBarCodePresenter getPresenter() {
        return new ScanBarCodePresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        backImgV = findViewById(R.id.back_imgV);
        backImgV.setOnClickListener(view -> finish());
        caputreL = findViewById(R.id.capture_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout arguments and the callback are set before the transaction is committed, so
        // the fragment has both once it is attached.
        CaptureFragment captureFragment = new CaptureFragment();

        //传入自定的二维码扫描布局
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_scan_barcode);
        //设置二维码识别监听
        captureFragment.setAnalyzeCallback(analyzeCallback);
        //添加activity和fragment的布局事务
        getSupportFragmentManager().beginTransaction().replace(R.id.capture_layout, captureFragment).commit();

    }

    /**
     * 二维码识别监听
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode result is dropped with no feedback. Loading is shown only when a
            // lookup is actually sent.
            if (!TextUtils.isEmpty(result)) {

                showLoading("");
                mPresenter.queryBarCode(result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            new NoticePop(ScanBarCodeActivity.this, caputreL, "提示", "未找到相关设备信息", "确定", null).showPop();
        }
    };

    @Override
    public void queryBarCodeSuccessed(DeviceBean bean) {

        hideLoading();
        // A null device still closes the loading indicator but shows nothing. The add callback of
        // the result popup does nothing.
        if(bean != null){
            new ScanResultPop(this, caputreL, bean, new ScanResultPop.OnScanResultPopPopClickListenter() {
                @Override
                public void addClick() {

                }
            }).showPop();
        }
    }

    @Override
    public void queryBarCodeFailed(ApiException e) {
        // Every failed lookup shows the same fixed notice, whatever the exception. The exception's
        // content is never displayed.
        hideLoading();

        new NoticePop(this, caputreL, "提示", "查询设备失败", "确定", new NoticePop.OnNoticePopClickListenter() {
            @Override
            public void sureClick() {

            }
        }).showPop();

    }
}
