/*
 * Holds the order record returned when an order is created, with its payment status and method and
 * the payment data, either as the alipay string or as the nested WxBean fields.
 */
package com.bravanix.payment.bean;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResponseBean{

    public String order_id;// 订单ID
    public String third_orderid; // 第三方订单id
    public String pay_money;//支付金额
    public String commodity_name;//商品名称
    public String pay_status;// 支付状态
    /**
     * pay_method is read as an int, while every other field stays a string, even amounts and
     * times.
     */
    public int pay_method;
    public String setmeal_type;
    public String setmeal_id; // 套餐id
    public String video_id;
    public String ebook_id;
    public String id;
    public String user_id; // 用户ID
    public String user_nick;// 用户昵称
    public String url;
    public String cover_url;
    public String created_at;
    public String updated_at;
    public String alipay;
    public WxBean wx;

    public static class WxBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * Gson maps the JSON key package to this field, since package is a Java keyword and cannot
         * name a field.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
