/*
 * A department as the clue and doc services list it.
 */
package com.ds.core.selectfragment.model;

public class DepartmentModel {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
