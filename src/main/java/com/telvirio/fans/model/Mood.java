/*
 * A Serializable post record. It holds the author's id, name and avatar, the text content,
 * pictures, like and comment counts, show and top values with a top end time, and an i_like flag.
 * It has getters and setters only, so counts and flags change only when a caller sets them.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Mood implements Serializable {
    private String add_time;
    private String avatar;
    /**
     * Counts are boxed and null until set, so arithmetic on them needs a null check first.
     */
    private Integer cmt_num;
    private String content;
    /**
     * A Boolean, while is_show and is_top are Integers, so the two kinds of flag are tested in
     * different ways.
     */
    private Boolean i_like;
    private Integer id;
    private Integer is_show;
    private Integer is_top;
    private Integer like_num;
    /**
     * A single String; nothing here splits or parses it.
     */
    private String pics;
    /**
     * Stored as text. Nothing here ties it to is_top or compares it with the current time.
     */
    private String top_end_time;
    private Integer user_id;
    private String username;

    public String getAdd_time() {
        return this.add_time;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Integer getCmt_num() {
        return this.cmt_num;
    }

    public String getContent() {
        return this.content;
    }

    public Boolean getI_like() {
        return this.i_like;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIs_show() {
        return this.is_show;
    }

    public Integer getIs_top() {
        return this.is_top;
    }

    public Integer getLike_num() {
        return this.like_num;
    }

    public String getPics() {
        return this.pics;
    }

    public String getTop_end_time() {
        return this.top_end_time;
    }

    public Integer getUser_id() {
        return this.user_id;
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

    public void setCmt_num(Integer cmt_num) {
        this.cmt_num = cmt_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setting this does not change like_num; a caller toggling a like has to update both.
     */
    public void setI_like(Boolean i_like) {
        this.i_like = i_like;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public void setIs_top(Integer is_top) {
        this.is_top = is_top;
    }

    /**
     * Stores the value as given; negative and null counts are not rejected.
     */
    public void setLike_num(Integer like_num) {
        this.like_num = like_num;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setTop_end_time(String top_end_time) {
        this.top_end_time = top_end_time;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
