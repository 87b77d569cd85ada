/*
 * Keeps the version reported by the backend in a lazily created singleton. It answers whether that
 * version is at least a required version by comparing the first three dot-separated numbers. Until
 * a version model is stored, every check returns false.
 */
package com.ds.draft.api;

import android.text.TextUtils;

import com.ds.core.model.CommonApiVersionModel;

import java.util.Arrays;

public class ClueApiVersionControl {

    private static volatile ClueApiVersionControl instance;
    private CommonApiVersionModel commonApiVersionModel;

    public static ClueApiVersionControl getInstance() {
        if (instance == null) {
            synchronized (ClueApiVersionControl.class) {
                if (instance == null) {
                    instance = new ClueApiVersionControl();
                }
            }
        }
        return instance;
    }

    public void setClueApiVersionModel(CommonApiVersionModel commonApiVersionModel) {
        this.commonApiVersionModel = commonApiVersionModel;
    }

    /**
     * 校验后台接口版本是否满足
     *
     * @param currentVersionProgramDoc 基于该版本开发，如果需要支持可升级 >= 版本则必须基于该版本做开发和测试。
     */
    public boolean compareVersion(String currentVersionProgramDoc) {
        if (commonApiVersionModel == null) {
            return false;
        }

        if (TextUtils.isEmpty(commonApiVersionModel.getVersion())) {
            return false;
        }

        if (TextUtils.isEmpty(currentVersionProgramDoc)) {
            return false;
        }

        String[] remoteVersionArray = commonApiVersionModel.getVersion().split("\\.");
        String[] currentVersionProgramDocArray = currentVersionProgramDoc.split("\\.");

        // A version with fewer than three parts, such as "2.4", fails the check; parts after the
        // third are ignored.
        if (remoteVersionArray.length < 3 || currentVersionProgramDocArray.length < 3) {
            return false;
        }

        /**
         * 远端版本，如果远端大或相同。可正常使用
         */
        String remoteTmp = TextUtils.join(".", Arrays.asList(remoteVersionArray).subList(0, 3));
        String currentVersionTmp = TextUtils.join(".", Arrays.asList(currentVersionProgramDocArray).subList(0, 3));

        // Walks the parts from left to right. At the first part that differs, a larger remote part
        // makes the two joined strings equal, while a smaller one leaves them different. For
        // example, remote 2.5.0 against 2.4.9 is true, 2.4.8 against 2.4.9 is false, and 2.4.9
        // against 2.4.9 is true. Parts are parsed with Long.valueOf, so a non-numeric part throws
        // NumberFormatException.
        for (int k = 0; k < 3; k++) {
            Long remote = Long.valueOf(remoteVersionArray[k]);
            Long current = Long.valueOf(currentVersionProgramDocArray[k]);
            if (remote.equals(current)) {
                continue;
            }

            if (remote > current) {
                currentVersionTmp = remoteTmp;
            }

            break;
        }

        return currentVersionTmp.equals(remoteTmp);
    }
}
