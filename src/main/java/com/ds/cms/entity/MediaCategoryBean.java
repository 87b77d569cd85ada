/*
 * Models a category node for the column-selection widget and assembles a flat list of such nodes
 * into a tree. sortCategories takes nodes with parentId 0 as roots. putChildren then attaches the
 * remaining nodes one depth level per recursive pass, moving each node out of the input list into
 * its parent's children. Ordering is by weight, highest first: sortCategories sorts the top level
 * once, and getChildModels sorts each child list in place whenever it is called. Both build steps
 * mutate the given list and the nodes in it.
 */
package com.ds.cms.entity;

import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 栏目
 */
public class MediaCategoryBean implements IColumnModel, Serializable, Comparable<MediaCategoryBean> {

    @SerializedName("id")
    private long id;

    @SerializedName("parent_id")
    private long parentId;

    @SerializedName("name")
    private String name;

    @SerializedName("weight")
    private int weight;

    private ArrayList<MediaCategoryBean> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<? extends IColumnModel> getChildModels() {
        if (CommonUtils.isValidList(children)) {
            Collections.sort(children);
        }
        return children;
    }

    @Override
    public boolean hasPermission() {
        return true;
    }

    @Override
    public boolean isTitleColumn() {
        return false;
    }

    public void setChildren(ArrayList<MediaCategoryBean> children) {
        this.children = children;
    }

    public ArrayList<MediaCategoryBean> getChildren() {
        // Lazy creation lets putChildren add to any node without a null check.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    private boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 以 weight 降序
     */
    @Override
    public int compareTo(MediaCategoryBean another) {
        // The arguments are swapped to sort in descending order. For this weight 5 and another
        // weight 3, Integer.compare(3, 5) gives -1, so the weight-5 node comes first.
        return Integer.compare(another.getWeight(), this.getWeight());
    }


    /**
     * 按parentId分组
     *
     * @return 包含子栏目的list
     */
    public static List<MediaCategoryBean> sortCategories(List<MediaCategoryBean> list) {
        List<MediaCategoryBean> models = new ArrayList<>();
        if (CommonUtils.isValidList(list)) {
            for (Iterator<MediaCategoryBean> iterator = list.iterator(); iterator.hasNext(); ) {
                MediaCategoryBean item = iterator.next();
                if (item.getParentId() == 0) {
                    models.add(item);
                    iterator.remove();
                }
            }
            putChildren(models, list);

            // Nodes whose parent chain never reaches a root are still in list, so they are kept as
            // extra top-level entries rather than dropped.
            models.addAll(list);
        }

        Collections.sort(models);
        return models;
    }

    private static void putChildren(List<MediaCategoryBean> targets, List<MediaCategoryBean> dest) {
        List<MediaCategoryBean> children = new ArrayList<>();
        for (Iterator<MediaCategoryBean> iterator = dest.iterator(); iterator.hasNext(); ) {
            MediaCategoryBean item = iterator.next();
            for (MediaCategoryBean target : targets) {
                // The first target with a matching id wins, so with duplicate ids the earlier
                // target gets the child.
                if (target.getId() == item.getParentId()) {
                    children.add(item);
                    target.getChildren().add(item);
                    iterator.remove();
                    break;
                }
            }
        }
        // Recurses only while this pass attached something, and each call removes at least one
        // node, so it ends. Example: root 1, node 2 under 1 and node 3 under 2. Pass one attaches
        // 2, and pass two, with targets [2], attaches 3.
        if (CommonUtils.isValidList(dest) && children.size() != 0) {
            putChildren(children, dest);
        }
    }
}
