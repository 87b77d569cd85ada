/*
 * Contract for tasks that expose a type, a time string and a name.
 */
package com.ds.jointtask.entity;

public interface ITaskModel {


    String getTaskType();


    String getTimeString();

    String getName();
}
