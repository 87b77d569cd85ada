/*
 * A selectable return target for the audit screen: a level number plus a display label, with a
 * selection flag that is exposed both through its own getter and through ISelect. createByLayer
 * always starts with a preselected draft entry at level 0, then adds one entry per lower audit
 * level from layer-1 down to 1. For example, layer 3 gives [draft, 2, 1], while layer 1 or below
 * gives only the draft entry.
 */
package com.ds.cms.ui.multi_audit.audit;

import com.ds.core.model.ISelect;

import java.util.ArrayList;
import java.util.List;

public class RevokeItem implements ISelect {
    /**
     * 0 stands for the draft entry; 1 and above are audit levels.
     */
    private int level;
    private String levelStr;
    /**
     * Both isSelect() and isSelected() read this field, so they always agree.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public int getLevel() {
        return level;
    }

    public RevokeItem(int level, String levelStr) {
        this.levelStr = levelStr;
        this.level = level;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelect = selected;
    }

    public static List<RevokeItem> createByLayer(int layer) {
        List<RevokeItem> data = new ArrayList<>();
        RevokeItem draftItem = new RevokeItem(0, "退回到草稿");
        // Preselected so that a fresh list already has one choice and the adapter's
        // getSelectPosition returns 0.
        draftItem.setSelected(true);
        data.add(draftItem);

        // Counts downward, so entries closer to the current layer appear first; nothing is added
        // when layer is 1 or less.
        for (int i = layer - 1; i > 0; i--) {
            data.add(new RevokeItem(i, "退回到" + i + "级审批"));
        }
        return data;
    }
}
