/*
 * Wraps a list of entries that each hold one number kept as text; the outer list has a getter and
 * no setter.
 */
package com.example.bean;

import java.util.List;

public class HaoYunJiaBeiAdapterSpeciaBean {
    private List<HaoYunJiaBeiNumsEffectBean> haoYunJiaBeiEffectNums;

	public List<HaoYunJiaBeiNumsEffectBean> getHaoYunJiaBeiEffectNums() {
		return haoYunJiaBeiEffectNums;
	}

	public static class HaoYunJiaBeiNumsEffectBean {
		private String num;

		/**
		 * getStrNum and setStrNum read and write the field num, so the accessor names differ from
		 * the field name.
		 */
		public String getStrNum() {
			return num;
		}

		public void setStrNum(String num) {
			this.num = num;
		}
	}

}
