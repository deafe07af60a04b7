/*
 * A Serializable record with an id, count, price, time added and a checked flag, exposed only
 * through plain getters and setters.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class Fenbi implements Serializable {
    private String add_time;
    private Integer count;
    private Integer id;
    /**
     * Boxed, so a new object holds null rather than false, and unboxing it before it is set
     * throws.
     */
    private Boolean isChecked;
    /**
     * A Double, so decimal prices are not exact; for example, 0.1 has no exact binary value.
     */
    private Double price;

    public String getAdd_time() {
        return this.add_time;
    }

    /**
     * The accessors are called getChecked and setChecked, not named after the isChecked field.
     */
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

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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
}
