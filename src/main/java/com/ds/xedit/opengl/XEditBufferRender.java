package com.ds.xedit.opengl;

import com.ds.xedit.api.XEditIRender;
import com.ds.xedit.entity.XEditFrameBuffer;
import com.ds.xedit.entity.XEditFrameBufferRender;
import com.ds.xedit.jni.IRenderer;

/**
 * The video renderer the editor hands to the engine: each frame the engine renders is shown on
 * the preview view (SGLView).
 */
public class XEditBufferRender extends XEditFrameBufferRender implements XEditIRender {
    private SGLView sglView;

    public void setSglView(SGLView sglView) {
        this.sglView = sglView;
    }

    @Override
    public void renderFrame(XEditFrameBuffer frame) {
        if (sglView != null) {
            sglView.showFrame(frame.width, frame.height, frame.pixels);
        }
    }

    @Override
    public IRenderer getXRender() {
        return this;
    }
}
