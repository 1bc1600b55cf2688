/*
 * Holds a points exchange rate as three Strings: cost, integral and proportion. No arithmetic here
 * links them, so callers must parse them and check that they agree.
 */
package com.example.bean;

public class IntegralExchangeBean {
	
//	消耗多少元
	private String cost;
	private String integral;
//	积分兑换比
	private String proportion;
	public String getCost() {
		return cost;
	}
	public String getIntegral() {
		return integral;
	}
	public String getProportion() {
		return proportion;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public void setProportion(String proportion) {
		this.proportion = proportion;
	}
	
	

}
