/*
 * One page of audit marks of a material: the total and the marks.
 */
package com.ds.material.entity;

import java.util.List;

public class NotationListBean {
    private int total;
    private List<NotationBean> data;

    public List<NotationBean> getData() {
        return data;
    }
}
