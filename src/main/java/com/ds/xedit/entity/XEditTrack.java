/*
 * Wraps a native track, reading its id once at construction; a null track throws.
 */
package com.ds.xedit.entity;

import com.ds.xedit.jni.ITrack;

public class XEditTrack {
    private long id;
    private ITrack track;

    public XEditTrack(ITrack track) {
        this.track = track;
        id = track.getId();
    }

    public long getId() {
        return id;
    }
}
