/*
 * Carries the detail bean, preview URL and author-prefixed audit steps from the presenter to the
 * view as one object.
 */
package com.ds.cms.ui.multi_audit.content;

import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.MultiAuditTopology;

import java.io.Serializable;
import java.util.List;

public class MultiAuditContractData implements Serializable {

    public CmsDetailBean detailBean;

    public String previewUrl;

    public List<MultiAuditTopology.StepsBean> steps;
}
