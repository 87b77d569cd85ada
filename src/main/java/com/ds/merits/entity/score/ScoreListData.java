package com.ds.merits.entity.score;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of the score list: a clue or doc to be graded. state 0 is not scored yet, 1 scored.
 */
public class ScoreListData implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("column_id")
    private long columnId;
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("ref_count")
    private int refCount;
    @SerializedName("state")
    private int state;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getColumnId() {
        return columnId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getRefCount() {
        return refCount;
    }

    public int getState() {
        return state;
    }
}
