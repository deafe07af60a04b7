/*
 * Describes one VIP tier as a mutable bean whose getters return stored values unchanged; no price,
 * discount or duration logic lives here. Every field is a wrapper or a String and starts null, so
 * numeric getters must be null-checked before unboxing.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Vip implements Serializable {

    private Integer id;
    private Integer level;
    private Integer month_send;
    private Double price;
    /**
     * sale_price isn't derived from price and discount; all three are set separately, and changing
     * one leaves the others as they were. Because they are Doubles, computed values can be
     * slightly off, as 0.1 * 3 gives 0.30000000000000004.
     */
    private Double sale_price;
    /**
     * duration is a bare Integer with no unit recorded here, and duration_tip is separate text
     * that isn't generated from it.
     */
    private Integer duration;
    private Double discount;
    private String duration_tip;
    private String privilege_tip;
    /**
     * sort is only stored; any ordering of tiers by it happens outside this class.
     */
    private Integer sort;
    private String add_time;
    private String icon;

    public String getAdd_time() {
        return add_time;
    }

    public Double getDiscount() {
        return discount;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDuration_tip() {
        return duration_tip;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getMonth_send() {
        return month_send;
    }

    public Double getPrice() {
        return price;
    }

    public String getPrivilege_tip() {
        return privilege_tip;
    }

    public Double getSale_price() {
        return sale_price;
    }

    public Integer getSort() {
        return sort;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDuration_tip(String duration_tip) {
        this.duration_tip = duration_tip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMonth_send(Integer month_send) {
        this.month_send = month_send;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPrivilege_tip(String privilege_tip) {
        this.privilege_tip = privilege_tip;
    }

    public void setSale_price(Double sale_price) {
        this.sale_price = sale_price;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
