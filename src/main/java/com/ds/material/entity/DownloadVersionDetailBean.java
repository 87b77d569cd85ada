/*
 * One downloadable version of a material (media/internal/media/{id}/versions-detail): its name,
 * version key (e.g. the source file or a transcode), size in bytes and download URL.
 */
package com.ds.material.entity;

import java.io.Serializable;

public class DownloadVersionDetailBean implements Serializable {
    private String name;
    private String version;
    private long size;
    private String url;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
