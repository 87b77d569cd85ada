/*
 * Carries no data, so its type alone is the signal to jump.
 */
package com.norrenia.docx.app.entity.home.event;

public class EventSkipTask {
	//跳转到任务列表
	public EventSkipTask() {
	}
}
