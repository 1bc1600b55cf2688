/*
 * One scrolling announcement entry, with display fields for a player, a title, an amount and a
 * machine id. JpWheelBean.getAnnounces(int) builds these entries but fills only user_img,
 * user_name, get_coin and content; every other field stays null or 0 there.
 */
package com.example.bean;

public class MarqueeBean {
	/**
	 * An int, unlike the String image fields. JpWheelBean.getAnnounces never sets it, so it stays
	 * 0 on the entries built there.
	 */
	private int coinRes;     // 标题旁的币种logo
	// 信息
	private String content;
	// 玩家ID
	private String user_id;
	// 玩家编号
	private String user_code;
	// 玩家昵称
	private String user_name;
	// 玩家头像
	private String user_img;
	// 玩家VIP icon
	private String vip_img;
	// 收入
	private int get_coin;
	// 标题
	private String title;
	// 机器ID
	private String machine_id;
	public int getCoinRes() {
		return coinRes;
	}

	public String getContent() {
		return content;
	}

	/**
	 * An int, matching AnnouncesBean.get_coin, so copying from there loses nothing. Summing many
	 * entries in an int can overflow.
	 */
	public int getGet_coin() {
		return get_coin;
	}

	public String getMachine_id() {
		return machine_id;
	}

	public String getTitle() {
		return title;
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
	public String getUser_name() {
		return user_name;
	}
	public String getVip_img() {
		return vip_img;
	}
	public void setCoinRes(int coinRes) {
		this.coinRes = coinRes;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setGet_coin(int get_coin) {
		this.get_coin = get_coin;
	}
	public void setMachine_id(String machine_id) {
		this.machine_id = machine_id;
	}
	public void setTitle(String title) {
		this.title = title;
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
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public void setVip_img(String vip_img) {
		this.vip_img = vip_img;
	}
	
	
}
