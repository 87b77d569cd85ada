/*
 * Doc-side score list endpoints: column definitions for an operations value, and a page of score
 * rows whose filters come from the query map.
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

public interface ScoreDocApi {
    /**
     * Retrofit omits the operations parameter when the value is null.
     */
    @GET("doc/internal/merits/columns")
    Observable<List<StatisticsColumnsData>> getColumns(@Query("operations") String operations);

    @GET("doc/internal/merits")
    Observable<BaseListModel<ScoreListData>> getListData(@QueryMap Map<String, Object> params);
}
