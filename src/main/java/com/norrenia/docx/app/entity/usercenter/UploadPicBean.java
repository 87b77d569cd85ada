package com.norrenia.docx.app.entity.usercenter;

/**
 * Result of a picture upload: the stored picture's id.
 */
public class UploadPicBean {

	private long id;

	public long getId() {
		return id;
	}
}
