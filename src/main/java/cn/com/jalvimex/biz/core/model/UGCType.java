/*
 * Holds three int constants, 1 to 3; SOURCE retention drops the annotation after compiling, while
 * the constants stay usable.
 */
package cn.com.jalvimex.biz.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UGCType {
    /**
     * 普通
     */
    int NORMAL_UGC = 1;
    /**
     * 关注
     */
    int FOCUS_UGC = 2;
    /**
     * 我的内容
     */
    int MINE_UGC = 3;
}
