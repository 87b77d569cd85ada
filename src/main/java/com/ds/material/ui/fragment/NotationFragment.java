/*
 * Shows a paged list of notation entries for the medium whose id comes in the fragment arguments,
 * loaded through the presenter. Pull-to-refresh, load-more and a type-0 NotationRefreshType event
 * on the RxBus all go through getData, and the presenter answers in getNotationList, which
 * replaces or extends the shared list depending on the page field. Item taps select one entry at a
 * time and broadcast it on the RxBus, start or stop its audio with a single shared MediaPlayer, or
 * delete it. The delete reply removes the row matching deleteId and posts a type-3 event, and the
 * RxBus subscription made in initView is disposed in onDestroy.
 */
package com.ds.material.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.NotationBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.adapter.NotationAdapter;
import com.ds.material.ui.contract.NotationContract;
import com.ds.material.ui.presenter.NotationPresenter;
import com.ds.material.widget.MMLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotationFragment extends BaseMvpFragment<NotationPresenter> implements NotationContract.View{

    /**
     * Current page, starting at 1; refresh resets it to 1, load-more increments it before
     * requesting, and getNotationList compares it with 1 to choose between replacing and
     * appending.
     */
    private int page=1;

    /**
     * Page size sent with every list request.
     */
    private int size=20;

    @BindView(R2.id.notation_recycle)
    RecyclerView notationRecycle;

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private NotationAdapter notationAdapter;

    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter always reads this same instance.
     */
    private List<NotationBean> list=new ArrayList<>();

    /**
     * Subscription to NotationRefreshType events, kept so onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Id of the entry whose delete request was sent last; deleteMaterialNotation receives only a
     * message, so this field is how it finds the row to remove.
     */
    private long deleteId;

    /**
     * Read from the "id" argument in onViewCreated and sent with every list request; stays 0 when
     * no arguments were set.
     */
    private long medium_id;

    public NotationFragment() {
    }

    /**
     * Stores the id under the key "id", the same key onViewCreated reads back from getArguments.
     */
    public static NotationFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        NotationFragment fragment=new NotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            medium_id= arguments.getLong("id");
        }
        // First request, for page 1, made once the medium id has been read.
        getData(page);
    }

    @Override
    protected NotationPresenter getPresenter() {
        return new NotationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so getNotationList will clear the list
                // before adding the reply.
                page=1;
                getData(page);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the first page, for example, page becomes 2 and the request carries
                // page=2, size=20.
                page++;
                getData(page);
            }
        });

        // Subscribes to the RxBus so other screens can trigger a reload.
        initRegister();
    }

    @Override
    protected void loadData() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        notationRecycle.setLayoutManager(linearLayoutManager);
        // The adapter is built over the shared list, so later changes to it only need
        // notifyDataSetChanged.
        notationAdapter=new NotationAdapter(R.layout.item_notation,list);
        notationRecycle.setAdapter(notationAdapter);
        notationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected entry clears it and posts type 2; tapping another first
                // clears every check so at most one stays selected, then posts type 1; both events
                // carry the entry's id, position and picture url.
                if (view.getId()==R.id.frag_notation_item_ll){
                    if (list.get(position).isCheck()){
                        list.get(position).setCheck(false);
                        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_NO_SELECT,list.get(position).getId(),list.get(position).getPosition(),list.get(position).getPicture_url()));
                    }else{
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        list.get(position).setCheck(true);
                        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_SELECT,list.get(position).getId(),list.get(position).getPosition(),list.get(position).getPicture_url()));
                    }
                    notationAdapter.notifyDataSetChanged();
                }else if (view.getId()==R.id.frag_notation_item_delete){
                    // A delete shows the loading dialog and remembers the id, which
                    // deleteMaterialNotation or onError later close.
                    showLoading("删除批注...");
                    deleteId=list.get(position).getId();
                    mPresenter.deleteMaterialNotation(list.get(position).getId());
                }else if (view.getId()==R.id.frame_notation_item_voice_count){
                    if (list.get(position).isAudio_play()){
                        list.get(position).setAudio_play(false);
                        if (mediaPlayer!=null){
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer=null;
                        }
                        notationAdapter.notifyDataSetChanged();
                    }else{
                        // Before starting new audio, posts type 6, clears every play flag and
                        // releases any old player, so only one recording plays at a time.
                        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_RADIO_PLAY));
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setAudio_play(false);
                        }
                        if (mediaPlayer!=null){
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer=null;
                        }
                        final NotationBean playBean=list.get(position);
                        mediaPlayer=new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(list.get(position).getAudio_url());
                            // prepareAsync returns at once; playback starts and the entry is
                            // marked playing only in the prepared listener.
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    Log.d("TAG","onPrepared: ***********************");
                                    mp.start();
                                    playBean.setAudio_play(true);
                                    notationAdapter.notifyDataSetChanged();
                                }
                            });
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    Log.d("TAG","onCompletion: ***********************");
                                    // Playback reached its end, so the entry's play flag is
                                    // cleared.
                                    playBean.setAudio_play(false);
                                    notationAdapter.notifyDataSetChanged();
                                }
                            });
                            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                @Override
                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    Log.d("TAG","onCompletion: ***********************   "+what);
                                    return false;
                                }
                            });
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Log.d("TAG","onError: ***********************");
                                    // Returning false from onError makes MediaPlayer call the
                                    // completion listener as well, which clears the same flag
                                    // again.
                                    playBean.setAudio_play(false);
                                    notationAdapter.notifyDataSetChanged();
                                    return false;
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                            if (mediaPlayer!=null){
                                mediaPlayer.release();
                                mediaPlayer=null;
                            }
                            ToastUtil.showToast(getContext(),"音频播放失败");
                        }
                    }
                }
            }
        });
    }

    private void initRegister() {
        disposable=RxBus.getInstance().toObserverable(NotationRefreshType.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NotationRefreshType>() {
            @Override
            public void accept(NotationRefreshType notationRefreshType) throws Exception {
                // Only type 0 is handled here, on the main thread: it reloads from page 1.
                if (notationRefreshType.getType()==NotationRefreshType.NOTATION_REFRESH){
                    page=1;
                    getData(page);
                }
            }
        });
    }

    /**
     * Sends the page number and size as a parameter map together with medium_id; the parameter
     * shadows the field, so callers pass the page they want.
     */
    public void getData(int page) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("page",page);
        map.put("size",size);
        mPresenter.getNotationList(medium_id,map);
    }

    @Override
    public void getNotationList(NotationListBean bean) {
        // A null reply is ignored.
        if (bean!=null){
            // An empty reply on page 1 clears the list and ends the refresh; on a later page it
            // leaves the list untouched and tells the layout there is no more data.
            if (bean.getData()==null || bean.getData().isEmpty()) {
                if (page==1){
                    list.clear();
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                notationAdapter.notifyDataSetChanged();
                return;
            }
            // Page 1 replaces the list and resets the no-more-data state, so load-more works again
            // after a refresh.
            if (page==1){
                list.clear();
                list.addAll(bean.getData());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.resetNoMoreData();
            }else{
                list.addAll(bean.getData());
                smartRefreshLayout.finishLoadMore();
            }
            notationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteMaterialNotation(String msg) {
        hideLoading();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId()==deleteId){
                list.remove(i);
                break;
            }
        }
        notationAdapter.notifyDataSetChanged();
        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_DELETE,deleteId));
    }

    @Override
    public void onError() {
        // Closes the loading dialog and shows a delete-failure toast.
        hideLoading();
        ToastUtil.showToast(getContext(),"批注删除失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops receiving RxBus events once the fragment is destroyed.
        if (disposable!=null){
            disposable.dispose();
        }
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    private MMLoading mmLoading;
    /**
     * Any dialog already shown is dismissed and replaced, so only one loading dialog with the
     * newest message is ever shown.
     */
    public void showLoading(String msg){
        if (mmLoading==null){
            mmLoading=new MMLoading.Builder(getContext()).setMessage(msg).setCancelable(false).setCancelOutside(true).create();
        }else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getContext()).setMessage(msg).setCancelable(false).setCancelOutside(true).create();
        }
        mmLoading.show();
    }

    @Override
    protected void hideLoading(){
        // Does nothing when no dialog exists or it is already hidden.
        if (mmLoading!=null&&mmLoading.isShowing()){
            mmLoading.dismiss();
        }
    }

    /**
     * At most one player exists; it is stopped, released and set to null before a new one is made
     * or when playback is stopped by the user.
     */
    private MediaPlayer mediaPlayer;
}
