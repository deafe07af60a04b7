/*
 * A Serializable item record with a category id, count, price, unit, sort order, time added and a
 * checked flag. Values are set and read only through plain getters and setters.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Goods implements Serializable {
    private String add_time;
    /**
     * An Integer here, whereas Article keeps its cate_id as a String.
     */
    private Integer cate_id;
    private Integer count;
    private Integer id;
    /**
     * Null until setChecked is called. As in Fenbi, its accessors drop the "is" prefix.
     */
    private Boolean isChecked;
    private Double price;
    /**
     * Only stored; nothing in this class sorts by it or checks it.
     */
    private Integer sort;
    private String unit;

    public String getAdd_time() {
        return this.add_time;
    }

    public Integer getCate_id() {
        return this.cate_id;
    }

    public Boolean getChecked() {
        return this.isChecked;
    }

    public Integer getCount() {
        return this.count;
    }

    public Integer getId() {
        return this.id;
    }

    public Double getPrice() {
        return this.price;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public void setChecked(Boolean checked) {
        this.isChecked = checked;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
