/*
 * A source-retention annotation, so it leaves no trace in class files, while its four int
 * constants 0 to 3 remain usable compile-time values.
 */
package cn.com.jalvimex.biz.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PriseType {

    //爱心
    int HEART = 0;

    //拉住
    int LAZHU = 1;

    //祈福
    int QIFU = 2;

    //红旗
    int HONGQI = 3;
}
