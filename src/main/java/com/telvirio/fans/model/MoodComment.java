/*
 * Carries one mood comment as four plain strings with getters and setters. No setter checks or
 * changes its value, so whatever the answer held, null included, reaches the reader unchanged.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * One comment on a mood, with its author's name and avatar.
 */
public class MoodComment implements Serializable {
    /**
     * add_time is kept as text exactly as received; nothing here parses or formats it.
     */
    private String add_time;
    private String avatar;
    private String content;
    private String username;

    public String getAdd_time() {
        return this.add_time;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getContent() {
        return this.content;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
