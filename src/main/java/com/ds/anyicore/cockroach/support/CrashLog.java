/*
 * Appends the stack trace of a crash, with the time, to crash.log in the app's cache directory.
 */
package com.ds.anyicore.cockroach.support;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class CrashLog {

    public static void saveCrashLog(Context context, Throwable throwable) {
        File file = new File(context.getCacheDir(), "crash.log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(new Date());
            throwable.printStackTrace(writer);
            writer.println();
        } catch (IOException e) {
            Log.e("CrashLog", "cannot write " + file, e);
        }
    }
}
