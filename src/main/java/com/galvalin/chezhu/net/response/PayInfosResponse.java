/*
 * Wraps a data list of static nested DataBean entries, each holding payCategory and paySwitch
 * strings. The list is private and reached through getData and setData, while DataBean has its own
 * Gson helpers for parsing one object or an array.
 */
package com.galvalin.chezhu.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PayInfosResponse {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, so edits by the caller change this object, and it is null
     * until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String payCategory;
        private String paySwitch;

        /**
         * New Gson per call; empty input returns null and malformed JSON throws
         * JsonSyntaxException.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public static List<DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getPayCategory() {
            return payCategory;
        }

        public void setPayCategory(String payCategory) {
            this.payCategory = payCategory;
        }

        public String getPaySwitch() {
            return paySwitch;
        }

        public void setPaySwitch(String paySwitch) {
            this.paySwitch = paySwitch;
        }
    }
}
