/*
 * Wraps a rows list of inner Rows entries holding link and cover strings.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取首页访问量
 */
public class IndexResponse {
    public List<Rows> rows;

    public class Rows {
        public String link;
        public String cover;
    }
}
