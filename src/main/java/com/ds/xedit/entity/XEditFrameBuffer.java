package com.ds.xedit.entity;

/**
 * One preview frame as NativeHelper.getVideoFrameBuffer fills it: the picture size, the engine's
 * pixel format number and the pixels, one ARGB int each, row by row.
 */
public class XEditFrameBuffer {
    public int width;
    public int height;
    public int format;
    public int[] pixels;

    @Override
    public String toString() {
        return "XEditFrameBuffer{width=" + width + ", height=" + height + ", format=" + format
                + ", pixels=" + (pixels == null ? 0 : pixels.length) + "}";
    }
}
