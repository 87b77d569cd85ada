/*
 * Runs the transfer list's upload queue (MaterialApp.mUploadUtil): the same batch scheme as
 * UploadFailUtil, which runs the resumed rows, on a pool of 3 threads and with one UploadFile per
 * record (a record already failed, status 2, is reported interrupted at once).
 */
package com.ds.material.upload.util;

import android.app.Activity;

import com.ds.core.basedb.UploadModle;
import com.ds.material.upload.listener.OnThreadResultListener;

import java.util.ArrayList;

public class UploadUtil extends UploadFailUtil {

    public UploadUtil() {
        super(3);
    }

    @Override
    protected Runnable task(Activity activity, int index, ArrayList<UploadModle> list, UploadModle modle, OnThreadResultListener listener) {
        return new UploadFile(activity, index, modle, listener);
    }
}
