/*
 * Common contract for items shown in CMS lists: display tag and state, column, author, time,
 * thumbnails and optional multi-audit content. The NONE, SINGLE, BIG and MULTI constants are the
 * layout types returned through MultiItemEntity.getItemType.
 */
package com.ds.cms.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.cms.business.Constants;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface ICmsListEntity extends Serializable, MultiItemEntity, Comparable<ICmsListEntity> {

    int NONE = 0;
    int SINGLE = 1;
    int BIG = 2;
    int MULTI = 3;

    String getTagName();

    Constants.CmsContentState getContentState();

    String getAuthor();

    String getColumn();

    long getColumnId();

    long getTime();

    List<ThumbnailBean> getThumbnails();

    /**
     * 设置多方审核的内容
     *
     * @param auditContent 多方审核的内容
     */
    void setMultiAuditContent(MultiAuditContent auditContent);

    @Nullable
    MultiAuditContent getMultiAuditContent();

    long getId();

    String getTitle();

    @Override
    default int compareTo(ICmsListEntity o) {
        // Compares the other item's time with this item's, so later items sort first; the
        // times are compared as longs.
        return Long.compare(o.getTime(), getTime());
    }
}
