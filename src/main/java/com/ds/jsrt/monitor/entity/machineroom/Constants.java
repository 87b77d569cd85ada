/*
 * Item-type and level codes for the machine-room list: 0 marks rooms and 1 marks their devices.
 */
package com.ds.jsrt.monitor.entity.machineroom;

/**
 * 描述：私有常量
 */
public class Constants {
    public static final int LEVEL_ONE = 0;
    public static final int LEVEL_TWO = 1;
}
