/*
 * Callback through which a view receives a list of status models.
 */
package com.ds.tvdraft.ui.doclist.contract;

import com.ds.tvdraft.entity.StatusModel;

import java.util.List;

public interface AuditView {
    void getStatusSucceed(List<StatusModel> statuses);

}
