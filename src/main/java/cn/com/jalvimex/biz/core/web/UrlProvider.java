/*
 * Supplies a URL string on demand through getUrl.
 */
package cn.com.jalvimex.biz.core.web;

public interface UrlProvider {

    String getUrl();
}
