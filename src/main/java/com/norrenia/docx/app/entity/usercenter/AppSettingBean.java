package com.norrenia.docx.app.entity.usercenter;

/**
 * One home tab setting of the old settings format: the applet key, its tab name and whether the
 * tab is shown. Serialized back to the server as it is read.
 */
public class AppSettingBean {

	private String key;
	private String name;
	private boolean isShow;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isIsShow() {
		return isShow;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}
}
