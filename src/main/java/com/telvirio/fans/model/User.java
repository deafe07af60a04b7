/*
 * Holds one user account as a mutable bean with a getter and setter per field; stored values are
 * returned unchanged, and nothing is hashed, checked or derived here. password and salt are plain
 * Strings, so producing or verifying any hash is left to callers. Every field is a wrapper or a
 * String and starts null.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class User implements Serializable {
    private Integer id;
    private String username;
    private String password;
    private String salt;
    private String account;
    private Integer gender;
    private String avatar;
    private String openid;
    private Integer login_type;
    /**
     * vip and vip_level are set independently, and nothing here keeps either one consistent with
     * the other or with UserVip records.
     */
    private Integer vip;
    private String add_time;
    private Integer vip_level;
    /**
     * balance is a Double, so repeated additions can drift through floating-point rounding. On an
     * unset user getBalance returns null, which throws if it is unboxed into a double.
     */
    private Double balance;


    public String getAccount() {
        return account;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public Double getBalance() {
        return balance;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLogin_type() {
        return login_type;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return password;
    }

    public String getSalt() {
        return salt;
    }

    public String getUsername() {
        return username;
    }

    public Integer getVip() {
        return vip;
    }

    public Integer getVip_level() {
        return vip_level;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogin_type(Integer login_type) {
        this.login_type = login_type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setVip_level(Integer vip_level) {
        this.vip_level = vip_level;
    }
}
