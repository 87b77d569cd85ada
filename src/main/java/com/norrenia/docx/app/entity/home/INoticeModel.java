/*
 * A read-only view of a notice: its display name and read state.
 */
package com.norrenia.docx.app.entity.home;

public interface INoticeModel {

	//名字
	String getName();
	boolean isRead();
}
