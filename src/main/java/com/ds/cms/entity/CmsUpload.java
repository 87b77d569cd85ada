/*
 * Serializable record of one upload job: its media split into body, thumbnail and video lists,
 * plus a category, the upload status and the kind of save that follows. Lookups and id updates
 * work over a merged list built by getMediaDataList. That list holds the same MediaData objects,
 * so replaceIdByUrl changes the entries inside the original lists. checkBody removes body entries
 * whose URL no longer appears in the edited content.
 */
package com.ds.cms.entity;

import android.text.TextUtils;

import com.ds.core.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 上传工具类
 * 用以处理上传任务
 */
public class CmsUpload implements Serializable {

    public MediaCategoryBean mediaCategory;
    public STATUS status = STATUS.ORIGIN;
    public ArrayList<MediaData> body = new ArrayList<>();
    public ArrayList<MediaData> thumbnails = new ArrayList<>();
    public ArrayList<MediaData> videos = new ArrayList<>();
    public UploadType uploadType = UploadType.un_known;

    public ArrayList<MediaData> getMediaDataList() {
        // A fresh list on every call, ordered body, then thumbnails, then videos; adding to it
        // does not touch the fields.
        ArrayList<MediaData> dataArrayList = new ArrayList<>();
        if (CommonUtils.isValidList(body)) {
            dataArrayList.addAll(body);
        }
        if (CommonUtils.isValidList(thumbnails)) {
            dataArrayList.addAll(thumbnails);
        }
        if (CommonUtils.isValidList(videos)) {
            dataArrayList.addAll(videos);
        }
        return dataArrayList;
    }

    /**
     * Returns the first match in that order, so a URL present in both body and thumbnails resolves
     * to the body entry.
     */
    public MediaData getMediaByUrl(String url) {
        ArrayList<MediaData> dataArrayList = getMediaDataList();
        for (MediaData mediaData : dataArrayList) {
            if (TextUtils.equals(url, mediaData.url)) {
                return mediaData;
            }
        }
        return null;
    }

    public void replaceIdByUrl(long targetId, String url) {
        ArrayList<MediaData> dataArrayList = getMediaDataList();
        for (MediaData mediaData : dataArrayList) {
            // Every entry with that URL gets the id, not just the first one.
            if (TextUtils.equals(url, mediaData.url)) {
                mediaData.id = targetId;
            }
        }
    }

    public void checkBody(String content) {
        if (CommonUtils.isValidList(body)) {
            Iterator<MediaData> iterator = body.iterator();
            while (iterator.hasNext()) {
                MediaData bodyData = iterator.next();
                // A plain substring test: an entry survives if its URL occurs anywhere in content.
                if (!content.contains(bodyData.url)) {
                    iterator.remove();
                }
            }
        } else {
            body.clear();
        }
    }

    public boolean isContainVideo() {
        ArrayList<MediaData> dataArrayList = getMediaDataList();
        for (MediaData mediaData : dataArrayList) {
            // Type 1 marks a video; pictures are recorded as type 0.
            if (mediaData.type == 1) {
                return true;
            }
        }
        return false;
    }

    public static class MediaData implements Serializable {

        public long id;
        public String name;
        public int source;
        public int type;
        public String url;

    }

    public enum UploadType {
        draft,
        submit,
        publish,
        pass,
        reject,
        un_known
    }

    public enum STATUS {
        ORIGIN("草稿"),
        PROCEED("上传中"),
        FAILED("上传失败"),
        COMPLETED("文件上传完成"),
        SAVE_FAILED("保存到服务器失败");


        private String tagName;

        STATUS(String tagName) {

            this.tagName = tagName;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
