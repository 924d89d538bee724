/*
 * Carries a plate number and its list of violation records. Each record reuses the fields of
 * GetProcessInfoResponse and only adds getters for the five that ViolationQueryResultAdapter
 * shows.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 违章查询结果
 */
public class QueryViolationResponse implements Serializable {
    /**
     * 车牌号码
     */
    private String hphm;
    private List<ListsBean> lists;

    public String getHphm() {
        return hphm;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * 违章记录，字段同违章详情
     */
    public static class ListsBean extends GetProcessInfoResponse {
        /**
         * The getters return the inherited fields unchanged, so the adapter adds labels itself;
         * for example, a fen of "3" is shown as "扣分: 3".
         */
        public String getArea() {
            return area;
        }

        public String getDate() {
            return date;
        }

        public String getAct() {
            return act;
        }

        public String getFen() {
            return fen;
        }

        public String getMoney() {
            return money;
        }
    }
}
