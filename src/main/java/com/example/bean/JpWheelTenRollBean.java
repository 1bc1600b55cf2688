/*
 * Holds a batch of spin results as a list of JpWheelRollBean plus a long total. Nothing here
 * checks that the total equals the sum of each result's get_coin.
 */
package com.example.bean;

import java.util.List;

public class JpWheelTenRollBean {
	private List<JpWheelRollBean> results;      // 抽奖结果
	long total_coin;                            // 获得总数
	
	public List<JpWheelRollBean> getRewardResult() {
		return results;
	}
	
	public long getTotalCoin() {
		return total_coin;
	}
}
