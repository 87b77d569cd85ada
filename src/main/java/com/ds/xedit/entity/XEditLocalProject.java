/*
 * Describes one project stored on the device and hands it to the editor through XEditIProject. The
 * constructor draws a new id from a counter kept in SharedPreferences, and both file paths are
 * built from that id. Saved values change only through the setters and updateChangeTime, and the
 * autosave values change only through the setProjTemp* methods, so the two sets never overwrite
 * each other.
 */
package com.ds.xedit.entity;

import android.content.SharedPreferences;

import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProtocolManager;

/**
 * A project kept on the device. Its id comes from a counter in the SharedPreferences
 * "com.ds.xedit.project" (key "com.ds.xedit.project.id"); its file is "<id>.xeproj" under
 * project/local/ and its autosave copy the same name under autosave/local/. Saved values (length
 * in frames, thumbnail, change time) and the autosave's temp values are kept apart.
 */
public class XEditLocalProject implements XEditIProject {
    private static final String PREFS = "com.ds.xedit.project";
    private static final String KEY_ID = "com.ds.xedit.project.id";

    /**
     * Fixed when the object is built; both .xeproj paths depend on it.
     */
    private long projectId;
    private String title;
    private long contentLength;
    private String thumbPath;
    private long createTime;
    private long latestChangeTime;

    /**
     * Autosave values; they start at zero or null and do not affect the saved length, thumbnail or
     * change time.
     */
    private long tempDuration;
    private String tempThumbPath;
    private long tempLatestChangeTime;

    /**
     * Each construction uses up one id and writes to SharedPreferences. It needs
     * XEditProtocolManager to already hold a protocol that returns an application. The change time
     * starts equal to the creation time.
     */
    public XEditLocalProject(String title, long contentLength, String thumbPath) {
        this.projectId = nextLocalProjectId();
        this.title = title;
        this.contentLength = contentLength;
        this.thumbPath = thumbPath;
        this.createTime = System.currentTimeMillis();
        this.latestChangeTime = createTime;
    }

    private static SharedPreferences prefs() {
        return XEditProtocolManager.getInstance().getProtocol().getApplication().getSharedPreferences(PREFS, 0);
    }

    /**
     * Synchronized on the class so that two projects created at the same moment cannot read the
     * same stored value. For example, a stored 4 gives id 5 and stores 5. The first id after a
     * reset is 1. commit() writes the value before the id is returned.
     */
    private static synchronized long nextLocalProjectId() {
        SharedPreferences prefs = prefs();
        long id = prefs.getLong(KEY_ID, 0L) + 1;
        prefs.edit().putLong(KEY_ID, id).commit();
        return id;
    }

    /**
     * Starts the id counter again; called when all local project data is wiped.
     */
    public static void clearLocalProjectId() {
        // Storing 0 makes the next nextLocalProjectId call return 1 again.
        prefs().edit().putLong(KEY_ID, 0L).commit();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProjectContentLength(long contentLength) {
        // A negative length is stored as 0.
        this.contentLength = Math.max(0, contentLength);
    }

    public void setProjectThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void updateChangeTime() {
        this.latestChangeTime = System.currentTimeMillis();
    }

    @Override
    public long getProjId() {
        return projectId;
    }

    @Override
    public String getProjTitle() {
        return title;
    }

    @Override
    public long getProjMediaDuration() {
        return contentLength;
    }

    @Override
    public long getProjLatestChangeTime() {
        return latestChangeTime;
    }

    @Override
    public long getProjTime() {
        return createTime;
    }

    @Override
    public String getProjConfigFilePath() {
        // The id is appended as a number, so id 7 gives the directory followed by "7.xeproj".
        return XEditPathConstants.getLocalProjectXeprojDir() + projectId + ".xeproj";
    }

    @Override
    public String getProjConfigFileTempPath() {
        return XEditPathConstants.getProjAutosaveLocalDir() + projectId + ".xeproj";
    }

    @Override
    public void setProjTempLatestChangeTime(long latestChangeTime) {
        this.tempLatestChangeTime = latestChangeTime;
    }

    @Override
    public long getProjTempLatestChangeTime() {
        return tempLatestChangeTime;
    }

    @Override
    public long getProjTempDuration() {
        return tempDuration;
    }

    @Override
    public void setProjTempDuration(long projTempDuration) {
        // Like setProjectContentLength, a negative duration becomes 0.
        this.tempDuration = Math.max(0, projTempDuration);
    }

    @Override
    public String getProjThumbPath() {
        return thumbPath;
    }

    @Override
    public String getProjTempThumbPath() {
        return tempThumbPath;
    }

    @Override
    public void setProjTempThumbPath(String thumbPath) {
        this.tempThumbPath = thumbPath;
    }
}
