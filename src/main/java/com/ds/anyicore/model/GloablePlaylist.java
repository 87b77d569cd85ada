/*
 * Process-wide holder for two PlayList references, newPlayList and insertPlayList, reached through
 * a lazily created singleton.
 */
package com.ds.anyicore.model;

public class GloablePlaylist {
    private String TAG = GloablePlaylist.class.getSimpleName();

    private static GloablePlaylist instance;

    private GloablePlaylist() {
    }

    /**
     * Creates the instance on first call, checking again under a class lock so two racing first
     * callers still get one object.
     */
    public static GloablePlaylist getInstance() {
        if (instance == null) {
            synchronized (GloablePlaylist.class) {
                if (instance == null) {
                    instance = new GloablePlaylist();
                }
            }
        }
        return instance;
    }

    /**
     * Both start null and stay null until set.
     */
    private PlayList newPlayList = null;
    private PlayList insertPlayList = null;

    public PlayList getNewPlayList() {
        return newPlayList;
    }

    public void setNewPlayList(PlayList newPlayList) {
        this.newPlayList = newPlayList;
    }

    public PlayList getInsertPlayList() {
        return insertPlayList;
    }

    public void setInsertPlayList(PlayList insertPlayList) {
        this.insertPlayList = insertPlayList;
    }
}
