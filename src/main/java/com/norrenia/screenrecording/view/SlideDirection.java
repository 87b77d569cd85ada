/*
 * Two horizontal slide directions, left and right.
 */
package com.norrenia.screenrecording.view;

public enum SlideDirection {
    LEFT,
    RIGHT,

}
