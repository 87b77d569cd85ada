/*
 * A sectioned-list entry that holds either a header title or a single AppletModel item.
 */
package com.norrenia.docx.app.entity.home;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AllAppSection extends SectionEntity<AppletModel> {

    public AllAppSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AllAppSection(AppletModel appletModel) {
        super(appletModel);
    }
}
