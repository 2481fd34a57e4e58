package cn.com.jalvimex.biz.core.http;

/**
 * Marks a response bean parsed from the API; declares nothing.
 */
public interface ResponseMarker {
}
