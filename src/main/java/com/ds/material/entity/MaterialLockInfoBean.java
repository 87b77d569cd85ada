/*
 * Stores who holds a material lock and the lock time, using four independent fields with plain
 * setters and getters. No consistency between the fields is enforced, and a fresh instance has 0
 * for both longs and null for both strings, so an unset lock reads as time 0 with creator 0.
 */
package com.ds.material.entity;

public class MaterialLockInfoBean {
    /**
     * Kept as a raw long; no unit or conversion is applied here.
     */
    private long lock_time;
    private long creator_id;

    private String creator_username;

    private String creator_nickname;

    public void setLock_time(long lock_time){
        this.lock_time = lock_time;
    }
    public long getLock_time(){
        return this.lock_time;
    }
    public void setCreator_id(long creator_id){
        this.creator_id = creator_id;
    }
    public long getCreator_id(){
        return this.creator_id;
    }
    public void setCreator_username(String creator_username){
        this.creator_username = creator_username;
    }
    public String getCreator_username(){
        return this.creator_username;
    }
    public void setCreator_nickname(String creator_nickname){
        this.creator_nickname = creator_nickname;
    }
    public String getCreator_nickname(){
        return this.creator_nickname;
    }
}
