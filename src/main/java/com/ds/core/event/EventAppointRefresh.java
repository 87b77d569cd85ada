package com.ds.core.event;

/**
 * 邀请老师转移后刷新列表
 */
public class EventAppointRefresh {
}
