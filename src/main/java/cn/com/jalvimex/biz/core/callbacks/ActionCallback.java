/*
 * Single no-argument callback that an implementer runs when some action is triggered.
 */
package cn.com.jalvimex.biz.core.callbacks;

/**
 * @Desc: 操作回调
 */
public interface ActionCallback {

    void onTriggered();

}
