/*
 * Models an order read from JSON, with its borrower, department, order lines, status, and receive
 * and revert times, plus string constants for the status values. It is Serializable, so the whole
 * object can be written through Java serialization. getLeaseDuration is the only computed value:
 * it formats the gap between the revert time and the receive time.
 */
package com.ds.equipment.entity;

import com.ds.equipment.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable{

    /**
     * Each constant matches a value that the status field can hold; CANCEL is the one constant
     * with no trailing note.
     */
    public static String WAITREVIEW = "WAIT_REVIEW"; //等待审核
    public static String FAIL = "FAIL" ;//审核失败
    public static String WAITREVERT= "WAIT_REVERT"; //等待归还

    public static String WAITRECEIVE = "WAIT_RECEIVE"; //等待领取

    public static String COMPLETE = "COMPLETE"; //已完成


    public static String CANCEL = "CANCEL";
    @SerializedName("audit_id")
    private long auditId;

    @SerializedName("borrower")
    private BorrowerBean borrower;
    @SerializedName("cast")
    private long cast;
    @SerializedName("complete_des")
    private String completeDes;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("dep")
    private List<DepBean> dep;
    @SerializedName("department")
    private DepartmentBean department;
    @SerializedName("des")
    private String des;
    /**
     * id is a String while orderId is a long; they are mapped from the separate keys id and
     * order_id.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("order_id")
    private long orderId;
    @SerializedName("receive_time")
    private long receiveTime;
    @SerializedName("revert_time")
    private long revertTime;
    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    /**
     * Subtracts receiveTime from revertTime and formats a positive gap with Utils.getFormatHour.
     * When revertTime is 0 or not later than receiveTime, the gap is zero or negative and an empty
     * string is returned. For example, receive 1000 and revert 4600 pass 3600 to getFormatHour,
     * while revert 0 and receive 1000 give -1000 and "".
     */
    public String getLeaseDuration() {
        long leaseDuration = revertTime - receiveTime;
        if (leaseDuration > 0) {
            return Utils.getFormatHour(leaseDuration);
        }
        return "";
    }

    /**
     * Leaves every field at its default; values come from the setters or from deserialization.
     */
    public OrderBean() {
    }

    public long getAuditId() {
        return auditId;
    }

    public void setAuditId(long auditId) {
        this.auditId = auditId;
    }

    public BorrowerBean getBorrower() {
        return borrower;
    }

    public void setBorrower(BorrowerBean borrower) {
        this.borrower = borrower;
    }

    public long getCast() {
        return cast;
    }

    public void setCast(long cast) {
        this.cast = cast;
    }

    public String getCompleteDes() {
        return completeDes;
    }

    public void setCompleteDes(String completeDes) {
        this.completeDes = completeDes;
    }

    public List<DepBean> getDep() {
        return dep;
    }

    public void setDep(List<DepBean> dep) {
        this.dep = dep;
    }

    public DepartmentBean getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public long getRevertTime() {
        return revertTime;
    }

    public void setRevertTime(long revertTime) {
        this.revertTime = revertTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }



}
