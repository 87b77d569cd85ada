/*
 * One page of the news list as read from JSON, {"data": [...]}, and the news item itself
 * (DataBean), which the list rows, the search and the detail screen read. An item without a
 * thumbnail shows as a no-picture row, one with a thumbnail as a one-picture row.
 */
package com.ds.clue.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.clue.ui.adapter.NewsAdapter;
import com.ds.core.utils.templareutils.BodyComponents;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {
        private long id;
        private String title;
        /**
         * The title with the search keyword marked for HighLightTextUtils.
         */
        private String high_light_title;
        private String content;
        private long publish_time;
        private int ref_count;
        private String site;
        private String source_name;
        private String thumbnail;
        @SerializedName("body_components")
        private BodyComponents bodyComponents;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHigh_light_title() {
            return high_light_title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getPublish_time() {
            return publish_time;
        }

        public int getRef_count() {
            return ref_count;
        }

        public String getSite() {
            return site;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public BodyComponents getBodyComponents() {
            return bodyComponents;
        }

        @Override
        public int getItemType() {
            return TextUtils.isEmpty(thumbnail) ? NewsAdapter.CLUE_ITEM_TYPE_NO_PIC : NewsAdapter.CLUE_ITEM_TYPE_ONE_PIC;
        }
    }
}
