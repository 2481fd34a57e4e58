/*
 * @IntDef splitting recommendations into OTHER as 0 and BUY as 1. SOURCE retention means runtime
 * sees only the ints.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分为其他和购买
 */

@IntDef({RecommendType.OTHER, RecommendType.BUY})
@Retention(RetentionPolicy.SOURCE)
public @interface RecommendType {

    int OTHER = 0;
    int BUY = 1;

}
