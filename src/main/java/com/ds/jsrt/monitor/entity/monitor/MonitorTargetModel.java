/*
 * One target of a monitor type, the element type of MonitorApi.getMonitorTargets. Nothing reads
 * its fields yet, so it declares none.
 */
package com.ds.jsrt.monitor.entity.monitor;

public class MonitorTargetModel {
}
