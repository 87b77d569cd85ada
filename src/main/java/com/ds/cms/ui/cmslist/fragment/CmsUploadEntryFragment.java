/*
 * Entry screen with two buttons that each start CmsUploadActivity. initView asks
 * UploadPathPresenter for the picture and video upload paths, which come back through the two view
 * callbacks and are stored in fields. loadData records the current time in sysTime, and that value
 * serves both as the pool id of inserted rows and as the intent extra. btn1 inserts two
 * CmsUploadModle rows through CmsSQLiteUtils before starting the activity. btn2 only builds a
 * model, then starts the activity the same way.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.ui.CmsUploadActivity;
import com.ds.cms.ui.cmslist.contract.UploadPathContract;
import com.ds.cms.ui.cmslist.presenter.UploadPathPresenter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;

import java.util.UUID;

public class CmsUploadEntryFragment extends BaseMvpFragment<UploadPathContract.Presenter> implements UploadPathContract.View {
    @BindView(R2.id.btn1)
    Button btn1;
    @BindView(R2.id.btn2)
    Button btn2;


    private String picPath;
    private String videoPath;
    /**
     * Stays 0 until loadData runs, so a click before then would use pool id 0.
     */
    long sysTime;

    @Override
    protected UploadPathContract.Presenter getPresenter() {
        return new UploadPathPresenter();
    }

    @Override
    protected void initView() {
        // Creates a presenter if none is set yet, so the two path requests below always have an
        // object to call.
        if (null == mPresenter) {
            mPresenter = new UploadPathPresenter();
        }
        mPresenter.getUploadPicPath();
        mPresenter.getUploadVideoPath();
    }

    @Override
    protected void loadData() {
        sysTime = System.currentTimeMillis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_upload_entry_fragment;
    }


    @OnClick({R2.id.btn1, R2.id.btn2})
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.btn1) {
            //图片
            CmsUploadModle modle1 = new CmsUploadModle();
            // Both rows share the pool id sysTime, which matches the "key" extra passed to
            // CmsUploadActivity.
            modle1.setPoolId(sysTime);
            modle1.setMFileName("你我他.PNG");
            modle1.setMFilePath("/storage/emulated/0/jsrt/download/你我他.PNG");
            modle1.setMimeType(0);
            modle1.setUploadType(0);
            modle1.setGuid(getGuid());
            modle1.setStatus(-1);
            CmsSQLiteUtils.getInstance().addUpload(modle1);


            //素材实体
            CmsUploadModle modle2 = new CmsUploadModle();
            modle2.setPoolId(sysTime);
            modle2.setMFileName("测试网络素材");
            modle2.setMFilePath("http://203.0.113.6:8024/media/2020-04-21/238017439/F635D2DCE967699393A7E9609353E0B2f131.mp4");
            modle2.setMimeType(1);
            modle2.setUploadType(1);
            modle2.setGuid(getGuid());
            modle2.setStatus(-1);
            modle2.setCategoryId("5");
            // The title is sysTime written as decimal text, for example "1700000000000" for that
            // millisecond value.
            modle2.setTitle(""+sysTime);
            modle2.setIntroduction("222");
            CmsSQLiteUtils.getInstance().addUpload(modle2);

            Intent intent = new Intent();
            intent.setClass(getActivity(), CmsUploadActivity.class);
            // Passes sysTime under "key", the same value stored as the pool id of the rows
            // inserted above.
            intent.putExtra("key", sysTime);
            getActivity().startActivity(intent);

        } else if (vid == R.id.btn2) {

            //视频
            CmsUploadModle modle = new CmsUploadModle();
            // Uses a fixed pool id of 6, while the intent below still carries sysTime.
            modle.setPoolId(6);
            modle.setMFileName("2019四川电视节宣传片.mp4");
            modle.setMFilePath("/storage/emulated/0/jsrt/download/2019四川电视节宣传片.mp4");
            modle.setMimeType(1);
            modle.setUploadPath("http://203.0.113.32:8101/upload.php?p=UPLOAD_TOKEN_PLACEHOLDER");
            modle.setUploadType(0);
            modle.setGuid(getGuid());
            modle.setStatus(-1);
            modle.setCategoryId("5");
            modle.setIntroduction("222");


            Intent intent = new Intent();
            intent.setClass(getActivity(), CmsUploadActivity.class);
            intent.putExtra("key", sysTime);
            getActivity().startActivity(intent);

        }

    }


    /**
     * Returns a new random UUID as text on every call, so each row gets a distinct guid.
     */
    public String getGuid() {

        return String.valueOf(UUID.randomUUID());
    }

    @Override
    public void getUploadPicPath(String picPath) {
        // A null or empty result leaves the previously stored path unchanged.
        if (TextUtils.isEmpty(picPath)) {
        } else {
            this.picPath = picPath;
        }
    }

    @Override
    public void getUploadVideoPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
        } else {
            this.videoPath = videoPath;
        }
    }
}
