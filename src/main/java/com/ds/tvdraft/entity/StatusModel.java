/*
 * A document status with its display name, as listed for a column's filter or as the targets a
 * document can be sent back to.
 */
package com.ds.tvdraft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusModel implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("status_name")
    private String statusName;

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
