/*
 * A rounded (or circular) background with a coloured shadow (core's ShadowDrawable).
 */
package com.ds.anyicore.wedget;

public class ShadowDrawable extends com.ds.core.wedget.ShadowDrawable {

    public ShadowDrawable(int shape, int[] bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        super(shape, bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }
}
