/*
 * Body of a subject review (POST subjects/{id}/audit): a comment, whether it passes, and for a
 * send-back the state the subject goes back to.
 */
package com.ds.subject.api;

public class SubjectAuditRequest {

    private String comment;
    private boolean is_approved;
    private int status;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIs_approved(boolean is_approved) {
        this.is_approved = is_approved;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
