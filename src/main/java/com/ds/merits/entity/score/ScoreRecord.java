package com.ds.merits.entity.score;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rater's score of a member's work: id is the rater's user id (0 for a score the current user
 * has just typed and not yet saved).
 */
public class ScoreRecord implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("score")
    private int score;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
