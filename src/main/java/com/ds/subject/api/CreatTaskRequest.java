/*
 * Body of task create (POST tasks) and change (PUT tasks/{id}): name, content, type, department,
 * leader, executors, deadline in seconds and, for a task made from a subject, that subject's id
 * (0 for none).
 */
package com.ds.subject.api;

import java.util.List;

public class CreatTaskRequest {

    private String name;
    private String content;
    private long type;
    private long dept_id;
    private long leader_id;
    private List<Long> users;
    private long expire_time;
    private long subject_id;

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getDept_id() {
        return dept_id;
    }

    public void setDept_id(long dept_id) {
        this.dept_id = dept_id;
    }

    public long getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(long leader_id) {
        this.leader_id = leader_id;
    }

    public List<Long> getUsers() {
        return users;
    }

    public void setUsers(List<Long> users) {
        this.users = users;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }
}
