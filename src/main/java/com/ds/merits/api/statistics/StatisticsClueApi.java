/*
 * Clue-side member statistics: the columns endpoint shared with ScoreClueApi, and a paged
 * statistics list.
 */
package com.ds.merits.api.statistics;

import com.ds.core.model.BaseListModel;
import com.ds.merits.entity.statistics.StatisticsColumnsData;
import com.ds.merits.entity.statistics.StatisticsListData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StatisticsClueApi {
    @GET("clue/internal/merits/columns")
    Observable<List<StatisticsColumnsData>> getColumns(@Query("operations") String operations);

    /**
     * order is fixed in the path and the params entries are appended after it, so an order key in
     * params is sent twice.
     */
    @GET("clue/internal/merits/members/statistics?order=11")
    Observable<BaseListModel<StatisticsListData>> getListData(@QueryMap Map<String, Object> params);
}
