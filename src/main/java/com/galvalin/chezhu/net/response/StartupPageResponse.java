/*
 * Holds an image address and the address to open from it. Both fields are public, though only
 * imgPath has a getter.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;

/**
 * 启动页、首页弹窗
 */
public class StartupPageResponse implements Serializable {
    /**
     * 跳转地址
     */
    public String urlPath;
    /**
     * 图片地址
     */
    public String imgPath;

    public String getImgPath() {
        return imgPath;
    }
}
