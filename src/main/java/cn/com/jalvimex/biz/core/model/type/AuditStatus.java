/*
 * Lint-only @IntDef for audit states 0 to 2. SOURCE retention drops the annotation at compile
 * time, leaving plain ints at runtime.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AuditStatus.WAIT_AUDIT, AuditStatus.AUDIT_SUCCESS, AuditStatus.AUDIT_REJECT})
@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {

    int WAIT_AUDIT = 0;
    int AUDIT_SUCCESS = 1;
    int AUDIT_REJECT = 2;
}
