/*
 * @IntDef pairing FORBID with 0 and PERMIT with 1, checked only by lint because its retention is
 * SOURCE.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CommentType.FORBID, CommentType.PERMIT})
@Retention(RetentionPolicy.SOURCE)
public @interface CommentType {

    int FORBID = 0;
    int PERMIT = 1;
}
