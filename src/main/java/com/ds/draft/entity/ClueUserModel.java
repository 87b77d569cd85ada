/*
 * The current clue user as read from JSON: the id and, per column id (as a string), the operation
 * codes the user may perform there, e.g. {"12": ["clue_creat", "clue_edit"]}.
 */
package com.ds.draft.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ClueUserModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("operations")
    private Map<String, List<String>> operations;

    public long getId() {
        return id;
    }

    public Map<String, List<String>> getOperations() {
        return operations;
    }
}
