package cn.com.jalvimex.biz.core.model;

/**
 * 标记接口：跳过添加积分
 */
public interface SkipScoreInterface {

}
