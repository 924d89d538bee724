package com.galvalin.chezhu.net.response;

/**
 * 获取违章详情
 */
public class GetProcessInfoResponse implements java.io.Serializable {

    /**
     * 车牌号码
     */
    public String licensePlateNum;
    /**
     * 扣分
     */
    public String fen;
    /**
     * 日期
     */
    public String date;
    /**
     * 档案号
     */
    public String archiveno;
    /**
     * 代码
     */
    public String code;
    /**
     * 记录描述
     */
    public String act;
    /**
     * 金额
     */
    public String money;
    /**
     * 地区
     */
    public String area;
    /**
     * 城市
     */
    public String wzcity;
    /**
     * 处理结果
     */
    public String handled;
    /**
     * 滞纳金
     */
    public String hozl;
}
