/*
 * Represents a document column node and builds a tree from the flat list the server returns,
 * linking each entry to its parent through parentId. checkPermission marks columns using
 * DocUserManager, and removeInoperable then prunes leaf columns left unmarked or whose type is 2.
 * isSelected holds the multi-select state.
 */
package com.ds.tvdraft.entity;

import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.tvdraft.repository.DocUserManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述:（文章栏目实体）
 */

public class DocColumnModel implements IColumnModel {

	@SerializedName("id")
	private long id;
	@SerializedName("name")
	private String name;
	@SerializedName("type")
	private int type;
	/**
	 * 父栏目id
	 */
	@SerializedName("parent_id")
	private long parentId;
	private boolean isPermission;
	/**
	 * 多选用到的字段
	 */
	private boolean isSelected;

	/**
	 * Starts empty. getChildren recreates it if it has been set to null, but getChildModels
	 * returns the field as it is and can return null.
	 */
	private List<DocColumnModel> children = new ArrayList<>();

	public DocColumnModel(long id, String name) {
		this.id = id;
		this.name = name;
	}

	public List<DocColumnModel> getChildren() {
		if (children == null) {
			children = new ArrayList<>();
		}
		return children;
	}

	public void setChildrens(List<DocColumnModel> childrens) {
		this.children = childrens;
	}

	@Override
	public List<? extends IColumnModel> getChildModels() {
		return children;
	}

	@Override
	public boolean isTitleColumn() {
		return type == 2;
	}

	@Override
	public boolean hasPermission() {
		return type != 2;
	}

	public void setPermission(boolean permission) {
		isPermission = permission;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

	@Override
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * Removes every root (parentId 0) from source, so the caller's list is modified, then attaches
	 * the remaining entries level by level. Example: A(1, parent 0), B(2, parent 1), C(3, parent
	 * 2) gives roots [A]; the first pass moves B under A and the next pass moves C under B. A null
	 * or empty source is returned unchanged.
	 */
	public static List<DocColumnModel> convertToTree(List<DocColumnModel> source) {
		List<DocColumnModel> rootList;
		if (CommonUtils.isValidList(source)) {
			Iterator<DocColumnModel> it = source.iterator();
			rootList = new ArrayList<>();
			while (it.hasNext()) {
				DocColumnModel docColumn = it.next();
				if (docColumn.getParentId() == 0) {
					rootList.add(docColumn);
					it.remove();
				}
			}
			putChildren(rootList, source);
			return rootList;
		} else {
			return source;
		}
	}

	private static void putChildren(List<DocColumnModel> rootList, List<DocColumnModel> source) {
		Iterator<DocColumnModel> it = source.iterator();
		List<DocColumnModel> nextRootList = new ArrayList<>();
		while (it.hasNext()) {
			DocColumnModel child = it.next();
			for (DocColumnModel model : rootList) {
				if (model.getId() == child.getParentId()) {
					nextRootList.add(child);
					model.getChildren().add(child);
					it.remove();
					break;
				}
			}
		}
		// Recurses while unattached columns remain and this pass attached any, with this pass's
		// children as the next set of parents.
		if (CommonUtils.isValidList(source) && !nextRootList.isEmpty()) {
			putChildren(nextRootList, source);
		}
	}

	public static void checkPermission(List<DocColumnModel> list, String... permissions) {
		if (CommonUtils.isValidList(list) && permissions != null && permissions.length > 0) {
			for (DocColumnModel model : list) {
				for (String permission : permissions) {
					if (DocUserManager.getInstance().hasPermission(model.getId(), permission)) {
						model.setPermission(true);
						break;
					}
				}
			}
		}
	}

	/**
	 * Children are pruned before their parent is tested, so a title column whose children were all
	 * removed becomes a leaf and is removed as well. A leaf is removed when checkPermission did not
	 * mark it or its type is 2.
	 */
	public static void removeInoperable(List<DocColumnModel> list) {
		if (CommonUtils.isValidList(list)) {
			Iterator<DocColumnModel> iterator = list.iterator();
			while (iterator.hasNext()) {
				DocColumnModel model = iterator.next();
				if (CommonUtils.isValidList(model.getChildren())) {
					removeInoperable(model.getChildren());
				}
				if (!CommonUtils.isValidList(model.getChildren()) && (!model.isPermission || model.isTitleColumn())) {
					iterator.remove();
				}
			}
		}
	}
}
