/*
 * Holds an enable value, a machine list of EvviZaBean.EvviZaData entries, a description and rule
 * text.
 */
package com.example.bean;

import java.util.List;

public class HappyTimeBean {
    private int enable;
    private List<EvviZaBean.EvviZaData> machineList;
    private String desc;
    private String rule_text;

    /**
     * Returns the raw int despite the is prefix, so callers compare it with a number rather than
     * use it as a boolean.
     */
    public int isEnable() {
        return enable;
    }

    /**
     * getInfo and setInfo read and write the desc field; getInfo turns null into "".
     */
    public String getInfo() {
        return  desc == null?"":desc;
    }

    public List<EvviZaBean.EvviZaData> getMachineList() {
        return machineList;
    }

    public String getRule_text() {
        return rule_text;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setInfo(String info) {
        this.desc = info;
    }
}
