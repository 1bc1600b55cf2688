/*
 * Holds page data made of announcement entries, status beans for special_digit and hundreds_digit,
 * a list of strings, a count, rule text and a skip URL. The getters use camelCase names while the
 * fields keep snake_case ones. Only getSkipUrl and AnnouncesBean.getSpecial replace null with "".
 */
package com.example.bean;

import java.util.List;

public class HaoYunJiaBeiBean {
	private String skip_url;
	private List<AnnouncesBean> announces;
	/**
	 * SpecialDigitBean and HundredsDigitBean have identical fields and getters but are separate
	 * types, so one cannot be passed where the other is expected.
	 */
	private SpecialDigitBean special_digit;
	private HundredsDigitBean hundreds_digit;
	private List<String> special_digit_list;
	private int times;

	public List<AnnouncesBean> getAnnounces() {
		return announces;
	}

	public HundredsDigitBean getHundredsDigit() {
		return hundreds_digit;
	}

	/**
	 * Declared among the methods rather than with the other fields; it behaves like them and reads
	 * null when unset.
	 */
	private String rule_text;
	public String getRuleText() {
		return rule_text;
	}

	/**
	 * Null becomes "" so callers can test for a missing URL with isEmpty alone.
	 */
	public String getSkipUrl() {
		return skip_url==null?"":skip_url;
	}

	public SpecialDigitBean getSpecialDigit() {
		return special_digit;
	}

	public List<String> getSpecialDigitList() {
		return special_digit_list;
	}

	public int getTimes() {
		return times;
	}

	public void setAnnounces(List<AnnouncesBean> announces) {
		this.announces = announces;
	}

	public void setHundredsDigit(HundredsDigitBean hundreds_digit) {
		this.hundreds_digit = hundreds_digit;
	}

	public void setRuleText(String rule_text) {
		this.rule_text = rule_text;
	}

	public void setSkipUrl(String skip_url) {
		this.skip_url = skip_url;
	}

	public void setSpecialDigit(SpecialDigitBean special_digit) {
		this.special_digit = special_digit;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public static class SpecialDigitBean {
		private int status;
		private String unlock_info;

		public int getStatus() {
			return status;
		}

		public String getUnlockInfo() {
			return unlock_info;
		}

	}


	public static class AnnouncesBean {
		private String user_img;
		private String user_nickname;
		private int get_coin;
		private String special;

		public int getGetCoin() {
			return get_coin;
		}

		/**
		 * Null becomes "", while the other announcement getters return their fields as stored.
		 */
		public String getSpecial() {
			return special == null ? "" : special;
		}

		public String getUserImg() {
			return user_img;
		}

		public String getUserNickname() {
			return user_nickname;
		}
	}

	public static class HundredsDigitBean {
		private int status;
		private String unlock_info;

		public int getStatus() {
			return status;
		}

		public String getUnlockInfo() {
			return unlock_info;
		}

	}


}
