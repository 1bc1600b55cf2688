/*
 * Holds a list of awards, each with a name, a long count and an icon. The list and both strings
 * start non-null, and @Keep keeps the classes and their field names through code shrinking.
 */
package com.example.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class HiringRewardBean {
	public List<Award> awards = new ArrayList<>();

	@Keep
	public static class Award {
		public String award_name = "";
		public long award_num;
		public String icon = "";
	}
}
