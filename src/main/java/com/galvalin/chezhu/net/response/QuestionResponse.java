/*
 * Holds a list of rows, each with a title and content string.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse {
    public List<Rows> rows;

    public class Rows implements Serializable{
        public String title;
        public String content;
    }
}
