/*
 * Callback that receives an UploadingUGCBean each time onUploadingUgc is invoked.
 */
package cn.com.jalvimex.biz.core.callbacks;

import cn.com.jalvimex.biz.core.model.UploadingUGCBean;

public interface UploadingUgcCallback {

	void onUploadingUgc(UploadingUGCBean bean);

}
