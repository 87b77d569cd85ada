/*
 * One task (JSON of subject/internal/tasks/{id}): name, rich-text content with its media, type,
 * department, deadline (seconds), leader and executors.
 */
package com.ds.subject.entity;

import com.ds.core.utils.templareutils.BodyComponents;

import java.util.List;

/**
 * Only setContent can change a value after parsing; every other field is read-only here, so the
 * detail screen gets names, ids and the deadline exactly as the server sent them.
 */
public class SjTaskDetailBean {

    private String name;
    private String content;
    /**
     * Holds the media that goes with the rich-text content; getBodyComponents is the one getter
     * not named after its field.
     */
    private BodyComponents body_components;
    private long type;
    private String type_name;
    private long dept_id;
    private String dept_name;
    private long expire_time;
    /**
     * The leader is kept apart from the executors in users, with the nickname next to the id so it
     * can be shown without a lookup.
     */
    private long leader_id;
    private String leader_nickname;
    private List<UsersBean> users;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /**
     * The only setter, so a caller can replace the text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public BodyComponents getBodyComponents() {
        return body_components;
    }

    public long getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public long getDept_id() {
        return dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public long getLeader_id() {
        return leader_id;
    }

    public String getLeader_nickname() {
        return leader_nickname;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * An executor of the task.
     */
    public static class UsersBean {
        private long id;
        private String nickname;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
