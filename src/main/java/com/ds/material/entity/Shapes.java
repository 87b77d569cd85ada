/*
 * One mark drawn on a video frame: a rectangle, oval or arrow from (startX, startY) to (endX,
 * endY), or a freehand DrawPath, with its stroke width and colour. circle tells the kind
 * (1 rectangle, 0 oval, 2 arrow, 3 freehand), as the drawing screens read it.
 */
package com.ds.material.entity;

public class Shapes {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int width;
    public int color;
    public int circle;
    public DrawPath drawPath;

    public Shapes(int width, int color, int circle, DrawPath drawPath) {
        this.width = width;
        this.color = color;
        this.circle = circle;
        this.drawPath = drawPath;
    }

    public Shapes(float startX, float startY, float endX, float endY, int width, int color, int circle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.color = color;
        this.circle = circle;
    }
}
