/*
 * Holds an audit result and a remark; only result_type can be set, with PASS and REJECT as the
 * named values, and remark has no setter so it stays empty.
 */
package com.ds.equipment.entity;

public class AuditOrderRequestBody {

    public static String PASS = "PASS";
    public static String REJECT = "REJECT";

    private String remark = "";

    private String result_type = "";

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }
}
