/*
 * Wraps a single AuthorBean in the field detail, read and written through a plain getter and
 * setter.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.AuthorBean;

public class AuthorDetailResponse {
    private AuthorBean detail;

    public AuthorBean getDetail() {
        return detail;
    }

    public void setDetail(AuthorBean detail) {
        this.detail = detail;
    }
}
