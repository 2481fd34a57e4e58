/*
 * Restricts an int to the three CERT_ values 0, 1 and 2 through @IntDef. Because retention is
 * SOURCE, only lint checks it, and any int is accepted at runtime.
 */
package cn.com.jalvimex.biz.core.model.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CertType.CERT_NO_USER, CertType.CERT_PERSON_USER, CertType.CERT_ORGANIZATION_USER})
@Retention(RetentionPolicy.SOURCE)
public @interface CertType {

    int CERT_NO_USER = 0;
    int CERT_PERSON_USER = 1;
    int CERT_ORGANIZATION_USER = 2;
}
