/*
 * Maps one auditor entry from JSON through Gson key names, then turns it into an
 * AuditorsDisplayBean holding a name, a formatted time and a reduced state. getDisplayBean is the
 * only logic; the other methods are plain accessors.
 */
package com.ds.equipment.entity;

import com.ds.core.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

public class AuditorsBean {

    public static String IGNORED = "IGNORED";

    public static String INIT = "INIT";
    public static String PASSED= "PASS";
    public static String  REJECTED= "REJECT";

    public static String TODO = "TODO";

    @SerializedName("flow_level")
    private long flowLevel ;

    @SerializedName("id")
    private long id ;

    @SerializedName("operate_time")
    private long operateTime ;

    @SerializedName("operator")
    private BorrowerBean operator ;

    @SerializedName("participant_state")
    private String participantState ;

    @SerializedName("remark")
    private String remark ;

    public AuditorsDisplayBean getDisplayBean(){
        String name  = operator != null ? operator.getNickname() : "";
        String dateText = DateUtil.convertToString(operateTime);
        String state = TODO;
        if (PASSED.equals(participantState)) {
            state = PASSED;
        } else if (REJECTED.equals(participantState)) {
            state = REJECTED;
        }
        return new AuditorsDisplayBean(name, dateText, state);

    }

    public long getFlowLevel() {
        return flowLevel;
    }

    public void setFlowLevel(long flowLevel) {
        this.flowLevel = flowLevel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public BorrowerBean getOperator() {
        return operator;
    }

    public void setOperator(BorrowerBean operator) {
        this.operator = operator;
    }

    public String getParticipantState() {
        return participantState;
    }

    public void setParticipantState(String participantState) {
        this.participantState = participantState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
