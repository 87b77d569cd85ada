/*
 * Shows the files passed in through the intent, lets the user add more through FilePicker, rename
 * their display names, choose a save location and a classification level, then writes one
 * UploadModle row per file into the local SQLite store and opens the transfer list. The "come"
 * extra decides which saved column and folder preferences setColumnAndFolder reads, which add and
 * delete controls stay usable, and which source tag setUploadData gives each row. Tapping upload
 * either writes the rows at once when no column is set, or first asks the presenter for column
 * info and writes them in the columnInfo callback. The recycler's height is kept at 60dp per row,
 * capped at three rows unless the list is expanded.
 */
package com.ds.material.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.ChooseFilePop;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.HeaderView;
import com.ds.core.wedget.SecurityPop;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.ui.adapter.UploadAdapter;
import com.ds.material.ui.contract.ColumnRequestContract;
import com.ds.material.ui.fragment.ChuanshuFragment;
import com.ds.material.ui.presenter.ColumnRequestPresenter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.UUID;

public class UploadActivity extends BaseMvpActivity<ColumnRequestPresenter> implements ColumnRequestContract.View, View.OnClickListener {
    /**
     * Request code for file picking; the pickers in onClick pass it, so onActivityResult
     * recognises their results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    LinearLayout uploadMain;
    HeaderView header;
    TextView uploadAdd;
    RecyclerView uploadRecycler;
    TextView uploadReadallText;
    ImageView uploadReadallImg;
    LinearLayout uploadReadallLl;
    TextView uploadSavepathText;
    LinearLayout uploadSavepathLl;
    TextView uploadMijiText;
    LinearLayout uploadMijiLl;
    TextView uploadCancle;
    TextView uploadLoad;

    private UploadAdapter adapter;
    /**
     * True while the list is expanded to show every row; the read-all row toggles it, and row
     * deletion reads it to pick the recycler height.
     */
    private boolean isShowMore = false;
    /**
     * Replaced by the intent's list in initData; the same list object is handed to the adapter, so
     * every add, remove or rename is followed by notifyDataSetChanged.
     */
    private ArrayList<EssFile> listData;
    /**
     * Level copied into every row; it starts from the column's privacy and is overwritten by a
     * pick in the security pop.
     */
    private int jimiType = 0;//密级选择
    /**
     * Zero means no column is chosen, and then upload writes rows without the column permission
     * check.
     */
    private long columnID;
    private long folderID;
    private String columnName;
    private String folderName;
    private CustomPopWindow customPopWindow;
    private String come;
    ChooseFilePop pop;
    private int flag;

    private SecurityPop securityPop;
    /**
     * Set to 2 for saved preferences under come "2", 1 under come "1", and otherwise taken from
     * the SaveAsActivity result.
     */
    private int materialType;

    /**
     * Set from preferences or from the save-as result; it seeds both jimiType and the SecurityPop.
     */
    private int privacy;

    public UploadActivity() {
        listData = new ArrayList<>();
        privacy = 0;
    }

    /**
     * Passes draftType 0, which only matters when come is "5", where it becomes each row's upload
     * file type.
     */
    public static void startActivity(Context context, String come, ArrayList<EssFile> list, int flag, String fileMark) {
        startActivity(context, come, 0, list, flag, fileMark);
    }

