/*
 * Holds the result of one wheel spin: a flag, the amount won as a long, the ids hit on each of the
 * three tiers, and extra text. The fields are package-private and have only getters; nothing here
 * assigns them.
 */
package com.example.bean;

public class JpWheelRollBean {
	
	int flag;                          // 标识
	long get_coin;                         // 获得数量
	int first_level_id;                // 奖品一标识
	int second_level_id;               // 奖品二标识
	int third_level_id;                // 奖品三标识
	String extra_info;	               // 额外信息
	
	public String getExtraInfo() {
		return extra_info;
	}
	
	public int getFirstLevelId() {
		return first_level_id;
	}

	public int getFlag() {
		return flag;
	}

	public long getGetCoin() {
		return get_coin;
	}

	public int getSecondLevelId() {
		return second_level_id;
	}

	public int getThirdLevelId() {
		return third_level_id;
	}
}
