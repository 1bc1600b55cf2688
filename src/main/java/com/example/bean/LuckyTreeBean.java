package com.example.bean;

import java.util.List;

/**
 * The times are primitive longs boxed by getStartTime and getEndTime, so those getters never
 * return null and give 0 when unset. The remaining count stays a String.
 */
public class LuckyTreeBean {
	private long promotion_start_time;  // 活动开始时间
	private long promotion_end_time;    // 活动结束时间
	private String user_remain_count;   // 摇树剩余次数
	private LuckyTreeRewardData newest_award;           // 此次抽得的礼券
	private List<LuckyTreeRecordData> award_list;       // 抽奖记录列表
	private List<LuckyTreeRewardData> promotion_product_list; // 礼券列表
	
	/**
	 * 获取摇钱树的已获得礼券
	 */
	public LuckyTreeRewardData getDrawnInfo() {
		return newest_award;
	}
	
	/**
	 * 获取摇钱树的活动结束时间
	 * @return Long
	 */
	public Long getEndTime() {
		return promotion_end_time;
	}
	
	/**
	 * 获取摇钱树的获奖记录
	 * @return LuckyTreeRecordData type List
	 */
	public List<LuckyTreeRecordData> getRecordList() {
		return award_list;
	}
	
	/**
	 * 获取摇钱树的礼券信息
	 * @return LuckyTreeRewardData type List
	 */
	public List<LuckyTreeRewardData> getRewardList() {
		return promotion_product_list;
	}
	
	/**
	 * 获取摇钱树的当前剩余次数
	 * @return String
	 */
	public String getSpinTimes() {
		return user_remain_count;
	}
	
	/**
	 * 获取摇钱树的活动开始时间
	 * @return Long
	 */
	public Long getStartTime() {
		return promotion_start_time;
	}
	
	public static class LuckyTreeRecordData { // 中奖记录列表
		private String user_award_content;    //	中奖内容
		private Long user_award_time;      //	中奖时间
		
		/**
		 * 获取此条摇钱树记录的奖品内容
		 */
		public String getReward() {
			return user_award_content;
		}
		
		/**
		 * 获取此条摇钱树记录的获奖时间戳
		 */
		public Long getDate() {
			// Unlike the activity times, this Long can be null.
			return user_award_time;
		}
	}
	
	public static class LuckyTreeRewardData {    // 礼券列表
		private String awardNum;
		private String image;                    // 	礼券图片的链接地址
		private String isAward;              //  	是否为此次中奖信息
		
		/**
		 * 获取此礼券图片的路径链接
		 */
		public String getRewardIcon() {
			return image;
		}
		
		public String getRewardNum() {
			return awardNum;
		}
		
		/**
		 * 判断此礼券是否被抽得
		 */
		public String getRewardDrawn() {
			// Returns the raw isAward String, so callers must compare the text themselves.
			return isAward;
		}
	}
}
