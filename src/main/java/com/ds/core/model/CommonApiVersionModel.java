/*
 * Holds a single version string; with no setter, it is filled only by deserialization.
 */
package com.ds.core.model;

/**
 * 说明：API 版本版本
 */
public class CommonApiVersionModel {
    private String version;
    public String getVersion() {
        return version;
    }
}
