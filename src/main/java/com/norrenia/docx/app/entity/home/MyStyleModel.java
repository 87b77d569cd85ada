/*
 * Holds the ids of the applets shown on the index. The list is stored by reference, so later
 * changes a caller makes to it are visible here.
 */
package com.norrenia.docx.app.entity.home;

import java.util.List;

public class MyStyleModel {

	private List<Long> showIndexApplets;

	public MyStyleModel(List<Long> showIndexApplets) {
		this.showIndexApplets = showIndexApplets;
	}

	public List<Long> getShowIndexApplets() {
		return showIndexApplets;
	}

	public void setShowIndexApplets(List<Long> showIndexApplets) {
		this.showIndexApplets = showIndexApplets;
	}
}
