/*
 * Body of contents/preview: a snapshot of a content item as it would be shown, copied by a Gson
 * round trip from CmsDetailBean (same JSON names). The server keeps it and answers with the id of
 * the preview page.
 */
package com.ds.cms.api.request;

import com.ds.cms.entity.ThumbnailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CmsPreviewRequest {

    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("body")
    private String body;
    @SerializedName("column_id")
    private long column_id;
    @SerializedName("list_item_mode")
    private int list_item_mode;
    @SerializedName("thumbnails")
    private List<ThumbnailBean> thumbnails;
    @SerializedName("source")
    private String source;
    @SerializedName("author_nickname")
    private String author_nickname;
    @SerializedName("fields")
    private Map<String, Object> fields;
}
