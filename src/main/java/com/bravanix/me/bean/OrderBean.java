/*
 * Holds one order record as private fields with a getter and setter for each and no logic between
 * them. All getters come first, then all setters, so finding a pair means looking in both halves.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String order_id;
    /**
     * No unit or conversion applied; the value is stored and returned as given.
     */
    private long created_at;
    /**
     * Kept as a double, so sums such as 0.1 plus 0.2 are not exact; round before display or
     * comparison.
     */
    private double pay_money;
    /**
     * Integer codes with no meaning assigned in this class; 0 is also the value when never set, so
     * it cannot by itself tell an unset field apart.
     */
    private int pay_status;
    private int pay_method;
    private String user_id;
    private String user_nick;
    private String setmeal_id;

    private String commodity_name;
    private String cover_url;
    /**
     * A long kept apart from created_at; nothing here ties the two together or orders instances.
     */
    private long sort_number;
    /**
     * String kept next to order_id; the class does not relate or check the two.
     */
    private String third_orderid;
    private String url;
    private String product_id;


    public String getOrder_id() {
        return order_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public double getPay_money() {
        return pay_money;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_method() {
        return pay_method;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getSetmeal_id() {
        return setmeal_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public long getSort_number() {
        return sort_number;
    }

    public String getThird_orderid() {
        return third_orderid;
    }

    public String getUrl() {
        return url;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setSetmeal_id(String setmeal_id) {
        this.setmeal_id = setmeal_id;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public void setThird_orderid(String third_orderid) {
        this.third_orderid = third_orderid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
