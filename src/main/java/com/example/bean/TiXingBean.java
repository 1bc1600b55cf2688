/*
 * Holds a single integer interval, exposed through a plain getter and setter.
 */
package com.example.bean;

public class TiXingBean {
    private int reminder_time;//提醒间隔时间

    public void setReminder_time(int reminder_time) {
        this.reminder_time = reminder_time;
    }

    public int getReminder_time() {
        return reminder_time;
    }
}
