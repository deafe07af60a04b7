/*
 * Pairs a username with a total, both Strings, in a mutable bean; because total isn't numeric,
 * sorting or summing by it needs parsing by the caller.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Top implements Serializable {
    private String username;
    private String total;

    public String getTotal() {
        return total;
    }

    public String getUsername() {
        return username;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
