/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package cn.com.jalvimex.biz.core.common;

public interface Marker {

}
