/*
 * Shows either a paged list of subjects or a paged list of online reporters, chosen by the "type"
 * argument, beside a map that puts a marker on every item that has a location. Pull-to-refresh and
 * load-more set pager and call getData, which asks the presenter for that page. The presenter
 * answers through getSubjectSucess or getOnlineWorkerSucess, which fill the adapter (replacing it
 * on page 1, appending after that), redraw the markers and fit the map to them. Tapping a row or
 * marker opens a subject's detail screen or the reporter panel, and that panel's call button leads
 * to videoCallSucess. RxBus search events pick out matching items that are already loaded.
 */
package com.ds.command.ui.fragment;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.norrenia.modulehub.ModuleContext;
import com.ds.command.R;
import com.ds.command.R2;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.command.entity.CmdTaskBean;
import com.ds.command.event.EventReporterSearch;
import com.ds.command.event.EventSjSearch;
import com.ds.command.ui.adapter.CmdReporterAdpter;
import com.ds.command.ui.adapter.CmdReporterDetailAdpter;
import com.ds.command.ui.adapter.CmdSjAdpter;
import com.ds.command.ui.contract.CmdSjAndReporterContract;
import com.ds.command.ui.presenter.CmdSjAndRepoterPresenter;
import com.ds.command.widget.MyMapView;
import com.ds.core.CoreApp;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.image.ImageManager;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.DoubleClickHelper;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.map.LocationHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.agora.openvcall.OpenVCallUtil;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CmdSjAndReporterFragment extends BaseMvpFragment<CmdSjAndReporterContract.Presenter> implements CmdSjAndReporterContract.View, OnRefreshLoadMoreListener {
    private static final String TAG = "CmdSjAndReporterFragment";
    /**
     * The two values newInstance is meant to receive; getData switches on them, and any other
     * value requests nothing, although initList would still build the subject adapter.
     */
    public static final int CMD_SUBJECT = 16;
    public static final int CMD_REPORTER = 17;
    @BindView(R2.id.cmd_myapView_parent)
    MyMapView cmdMapParent;
    @BindView(R2.id.cmd_recycler)
    RecyclerView cmdRecycler;
    @BindView(R2.id.cmd_refresh)
    SmartRefreshLayout cmdRefresh;
    @BindView(R2.id.cmd_recycler_reporter_detail)
    RecyclerView cmdRecyclerReporterDetail;
    @BindView(R2.id.cmd_cl_reporter_detail)
    ConstraintLayout cmdClReporterDetail;
    @BindView(R2.id.cmd_tv_reporter_detail_close)
    TextView cmdTvReporterDetailClose;
    @BindView(R2.id.mapView)
    MapView mMapView;

    private BaiduMap baiduMap;
    private LocationHelper locationHelper;
    /**
     * Page number sent with every request. onRefresh sets it to 1 and onLoadMore raises it; the
     * success callbacks step it back when a later page comes back empty, so the next load-more
     * asks for that same page again.
     */
    private int pager = 1;
    /**
     * Header of the reporter detail list, inflated on the first showReoprterDetail call and reused
     * afterwards; the five fields below point into it.
     */
    private View reporterDetailHead;
    private TextView reporterDetailTime;
    private ImageView reporterDetailHeadIv;
    private TextView reporterDetailName;
    private TextView reporterDetailLocation;
    private TextView reporterDetailState;
    private ImageView reporterDetailCall;
    private CmdSjAdpter mSjAdapter;
    private CmdReporterAdpter mReporterAdapter;
    /**
     * Defaults to reporter mode and is replaced in onViewCreated when the fragment was given a
     * "type" argument.
     */
    private int mType = CMD_REPORTER;
    /**
     * Both subscriptions are created in loadData and disposed in onDestroy.
     */
    private Disposable mReporterDisposable;
    private Disposable mSjDisposable;
    /**
     * Created on the first showReoprterDetail call, then only given new data.
     */
    private CmdReporterDetailAdpter mRepoterDetailAdapter;
    private final Handler mMarkerHandler = new Handler(Looper.getMainLooper());

    @Override
    protected CmdSjAndReporterContract.Presenter getPresenter() {
        return new CmdSjAndRepoterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmd_sj_report_fragment;
    }

    /**
     * The type is stored under "type", which onViewCreated reads back with CMD_REPORTER as its
     * fallback.
     */
    public static CmdSjAndReporterFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CmdSjAndReporterFragment fragment = new CmdSjAndReporterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Set before super.onViewCreated so that any setup the base class runs from there
            // already sees the chosen mode.
            mType = arguments.getInt("type", CMD_REPORTER);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // initMap also registers this fragment as the refresh/load-more listener, so it must run
        // before loadData calls autoRefresh.
        initMap();
        initList();
    }

    private void initList() {
        cmdRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the adapter for the current mode is created; the other adapter field stays null for
        // the life of the fragment.
        if (mType == CMD_REPORTER) {
            mReporterAdapter = new CmdReporterAdpter(new ArrayList<>());
            cmdRecycler.setAdapter(mReporterAdapter);
            // A reporter row opens the detail panel in place rather than starting another screen.
            mReporterAdapter.setOnItemClickListener((adapter, view, position) -> {
                CmdOnlineWorkerBean.DataBean dataBean = mReporterAdapter.getData().get(position);
                showReoprterDetail(dataBean);
            });
        } else {
            mSjAdapter = new CmdSjAdpter(new ArrayList<>());
            // A subject row hands its id to the subject service, which opens the detail screen.
            mSjAdapter.setOnItemClickListener((adapter, view, position) -> {
                CmdSubjectBean.DataBean dataBean = mSjAdapter.getData().get(position);
                startSjDetailAct(dataBean.getId());
            });
            cmdRecycler.setAdapter(mSjAdapter);
        }
    }

    private void initMap() {
        baiduMap = mMapView.getMap();
        // The same listener fires for both pull-to-refresh and load-more, and both routes end in
        // getData.
        baiduMap.getUiSettings().setCompassEnabled(false);
        cmdRefresh.setOnRefreshLoadMoreListener(this);
        // Once the device location is found, the camera is centred on it. Only the target is set,
        // so the zoom level stays as it was. Failures and exceptions are swallowed, which leaves
        // the map where it was.
        locationHelper = new LocationHelper(CoreApp.getInstance().getApplicationContext(),getContext(), 0, new LocationHelper.OnGetLocationSucess() {
            @Override
            public void getLocationSucess(LocationHelper.LacationModlel lacationModlel) {
                try {
                    LatLng location = new LatLng(lacationModlel.getLatitude(), lacationModlel.getLongitude());
                    MapStatus mapStatus = new MapStatus.Builder().target(location).build();
                    MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
                    baiduMap.setMapStatus(update);
                } catch (Exception e) {

                }
            }

            @Override
            public void getLocationFaile(String error) {

            }
        });
        locationHelper.start();
    }

    @Override
    protected void loadData() {
        // autoRefresh fires onRefresh, which resets pager to 1 and requests the first page.
        cmdRefresh.autoRefresh();
        RxBus rxBus = RxBus.getInstance();
        // Looks up the searched id only among reporters already loaded into the adapter and opens
        // the panel for the first match; an id that is not loaded does nothing.
        // Both tabs subscribe to both events; each acts only on the search of its own mode, whose
        // adapter is the one it has.
        mReporterDisposable = rxBus.toObserverable(EventReporterSearch.class).filter(t -> mType == CMD_REPORTER).subscribe(t -> {
            List<CmdOnlineWorkerBean.DataBean> data = mReporterAdapter.getData();
            for (CmdOnlineWorkerBean.DataBean bean : data) {
                if (bean.getId() == t.getId()) {
                    showReoprterDetail(bean);
                    break;
                }
            }
        });
        // Scrolls the list to the matching subject and zooms the map to level 18 on it. A latitude
        // of 0 or Double.MIN_VALUE counts as no location, and then a toast is shown instead.
        mSjDisposable = rxBus.toObserverable(EventSjSearch.class).filter(t -> mType == CMD_SUBJECT).subscribe(t -> {
            for (int i = 0; i < mSjAdapter.getData().size(); i++) {
                CmdSubjectBean.DataBean bean = mSjAdapter.getData().get(i);
                if (bean.getId() == t.getId()) {
                    cmdRecycler.scrollToPosition(i);
                    LatLng location = new LatLng(bean.getGeo_latitude(), bean.getGeo_longitude());
                    if (location.latitude == Double.MIN_VALUE || location.latitude == 0) {
                        ToastUtil.showToast(getContext(), "获取位置失败");
                    } else {
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(location, 18);
                        baiduMap.setMapStatus(update);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void getSubjectSucess(CmdSubjectBean cmdSubjectBean) {
        // Both finish calls are made, so whichever spinner started the request stops.
        cmdRefresh.finishLoadMore();
        cmdRefresh.finishRefresh();
        if (cmdSubjectBean == null || CollectionUtil.isEmpty(cmdSubjectBean.getData())) {
            // Example: load-more raises pager to 3, page 3 comes back empty, and pager drops back
            // to 2. On page 1 an empty answer returns here and leaves the old list and markers as
            // they were.
            if (pager > 1) {
                pager = pager - 1;
            }
            return;
        }
        // Markers are rebuilt from this response alone. After a load-more the map shows only the
        // newest page's subjects, while the list shows every page.
        setSjMaker(cmdSubjectBean);
        addSjListData(cmdSubjectBean.getData());
    }

    private void addSjListData(List<CmdSubjectBean.DataBean> data) {
        // Page 1 replaces the adapter contents; every later page is appended to them.
        if (pager == 1) {
            mSjAdapter.setNewData(data);
        } else {
            mSjAdapter.addData(data);
        }
    }

    private void setSjMaker(CmdSubjectBean cmdSubjectBean) {
        List<OverlayOptions> options = new ArrayList<>();
        List<CmdSubjectBean.DataBean> subjectList = cmdSubjectBean.getData();

        for (int i = 0; i < subjectList.size(); i++) {
            CmdSubjectBean.DataBean dataBean = subjectList.get(i);
            LatLng location = new LatLng(dataBean.getGeo_latitude(), dataBean.getGeo_longitude());
            // Subjects without a usable latitude are left off the map but still appear in the
            // list.
            if (location.latitude == Double.MIN_VALUE || location.latitude == 0) {
                continue;
            }
            View makerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_sj_maker, null);
            TextView textView = makerView.findViewById(R.id.cmd_sj_tv_maker);
            // The label is the position within this response, so the markers for page 2 start
            // again at 1.
            textView.setText(i + 1 + "");
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(makerView);
            Bundle bundle = new Bundle();
            // The subject id travels with the marker, and the click listener below reads it back.
            bundle.putLong("subjectId", dataBean.getId());
            OverlayOptions option = new MarkerOptions().position(location).extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmapDescriptor);
            options.add(option);
        }
        //先清除图层
        baiduMap.clear();
        // When no subject has a location, the map stays empty and the camera is not moved.
        if (options.isEmpty()) {
            return;
        }
        // This replaces any marker listener set earlier, so taps go to the subject that the tapped
        // marker carries.
        baiduMap.setOnMarkerClickListener(marker -> {
            Bundle extraInfo = marker.getExtraInfo();
            long subjectId = extraInfo.getLong("subjectId");
            startSjDetailAct(subjectId);
            return false;
        });
        // 将点覆盖物添加到地图上
        baiduMap.addOverlays(options);
        // Moves the camera so every marker added here is in view.
        setMapStatus(options);
    }

    @Override
    public void videoCallSucess(String chatRoomId) {
        // Reached after mPresenter.videoCall succeeds; joins the returned room.
        OpenVCallUtil.getInstance().enterRoom(getContext(), chatRoomId, true);
    }

    private void startSjDetailAct(long id) {
        // The subject service is looked up at call time, and any exception is only printed, so the
        // tap then does nothing.
        try {
            ModuleContext.getInstance().getServiceInstance(SubjectService.class).startSubjectDetailsActivity(getContext(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showReoprterDetail(CmdOnlineWorkerBean.DataBean dataBean) {
        // The panel is made visible before anything else, so it opens even when the reporter has
        // no location.
        cmdClReporterDetail.setVisibility(View.VISIBLE);
        LatLng location = new LatLng(dataBean.getGeo_latitude(), dataBean.getGeo_longitude());
        // Same no-location rule as the search handler: show a toast, otherwise zoom to level 18 on
        // the reporter.
        if (location.latitude == Double.MIN_VALUE || location.latitude == 0) {
            ToastUtil.showToast(getContext(), "获取位置失败");
        } else {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(location, 18);
            baiduMap.setMapStatus(update);
        }
        if (reporterDetailHead == null) {
            // 添加一个头布局
            reporterDetailHead = LayoutInflater.from(getContext()).inflate(R.layout.cmd_repoter_detail_head, null);
            reporterDetailHeadIv = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_head);
            reporterDetailName = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_name);
            reporterDetailLocation = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_location);
            reporterDetailState = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_state);
            reporterDetailTime = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_time);
            reporterDetailCall = reporterDetailHead.findViewById(R.id.cmd_iv_head_reporter_call);
        }
        // The avatar falls back to the default header image when the URL does not load.
        ImageManager.getImageLoader().loadImage(reporterDetailHeadIv, dataBean.getAvatar_url(), R.mipmap.material_default_header);
        reporterDetailName.setText(dataBean.getNickname());
        reporterDetailLocation.setText(dataBean.getGeo_address());
        // Busy reporters get a red label and idle ones a green label. The offline branch below
        // then overrides both the text and the colour.
        if (dataBean.isDoingTask()) {
            reporterDetailState.setText("任务中");
            reporterDetailState.setTextColor(Color.parseColor("#EA5036"));
        } else {
            reporterDetailState.setText("空闲");
            reporterDetailState.setTextColor(ContextCompat.getColor(getContext(),R.color.text_green));
        }
        if (!dataBean.isOnLine()) {
            reporterDetailState.setText("离线");
            reporterDetailState.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999));
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns the avatar grey.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            reporterDetailHeadIv.setColorFilter(filter);
        } else {
            // the header view is reused, so drop the grey filter of a previous offline reporter
            reporterDetailHeadIv.clearColorFilter();
        }
        reporterDetailTime.setText(dataBean.getShowTime());
        // The click handler is set again on every call, so it always captures the reporter shown
        // at that moment rather than the first one.
        DoubleClickHelper.click(reporterDetailCall, view -> {
            // Calling your own id only shows a toast, and no request is sent.
            if (dataBean.getId() == UserControl.getInstance().getUserId()){
                ToastUtil.showToast(getContext(), "不能和自己进行通话");
                return;
            }
            mPresenter.videoCall(dataBean.getId());
        });
        if (mRepoterDetailAdapter == null) {
            // The first reporter's task list seeds the adapter, and the header is attached once.
            // Later calls swap in the new reporter's tasks, and the same header stays on top.
            mRepoterDetailAdapter = new CmdReporterDetailAdpter(dataBean.getCmdTaskBeans());
            cmdRecyclerReporterDetail.setLayoutManager(new LinearLayoutManager(getContext()));
            cmdRecyclerReporterDetail.setAdapter(mRepoterDetailAdapter);
            mRepoterDetailAdapter.setHeaderView(reporterDetailHead);
            mRepoterDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Header views are not counted in the position given here, so position indexes the
                // task list directly.
                CmdTaskBean cmdTaskBean = mRepoterDetailAdapter.getData().get(position);
                startTaskDetailAct(cmdTaskBean.getId());
            });
        } else {
            mRepoterDetailAdapter.setNewData(dataBean.getCmdTaskBeans());
        }
    }

    private void startTaskDetailAct(long id) {
        // Same pattern as startSjDetailAct, but through the joint task service with a task id.
        try {
            ModuleContext.getInstance().getServiceInstance(JointTaskService.class).startJointTastWebDetailActivity(getContext(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getOnlineWorkerSucess(List<CmdOnlineWorkerBean.DataBean> dataBean) {
        cmdRefresh.finishLoadMore();
        cmdRefresh.finishRefresh();
        // Unlike subjects, an empty first page clears the list. The markers already on the map
        // stay, because setRemberMaker is never reached.
        if (CollectionUtil.isEmpty(dataBean)) {
            if (pager > 1) {
                pager = pager - 1;
            } else {
                List<CmdOnlineWorkerBean.DataBean> list = new ArrayList<>();
                mReporterAdapter.setNewData(list);
            }
            return;
        }
        //自己不展示在地图上
        for (int i = dataBean.size() - 1; i >= 0; i--) {
            CmdOnlineWorkerBean.DataBean bean = dataBean.get(i);
            if (bean.getId() == UserControl.getInstance().getUserId()) {
                dataBean.remove(i);
            }
        }
        for (CmdOnlineWorkerBean.DataBean bean : dataBean) {
            // Reporters with no tasks keep their list as it is.
            if (bean.getCmdTaskBeans() == null || bean.getCmdTaskBeans().isEmpty()) {
                continue;
            }
            // tasks with status 2 or 3 first, then status 1, each newest first; other statuses are dropped
            List<CmdTaskBean> cmdTaskBeans = new ArrayList<>();
            List<CmdTaskBean> doingTimeTaskBeans = new ArrayList<>();
            for (CmdTaskBean task : bean.getCmdTaskBeans()) {
                if (task.getStatus() == 2 || task.getStatus() == 3) {
                    cmdTaskBeans.add(task);
                } else if (task.getStatus() == 1) {
                    doingTimeTaskBeans.add(task);
                }
            }
            // Sorts newest edit_time first. For example, times 5, 9 and 7 become 9, 7 and 5.
            // Collections.sort is stable, so equal times keep the order they had.
            Collections.sort(cmdTaskBeans, new Comparator<CmdTaskBean>() {
                @Override
                public int compare(CmdTaskBean t1, CmdTaskBean t2) {
                    if (t1.getEdit_time() > t2.getEdit_time()) {
                        return -1;
                    } else if (t1.getEdit_time() < t2.getEdit_time()) {
                        return 1;
                    }
                    return 0;
                }
            });
            // Same descending order for the status 1 tasks.
            Collections.sort(doingTimeTaskBeans, new Comparator<CmdTaskBean>() {
                @Override
                public int compare(CmdTaskBean t1, CmdTaskBean t2) {
                    if (t1.getEdit_time() > t2.getEdit_time()) {
                        return -1;
                    } else if (t1.getEdit_time() < t2.getEdit_time()) {
                        return 1;
                    }
                    return 0;
                }
            });
            // Status 1 tasks go after the status 2 and 3 group.
            cmdTaskBeans.addAll(doingTimeTaskBeans);
            // This rebuilt list is what the detail panel shows for the reporter.
            bean.setCmdTaskBeans(cmdTaskBeans);
        }
        // The list is updated at once, but the markers appear only after setRemberMaker's delay.
        addRemberListData(dataBean);
        setRemberMaker(dataBean);
    }

    private void addRemberListData(List<CmdOnlineWorkerBean.DataBean> data) {
        // Page 1 replaces the adapter contents; later pages are appended.
        if (pager == 1) {
            mReporterAdapter.setNewData(data);
        } else {
            mReporterAdapter.addData(data);
        }
    }

    private void setRemberMaker(List<CmdOnlineWorkerBean.DataBean> dataBean) {
        List<OverlayOptions> options = new ArrayList<>();
        // These three lists are filled at the same index for each reporter that has a location, so
        // index i in each refers to the same reporter.
        List<View> makerViews = new ArrayList<>();
        List<LatLng> makerLocations = new ArrayList<>();
        List<Long> makerLocationsId = new ArrayList<>();

        for (int i = 0; i < dataBean.size(); i++) {
            CmdOnlineWorkerBean.DataBean bean = dataBean.get(i);
            LatLng location = new LatLng(bean.getGeo_latitude(), bean.getGeo_longitude());
            if (location.latitude == Double.MIN_VALUE || location.latitude == 0) {
                continue;
            }
            View makerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_remenber_maker, null);
            TextView textView = makerView.findViewById(R.id.cmd_tv_reporter_name);
            CircleImageView headIv = makerView.findViewById(R.id.cmd_iv_reporter_head);
            // A red border marks a reporter who is on a task; other reporters keep the layout's
            // border.
            if (bean.isDoingTask()) {
                headIv.setBorderColor(Color.parseColor("#EA5036"));
            }
            if (!bean.isOnLine()) {
                // Offline reporters lose the border and have their avatar turned grey, as in the
                // detail panel.
                headIv.setBorderWidth(0);
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                headIv.setColorFilter(filter);
            }
            textView.setText(bean.getNickname());
            // The avatar starts loading here, and the delayed block below turns this view into a
            // bitmap.
            ImageManager.getImageLoader().loadImage(headIv, bean.getAvatar_url(), R.mipmap.material_default_header);
            makerViews.add(makerView);
            makerLocations.add(location);
            makerLocationsId.add(bean.getId());
        }
        // give the avatars time to load before the marker views are turned into bitmaps
        mMarkerHandler.postDelayed(() -> {
            for (int i = 0; i < makerViews.size(); i++) {
                Bundle bundle = new Bundle();
                // The key "repoterIds" must match the one read in finshLodeHeagPic's click
                // listener.
                bundle.putLong("repoterIds", makerLocationsId.get(i));
                MarkerOptions markerOptions = new MarkerOptions().position(makerLocations.get(i)).extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.grow);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(makerViews.get(i));
                markerOptions.icon(bitmap);
                options.add(markerOptions);
            }
            // Drawing happens only from this delayed block, after all marker options are built.
            finshLodeHeagPic(true, options);

        }, 500);
    }

    private void finshLodeHeagPic(boolean isNotEmpty, List<OverlayOptions> options) {
        //先清除图层
        baiduMap.clear();
        // When no reporter has a location, the map stays blank and the camera stays put.
        if (options.isEmpty()) {
            return;
        }
        baiduMap.setOnMarkerClickListener(marker -> {
            Bundle extraInfo = marker.getExtraInfo();
            long repoterId = extraInfo.getLong("repoterIds");
            // Looks the id up in the adapter's current data and opens the first match; an id that
            // is not found does nothing.
            List<CmdOnlineWorkerBean.DataBean> dataBeans = mReporterAdapter.getData();
            for (CmdOnlineWorkerBean.DataBean dataBean : dataBeans) {
                if (dataBean.getId() == repoterId) {
                    showReoprterDetail(dataBean);
                    break;
                }
            }
            return false;
        });
        // 将点覆盖物添加到地图上
        baiduMap.addOverlays(options);
        // Fits the camera to every reporter marker.
        setMapStatus(options);
    }

    private void setMapStatus(List<OverlayOptions> options) {
        // Every caller passes only MarkerOptions, which the cast below relies on. Example: markers
        // at (30, 104) and (31, 105) give bounds with those two corners, and the camera zooms to
        // show both.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (OverlayOptions info : options) {
            builder.include(((MarkerOptions) info).getPosition());//位置集合
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));//调整可视范围
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pager is raised before the request; an empty answer lowers it again in the success
        // callbacks.
        pager = pager + 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always goes back to the first page, and that page then replaces the adapter
        // data.
        pager = 1;
        getData();
    }

    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Every request carries "page"; reporter requests also carry a "dept" entry with an empty
        // value.
        hashMap.put("page", pager);
        switch (mType) {
            case CMD_SUBJECT:
                mPresenter.getSubjectData(hashMap);
                break;
            case CMD_REPORTER:
                hashMap.put("dept", "");
                mPresenter.getOnlineWorker(hashMap);
                break;
        }
    }

    @OnClick({R2.id.cmd_tv_reporter_detail_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cmd_tv_reporter_detail_close) {
            // The panel is only hidden; its header and adapter stay for the next
            // showReoprterDetail call.
            cmdClReporterDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView is told about resume and pause so it follows the fragment's lifecycle; the
        // null checks cover a view that is not bound.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The RxBus subscriptions are disposed first, so later search events no longer reach this
        // fragment's adapters or map.
        if (mReporterDisposable != null && !mReporterDisposable.isDisposed()) {
            mReporterDisposable.dispose();
        }
        if (mSjDisposable != null && !mSjDisposable.isDisposed()) {
            mSjDisposable.dispose();
        }
        mMarkerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mMapView != null) {
            // The MapView is told about the destroy last, after super.onDestroy.
            mMapView.onDestroy();
        }
    }
}
