/*
 * A publishing target (channel) a subject can be meant for (JSON of subjects/publish/targets): an
 * id and a name, chosen in a multiple-choice popup.
 */
package com.ds.subject.api;

import com.ds.subject.entity.DeptsBean;

/** Its id, name and filter-popup role are those of DeptsBean. */
public class SjChannelBean extends DeptsBean {
}
