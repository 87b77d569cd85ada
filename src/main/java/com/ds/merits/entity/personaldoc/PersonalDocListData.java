/*
 * Gson model of one row of a member's personal document list, filled from the JSON keys named by
 * each @SerializedName; it has only getters, and is Serializable so it can be put in an Intent or
 * Bundle.
 */
package com.ds.merits.entity.personaldoc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A clue or doc one member worked on, with the member's role (work name) and score in it.
 */
public class PersonalDocListData implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("state")
    private int state;
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("work_name")
    private String workName;
    /**
     * A missing member_score key leaves 0, the int default, so 0 can mean either no score or a
     * score of zero.
     */
    @SerializedName("member_score")
    private int memberScore;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getWorkName() {
        return workName;
    }

    public int getMemberScore() {
        return memberScore;
    }
}
