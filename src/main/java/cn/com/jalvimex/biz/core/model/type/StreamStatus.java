/*
 * @IntDef for three stream stages: 0 not started, 1 in progress, 2 finished. Only lint verifies
 * it, at compile time.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({StreamStatus.STREAM_NOT_START, StreamStatus.STREAM_DOING, StreamStatus.STREAM_FINISHED})
@Retention(RetentionPolicy.SOURCE)
public @interface StreamStatus {

    int STREAM_NOT_START = 0;
    int STREAM_DOING = 1;
    int STREAM_FINISHED = 2;
}
