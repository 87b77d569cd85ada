/*
 * Read-only view of a signal row, giving its display name and whether it counts as normal.
 */
package com.ds.jsrt.monitor.entity.signal;

public interface ISignalList {
    String getSignalName();

    boolean isNormal();
}
