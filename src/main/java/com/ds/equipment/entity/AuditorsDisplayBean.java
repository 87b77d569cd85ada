/*
 * One row of an audit trail as shown: the auditor name(s), the formatted time of the decision
 * (empty while pending) and the state, one of AuditorsBean.TODO, PASSED and REJECTED.
 */
package com.ds.equipment.entity;

public class AuditorsDisplayBean {
    private String title;
    private String date;
    private String status;

    public AuditorsDisplayBean(String title, String date, String status) {
        this.title = title;
        this.date = date;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
