/*
 * Doc-side twin of PersonalClueApi that fetches a member's merit detail list, with each params
 * entry sent as a query parameter; Retrofit rejects a null key or value there.
 */
package com.ds.merits.api.personaldoc;

import com.ds.core.model.BaseListModel;
import com.ds.merits.entity.personaldoc.PersonalDocListData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PersonalDocApi {
    @GET("doc/internal/merits/members/{memberId}/detail")
    Observable<BaseListModel<PersonalDocListData>> getListData(@Path("memberId") long memberId,
                                                               @QueryMap Map<String, Object> params);
}
