/*
 * Retrofit declaration of the clue-side merit judging endpoints: fetch a clue's details, settings,
 * grades and tags, read or write score records for one member's work, submit a grade and add
 * annotations. Paths are relative, so each one resolves against the Retrofit base URL. Every
 * method except getScoreRecord returns an RxJava Observable, so the Retrofit instance needs an
 * RxJava call adapter. JudgeDocApi holds the same methods under the doc prefix.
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

public interface JudgeClueApi {

    @GET("clue/internal/merits/{clue-id}")
    Observable<JudgeDetailsModel> getDetails(@Path("clue-id") long id);

    @GET("clue/internal/merits/settings")
    Observable<DetailsSetting> getSettings();

    @GET("clue/internal/merits/grades")
    Observable<List<Grade>> getGrades();

    @GET("clue/internal/merits/tags")
    Observable<List<Tag>> getTags();

    /**
     * Returns a plain Call rather than an Observable, so the caller must execute or enqueue it. A
     * Call runs only once unless it is cloned.
     */
    @GET("clue/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Call<List<ScoreRecord>> getScoreRecord(@Path("clue-id") long id,
                                           @Path("member-id") long memberId,
                                           @Path("work-id") long workId);

    @POST("clue/internal/merits/grades/{clue-id}")
    Observable<ResponseBody> grade(@Path("clue-id") long id, @Body Map<String, Object> params);

    @POST("clue/internal/merits/{clue-id}/annotations")
    Observable<ResponseBody> addPostils(@Path("clue-id") long id, @Body Map<String, String> params);

    /**
     * The bare int is handed to the converter as the whole request body, and the header declares
     * that body JSON.
     */
    @Headers({"Content-Type:application/json"})
    @POST("clue/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Observable<ResponseBody> judge(@Path("clue-id") long id,
                                   @Path("member-id") long memberId,
                                   @Path("work-id") long workId,
                                   @Body int score);

    @PUT("clue/internal/merits/{clue-id}/members/{member-id}/works/{work-id}/score-records")
    Observable<ResponseBody> modifyScore(@Path("clue-id") long id,
                                         @Path("member-id") long memberId,
                                         @Path("work-id") long workId,
                                         @Body Map<String, Object> params);
}
