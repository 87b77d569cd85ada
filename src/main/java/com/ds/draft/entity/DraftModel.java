/*
 * Draft list entry read from JSON that feeds both the draft list through IDraftListModel and the
 * shared manuscript views through IManuscriptModel. Most fields accept a camelCase name plus a
 * snake_case alternate, so one class can read either response style. The same state code drives
 * the manuscript status enum and the status label. Selection is a client-side flag kept in
 * isSeleceted.
 */
package com.ds.draft.entity;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftModel implements Serializable,IDraftListModel, IManuscriptModel {

    @SerializedName(value = "id")
    private long id;
    @SerializedName(value = "title")
    private String title;
    /**
     * Gson reads columnName or, as an alternate, column_name. When both appear, the one read last
     * wins.
     */
    @SerializedName(alternate ="column_name",value = "columnName")
    private String columnName;
    @SerializedName("state")
    private int state;
    @SerializedName(alternate ="creator_name",value = "creatorName")
    private String creatorName;

    /**
     * Three accepted names for the nickname, which feeds both getUserName and getAuthorName.
     */
    @SerializedName(alternate ={"creator_nickname","creator_nick_name"},value = "creatorNickName")
    private String creatorNickName;
    @SerializedName(alternate ="creator_user_name",value = "creatorUserName")
    private String creatorUserName;
    @SerializedName(alternate ="creation_time",value = "creationTime")
    private long creationTime;
    /**
     * Boxed, so a missing version stays null.
     */
    @SerializedName("version")
    private Integer version;
    @SerializedName("content")
    private String content;
    @SerializedName(alternate ="column_id",value = "columnId")
    private long columnId;
    @SerializedName(alternate ="title_style",value = "titleStyle")
    private String titleStyle;
    @SerializedName(alternate ="creator_id",value = "creatorId")
    private long creatorId;
    @SerializedName(alternate ="material_ids",value = "materialIds")
    private List<String> materialIds;

    @SerializedName(alternate ="recycle_id",value = "recycleId")
    private long recycleId;
    @SerializedName(alternate ="recycle_nickname",value = "recycleNickname")
    private String recycleNickname;
    /**
     * Only the camelCase name is accepted here, unlike the other recycle fields.
     */
    @SerializedName("recycleUsername")
    private String recycleUsername;

    @SerializedName(alternate ="recycle_time",value = "recycleTime")
    private long recycleTime;
    @SerializedName(alternate ="state_name",value = "stateName")
    private String stateName;
    @SerializedName("collection")
    private boolean collection;
    @SerializedName(alternate ="audit_state",value = "auditState")
    private int auditState;
    @SerializedName(alternate ="audit_state_name",value = "auditStateName")
    private String auditStateName;
    @SerializedName(alternate ="modify_time",value = "modifyTime")
    private long modifyTime;
    /**
     * The creation time also arrives as a string under createTime or create_time, separate from
     * the numeric creationTime.
     */
    @SerializedName(alternate ="create_time",value = "createTime")
    private String createTime;


    @SerializedName("pushed")
    private List<PushBean> pushed;
    @SerializedName(value="signs")
    private List<SignsModel> signs;
    @SerializedName("operations")
    private List<Integer> operations;
    /**
     * Client-side selection flag behind isSelected and setSelected.
     */
    private boolean isSeleceted;


    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle(){
        return title;
    }

    @Override
    public String getUserName(){return creatorNickName; }

    @Override
    public String getColumnName(){
        return columnName;
    }

    @Override
    public String getAuthorName() {
        return creatorNickName;
    }

    /**
     * Always the clue category, and getCategoryName always returns "通稿".
     */
    @Override
    public Category getCategory() {
        return Category.clue;
    }

    @Override
    public Status getManuscriptStatus() {
        // State 0 maps to original, 1 to process, and 3 or 4 to delete. Every other value falls
        // through to finish, for example 2 and also an unknown 7.
        if (state == 0) {
            return Status.original;
        }else if (state==1){
            return Status.process;
        }
        else if (state == 3 || state == 4) {
            return Status.delete;
        }
        return Status.finish;
    }

    @Override
    public String getCategoryName() {
        return "通稿";
    }

    /**
     * Uses the same table as DraftDetailsModel. Unlike getManuscriptStatus, an unknown state gives
     * an empty label here, so state 7 reads as finish with no text.
     */
    @Override
    public String getStatusName() {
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


    @Override
    public String getTimeStr(){
        // Always the edit time, even for recycled drafts; getTimeString is the variant that
        // switches to the recycle time.
        return DateUtil.getEditTimeFormatText(modifyTime);
    }

    @Override
    public long getColumnId() {
        return columnId;
    }

    @Override
    public String getTimeString() {

        // A nonzero recycle time selects the recycle format; otherwise the modify time is
        // formatted as an edit time.
        return recycleTime != 0 ? DateUtil.getRecyclerTimeFormatText(recycleTime) : DateUtil.getEditTimeFormatText(modifyTime);
    }

    @Override
    public String getWeiXinCount(){
        // Channel counts come from PushBean.getCount with the keys wechat, microblog, cms and doc,
        // the same keys the detail model uses.
        return PushBean.getCount(pushed,"wechat");
    }

    @Override
    public String getWeiBoCount(){
        return PushBean.getCount(pushed,"microblog");
    }

    @Override
    public String getAppCount(){
        return PushBean.getCount(pushed,"cms");
    }

    @Override
    public String getTvCount(){
        return PushBean.getCount(pushed,"doc");
    }

    @Override
    public List<String> getSignsUrl(){
        // Returns null instead of an empty list when signs fails CommonUtils.isValidList, so
        // callers must check for null.
        if(CommonUtils.isValidList(signs)){
            List<String> urls = new ArrayList<>();
            for(SignsModel signsModel:signs){
                urls.add(signsModel.getIconUrl());
            }
            return urls;
        }
        return null;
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


    @Override
    public boolean isCollection() {
        return collection;
    }

    @Override
    public void setCollection(boolean isCollection) {
        this.collection = isCollection;
    }

    @Override
    public List<Integer> getOperations() {
        return operations;
    }


    @Override
    public boolean isSelected() {
        return isSeleceted;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSeleceted=isSelected;
    }

    public long getModifyTime() {
        return modifyTime;
    }


}
