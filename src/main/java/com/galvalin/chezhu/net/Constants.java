/*
 * Gathers shared constants: network cache size and timeouts, a signature string, the two oil-card
 * type codes, and the key names used to store user and device values. The cache size works out to
 * 10 * 1024 * 1024 = 10,485,760 bytes.
 */
package com.galvalin.chezhu.net;

/**
 * @description 常量定义
 */

public class Constants {

    /**
     * 网络请求静态数据定义
     */
    public static final int RESPONSE_CACHE_SIZE = 10 * 1024 * 1024;//缓存大小为10M
    /**
     * The three timeouts all hold 50 and carry no unit here, so the unit comes from the code that
     * passes them to the HTTP client.
     */
    public static final int HTTP_CONNECT_TIMEOUT = 50;//连接超时时间
    public static final int HTTP_READ_TIMEOUT = 50;//读取超时时间
    public static final int HTTP_WRITE_TIMEOUT = 50;//写入超时时间
    /**
     * Unlike the final constants, this field can be reassigned at runtime, and every reader then
     * sees the new value.
     */
    public static String SIGNMANTISSA = "123456";//签名字符串

    /**
     * 油卡类型
     */
    public static final int OLI_CARD_ZSH = 0;//中石化油卡
    public static final int OLI_CARD_ZSY = 1;//中石油油卡

    /**
     * SharedPreferences保存键值
     */
    public static final String USERCODE = "usercode";//员工代码
    /**
     * Where these strings serve as storage keys, changing one means values saved under the old
     * string are no longer found.
     */
    public static final String USERNAME = "username";//用户名称
    public static final String ACCESSTOKEN = "accessToken"; //token令牌
    public static final String REFRESHTOKEN = "refreshToken";//刷新token令牌
    public static final String IMTOKEN = "imtoken";//token令牌
    public static final String CID = "cid";
    public static final String USER_PHONE = "phone";//手机号
    public static final String USER_ICON = "head";//头像
    /**
     * USER_HEAD and USER_ICON share the key "head", so both names read and write the same stored
     * entry.
     */
    public static final String USER_HEAD = "head";//头像
    public static final String USER_SEX = "gender";//性别
    public static final String USER_PWD = "pwd";//登陆密码
    public static final String FLAG_FIRST = "first_enter";//首次进入应用
    public final static String MODE_ID = "modeId";
    public final static String MODE_NAME = "modeName";
    /**
     * PHONE and USER_PHONE both hold "phone" and so address the same stored value.
     */
    public final static String PHONE = "phone";
    public final static String NICK_NAME = "name";
    public final static String CLIENT_ID = "client_id";
    public final static String WXKEY = "YOUR_WECHAT_APP_ID";
    public final static String IS_RECORD = "isRecord";
    public final static String DEVICE_TYPE = "device_type";
    public final static String TCP_URL = "backstage.sample-host.example:9655";
    public final static String NULL_URL = "backstage.sample-host.example:8080";
    /**
     * port, UserID and USER_TOKEN are not final, so code anywhere in the app can change them at
     * runtime.
     */
    public static String port = "80";
    public static String UserID = "id";
    public static String USER_TOKEN = "token";
    public static final String MODE_SELECT_PRINT = "mode_select_print";
    public static final String DEVICE_CODE = "deviceCode";
    public static final String PPTIP = "pptConnection";
    public static final String BindPrint = "bindPrint";
    /**
     * The key is kept spelled as it stands, because any rename stops lookup of values already
     * saved under it.
     */
    public static final String FIRST = "frist";
    public static final String DEVICE_NAME = "deviceName";
    public final static String PRINT_SHOW = "print_show";
    public final static String DELETE_FILAMENT = "delete_filament";
    public final static String ONE_KEY_LOGIN_APPID = "YOUR_ONE_KEY_LOGIN_APP_ID";
    public static final String MEMBER_TYPE = "memberType";
    public static final String CREDIT_CONDITIONS = "creditConditions";
    public static final String ISMEMBER = "isMember";
    public static final String CREDIT_AMOUNT = "creditAmount";
    public static final String MEMBER_END_TIME = "memberEndTime";
    public static final String INVITED_CODE = "invitedCode";
    public static final String CHILD_NAME = "childName";
    public static final String CHILD_ID = "childID";
}
