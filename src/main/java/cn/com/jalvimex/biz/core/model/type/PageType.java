/*
 * @IntDef naming two pages, 1 and 2, checked only by lint. An unset int of 0 falls outside the
 * set.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PageType.PAGE_VIDEO_DETAIL, PageType.PAGE_FEED_LIST})
@Retention(RetentionPolicy.SOURCE)
public @interface PageType {

    int PAGE_VIDEO_DETAIL = 1;
    int PAGE_FEED_LIST = 2;
}
