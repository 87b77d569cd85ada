/*
 * Holds one page of upload task rows: a total and a list of DataBean entries, each optionally
 * pointing to its own FlowNodeBean. Like the audit bean, it is pure storage: getters return stored
 * references, setters replace them, and every nested class is Serializable. The row type overlaps
 * the audit row but has fields of its own, such as agent and a video-check flag, and its own
 * FlowNodeBean type.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class UploadTaskBean implements Serializable {

    /**
     * Not derived from data; a caller may set any count regardless of the list's length.
     */
    private int total;
    /**
     * Null until set; the list is shared by reference with whoever set or read it.
     */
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
     * One task row; unset numbers read 0 and unset references read null.
     */
    public static class DataBean implements Serializable {

        private long material_id;
        private int transcode_status;
        private int state;
        private String column_name;
        private long column_id;
        private long auditor_id;
        private String audit_remark;
        private String mobject_id;
        /**
         * An int code stored as given; no range is checked.
         */
        private int agent;
        private String auditor_username;
        private String auditor_nickname;
        private long creation_time;
        /**
         * Row id, independent of material_id, column_id and auditor_id; none of them are checked
         * against each other here.
         */
        private long id;
        private int mobject_type;
        private String name;
        private FlowNodeBean flow_node;
        /**
         * A separate slot from flow_node.getStatus_name(); setting one does not update the other,
         * so a row can carry a status name while flow_node is null.
         */
        private String flow_node_status_name;
        /**
         * The field keeps the "is" prefix while its accessors are isVideoCheck and setVideoCheck,
         * so bean-style tools see a property named videoCheck.
         */
        private boolean isVideoCheck; // 是否需要视频检查
        /**
         * Integer list stored by reference; null and empty lists both pass through unchanged.
         */
        private List<Integer> operations;
        private String cover_url;

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public List<Integer> getOperations() {
            return operations;
        }

        public void setOperations(List<Integer> operations) {
            this.operations = operations;
        }

        public String getFlow_node_status_name() {
            return flow_node_status_name;
        }

        public void setFlow_node_status_name(String flow_node_status_name) {
            this.flow_node_status_name = flow_node_status_name;
        }

        public boolean isVideoCheck() {
            return isVideoCheck;
        }

        /**
         * Writes the isVideoCheck field; the parameter name drops the prefix, so the assignment
         * needs no "this".
         */
        public void setVideoCheck(boolean videoCheck) {
            isVideoCheck = videoCheck;
        }

        public long getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(long material_id) {
            this.material_id = material_id;
        }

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

        public long getAuditor_id() {
            return auditor_id;
        }

        public void setAuditor_id(long auditor_id) {
            this.auditor_id = auditor_id;
        }

        public String getAudit_remark() {
            return audit_remark;
        }

        public void setAudit_remark(String audit_remark) {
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

        public String getAuditor_username() {
            return auditor_username;
        }

        public void setAuditor_username(String auditor_username) {
            this.auditor_username = auditor_username;
        }

        public String getAuditor_nickname() {
            return auditor_nickname;
        }

        public void setAuditor_nickname(String auditor_nickname) {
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

        public FlowNodeBean getFlow_node() {
            return flow_node;
        }

        public void setFlow_node(FlowNodeBean flow_node) {
            this.flow_node = flow_node;
        }

        /**
         * Separate from UploadAuditsBean.DataBean.FlowNodeBean and without a users field, so nodes
         * cannot be passed between the two beans without copying fields one by one.
         */
        public static class FlowNodeBean implements Serializable{
            private long id;
            private String name;
            private String status_name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }
    }
}
