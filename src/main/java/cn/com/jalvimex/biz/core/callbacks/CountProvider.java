package cn.com.jalvimex.biz.core.callbacks;

/**
 * @Desc 数量提供
 */
public interface CountProvider {

    /**
     * 获取数量值
     * @return 数量
     */
    int getCount();
}
