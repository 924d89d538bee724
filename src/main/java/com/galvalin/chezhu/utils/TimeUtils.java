/*
 * Formats a second count as days plus hour:minute:second, without zero padding; for example, 90061
 * gives 1天1:1:1. A null argument throws NullPointerException on unboxing.
 */
package com.galvalin.chezhu.utils;

public class TimeUtils {
    public static String ShengYuShiJian(Long totalSeconds){
        //1天=24小时
        //1小时=60分钟
        //1分钟=60秒
        //1小时=3600秒
        //1天=86400秒
        Long day = totalSeconds / 86400;
        Long hour = totalSeconds / 3600 - 24 * day;
        Long minute = totalSeconds / 60 - 24 * day * 60 - 60 * hour;
        Long second = totalSeconds - 24 * day * 60 * 60 - 60 * hour * 60 - 60 * minute;
        return day + "天" + hour + ":" + minute + ":" + second;
    }

}
