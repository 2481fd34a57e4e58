/*
 * Extends BookBean with a factory that turns an existing BookBean into this subtype by a Gson JSON
 * round trip, copying only the fields Gson serializes.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.google.gson.Gson;

public class BookDesBean extends BookBean {
    public static BookDesBean instance(BookBean bookBean) {
        Gson gson = new Gson();
        String json = gson.toJson(bookBean);
        return new Gson().fromJson(json, BookDesBean.class);
    }
}
