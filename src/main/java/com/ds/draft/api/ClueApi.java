/*
 * Declares the Retrofit endpoints of the clue service as relative paths, which resolve against the
 * base URL of whatever Retrofit instance creates the interface. Most calls return an RxJava
 * Observable of a parsed model. Create calls return the new id as a Long. Calls whose body is not
 * needed return a raw ResponseBody. List queries take paging and filter values through a QueryMap.
 * Path placeholders are filled from the annotated arguments, and body arguments are serialized by
 * the instance's converter.
 */
package com.ds.draft.api;

import com.ds.core.model.BaseListModel;
import com.ds.core.model.CommonApiVersionModel;
import com.ds.core.selectfragment.model.DepartmentModel;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.websocket.WebScoketCheckModel;
import com.ds.core.websocket.WebScoketModel;
import com.ds.draft.entity.ClueAuditStatusModel;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.ClueUserModel;
import com.ds.draft.entity.DraftConfigModel;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.entity.KeyModel;
import com.ds.draft.entity.PostClueModel;
import com.ds.draft.entity.SignsModel;

import io.reactivex.Observable;

import java.util.HashMap;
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

public interface ClueApi {

    /**
     * websocket check api
     */
    @GET("internal/members/content/check")
    Observable<WebScoketModel> queryContentCheckAddress();

    /**
     * 查询草稿配置
     */
    @GET("clue/internal/config")
    Observable<DraftConfigModel> getDraftConfig();

    /**
     * 查询草稿详情
     */
    @GET("clue/internal/clues/{id}")
    Observable<DraftDetailsModel> queryClueDetail(@Path("id") long draftId);

    /**
     * 分享链接
     */
    @GET("clue/internal/clues/{id}/publish/audit")
    Observable<String> queryDraftAuditShareUrl(@Path("id") long draftId);

    /**
     * 查询字段
     */
    @GET("clue/internal/fields")
    Observable<List<KeyModel>> getKeyModels();

    /**
     * 查询栏目列表
     */
    @GET("clue/internal/users/column/tree")
    Observable<List<ClueColumnModel>> getColumns();

    /**
     * 查询标签
     */
    @GET("clue/internal/signs")
    Observable<List<SignsModel>> getSigns();

    /**
     * 查询当前用户
     */
    @GET("clue/internal/users/current")
    Observable<ClueUserModel> getUser();

    /**
     * 查询部门列表
     */
    @GET("clue/internal/departments")
    Observable<List<DepartmentModel>> getDepartments();

    /**
     * 查询部门成员
     */
    @GET("clue/internal/members?page=1&size=1000")
    Observable<BaseListModel<PersonModel>> getPersons(@Query("department") long departmentId);

    /**
     * 查询有权限栏目的成员
     */
    @GET("clue/internal/columns/{column-id}/users")
    Observable<List<PersonModel>> getPersonsByColumnId(@Path("column-id") long columnId);

    /**
     * Removes a clue with an HTTP DELETE, while deleteCommonClues below moves a common clue to the
     * recycle bin with a PUT. The clue-ids segment binds a single long.
     */
    @DELETE("clue/internal/clues/{clue-ids}")
    Observable<ResponseBody> deletemineClues(@Path("clue-ids") long clueId);

    /**
     * 删除普通稿件
     */
    @PUT("clue/internal/common/clues/{clue-ids}/recyclebin")
    Observable<ResponseBody> deleteCommonClues(@Path("clue-ids") long clueId);

    /**
     * 撤回草稿
     */
    @PUT("clue/internal/clues/{id}/revoke")
    Observable<String> revokeDraft(@Path("id") long draftId);

    /**
     * 发布提交审核
     */
    @POST("clue/internal/clues/{id}/audit")
    Observable<String> auditDraft(@Path("id") long draftId, @Body() Map<String, Object> content);

    /**
     * 审核稿件列表
     */
    @GET("clue/internal/clues/audit")
    Observable<BaseListModel<DraftModel>> getAuditDraftList(@QueryMap Map<String, Object> map);

    /**
     * 已提交稿件列表
     */
    @GET("clue/internal/clues/commit")
    Observable<BaseListModel<DraftModel>> getCommitDraftList(@QueryMap Map<String, Object> map);

    /**
     * 普通稿件列表
     */
    @GET("clue/internal/common/{column-id}/clues/with/fields")
    Observable<BaseListModel<DraftModel>> getCommonDraftList(@Path("column-id") long columnId, @QueryMap Map<String, Object> map);

    /**
     * 撤回状态
     */
    @GET("clue/internal/clues/{id}/revoke/status")
    Observable<List<ClueAuditStatusModel>> getAuditBackStatus(@Path("id") long draftId);

    /**
     * 最近稿件列表
     */
    @GET("clue/internal/clues/recent")
    Observable<BaseListModel<DraftModel>> getClueList(@QueryMap Map<String, Object> map);

    /**
     * 草稿列表
     */
    @GET("clue/internal/clues/with/field")
    Observable<BaseListModel<DraftModel>> getDraftList(@QueryMap Map<String, Object> map);


