package com.bravanix.payment.bean;

public class BuyWayBean {

    public String set_meal_id; //返回是 字符串
    public String apple_price_id; //返回是 字符串
    public String product_id; //返回是 字符串
    public String url;
    public String name;
    public String description;
    public String price;
    public String del_price;
}
