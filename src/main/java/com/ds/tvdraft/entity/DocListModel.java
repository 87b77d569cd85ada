/*
 * Holds one document record from a Gson-parsed JSON response, where each @SerializedName maps a
 * snake_case server key onto a private field with a plain getter and setter. Beyond raw data, it
 * implements IManuscriptModel by deriving a category, a status, a fixed category label, an author
 * name and a formatted time from its fields. It implements ISelect with a local selection flag
 * that list screens can toggle. Status code 10 drives both the colour and the manuscript status,
 * so the two views agree. Being Serializable, an instance can be passed whole in a Bundle or
 * Intent.
 */
package com.ds.tvdraft.entity;

import android.graphics.Color;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.model.ISelect;
import com.ds.core.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Keys missing from the JSON leave primitive fields at 0 or false, and leave object fields,
 * including the three lists, null, so callers must check before using strings or lists.
 */
public class DocListModel implements Serializable, ISelect, IManuscriptModel {
    /**
     * Column id; the column's display name arrives separately in col_name.
     */
    @SerializedName("col_id")
    private long colId;
    @SerializedName("content")
    private String content;
    /**
     * The creation_time, edit_time, play_time, plan_time and delete_time values are kept as raw
     * longs; only editTime is ever formatted, in getTimeStr.
     */
    @SerializedName("creation_time")
    private long creationTime;
    @SerializedName("creator_id")
    private long creatorId;
    @SerializedName("creator_username")
    private String creatorUsername;
    @SerializedName("id")
    private long id;
    @SerializedName("status")
    private int status;
    @SerializedName("project_id")
    private long projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    /**
     * Server-supplied status text, returned directly by getStatusName with no link to the numeric
     * status that decides colour and manuscript status.
     */
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("col_name")
    private String colName;

    /**
     * The f_-prefixed keys are all plain strings; nothing in this class parses or checks them, and
     * they only pass through their getters and setters.
     */
    @SerializedName("f_jizhe")
    private String fJizhe;
    @SerializedName("f_shexiang")
    private String fShexiang;
    @SerializedName("f_peiyin")
    private String fPeiyin;
    @SerializedName("f_zhizuo")
    private String fZhizuo;
    @SerializedName("f_shenpian")
    private String fShenpian;
    @SerializedName("f_niboshijian")
    private String fNiboshijian;
    @SerializedName("f_beizhu")
    private String fBeizhu;
    @SerializedName("f_tongxunyuan")
    private String fTongxunyuan;

    @SerializedName("f_datatime")
    private String fDatatime;

    @SerializedName("text")
    private String text;

    @SerializedName("editor_id")
    private long editorId;

    @SerializedName("editor_username")
    private String editorUsername;

    @SerializedName("editor_nickname")
    private String editorNickname;

    @SerializedName("edit_time")
    private long editTime;

    @SerializedName("creator_nickname")
    private String creatorNickname;

    @SerializedName("f_testa111")
    private String fTesta111;

    @SerializedName("f_testa112")
    private String fTesta112;

    @SerializedName("f_guanjianci")
    private String fGuanjianci;

    /**
     * The hots, tags and operate_able lists are kept as the list objects Gson built; getters
     * return them as-is, so a caller that changes a returned list changes this model.
     */
    @SerializedName("hots")
    private List<String> hots;

    @SerializedName("tags")
    private List<Integer> tags;

    @SerializedName("operate_able")
    private List<Integer> operateAble;
    @SerializedName("play_time")
    private long playTime;
    @SerializedName("pgm_num")
    private int pgmNum;
    @SerializedName("att_num")
    private int attNum;
    @SerializedName("plan_time")
    private long planTime;
    @SerializedName("pgm_duartion")
    private int pgmDuartion;

    @SerializedName("is_fav")
    private boolean isFav;

    /**
     * Field order does not matter in Java, so these accessors work although deleteTime is declared
     * further down.
     */
    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    @SerializedName("used_num")
    private int usedNum;

    @SerializedName("delete_time")
    private long deleteTime;

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getPgmDuartion() {
        return pgmDuartion;
    }

    public void setPgmDuartion(int pgmDuartion) {
        this.pgmDuartion = pgmDuartion;
    }

