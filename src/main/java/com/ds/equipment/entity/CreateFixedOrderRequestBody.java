/*
 * Wraps a title and a list of fixed-order lines; des is never set and keeps its empty default.
 */
package com.ds.equipment.entity;

import java.util.List;

public class CreateFixedOrderRequestBody {
    private String title = "";
    private String des = "";
    private List<CreateFixedOrderDepBean> dep;

    public CreateFixedOrderRequestBody( String title, List<CreateFixedOrderDepBean> dep) {
        this.title = title;
        this.dep = dep;
    }


}
