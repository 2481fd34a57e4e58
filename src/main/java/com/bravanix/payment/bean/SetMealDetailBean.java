/*
 * Describes one set meal as read from the server; every field, prices and timestamps included, is
 * kept as a string, so any numeric use needs parsing.
 */
package com.bravanix.payment.bean;

public class SetMealDetailBean {

    public String id;                    //套餐ID
    public String setmeal_order;         //套餐排序
    public String setmeal_name;          //套餐名字
    public String description;           //套餐描述
    public String price;                 //价格
    public String apple_id;
    public String setmeal_status;        //套餐状态
    public String created_by;
    public String created_at;
    public String updated_at;
    public String updated_by;
    public String del_price;
}
