/*
 * Holds invite data: activities with their reward stages and the user's progress, a summary of the
 * user's invites, the invitee list and reward records. Every class carries @Keep. Every list,
 * nested object and string field starts non-null, so a fresh instance can be read without null
 * checks until a field is overwritten.
 */
package com.example.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class HiringInfoBean {
	public int new_invite_open;
	/**
	 * Starts as an empty list, not null, so a fresh instance can be iterated without a null check;
	 * assigning null later removes that guarantee.
	 */
	public List<Activity> activities = new ArrayList<>();
	public MySummary my = new MySummary();
	public List<Invitee> invitees = new ArrayList<>();
	public List<RewardRecord> records = new ArrayList<>();

	@Keep
	public static class Activity {
		public int id;
		public String name = "";
		public String rule_desc = "";
		/**
		 * An amount held as text, defaulting to "0" so it can be parsed before any value is set.
		 */
		public String recruit_recharge_amount = "0";
		public int zt;
		public List<Reward> write_code_rewards = new ArrayList<>();
		public int limited_days;
		public double limited_recharge_amount;
		public List<Reward> limited_rewards = new ArrayList<>();
		public List<Stage> stages = new ArrayList<>();
		public MyProgress my_progress = new MyProgress();
	}

	/**
	 * Shared by Activity, Stage and RewardRecord for all of their reward lists.
	 */
	@Keep
	public static class Reward {
		public String reward_icon = "";
		public String reward_name = "";
		public int reward_type;
		public String reward_type_name = "";
		public double reward_value;
	}

	/**
	 * Money values are doubles, counts and flags are ints, and id is a long.
	 */
	@Keep
	public static class Stage {
		public long id;
		public int cycle_days;
		public int cycle_type;
		public double total_recharge_amount;
		public double single_recharge_amount;
		public int sort;
		public int type;
		public double recharge_range_start;
		public List<Reward> rewards = new ArrayList<>();
		public double progress;
		public int invitee_count;
		public int achieved;
	}

	@Keep
	public static class MyProgress {
		public int qualified_count;
		public int level;
		public int next_level_need;
	}

	@Keep
	public static class MySummary {
		public int invited_count;
		public long total_reward_coin;
	}

	@Keep
	public static class Invitee {
		public long user_id;
		public String user_code = "";
		public String nickname = "";
		public String avatar = "";
		public double recharge;
		public double total_recharge;
		public double cycle_recharge;
		public int cycle_days;
		public int cycle_achieved;
		/**
		 * Times are held as long counts; this class does not fix their unit.
		 */
		public long bind_time;
		public long recharge_time;
	}

	@Keep
	public static class RewardRecord {
		public long id;
		public long stage_id;
		public long user_id;
		public String user_code = "";
		public String nickname = "";
		public int source_type;
		public double total_recharge;
		public int stat;
		public long reward_time;
		public long create_time;
		public long bind_time;
		public List<Reward> rewards = new ArrayList<>();
	}
}
