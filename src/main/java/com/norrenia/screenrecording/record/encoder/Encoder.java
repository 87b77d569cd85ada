/*
 * Declares the lifecycle every encoder exposes, with prepare (which can throw IOException), stop
 * and release, plus a Callback for reporting errors.
 */
package com.norrenia.screenrecording.record.encoder;

import java.io.IOException;

public   interface Encoder {
    void prepare() throws IOException;

    void stop();

    void release();


    void setCallback(Callback callback);


    interface Callback {
        void onError(Encoder encoder, Exception exception);
    }
}
