/*
 * Wraps a rows list of non-static inner Rows entries holding cover and link strings and an int
 * status that defaults to 0.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取历史大事件
 */
public class HistoryEventResponse {
    public List<Rows> rows;

    public class Rows {
        /**
         * 封面
         */
        public String cover;
        /**
         * 状态
         */
        public int status;
        /**
         * 链接
         */
        public String link;
    }
}
