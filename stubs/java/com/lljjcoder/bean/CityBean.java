// Stand-in for the JD-style city picker (com.lljjcoder citypickerview): a chosen city.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