    /**
     * 撤回草稿-V2
     */
    @PUT("clue/internal/clues/{id}/revoke/v2")
    Observable<String> revokeDraftV2(@Path("id") long id, @Body Map<String, Object> content);

    /**
     * 收藏草稿列表
     */
    @GET("clue/internal/clues/collections")
    Observable<BaseListModel<DraftModel>> getCollectDraftList(@QueryMap Map<String, Object> map);

    /**
     * 保存草稿
     */
    @POST("clue/internal/{column-id}/clues/v2")
    Observable<Long> saveMyDraft(@Path("column-id") long columnId, @Body() PostClueModel content);

    /**
     * 修改草稿
     */
    @PUT("clue/internal/clues/{id}/v2")
    Observable<String> modifyMyDraft(@Path("id") long id, @Body() PostClueModel content);

    /**
     * 可新建稿件的栏目树
     */
    @GET("clue/internal/users/column/tree/creation")
    Observable<List<ClueColumnModel>> getCreateColumns();

    /**
     * 查询栏目权限
     * @param columnId 栏目id
     */
    @GET("clue/internal/users/columns/{column-id}/privacy")
    Observable<List<Integer>> getColumnPrivacy(@Path("column-id") long columnId);

    /**
     * 创建草稿
     */
    @POST("clue/internal/{type}{column-id}/clues")
    Observable<Long> createClue(@Path("type") String type, @Path("column-id") long columnId, @Body PostClueModel clueModel);

    /**
     * 创建普通稿件
     */
    @POST("clue/internal/common/{column-id}/clues")
    Observable<Long> createCommonDraft(@Path("column-id") long columnId, @Body PostClueModel clueModel);

    /**
     * 修改普通稿件
     */
    @PUT("clue/internal/common/{column-id}/clues/{clue-id}")
    Observable<String> modifyCommonDraft(@Path("column-id") long columnId, @Path("clue-id") long clueId, @Body PostClueModel clueModel);

    /**
     * 编辑
     */
    @PUT("clue/internal/clues/{clue-id}")
    Observable<Long> modifyClue(@Path("clue-id") long clueId, @Body PostClueModel clueModel);

    /**
     * 草稿收藏
     */
    @POST("clue/internal/common/{column-id}/clues/{clue-ids}/collection")
    Observable<ResponseBody> collectClue(@Path("column-id") long columnId, @Path("clue-ids") long clueId);

    /**
     * 草稿取消收藏
     */
    @POST("clue/internal/common/clues/{clue-ids}/collection/cancel")
    Observable<ResponseBody> cancelCollectClue(@Path("clue-ids") long clueId);

    /**
     * 推送稿件
     */
    @POST("clue/internal/clues/{clue-ids}/push")
    Observable<ResponseBody> postClue(@Path("clue-ids") long clueId, @Body() HashMap<String, Object> hashMap);

    /**
     * 普通稿件编辑
     */
    @PUT("clue/internal/common/{column-id}/clues/{clue-id}")
    Observable<Long> modifyCommonClue(@Path("column-id") long columnId, @Path("clue-id") long clueId, @Body PostClueModel clueModel);

    /**
     * 添加批注
     */
    @Headers("Content-Type:application/json")
    @POST("clue/internal/common/clues/{clue-ids}/postils")
    Observable<ResponseBody> addPostils(@Path("clue-ids") long clueId, @Body String bodyRequest);

    /**
     * websocket check api
     */
    @Headers("Content-Type:application/json")
    @POST("internal/members/content/{app-contentId}/check")
    Observable<WebScoketCheckModel> contentCheck(@Path("app-contentId") String appId, @Body String requestContent);

    /**
     * 获取后台版本号
     */
    @GET("clue/version")
    Observable<CommonApiVersionModel> getVersion();

    /**
     * 提交附件
     */
    @POST("clue/internal/clues/{id}/attachments")
    Observable<String> updateAttachments(@Path("id") long draftId, @Body() List<String> content);

    /**
     * 回收站稿件列表
     */
    @GET("clue/internal/recyclebin/clues")
    Observable<BaseListModel<DraftModel>> getRecyclerDraftList(@QueryMap Map<String, Object> map);

    /**
     * Takes a clue out of the recycle bin with a PUT. It pairs with deleteCommonClues, which moves
     * clues into the bin.
     */
    @PUT("clue/internal/recyclebin/clues/{clue-ids}/recover")
    Observable<ResponseBody> revertClues(@Path("clue-ids") long clueId);

    /**
     * Sends DELETE to the recycle-bin path of the clue, unlike deletemineClues, which targets the
     * plain clues path.
     */
    @DELETE("clue/internal/recyclebin/clues/{clue-ids}")
    Observable<ResponseBody> deleteRecyclerClues(@Path("clue-ids") long clueId);

    /**
     * A POST with no request body. The result is an unparsed ResponseBody, so callers learn only
     * success or failure unless they read it.
     */
    @POST("clue/internal/clues/{clue-ids}/commit")
    Observable<ResponseBody> commitClue(@Path("clue-ids") long clueId);

    /**
     * 查询详情
     */
    @GET("clue/internal/{type}clues/{clue-id}")
    Observable<DraftDetailsModel> getClue(@Path("type") String type, @Path("clue-id") long clueId);
}
