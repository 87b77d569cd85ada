/*
 * Mutable event value pairing an int type code, meant to match the two constants, with a material
 * id; the constructor checks neither, so any int is stored.
 */
package com.ds.material.event;

public class ShenheRefreshType {
    public final static int SUCCESS_REFRESH = 1;
    public final static int FAIL_SELECT = 2;

    private int type;
    private long materialId;

    public ShenheRefreshType(int type, long materialId) {
        this.type = type;
        this.materialId = materialId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }
}
