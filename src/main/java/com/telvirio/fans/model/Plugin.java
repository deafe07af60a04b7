/*
 * Holds app_id, app_secret and pay_key strings plus an id in a mutable Serializable bean; getters
 * return the stored values unchanged and nothing is validated.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Plugin implements Serializable {

    /**
     * id stays null until a caller sets it, since nothing here assigns one.
     */
    private Integer id;
    private String app_id;
    private String app_secret;
    private String pay_key;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public Integer getId() {
        return id;
    }

    public String getPay_key() {
        return pay_key;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }
}
