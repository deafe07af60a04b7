/*
 * Holds one liker's avatar string and nothing else; it is set and read unchanged.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * One user who liked a mood.
 */
public class MoodLike implements Serializable {
    private String avatar;

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
