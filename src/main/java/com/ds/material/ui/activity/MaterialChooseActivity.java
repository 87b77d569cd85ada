/*
 * Shows a screen for browsing material items, filtering them through three drop-down selectors,
 * opening a "more" action panel and picking files to upload. initData reads the "come" extra,
 * fills four label lists from string resources, and sets up both lists with their adapters. It
 * also creates one DropDownPop shared by all three selectors; its item callback picks which label
 * to update from the click field, which onViewClicked sets just before showing the pop. The add
 * button opens a chooser that starts the file picker with REQUEST_CODE_CHOOSE, and
 * onActivityResult forwards the picked files and the "come" value to UploadActivity.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.ChooseFilePop;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.MoreListBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.adapter.DropUpAdapter;
import com.ds.material.ui.adapter.MaterialChooseAdapter;
import com.ds.material.widget.CreatFolderPopupWindow;
import com.ds.material.widget.DropDownPop;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.List;

public class MaterialChooseActivity extends BaseActivity {

    /**
     * Clicking this view finishes the activity (see onViewClicked).
     */
    @BindView(R2.id.leftText)
    TextView leftText;
    @BindView(R2.id.textcenter)
    TextView textcenter;
    @BindView(R2.id.righttext)
    TextView righttext;
    /**
     * Shows the label chosen from minsList; it starts at index 0, matching minePosition's initial
     * 0.
     */
    @BindView(R2.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R2.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R2.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    /**
     * Shows the label chosen from audioList; its container is hidden when come is 1.
     */
    @BindView(R2.id.shaixuan_center_name)
    TextView shaixuanCenterName;
    @BindView(R2.id.shaixuan_center_img)
    ImageView shaixuanCenterImg;
    @BindView(R2.id.shaixuan_center_ll)
    LinearLayout shaixuanCenterLl;
    /**
     * Shows the label chosen from kindsList, tracked by kindPosition.
     */
    @BindView(R2.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R2.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R2.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;
    /**
     * Lists listData through MaterialChooseAdapter, one row per item.
     */
    @BindView(R2.id.mine_recycle)
    RecyclerView mineRecycle;
    /**
     * Opens the ChooseFilePop that leads to the upload pickers or to folder creation.
     */
    @BindView(R2.id.mine_add_bt)
    ImageButton mineAddBt;
    /**
     * This and the next three bottom actions do nothing in onViewClicked except close the more
     * panel.
     */
    @BindView(R2.id.pop_buttom_down)
    LinearLayout popButtomDown;
    @BindView(R2.id.pop_buttom_collect)
    LinearLayout popButtomCollect;
    @BindView(R2.id.pop_buttom_share)
    LinearLayout popButtomShare;
    @BindView(R2.id.pop_buttom_edit)
    LinearLayout popButtomEdit;
    /**
     * Toggles the more panel open or closed, flipping isShowAbove.
     */
    @BindView(R2.id.pop_buttom_more)
    LinearLayout popButtomMore;
    /**
     * Parent view passed to ChooseFilePop and CreatFolderPopupWindow when they are created.
     */
    @BindView(R2.id.material_choose_main)
    LinearLayout materialChooseMain;
    @BindView(R2.id.drop_above_recycle)
    RecyclerView dropAboveRecycle;
    /**
     * Container of the more panel; tapping it closes the panel.
     */
    @BindView(R2.id.drop_above_ll)
    LinearLayout dropAboveLl;
    private MaterialChooseAdapter adapter;
    /**
     * One popup serves all three selectors, so the label it updates depends on click.
     */
    private DropDownPop dropDownPop;
    private DropUpAdapter aboveAdapter;
    /**
     * Which selector opened dropDownPop: 1 left, 2 center, 3 right; while it is still 0, itemClick
     * changes nothing.
     */
    private int click = 0;
    /**
     * Index last chosen in each selector, passed back to showPop as the current position.
     */
    private int minePosition = 0;
    private int kindPosition = 0;
    private int audioPosition = 0;
    /**
     * Must stay in step with dropAboveLl's visibility, because the more button reads it to decide
     * whether to open or close.
     */
    private boolean isShowAbove = false;//是否展示底部弹框
    private List<MyMaterialListBean.DataBean> listData = new ArrayList<>();
    private List<String> minsList = new ArrayList<>();
    private List<String> kindsList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private List<MoreListBean> moresList = new ArrayList<>();
    /**
     * Filled from string resources in initData and only used to build the lists below.
     */
    private String[] mineS, kindS, audioS, moreS;
    /**
     * Replaced with a new instance on every add-button click.
     */
    private ChooseFilePop pop;
    /**
     * The "come" intent extra, 0 when absent; it controls the center selector's visibility and is
     * forwarded as a String to UploadActivity.
     */
    private int come;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_choose;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing extra gives 0, so the center selector stays visible.
        come = getIntent().getIntExtra("come", 0);
        if (come == 1) {
            // INVISIBLE rather than GONE keeps the layout space, so the left and right selectors
            // keep their places.
            shaixuanCenterLl.setVisibility(View.INVISIBLE);
        } else {
            shaixuanCenterLl.setVisibility(View.VISIBLE);
        }
        // The array order fixes what each stored index means, e.g. minePosition 2 refers to the
        // material_collect string.
        mineS = new String[]{
                getResources().getString(R.string.material_mine),
                getResources().getString(R.string.material_share),
                getResources().getString(R.string.material_collect),
                getResources().getString(R.string.material_other_share)
        };
        kindS = new String[]{
                getResources().getString(R.string.kind_all),
                getResources().getString(R.string.kind_video),
                getResources().getString(R.string.kind_pic),
                getResources().getString(R.string.kind_audio),
                getResources().getString(R.string.kind_file),
                getResources().getString(R.string.kind_other)
        };
        audioS = new String[]{
                getResources().getString(R.string.audit_wait),
                getResources().getString(R.string.audit_success),
                getResources().getString(R.string.audit_fail)
        };
        moreS = new String[]{
                getResources().getString(R.string.become),
                getResources().getString(R.string.fenfa),
                getResources().getString(R.string.push),
                getResources().getString(R.string.rename),
                getResources().getString(R.string.move),
                getResources().getString(R.string.delete)
        };
        // Copies each array into its list so the adapters and popups can work with List instead of
        // arrays.
        for (int i = 0; i < mineS.length; i++) {
            minsList.add(mineS[i]);
        }
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        for (int i = 0; i < audioS.length; i++) {
            audioList.add(audioS[i]);
        }
        for (int i = 0; i < moreS.length; i++) {
            // Every more entry is created with the flag set to true.
            MoreListBean moreListBean = new MoreListBean(moreS[i], true);
            moresList.add(moreListBean);
        }
        // Initial labels use index 0, which agrees with the position fields all starting at 0.
        shaixuanLeftName.setText(minsList.get(0));
        shaixuanCenterName.setText(audioList.get(0));
        shaixuanRightName.setText(kindsList.get(0));
        mineRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaterialChooseAdapter(R.layout.item_material_choose, listData);
        mineRecycle.setAdapter(adapter);
        // A row tap only shows its position as a toast, e.g. "3" for the fourth row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.showToast(MaterialChooseActivity.this, position + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // 弹框
        dropDownPop = new DropDownPop(this, shaixuanLeftLl);
        // Worked case: after the right selector is tapped, click is 3, so choosing position 1 sets
        // the right label to kindsList.get(1), the kind_video string, and sets kindPosition to 1.
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int postion) {
                if (click == 1) {
                    shaixuanLeftName.setText(minsList.get(postion));
                    minePosition = postion;
                } else if (click == 2) {
                    shaixuanCenterName.setText(audioList.get(postion));
                    audioPosition = postion;
                } else if (click == 3) {
                    shaixuanRightName.setText(kindsList.get(postion));
                    kindPosition = postion;
                }
            }
        });
        //更多
        dropAboveRecycle.setLayoutManager(new LinearLayoutManager(MaterialChooseActivity.this));
        // The more panel lists moresList, whose names come from the moreS resources.
        aboveAdapter = new DropUpAdapter(R.layout.item_drop_up, moresList);
        dropAboveRecycle.setAdapter(aboveAdapter);
        aboveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an entry shows its name, then hides the panel and clears isShowAbove so
                // the more button opens it again on the next tap.
                ToastUtil.showToast(MaterialChooseActivity.this, moresList.get(position).getName());
                dropAboveLl.setVisibility(View.GONE);
                isShowAbove = false;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    /**
     * Handles every bound click by comparing the view's id with R.id values, one branch per view.
     */
    @OnClick({R2.id.leftText, R2.id.righttext, R2.id.shaixuan_left_ll, R2.id.shaixuan_center_ll, R2.id.shaixuan_right_ll, R2.id.mine_add_bt, R2.id.pop_buttom_down, R2.id.pop_buttom_collect, R2.id.pop_buttom_share, R2.id.pop_buttom_edit, R2.id.pop_buttom_more, R2.id.drop_above_ll})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.leftText) {
            finish();
        } else if (view.getId() == R.id.righttext) {
        } else if (view.getId() == R.id.shaixuan_left_ll) {
            // click has to be set before showPop, since the pop's itemClick callback reads it to
            // choose the label to update.
            click = 1;
            if (minsList != null) {
                dropDownPop.showPop(minsList, minePosition);
            }
        } else if (view.getId() == R.id.shaixuan_center_ll) {
            click = 2;
            if (minsList != null) {
                // The center selector shows audioList and restores audioPosition.
                dropDownPop.showPop(audioList, audioPosition);
            }
        } else if (view.getId() == R.id.shaixuan_right_ll) {
            click = 3;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        } else if (view.getId() == R.id.mine_add_bt) {
            // A fresh chooser is built on each tap and attached to materialChooseMain.
            pop = new ChooseFilePop(this, materialChooseMain, 0);
            pop.showView();
            pop.setOnChooseClickListenter(new ChooseFilePop.OnChooseClickListenter() {
                @Override
                public void onClick(View view) {
                    // All four picker branches use the same REQUEST_CODE_CHOOSE, so
                    // onActivityResult treats their results the same way.
                    if (view.getId() == R.id.upload_video_ll) {//上传视频
                        FilePicker.from(MaterialChooseActivity.this)
                                .chooseMedia()
                                .onlyShowVideos()
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_img_ll) {
                        FilePicker.from(MaterialChooseActivity.this)
                                .chooseMedia()
                                .onlyShowImages()
                                .setTheme(R.style.FilePicker_Dracula)
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_file_ll) {
                        // The file branch allows up to 10 files, limited to the listed extensions.
                        FilePicker.from(MaterialChooseActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                //MIME 类型
                                .setFileTypes("png", "doc", "pdf", "apk", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_radio_ll) {
                        //上传音频
                        FilePicker.from(MaterialChooseActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                //MIME 类型
                                .setFileTypes("mp3", "m4a", "wav", "flac")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else {
                        //新建文件夹
                        CreatFolderPopupWindow popupWindow = new CreatFolderPopupWindow(MaterialChooseActivity.this, materialChooseMain);
                        popupWindow.showPop();
                    }
                }
            });
        } else if (view.getId() == R.id.pop_buttom_down) {
            isShowAbove = false;
            dropAboveLl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.pop_buttom_collect) {
            isShowAbove = false;
            dropAboveLl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.pop_buttom_share) {
            isShowAbove = false;
            dropAboveLl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.pop_buttom_edit) {
            isShowAbove = false;
            dropAboveLl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.pop_buttom_more) {
            // If the panel is open, hide it; if it is closed, show it. The flag flips either way.
            if (isShowAbove) {
                isShowAbove = false;
                dropAboveLl.setVisibility(View.GONE);
            } else {
                isShowAbove = true;
                dropAboveLl.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.drop_above_ll) {
            isShowAbove = false;
            dropAboveLl.setVisibility(View.GONE);
        }
    }

    /**
     * Request code shared by all picker launches and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so UploadActivity is not opened.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Reads the picked files stored under "extra_result_selection".
            ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
            StringBuilder sb = new StringBuilder();
            // Each file adds "absolutePath | name" followed by two newlines to sb.
            for (EssFile essFile : list) {
                sb.append(essFile.getFile().getAbsolutePath());
                sb.append(" | ");
                sb.append(essFile.getName());
                sb.append("\n\n");
            }
            // Opens UploadActivity with the picked list and come as a String, e.g. come 1 is sent
            // as "1".
            Intent intent = new Intent();
            intent.setClass(MaterialChooseActivity.this, UploadActivity.class);
            intent.putParcelableArrayListExtra("list", list);
            intent.putExtra("come", come + "");
            MaterialChooseActivity.this.startActivity(intent);
        }
    }

}
