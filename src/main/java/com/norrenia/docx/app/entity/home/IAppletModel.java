package com.norrenia.docx.app.entity.home;

/**
 * Display contract for an applet tile. getIconUrl returns Object, so implementations choose the
 * icon type.
 */
public interface IAppletModel {

	//图标
	Object getIconUrl();

	//名字
	String getName();

	//类型 mobile_mediaportal_pub
	String getMachineName();

	String getUrl();
}
