/*
 * Holds one order record as a mutable bean with a private field per attribute and a plain getter
 * and setter for each; no method computes, validates or converts anything. Every field is a
 * wrapper type or a String, so all start null and a caller must null-check before unboxing. The
 * snake_case accessor names give JavaBeans properties such as add_time and order_sn, so renaming a
 * getter or setter changes the property name that any reflection-based mapper sees.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape;
 * adding, removing or retyping a field means copies serialized earlier can no longer be read.
 */
public class Order implements Serializable {

    private Integer id;
    private String order_sn;
    private Integer buy_type;
    private Integer goods_id;
    private String cate_name;
    private Integer cate_id;
    private Integer user_id;
    /**
     * username is stored alongside user_id, and nothing here keeps it in step with the user it
     * names.
     */
    private String username;
    private Integer goods_count;
    /**
     * goods_price is a Double, so sums of prices can carry binary rounding error, and this class
     * applies no currency rounding.
     */
    private Double goods_price;
    /**
     * buy_time, pay_time, cal_time and add_time are plain Strings whose format is whatever the
     * setter received, so comparing them as text only orders them correctly if every writer uses
     * one fixed-width layout.
     */
    private String buy_time;
    private Integer buy_count;
    private String remark;
    private Integer pay_id;
    private String pay_name;
    private String pay_code;
    /**
     * Any Integer is accepted here; no set of allowed status values is enforced.
     */
    private Integer order_status;
    private String pay_time;
    private String cal_time;
    private String add_time;


    public String getAdd_time() {
        return add_time;
    }

    public Integer getBuy_count() {
        return buy_count;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public Integer getBuy_type() {
        return buy_type;
    }

    public String getCal_time() {
        return cal_time;
    }

    public Integer getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public Integer getGoods_count() {
        return goods_count;
    }

    public Integer getGoods_id() {
        return goods_id;
    }

    public Double getGoods_price() {
        return goods_price;
    }

    public Integer getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public String getPay_code() {
        return pay_code;
    }

    public Integer getPay_id() {
        return pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBuy_count(Integer buy_count) {
        this.buy_count = buy_count;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public void setBuy_type(Integer buy_type) {
        this.buy_type = buy_type;
    }

    public void setCal_time(String cal_time) {
        this.cal_time = cal_time;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setGoods_count(Integer goods_count) {
        this.goods_count = goods_count;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_price(Double goods_price) {
        this.goods_price = goods_price;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public void setPay_id(Integer pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
