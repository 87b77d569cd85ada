/*
 * A task type (JSON of subject/internal/tasks/types): an id and a name, shown in the type choice
 * popup, where the key is the id and the content the name.
 */
package com.ds.subject.entity;

/** Its id, name and filter-popup role are those of DeptsBean. */
public class TaskTypeBean extends DeptsBean {
}
