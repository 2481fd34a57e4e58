package cn.com.jalvimex.biz.core.callbacks;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

/**
 * @Desc: 推荐位信息提供
 */
public interface RecommendElementProvider {

    /**
     * 获取当前Item对应的推荐位配置
     * @return RecommendElementBean
     */
    RecommendElementBean getRecommendElement();

}
