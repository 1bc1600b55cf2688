/*
 * Holds a growth-value task summary: a name, total points, a reward count, a list of TaskList rows
 * and a list of BoxInfo treasure chests, all with plain accessors. Unlike the task rows in
 * HomeHelpBean, TaskList keeps progress as an int. It also adds reward_progress and zt as Strings.
 * Numeric fields are primitives, so a value that was never set reads as 0 rather than null. Lists
 * are stored and returned by reference.
 */
package com.example.bean;

import java.util.List;

public class HomeTaskBean {

	private String name;             //名称
	/**
	 * Primitive int, so an unset total and a real total of 0 look the same to callers.
	 */
	private int totalPoint;           //总成长值
	/**
	 * Also defaults to 0 when never set.
	 */
	private int rewardTime;           //领取次数
	private List<TaskList> taskList;
	private List<BoxInfo> treasures;       //宝箱获取情况


	public String getName() {
		return name;
	}

	public int getRewardTime() {
		return rewardTime;
	}

	public List<TaskList> getTaskList() {
		return taskList;
	}

	public int getTotalPoint() {
		return totalPoint;
	}

	public List<BoxInfo> getTreasures() {
		return treasures;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTaskList(List<TaskList> taskList) {
		this.taskList = taskList;
	}

	public void setTotalPoint(int totalPoint) {
		this.totalPoint = totalPoint;
	}

	public void setTreasures(List<BoxInfo> treasures) {
		this.treasures = treasures;
	}

	/**
	 * One task row. The int progress and the String reward_progress are separate fields, and
	 * nothing here keeps them in step.
	 */
	public static class TaskList{

		/**
		 * Stored as an int, while reward_num, the count it would be compared with, is a String
		 * that must be parsed.
		 */
		private int progress;                                                          //任务进度
		private String reward_achieve;                                                 //任务达成提示
		private String reward_id;                                                      //任务ID
		private String reward_name;                                                    //任务名
		private String reward_num;                                                     //任务所需次数
		private String reward_progress;                                                //	当前任务进度
		private String reward_type;                                                    //	任务类型
		/**
		 * Held as a String, so callers compare it by text, not by number.
		 */
		private String zt;                                                             //	状态
		public int getProgress() {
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
		public String getReward_progress() {
			return reward_progress;
		}
		public String getReward_type() {
			return reward_type;
		}
		public String getZt() {
			return zt;
		}
		public void setProgress(int progress) {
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
		public void setReward_progress(String reward_progress) {
			this.reward_progress = reward_progress;
		}
		public void setReward_type(String reward_type) {
			this.reward_type = reward_type;
		}
		public void setZt(String zt) {
			this.zt = zt;
		}
		
		
	}
	
	/**
	 * Fields have no access modifier, so other classes in com.example.bean can read and write them
	 * directly, bypassing the accessors.
	 */
	public static class BoxInfo {           // 宝箱对象
		int id;                             // 宝箱ID
		/**
		 * A primitive int, so an unset status reads as 0.
		 */
		int status;                         // 宝箱状态
		int points;                         // 成长值
		/**
		 * The two icon fields are plain Strings with no check on their content.
		 */
		String coinIcon;
		String voucherIcon;

		public String getCoinIcon() {
			return coinIcon;
		}

		public int getId() {
			return id;
		}

		public int getPoints() {
			return points;
		}

		public int getStatus() {
			return status;
		}

		public String getVoucherIcon() {
			return voucherIcon;
		}

		public void setCoinIcon(String coinIcon) {
			this.coinIcon = coinIcon;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPoints(int points) {
			this.points = points;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setVoucherIcon(String voucherIcon) {
			this.voucherIcon = voucherIcon;
		}
	}
	
}
