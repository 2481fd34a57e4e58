/*
 * @IntDef for two full-screen pages numbered 1 and 2. The unset-int default of 0 matches neither,
 * and SOURCE retention leaves checking to lint.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FullScreenType.PAGE_DETAIL_FULL_SCREEN, FullScreenType.PAGE_VERTICAL_VIDEO_FULL_SCREEN})
@Retention(RetentionPolicy.SOURCE)
public @interface FullScreenType {

    int PAGE_DETAIL_FULL_SCREEN = 1;
    int PAGE_VERTICAL_VIDEO_FULL_SCREEN = 2;

}
