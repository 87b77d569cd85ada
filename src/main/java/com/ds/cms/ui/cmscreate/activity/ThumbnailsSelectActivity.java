/*
 * Lets the user choose up to maxCount cover images, either from thumbnails the caller supplies or
 * from local images picked with FilePicker, and returns the chosen list. The top grid shows the
 * incoming ThumbnailBean list, and tapping an item toggles its selection and mirrors it into the
 * bottom covers grid. That covers grid is the only source of the result and of the count checkMax
 * compares with maxCount. Local picks go straight into the covers grid when the picker returns,
 * and confirm copies that grid's data into the result intent.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.cms.ui.cmscreate.adapter.CoversAdapter;
import com.ds.cms.ui.cmscreate.adapter.ThumbnailAdapter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.ToastUtil;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThumbnailsSelectActivity extends BaseActivity {
    /**
     * Intent extra key for the returned ThumbnailBean list.
     */
    public static final String RESULT_CODE = "ThumbnailsSelectActivity";
    /**
     * Extra that carries the candidate thumbnails shown in the top grid.
     */
    public static final String BODY_THUMBNAILS = "ThumbnailsSelectActivity_body_thumbnails";
    /**
     * Extra with the cover limit. A missing extra leaves 0, and then checkMax refuses every new
     * selection.
     */
    public static final String MAX_COUNT = "ThumbnailsSelectActivity_MAX_COUNT";
    public static final int REQUEST_CODE = 1002;
    /**
     * Request code given to FilePicker for local image picks.
     */
    private static final int LOCAL_REQUEST_CODE = 1003;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.recycler_thumbnails)
    RecyclerView recyclerThumbnails;
    @BindView(R.id.recycler_selected)
    RecyclerView recyclerSelected;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.text_local)
    TextView textLocal;
    private List<ThumbnailBean> thumbnailBeans = new ArrayList<>();
    private ThumbnailAdapter thumbnailAdapter;
    private CoversAdapter coversAdapter;
    private int maxCount;


    @Override
    protected int getLayoutId() {
        return R.layout.thunmnail_select_activity;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            maxCount = getIntent().getIntExtra(MAX_COUNT, 0);
            thumbnailBeans = getIntent().getParcelableArrayListExtra(BODY_THUMBNAILS);
        }

        recyclerThumbnails.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerThumbnails.setAdapter(thumbnailAdapter = new ThumbnailAdapter(thumbnailBeans));
        thumbnailAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThumbnailBean bean = (ThumbnailBean) adapter.getData().get(position);
            // A new selection is refused with a toast once the limit is reached; deselecting is
            // always allowed.
            if (!bean.isSelected() && checkMax()) return;

            bean.setSelected(!bean.isSelected());
            adapter.notifyItemChanged(position);
            // Keeps the covers grid in step by adding or removing the same bean object.
            if (bean.isSelected()) {
                coversAdapter.addData(bean);
            } else {
                coversAdapter.remove(bean);
            }
        });
        thumbnailAdapter.setEmptyView(R.layout.empty_view, recyclerThumbnails);

        recyclerSelected.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerSelected.setAdapter(coversAdapter = new CoversAdapter());
        // The cancel icon on a cover clears that bean's flag and redraws the whole top grid, since
        // the bean's position there is not known here.
        coversAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_cancel) {
                ((ThumbnailBean) adapter.getData().get(position)).setSelected(false);
                thumbnailAdapter.notifyDataSetChanged();
                coversAdapter.remove(position);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.text_confirm, R.id.text_local, R.id.image_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.image_back) {
            finish();
        } else if (view.getId() == R.id.text_confirm) {
            // Copies the covers into a new list, so the result is separate from the adapter's own
            // list.
            ArrayList<ThumbnailBean> result = new ArrayList<>(coversAdapter.getData());
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ThumbnailsSelectActivity.RESULT_CODE, result));
            finish();
        } else if (view.getId() == R.id.text_local) {
            // When the limit is already reached, checkMax shows the toast and the picker is not
            // opened.
            if (!checkMax()) {
                PermissionUtil.check(this, new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // The picker may return only the remaining slots; e.g. maxCount 5
                                // with 2 covers already chosen allows 3 more.
                                FilePicker.from(ThumbnailsSelectActivity.this)
                                        .chooseMedia()
                                        .onlyShowImages()
                                        .setMaxCount(maxCount - coversAdapter.getData().size())
                                        .setTheme(R.style.FilePicker_Dracula)
                                        .requestCode(LOCAL_REQUEST_CODE)
                                        .start();
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {

                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

            }
        }
    }

    /**
     * Returns true and shows a toast when the covers count is at or above maxCount; e.g. with
     * maxCount 3, a third cover blocks further additions.
     */
    private boolean checkMax() {
        if (coversAdapter.getData().size() >= maxCount) {
            ToastUtil.showToast(this, String.format(Locale.CHINA, "最多选择%d张", maxCount));
            return true;
        }
        return false;
    }

    /**
     * Reads the EssFile list the picker returns and wraps each absolute path as a new
     * ThumbnailBean url. Those beans are appended to the covers grid without a selected flag and
     * never appear in the top grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (CommonUtils.isValidList(essFiles)) {
                List<ThumbnailBean> result = new ArrayList<>();
                for (EssFile file : essFiles) {
                    ThumbnailBean bean = new ThumbnailBean();
                    bean.setUrl(file.getAbsolutePath());
                    result.add(bean);
                }
                coversAdapter.addData(result);
            }
        }
    }
}
