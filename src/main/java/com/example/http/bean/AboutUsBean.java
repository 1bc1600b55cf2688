/*
 * Holds a list of AboutUsData entries. Each entry groups four string fields (id, key, name and
 * type id) with plain getters and setters.
 */
package com.example.http.bean;

import java.util.List;

public class AboutUsBean {

    /**
     * The field name is capitalised. The setter can assign it without this because the lower-case
     * parameter does not shadow it.
     */
    private List<AboutUsData> AboutUs;

    public List<AboutUsData> getAboutUs() {
        return AboutUs;
    }

    public void setAboutUs(List<AboutUsData> aboutUs) {
        AboutUs = aboutUs;
    }

    /**
     * The class is static nested, so entries can be created without an outer AboutUsBean instance.
     */
    public static class AboutUsData {

        private String init_id;
        private String init_key;
        private String init_name;
        private String init_type_id;

        public String getInit_id() {
            return init_id;
        }

        public String getInit_key() {
            return init_key;
        }

        public String getInit_name() {
            return init_name;
        }

        public String getInit_type_id() {
            return init_type_id;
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

        public void setInit_type_id(String init_type_id) {
            this.init_type_id = init_type_id;
        }
    }

}
