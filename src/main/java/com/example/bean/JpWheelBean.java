/*
 * Holds the state of a three-tier prize wheel: pool, cost, remaining points, announcements, rule
 * text and three wheelBean tiers. getFirst_level and getFirst_level_items read the third_level
 * field, and getThird_level and its items read first_level; second_level maps straight through.
 * The item getters sort the wheel's own item list in place by id before returning it. That keeps
 * the indexes from getRewardIndexById in line with what those getters return. getAnnounces(int)
 * splits announcements into three MarqueeBean lanes.
 */
package com.example.bean;

import java.util.ArrayList;
import java.util.List;

public class JpWheelBean {
	private int jackpot; // 奖池
	private int consume; // 消耗
	private int points;  // 剩余成长值
	private List<AnnouncesBean> announces;  // 公告栏
	private wheelBean second_level;
	private wheelBean first_level;
	private wheelBean third_level;
	private String rule_text;

	public List<AnnouncesBean> getAnnounces() {
		// Returns a new empty list when unset, so callers can iterate without a null check. Adding
		// to that empty list does not store anything in the bean.
		return announces == null ? new ArrayList<AnnouncesBean>() : announces;
	}

	public int getConsume() {
		return consume;
	}

	// first_level 与 third_level 在读取时对调
	public wheelBean getFirst_level() {
		return third_level;
	}

	public List<rewardBean> getFirst_level_items() {
		// Sorts the third_level wheel's own item list in place, so it stays sorted afterwards.
		// Throws NullPointerException if that wheel or its items are null.
		return sortRewardList(third_level.getItems());
	}

	public int getJackpot() {
		return jackpot;
	}

	public int getPoints() {
		return points;
	}

	/**
	 * Sorts list in place first, so the index matches the sorted order that the item getters
	 * return. For example, ids [7,3,5] become [3,5,7], and id 5 gives 1. An id not in the list
	 * gives -1.
	 */
	public int getRewardIndexById(List<rewardBean> list, int id) {
		List<rewardBean> temp = sortRewardList(list);
		for (int j = 0; j < temp.size(); j++) {
			if (temp.get(j).getId() == id) {
				return j;
			}
		}
		return -1;
	}

	public String getRuleText() {
		return rule_text;
	}

	public wheelBean getSecond_level() {
		return second_level;
	}

	public List<rewardBean> getSecond_level_items() {
		return sortRewardList(second_level.getItems());
	}

	public wheelBean getThird_level() {
		return first_level;
	}

	public List<rewardBean> getThird_level_items() {
		return sortRewardList(first_level.getItems());
	}

	/**
	 * second_level 转盘的解锁信息
	 * @return String : 解锁信息
	 */
	public String getUnlockInfoSecondWheel() {
		return second_level.getUnlockInfo();
	}

	/**
	 * third_level 转盘的解锁信息
	 * @return String : 解锁信息
	 */
	public String getUnlockInfoThirdWheel() {
		// Reads the raw third_level field, not the swapped one, so this reports on the wheel that
		// getFirst_level returns.
		return third_level.getUnlockInfo();
	}

	/**
	 * second_level 转盘是否锁定
	 * @return boolean : 是否锁定
	 */
	public boolean isLockedSecondWheel() {
		// Status 0 counts as locked and any other value as unlocked. A null second_level throws
		// NullPointerException.
		return second_level.getStatus() == 0;
	}

	/**
	 * third_level 转盘是否锁定
	 * @return boolean : 是否锁定
	 */
	public boolean isLockedThirdWheel() {
		// Like getUnlockInfoThirdWheel, this reads the raw third_level field that getFirst_level
		// returns.
		return third_level.getStatus() == 0;
	}

	public void setAnnounces(List<AnnouncesBean> announces) {
		this.announces = announces;
	}

	public void setConsume(int consume) {
		this.consume = consume;
	}

	public void setJackpot(int jackpot) {
		this.jackpot = jackpot;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public void setRuleText(String ruleText) {
		this.rule_text = ruleText;
	}

	/**
	 * 按奖品ID升序对list原地排序
	 * @param list 奖品列表
	 * @return 排序后的同一个list
	 */
	public List<rewardBean> sortRewardList(List<rewardBean> list) {
		// Exchange sort: slot i is compared with every later slot and swapped when its id is
		// larger. For [7,3,5], pass i=0 swaps 7 and 3 to give [3,7,5], and pass i=1 swaps 7 and 5
		// to give [3,5,7].
		for (int i = 0; i < list.size(); i++) {
			for (int j = i + 1; j < list.size(); j++) {
				if (list.get(i).getId() > list.get(j).getId()) {
					rewardBean temp = list.get(i);
					list.set(i, list.get(j));
					list.set(j, temp);
				}
			}
		}
		return list;

	}

	/**
	 * Deals announcements into three lanes by index mod 3. With 7 items, lane = 0 takes indices 0, 3,
	 * 6 and lane = 2 takes 2, 5. Any lane outside 0..2 yields an empty list.
	 */
	public List<MarqueeBean> getAnnounces(int lane) {
		List<AnnouncesBean> announces2 = new ArrayList<AnnouncesBean>();
		// getAnnounces() runs on every loop check. When announces is null it returns a fresh empty
		// list each time, so the loop simply ends.
		for (int j = 0; j < getAnnounces().size(); j++) {
			if (j%3 == lane) {
				announces2.add(getAnnounces().get(j));
			}
		}
		List<MarqueeBean> temp = new ArrayList<MarqueeBean>();
		for (int j = 0; j < announces2.size(); j++) {
			MarqueeBean bean = new MarqueeBean();
			bean.setUser_img(announces2.get(j).getUserImg());
			bean.setUser_name(announces2.get(j).getUserNickname());
			bean.setGet_coin(announces2.get(j).getGetCoin());
			// content gets the nickname, the same value as user_name. get_coin is copied int to
			// int.
			bean.setContent(announces2.get(j).getUserNickname());
			temp.add(bean);
		}
		return temp;
	}

	public static class AnnouncesBean {    // 公告栏对象
		private String user_nickname;
		private String user_img;
		private int get_coin;
		private String special;

		public int getGetCoin() {
			return get_coin;
		}

		public String getSpecial() {
			// Returns "" for null, so callers can use string methods on it without a check.
			return special == null ? "" : special;
		}

		public String getUserImg() {
			return user_img;
		}

		public String getUserNickname() {
			return user_nickname;
		}
	}
	public static class rewardBean {    // 奖品对象
		/**
		 * id is the sort key in sortRewardList and the match key in getRewardIndexById. The fields
		 * have no setters and no access modifier, so they are package-visible.
		 */
		int id;
		String text;
		String img;
		
		public int getId() {
			return id;
		}
		
		public String getImg() {
			return img;
		}
		
		public String getText() {
			return text;
		}
	}
	public static class wheelBean {     // 轮盘对象
		private int status;                     // 状态（解锁或锁住）
		private String unlock_info;             // 状态信息
		private List<rewardBean> items;         // 轮盘对象集合

		public List<rewardBean> getItems() {
			return items;
		}

		public int getStatus() {
			return status;
		}

		public String getUnlockInfo() {
			return unlock_info;
		}
	}
}
