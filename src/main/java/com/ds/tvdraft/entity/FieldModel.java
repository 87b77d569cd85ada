/*
 * One custom field value of a posted document: the field id and either its text content or, for a
 * select field, the ids of the chosen items.
 */
package com.ds.tvdraft.entity;

import java.io.Serializable;
import java.util.List;

public class FieldModel implements Serializable {
    private long id;
    private String content;
    private List<Long> items;

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItems(List<Long> items) {
        this.items = items;
    }
}
