/*
 * Serializable holder for one person's nickname, image, user id and num, all kept as strings.
 */
package com.bean;

import java.io.Serializable;

public class GamePerson implements Serializable{

	/**
	 * These three fields have package access, unlike the private user_id, so code in com.bean can
	 * read them without getters.
	 */
	String user_nickname;
	String user_img;
	String num;
	private String user_id;

	public String getNum() {
		return num;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUser_img() {
		return user_img;
	}

	public String getUser_nickname() {
		return user_nickname;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUser_img(String user_img) {
		this.user_img = user_img;
	}

	public void setUser_nickname(String user_nickname) {
		this.user_nickname = user_nickname;
	}

}
