/*
 * Holds the settings of one column: its identity, parent and membership, whether uploads and
 * downloads need audit, the allowed operations and versions, its type and its quota figures.
 * Fields start at Java defaults (0, false, null) until set, and every accessor stores or returns
 * the value unchanged. Unlike the material beans, it does not implement Serializable.
 */
package com.ds.material.entity;

import java.util.List;

public class ColumnsInfoBean {

    /**
     * 栏目id
     */
    private int id;
    /**
     * 名称
     */
    private String name;
    /**
     * 是否是成员
     */
    private Object is_member;

    private boolean attentioned;
    /**
     * 父栏目id
     */
    private int parent_id;
    /**
     * 清除资料时间
     */
    private int clear_days;
    /**
     * 需要上传审核
     */
    private boolean need_upload_audit;
    /**
     * 需要下载审核
     */
    private boolean need_download_audit;

    /**
     * The list is stored and returned by reference, so changes a caller makes to it are seen by
     * this bean and by toString.
     */
    private List<String> operations;

    private List<String> download_versions;
    /**
     * This flag is kept apart from need_download_audit, and nothing in this class makes the two
     * flags agree.
     */
    private boolean has_download_audit_flow;
    private int type; // 栏目类型
    /**
     * quota is a long but used_quota is an int, so the used figure is limited to 2147483647 while
     * the total can go beyond that.
     */
    private long quota; // 栏目总配额
    private int used_quota; // 栏目已使用配额

    public int getUsed_quota() {
        return used_quota;
    }

    public void setUsed_quota(int used_quota) {
        this.used_quota = used_quota;
    }

    public long getQuota() {
        return quota;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAttentioned() {
        return attentioned;
    }

    public void setAttentioned(boolean attentioned) {
        this.attentioned = attentioned;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getClear_days() {
        return clear_days;
    }

    public void setClear_days(int clear_days) {
        this.clear_days = clear_days;
    }

    public boolean isNeed_upload_audit() {
        return need_upload_audit;
    }

    public void setNeed_upload_audit(boolean need_upload_audit) {
        this.need_upload_audit = need_upload_audit;
    }

    public boolean isNeed_download_audit() {
        return need_download_audit;
    }

    public void setNeed_download_audit(boolean need_download_audit) {
        this.need_download_audit = need_download_audit;
    }

    /**
     * is_member is typed Object, so callers must check its runtime type before casting it.
     */
    public Object getIs_member() {
        return is_member;
    }

    public void setIs_member(Object is_member) {
        this.is_member = is_member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public List<String> getOperations() {
        return operations;
    }

    public void setOperations(List<String> operations) {
        this.operations = operations;
    }

    /**
     * Prints only the operations list: a list holding "a" and "b" becomes "[a, b]", and a null
     * list becomes the text "null" because string concatenation converts null that way.
     */
    @Override
    public String toString() {
        return "" + operations;
    }

    public List<String> getDownload_versions() {
        return download_versions;
    }

    public void setDownload_versions(List<String> download_versions) {
        this.download_versions = download_versions;
    }

    public boolean isHas_download_audit_flow() {
        return has_download_audit_flow;
    }

    public void setHas_download_audit_flow(boolean has_download_audit_flow) {
        this.has_download_audit_flow = has_download_audit_flow;
    }
}
