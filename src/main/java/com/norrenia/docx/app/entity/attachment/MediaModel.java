/*
 * Gson model of one attachment's media. The cover URL and creation time accept either the
 * snake_case or the camelCase key, so payloads in both styles fill the same fields.
 */
package com.norrenia.docx.app.entity.attachment;

import com.google.gson.annotations.SerializedName;

/**
 * One attachment's media. type: 1 image, 2 video, 3 audio, 4 document, 5 edited (nle) material.
 */
public class MediaModel {

	private int type;
	private String name;
	private String url;
	@SerializedName(value = "cover_url", alternate = {"coverUrl"})
	private String cover_url;
	@SerializedName(value = "creation_time", alternate = {"creationTime"})
	private long creation_time;

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getCoverUrl() {
		return cover_url;
	}

	/**
	 * Zero when the payload has neither creation_time nor creationTime.
	 */
	public long getCreationTime() {
		return creation_time;
	}
}
