/*
 * A subject category or source (JSON of subjects/categories and subjects/sources): an id and a
 * name, shown in the filter and choice popups, where the key is the id and the content the name.
 */
package com.ds.subject.entity;

/** Its id, name and filter-popup role are those of DeptsBean. */
public class SjCategoriesBean extends DeptsBean {
}
