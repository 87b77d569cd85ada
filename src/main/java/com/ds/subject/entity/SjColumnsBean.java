/*
 * One subject column (JSON of subject/internal/columns and columns/edit). Columns form a tree
 * through parent_id (0 for a root); type 2 marks a title column, which cannot be a target column.
 * The select flag is the pickers' own state and is not sent by the server.
 */
package com.ds.subject.entity;

public class SjColumnsBean {

    private long id;
    private String name;
    private long parent_id;
    private int type;
    private transient boolean select;

    /**
     * A local entry carrying only a name, such as "全部栏目" or the "请选择" crumb.
     */
    public SjColumnsBean(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
