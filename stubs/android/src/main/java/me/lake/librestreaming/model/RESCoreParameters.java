/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): the settings the microphone client works with; the stand-in's client records nothing,
 * so none are kept.
 */
package me.lake.librestreaming.model;

public class RESCoreParameters {
}
