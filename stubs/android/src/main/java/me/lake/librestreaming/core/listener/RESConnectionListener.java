/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): told how the connection to the RTMP server goes; result 0 is success.
 */
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {
    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
