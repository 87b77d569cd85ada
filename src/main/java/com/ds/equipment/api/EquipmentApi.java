/*
 * Declares the HTTP endpoints of the equipment lease service as a Retrofit interface, and each
 * method returns an RxJava Observable that emits the parsed response body. The calls follow a
 * browse, cart, order and audit flow. Category and name lookups and the paged device or group
 * queries feed addCart and changeCart, and queryCart reads the cart back. createOrder or
 * createFixedOrder then submits it, and the order and audit queries, deleteOrder, cancelOrder and
 * auditOrder act on the order id that results. Paths are relative, so they resolve against the
 * base URL of whichever Retrofit instance creates the implementation.
 */
package com.ds.equipment.api;

import com.ds.core.model.BaseListModel;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.AuditBean;
import com.ds.equipment.entity.AuditOrderRequestBody;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.CreateFixedOrderRequestBody;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.entity.DeviceBean;
import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.entity.DeviceConfigBean;
import com.ds.equipment.entity.DeviceGroupListBean;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The caller chooses the query keys for the QueryMap methods; they are not fixed here, and
 * Retrofit rejects a map that holds a null key or value with an IllegalArgumentException. The five
 * paged queries (devices, groups, cart, orders, audits) come wrapped in BaseListModel, while the
 * rest yield bare lists or single beans. createOrder and createFixedOrder post to the same path
 * and differ only in the body type that is serialized. Path values such as barCode are URL-encoded
 * before substitution, so a code that contains a slash stays a single segment.
 */
public interface EquipmentApi {

    /**
     * 查询类名列表
     */
    @GET("device/public/device/category/list")
    Observable<List<DeviceCategoryListBean>> getCategoryList();

    /**
     * 名称搜索
     */
    @GET("device/public/device/name/list")
    Observable<List<String>> getNameList(@QueryMap Map<String,Object> params);

    /**
     * 获取设备列表
     */
    @GET("device/public/device/page")
    Observable<BaseListModel<DeviceModelBean>> queryDeviceList(@QueryMap Map<String, Object> params);

    /**
     * 获取设备分组
     */
    @GET("device/public/device/page/group/model")
    Observable<BaseListModel<DeviceGroupListBean>> queryGroupList(@QueryMap Map<String, Object> params);

    /**
     * 获取设备分组详查
     */
    @GET("device/public/device/page/group/model/dev")
    Observable<List<DepBean>> queryGroupDetail(@Query("group_model") long group_model);

    /**
     * 获取系统配置
     */
    @GET("device/public/system")
    Observable<DeviceConfigBean> querySystemConfig();

    /**
     * 添加到购物车
     */
    @POST("device/public/order/cart")
    Observable<String> addCart(@Body List<AddCartRequestBody> params);

    /**
     * 配置购物车参数
     */
    @PUT("device/public/order/cart/{deviceModelId}")
    Observable<String> changeCart(@Path("deviceModelId") long deviceModelId, @Body AddCartRequestBody body);


    /**
     * 查询购物车
     */
    @GET("device/public/order/cart")
    Observable<BaseListModel<CartBean>> queryCart(@QueryMap Map<String, Object> params);

    /**
     * 创建订单
     */
    @POST("device/public/order")
    Observable<String> createOrder(@Body CreateOrderRequestBody body);

    /**
     * 查询订单列表
     */
    @GET("device/public/order")
    Observable<BaseListModel<OrderBean>> queryOrderList(@QueryMap Map<String, Object> params);

    /**
     * 查询订单详情
     */
    @GET("device/public/order/{id}")
    Observable<OrderBean> queryOrderDetail(@Path("id") long id);

    /**
     * 查询订单审核信息
     */
    @GET("device/public/order/audit/{id}/topology")
    Observable<OrderAuditInfoBean> queryOrderAuditInfo(@Path("id") long id);

    /**
     * 创建订单（CreateFixedOrderRequestBody）
     */
    @POST("device/public/order")
    Observable<String> createFixedOrder(@Body CreateFixedOrderRequestBody body);


    /**
     * 删除订单
     */
    @DELETE("device/public/order/del/{id}")
    Observable<String> deleteOrder(@Path("id") long id);

    /**
     * 取消订单
     */
    @DELETE("device/public/order/cancel/{id}")
    Observable<String> cancelOrder(@Path("id") long id);

    /**
     * 查询审核列表
     */
    @GET("device/public/order/audit")
    Observable<BaseListModel<AuditBean>> queryAuditList(@QueryMap Map<String, Object> params);

    /**
     * 条形码查询
     */
    @GET("device/public/device/detail/barCode/{barCode}")
    Observable<DeviceBean> queryBarCode(@Path("barCode") String barCode);

    /**
     * 审核
     */
    @POST("device/public/order/audit/{id}")
    Observable<String> auditOrder(@Path("id") long id, @Body AuditOrderRequestBody auditOrderRequestBody);

}
