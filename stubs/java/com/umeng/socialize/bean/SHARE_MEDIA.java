// Stand-in for Umeng share's SHARE_MEDIA platform list.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
