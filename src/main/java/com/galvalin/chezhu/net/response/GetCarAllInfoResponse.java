/*
 * Serializable holder whose only int is licensePlateType, defaulting to 0; money, fen and
 * violationsNum are strings and need parsing before arithmetic.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;

/**
 * 获取车辆违章信息(车列表)
 */
public class GetCarAllInfoResponse implements Serializable {
    public int licensePlateType;
    public String violationsNum;
    public String licensePlateNum;
    public String engineNum;
    public String money;
    public String fen;
    public String id;
    public String carDiscernCode;
}
