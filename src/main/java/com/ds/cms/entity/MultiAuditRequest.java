/*
 * Request body for submitting an audit result; Gson writes resultType and remark under result_type
 * and remark, and both are fixed at construction.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 审核请求体
 */
public class MultiAuditRequest implements Serializable {

    @SerializedName("result_type")
    private String resultType;

    @SerializedName("remark")
    private String remark;

    public MultiAuditRequest(String resultType, String remark) {
        this.resultType = resultType;
        this.remark = remark;
    }
}
