package com.norrenia.docx.app.entity.usercenter;

import java.io.File;

/**
 * A downloaded file in the my-downloads list and whether it is selected for deletion.
 */
public class MyDownloadFileBean {

	private File file;
	private boolean select;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
