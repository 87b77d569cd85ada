/*
 * Sets where the floating window shows: outside activities, inside them, or both.
 */
package com.norrenia.screenrecording.floatview;

/**
 *  浮窗显示控制
 *  主要是控制浮窗是: 显示Activity内 或者 显示在Activity外  还是都显示的问题
 *
 */


public enum Floating {
    OUT,     // 显示在 Activity 外
    INNER,   // 显示在 Activity 内
    ALWAYS   // 显示在 Activity 内外都显示

}
