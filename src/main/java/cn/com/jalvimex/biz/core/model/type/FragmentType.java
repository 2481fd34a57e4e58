/*
 * Lint-checked @IntDef set of three fragment kinds numbered 0 to 2. TYPE_NORMAL, at 0, equals the
 * default value of an unset int field.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FragmentType.TYPE_NORMAL, FragmentType.TYPE_CITY, FragmentType.TYPE_HOT_NEWS})
@Retention(RetentionPolicy.SOURCE)
public @interface FragmentType {

    int TYPE_NORMAL = 0;
    int TYPE_CITY = 1;
    int TYPE_HOT_NEWS = 2;
}
