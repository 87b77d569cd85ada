/*
 * Describes a selectable column as a tree node whose children implement this same interface.
 */
package com.ds.core.wedget.columnselectpopwindow;

import com.ds.core.model.ISelect;

import java.util.List;

/**
 * 栏目模型接口
 *
 */

public interface IColumnModel extends ISelect{

	long getId();
	
	String getName();

	boolean hasPermission();

	boolean isTitleColumn();

	List<? extends IColumnModel> getChildModels();
}
