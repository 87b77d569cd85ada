/*
 * Shows a paged, pull-to-refresh list of notations for one project, fetched through
 * ProjectNotationListPresenter and kept in one list that StreamAuditNotationAdapter also holds.
 * Refresh resets page to 1 and load-more increments it. getData sends page, status, order and
 * size, and getProjectNotationList either replaces or extends the list depending on the page
 * field. Item taps post an edit event over RxBus, ask for delete confirmation, or play the item's
 * audio through one shared MediaPlayer. An RxBus subscription made in initView reloads the list or
 * changes the sort order, and onDestroy disposes it.
 */
package com.ds.material.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.StreamNotationListBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.adapter.StreamAuditNotationAdapter;
import com.ds.material.ui.contract.ProjectNotationListContract;
import com.ds.material.ui.presenter.ProjectNotationListPresenter;
import com.ds.material.widget.DeleteNoticePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StreamAuditNotationFragment extends BaseMvpFragment<ProjectNotationListPresenter> implements ProjectNotationListContract.View {

    /**
     * page is the page last requested, and getProjectNotationList reads it to decide whether a
     * response replaces or extends the list; status, order and size go with every request, and
     * only order changes at runtime, through a type-5 event.
     */
    private int page = 1, size = 20, status = 0, order = 1;
    /**
     * deleteId remembers which notation a delete request was for, so the success callback, which
     * only receives a message, can find the row to remove.
     */
    private long project_id, deleteId;

    private Disposable disposable;
    /**
     * The same instance is handed to the adapter, so changes here show after notifyDataSetChanged;
     * it is created in the constructor and is never null.
     */
    private List<StreamNotationListBean.DataBean> list;
    private StreamAuditNotationAdapter notationAdapter;
    private DeleteNoticePop deleteNoticePop;

    /**
     * At most one player exists at a time; each one is stopped, released and nulled before a new
     * one is made.
     */
    private MediaPlayer mediaPlayer;

    @BindView(R2.id.notation_recycle)
    RecyclerView notationRecycle;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Stores the project id under key "id", which onViewCreated reads back before the first
     * request.
     */
    public static StreamAuditNotationFragment newInstance(long param1) {
        StreamAuditNotationFragment fragment = new StreamAuditNotationFragment();
        Bundle args = new Bundle();
        args.putLong("id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public StreamAuditNotationFragment() {
        list = new ArrayList<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments project_id stays 0, and that value is still sent.
        if (getArguments() != null) {
            project_id = getArguments().getLong("id");
        }

        getData(page);
    }


    @Override
    protected ProjectNotationListPresenter getPresenter() {
        return new ProjectNotationListPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 before the request is what makes the response replace the
                // list instead of appending to it.
                page = 1;
                getData(page);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; e.g. after pages 1 and 2 have loaded, the
                // next load asks for page 3 and its rows are appended.
                page++;
                getData(page);
            }
        });

        // The subscription made here lives until onDestroy disposes it.
        initRegister();
    }

    @Override
    protected void loadData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        notationRecycle.setLayoutManager(linearLayoutManager);
        // The adapter draws straight from list, so every change below must be followed by
        // notifyDataSetChanged.
        notationAdapter = new StreamAuditNotationAdapter(R.layout.item_stream_audit_notation, list);
        notationRecycle.setAdapter(notationAdapter);
        notationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A tap on the row itself does nothing.
                if (view.getId() == R.id.stream_notation_item_ll) {

                } else if (view.getId() == R.id.stream_notation_item_edit_img) {
                    //编辑 发送消息
                    RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_CHANGE, list.get(position).getText(), list.get(position).getId(), list.get(position).getTimeline()));
                } else if (view.getId() == R.id.stream_notation_item_delete_img) {
                    //删除
                    if (deleteNoticePop == null) {
                        // The popup is created once, anchored to the first tapped view, and reused
                        // for later deletes.
                        deleteNoticePop = new DeleteNoticePop(getContext(), view);
                    }
                    deleteNoticePop.initPop("提示", "是否确定删除批注，删除后将无法恢复，请确认是否删除");
                    // Each tap installs a new listener, so confirming deletes the row tapped most
                    // recently.
                    deleteNoticePop.setOnPopItemClickListenter(new DeleteNoticePop.OnNoticePopClickListenter() {
                        @Override
                        public void sureClick() {
                            // The id is stored for deleteProjectNotation, which matches rows by id
                            // rather than by position.
                            deleteId = list.get(position).getId();
                            mPresenter.deleteProjectNotation(project_id, list.get(position).getId());
                        }
                    });
                } else if (view.getId() == R.id.stream_notation_item_voice_count) {
                    // Tapping the playing item's voice control stops it; tapping another item
                    // stops whatever plays and starts this one.
                    if (list.get(position).isAudio_play()) {
                        list.get(position).setAudio_play(false);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        notationAdapter.notifyDataSetChanged();
                    } else {
                        // Clears every play flag so that only one row can show as playing.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setAudio_play(false);
                        }

                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }

                        notationAdapter.notifyDataSetChanged();

                        mediaPlayer = new MediaPlayer();
                        final StreamNotationListBean.DataBean playBean = list.get(position);
                        list.get(position).setAudio_play(true);
                        try {
                            mediaPlayer.setDataSource(list.get(position).getAudio_url());
                            // prepare() blocks until the source is ready, then start() begins
                            // playback on the fresh player.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            notationAdapter.notifyDataSetChanged();

                            // Completion and error both clear the flag of the entry tapped, found
                            // at tap time, so that row's icon resets.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    playBean.setAudio_play(false);
                                    notationAdapter.notifyDataSetChanged();
                                }
                            });
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                                    playBean.setAudio_play(false);
                                    notationAdapter.notifyDataSetChanged();
                                    // Returning false lets MediaPlayer also call the completion
                                    // listener after an error.
                                    return false;
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            list.get(position).setAudio_play(false);
                            mediaPlayer.release();
                            mediaPlayer = null;
                            notationAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        });

    }

    private void initRegister() {
        // Events are delivered on the main thread so the handlers can touch views and the list.
        disposable = RxBus.getInstance().toObserverable(NotationRefreshType.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotationRefreshType>() {
                    @Override
                    public void accept(NotationRefreshType notationRefreshType) throws Exception {
                        // Type 0 reloads page 1 directly; type 5 stores the new order and calls
                        // autoRefresh, whose refresh listener fetches page 1 again. Other types,
                        // such as the 4 posted on edit, are ignored here.
                        if (notationRefreshType.getType() == NotationRefreshType.NOTATION_REFRESH)
                        {
                            page = 1;
                            getData(page);
                        } else if (notationRefreshType.getType() == NotationRefreshType.NOTATION_PX)
                        {
                            page = 1;
                            order = notationRefreshType.getNotationOrder();
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field: the request uses the argument, while the response handler
     * reads the field, so callers set the field first, as every caller here does.
     */
    public void getData(int page) {
        HashMap<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("page", page);
        paramsMap1.put("status", status);
        paramsMap1.put("order", order);
        paramsMap1.put("size", size);
        mPresenter.getProjectNotationList(project_id, paramsMap1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is still null if initView never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void getProjectNotationList(StreamNotationListBean streamNotationListBean) {
        if (streamNotationListBean != null) {

            // An empty page 1 clears the rows and ends the refresh; on later pages it marks the
            // list as exhausted so load-more stops, and the rows already shown stay as they are.
            if (streamNotationListBean.getData() == null || streamNotationListBean.getData().isEmpty()) {

                if (page == 1) {
                    list.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                notationAdapter.notifyDataSetChanged();
            } else {
                // Page 1 replaces the rows, e.g. after a refresh 20 new rows replace 45 loaded
                // ones; later pages are appended.
                if (page == 1) {
                    list.clear();
                    list.addAll(streamNotationListBean.getData());
                    smartRefreshLayout.finishRefresh();
                    // Re-enables load-more after an earlier empty page set the no-more-data state.
                    smartRefreshLayout.resetNoMoreData();
                } else {
                    list.addAll(streamNotationListBean.getData());
                    smartRefreshLayout.finishLoadMore();
                }
                notationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteProjectNotation(String message) {
        // Removes only the first row whose id matches deleteId; if none matches, the list is just
        // redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == deleteId) {
                list.remove(i);
                break;
            }
        }
        notationAdapter.notifyDataSetChanged();
    }

}
