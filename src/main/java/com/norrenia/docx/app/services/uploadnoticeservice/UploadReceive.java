/*
 * Listens for the material_upload_success broadcast and waits until no pending database record
 * still carries that file mark. It then passes the successfully uploaded files for the mark to the
 * handler picked by the broadcast's source. One shared instance is created lazily; register must
 * run before broadcasts arrive.
 */
package com.norrenia.docx.app.services.uploadnoticeservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.CollectionUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class UploadReceive extends BroadcastReceiver {
    private static volatile UploadReceive instance;
    /**
     * Static flag that stops the shared instance from being registered twice; unRegister resets it
     * so a later register works again.
     */
    private static boolean isRegister;
    private static final String TAG = "UploadReceive";
    private Lock videoLocker = new ReentrantLock();
    private final Set<String> handledMarks = new HashSet<>();

    public static UploadReceive getInstance() {
        if (instance == null) {
            synchronized (UploadReceive.class) {
                if (instance == null) {
                    instance = new UploadReceive();
                }
            }
        }
        return instance;
    }

    private UploadReceive() {

    }

    public void register(Context context) {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("material_upload_success");
            context.registerReceiver(this, intentFilter);
        }
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException if the receiver is not
     * registered, and then the flag is left unchanged.
     */
    public void unRegister(Context context) {
        context.unregisterReceiver(this);
        isRegister = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "material_upload_success":
                String fileMark = intent.getStringExtra("fileMark");
                Log.e(TAG, "onSuccess: 接收回调 " + fileMark);
                if (TextUtils.isEmpty(fileMark)) return;
                String source = intent.getStringExtra("source");
                uploadSucceed(fileMark, source);
                break;
        }
    }

    /**
     * 获取上传成功的集合，交给对应来源的处理
     */
    private synchronized void uploadSucceed(String fileMark, String source) {
        // Only the completion that clears the last pending record for this mark goes on; earlier
        // broadcasts for the same mark return here, as do later ones once the mark was handled.
        if (!upThisMakerIsFinish(fileMark)) {
            handledMarks.remove(fileMark);
            return;
        }
        if (!handledMarks.add(fileMark))
            return;

        videoLocker.lock();
        List list = SQLiteUtils.getInstance().selectSuccessSjFile(fileMark);
        try {
            // The id is the text after the last underscore, so the mark "abc_42" yields 42. A
            // non-numeric tail is caught below, and an id of 0 or a null handler skips handing
            // off.
            String[] arr = fileMark.split("_");
            String chaiId = arr[arr.length - 1];
            long id = Long.valueOf(chaiId);
            IUploadHandle uploadHandle = UploadHandleFactory.createUploadHandle(source);
            if (uploadHandle != null && id != 0) {
                uploadHandle.handle(id, list);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        videoLocker.unlock();
    }

    /**
     * 检查上传
     *
     * @param fileMark 唯一标记
     * @return 是否传完
     */

    private boolean upThisMakerIsFinish(String fileMark) {
        List<UploadModle> allUploads = SQLiteUtils.getInstance().selectAllUploads();
        if (!CollectionUtil.isEmpty(allUploads)) {
            for (UploadModle upLoadSj : allUploads) {
                // Matching is exact, as in the sender's checkSuccessSjFile, so "subject1_100" does
                // not hold back "subject1_10".
                if (fileMark.equals(upLoadSj.getUpFileMark())) {
                    return false;
                }
            }
        }
        return true;
    }
}
