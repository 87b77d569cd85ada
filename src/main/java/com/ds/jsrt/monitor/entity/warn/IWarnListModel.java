/*
 * Contract for a warning record: id, icon resource id, detail text, alarm flag, level, grade
 * label, target name, formatted time and manager names.
 */
package com.ds.jsrt.monitor.entity.warn;

import java.util.List;

public interface IWarnListModel {
    long getWarnId();

    int getTypeDrawable();

    String getWarnInfo();

    boolean isWarn();

    int getWarnLevel();

    String getWarnGrade();

    String getTargetName();

    String getTime();

    List<String> getManagers();
}
