/*
 * A page of a list as the server sends it: {"total": n, "list": [...]}.
 */
package com.ds.core.model;

import java.util.List;

public class BaseListModel<T> {
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
