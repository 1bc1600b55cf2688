/*
 * Holds one prize-pool round: its start and end times, pool amount and rule text as Strings, plus
 * a list of JackpotData rows, one per user. Each row repeats a jackpot_money of its own next to
 * the user's reward_money. These are separate fields, and nothing here sums or cross-checks them.
 * All amounts and times stay as Strings, so parsing and ordering are left to callers.
 */
package com.example.bean;

import java.util.List;

public class JackpotBean {

	/**
	 * begin_time and end_time have no enforced format. Comparing them as text orders them
	 * correctly only if both use the same fixed-width layout.
	 */
	private String begin_time;
	private List<JackpotData> dataList;
	private String end_time;
	private String jackpot_money;
	private String jackpot_rule;

	public String getBegin_time() {
		return begin_time;
	}

	public List<JackpotData> getDataList() {
		return dataList;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getJackpot_money() {
		return jackpot_money;
	}

	public String getJackpot_rule() {
		return jackpot_rule;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setDataList(List<JackpotData> dataList) {
		this.dataList = dataList;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setJackpot_money(String jackpot_money) {
		this.jackpot_money = jackpot_money;
	}

	public void setJackpot_rule(String jackpot_rule) {
		this.jackpot_rule = jackpot_rule;
	}


	/**
	 * One user row. It has the same user fields as IntegralRankData except the level logo, and it
	 * has no level-parsing helper.
	 */
	public static class JackpotData{

		/**
		 * The row's own copy of a pool amount, independent of the outer jackpot_money.
		 */
		private String jackpot_money;



		//用户等级
		private String member_level_name;
		//中奖红包金额
		private String reward_money;
		//用户编码
		private String user_code;
		//用户主键
		private String user_id;
		//	用户头像
		private String user_img;
		//	用户积分
		private String user_integral;

		//用户昵称
		private String user_nickname;

		public String getJackpot_money() {
			return jackpot_money;
		}

		public String getMember_level_name() {
			return member_level_name;
		}

		public String getReward_money() {
			return reward_money;
		}

		public String getUser_code() {
			return user_code;
		}

		public String getUser_id() {
			return user_id;
		}

		public String getUser_img() {
			return user_img;
		}

		public String getUser_integral() {
			return user_integral;
		}

		public String getUser_nickname() {
			return user_nickname;
		}

		public void setJackpot_money(String jackpot_money) {
			this.jackpot_money = jackpot_money;
		}

		public void setMember_level_name(String member_level_name) {
			this.member_level_name = member_level_name;
		}

		public void setReward_money(String reward_money) {
			this.reward_money = reward_money;
		}

		public void setUser_code(String user_code) {
			this.user_code = user_code;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public void setUser_img(String user_img) {
			this.user_img = user_img;
		}

		public void setUser_nickname(String user_nickname) {
			this.user_nickname = user_nickname;
		}

	}
	
}
