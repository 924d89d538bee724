// Stand-in for the JD-style city picker (com.lljjcoder citypickerview): a chosen province.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
