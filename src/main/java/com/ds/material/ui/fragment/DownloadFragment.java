/*
 * Shows the in-progress and completed downloads on two RecyclerViews and lets the user pause or
 * resume all downloads, delete entries, and multi-select completed entries for deletion. The two
 * lists are reloaded from EasyDaoManager by getDownloadList and getSuccessListData, which also
 * toggle the header and empty-state layouts. initLoadData builds the adapters and wires every
 * listener over those shared lists. An EventBus "download_refrash" message or a finished item
 * reloads both lists. deleteChooseList holds the completed entries picked for deletion, matched by
 * material ID, until the confirmation popup runs doDeleteItem.
 */
package com.ds.material.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.basedb.EasyTaskEntity;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.download.EasyDaoManager;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.adapter.DownloadAdapter;
import com.ds.material.ui.adapter.DownloadSuccessAdapter;
import com.ds.material.widget.RecyclerViewNoBugLinearLayoutManager;
import com.ds.material.widget.ShowDeletePop;
import com.ds.material.widget.ShowNoticePop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends BaseFragment {
    @BindView(R2.id.frag_download_txt)
    TextView fragDownloadTxt;
    @BindView(R2.id.frag_download_stop)
    TextView fragDownloadStop;
    @BindView(R2.id.frag_download_list)
    RecyclerView fragDownloadList;
    @BindView(R2.id.frag_download_no_ll)
    LinearLayout fragDownloadNoLl;
    @BindView(R2.id.frag_download_list_ll)
    LinearLayout fragDownloadListLl;
    @BindView(R2.id.frag_download_success_txt)
    TextView fragDownloadSuccessTxt;
    @BindView(R2.id.frag_download_success_list)
    RecyclerView fragDownloadSuccessList;
    @BindView(R2.id.frag_download_success_list_ll)
    LinearLayout fragDownloadSuccessListLl;
    @BindView(R2.id.download_frag_main)
    LinearLayout downloadFragMain;
    @BindView(R2.id.frag_download_ll)
    LinearLayout fragDownloadLl;
    @BindView(R2.id.frag_download_success_select_all)
    TextView fragDownloadSuccessSelectAll;
    @BindView(R2.id.frag_download_success_delete)
    TextView fragDownloadSuccessDelete;


    /**
     * Entities still downloading, refilled in place from queryDownload and passed to
     * DownloadAdapter.
     */
    private List<EasyTaskEntity> downloadList = new ArrayList<>();
    /**
     * Completed entities, refilled in place from queryDownloadSuccess and passed to
     * DownloadSuccessAdapter.
     */
    private List<EasyTaskEntity> downloadSuccessList = new ArrayList<>();
    private DownloadAdapter downloadAdapter;
    private DownloadSuccessAdapter successAdapter;
    private ShowDeletePop deletePop;
    private ShowNoticePop noticePop;
    /**
     * Completed entries selected for deletion; membership is tested by material ID, not by object
     * identity.
     */
    private ArrayList<EasyTaskEntity> deleteChooseList = new ArrayList<>();

    /**
     * True from onCreate until the first onResume, so that first resume skips loadData.
     */
    private boolean isOncreat=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is balanced by the unregister in onDestroy; without it mainEvent would
        // keep being delivered to a destroyed fragment.
        EventBus.getDefault().register(this);
        Log.d("TAG", "onCreate: ");
        isOncreat=true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.d("TAG", "download_refrash  onDestroy");
    }

    /**
     * Runs on the main thread because it touches views and adapters. It expects initLoadData to
     * have already created both adapters. Only the "download_refrash" string triggers work; other
     * strings fall through the switch.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void mainEvent(String msg) {
        switch (msg) {
            case "download_refrash":
                Log.d("TAG", "download_refrash  ");
                getDownloadList();
                downloadAdapter.notifyDataSetChanged();
                getSuccessListData();
                successAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The first resume after onCreate does not reload; every later resume calls loadData and
     * rebuilds both lists and adapters.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: "+isFirstVisible);
        if (!isOncreat){
            loadData();
        }
        isOncreat=false;
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, because that instance
     * is the one given to DownloadAdapter.
     */
    private void getDownloadList() {
        downloadList.clear();
        downloadList.addAll(EasyDaoManager.instance().queryDownload());
        Log.d("TAG", "downloadList  " + downloadList.size());
        // The list is refreshed in every case, but views are touched only while the host activity
        // exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty list hides the whole in-progress block; otherwise the header shows the
            // count, e.g. three entries give the download_list string followed by "(3)".
            if (downloadList.size() == 0) {
                fragDownloadLl.setVisibility(View.GONE);
            } else {
                fragDownloadLl.setVisibility(View.VISIBLE);
                fragDownloadTxt.setText(getResources().getString(R.string.download_list) + "(" + downloadList.size() + ")");
            }
        }
    }

    /**
     * Same refill-in-place rule as getDownloadList, for the completed list held by
     * DownloadSuccessAdapter.
     */
    private void getSuccessListData() {
        downloadSuccessList.clear();
        downloadSuccessList.addAll(EasyDaoManager.instance().queryDownloadSuccess());
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Empty shows the no-downloads layout and hides the list and the select-all control;
            // non-empty does the reverse and writes the count into the header.
            if (downloadSuccessList.size() == 0) {
                fragDownloadNoLl.setVisibility(View.VISIBLE);
                fragDownloadSuccessListLl.setVisibility(View.GONE);
                fragDownloadSuccessSelectAll.setVisibility(View.GONE);
            } else {
                fragDownloadNoLl.setVisibility(View.GONE);
                fragDownloadSuccessListLl.setVisibility(View.VISIBLE);
                fragDownloadSuccessSelectAll.setVisibility(View.VISIBLE);
                fragDownloadSuccessTxt.setText(getResources().getString(R.string.download_success) + "(" + downloadSuccessList.size() + ")");
            }
        }
    }

    @Override
    protected void loadData() {
        initLoadData();
    }

    @OnClick(R2.id.frag_download_stop)
    public void onViewClicked() {
    }


    /**
     * Lists are loaded before the adapters are built so each adapter starts with filled data, and
     * noticePop is created before its listener is set. Each call replaces the adapters and popups
     * with new instances.
     */
    private void initLoadData() {
        Log.d("TAG", "loadData: "+isFirstVisible);
        getDownloadList();
        getSuccessListData();
        noticePop = new ShowNoticePop(getActivity(), downloadFragMain);

        fragDownloadList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        downloadAdapter = new DownloadAdapter(R.layout.item_upload_list, downloadList);
        fragDownloadList.setAdapter(downloadAdapter);
        fragDownloadList.setNestedScrollingEnabled(false);
        fragDownloadList.setFocusableInTouchMode(false);
        // When an item finishes, both lists are reloaded so the entry can leave the in-progress
        // list and appear in the completed list.
        downloadAdapter.setOnItemFinishListenter(new DownloadAdapter.OnItemFinishListenter() {
            @Override
            public void getPosition(int position) {
                getDownloadList();
                downloadAdapter.notifyDataSetChanged();
                getSuccessListData();
                successAdapter.notifyDataSetChanged();
            }
        });

        downloadAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final EasyTaskEntity pressedEntity = downloadList.get(position);
                // A new delete popup is made per long press and anchored to the pressed row.
                deletePop = new ShowDeletePop(getActivity(), view);
                deletePop.showPop();
                deletePop.setOnPopClickListenter(new ShowDeletePop.OnPopClickListenter() {
                    @Override
                    public void itemClick(int id) {
                        // Only id 1 deletes: the entity pressed is removed from storage and from
                        // the list, and the block is hidden if the list becomes empty.
                        if (id == 1) {
                            EasyDaoManager.instance().delete(pressedEntity);
                            downloadList.remove(pressedEntity);
                            downloadAdapter.notifyDataSetChanged();
                            if (downloadList.size() == 0) {
                                fragDownloadLl.setVisibility(View.GONE);
                            } else {
                                fragDownloadLl.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        fragDownloadSuccessList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        successAdapter = new DownloadSuccessAdapter(R.layout.item_upload_list, downloadSuccessList);
        fragDownloadSuccessList.setAdapter(successAdapter);
        fragDownloadSuccessList.setNestedScrollingEnabled(false);
        fragDownloadSuccessList.setFocusableInTouchMode(false);
        // Tapping a row's child image toggles that row in deleteChooseList and swaps its icon. For
        // example, with nothing selected, tapping a row adds it, shows the check icon and reveals
        // the delete button; tapping it again finds its material ID, removes it and hides the
        // button.
        successAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView viewById = (ImageView) view;
                if (deleteChooseList.size() == 0) {
                    deleteChooseList.add(downloadSuccessList.get(position));
                    viewById.setImageResource(R.mipmap.jimi_check);
                } else {
                    if (isSelectDelList(downloadSuccessList.get(position).getMaterialID()) == true) {
                        viewById.setImageResource(R.mipmap.jimi_quan);
                        deleteItem(downloadSuccessList.get(position).getMaterialID());
                    } else {
                        viewById.setImageResource(R.mipmap.jimi_check);
                        deleteChooseList.add(downloadSuccessList.get(position));
                    }
                }
                Log.d("TAG", "onItemChildClick: deleteChooseList : " + deleteChooseList.size());
                // The delete button is visible exactly when at least one entry is selected.
                if (deleteChooseList.size() != 0) {
                    fragDownloadSuccessDelete.setVisibility(View.VISIBLE);
                } else {
                    fragDownloadSuccessDelete.setVisibility(View.GONE);
                }
            }
        });

        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int num) {
                // Only option 0 is handled: it performs the deletion, then resets the selection,
                // the select-all label and the delete button.
                switch (num) {
                    case 0:
                        doDeleteItem();
                        deleteChooseList.clear();
                        fragDownloadSuccessSelectAll.setText("全选");
                        fragDownloadSuccessDelete.setVisibility(View.GONE);
                        break;
                }
            }
        });
        successAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MaterialInfoActivity.class);
                // The detail screen receives the material ID under "id" and the value "4" under
                // "come".
                intent.putExtra("id", downloadSuccessList.get(position).getMaterialID());
                intent.putExtra("come", "4");
                startActivity(intent);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The stop button's state lives in its label text: when it shows the pause-all text, every
     * in-progress entity is set to status 4 and saved, otherwise every one is set to status 0 and
     * saved, and the label flips.
     */
    @OnClick({R2.id.frag_download_stop, R2.id.frag_download_success_select_all, R2.id.frag_download_success_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.frag_download_stop) {
            if (fragDownloadStop.getText().toString().equals("全部暂停")) {
                fragDownloadStop.setText("全部开始");
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadList.get(i).setTaskStatus(4);
                    EasyDaoManager.instance().update(downloadList.get(i));
                }
                downloadAdapter.notifyDataSetChanged();

            } else {
                fragDownloadStop.setText("全部暂停");
                for (int i = 0; i < downloadList.size(); i++) {
                    downloadList.get(i).setTaskStatus(0);
                    EasyDaoManager.instance().update(downloadList.get(i));
                }
                downloadAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.frag_download_success_select_all) {
            if (fragDownloadSuccessSelectAll.getText().equals("全选")) {
                fragDownloadSuccessSelectAll.setText("取消");
                fragDownloadSuccessDelete.setVisibility(View.VISIBLE);
                deleteChooseList.clear();
                deleteChooseList.addAll(downloadSuccessList);
                successAdapter.refrashAdapter(true);
            } else {
                fragDownloadSuccessSelectAll.setText("全选");
                fragDownloadSuccessDelete.setVisibility(View.GONE);
                deleteChooseList.clear();
                successAdapter.refrashAdapter(false);
            }
        } else if (view.getId() == R.id.frag_download_success_delete) {
            // Deletion only happens after the user confirms in the notice popup, whose option 0
            // calls doDeleteItem.
            noticePop.initPop("提示", "确定删除下载记录?", 0, 0L, "0");
        }
    }

    /**
     * Linear search of the selection by material ID; an empty selection returns false.
     */
    public boolean isSelectDelList(long Id) {
        for (int i = 0; i < deleteChooseList.size(); i++) {
            if (deleteChooseList.get(i).getMaterialID() == Id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the selected entries whose material ID equals Id.
     */
    public void deleteItem(long Id) {
        for (int i = deleteChooseList.size() - 1; i >= 0; i--) {
            if (deleteChooseList.get(i).getMaterialID() == Id) {
                deleteChooseList.remove(i);
            }
        }
    }


    /**
     * Deletes each selected entity from storage and removes completed entries with the same
     * material ID from downloadSuccessList. It then refreshes the adapter and the empty-state
     * layouts.
     */
    public void doDeleteItem() {
        for (int i = 0; i < deleteChooseList.size(); i++) {
            EasyDaoManager.instance().delete(deleteChooseList.get(i));
            for (int j = downloadSuccessList.size() - 1; j >= 0; j--) {
                if (deleteChooseList.get(i).getMaterialID() == downloadSuccessList.get(j).getMaterialID()) {
                    downloadSuccessList.remove(j);
                }
            }
        }
        successAdapter.notifyDataSetChanged();
        if (downloadSuccessList.size() == 0) {
            fragDownloadNoLl.setVisibility(View.VISIBLE);
            fragDownloadSuccessListLl.setVisibility(View.GONE);
            fragDownloadSuccessSelectAll.setVisibility(View.GONE);
        } else {
            fragDownloadNoLl.setVisibility(View.GONE);
            fragDownloadSuccessListLl.setVisibility(View.VISIBLE);
            fragDownloadSuccessSelectAll.setVisibility(View.VISIBLE);
            fragDownloadSuccessTxt.setText(getResources().getString(R.string.download_success) + "(" + downloadSuccessList.size() + ")");
        }
    }
}
