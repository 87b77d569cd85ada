/*
 * Lists every file under the app's default download directory, searched recursively, in a
 * RecyclerView. The user can open one file in an external app, or select several and delete them.
 * fileList backs the adapter and is rebuilt by getFiles on start, on pull-to-refresh and after a
 * deletion. deleteList holds the selected beans and drives both the delete button's visibility and
 * the header's select-all or cancel text. A bean's select flag and its presence in deleteList are
 * always changed together, because the adapter shows the flag while deletion reads only the list.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.usercenter.MyDownloadFileBean;
import com.norrenia.docx.app.ui.usercenter.mine.adapter.MyDownloadAdapter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.EasyFileUtils;
import com.ds.core.utils.LogUtil;
import com.ds.core.wedget.HeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyDownloadActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.my_download_recycle)
    RecyclerView myDownloadRecycle;
    @BindView(R.id.no_download_ll)
    LinearLayout noDownloadLl;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.my_download_delete)
    TextView myDownloadDelete;

    /**
     * Shared with the adapter; the code always refills it in place and then calls
     * notifyDataSetChanged, so the adapter must keep seeing this same list object.
     */
    private List<MyDownloadFileBean> fileList = new ArrayList<>();
    private MyDownloadAdapter adapter;
    /**
     * Selected beans; these are the same objects as in fileList, and an entry is matched by
     * absolute path when it is removed.
     */
    private List<MyDownloadFileBean> deleteList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        header.setCenterText(getResources().getString(R.string.my_download));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setRightText(getResources().getString(R.string.all_select));
        header.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's current text is the toggle state: select-all marks every file,
                // while any other text clears every selection.
                if (header.getRightText().equals(getResources().getString(R.string.all_select))) {
                    header.setRightText(getResources().getString(R.string.cancle_select));
                    for (MyDownloadFileBean data : fileList) {
                        data.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();

                    //全选
                    deleteList.clear();
                    deleteList.addAll(fileList);
                    myDownloadDelete.setVisibility(View.VISIBLE);
                } else {
                    header.setRightText(getResources().getString(R.string.all_select));
                    for (MyDownloadFileBean data : fileList) {
                        data.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    deleteList.clear();
                    myDownloadDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        fileList.clear();
        // The list is filled before the adapter is created, so the first layout already shows the
        // files.
        getFiles(EasyFileUtils.getDefaultFilePath(this), fileList);


        myDownloadRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDownloadAdapter(R.layout.item_my_download, fileList);
        myDownloadRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes fileList directly, which holds because the adapter shows
                // exactly this list.
                openBrowser(MyDownloadActivity.this, fileList.get(position).getFile().getAbsolutePath());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one row. With three files, selecting two gives a deleteList of size 2
                // and shows the delete button; selecting the third makes the size 3 equal the file
                // count, so the header switches to the cancel text.
                if (fileList.get(position).isSelect()) {
                    fileList.get(position).setSelect(false);
                    if (!deleteList.isEmpty()) {
                        for (int i = 0; i < deleteList.size(); i++) {
                            // Only the first entry with the same absolute path is removed, then
                            // the loop stops.
                            if (deleteList.get(i).getFile().getAbsolutePath().equals(fileList.get(position).getFile().getAbsolutePath())) {
                                deleteList.remove(i);
                                break;
                            }

                        }
                    }
                } else {
                    fileList.get(position).setSelect(true);
                    deleteList.add(fileList.get(position));
                }
                if (!deleteList.isEmpty()) {
                    myDownloadDelete.setVisibility(View.VISIBLE);
                    if (deleteList.size() == fileList.size()) {
                        header.setRightText(getResources().getString(R.string.cancle_select));
                    } else {
                        header.setRightText(getResources().getString(R.string.all_select));
                    }
                } else {
                    myDownloadDelete.setVisibility(View.GONE);
                    header.setRightText(getResources().getString(R.string.all_select));
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Shows either the list or the empty placeholder, depending on whether any files were
        // found.
        setEmptyLayout();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                deleteList.clear();
                myDownloadDelete.setVisibility(View.GONE);
                header.setRightText(getResources().getString(R.string.all_select));
                fileList.clear();
                getFiles(EasyFileUtils.getDefaultFilePath(MyDownloadActivity.this), fileList);
                adapter.notifyDataSetChanged();
                setEmptyLayout();
                // Ends the refresh animation after the synchronous rescan.
                smartRefreshLayout.finishRefresh();
            }
        });

        // Load-more is disabled because getFiles reads the whole directory tree at once.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    //SD卡中的文件列表显示：
    public List<MyDownloadFileBean> getFiles(String realpath, List<MyDownloadFileBean> files) {
        // Walks the tree depth-first and adds one unselected bean per regular file, never one for
        // a directory. For a folder holding x.txt and sub/b.pdf, it adds two beans. A path that is
        // not a directory leaves the list unchanged. Any exception, including a null listFiles
        // result, is swallowed and the files collected so far are kept. It returns the same list
        // it was given.
        try {
            File realFile = new File(realpath);
            if (realFile.isDirectory()) {
                File[] subfiles = realFile.listFiles();
                for (File file : subfiles) {
                    if (file.isDirectory()) {
                        getFiles(file.getAbsolutePath(), files);
                    } else {
                        MyDownloadFileBean fileBean = new MyDownloadFileBean();
                        fileBean.setFile(file);
                        fileBean.setSelect(false);
                        files.add(fileBean);
                    }
                }
            }
        } catch (Throwable e) {
        }
        return files;
    }

    public void setEmptyLayout() {
        // Called after each rebuild of fileList so the placeholder stays in step with the list.
        if (fileList.size() == 0) {
            myDownloadRecycle.setVisibility(View.GONE);
            noDownloadLl.setVisibility(View.VISIBLE);
        } else {
            myDownloadRecycle.setVisibility(View.VISIBLE);
            noDownloadLl.setVisibility(View.GONE);
        }
    }

    /**
     * 将文件用浏览器打开
     *
     * @param context
     * @param filePath 文件路径
     */
    public static void openBrowser(Context context, String filePath) {
        // Opens the file with ACTION_VIEW and a chooser, and does nothing if the file is missing.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(filePath);
        if (!file.exists()) return;
        Uri uri;
        // On API 24 and higher a FileProvider content URI is used, with a temporary read grant for
        // the receiving app. The authority, the package name plus ".fileprovider", must match a
        // provider declared for the app, or getUriForFile throws. Older versions pass a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, CommonUtils.appPackageName(context) + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setData(uri);
        // Resolving first avoids startActivity failing when no app can handle the intent; in that
        // case a toast is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ComponentName cn = intent.resolveActivity(context.getPackageManager());
            LogUtil.d("componentName = ", cn.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bound to the delete button by the generated binding class.
     */
    @OnClick(R.id.my_download_delete)
    public void onViewClicked() {
        //删除
        if (!deleteList.isEmpty()) {
            for (int i = 0; i < deleteList.size(); i++) {
                // Each selected path is deleted from disk; empty paths are skipped.
                if(!TextUtils.isEmpty(deleteList.get(i).getFile().getAbsolutePath())){
                    EasyFileUtils.delete(deleteList.get(i).getFile().getAbsolutePath());
                }
            }
        }
        // The selection is reset and the directory is rescanned, so fileList reflects what
        // actually remains on disk.
        deleteList.clear();
        myDownloadDelete.setVisibility(View.GONE);
        header.setRightText(getResources().getString(R.string.all_select));

        fileList.clear();
        getFiles(EasyFileUtils.getDefaultFilePath(MyDownloadActivity.this), fileList);
        adapter.notifyDataSetChanged();
        setEmptyLayout();
    }
}
