/*
 * Lists the states an auditor can be in. state is the server code matched by
 * AuditorsBean.getState, and tag is the display label; getState returns INIT for unmatched codes.
 */
package com.ds.cms.entity;

public enum MultiParticipantState {
    /**
     * 跳过/未参与
     */
    IGNORED("IGNORED", "跳过/未参与"),
    /**
     * 待处理
     */
    TODO("TODO", "待处理"),
    /**
     * 通过
     */
    PASSED("PASSED", "通过"),
    /**
     * 拒绝
     */
    REJECTED("REJECTED", "拒绝"),
    /**
     * 未开始
     */
    INIT("INIT", "未开始");

    private String state;
    private String tag;

    MultiParticipantState(String state, String tag) {
        this.state = state;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getState() {
        return state;
    }
}
