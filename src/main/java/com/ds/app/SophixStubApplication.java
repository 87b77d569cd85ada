/*
 * Stand-in for the stub application of Aliyun's Sophix hot-fix SDK, which no registry serves.
 * It holds only what MainApp uses: the MsgDisplayListener callback type and the static listener
 * MainApp installs itself as. Without the SDK no patch is ever loaded, so nothing calls it.
 */
package com.ds.app;

public class SophixStubApplication {

    /** Set by MainApp; would receive the SDK's patch status messages (code 12: restart needed). */
    public static MsgDisplayListener msgDisplayListener = null;

    public interface MsgDisplayListener {
        void handle(int code, String msg);
    }
}
