/*
 * Carries one integer event code, chosen from the constants below, so subscribers can tell which
 * content state change happened.
 */
package com.ds.cms.event;

public class CmsStateChangeEvent {
    public int event;
    public static final int DELETE = 11;
    public static final int SUBMIT = 12;
    public static final int PUBLISH = 13;
    public static final int PASS = 14;
    public static final int NOPASS = 14;
    public static final int SAVE = 15;


    public CmsStateChangeEvent(int event) {
        this.event = event;
    }
}
