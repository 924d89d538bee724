/*
 * Holds a list of rows, each with string id, cardNo and type fields.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;
import java.util.List;

public class UserCardResponse {

    public List<Rows> rows;

    public class Rows implements Serializable{
        public String id;
        public String cardNo;
        public String type;
    }
}
