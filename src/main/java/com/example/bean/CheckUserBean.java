/*
 * Plain holder of an int flag, a machine id and a user cost log id, each with a getter and setter.
 */
package com.example.bean;

public class CheckUserBean {
    private int bool;

    private String machine_id;
    private String user_cost_log_id;

    /**
     * The getter and setter names add an Is prefix to the field bool, which is an int, not a
     * boolean, and is 0 until set.
     */
    public int getIsBool() {
        return this.bool;
    }

    public String getMachine_id() {
        return this.machine_id;
    }

    public String getUser_cost_log_id() {
        return this.user_cost_log_id;
    }

    public void setIsBool(int bool) {
        this.bool = bool;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setUser_cost_log_id(String user_cost_log_id) {
        this.user_cost_log_id = user_cost_log_id;
    }
}
