/*
 * Source-retained annotation holding four int style constants, 0 to 3; uses of the annotation are
 * discarded at compile time.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推荐列表的显示样式定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ListStyle {
    int NONE = 0; //空
    int THREE_PLUS_ONE = 1;//1大图+3小图,图在左字在右（有尖角）
    int THREE_HORIZONTAL = 2;//一行3个,漂亮广告那种（有尖角）
    int THREE_VERTICAL = 3;//一列3个,图字都置中的样式
}
