/*
 * Wraps every server answer in one shape, so each screen can check status before it parses data.
 * All four fields are boxed or Object, so each stays null until its setter runs.
 */
package com.telvirio.fans.model;

import java.io.Serializable;

/**
 * The server's answer. status 0 is success; data is left as parsed and turned into models by
 * JsonParser; count is a list's total, or a count.
 */
public class ReqModel implements Serializable {
    /**
     * Integer, not int, so reading it before setStatus gives null, and unboxing it unchecked would
     * throw.
     */
    private Integer status;
    private String msg;
    private Object data;
    /**
     * count is only stored here; whether it means a total or a plain count depends on the call
     * that filled it.
     */
    private Integer count;

    public Integer getCount() {
        return this.count;
    }

    public Object getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
