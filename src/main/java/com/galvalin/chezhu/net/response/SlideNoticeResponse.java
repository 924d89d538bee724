/*
 * Response model holding a single string field, noticeContent.
 */
package com.galvalin.chezhu.net.response;

public class SlideNoticeResponse {

    public String noticeContent;
}
