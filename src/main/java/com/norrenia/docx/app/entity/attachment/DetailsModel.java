package com.norrenia.docx.app.entity.attachment;

/**
 * Attachment handed over by a web page: its source type (subject, doc or clue) and the media,
 * itself a JSON string of a MediaModel.
 */
public class DetailsModel {

	private String type;
	private String media;

	public String getType() {
		return type;
	}

	public String getMedia() {
		return media;
	}
}
