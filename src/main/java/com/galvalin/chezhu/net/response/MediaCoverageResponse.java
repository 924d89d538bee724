/*
 * Holds a list of media reports. MediaCoverageAdapter shows each row's title, describe and cover,
 * and opens its url when the row is tapped.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 媒体报道
 */
public class MediaCoverageResponse {
    public List<Rows> rows;

    public static class Rows {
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
