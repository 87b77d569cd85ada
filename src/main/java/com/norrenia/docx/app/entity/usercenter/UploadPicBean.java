package com.norrenia.docx.app.entity.usercenter;

/**
 * Result of a picture upload: the stored picture's id and its url.
 */
public class UploadPicBean {

	private long id;
	private String url;

	public long getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}
}
