/*
 * Holds one page of audit entries as plain data: an outer total plus a list of DataBean rows, each
 * of which may carry a FlowNodeBean and lists of operation codes and operation objects. Nothing
 * here computes or validates anything. Every getter returns the stored value or reference and
 * every setter overwrites it, so callers can fill and read the beans in any order. All three
 * classes implement Serializable, so serializing the outer bean also writes every row, its node
 * and the list contents.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class UploadAuditsBean implements Serializable {

    /**
     * Kept apart from data: nothing ties it to data.size(), so a total of 50 with a 10-row list is
     * valid and stays as set.
     */
    private int total;
    /**
     * Null until setData is called; the getter and setter pass the list reference itself, so
     * changes a caller makes through either side show up here.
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
     * One audit row. Primitive ids and codes read 0, and strings or lists read null, when never
     * set, so an id of 0 cannot be told apart from a missing one.
     */
    public static class DataBean implements Serializable {

        /**
         * Both flags start false and change only through their setters; nothing in this class
         * derives them from state or operations.
         */
        private boolean canAuditRevoke = false;
        private boolean canAudit = false;
        /**
         * Stored separately from flow_node, so this value and flow_node.getId() can differ; no
         * code here keeps them equal.
         */
        private long flow_node_id;
        private FlowNodeBean flow_node;
        private String remark;
        private long material_id;
        private int transcode_status;
        private int state;
        private int type;
        private String column_name;
        private long creator_id;
        private long column_id;
        private long auditor_id;
        private String audit_remark;
        private String mobject_id;
        private String creator_username;
        private String creator_nickname;
        private String auditor_username;
        private String auditor_nickname;
        /**
         * A long whose unit is not fixed by this class; it is stored and returned exactly as
         * given.
         */
        private long creation_time;
        private long id;
        private int mobject_type;
        private String name;
        private String cover_url;
        /**
         * operations and operationBeans are independent lists; setting one leaves the other as it
         * was, so a caller that needs both must fill both.
         */
        private List<Integer> operations;
        /**
         * Serializing a row also serializes the elements of this list, so any AuditOperationBean
         * placed here must itself be serializable for that to succeed.
         */
        private List<AuditOperationBean> operationBeans;

        public boolean isCanAudit() {
            return canAudit;
        }

        public void setCanAudit(boolean canAudit) {
            this.canAudit = canAudit;
        }

        public boolean isCanAuditRevoke() {
            return canAuditRevoke;
        }

        public void setCanAuditRevoke(boolean canAuditRevoke) {
            this.canAuditRevoke = canAuditRevoke;
        }

        public List<AuditOperationBean> getOperationBeans() {
            return operationBeans;
        }

        public void setOperationBeans(List<AuditOperationBean> operationBeans) {
            this.operationBeans = operationBeans;
        }

        public List<Integer> getOperations() {
            return operations;
        }

        public void setOperations(List<Integer> operations) {
            this.operations = operations;
        }

        public long getFlow_node_id() {
            return flow_node_id;
        }

        public void setFlow_node_id(long flow_node_id) {
            this.flow_node_id = flow_node_id;
        }

        public FlowNodeBean getFlow_node() {
            return flow_node;
        }

        public void setFlow_node(FlowNodeBean flow_node) {
            this.flow_node = flow_node;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(long material_id) {
            this.material_id = material_id;
        }

        public int getTranscode_status() {
            return transcode_status;
        }

        public void setTranscode_status(int transcode_status) {
            this.transcode_status = transcode_status;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public long getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(long creator_id) {
            this.creator_id = creator_id;
        }

        public long getColumn_id() {
            return column_id;
        }

        public void setColumn_id(long column_id) {
            this.column_id = column_id;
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

        public String getCreator_username() {
            return creator_username;
        }

        public void setCreator_username(String creator_username) {
            this.creator_username = creator_username;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }

        public void setCreator_nickname(String creator_nickname) {
            this.creator_nickname = creator_nickname;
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

        /**
         * Row id, distinct from material_id and flow_node_id; all three are separate longs, and no
         * relation between them is enforced here.
         */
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

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        /**
         * Node attached to a row, with users held as one String rather than a list. It is a
         * different type from UploadTaskBean.DataBean.FlowNodeBean, which has no users field, so
         * the two are not assignable to each other.
         */
        public static class FlowNodeBean implements Serializable{

            private long id;
            private String name;
            private String status_name;
            private String users;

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

            public String getUsers() {
                return users;
            }

            public void setUsers(String users) {
                this.users = users;
            }
        }
    }
}
