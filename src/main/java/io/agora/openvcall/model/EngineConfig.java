/*
 * What the worker's engine is doing: the channel it is in (null when none) and the user id it
 * joined with.
 */
package io.agora.openvcall.model;

public class EngineConfig {
    public String mChannel;
    public int mUid;
}
