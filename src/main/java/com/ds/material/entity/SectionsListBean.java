/*
 * One exchange section (exchange/internal/sections) with the columns that material can be pushed
 * to; select is the push screen's choice flag for a column.
 */
package com.ds.material.entity;

import java.util.List;

public class SectionsListBean {
    private long id;
    private String name;
    private List<ColumnsBean> columns;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ColumnsBean> getColumns() {
        return columns;
    }

    public static class ColumnsBean {
        private long id;
        private String name;
        private boolean select;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
