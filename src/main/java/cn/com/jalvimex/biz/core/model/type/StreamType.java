/*
 * @IntDef choosing SINGLE as 0 or MULTIPLE as 1, enforced by lint alone since retention is SOURCE.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({StreamType.SINGLE, StreamType.MULTIPLE})
@Retention(RetentionPolicy.SOURCE)
public @interface StreamType {

    int SINGLE = 0;
    int MULTIPLE = 1;
}
