/*
 * Retrofit declaration of the clue-side score list: getColumns fetches column definitions for the
 * given operations, and getListData fetches a page of scores filtered by the params query map.
 */
package com.ds.merits.api.score;

import com.ds.core.model.BaseListModel;
import com.ds.merits.entity.score.ScoreListData;
import com.ds.merits.entity.statistics.StatisticsColumnsData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ScoreClueApi {
    @GET("clue/internal/merits/columns")
    Observable<List<StatisticsColumnsData>> getColumns(@Query("operations") String operations);

    @GET("clue/internal/merits")
    Observable<BaseListModel<ScoreListData>> getListData(@QueryMap Map<String, Object> params);
}
