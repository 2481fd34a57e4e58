/*
 * Opens the share flow for a recommended element, using its first list picture, list title and URL
 * with empty text content. A null bean shares nothing.
 */
package zjol.com.cn.player.utils;

import android.view.View;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;

public class RecommendShareHelper {
    public static void shareRecommendElement(View view, RecommendElementBean bean) {
        if(bean==null){
            return ;
        }
        ShareManager.create().share(UmengShareBean.getInstance()
                .setSingle(false)
                .setImgUri(bean.getFirstListPic())
                .setTextContent("")
                .setTitle(bean.getList_title())
                .setTargetUrl(bean.getUrl()));
    }

}
