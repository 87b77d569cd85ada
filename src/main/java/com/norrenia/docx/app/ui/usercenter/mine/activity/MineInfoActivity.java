/*
 * Shows the signed-in staff member's profile: avatar, nickname, phone, email, department and
 * signature. The profile is requested on every onResume, so edits made in ChangeMineInfoActivity
 * show on return. Tapping a row opens ChangeMineInfoActivity with the field's type code ("1"
 * nickname, "2" phone, "3" email, "4" signature), the current StaffBean and the current value as
 * hint. Tapping the avatar offers camera or picture through PicChoosePop; the chosen image is
 * uploaded to the address the server hands out, and the returned picture id is saved as the new
 * avatar_id with every other field copied from the StaffBean.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.entity.usercenter.UploadPicBean;
import com.norrenia.docx.app.ui.usercenter.mine.contract.UserInfoContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.UserInfoPresenter;
import com.norrenia.docx.app.widgets.PicChoosePop;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.user.StaffBean;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.gun0912.tedpermission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class MineInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View {

    /**
     * The request codes tell the camera result apart from the gallery result in onActivityResult.
     * Both paths end in mPresenter.picUpload().
     */
    private static final int REQUEST_CODE_CAMERA = 101;
    private static final int REQUEST_CODE_PICTURE = 102;

    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.mine_info_icon)
    CircleImageView mineInfoIcon;
    @BindView(R.id.mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.mine_info_name_ll)
    LinearLayout mineInfoNameLl;
    @BindView(R.id.mine_info_phone)
    TextView mineInfoPhone;
    @BindView(R.id.mine_info_phone_ll)
    LinearLayout mineInfoPhoneLl;
    @BindView(R.id.mine_info_email)
    TextView mineInfoEmail;
    @BindView(R.id.mine_info_email_ll)
    LinearLayout mineInfoEmailLl;
    @BindView(R.id.mine_info_bumen)
    TextView mineInfoBumen;
    @BindView(R.id.mine_info_qm)
    TextView mineInfoQm;
    @BindView(R.id.mine_info_qm_ll)
    LinearLayout mineInfoQmLl;
    /**
     * mineinfoMain is the anchor view that PicChoosePop is created with.
     */
    @BindView(R.id.mineinfo_main)
    LinearLayout mineinfoMain;

    /**
     * Null until the first profile arrives; rows and the avatar do nothing before that.
     */
    private StaffBean mStaffBean;

    /**
     * Picture waiting for its upload address; set from the camera or the gallery result.
     */
    private File picFile;

    @Override
    protected UserInfoPresenter getPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        header.setCenterText("个人信息");
        header.setBackLnOnClickListener(v -> finish());
    }

    /**
     * Loading happens in onResume instead, so it repeats after each return from an edit screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, the first one included, so the profile reflects edits saved
        // elsewhere. Its answer arrives in getUserInfo(StaffBean).
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.mine_info_icon, R.id.mine_info_name_ll, R.id.mine_info_phone_ll, R.id.mine_info_email_ll, R.id.mine_info_qm_ll})
    public void onViewClicked(View view) {
        // Until the first profile arrives there is no StaffBean to pass along, so every tap is
        // ignored.
        if (mStaffBean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.mine_info_icon) {
            PicChoosePop pop = new PicChoosePop(this, mineinfoMain);
            pop.setOnPopItemClickListenter(position -> {
                // PicChoosePop reports 1 for camera and 2 for picture. Any other position does
                // nothing.
                if (position == 1) {
                    takePhoto();
                } else if (position == 2) {
                    choosePicture();
                }
            });
            pop.showAtLocation();
        } else if (id == R.id.mine_info_name_ll) {
            startChange("1", mStaffBean.getNickname());
        } else if (id == R.id.mine_info_phone_ll) {
            startChange("2", mStaffBean.getPhone());
        } else if (id == R.id.mine_info_email_ll) {
            startChange("3", mStaffBean.getEmail());
        } else if (id == R.id.mine_info_qm_ll) {
            // Unlike the other three rows, the signature hint comes from the shown text rather
            // than from the StaffBean.
            startChange("4", mineInfoQm.getText().toString());
        }
    }

    /**
     * The three extras go under the keys "type", "StaffBean" and "text". StaffBean must be
     * Serializable or Parcelable for putExtra to accept it.
     */
    private void startChange(String type, String text) {
        Intent intent = new Intent(this, ChangeMineInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("StaffBean", mStaffBean);
        intent.putExtra("text", text);
        startActivity(intent);
    }

    private void takePhoto() {
        // Camera and storage permissions are requested together. On denial only a toast is shown,
        // and picFile is left unchanged.
        PermissionUtil.check(this, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The photo goes to the external cache when one exists and to the internal cache
                // otherwise. The millisecond timestamp in the name, as in avatar_<millis>.jpg,
                // gives each shot a fresh file.
                picFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                        "avatar_" + System.currentTimeMillis() + ".jpg");
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(MineInfoActivity.this,
                            CommonUtils.appPackageName(MineInfoActivity.this) + ".fileprovider", picFile);
                } else {
                    uri = Uri.fromFile(picFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The grant flags let the camera app write the photo through the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastUtil.showToast(MineInfoActivity.this, "未获得相机权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void choosePicture() {
        // ACTION_PICK returns a content URI rather than a file path, so onActivityResult copies
        // the content into a file before the upload.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker ends here, and nothing is uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera result carries no data, so success is judged by the file the camera wrote
            // to picFile. If picFile no longer holds the path set in takePhoto, the shot is
            // skipped.
            if (picFile != null && picFile.exists()) {
                mPresenter.picUpload();
            }
        } else if (requestCode == REQUEST_CODE_PICTURE && data != null && data.getData() != null) {
            // The picked content is copied into the cache, so it can be sent as a file part.
            picFile = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes both streams, and the copy runs 8 KB at a time until read
            // returns -1. A null stream from openInputStream throws inside the try and ends in the
            // failure toast.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "图片读取失败");
                return;
            }
            // picUpload() only asks the server for an upload address. The file itself is sent
            // later, in picUpload(String).
            mPresenter.picUpload();
        }
    }

    @Override
    public void getUserInfo(StaffBean bean) {
        // Storing the bean enables the row and avatar taps.
        mStaffBean = bean;
        mineInfoName.setText(bean.getNickname());
        mineInfoPhone.setText(bean.getPhone());
        mineInfoEmail.setText(bean.getEmail());
        mineInfoBumen.setText(bean.getDepartment_name());
        // An empty avatar URL shows the bundled default picture instead of loading one.
        if (TextUtils.isEmpty(bean.getAvatar_url())) {
            mineInfoIcon.setImageResource(R.mipmap.default_header);
        } else {
            new GlideImageLoader().loadImage(mineInfoIcon, bean.getAvatar_url());
        }
    }

    /**
     * The server's answer is the upload address, possibly as a quoted JSON string.
     */
    @Override
    public void picUpload(String result) {
        // Nothing is sent without both a picture and an address.
        if (picFile == null || TextUtils.isEmpty(result)) {
            return;
        }
        // Stripping every double quote turns a JSON string such as "\"/upload/abc\"" into
        // /upload/abc.
        String url = result.replace("\"", "");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", picFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), picFile));
        RxHttpUtils.createApi(UserCenterApi.class)
                .uploadIcon(url, part)
                .compose(Transformer.<UploadPicBean>switchSchedulers())
                .subscribe(new CoreComObserver<UploadPicBean>() {
                    @Override
                    protected void onSuccess(UploadPicBean uploadPicBean) {
                        // The map is built from mStaffBean as it was loaded before the tap.
                        // Department and signature are not part of it.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("nickname", mStaffBean.getNickname());
                        map.put("staff_number", mStaffBean.getStaff_number());
                        map.put("sex", mStaffBean.getSex());
                        map.put("phone", mStaffBean.getPhone());
                        map.put("email", mStaffBean.getEmail());
                        map.put("avatar_id", uploadPicBean.getId());
                        mPresenter.changeUserInfo(map);
                    }
                });
    }

    @Override
    public void changeUserInfo(String result) {
        // Each successful change shows a toast and reloads the profile, so the new avatar appears.
        ToastUtil.showToast(this, "修改成功");
        mPresenter.getUserInfo();
    }
}
