/*
 * Holds three String values, an ID number, a key and a name, behind plain accessors with no
 * validation, so any value, including null, is stored as given.
 */
package com.example.bean;

public class IdCardBean {
	
//	身份证号
	private String init_id;
//	密钥
	private String init_key;
//	姓名
	private String init_name;
	
	public String getInit_id() {
		return init_id;
	}
	public String getInit_key() {
		return init_key;
	}
	public String getInit_name() {
		return init_name;
	}
	public void setInit_id(String init_id) {
		this.init_id = init_id;
	}
	public void setInit_key(String init_key) {
		this.init_key = init_key;
	}
	public void setInit_name(String init_name) {
		this.init_name = init_name;
	}
	
	

}
