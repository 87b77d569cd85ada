/*
 * Declares the Retrofit endpoints of the document service, each returning an RxJava Observable
 * that sends its request when subscribed, with paths relative to the Retrofit base URL. They cover
 * version lookup, columns, document listing and lifecycle (create, edit, commit, audit, revoke,
 * recycle, restore, delete), favorites, departments and users, custom fields, system parameters,
 * attachments, comments and content checks. Calls whose reply is not parsed into a model return a
 * raw ResponseBody or String.
 */
package com.ds.tvdraft.api;

import com.ds.core.model.BaseListModel;
import com.ds.core.model.CommonApiVersionModel;
import com.ds.core.selectfragment.model.DepartmentModel;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.websocket.WebScoketCheckModel;
import com.ds.core.websocket.WebScoketModel;
import com.ds.tvdraft.entity.CustomFieldListModel;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.entity.DocSystemParamsModel;
import com.ds.tvdraft.entity.DocUserModel;
import com.ds.tvdraft.entity.PlayTypeModel;
import com.ds.tvdraft.entity.PostDocModel;
import com.ds.tvdraft.entity.StatusModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DocApi {
    @GET("doc/version")
    Observable<CommonApiVersionModel> getVersion();

    /**
     * The query string already carries app=1, so Retrofit appends entity after it, giving for
     * example ...columns/edit?app=1&entity=5.
     */
    @GET("doc/internal/columns/edit?app=1")
    Observable<List<DocColumnModel>> getEditDocColumns(@Query("entity") long entity);

    @GET("doc/internal/columns")
    Observable<List<DocColumnModel>> getDocColumns(@Query("pk") String pk);

    /**
     * The type value is spliced directly after "docs" with no separator, so an empty string
     * targets doc/internal/docs itself and any sub-path must bring its own leading slash; every
     * map entry becomes a query pair.
     */
    @GET("doc/internal/docs{type}")
    Observable<BaseListModel<DocListModel>> getDocList(@Path(value = "type", encoded = true) String type, @QueryMap Map<String, Object> params);

    @GET("doc/internal/docs/recent")
    Observable<BaseListModel<DocListModel>> getDocRecentList(@QueryMap Map<String, Object> params);

    @GET("doc/internal/docs/{doc-id}")
    Observable<DocDetailsModel> getDocDetails(@Path("doc-id") long docId);

    /**
     * The id of the created document comes back as the Long body.
     */
    @POST("doc/internal/docs")
    Observable<Long> createDoc(@Body PostDocModel model);

    @PUT("doc/internal/docs/{doc-id}")
    Observable<ResponseBody> modifyDoc(@Path("doc-id") long docId, @Body PostDocModel model);

    /**
     * Commit and audit are separate POST actions on an existing id; audit sends its fields as a
     * free-form map body.
     */
    @POST("doc/internal/docs/{doc-id}/commit")
    Observable<ResponseBody> commitDoc(@Path("doc-id") long docId);

    @POST("doc/internal/docs/{doc-id}/audit")
    Observable<ResponseBody> auditDoc(@Path("doc-id") long docId, @Body Map<String, Object> params);

    @DELETE("doc/internal/docs/{doc-id}")
    Observable<ResponseBody> deleteDoc(@Path("doc-id") long docId);

    /**
     * Favoriting takes a list of ids in one body, while cancelCollectDoc removes one id per call.
     */
    @POST("doc/internal/docs/favorite")
    Observable<ResponseBody> collectDoc(@Body List<Long> ids);

    @DELETE("doc/internal/docs/favorite/{doc-id}")
    Observable<ResponseBody> cancelCollectDoc(@Path("doc-id") long docId);

    @GET("doc/internal/depts")
    Observable<List<DepartmentModel>> getDepartment();

    /**
     * Page and size are fixed in the path, so at most one page of 1000 users per department is
     * returned.
     */
    @GET("doc/internal/users?page=1&size=1000")
    Observable<BaseListModel<PersonModel>> getPersons(@Query("dept") long depId);

    @GET("doc/internal/users/current")
    Observable<DocUserModel> getDocUser();

    /**
     * Recycling is a DELETE on a single id, while revertDoc restores a list of ids sent in the
     * body.
     */
    @DELETE("doc/internal/docs/recycle/{doc-id}")
    Observable<ResponseBody> recyclerDoc(@Path("doc-id") long docId);

    @POST("doc/internal/docs/recycle/restore")
    Observable<ResponseBody> revertDoc(@Body List<Long> ids);

    @PUT("doc/internal/docs/{doc-id}/revoke")
    Observable<ResponseBody> revokeDoc(@Path("doc-id") long docId, @Body Map<String, Integer> degree);

    @GET("doc/internal/docs/{doc-id}/revoke/status")
    Observable<List<StatusModel>> getStatusList(@Path("doc-id") long docId);

    @GET("doc/internal/columns/{col-id}/doc/status")
    Observable<List<StatusModel>> getColumnStatus(@Path("col-id") long colId);

    @GET("doc/internal/series/items/ptype")
    Observable<List<PlayTypeModel>> getPlayTypeValues();

    @GET("doc/internal/columns/{col-id}/users")
    Observable<List<PersonModel>> getPersonsByColumnId(@Path("col-id") long colId);

    @GET("doc/internal/columns/{col-id}/privacy")
    Observable<List<Integer>> getColumnPrivacy(@Path("col-id") long colId);

    @GET("doc/internal/docs/fields/custom")
    Observable<CustomFieldListModel> getCustomFields();

    @GET("doc/internal/params")
    Observable<List<DocSystemParamsModel>> querySystemConfig();

    /**
     * 敏感词校验地址
     */
    @GET("internal/members/content/check")
    Observable<WebScoketModel> queryContentCheckAddress();

    /**
     * 文档发布审核地址
     */
    @GET("doc/internal/docs/{id}/publish/audit")
    Observable<String> queryReviewShareAddress(@Path("id") long docId);

    /**
     * 修改附件
     */
    @POST("doc/internal/docs/{id}/attachments/v2")
    Observable<String> updateAttachments(@Path("id") long docId, @Body List<String> idList);

    /**
     * 删除附件
     */
    @DELETE("doc/internal/docs/{doc-id}/attachments/{att-ids}")
    Observable<String> deleteDocAttachments(@Path("doc-id") long docId, @Path("att-ids") String idsStr);

    /**
     * 追加附件
     */
    @POST("doc/internal/docs/{id}/attachments")
    Observable<String> AddDocAttachments(@Path("id") long docId, @Body List<String> idList);

    /**
     * 批注上传
     */
    @Headers("Content-Type:application/json")
    @POST("doc/internal/docs/{doc-id}/comments")
    Observable<ResponseBody> addPostils(@Path("doc-id") long docId, @Body String data);

    /**
     * The argument named time fills the app-contentId path segment, and the String parameter is
     * the request body.
     */
    @POST("internal/members/content/{app-contentId}/check")
    Observable<WebScoketCheckModel> contentCheck(@Path("app-contentId") String time, @Body String data);
}
