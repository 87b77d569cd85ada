/*
 * An immutable ITaskModel whose three strings are fixed in the constructor. getTimeString returns
 * time as given, with no parsing or formatting.
 */
package com.norrenia.docx.app.entity.home;

public class TaskModel implements ITaskModel{

	private String name;
	private String taskType;
	private String time;

	public TaskModel(String name, String taskType, String time) {
		this.name = name;
		this.taskType = taskType;
		this.time = time;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getTaskType() {
		return taskType;
	}

	@Override
	public String getTimeString() {
		return time;
	}
}
