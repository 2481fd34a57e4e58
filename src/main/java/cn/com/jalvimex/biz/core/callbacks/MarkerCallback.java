package cn.com.jalvimex.biz.core.callbacks;

/**
 * @Desc: 标记接口
 */
public interface MarkerCallback {

}
