/*
 * Member entity that Gson fills from JSON through the serialized names and that also holds the
 * scoring state behind IMember. The scores list is set from outside, and getPostScores turns it
 * into rater_id and score maps for request bodies. The changed, modify, mine score and max score
 * fields are plain mutable values with no checks.
 */
package com.ds.merits.entity.judge;

import com.ds.core.utils.CommonUtils;
import com.ds.merits.entity.score.ScoreRecord;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Member implements IMember, Serializable {
    @SerializedName("id")
    private long id;
    private boolean changed;

    @SerializedName("work_id")
    private long workId;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("work_name")
    private String workName;//稿件名称
    @SerializedName("total_score")
    private int totalScore;//总分
    @SerializedName("score_times")
    private int scoreTimes;//打分次数
    /**
     * This field and the four below have no SerializedName, so Gson matches them by their own
     * field names.
     */
    private List<ScoreRecord> scores;
    private int maxScore;
    private int mineScore;
    private boolean isModify;

    public List<ScoreRecord> getScores() {
        return scores;
    }

    /**
     * Builds a fresh list on each call, so it never returns null: one map per record, with
     * rater_id taken from the record id and score from its score. Two records give two maps, and
     * when isValidList rejects scores the result is empty.
     */
    public List<Map<String, Object>> getPostScores() {
        List<Map<String, Object>> list = new ArrayList<>();
        if (CommonUtils.isValidList(scores)) {
            Map<String, Object > map;
            for (ScoreRecord record : scores) {
                // Each record needs a new map; reusing one map would make every list entry the
                // same object.
                map = new HashMap<>();
                map.put("rater_id", record.getId());
                map.put("score", record.getScore());
                list.add(map);
            }
        }
        return list;
    }

    public void setScores(List<ScoreRecord> scores) {
        this.scores = scores;
    }

    public int getScoreTimes() {
        return scoreTimes;
    }

    public void setScoreTimes(int scoreTimes) {
        this.scoreTimes = scoreTimes;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public long getWorkId() {
        return workId;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public int getMineScore() {
        return mineScore;
    }

    public void setMineScore(int mineScore) {
        this.mineScore = mineScore;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
