/*
 * Posts a new order as a form built from a CreateOrderBean and a pay method, and adds a sign so
 * the server can check the fields. createSign joins the same values in alphabetical key order with
 * a salt, hashes the text with MD5 and upper-cases the hex. Null fields are sent and signed as
 * empty strings and an empty setmeal_id as "0", so form and sign agree.
 */
package com.bravanix.payment.network;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import app.network.callback.ApiCallback;

import com.bravanix.payment.bean.CreateOrderBean;
import com.bravanix.payment.bean.CreateOrderResponse;

import java.security.MessageDigest;

public class CreateOrderRequest extends PostFormApi<CreateOrderResponse> {

    public CreateOrderRequest(ApiCallback<CreateOrderResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/pay/adorder";
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null && objects.length > 0 && objects[0] instanceof CreateOrderBean) {
            CreateOrderBean bean = (CreateOrderBean) objects[0];
            put("commodity_name", nullToEmpty(bean.commodity_name));
            // objects[1] is the pay method; it must be non-null, since its toString feeds the
            // sign.
            put("pay_method", objects[1]);
            put("third_orderid", nullToEmpty(bean.third_orderid));
            put("product_id", nullToEmpty(bean.product_id));
            put("setmeal_id", TextUtils.isEmpty(bean.setmeal_id) ? "0" : bean.setmeal_id);
            put("pay_money", nullToEmpty(bean.pay_money));
            put("sign", createSign(bean, objects[1].toString()));
        }
    }

    public String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    public String createSign(CreateOrderBean bean, String payMethod) {
        String salt = "YOUR_SIGN_SALT";
        // Example: commodity_name "A", pay_money "1", pay method "2" and the other fields null
        // give
        // commodity_name:A;pay_method:2;pay_money:1;product_id:;salt:…;setmeal_id:0;third_orderid:;
        // before hashing.
        String value = "commodity_name:" + nullToEmpty(bean.commodity_name) + ";pay_method:"
                + nullToEmpty(payMethod) + ";pay_money:" + nullToEmpty(bean.pay_money) + ";product_id:"
                + nullToEmpty(bean.product_id) + ";salt:" + salt + ";setmeal_id:"
                + (TextUtils.isEmpty(bean.setmeal_id) ? "0" : bean.setmeal_id) + ";third_orderid:" + nullToEmpty(bean.third_orderid) + ";";
        String md5Ru = md5(value).toUpperCase();
        return md5Ru;
    }


    public static String md5(String value) {
        // getBytes uses the default charset, UTF-8 on Android, so non-ASCII names are hashed as
        // UTF-8 bytes.
        byte[] bytes = value.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] mdBytes = digest.digest(bytes);
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < mdBytes.length; i++) {
                int val = ((int) mdBytes[i]) & 0xff;
                // Pads bytes below 16 with a leading zero so each byte gives two hex digits and
                // the result has 32; for example, byte 0x0a becomes "0a".
                if (val < 16)
                    hexValue.append("0");
                hexValue.append(Integer.toHexString(val));
            }
            value = hexValue.toString();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
