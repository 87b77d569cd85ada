/*
 * Holds a paged list result: a long count in total alongside a list of lightweight DataBean rows
 * that each carry an id, a name, a type code, a creation time and the column they belong to.
 * Nothing here checks that total matches the size of data, so total may count more rows than the
 * list holds. Until setData is called, getData returns null rather than an empty list.
 */
package com.ds.material.entity;

import java.util.List;

public class DistributesTaskBean {

    private long total;
    private List<DataBean> data;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row type with six fields; every id is a long, unlike the string mobject_id in the fuller row
     * of DownloadTaskBean.
     */
    public static class DataBean {

        /**
         * Field names keep their underscore spelling, so any mapping done by field or property
         * name matches keys spelled exactly the same way.
         */
        private String column_name;
        private long column_id;
        private long creation_time;
        private long id;
        /**
         * Plain int code; no values are defined or checked here.
         */
        private int mobject_type;
        private String name;

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public long getColumn_id() {
            return column_id;
        }

        public void setColumn_id(long column_id) {
            this.column_id = column_id;
        }

        public long getCreation_time() {
            return creation_time;
        }

        public void setCreation_time(long creation_time) {
            this.creation_time = creation_time;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getMobject_type() {
            return mobject_type;
        }

        public void setMobject_type(int mobject_type) {
            this.mobject_type = mobject_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