    /**
     * Packs the arguments as extras that initData reads back under the same keys; the list travels
     * as a Parcelable list.
     */
    public static void startActivity(Context context, String come, int draftType, ArrayList<EssFile> list, int flag, String fileMark) {
        Intent intent = new Intent();
        intent.setClass(context, UploadActivity.class);
        intent.putExtra("come", come);
        intent.putExtra("draftType", draftType);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("flag", flag);
        intent.putExtra("fileMark", fileMark);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected ColumnRequestPresenter getPresenter() {
        return new ColumnRequestPresenter();
    }

    /**
     * Binds the views and sends every clickable one to onClick; initData reads these fields, so
     * they must be bound first.
     */
    @Override
    protected void initView() {
        super.initView();
        uploadMain = findViewById(R.id.upload_main);
        header = findViewById(R.id.header);
        uploadAdd = findViewById(R.id.upload_add);
        uploadRecycler = findViewById(R.id.upload_recycler);
        uploadReadallText = findViewById(R.id.upload_readall_text);
        uploadReadallImg = findViewById(R.id.upload_readall_img);
        uploadReadallLl = findViewById(R.id.upload_readall_ll);
        uploadSavepathText = findViewById(R.id.upload_savepath_text);
        uploadSavepathLl = findViewById(R.id.upload_savepath_ll);
        uploadMijiText = findViewById(R.id.upload_miji_text);
        uploadMijiLl = findViewById(R.id.upload_miji_ll);
        uploadCancle = findViewById(R.id.upload_cancle);
        uploadLoad = findViewById(R.id.upload_load);
        uploadAddImg = findViewById(R.id.upload_add_img);
        uploadAddImg.setOnClickListener(this);
        uploadAdd.setOnClickListener(this);
        uploadReadallLl.setOnClickListener(this);
        uploadSavepathLl.setOnClickListener(this);
        uploadMijiLl.setOnClickListener(this);
        uploadCancle.setOnClickListener(this);
        uploadLoad.setOnClickListener(this);
    }

    /**
     * Second add button, handled by the same branch in onClick as uploadAdd.
     */
    ImageView uploadAddImg;

    /**
     * Restores the last save location from SPUtils, with a separate key set for come "2" (keys
     * ending in 2) and for come "1". The label shows the folder name when both a non-empty folder
     * name and a non-zero folder id exist, otherwise the column name. For come "2" the label is
     * only set when the column id is non-zero, and a privacy outside 1 to 4 leaves the
     * classification label as the layout set it. Come "0" and other values read nothing, so
     * columnID and folderID stay 0.
     */
    public void setColumnAndFolder() {
        if (come.equals("2")) {
            columnID = SPUtils.get("column_id2", 0L);
            folderID = SPUtils.get("folderID2", 0L);
            columnName = SPUtils.get("column_name2", "");
            folderName = SPUtils.get("folderName2", "");
            privacy = SPUtils.get("column_privace", 0); // 私密性类型 1公开 2内部 3秘密 4机密
            materialType = 2;
            if (columnID != 0) {
                if (!folderName.equals("") && folderID != 0) {
                    uploadSavepathText.setText(folderName);
                } else {
                    uploadSavepathText.setText(columnName);
                }
            }
            jimiType = privacy;
            if (privacy == 1) {
                uploadMijiText.setText("公开");
            } else if (privacy == 2) {
                uploadMijiText.setText("内部");
            } else if (privacy == 3) {
                uploadMijiText.setText("秘密");
            } else if (privacy == 4) {
                uploadMijiText.setText("机密");
            }
            uploadMijiLl.setVisibility(View.VISIBLE);
        } else if (come.equals("1")) {
            columnID = SPUtils.get("column_id", 0L);
            folderID = SPUtils.get("folderID", 0L);
            columnName = SPUtils.get("column_name", "");
            folderName = SPUtils.get("folderName", "");
            materialType = 1;
            if (!folderName.equals("") && folderID != 0) {
                uploadSavepathText.setText(folderName);
            } else {
                uploadSavepathText.setText(columnName);
            }
            // Only come "2" shows the classification row here; come "1" hides it.
            uploadMijiLl.setVisibility(View.GONE);
        } else if (come.equals("0")) {
            uploadMijiLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        header.setCenterText(getResources().getString(R.string.upload));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Extras are read before setColumnAndFolder runs, because that method branches on come.
        listData = getIntent().getParcelableArrayListExtra("list");
        come = getIntent().getStringExtra("come");
        draftType = getIntent().getIntExtra("draftType", 0);
        flag = getIntent().getIntExtra("flag", 0);
        // Come "3" hides only the text add button; the image add button stays.
        if (come.equals("3")) {//非线来源过来的
            uploadAdd.setVisibility(View.GONE);
        }
        // Origins "4", "5" and "6" can neither add files nor delete rows, and are the only ones
        // whose fileMark is stored on rows.
        if (come.equals("4") || come.equals("5") || come.equals("6")) {
            uploadAdd.setVisibility(View.GONE);
            uploadAddImg.setVisibility(View.GONE);
            fileMark = getIntent().getStringExtra("fileMark");
        }
        setColumnAndFolder();
        Log.d("TAG", "listData.size():  " + listData.size());
        // With more than three files the read-all row appears with the count, and the recycler is
        // fixed at three rows; for example 5 files give the label with "(5 )" and a height of
        // three times 60dp. With three or fewer no height is set here, so the layout's own height
        // applies.
        if (listData.size() > 3) {
            uploadReadallLl.setVisibility(View.VISIBLE);
            uploadReadallText.setText(getResources().getString(R.string.check_all) + "  (" + listData.size() + " )");
        } else {
            uploadReadallLl.setVisibility(View.GONE);
        }
        uploadRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UploadAdapter(R.layout.item_upload, listData);
        uploadRecycler.setAdapter(adapter);

        if (listData.size() > 3) {
            uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(this, 60) * 3));
            uploadRecycler.setNestedScrollingEnabled(false);
        }
        // A tap on the name view opens the rename popup; any other child tap removes that row,
        // except for origins "4", "5" and "6".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_upload_name) {
                    showChangName(position);
                } else {
                    if (come.equals("4") || come.equals("5") || come.equals("6")) {
                        return;
                    }
                    listData.remove(position);
                    // After a removal the height is recomputed: expanded lists get 60dp per
                    // remaining row, collapsed lists with more than three rows keep three rows,
                    // and otherwise the exact height is used and read-all is hidden. Example: four
                    // collapsed rows minus one gives three rows, 180dp at 60dp per row, and no
                    // read-all row.
                    if (isShowMore) {
                        uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(UploadActivity.this, 60) * listData.size()));
                    } else {
                        if (listData.size() > 3) {
                            uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(UploadActivity.this, 60) * 3));
                            uploadReadallText.setText(getResources().getString(R.string.check_all) + "  (" + listData.size() + " )");
                        } else {
                            uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(UploadActivity.this, 60) * listData.size()));
                            uploadReadallLl.setVisibility(View.GONE);
                        }

                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    private String fileMark;
    private int draftType;

    @Override
    public void onClick(View v) {
        // The add popup offers video, image, file and audio pickers; every one uses request code
        // 23, so its selection arrives in onActivityResult and is appended to listData.
        if (v.getId() == R.id.upload_add || v.getId() == R.id.upload_add_img) {
            pop = new ChooseFilePop(this, uploadMain, 1);
            pop.showView();
            pop.setOnChooseClickListenter(new ChooseFilePop.OnChooseClickListenter() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.upload_video_ll) {
                        FilePicker.from(UploadActivity.this)
                                .chooseMedia()
                                .onlyShowVideos()
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_img_ll) {
                        FilePicker.from(UploadActivity.this)
                                .chooseMedia()
                                .onlyShowImages()
                                .setTheme(R.style.FilePicker_Dracula)
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_file_ll) {
                        // The file and audio pickers cap each selection at 10 files and restrict
                        // it to the listed extensions.
                        FilePicker.from(UploadActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                .setFileTypes("png", "doc", "pdf", "apk", "mp3", "gif", "txt", "mp4", "zip", "m4a", "wav", "flac")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    } else if (view.getId() == R.id.upload_radio_ll) {//音频
                        FilePicker.from(UploadActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                .setFileTypes("mp3", "m4a", "wav", "flac")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    }
                }
            });
        } else if (v.getId() == R.id.upload_readall_ll) {//全部收起
            // Expanding sizes the recycler at 60dp times the row count, so every row shows;
            // collapsing goes back to three rows and restores the count label.
            if (!isShowMore) {//展开
                isShowMore = true;
                uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(this, 60) * listData.size()));
                uploadRecycler.setNestedScrollingEnabled(true);
                adapter.notifyDataSetChanged();
                uploadReadallText.setText("收起");
            } else {//收起
                isShowMore = false;
                uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(this, 60) * 3));
                uploadRecycler.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
                uploadReadallText.setText(getResources().getString(R.string.check_all) + "  (" + listData.size() + " )");
            }
        } else if (v.getId() == R.id.upload_savepath_ll) {//保存路径
            // Sends the same come value to SaveAsActivity; its result comes back under request
            // code 1001.
            Intent intent = new Intent();
            intent.setClass(this, SaveAsActivity.class);
            intent.putExtra("come", come);
            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.upload_miji_ll) {//密级
            showJimiPop();
        } else if (v.getId() == R.id.upload_cancle) {//取消
            finish();
        } else if (v.getId() == R.id.upload_load) {//上传
            // The save-path label must be non-empty before anything is written.
            if (uploadSavepathText.getText().toString().trim().equals("")) {
                ToastUtil.showToast(this, "请选择保存位置");
                return;
            }
            // Zero means no column, so rows are written directly; otherwise the presenter fetches
            // the column's info and columnInfo decides whether to write.
            if (columnID == 0) {
                setUploadData();
            } else {
                mPresenter.columnInfo(columnID);
            }
        }
    }

    /**
     * Builds one row per file with a fresh material guid, start position 0, status 0, an empty
     * guid and all progress flags false. Come picks the source tag: "3" nle, "4" subject, "5" clue
     * plus draftType as upload file type, "6" doc, anything else media; "4" to "6" also copy each
     * file's source and the shared fileMark. After the loop it opens the transfer list screen and
     * finishes, even when the list is empty and no row was written.
     */
    public void setUploadData() {
        for (int i = 0; i < listData.size(); i++) {
            UploadModle model = new UploadModle();
            model.setId(null);
            model.setColumn_id(columnID);
            model.setFolderID(folderID);
            // Both the file name and the editable show name are stored, so a rename changes only
            // the show name, not the file path.
            model.setMFileName(listData.get(i).getName());
            model.setMFilePath(listData.get(i).getAbsolutePath());
            model.setMiji(jimiType);
            model.setMimeType(listData.get(i).getMimeType());
            model.setRemark("");
            model.setShowName(listData.get(i).getShowName());
            model.setMaterial_guid(getGuid());
            model.setStartPot(0L);
            model.setStatus(0);
            model.setGuid("");
            if (come.equals("3")) {
                model.setSource("nle");
            } else if (come.equals("4")) {
                model.setSource("subject");
                model.setUpFileSource(listData.get(i).getFileSource());
                model.setUpFileMark(fileMark);
            } else if (come.equals("5")) {
                model.setUpFileType(draftType);
                model.setSource("clue");
                model.setUpFileSource(listData.get(i).getFileSource());
                model.setUpFileMark(fileMark);
            } else if (come.equals("6")) {
                model.setSource("doc");
                model.setUpFileSource(listData.get(i).getFileSource());
                model.setUpFileMark(fileMark);
            } else {
                model.setSource("media");
            }
            model.setIsFirstloadSuce(false);
            model.setIsPause(false);
            model.setIsCreatMaterialFile(false);
            model.setMaterialType(materialType);
            // A file without a Uri is stored with an empty string rather than null.
            if (listData.get(i).getUri() == null) {
                model.setUri("");
            } else {
                model.setUri(listData.get(i).getUri().toString());
            }
            model.setUploadTime(System.currentTimeMillis());
            SQLiteUtils.getInstance().addUpload(model);
        }
        WhiteTopBarActivity.startAct(this, ChuanshuFragment.class.getName(), "传输列表");
        finish();
    }

    /**
     * Removes the hyphens from a random UUID and upper-cases it, giving 32 hex characters; for
     * example "123e4567-e89b-12d3-a456-426614174000" becomes "123E4567E89B12D3A456426614174000".
     */
    public String getGuid() {
        String uuid = String.valueOf(UUID.randomUUID());
        uuid = uuid.replaceAll("-", "").toUpperCase();
        return uuid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's selection is read from the "extra_result_selection" extra and appended
        // without checking for files already in the list. The adapter is refreshed even when the
        // picker returned no data.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data != null) {
                ArrayList<EssFile> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    listData.addAll(result);
                }
            }
            adapter.notifyDataSetChanged();
            // Read-all visibility and height follow the new count: more than three gives the count
            // label and a three-row height, otherwise the exact height with read-all hidden.
            if (listData.size() > 3) {
                uploadReadallLl.setVisibility(View.VISIBLE);
                uploadReadallText.setText(getResources().getString(R.string.check_all) + "  (" + listData.size() + " )");
            } else {
                uploadReadallLl.setVisibility(View.GONE);
            }
            if (listData.size() > 3) {
                isShowMore = false;
                uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(this, 60) * 3));
                uploadRecycler.setNestedScrollingEnabled(false);
            } else {
                uploadRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, UiUtils.dpToPx(this, 60) * listData.size()));
                uploadReadallLl.setVisibility(View.GONE);
            }
        } else if (requestCode == 1001) {
            // Reads column, folder, material type, display name and privacy from the save-as
            // result. The try block catches failures, such as a null data intent when the screen
            // closes without a result, so they are logged and the old values stay.
            try {
                columnID = data.getLongExtra("column_id", 0L);
                folderID = data.getLongExtra("folder", 0L);
                materialType = data.getIntExtra("materialType", 0);
                uploadSavepathText.setText("" + data.getStringExtra("name"));
                privacy = data.getIntExtra("privacy", 0);
                Log.d("TAG", "onActivityResult: columnID " + columnID + " folder:  " + folderID);
                // The chosen column's privacy also resets the chosen level; values outside 1 to 4
                // show the "无" label.
                jimiType = privacy;
                if (privacy == 1) {
                    uploadMijiText.setText("公开");
                } else if (privacy == 2) {
                    uploadMijiText.setText("内部");
                } else if (privacy == 3) {
                    uploadMijiText.setText("秘密");
                } else if (privacy == 4) {
                    uploadMijiText.setText("机密");
                } else {
                    uploadMijiText.setText("无");
                }
                // The classification row is shown only when a column was chosen.
                if (columnID == 0) {
                    uploadMijiLl.setVisibility(View.GONE);
                } else {
                    uploadMijiLl.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a full-screen dimmed popup whose title and hint show the file's current show name,
     * with a clear button, a cancel button and a confirm button.
     */
    public void showChangName(final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = view.findViewById(R.id.pop_title);
        EditText pop_edit = view.findViewById(R.id.pop_edit);
        TextView pop_cha = view.findViewById(R.id.pop_cha);
        TextView pop_cancle = view.findViewById(R.id.pop_cancle);
        TextView pop_sure = view.findViewById(R.id.pop_sure);
        String showName = listData.get(position).getShowName();
        // keep the original extension (from the last dot) when renaming
        int dot = showName.lastIndexOf('.');
        // Example: for "report.pdf" the suffix is ".pdf", so typing "final" gives "final.pdf"; a
        // name without a dot gets no suffix added.
        String suffix = dot >= 0 ? showName.substring(dot) : "";
        pop_title.setText(listData.get(position).getShowName());
        pop_edit.setHint(listData.get(position).getShowName());
        pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_edit.setText("");
            }
        });
        pop_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons null the popup field after dismissing, so a second dismissal does
                // nothing.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // Blank input keeps the old name; the check runs after trimming.
                if (!pop_edit.getText().toString().trim().equals("")) {
                    listData.get(position).setShowName(pop_edit.getText().toString().trim() + suffix);
                }
                adapter.notifyDataSetChanged();
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(uploadMain, Gravity.CENTER, 0, 0);
    }

    //密级选择弹框
    public void showJimiPop() {
        // A new SecurityPop is built on every open, seeded with the column's privacy and shown
        // with the current choice; a pick changes jimiType and the label, never privacy.
        if (securityPop != null) {
            securityPop = null;
        }
        securityPop = new SecurityPop(this, uploadMijiLl, privacy);
        securityPop.setOnPopItemClicklistener((flag, typeName) -> {
            jimiType = flag;
            uploadMijiText.setText(typeName);
        });
        securityPop.showPop(jimiType);
    }

    @Override
    public void columnInfo(ColumnsInfoBean bean) {
        if (bean != null) {
            if (!bean.toString().contains("upload")) {
                //没有这个权限
                if (bean.getType() == 2) {
                    ToastUtil.showToast(this, "该栏目无上传权限，请重新选择上传栏目");
                } else {
                    setUploadData();
                }
            } else {
                setUploadData();
            }
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }
}
