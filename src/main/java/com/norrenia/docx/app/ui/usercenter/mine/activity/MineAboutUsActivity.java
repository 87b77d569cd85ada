/*
 * About page opened from the mine tab: the app's logo and title from the server's app config, and
 * the installed version name.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.image.ImageManager;
import com.ds.core.model.AppInfoBean;
import com.ds.core.wedget.HeaderView;

/**
 * 关于我们
 */
public class MineAboutUsActivity extends BaseActivity {

    /**
     * These are kept as fields because initData's asynchronous callback fills them after initView
     * has run.
     */
    private ImageView aboutUsLogo;
    private TextView aboutUsName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_about_us;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        HeaderView header = findViewById(R.id.header);
        header.setCenterText("关于我们");
        header.setBackLnOnClickListener(v -> finish());
        aboutUsLogo = findViewById(R.id.about_us_logo);
        aboutUsName = findViewById(R.id.about_us_name);
        TextView aboutUsVersion = findViewById(R.id.about_us_version);
        // If the package lookup fails, the version text keeps whatever the layout shows.
        try {
            aboutUsVersion.setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The config answer may arrive after the activity is gone, so onSuccess checks isDestroyed
        // before it touches any view.
        AppConfigManager.getInstance().getAppInfo(false).subscribe(new CoreComObserver<AppInfoBean>() {
            @Override
            protected void onSuccess(AppInfoBean bean) {
                if (isDestroyed()) {
                    return;
                }
                // An empty app title keeps the name the layout shows. The logo is loaded in every
                // case, and its URL is passed along even when it is empty.
                if (!TextUtils.isEmpty(bean.getApp_title())) {
                    aboutUsName.setText(bean.getApp_title());
                }
                ImageManager.getImageLoader().loadImage(aboutUsLogo, bean.getApp_logo_url());
            }

            // When the request fails, onSuccess is not called, so the logo and the name keep their
            // layout values.
            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }
}
