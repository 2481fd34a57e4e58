/*
 * Declares a class with no fields or methods.
 */
package zjol.com.cn.player.utils;

public class EmptyPlaceholder {
}
