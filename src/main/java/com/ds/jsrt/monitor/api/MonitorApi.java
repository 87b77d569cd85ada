/*
 * Declares the monitoring backend's HTTP endpoints for Retrofit. Each endpoint is a GET whose
 * parsed body arrives through an RxJava Observable; no request is sent until the Observable is
 * subscribed, and each subscription sends its own. The host, app and alarm lists take a parameter
 * map whose entries all become query parameters, so the caller chooses paging and filter keys, and
 * their results come wrapped in BaseListModel. Other lookups take at most one value: a type or
 * category is URL-encoded into the path, while a channel id or manager type goes into the query
 * string.
 */
package com.ds.jsrt.monitor.api;

import com.ds.core.model.BaseListModel;
import com.ds.jsrt.monitor.entity.app.AppMonitorListModel;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.device.DeviceMonitorListModel;
import com.ds.jsrt.monitor.entity.machineroom.MachineRoomModel;
import com.ds.jsrt.monitor.entity.monitor.MonitorTargetModel;
import com.ds.jsrt.monitor.entity.monitor.MonitorTypeModel;
import com.ds.jsrt.monitor.entity.monitor.ResourceGroupModel;
import com.ds.jsrt.monitor.entity.signal.ChannelModel;
import com.ds.jsrt.monitor.entity.signal.SignalListModel;
import com.ds.jsrt.monitor.entity.user.UserInfoModel;
import com.ds.jsrt.monitor.entity.warn.WarnListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Relative paths here are resolved against the base URL of whichever Retrofit instance creates
 * this interface.
 */
public interface MonitorApi {

    /*获取监测主机数据*/
    @GET("monitor/internal/devices")
    Observable<BaseListModel<DeviceMonitorListModel>> getDevicesList(@QueryMap Map<String, Object> params);
    /*获取监测应用数据*/
    @GET("monitor/internal/apps")
    Observable<BaseListModel<AppMonitorListModel>> getAppsList(@QueryMap Map<String, Object> params);
    /*获取物理监测目标类型*/
    @GET("monitor/internal/monitor-types")
    Observable<List<MonitorTypeModel>> getMonitorTypes();
    /*获取物理监测目标明细*/
    @GET("monitor/internal/monitor-types/{type}/targets")
    Observable<List<MonitorTargetModel>> getMonitorTargets(@Path("type") String type);
    /*获取物理监测目标关联资源组*/
    @GET("monitor/internal/resource-groups")
    Observable<List<ResourceGroupModel>> getResourceGroups();

    /*获取物理监测目标负责人*/
    @GET("monitor/internal/categories/{category}/managers")
    Observable<List<ManagerModel>> getMonitorManagers(@Path("category") String category);

    //获取机房
    @GET("monitor/internal/machine-rooms")
    Observable<List<MachineRoomModel>> getMachineRoomes();

    //获取信号通道
    @GET("monitor/internal/channels")
    Observable<List<ChannelModel>> getChannelsList();
    //根据通道获取信号数据
    @GET("monitor/internal/signals")
    Observable<List<SignalListModel>> getSignalsList(@Query("channel") long channelId);

    //告警记录
    @GET("monitor/internal/alarms")
    Observable<BaseListModel<WarnListModel>> getWarnList(@QueryMap Map<String, Object> params);
    //告警负责人
    @GET("monitor/internal/managers")
    Observable<List<ManagerModel>> getWarnManagers(@Query("type") String type);

    /**
     * Fetches the current user as a single object, not a list. The settings check below yields a
     * raw ResponseBody instead, so nothing is parsed, and a non-2xx reply reaches subscribers as
     * an error rather than a body.
     */
    @GET("monitor/internal/users/current")
    Observable<UserInfoModel> getUser();
    //判断是否有设置权限
    @GET("monitor/internal/users/current/settings")
    Observable<ResponseBody> checkSettingPermission();

}
