package app.network.response;

import androidx.annotation.AnyThread;

/**
 * 字符串预处理器
 */
public interface StringProcessor {

    // 处理字符串
    @AnyThread
    String process(String rawString);
}
