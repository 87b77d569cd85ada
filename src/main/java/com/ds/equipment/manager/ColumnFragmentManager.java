/*
 * Builds a tab item for a device category. A category without subcategories gets an equipment list
 * page, and one with subcategories gets a nested pager.
 */
package com.ds.equipment.manager;

import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.ui.home.fragment.EquipmentListFragment;
import com.ds.equipment.ui.home.fragment.SubPagerFragment;
import com.ds.equipment.widget.ScrollItem;

public class ColumnFragmentManager {
    private static  ColumnFragmentManager instance = null;

    private ColumnFragmentManager() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ColumnFragmentManager getInstance() {
        if (instance == null) {
            instance = new ColumnFragmentManager();
        }
        return instance;
    }

    /**
     * A null sub-list and an empty one both choose EquipmentListFragment; in either branch the
     * category name becomes the item's title.
     */
    public ScrollItem getScrollItemByCategory(DeviceCategoryListBean categoryListBean) {
        if (categoryListBean.getSubList() == null || categoryListBean.getSubList().isEmpty()){
            return new ScrollItem(categoryListBean.getName(), EquipmentListFragment.newInstance(categoryListBean));
        } else {
            return new ScrollItem(categoryListBean.getName(), SubPagerFragment.newInstance(categoryListBean));
        }
    }
}
