package cn.com.jalvimex.biz.core.callbacks;

/**
 * @Desc: 索引更改时通知
 */
public interface IndexCallback {

    /**
     * 索引更改
     * @param index 索引
     */
    void onIndexChanged(int index);

}
