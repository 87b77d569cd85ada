/*
 * Holds one user's statistics row as Gson reads it by the quoted field names: an id, username and
 * nickname, a map from grade to count, and a total score. getNumber derives the overall count from
 * the map.
 */
package com.ds.merits.entity.statistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class StatisticsListData implements Serializable {

    /**
     * Keyed by grade; only the values are used, and getNumber adds them up.
     */
    @SerializedName("grade_counts")
    private Map<Integer, Integer> gradeCounts;
    @SerializedName("total_score")
    private int totalScore;

    /**
     * Adds every value in gradeCounts, so {1=3, 2=5} gives 8; the keys play no part, and a null
     * map gives 0 instead of failing.
     */
    public int getNumber() {
        int summation = 0;
        if (gradeCounts != null) {
            for (int number : gradeCounts.values()) {
                summation += number;
            }
        }
        return summation;
    }

    public Map<Integer, Integer> getGradeCounts() {
        return gradeCounts;
    }

    public void setGradeCounts(Map<Integer, Integer> gradeCounts) {
        this.gradeCounts = gradeCounts;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @SerializedName("nickname")
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
