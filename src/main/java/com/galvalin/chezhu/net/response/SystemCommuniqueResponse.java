/*
 * Holds a list of notices, each with a title, an HTML content body and a url, all read only
 * through getters.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 系统公告
 */
public class SystemCommuniqueResponse {
    public List<Rows> rows;

    public static class Rows {
        private String title;
        /**
         * 内容（HTML）
         */
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
