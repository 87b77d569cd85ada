/*
 * Request body for creating or modifying a clue, with field names written in snake_case.
 * UploadSucceedService fills it from fetched clue details and adds uploaded material ids or
 * rewrites the content before sending it back.
 */
package com.ds.draft.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostClueModel  implements Serializable {
    private String key_words;           //	关键字
    private String title;               //	标题
    private long column_id;             //	通稿栏目ID
    private int privacy;                //	隐私类型
    private String content;             //	文章正文
    /**
     * Both id lists start empty so callers can add to them without a null check. A setter can
     * still replace either one with null, which is why the upload handler checks getMobject_ids
     * before adding.
     */
    private List<String> mobject_ids= new ArrayList<>();       //	素材ID列表
    private List<Long> sign_ids= new ArrayList<>();           //	签收人id 列表
    /**
     * Unlike the id lists this starts as null, so it stays null when a converted clue has no valid
     * fields. Each map holds a single key to value pair built from one KeyModel.
     */
    private List<HashMap<String,String>> fields;     //自定义字段K-V 数组
    private String text;
    private boolean is_commit;
    /**
     * Copied from the fetched clue's audit state when the upload handler rebuilds a clue for
     * modification.
     */
    private int audit_state;
    private String client_id;

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the live list, not a copy, so adding through it changes this model; the upload
     * handler relies on that.
     */
    public List<String> getMobject_ids() {
        return mobject_ids;
    }

    public void setMobject_ids(List<String> mobject_ids) {
        this.mobject_ids = mobject_ids;
    }

    public List<Long> getSign_ids() {
        return sign_ids;
    }

    public void setSign_ids(List<Long> sign_ids) {
        this.sign_ids = sign_ids;
    }

    public List<HashMap<String, String>> getFields() {
        return fields;
    }

    public void setFields(List<HashMap<String, String>> fields) {
        this.fields = fields;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isIs_commit() {
        return is_commit;
    }

    public void setIs_commit(boolean is_commit) {
        this.is_commit = is_commit;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
