package com.galvalin.chezhu.utils;

public class TimeUtils {
    public static String ShengYuShiJian(Long second){
        //1天=24小时
        //1小时=60分钟
        //1分钟=60秒
        //1小时=3600秒
        //1天=86400秒
        Long day = second / 86400;
        Long hour = second / 3600 - 24 * day;
        Long minute = second / 60 - 24 * day * 60 - 60 * hour;
        Long second1 = second - 24 * day * 60 * 60 - 60 * hour * 60 - 60 * minute;
        return day + "天" + hour + ":" + minute + ":" + second1;
    }

}
