/*
 * Source-retained annotation holding five category constants, 1 to 5, so an unset int field at 0
 * matches none.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推荐列表的分类定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ListType {
    int E_BOOK = 1;
    int AUTHOR = 2;
    int NEWS = 3;
    int VIDEO = 4;
    int RECOMMEND = 5;
}
