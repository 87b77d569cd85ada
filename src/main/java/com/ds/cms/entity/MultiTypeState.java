/*
 * Pairs each audit operation's server code in state with a display label in tag; it offers no
 * lookup from a code string to a constant.
 */
package com.ds.cms.entity;

public enum MultiTypeState {
    /**
     * 创建
     */
    CREATE("CREATE", "创建"),
    /**
     * 审核
     */
    AUDIT("AUDIT", "审核"),
    /**
     * 撤回
     */
    RECALL("RECALL", "撤回"),
    /**
     * 回退
     */
    SEND_BACK("SEND_BACK", "回退");

    private String state;
    private String tag;

    MultiTypeState(String state, String tag) {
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
