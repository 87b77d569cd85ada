/*
 * View of a warning row for display: alarm flag, icon resource, text, level and grade, device
 * type, formatted time and manager names.
 */
package com.ds.jsrt.monitor.entity.warn;

import java.util.List;

public interface IWarnList {
    boolean isWarn();

    int getTypeDrawable();

    String getWarnInfo();

    int getWarnLevel();

    String getWarnGrade();

    String getDeviceType();

    String getTime();

    List<String> getManagers();
}
