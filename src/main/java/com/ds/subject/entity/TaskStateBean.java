/*
 * A column's subject state (columns/{id}/status); named only by SubjectApi.getSubjectAllState,
 * which nothing calls, so it has no members.
 */
package com.ds.subject.entity;

public class TaskStateBean {
}
