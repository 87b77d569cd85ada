package com.ds.merits.entity.judge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The judging settings: the tags and grades to choose from and the highest score a member's work
 * may get.
 */
public class DetailsSetting implements Serializable {
    @SerializedName("tags")
    private List<Tag> tags;
    @SerializedName("grades")
    private List<Grade> grades;
    @SerializedName("max_score")
    private int maxScore;

    public List<Tag> getTags() {
        return tags;
    }

    public List<Grade> getGrades() {
        return grades;
    }

    public int getMaxScore() {
        return maxScore;
    }
}
