/*
 * Groups fifteen String settings in one mutable bean with a getter and setter for each field; no
 * value is parsed, defaulted or checked, so fields such as fr_price and share_url come back
 * exactly as stored. Every field starts null, and the class has no id field.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping any of these fields changes the
 * computed one, and copies serialized earlier can no longer be read.
 */
public class Setting implements Serializable {

    private String fr;
    private String hp;
    /**
     * share, share_url, share_title and share_desc are independent fields, and setting one neither
     * fills nor changes the others.
     */
    private String share;
    private String fenbi;
    private String qq_key;
    private String share_url;
    private String fr_send;
    private String gz;
    private String qq;
    private String share_title;
    private String mobile;
    private String gzh_link;
    /**
     * fr_price is a String, not a number, so callers must parse it before doing arithmetic and
     * must handle null or non-numeric text themselves.
     */
    private String fr_price;
    private String share_desc;
    private String great_package;

    public String getFenbi() {
        return fenbi;
    }

    public String getFr() {
        return fr;
    }

    public String getFr_price() {
        return fr_price;
    }

    public String getFr_send() {
        return fr_send;
    }

    public String getGreat_package() {
        return great_package;
    }

    public String getGz() {
        return gz;
    }

    public String getGzh_link() {
        return gzh_link;
    }

    public String getHp() {
        return hp;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getQq_key() {
        return qq_key;
    }

    public String getShare() {
        return share;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setFenbi(String fenbi) {
        this.fenbi = fenbi;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public void setFr_price(String fr_price) {
        this.fr_price = fr_price;
    }

    public void setFr_send(String fr_send) {
        this.fr_send = fr_send;
    }

    public void setGreat_package(String great_package) {
        this.great_package = great_package;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    public void setGzh_link(String gzh_link) {
        this.gzh_link = gzh_link;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQq_key(String qq_key) {
        this.qq_key = qq_key;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
