/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the base of the GPU video filters applied to the camera picture. The stand-in draws
 * nothing; a filter only keeps its settings.
 */
package me.lake.librestreaming.filter.hardvideofilter;

public class BaseHardVideoFilter {
}
