package cn.com.jalvimex.biz.core.callbacks;

/**
 * @Desc: 双重操作
 */
public interface DualActionCallback {

    /**
     * 主要动作
     */
    void onPrimaryAction();

    /**
     * 次要动作
     */
    void onSecondaryAction();

}
