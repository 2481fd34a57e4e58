/*
 * Opens an article by handing its URL to Nav, adding the article's channel id and id as bundle
 * extras.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.nav.Nav;

final class ArticleNavigator {

    public static void openArticle(Context context, ArticleBean article) {
        // A null article or an empty URL opens nothing; empty ids are simply left out of the
        // bundle.
        if (null != article && !TextUtils.isEmpty(article.getUrl())) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(article.getChannel_id())) {
                bundle.putString("channel_id", article.getChannel_id());
            }
            if (!TextUtils.isEmpty(article.getId())) {
                bundle.putString("id", article.getId());
            }
            Nav.forContext(context).setExtras(bundle).open(article.getUrl());
        }
    }
}
