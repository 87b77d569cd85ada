package com.norrenia.docx.app.entity.home;

/**
 * A notice of the home banner, as listed by the server.
 */
public class NoticeModel implements INoticeModel {

	private long id;
	private String name;
	private boolean read;

	public long getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isRead() {
		return read;
	}
}
