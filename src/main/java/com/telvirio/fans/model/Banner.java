/*
 * Holds one home-pager banner's image path, set once from the server's answer and read back
 * through getPic.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * One banner of the home pager. pic is the image path as the server gives it.
 */
public class Banner implements Serializable {
    private String pic;

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
