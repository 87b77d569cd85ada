/*
 * Adapts the native video renderer so that subclasses receive each frame as an XEditFrameBuffer.
 * render fills one reused buffer object from the native IBuffer pointer through NativeHelper, logs
 * it, and hands it to renderFrame.
 */
package com.ds.xedit.entity;

import android.util.Log;

import com.ds.xedit.jni.EPixFormat;
import com.ds.xedit.jni.IBuffer;
import com.ds.xedit.jni.IVideoRenderer;
import com.ds.xedit.utils.NativeHelper;

public abstract class XEditFrameBufferRender extends IVideoRenderer {

    /**
     * The same instance is passed on every frame, so copy whatever must outlive a renderFrame
     * call.
     */
    private XEditFrameBuffer frameBuffer = new XEditFrameBuffer();

    @Override
    public int init(int i, int i1, EPixFormat ePixFormat) {
        return 0;
    }

    public abstract void renderFrame(XEditFrameBuffer frame);

    @Override
    public int render(IBuffer iBuffer) {
        final long iBufferPtr = NativeHelper.IBufferWrapper.getCPtr(iBuffer);

        NativeHelper.getVideoFrameBuffer(iBufferPtr,iBuffer,frameBuffer);
        Log.e("Engine","buffer info == "+frameBuffer.toString());
        renderFrame(frameBuffer);
        return 0;
    }
}
