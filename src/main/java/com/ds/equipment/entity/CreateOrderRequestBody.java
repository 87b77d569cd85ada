/*
 * Bundles a title and AddCartRequestBody lines into an order request. The constructor replaces the
 * default empty list, so a null dep argument leaves dep null.
 */
package com.ds.equipment.entity;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderRequestBody {
    private String title = "";
    private String des = "";
    private List<AddCartRequestBody> dep = new ArrayList<AddCartRequestBody>();

    public CreateOrderRequestBody( String title, List<AddCartRequestBody> dep) {
        this.title = title;
        this.dep = dep;
    }
}
