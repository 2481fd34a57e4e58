package cn.com.jalvimex.biz.core.http;

/**
 * Marks a request class; declares nothing.
 */
public interface RequestMarker {
}
