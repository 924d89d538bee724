// Stand-in for the JD-style city picker (com.lljjcoder citypickerview): a chosen district.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
