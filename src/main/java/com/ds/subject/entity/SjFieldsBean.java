/*
 * The custom fields a new subject has (JSON of subject/internal/subjects/fields): {"list": [...]},
 * each with an id, a name and a type (0 text, 1 users, 2 date).
 */
package com.ds.subject.entity;

import java.util.List;

public class SjFieldsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long id;
        private String name;
        private int type;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
