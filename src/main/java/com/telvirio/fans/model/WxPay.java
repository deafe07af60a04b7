/*
 * Carries the six pay-order fields from the server to the pay request as opaque strings. Plain
 * getters and setters with no checks or conversion, so a missing field stays null all the way to
 * the request.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * The signed WeChat pay order from the server. Every field is text and is copied unchanged into
 * the pay request.
 */
public class WxPay implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp stays text like the rest; sign was made over the values as sent, so turning it
     * into a number and back could change the text that sign covers.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
