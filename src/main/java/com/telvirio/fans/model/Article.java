/*
 * A Serializable holder for an article record: title, author, content, category, SEO description
 * and keywords, and the time it was added. It has one getter and one setter per field and no other
 * logic.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Article implements Serializable {
    /**
     * Held as a String; nothing here parses it or checks its format.
     */
    private String add_time;
    private String author;
    /**
     * A String here, unlike the Integer id, and unlike Goods, which keeps cate_id as an Integer.
     */
    private String cate_id;
    private String content;
    /**
     * A boxed Integer, so it is null until set and must be checked before unboxing.
     */
    private Integer id;
    private String seo_desc;
    private String seo_key;
    private String title;

    public String getAdd_time() {
        return this.add_time;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getCate_id() {
        return this.cate_id;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getId() {
        return this.id;
    }

    public String getSeo_desc() {
        return this.seo_desc;
    }

    public String getSeo_key() {
        return this.seo_key;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSeo_desc(String seo_desc) {
        this.seo_desc = seo_desc;
    }

    public void setSeo_key(String seo_key) {
        this.seo_key = seo_key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
