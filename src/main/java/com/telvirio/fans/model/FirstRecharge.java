/*
 * A Serializable bundle of three String values and a show flag, with plain getters and setters.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class FirstRecharge implements Serializable {
    private String fr;
    /**
     * Both values are kept as Strings, and nothing here parses or checks them.
     */
    private String fr_price;
    private String fr_send;
    /**
     * A boxed Boolean that is null when never set, so using it directly in an if throws
     * NullPointerException.
     */
    private Boolean show;

    public String getFr() {
        return this.fr;
    }

    public String getFr_price() {
        return this.fr_price;
    }

    public String getFr_send() {
        return this.fr_send;
    }

    public Boolean getShow() {
        return this.show;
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

    public void setShow(Boolean show) {
        this.show = show;
    }
}
