/*
 * The current monitor user, the result type of MonitorApi.getUser. Nothing reads its fields yet,
 * so it declares none.
 */
package com.ds.jsrt.monitor.entity.user;

public class UserInfoModel {
}
