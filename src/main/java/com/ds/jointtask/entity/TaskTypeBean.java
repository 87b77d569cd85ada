/*
 * A task type (JSON of subject/internal/tasks/types): an id and a name, shown in the type
 * filter, where the key (sent as "type") is the id and the content the name. The list also gets
 * a hand-made "all types" entry (id -1).
 */
package com.ds.jointtask.entity;

/** Its id, name and filter-popup role are those of DeptsBean. */
public class TaskTypeBean extends DeptsBean {
}
