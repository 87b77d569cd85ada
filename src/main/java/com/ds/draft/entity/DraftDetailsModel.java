/*
 * Full draft record read from JSON, including body, fields, signs, media objects and push history.
 * It also serves as a list row through IDraftListModel. Display helpers derive labels from raw
 * values: state maps to a status text, and the recycle time chooses which timestamp to show. Push
 * entries are counted per channel through PushBean, and signs reduce to their icon URLs. Selection
 * is not tracked for this type, so list code that calls setSelected will see no change.
 */
package com.ds.draft.entity;

import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.templareutils.BodyComponents;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftDetailsModel implements Serializable,IDraftListModel{

    @SerializedName("collection")
    private boolean collection;
    /**
     * Push records that the four channel count getters read, each with a different channel key.
     */
    @SerializedName("pushed")
    private List<PushBean> pushed;
    @SerializedName("column_name")
    private String columnName;
    @SerializedName("creation_time")
    private long creationTime;
    /**
     * Draft lifecycle code read by getStatusName. The values 0, 1, 2, and 3 or 4 have labels; any
     * other value gets an empty string.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("id")
    private long id;
    @SerializedName("audit_state")
    private int auditState;
    @SerializedName("audit_state_name")
    private String auditStateName;
    @SerializedName("column_id")
    private long columnId;
    @SerializedName("content")
    private String content;
    @SerializedName("creator_id")
    private long creatorId;
    @SerializedName("creator_nick_name")
    private String creatorNickName;
    @SerializedName("creator_user_name")
    private String creatorUserName;
    @SerializedName("key_words")
    private String keyWords;
    @SerializedName("privacy")
    private int privacy;
    /**
     * Who recycled the draft: id, nickname and username, all read from JSON and set independently
     * of recycleTime.
     */
    @SerializedName("recycle_id")
    private long recycleId;
    @SerializedName("recycle_nickname")
    private String recycleNickname;
    @SerializedName("recycle_username")
    private String recycleUsername;
    /**
     * Any nonzero value makes getTimeString show the recycle time instead of the edit time.
     */
    @SerializedName("recycle_time")
    private long recycleTime;
    @SerializedName("signs_root")
    private boolean signsRoot;
    @SerializedName("title")
    private String title;
    /**
     * Extra key fields from the fields array, stored and returned without change.
     */
    @SerializedName("fields")
    private List<KeyModel> fields;
    @SerializedName("signs")
    private List<SignsModel> signs;
    /**
     * Media object ids as strings. mobjects carries the full entries, whose own id is also a
     * string.
     */
    @SerializedName("mobject_ids")
    private List<String> mobjectIds;
    @SerializedName("mobjects")
    private List<MobjectsBean> mobjects;
    /**
     * Structured body read from body_components, kept alongside the plain content string. Nothing
     * in this class converts between the two.
     */
    @SerializedName("body_components")
    private BodyComponents bodyComponents;

    /**
     * Operation codes read from JSON for this draft, returned unchanged by getOperations.
     */
    @SerializedName("operations")
    private List<Integer> operations;
    @SerializedName("modify_time")
    private long modifyTime;

    /**
     * Maps state to a fixed label. 0 gives "未提交", 1 gives "已提交", 2 gives "已发布", both 3 and 4 give
     * "已回收", and an unknown value such as 5 gives an empty string.
     */
    public String getStatusName(){
            if (state==0){
                return "未提交";
            }else if (state==1){
                return "已提交";
            }else if (state==2){
                return "已发布";
            }else if(state==3||state==4){
                return "已回收";
            }
        return "";
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public BodyComponents getBodyComponents() {
        return bodyComponents;
    }

    public void setBodyComponents(BodyComponents bodyComponents) {
        this.bodyComponents = bodyComponents;
    }

    @Override
    public boolean isCollection() {
        return collection;
    }



    @Override
    public List<Integer> getOperations() {
        return operations;
    }
    @Override
    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public List<KeyModel> getFields() {
        return fields;
    }

    public void setFields(List<KeyModel> fields) {
        this.fields = fields;
    }

    public List<SignsModel> getSigns() {
        return signs;
    }

    public void setSigns(List<SignsModel> signs) {
        this.signs = signs;
    }

    public List<PushBean> getPushed() {
        return pushed;
    }

    public void setPushed(List<PushBean> pushed) {
        this.pushed = pushed;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getAuditStateName() {
        return auditStateName;
    }

    @Override
    public int getAuditState() {
        return auditState;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isSignsRoot() {
        return signsRoot;
    }

    public void setSignsRoot(boolean signsRoot) {
        this.signsRoot = signsRoot;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public long getRecycleId() {
        return recycleId;
    }

    public void setRecycleId(long recycleId) {
        this.recycleId = recycleId;
    }

    public Object getRecycleUsername() {
        return recycleUsername;
    }

    public void setRecycleUsername(String recycleUsername) {
        this.recycleUsername = recycleUsername;
    }

    public String getRecycleNickname() {
        return recycleNickname;
    }

    public void setRecycleNickname(String recycleNickname) {
        this.recycleNickname = recycleNickname;
    }

    @Override
    public long getColumnId() {
        return columnId;
    }

    @Override
    public String getTimeString() {

        // The recycle time wins whenever it is nonzero. For example, recycleTime 0 formats the
        // modify time as an edit time, while any nonzero recycle time is formatted as a recycle
        // time; both formats come from DateUtil.
        return recycleTime != 0 ? DateUtil.getRecyclerTimeFormatText(recycleTime) : DateUtil.getEditTimeFormatText(modifyTime);
    }

    @Override
    public String getWeiXinCount(){
        // Counts the pushed entries for the wechat channel key. The count text and null handling
        // come from PushBean.getCount, which the weibo, app and tv getters below also use.
        return PushBean.getCount(pushed,"wechat");
    }

    @Override
    public String getWeiBoCount(){
        return PushBean.getCount(pushed,"microblog");
    }

    @Override
    public String getAppCount(){
        // The app count reads the cms channel key, not a key named after the app.
        return PushBean.getCount(pushed,"cms");
    }

    @Override
    public String getTvCount(){
        // The tv count reads the doc channel key.
        return PushBean.getCount(pushed,"doc");
    }

    @Override
    public List<String> getSignsUrl(){
        // Builds a new list with one icon URL per sign, in order, so null icons are kept as null
        // entries. When CommonUtils.isValidList rejects signs, the result is null, not an empty
        // list.
        if(CommonUtils.isValidList(signs)){
            List<String> urls = new ArrayList<>();
            for(SignsModel signsModel:signs){
                urls.add(signsModel.getIconUrl());
            }
            return urls;
        }
        return null;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUserName() {
        // The display user name is the creator's nickname, not creatorUserName.
        return creatorNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRecycleTime() {
        return recycleTime;
    }

    public void setRecycleTime(long recycleTime) {
        this.recycleTime = recycleTime;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    public List<String> getMobjectIds() {
        return mobjectIds;
    }

    public void setMobjectIds(List<String> mobjectIds) {
        this.mobjectIds = mobjectIds;
    }

    public List<MobjectsBean> getMobjects() {
        return mobjects;
    }

    public void setMobjects(List<MobjectsBean> mobjects) {
        this.mobjects = mobjects;
    }

    /**
     * Selection is not stored: isSelected always returns false and setSelected discards its
     * argument.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean isSelected) {

    }


    /**
     * Media object attached to the draft, read from the mobjects array. Its JSON id field is a
     * string, stored as mobjectId.
     */
    public static class MobjectsBean {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("creation_time")
        private long creationTime;
        @SerializedName("id")
        private String mobjectId;
        @SerializedName("mobject_name")
        private String mobjectName;
        @SerializedName("mobject_url")
        private String mobjectUrl;
        /**
         * Media type code kept as read; no mapping to kinds is done here.
         */
        @SerializedName("type")
        private int type;

        public long getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(long creationTime) {
            this.creationTime = creationTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getMobjectUrl() {
            return mobjectUrl;
        }

        public void setMobjectUrl(String mobjectUrl) {
            this.mobjectUrl = mobjectUrl;
        }

        public String getMobjectId() {
            return mobjectId;
        }

        public void setMobjectId(String mobjectId) {
            this.mobjectId = mobjectId;
        }

        public String getMobjectName() {
            return mobjectName;
        }

        public void setMobjectName(String mobjectName) {
            this.mobjectName = mobjectName;
        }
    }

}
