/*
 * An attachment to add through subjects/{id}/atts; named only by SubjectApi.addAnnexList, which
 * nothing calls, so it has no members.
 */
package com.ds.subject.api;

public class AddAnnexRequest {
}
