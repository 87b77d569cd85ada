/*
 * Holds the audit history of one content item. audit_content_id identifies the item, and records
 * lists each logged operation with its operator, level, time, type and remark. Gson alone fills
 * instances, since there are no setters. Every nested class implements Serializable, so the graph
 * can pass through Java serialization.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MultiAuditLogs implements Serializable {

    @SerializedName("audit_content_id")
    private long auditContentId;
    @SerializedName("records")
    private List<RecordsBean> records;

    public long getAuditContentId() {
        return auditContentId;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        @SerializedName("id")
        private long id;
        @SerializedName("operator")
        private OperatorBean operator;
        /**
         * The JSON key is level_from, although the field and its getter are named flowLevel.
         */
        @SerializedName("level_from")
        private int flowLevel;
        /**
         * Read from the create_time key; getOperateTime returns this value unchanged.
         */
        @SerializedName("create_time")
        private long operateTime;
        /**
         * Kept as the raw type string; no enum lookup happens in this class.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("remark")
        private String remark;

        public String getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public OperatorBean getOperator() {
            return operator;
        }

        public int getFlowLevel() {
            return flowLevel;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Has the same fields and keys as MultiAuditContent.CreatorBean but is a separate type, so
         * instances of one cannot be assigned to the other.
         */
        public static class OperatorBean implements Serializable {

            @SerializedName("id")
            private long id;
            @SerializedName("username")
            private String username;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("verifications")
            private List<VerificationsBean> verifications;

            public long getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public List<VerificationsBean> getVerifications() {
                return verifications;
            }

            public static class VerificationsBean implements Serializable {

                @SerializedName("type")
                private String type;
                @SerializedName("remark")
                private String remark;

                public String getRemark() {
                    return remark;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }

}
