/*
 * Holds a paged list result like DistributesTaskBean, but with an int total and a wider row type
 * that adds state, transcoding status, audit details, an agent code and a string mobject_id. Rows
 * are filled only through setters and read back unchanged, with no validation or conversion. The
 * two classes cannot share row objects, because each declares its own nested DataBean.
 */
package com.ds.material.entity;

import java.util.List;

public class DownloadTaskBean {

    /**
     * An int here, where the lighter result type uses a long, so counts above Integer.MAX_VALUE
     * cannot be stored in this class.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row type with fourteen fields; unset ints and longs read as 0 and unset strings and objects
     * read as null, so a 0 state cannot be told apart from a missing one.
     */
    public static class DataBean {

        private int state;
        private String column_name;
        private long column_id;
        private int transcode_status;
        /**
         * The four auditor fields are typed Object, so whatever value is assigned is kept as is;
         * callers must check for null and cast before using them.
         */
        private Object auditor_id;
        private Object audit_remark;
        /**
         * The only id held as a String; column_id and id are longs.
         */
        private String mobject_id;
        private int agent;
        private Object auditor_username;
        private Object auditor_nickname;
        private long creation_time;
        private long id;
        /**
         * Same int type code as in the lighter row, stored without range checks.
         */
        private int mobject_type;
        private String name;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public long getColumn_id() {
            return column_id;
        }

        public void setColumn_id(long column_id) {
            this.column_id = column_id;
        }

        public int getTranscode_status() {
            return transcode_status;
        }

        public void setTranscode_status(int transcode_status) {
            this.transcode_status = transcode_status;
        }

        public Object getAuditor_id() {
            return auditor_id;
        }

        public void setAuditor_id(Object auditor_id) {
            this.auditor_id = auditor_id;
        }

        public Object getAudit_remark() {
            return audit_remark;
        }

        public void setAudit_remark(Object audit_remark) {
            this.audit_remark = audit_remark;
        }

        public String getMobject_id() {
            return mobject_id;
        }

        public void setMobject_id(String mobject_id) {
            this.mobject_id = mobject_id;
        }

        public int getAgent() {
            return agent;
        }

        public void setAgent(int agent) {
            this.agent = agent;
        }

        public Object getAuditor_username() {
            return auditor_username;
        }

        public void setAuditor_username(Object auditor_username) {
            this.auditor_username = auditor_username;
        }

        public Object getAuditor_nickname() {
            return auditor_nickname;
        }

        public void setAuditor_nickname(Object auditor_nickname) {
            this.auditor_nickname = auditor_nickname;
        }

        public long getCreation_time() {
            return creation_time;
        }

        public void setCreation_time(long creation_time) {
            this.creation_time = creation_time;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getMobject_type() {
            return mobject_type;
        }

        public void setMobject_type(int mobject_type) {
            this.mobject_type = mobject_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
