/*
 * Serializable project record holding an id, title, media duration, timing values, and config and
 * thumbnail paths. It also carries temporary counterparts, three of which have setters: latest
 * change time, duration and thumbnail path.
 */
package com.ds.xedit.api;

import java.io.Serializable;

public interface XEditIProject extends Serializable {
	long getProjId();

	String getProjTitle();

	long getProjMediaDuration();

	long getProjLatestChangeTime();

	long getProjTime();

	String getProjConfigFilePath();

	String getProjConfigFileTempPath();

	void setProjTempLatestChangeTime(long latestChangeTime);

	long getProjTempLatestChangeTime();

	long getProjTempDuration();

	void setProjTempDuration(long projTempDuration);

	public String getProjThumbPath();

	public String getProjTempThumbPath();

	void setProjTempThumbPath(String thumbPath);
}
