/*
 * Holds the document service version in a lazily created singleton and answers whether that
 * version is at least a given three-part version. The model stays null until it is stored, and
 * every query returns false while it is null.
 */
package com.ds.tvdraft.api;

import android.text.TextUtils;

import com.ds.core.model.CommonApiVersionModel;

import java.util.Arrays;

/**
 * 文档模块API版本 控制
 */

public class DocApiVersionControl {
    private static volatile DocApiVersionControl instance;
    private CommonApiVersionModel commonApiVersionModel;

    public static DocApiVersionControl getInstance() {
        if (instance == null) {
            synchronized (DocApiVersionControl.class) {
                if (instance == null) {
                    instance = new DocApiVersionControl();
                }
            }
        }
        return instance;
    }

    /**
     * 存储文档模块API版本
     */
    public void setDocApiVersionModel(CommonApiVersionModel commonApiVersionModel) {
        this.commonApiVersionModel = commonApiVersionModel;
    }

    /**
     * 比较版本
     *
     * @param function 比对功能的版本
     * @return true-大于或等于该版本 false -小于或不存在该版本
     */
    public boolean compareVersion(String function) {
        if (commonApiVersionModel == null || TextUtils.isEmpty(commonApiVersionModel.getVersion())
                || TextUtils.isEmpty(function)) {
            return false;
        }
        String[] apiVer = commonApiVersionModel.getVersion().split("\\.");
        String[] functionVer = function.split("\\.");
        // Only the first three dot-separated parts are compared, and either version having fewer
        // parts gives false; Long.valueOf throws NumberFormatException for a non-numeric part.
        if (apiVer.length >= 3 && functionVer.length >= 3) {
            String apiVersionStr = TextUtils.join(".", Arrays.asList(apiVer).subList(0, 3));
            String functionStr = TextUtils.join(".", Arrays.asList(functionVer).subList(0, 3));
            Long apiValue;
            Long templateValue;
            // Trace: server 2.9.0 against 2.8.3 differs at index 1 with 9 > 8, so functionStr
            // becomes the server string and the result is true; server 2.8.1 against 2.8.3 breaks
            // at index 2 unchanged, so the strings differ and the result is false; equal parts run
            // the loop out and give true.
            for (int i = 0; i < 3; i++) {
                apiValue = Long.valueOf(apiVer[i]);
                templateValue = Long.valueOf(functionVer[i]);
                if (apiValue.equals(templateValue)) {
                    continue;
                }
                if (apiValue > templateValue) {
                    functionStr = apiVersionStr;
                }
                break;
            }
            return functionStr.equals(apiVersionStr);
        }
        return false;
    }
}
