/*
 * An attachment record of subjects/{id}/atts; named only by SubjectApi.getAnnexList, which nothing
 * calls, so it has no members.
 */
package com.ds.subject.entity;

public class SjAnnexBean {
}
