/*
 * Holds the result of a coin, ticket or marble operation, with text fields for server values and
 * long or int counters. resultCode starts at 0, and ERROR_CODE (-10) is declared beside it.
 * Several getters substitute a default when their field is null, so callers of those getters never
 * see null: getCode gives "200", getStatue "01", and getAddTicket and getTotalTicket give "0". The
 * remaining getters return their fields as they are, null included.
 */
package com.bean;

import java.io.Serializable;

public class CoinAndSwingBean implements Serializable {

    /**
     * Differs from resultCode's starting value of 0, so an object whose resultCode was never set
     * never reads as this value.
     */
    public static final int ERROR_CODE = -10;

    //请求状态
    private int resultCode=0;

    private String code;
    /**
     * statue and status are separate fields; only statue gets a default in its getter.
     */
    private String statue;
    private String status;
    private String info;
    private String message;
    private String cost;
    private String integral;
    private String addTicket;
    private String ticketCount;
    private String cionCount;
    private String ticket;

    /**
     * Card and marble amounts are long, while the event counters further down are int.
     */
    private long exchangeCardCount;
    private long exchangeCardCost;
    //弹珠数量
    private long marbleCount;
    private long marbleCost;
    private int orderType;
    private int jp_ticket_count;
    private int dragon_ball_raffle_num;
    private int fall_ball_count;



    public String getAddTicket() {
        // Null becomes "0" so callers can parse or show it without a null check; an empty string
        // is returned unchanged.
        return addTicket == null ? "0" : addTicket;
    }

    public String getCionCount() {
        return cionCount;
    }

    public String getCode() {
        // A response without a code reads as "200", the same text Game.SUCCESS uses for success.
        return code == null ? "200" : code;
    }

    public String getCost() {
        return cost;
    }

    public int getDragon_ball_raffle_num() {
        return dragon_ball_raffle_num;
    }

    public long getExchangeCardCost() {
        return exchangeCardCost;
    }

    public long getExchangeCardCount() {
        return exchangeCardCount;
    }

    public int getFall_ball_count() {
        return fall_ball_count;
    }

    public String getInfo() {
        return info;
    }

    public String getIntegral() {
        return integral;
    }

    public int getJp_ticket_count() {
        return jp_ticket_count;
    }

    public long getMarbleCost() {
        return marbleCost;
    }

    public long getMarbleCount() {
        return marbleCount;
    }

    public String getMessage() {
        return message;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getStatue() {
        // Only statue has a default ("01"); getStatus returns null when unset.
        return statue == null ? "01" : statue;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket() {
        // Returns the raw field, null if unset; getTotalTicket reads the same field but defaults
        // to "0".
        return ticket;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    /**
     * Backed by the same ticket field as getTicket, so setTicket and setTotalTicket overwrite each
     * other.
     */
    public String getTotalTicket()
    {
        return ticket==null?"0":ticket;
    }

    public void setAddTicket(String addTicket) {
        this.addTicket = addTicket;
    }

    public void setCionCount(String cionCount) {
        this.cionCount = cionCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDragon_ball_raffle_num(int dragon_ball_raffle_num) {
        this.dragon_ball_raffle_num = dragon_ball_raffle_num;
    }

    public void setExchangeCardCost(long exchangeCardCost) {
        this.exchangeCardCost = exchangeCardCost;
    }

    public void setExchangeCardCount(long exchangeCardCount) {
        this.exchangeCardCount = exchangeCardCount;
    }

    public void setFall_ball_count(int fall_ball_count) {
        this.fall_ball_count = fall_ball_count;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setJp_ticket_count(int jp_ticket_count) {
        this.jp_ticket_count = jp_ticket_count;
    }

    public void setMarbleCost(long marbleCost) {
        this.marbleCost = marbleCost;
    }

    public void setMarbleCount(long marbleCount) {
        this.marbleCount = marbleCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setTotalTicket(String total)
    {
        // Writes ticket, the same field setTicket writes.
        this.ticket=total;
    }
}
