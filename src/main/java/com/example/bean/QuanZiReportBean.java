/*
 * Holds a single report_id string, returned as stored and null until set.
 */
package com.example.bean;

public class QuanZiReportBean {
    private String report_id;

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }
}
