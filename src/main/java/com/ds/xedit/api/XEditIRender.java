/*
 * Supplies the native IRenderer that the engine receives through addRenderer.
 */
package com.ds.xedit.api;

import com.ds.xedit.jni.IRenderer;

public interface XEditIRender {

    IRenderer getXRender();
}
