/*
 * Lists the sort choices, each holding the label that ShoopSortListAdapter shows through getName.
 */
package com.galvalin.chezhu.enums;

public enum ShoopSortEnums {
    DEFAULT("默认排序"),
    PRICE_DOWN("价格从高到低"),
    PRICE_UP("价格从低到高"),
    SALES_VOLUME("销量优先");

    private final String name;

    ShoopSortEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
