/*
 * Body of an audit decision (POST contents/{id}/audit): passed or rejected, with a remark.
 */
package com.ds.cms.api.request;

import com.google.gson.annotations.SerializedName;

public class CmsAuditRequest {

    @SerializedName("passed")
    private boolean passed;
    @SerializedName("remark")
    private String remark;

    public CmsAuditRequest() {
    }

    public CmsAuditRequest(boolean passed) {
        this.passed = passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
