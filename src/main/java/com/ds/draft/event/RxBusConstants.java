/*
 * Holds a string key constant whose value equals its own name.
 */
package com.ds.draft.event;

public class RxBusConstants {
    public static final String CLUE_GET_CONFIG_SUCCESSED = "CLUE_GET_CONFIG_SUCCESSED";
}
