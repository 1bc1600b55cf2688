/*
 * One entry of a points log: when it was created, its title and content, its serial number and id,
 * an operation flag and an amount. Each is kept as a String behind plain accessors. Nothing here
 * parses or validates the values, so callers that treat lrsj as a time or num as a number must
 * parse them.
 */
package com.example.bean;

public class IntegralDetailData {
	
//	积分日志明细创建时间
	private String lrsj;
//	积分流水内容
	private String log_content;
	private String log_id;
//	流水编号
	private String log_num;
//	标记积分操作（加分/扣分）
	private String log_operation;
	/**
	 * The amount is a String. A non-numeric or empty value will only fail later, where a caller
	 * parses it.
	 */
	private String num;
//	积分流水标题
	private String title;
//	用户主键
	private String user_id;
	public String getLog_content() {
		return log_content;
	}
	public String getLog_id() {
		return log_id;
	}
	public String getLog_num() {
		return log_num;
	}
	public String getLog_operation() {
		return log_operation;
	}
	public String getLrsj() {
		return lrsj;
	}
	public String getNum() {
		return num;
	}
	public String getTitle() {
		return title;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setLog_content(String log_content) {
		this.log_content = log_content;
	}
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public void setLog_num(String log_num) {
		this.log_num = log_num;
	}
	public void setLog_operation(String log_operation) {
		this.log_operation = log_operation;
	}
	public void setLrsj(String lrsj) {
		this.lrsj = lrsj;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	

}
