/*
 * Retrofit interface for the current member's messages: paged listing by category, unread counts,
 * marking as read, deleting and clearing, plus the category list. Listing and unread count each
 * come as a pair on one endpoint. The Observable form is for reactive callers, and the Call form
 * is for callers that run the request themselves.
 */
package com.norrenia.docx.app.api;

import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.entity.message.MessageModel;
import com.ds.core.model.BaseListModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>描述：消息接口 </p>
 */
public interface MessageApi {

	/**
	 * 获取消息列表
	 *
	 * @param category 类型
	 * @param page     页
	 * @param size     大小
	 * @return Observable<BaseListModel < MessageModel>>
	 */
	@GET("internal/members/current/messages")
	Observable<BaseListModel < MessageModel>> getMessageList(@Query("category") String category,@Query("page") int page,@Query("size") int size);

	/**
	 * Sends the same request as getMessageList but returns an unstarted Call, whose execute()
	 * blocks the calling thread until the response arrives.
	 */
	@GET("internal/members/current/messages")
	Call<BaseListModel < MessageModel>> getMessageListExecute(@Query("category") String category, @Query("page") int page, @Query("size") int size);


	/**
	 * The response body is decoded into a map from a string key to an integer count.
	 */
	@GET("internal/members/current/messages/unread-count")
	Observable<HashMap<String, Integer>> getUnreadCount();

	@GET("internal/members/current/messages/unread-count")
	Call<HashMap<String, Integer>> getUnreadCountExecute();


	/**
	 * 标记已读消息
	 *
	 * @param id id
	 * @return Observable<ResponseBody>
	 */
	@POST("internal/members/current/messages/{message-ids}/read")
	Observable<ResponseBody> markRead(@Path("message-ids") long id);

	/**
	 * 标记已读全部消息
	 *
	 * @param category String
	 * @return Observable<ResponseBody>
	 */
	@POST("internal/members/current/messages/read")
	Observable<ResponseBody> markReadAll(@Query("category") String category);

	/**
	 * 删除消息
	 *
	 * @param id id
	 * @return Observable<ResponseBody>
	 */
	@DELETE("internal/members/current/messages/{message-ids}/delete")
	Observable<ResponseBody> deleteMessage(@Path("message-ids") long id);

	/**
	 * 删除所有消息
	 *
	 * @param category category
	 * @return Observable<ResponseBody>
	 */
	@DELETE("internal/members/current/messages/clear")
	Observable<ResponseBody> clearMessage(@Query("category") String category);


	/**
	 * Unlike the other paths here, this one is not scoped to the current member.
	 */
	@GET("internal/messages/categories")
	Observable<List<CategoryModel>> getCategories();


}
