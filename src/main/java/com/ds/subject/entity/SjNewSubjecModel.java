/*
 * A custom-field row of the subject form: its name, its type (the row's item type: 0 text, 1 user
 * picker, 2 date picker) and the value being edited, which is sent as one of the request's fields.
 */
package com.ds.subject.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SjNewSubjecModel implements MultiItemEntity {

    private final String name;
    private final int type;
    private final Fields value = new Fields();

    public SjNewSubjecModel(String name, int type, long id) {
        this.name = name;
        this.type = type;
        value.setId(id);
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Fields getValue() {
        return value;
    }

    /**
     * The field's id, its text (or date in seconds, or the chosen users' names) and the chosen user
     * ids.
     */
    public static class Fields {
        private long id;
        private String content;
        private List<Long> users;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Long> getUsers() {
            return users;
        }

        public void setUsers(List<Long> users) {
            this.users = users;
        }
    }
}
