/*
 * Row data shared by DraftModel and DraftDetailsModel: identity and labels, state and audit state,
 * a display time, per-channel push counts, sign icon URLs and a changeable collection flag.
 */
package com.ds.draft.entity;

import com.ds.core.model.ISelect;

import java.util.List;

public interface IDraftListModel extends ISelect {

    boolean isCollection();

    void setCollection(boolean collection);

    List<Integer> getOperations();

    long getId();
    String getTitle();
    String getUserName();
    String getColumnName();
    int getState();
    String getAuditStateName();
    int getAuditState();
    String getTimeString();
    String getWeiXinCount();
    String getWeiBoCount();
    String getAppCount();
    String getTvCount();
    List<String> getSignsUrl();
    long getColumnId();
}
