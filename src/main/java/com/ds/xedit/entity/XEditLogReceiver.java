/*
 * Routes log messages from the native engine into Android's log under the tag "XEdit", choosing
 * the log priority from the message's level; any level not matched below is logged as info.
 */
package com.ds.xedit.entity;

import android.util.Log;

import com.ds.xedit.jni.ELogLevel;
import com.ds.xedit.jni.ILogReceiver;

public class XEditLogReceiver extends ILogReceiver {
    @Override
    public void Receive(final ELogLevel eLevel, final String strLog) {
        // Levels are compared by their numeric swig values rather than by object identity.
        if (eLevel.swigValue() == ELogLevel.ELOG_LEVEL_DEBUG.swigValue()) {
            Log.d("XEdit", strLog);
        } else if (eLevel.swigValue() == ELogLevel.ELOG_LEVEL_ERROR.swigValue()) {
            Log.e("XEdit", strLog);
        } else if (eLevel.swigValue() == ELogLevel.ELOG_LEVEL_INFO.swigValue()) {
            Log.i("XEdit", strLog);
        } else if (eLevel.swigValue() == ELogLevel.ELOG_LEVEL_WARNING.swigValue()) {
            Log.w("XEdit", strLog);
        } else if (eLevel.swigValue() == ELogLevel.ELOG_LEVEL_VERBOSE.swigValue()) {
            Log.v("XEdit", strLog);
        } else {
            // Fallback for levels outside the five handled above, so no message is dropped.
            Log.i("XEdit", strLog);
        }
    }

}
