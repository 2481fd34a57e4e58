/*
 * Pairs a reviewer string with its review_content; each element of
 * RecommendElementBean.reviews_infos is one of these.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;

public class ReviewsInfo implements Serializable {
    public String reviewer;
    public String review_content;
}