    public boolean isIsFav() {
        return isFav;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getAttNum() {
        return attNum;
    }

    public void setAttNum(int attNum) {
        this.attNum = attNum;
    }

    public int getPgmNum() {
        return pgmNum;
    }

    public void setPgmNum(int pgmNum) {
        this.pgmNum = pgmNum;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    /**
     * Overrides IManuscriptModel's getter, so shared manuscript code identifies this record by the
     * server's id value.
     */
    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns an ARGB int parsed from a hex string. Status 10 gets the first colour; every other
     * value, including 0 when the key was absent, gets the second, e.g. status 5 yields the parse
     * of #999999.
     */
    public int getStatusColor() {
        if (status == 10)
            return Color.parseColor("#36c777");
        else
            return Color.parseColor("#999999");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEditorId() {
        return editorId;
    }

    public void setEditorId(long editorId) {
        this.editorId = editorId;
    }

    public String getEditorUsername() {
        return editorUsername;
    }

    public void setEditorUsername(String editorUsername) {
        this.editorUsername = editorUsername;
    }

    public String getEditorNickname() {
        return editorNickname;
    }

    public void setEditorNickname(String editorNickname) {
        this.editorNickname = editorNickname;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }


    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the same colName field as getColName; the interface name and the local name are two
     * routes to one value.
     */
    @Override
    public String getColumnName() {
        return colName;
    }

    /**
     * Reports the creator's nickname, not creatorUsername and not any editor field, so it is null
     * whenever creator_nickname was not sent.
     */
    @Override
    public String getAuthorName() {
        return creatorNickname;
    }

    /**
     * Fixed for every instance: this class always reports Category.doc, whatever its data.
     */
    @Override
    public Category getCategory() {
        return Category.doc;
    }

    /**
     * Uses the same test as getStatusColor: status 10 maps to Status.process and anything else to
     * Status.original, so changing one check without the other would make colour and status
     * disagree.
     */
    @Override
    public Status getManuscriptStatus() {
        if (status == 10)
            return Status.process;
        else
            return Status.original;
    }

    /**
     * Returns a constant Chinese label instead of a stored field, so every record of this type
     * shows the same category text.
     */
    @Override
    public String getCategoryName() {
        return "电视文稿";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    @Override
    public String getStatusName() {
        return statusName;
    }

    /**
     * Formats editTime, not creationTime or planTime, through DateUtil, so the shown time follows
     * the last edit.
     */
    @Override
    public String getTimeStr() {
        return DateUtil.getEditTimeFormatText(editTime);
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public String getCreatorUsername() {
        return creatorUsername;
    }

    public void setCreatorUsername(String creatorUsername) {
        this.creatorUsername = creatorUsername;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getFJizhe() {
        return fJizhe;
    }

    public void setFJizhe(String fJizhe) {
        this.fJizhe = fJizhe;
    }

    public String getFShexiang() {
        return fShexiang;
    }

    public void setFShexiang(String fShexiang) {
        this.fShexiang = fShexiang;
    }

    public String getFPeiyin() {
        return fPeiyin;
    }

    public void setFPeiyin(String fPeiyin) {
        this.fPeiyin = fPeiyin;
    }

    public String getFZhizuo() {
        return fZhizuo;
    }

    public void setFZhizuo(String fZhizuo) {
        this.fZhizuo = fZhizuo;
    }

    public String getFShenpian() {
        return fShenpian;
    }

    public void setFShenpian(String fShenpian) {
        this.fShenpian = fShenpian;
    }

    public String getFNiboshijian() {
        return fNiboshijian;
    }

    public void setFNiboshijian(String fNiboshijian) {
        this.fNiboshijian = fNiboshijian;
    }

    public String getFGuanjianci() {
        return fGuanjianci;
    }

    public void setFGuanjianci(String fGuanjianci) {
        this.fGuanjianci = fGuanjianci;
    }

    public String getFBeizhu() {
        return fBeizhu;
    }

    public void setFBeizhu(String fBeizhu) {
        this.fBeizhu = fBeizhu;
    }

    public String getFTongxunyuan() {
        return fTongxunyuan;
    }

    public void setFTongxunyuan(String fTongxunyuan) {
        this.fTongxunyuan = fTongxunyuan;
    }

    public String getFDatatime() {
        return fDatatime;
    }

    public void setFDatatime(String fDatatime) {
        this.fDatatime = fDatatime;
    }

    public String getFTesta111() {
        return fTesta111;
    }

    public void setFTesta111(String fTesta111) {
        this.fTesta111 = fTesta111;
    }

    public String getFTesta112() {
        return fTesta112;
    }

    public void setFTesta112(String fTesta112) {
        this.fTesta112 = fTesta112;
    }

    public List<String> getHots() {
        return hots;
    }

    public void setHots(List<String> hots) {
        this.hots = hots;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public List<Integer> getOperateAble() {
        return operateAble;
    }

    public void setOperateAble(List<Integer> operateAble) {
        this.operateAble = operateAble;
    }

    private boolean isSelected = false;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
