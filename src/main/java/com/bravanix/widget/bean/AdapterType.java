/*
 * Integer item-type constants grouped by hundreds; SOURCE retention keeps the annotation out of
 * compiled classes, so it only marks ints in source.
 */
package com.bravanix.widget.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdapterType {
    int BOOK_NONE = 100;//空白占位
    int BOOK_3_PLUS_1 = 101;//订阅刊物--3+1
    int BOOK_3_HORIZONTAL = 102;//订阅刊物--横滑
    int BOOK_3_VERTICAL = 103;//订阅刊物--垂滑

    int AUTOHR = 201;

    int NEWS = 301;

    int VIDEO = 401;

    int FOCAL_POINT_RECOMMEND = 501;//焦点推荐
}
