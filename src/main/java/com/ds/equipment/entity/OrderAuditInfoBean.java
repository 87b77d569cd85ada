/*
 * Holds the audit steps of an order, each step with a level, a match type and the auditors listed
 * for it. steps starts as an empty list, so getSteps returns a non-null list unless setSteps was
 * given null.
 */
package com.ds.equipment.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderAuditInfoBean {
    private List<DataBean> steps = new ArrayList<>();

    public List<DataBean> getSteps() {
        return steps;
    }

    public void setSteps(List<DataBean> steps) {
        this.steps = steps;
    }

    /**
     * DataBean is a non-static inner class, so every instance is tied to an enclosing
     * OrderAuditInfoBean instance.
     */
    public class DataBean {
        @SerializedName("auditors")
        private List<AuditorsBean> auditors;
        @SerializedName("level")
        private int level;
        @SerializedName("match_type")
        private String matchType;

        public List<AuditorsBean> getAuditors() {
            return auditors;
        }

        public void setAuditors(List<AuditorsBean> auditors) {
            this.auditors = auditors;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

    }
}
