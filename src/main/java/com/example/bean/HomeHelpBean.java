/*
 * Holds the data for a home helper screen as three lists: questions, tasks and groups, each made
 * of one of the nested plain types. There is no logic beyond get and set. Every value is kept as a
 * String, including counts such as a task's progress and required number, so callers must parse
 * them. Lists are stored and returned by reference, so changing a returned list changes the bean's
 * state. A list that was never set reads back as null.
 */
package com.example.bean;

import java.util.List;

public class HomeHelpBean {

	//居家帮手问题列表
	private List<HomeHelpItem> questionsList;
	//居家帮手任务列表
	private List<HomeTaskList> taskList;
	//居家帮手分组信息
	private List<HomeHelpData> groupList;

	public List<HomeHelpData> getGroupList() {
		return groupList;
	}

	public List<HomeHelpItem> getQuestionsList() {
		return questionsList;
	}

	public List<HomeTaskList> getTaskList() {
		return taskList;
	}

	public void setGroupList(List<HomeHelpData> groupList) {
		this.groupList = groupList;
	}

	public void setQuestionsList(List<HomeHelpItem> questionsList) {
		this.questionsList = questionsList;
	}

	public void setTaskList(List<HomeTaskList> taskList) {
		this.taskList = taskList;
	}

	/**
	 * One question entry. Its String group_id is the same kind of field that HomeHelpData carries,
	 * and it is the only field the two types share.
	 */
	public static class HomeHelpItem{

		/**
		 * Kept as a raw String; nothing here reads or interprets it.
		 */
		private String frequently;
		//	问题所属分组ID
		private String group_id;
		//	问题
		private String questions;
		//	问题主键
		private String questions_id;

		public String getFrequently() {
			return frequently;
		}

		public String getGroup_id() {
			return group_id;
		}

		public String getQuestions() {
			return questions;
		}

		public String getQuestions_id() {
			return questions_id;
		}

		public void setFrequently(String frequently) {
			this.frequently = frequently;
		}

		public void setGroup_id(String group_id) {
			this.group_id = group_id;
		}

		public void setQuestions(String questions) {
			this.questions = questions;
		}

		public void setQuestions_id(String questions_id) {
			this.questions_id = questions_id;
		}

	}
	
	public static class HomeHelpData{
		
//		分组主键
		private String group_id;
//		分组名
		private String group_name;
		
		public String getGroup_id() {
			return group_id;
		}
		public String getGroup_name() {
			return group_name;
		}
		public void setGroup_id(String group_id) {
			this.group_id = group_id;
		}
		public void setGroup_name(String group_name) {
			this.group_name = group_name;
		}
		
		
	}

	/**
	 * progress and reward_num are both Strings, so checking whether a task is done needs parsing
	 * first. Compared as text, "10" sorts before "9", which gives the wrong answer.
	 */
	public static class HomeTaskList{

		//当前进度
		private String progress;
		//任务达成提示
		private String reward_achieve;
		//任务ID
		private String reward_id;
		//任务名
		private String reward_name;
		//任务所需次数
		private String reward_num;
		//	任务类型
		private String reward_type;

		public String getProgress() {
			return progress;
		}

		public String getReward_achieve() {
			return reward_achieve;
		}

		public String getReward_id() {
			return reward_id;
		}

		public String getReward_name() {
			return reward_name;
		}

		public String getReward_num() {
			return reward_num;
		}

		public String getReward_type() {
			return reward_type;
		}

		public void setProgress(String progress) {
			this.progress = progress;
		}

		public void setReward_achieve(String reward_achieve) {
			this.reward_achieve = reward_achieve;
		}

		public void setReward_id(String reward_id) {
			this.reward_id = reward_id;
		}

		public void setReward_name(String reward_name) {
			this.reward_name = reward_name;
		}

		public void setReward_num(String reward_num) {
			this.reward_num = reward_num;
		}

		public void setReward_type(String reward_type) {
			this.reward_type = reward_type;
		}


	}
	
}
