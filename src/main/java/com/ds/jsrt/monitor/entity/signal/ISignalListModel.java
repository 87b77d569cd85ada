/*
 * Exposes a signal record's numeric id, display name and integer status code to its readers.
 */
package com.ds.jsrt.monitor.entity.signal;

public interface ISignalListModel {
    long getSignalId();

    String getSignalName();

    int getStatus();
}
