/*
 * Records one VIP period as a mutable bean in which vip_id, buy_date, end_date and duration are
 * stored as given behind plain accessors; every field starts null.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class UserVip implements Serializable {
    private Integer id;
    private Integer vip_id;
    private String buy_date;
    /**
     * end_date is not computed from buy_date and duration here, so whoever sets them must keep all
     * three consistent.
     */
    private String end_date;
    private Integer duration;
    private String add_time;


    public String getAdd_time() {
        return add_time;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Integer getId() {
        return id;
    }

    public Integer getVip_id() {
        return vip_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVip_id(Integer vip_id) {
        this.vip_id = vip_id;
    }
}
