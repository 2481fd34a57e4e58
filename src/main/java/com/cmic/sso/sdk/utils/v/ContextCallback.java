/*
 * Callback that hands a single Android Context to its implementer through accept.
 */
package com.cmic.sso.sdk.utils.v;

import android.content.Context;

public interface ContextCallback {
    void accept(Context ctx);
}
