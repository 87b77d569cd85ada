/*
 * Names the two horizontal directions a slide can take: left or right.
 */
package com.ds.trtc.widget;

public enum SlideDirection {
    LEFT, RIGHT
}
