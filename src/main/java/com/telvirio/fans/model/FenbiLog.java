/*
 * A Serializable log entry: a user id, a log name, an Integer type code, a count and the time it
 * was added. It has getters and setters only.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

public class FenbiLog implements Serializable {
    private String add_time;
    /**
     * A String here, while Fenbi keeps its count as an Integer, so moving a value between the two
     * needs parsing.
     */
    private String count;
    private Integer id;
    private String log_name;
    /**
     * This class defines no meaning for the type code, and it is null until set.
     */
    private Integer log_type;
    private Integer user_id;

    public String getAdd_time() {
        return this.add_time;
    }

    public String getCount() {
        return this.count;
    }

    public Integer getId() {
        return this.id;
    }

    public String getLog_name() {
        return this.log_name;
    }

    public Integer getLog_type() {
        return this.log_type;
    }

    public Integer getUser_id() {
        return this.user_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }

    public void setLog_type(Integer log_type) {
        this.log_type = log_type;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
