/*
 * Holds a points ranking as a list of IntegralRankData rows, stored and returned by reference.
 * Each row carries a user's display fields and accumulated points as Strings. The only derived
 * value is getVipLevel, which turns member_level_name into an int level.
 */
package com.example.bean;

import java.util.List;

public class IntegralRankBean {
	
	private List<IntegralRankData> dataList;
	
	public List<IntegralRankData> getDataList() {
		return dataList;
	}

	public void setDataList(List<IntegralRankData> dataList) {
		this.dataList = dataList;
	}



	/**
	 * One ranking row. getVipLevel reads member_level_name at call time, so it reflects the latest
	 * setMember_level_name.
	 */
	public static class IntegralRankData{
		
//		会员等级图标
		private String member_level_logo;
//		会员等级名称
		private String member_level_name;
//		红包金额
		private String reward_money;
//		用户编号
		private String user_code;
		private String user_id;
//		用户头像
		private String user_img;
//		用户累积积分
		private String user_integral;
//		用户昵称
		private String user_nickname;
		public String getMember_level_logo() {
			return member_level_logo;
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
		public void setMember_level_logo(String member_level_logo) {
			this.member_level_logo = member_level_logo;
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
		public void setUser_integral(String user_integral) {
			this.user_integral = user_integral;
		}
		public void setUser_nickname(String user_nickname) {
			this.user_nickname = user_nickname;
		}
		
		/**
		 * "VIP5" and "SVIP5" give 5 and "Gold" gives 0. A null name throws NullPointerException. A
		 * name whose text after "VIP" is not an integer, such as "VIP", throws
		 * NumberFormatException.
		 */
		public int getVipLevel(){
			int vipIndex = member_level_name.indexOf("VIP");
			// 等级名称含 VIP 时，取 VIP 之后的数字作为等级
			if(vipIndex != -1) {
				// Adding 3 skips the three letters of "VIP", and substring runs to the end of the
				// name, so "VIP12" gives 12 and "VIP-1" gives -1. "VIP5 Gold" throws, because the
				// trailing text is parsed too.
				return Integer.parseInt(member_level_name.substring(vipIndex + 3));
			}else{
				return 0;
			}
		}
	}
}
