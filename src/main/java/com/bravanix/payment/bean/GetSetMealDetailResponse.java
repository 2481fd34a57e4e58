/*
 * Holds a set meal's detail with its first pages of books and videos, each list with a flag
 * telling whether more pages exist.
 */
package com.bravanix.payment.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.appreciate.bean.AppreciateDataBean;

import java.util.List;

public class GetSetMealDetailResponse {

    public SetMealDetailBean setmeal_detail;

    public List<BookBean> book_list;

    public List<AppreciateDataBean> video_list;

    public boolean video_has_more;

    public boolean book_has_more;
}
