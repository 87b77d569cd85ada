/*
 * One row of BaseListPop: a checked flag, a name, a version key, a size in bytes, a free value
 * and a type that the popup hands back with the version when the row is chosen.
 */
package com.ds.material.entity;

public class BaseListPopBean {
    private boolean check;
    private String name;
    private String version;
    private long size;
    private String value;
    private int type;

    public BaseListPopBean(boolean check, String name, String version, long size, String value, int type) {
        this.check = check;
        this.name = name;
        this.version = version;
        this.size = size;
        this.value = value;
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }
}
