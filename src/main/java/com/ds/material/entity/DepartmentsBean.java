/*
 * One department of media/internal/departments, offered as a filter when choosing members.
 */
package com.ds.material.entity;

public class DepartmentsBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
