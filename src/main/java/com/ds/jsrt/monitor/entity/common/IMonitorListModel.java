/*
 * Common read-only view of a monitored app or host row, so one list can display either kind
 * without knowing the concrete model.
 */
package com.ds.jsrt.monitor.entity.common;

import java.util.List;

/**
 * 描述：监测应用或者主机列表实体
 */
public interface IMonitorListModel {

    long getId();

    String getName();

    String getType();

    int getTypeDrawable();

    String getTypeName();

    String getGroupName();

    int getLevel();

    int getStatus();

    String getLastUpdateTime();

    List<String> getManagers();
}
