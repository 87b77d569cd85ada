/*
 * Carries no data, so its type alone is the signal to refresh.
 */
package com.norrenia.docx.app.entity.home.event;

public class EventHomeAppRefresh {
	//首页数据改变 通知刷新
	public EventHomeAppRefresh() {
	}
}
