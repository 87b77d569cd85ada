package com.norrenia.docx.app.entity.home;

/**
 * Task row contract. The time comes as a preformatted string, not a timestamp.
 */
public interface ITaskModel {

	//名字
	String getName();

	//key
	String getTaskType();

	//时间
	String getTimeString();
}
