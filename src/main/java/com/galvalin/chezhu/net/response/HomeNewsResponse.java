/*
 * Wraps a rows list of non-static inner Rows entries, each holding four strings: describe, cover,
 * title and url.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取首页新闻列表
 */
public class HomeNewsResponse {
    public List<Rows> rows;

    public class Rows {
        /**
         * 描述
         */
        public String describe;
        public String cover;
        /**
         * 标题
         */
        public String title;
        public String url;
    }
}
