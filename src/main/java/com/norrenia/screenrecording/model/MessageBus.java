/*
 * The EventBus message of the screen recording part: msg names what happened. START, STOP and
 * MICRO_ON/MICRO_OFF come from the floating panel's buttons; FLOAT_START/FLOAT_STOP tell the
 * floating panel that a recording or push started or stopped.
 */
package com.norrenia.screenrecording.model;

public class MessageBus {
    public static final String START = "start";
    public static final String STOP = "stop";
    public static final String MICRO_ON = "micro_on";
    public static final String MICRO_OFF = "micro_off";
    public static final String FLOAT_START = "float_start";
    public static final String FLOAT_STOP = "float_stop";

    private String msg;

    public MessageBus(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
