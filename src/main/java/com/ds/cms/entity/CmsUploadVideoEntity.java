/*
 * Body of the video registration (POST videos): the media category it is stored in, title,
 * introduction, overlay id and the uploaded file paths (relative path plus name on the upload
 * server).
 */
package com.ds.cms.entity;

import java.util.List;

public class CmsUploadVideoEntity {

    private String category_id;
    private String introduction;
    private long overlay_id;
    private String title;
    private List<String> paths;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOverlay_id(long overlay_id) {
        this.overlay_id = overlay_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
