/*
 * The department of an order as the order JSON carries it; no member of it is read by the app.
 */
package com.ds.equipment.entity;

import java.io.Serializable;

public class DepartmentBean implements Serializable {
}
