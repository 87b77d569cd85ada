/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the base of the filters the microphone's sound passes through before encoding.
 */
package me.lake.librestreaming.filter.softaudiofilter;

public class BaseSoftAudioFilter {
}
