/*
 * Plain holder for upload progress as two long counts, total_size and current_size, with accessors
 * named after those snake_case fields.
 */
package com.ds.cms.entity;

public class CmsUploadProgressBean {
    private long total_size;
    private long current_size;

    public long getTotal_size() {
        return total_size;
    }

    public void setTotal_size(long total_size) {
        this.total_size = total_size;
    }

    public long getCurrent_size() {
        return current_size;
    }

    public void setCurrent_size(long current_size) {
        this.current_size = current_size;
    }
}
