/*
 * Retrofit declaration of the doc-side merit judging endpoints, matching JudgeClueApi method for
 * method under the doc path prefix, though its first path variable is still named clue-id. Paths
 * are relative to the Retrofit base URL, and the Observable returns need an RxJava call adapter on
 * that Retrofit instance.
 */
package com.ds.merits.api.judge;

import com.ds.merits.entity.judge.DetailsSetting;
import com.ds.merits.entity.judge.Grade;
import com.ds.merits.entity.judge.JudgeDetailsModel;
import com.ds.merits.entity.judge.Tag;
import com.ds.merits.entity.score.ScoreRecord;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface JudgeDocApi {

    @GET("doc/internal/merits/{clue-id}")
    Observable<JudgeDetailsModel> getDetails(@Path("clue-id") long id);

    @GET("doc/internal/merits/settings")
    Observable<DetailsSetting> getSettings();

    @GET("doc/internal/merits/grades")
    Observable<List<Grade>> getGrades();

    @GET("doc/internal/merits/tags")
    Observable<List<Tag>> getTags();

    /**
     * This is the only method here that returns a Call: the caller executes or enqueues it, and it
     * cannot run twice without clone.
     */
    @GET("doc/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Call<List<ScoreRecord>> getScoreRecord(@Path("clue-id") long id,
                                           @Path("member-id") long memberId,
                                           @Path("work-id") long workId);

    @POST("doc/internal/merits/grades/{clue-id}")
    Observable<ResponseBody> grade(@Path("clue-id") long id, @Body Map<String, Object> params);

    @POST("doc/internal/merits/{clue-id}/annotations")
    Observable<ResponseBody> addPostils(@Path("clue-id") long id, @Body Map<String, String> params);

    /**
     * Sends the int score alone as the request body, with the Content-Type header fixed to JSON;
     * the three path ids pick the clue, member and work.
     */
    @Headers({"Content-Type:application/json"})
    @POST("doc/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Observable<ResponseBody> judge(@Path("clue-id") long id, @Path("member-id") long memberId, @Path("work-id") long workId, @Body int score);

    @PUT("doc/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Observable<ResponseBody> modifyScore(@Path("clue-id") long id,
                                         @Path("member-id") long memberId,
                                         @Path("work-id") long workId,
                                         @Body Map<String, Object> params);
}
