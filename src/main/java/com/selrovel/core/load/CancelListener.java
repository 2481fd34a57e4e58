/*
 * Callback run when a LoadingDialog is cancelled by a double back press.
 */
package com.selrovel.core.load;

public interface CancelListener {
    void onCancel();
}
