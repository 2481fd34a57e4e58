/*
 * Returns the input unchanged, null included, as the no-op string preprocessing step.
 */
package app.network.response.impl;

import app.network.response.StringProcessor;

/**
 * 默认字符串处理器，实现原样返回
 */
public class DefaultStringProcessor implements StringProcessor {

    @Override
    public String process(String rawString) {
        return rawString;
    }
}
