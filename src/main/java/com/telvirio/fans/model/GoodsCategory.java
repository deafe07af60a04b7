/*
 * A Serializable category record: name, icon, parent id, sort order, a linked article id, purchase
 * description and tip texts, and four numbered groups of input settings. Each group has a
 * description, a tip and an open value. The class has only getters and setters, and every field
 * starts out null because all of them are reference types.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class GoodsCategory implements Serializable {
    private String add_time;
    /**
     * Stored only as an id; this class never looks up the article it points to.
     */
    private Integer art_id;
    private String buy_desc;
    private String buy_tip;
    private String cate_name;
    /**
     * A plain String; nothing here loads it or checks it.
     */
    private String icon;
    private Integer id;
    /**
     * Suffixes 1 to 4 form four parallel slots. Slot n is made up of input_desc_n, input_open_n
     * and input_tip_n, and no array or loop ties them together, so code has to name each slot by
     * hand.
     */
    private String input_desc_1;
    private String input_desc_2;
    private String input_desc_3;
    private String input_desc_4;
    /**
     * Integers, not Booleans. This class gives no meaning to their values, and null means the
     * value was never set.
     */
    private Integer input_open_1;
    private Integer input_open_2;
    private Integer input_open_3;
    private Integer input_open_4;
    private String input_tip_1;
    private String input_tip_2;
    private String input_tip_3;
    private String input_tip_4;
    /**
     * Points to another category by id. Nothing here checks that the parent exists or stops a
     * category from being its own ancestor.
     */
    private Integer parent_id;
    /**
     * Boxed, so any comparison used for ordering must handle null.
     */
    private Integer sort;

    public String getAdd_time() {
        return this.add_time;
    }

    public Integer getArt_id() {
        return this.art_id;
    }

    public String getBuy_desc() {
        return this.buy_desc;
    }

    public String getBuy_tip() {
        return this.buy_tip;
    }

    public String getCate_name() {
        return this.cate_name;
    }

    public String getIcon() {
        return this.icon;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * The numbered accessors mirror the fields one to one. Adding a fifth slot needs a field, a
     * getter and a setter in each of the three groups.
     */
    public String getInput_desc_1() {
        return this.input_desc_1;
    }

    public String getInput_desc_2() {
        return this.input_desc_2;
    }

    public String getInput_desc_3() {
        return this.input_desc_3;
    }

    public String getInput_desc_4() {
        return this.input_desc_4;
    }

    public Integer getInput_open_1() {
        return this.input_open_1;
    }

    public Integer getInput_open_2() {
        return this.input_open_2;
    }

    public Integer getInput_open_3() {
        return this.input_open_3;
    }

    public Integer getInput_open_4() {
        return this.input_open_4;
    }

    public String getInput_tip_1() {
        return this.input_tip_1;
    }

    public String getInput_tip_2() {
        return this.input_tip_2;
    }

    public String getInput_tip_3() {
        return this.input_tip_3;
    }

    public String getInput_tip_4() {
        return this.input_tip_4;
    }

    public Integer getParent_id() {
        return this.parent_id;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setArt_id(Integer art_id) {
        this.art_id = art_id;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public void setBuy_tip(String buy_tip) {
        this.buy_tip = buy_tip;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInput_desc_1(String input_desc_1) {
        this.input_desc_1 = input_desc_1;
    }

    public void setInput_desc_2(String input_desc_2) {
        this.input_desc_2 = input_desc_2;
    }

    public void setInput_desc_3(String input_desc_3) {
        this.input_desc_3 = input_desc_3;
    }

    public void setInput_desc_4(String input_desc_4) {
        this.input_desc_4 = input_desc_4;
    }

    /**
     * Stores the value unchecked, so any Integer, including null, is accepted.
     */
    public void setInput_open_1(Integer input_open_1) {
        this.input_open_1 = input_open_1;
    }

    public void setInput_open_2(Integer input_open_2) {
        this.input_open_2 = input_open_2;
    }

    public void setInput_open_3(Integer input_open_3) {
        this.input_open_3 = input_open_3;
    }

    public void setInput_open_4(Integer input_open_4) {
        this.input_open_4 = input_open_4;
    }

    public void setInput_tip_1(String input_tip_1) {
        this.input_tip_1 = input_tip_1;
    }

    public void setInput_tip_2(String input_tip_2) {
        this.input_tip_2 = input_tip_2;
    }

    public void setInput_tip_3(String input_tip_3) {
        this.input_tip_3 = input_tip_3;
    }

    public void setInput_tip_4(String input_tip_4) {
        this.input_tip_4 = input_tip_4;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
