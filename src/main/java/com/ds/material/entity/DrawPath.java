/*
 * Pairs a graphics Path with the Paint used to draw it.
 */
package com.ds.material.entity;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawPath {
    public Path path;//路径
    public Paint paint;//画笔
}
