/*
 * Carries the order fields that CreateOrderRequest copies into its form and its sign; the
 * constructor sets all five fields, taking them in an order that differs from how they are
 * declared.
 */
package com.bravanix.payment.bean;

public class CreateOrderBean {

    public CreateOrderBean(String commodity_name,String third_orderid,String pay_money,String setmeal_id,String product_id) {
        this.commodity_name = commodity_name;
        this.third_orderid = third_orderid;
        this.pay_money = pay_money;
        this.setmeal_id = setmeal_id;
        this.product_id = product_id;
    }

    public String commodity_name;//商品名
    public String setmeal_id;//套餐id
    public String pay_money;//价格
    public String third_orderid;//第三方订单id
    public String product_id;//产品id
}
