/*
 * One joint task as the detail screen reads it (JSON of subject/internal/tasks/{id}): the rich-text
 * content with the media its placeholders stand for, and the operations the signed-in member may
 * do (operate_able: 1 edit, 2 delete, 3/4 claim, 5 finish, 6 comment, 7 end).
 */
package com.ds.jointtask.entity;

import com.ds.core.utils.templareutils.BodyComponents;

import java.util.List;

public class JointTaskDetailBean {

    private String content;
    private BodyComponents body_components;
    private List<Integer> operate_able;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BodyComponents getBodyComponents() {
        return body_components;
    }

    public List<Integer> getOperate_able() {
        return operate_able;
    }
}
