package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;

/**
 * 竖屏直播详情: the article_detail object of /api/article/detail, read as an ArticleBean so the
 * live fields (native_live_info, live_status, ...) come with it. Null until set.
 */
public class VerticalLiveResponse {
    private ArticleBean article_detail;

    public ArticleBean getArticle_detail() {
        return article_detail;
    }

    public void setArticle_detail(ArticleBean article_detail) {
        this.article_detail = article_detail;
    }
}
