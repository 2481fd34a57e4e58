package com.bravanix.search.callback;

/**
 * Result pages implement this so the container can push a keyword and compare it with the one last
 * loaded.
 */
public interface KeywordHolder {
    /**
     * 设置搜索关键字
     *
     * @param keyword 关键字
     */
    void setKeyword(String keyword);

    /**
     * 获取搜索关键字
     *
     * @return 获得的关键字
     */
    String getKeyword();

}
