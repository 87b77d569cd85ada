/*
 * A bitrate choice of the live link screen, which declares a map of them by name but does not
 * fill it.
 */
package com.ds.trtc.model;

public class BitRateBean {
}
