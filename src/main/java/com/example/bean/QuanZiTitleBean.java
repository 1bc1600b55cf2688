/*
 * Holds circle entries and presents them with a leading catch-all entry. getCircles builds a new
 * list that starts with an entry of id 0 named "全部", followed by the stored circles.
 * getCircleNameList maps that list to names in the same order.
 */
package com.example.bean;

import java.util.ArrayList;
import java.util.List;

public class QuanZiTitleBean {

    private List<Circles> circles;

    public List<String> getCircleNameList() {
        List<String> list = new ArrayList<>();
        for (Circles c:getCircles()){
            list.add(c.getCircle_name());
        }
        return list;
    }

    /**
     * When nothing was set the result is empty, without the leading entry. With two stored circles
     * it has three entries, and index 0 is the added one. Each call creates new list and leading
     * objects, so edits to them are not kept.
     */
    public List<Circles> getCircles() {
        List<Circles> list = new ArrayList<>();
        if (circles!=null){
            list.add(new Circles(0,"全部"));
            list.addAll(circles);
        }
        return list;
    }

    public void setCircles(List<Circles> circles) {
        this.circles = circles;
    }

    public static class Circles {
        public Circles(int id, String circle_name) {
            this.id = id;
            this.circle_name = circle_name;
        }

        public int id;
        public String circle_name;

        public String getCircle_name() {
            return circle_name;
        }

        public int getId() {
            return id;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
