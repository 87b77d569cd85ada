/*
 * Asked by FloatingView.show before attaching; returning false keeps the widget hidden.
 */
package com.norrenia.screenrecording.floatview;

public interface ShowListener {
    boolean isCanShow();
}
