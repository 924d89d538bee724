/*
 * Holds one token string behind a getter and setter, with Gson helpers that parse either a single
 * JSON object or a JSON array into instances.
 */
package com.galvalin.chezhu.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OnKeyLoginBean {

    private String token;

    /**
     * Empty input yields null, so the result is checked before getToken is called.
     */
    public static OnKeyLoginBean objectFromData(String str) {

        return new Gson().fromJson(str, OnKeyLoginBean.class);
    }

    public static List<OnKeyLoginBean> arrayOnKeyLoginBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<OnKeyLoginBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
