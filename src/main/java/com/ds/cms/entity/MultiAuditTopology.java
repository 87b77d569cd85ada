/*
 * Describes an audit flow as ordered steps, each with a level, a match type and its auditors,
 * deserialized by Gson. setAuthorName inserts a locally built step at index 0 of getSteps, holding
 * only an operator nickname. getMATCH_TYPE and getState turn the server's string codes into enums,
 * falling back to UNKNOWN and INIT when no constant matches.
 */
package com.ds.cms.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiAuditTopology implements Serializable {

    @SerializedName("steps")
    private List<StepsBean> steps;

    /**
     * Null when the JSON had no steps and setAuthorName was never called.
     */
    public List<StepsBean> getSteps() {
        return steps;
    }

    /**
     * The built step has level 0 and a null matchType, so its getMATCH_TYPE returns UNKNOWN. Its
     * single auditor has a null participantState, so getState returns INIT. Each call inserts one
     * more step at the front.
     */
    public void setAuthorName(String nickname) {
        StepsBean stepsBean = new StepsBean();
        StepsBean.AuditorsBean auditorsBean = new StepsBean.AuditorsBean();
        StepsBean.AuditorsBean.OperatorBean operatorBean = new StepsBean.AuditorsBean.OperatorBean();
        operatorBean.setNickname(nickname);
        auditorsBean.setOperator(operatorBean);
        stepsBean.setAuditor(auditorsBean);

        if (steps == null) {
            steps = new ArrayList<>();
        }

        // Index 0 puts the new step ahead of the deserialized steps, shifting them one place
        // right.
        steps.add(0, stepsBean);
    }

    public static class StepsBean implements Serializable {

        @SerializedName("level")
        private int level;
        @SerializedName("match_type")
        private String matchType;
        @SerializedName("auditors")
        private List<AuditorsBean> auditors;

        public int getLevel() {
            return level;
        }

        public MATCH_TYPE getMATCH_TYPE() {
            // Compares each constant's code with matchType, using the constant as the receiver, so
            // a null matchType simply fails every test and reaches UNKNOWN. A server value of
            // "UNKNOWN" also maps to UNKNOWN.
            for (MATCH_TYPE match_type : MATCH_TYPE.values()) {
                if (match_type.getType().equals(matchType)) {
                    return match_type;
                }
            }
            return MATCH_TYPE.UNKNOWN;
        }

        /**
         * Appends rather than replaces, despite the set prefix; the list is created on first use.
         */
        public void setAuditor(AuditorsBean auditorsBean) {
            if (auditors == null) {
                auditors = new ArrayList<>();
            }

            auditors.add(auditorsBean);
        }

        /**
         * Unlike the outer setAuthorName, this adds an author entry as the last auditor of this
         * existing step instead of creating a new step.
         */
        public void setAuthorName(String nickName) {
            AuditorsBean auditorsBean = new AuditorsBean();
            AuditorsBean.OperatorBean operatorBean = new AuditorsBean.OperatorBean();
            operatorBean.setNickname(nickName);
            auditorsBean.setOperator(operatorBean);
            setAuditor(auditorsBean);
        }

        public String getMatchType() {
            return matchType;
        }

        public List<AuditorsBean> getAuditors() {
            return auditors;
        }

        public static class AuditorsBean implements Serializable {

            @SerializedName("id")
            private long id;
            @SerializedName("operator")
            private OperatorBean operator;
            @SerializedName("flow_level")
            private int flowLevel;
            @SerializedName("operate_time")
            private long operateTime;
            @SerializedName("remark")
            private String remark;
            /**
             * Raw participant state string; getState reads it as an enum.
             */
            @SerializedName("participant_state")
            private String participantState;

            public long getId() {
                return id;
            }

            public OperatorBean getOperator() {
                return operator;
            }

            public void setOperator(OperatorBean operatorBean) {
                operator = operatorBean;
            }

            public int getFlowLevel() {
                return flowLevel;
            }

            public long getOperateTime() {
                return operateTime;
            }

            public String getParticipantState() {
                return participantState;
            }

            public MultiParticipantState getState() {
                // Same lookup pattern as getMATCH_TYPE: null or unmatched strings give INIT, which
                // also matches the literal "INIT".
                for (MultiParticipantState multiParticipantState : MultiParticipantState.values()) {
                    if (multiParticipantState.getState().equals(participantState)) {
                        return multiParticipantState;
                    }
                }
                return MultiParticipantState.INIT;
            }

            public String getRemark() {
                return remark;
            }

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

                public void setNickname(String nickname) {
                    this.nickname = nickname;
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

    /**
     * type holds the code matched against match_type, and typeName holds the display label, which
     * is empty for UNKNOWN.
     */
    public enum MATCH_TYPE {
        ANY_MATCH("ANY_MATCH", "任意一人"),
        ALL_MATCH("ALL_MATCH", "多人会签"),
        UNKNOWN("UNKNOWN", "");

        private final String type;
        private final String typeName;

        private MATCH_TYPE(String type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }

}
