package cn.com.jalvimex.biz.core.nav;

/**
 * 标记一个界面是需要登录才能进入
 */
public interface Routable {
}
