/*
 * Retrofit declarations for three attachment downloads. Each one emits the raw response body as an
 * RxJava Observable, so callers stream the bytes themselves.
 */
package com.norrenia.docx.app.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AttachmentDownloadApi {


    /**
     * Asks for an uncompressed body, so the streamed bytes and any Content-Length match the file
     * exactly.
     */
    @Headers("Accept-Encoding:identity")
    @GET("clue/internal/column/{column-id}/{clue-id}/media/{medium-id}/download")
    Observable<ResponseBody> getClue(@Path("column-id") long column_id,
                                     @Path("clue-id") long clue_id,
                                     @Path("medium-id") String medium_id);

    /**
     * The token, column id and attachment list all travel as query parameters, and atts is a
     * single string built by the caller.
     */
    @Headers("Accept-Encoding:identity")
    @GET("subject/internal/subjects/download")
    Observable<ResponseBody> getSubject(@Query("token") String token,
                                        @Query("id") long columnId,
                                        @Query("atts") String attsStr);

    /**
     * This is a form-encoded POST: the token stays in the query, while each params entry becomes a
     * form field.
     */
    @Headers("Accept-Encoding:identity")
    @FormUrlEncoded
    @POST("doc/internal/docs/{doc-id}/download/att")
    Observable<ResponseBody> getDoc(@Path("doc-id") long doc_id,
                                    @Query("token") String token,
                                    @FieldMap Map<String, String> params);
}
