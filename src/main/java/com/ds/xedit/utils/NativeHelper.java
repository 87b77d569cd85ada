/*
 * Declares static native methods that take native handles as longs and IBuffer objects, and that
 * set up a window from a Surface. The nested subclass makes IBuffer's getCPtr callable through its
 * own public static method.
 */
package com.ds.xedit.utils;

import android.view.Surface;

import com.ds.xedit.entity.XEditFrameBuffer;
import com.ds.xedit.jni.IBuffer;

public final class NativeHelper
{
    public final static native XEditFrameBuffer getVideoFrameBuffer(long nativeBuffer, IBuffer buffer, XEditFrameBuffer xEditFrameBuffer);
    public final static native int renderVideoFrame(long nativeWindow, IBuffer buffer);
    public final static native int setupNativeWindow(Surface surface, int width, int height);

    // ====== IBuffer subclass ======
    public static class IBufferWrapper extends IBuffer
    {
        public static long getCPtr(IBuffer buffer)
        {
            return IBuffer.getCPtr(buffer);
        }
    }
}
