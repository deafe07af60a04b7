/*
 * Carries one log entry tied to an order by order_sn and user_id, as a mutable bean whose setters
 * store values and whose getters return them unchanged. Every field is a wrapper or a String and
 * starts null.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class OrderLog implements Serializable {

    private Integer id;
    private Integer user_id;
    private String order_sn;
    private Integer order_type;
    /**
     * order_status is a String here, while Order keeps its order_status as an Integer, so copying
     * a status between the two needs an explicit conversion.
     */
    private String order_status;
    private String desc;
    private String add_time;

    public String getAdd_time() {
        return add_time;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
