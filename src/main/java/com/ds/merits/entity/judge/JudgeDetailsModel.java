package com.ds.merits.entity.judge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The merits of one manuscript: its grade and tag (0 when none is given yet), the annotations and
 * the members whose work is scored.
 */
public class JudgeDetailsModel implements Serializable {
    @SerializedName("grade_number")
    private long gradeNumber;
    @SerializedName("grade_name")
    private String gradeName;
    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("annotations")
    private List<AnnotationModel> annotations;
    @SerializedName("members")
    private List<Member> members;

    public long getGradeNumber() {
        return gradeNumber;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public List<AnnotationModel> getAnnotations() {
        return annotations;
    }

    public List<Member> getMembers() {
        return members;
    }
}
