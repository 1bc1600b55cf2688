/*
 * Holds a list of question categories and derives their names. getTypeList substitutes a new empty
 * list for null. getTypeNameList maps that list to names in the same order, so both are empty when
 * nothing was set.
 */
package com.example.bean;

import java.util.ArrayList;
import java.util.List;

public class QaqGroupBean {
    private List<QaqTitle> typeList;

    public List<QaqTitle> getTypeList() {
        if (typeList == null)
            return new ArrayList<>();
        return typeList;
    }

    public List<String> getTypeNameList() {
        List<String> list = new ArrayList<>();
        for (QaqTitle title : getTypeList())
            list.add(title.getName());
        return list;
    }

    public void setTypeList(List<QaqTitle> typeList) {
        this.typeList = typeList;
    }


    public static class QaqTitle {
        public String name;
        public int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
