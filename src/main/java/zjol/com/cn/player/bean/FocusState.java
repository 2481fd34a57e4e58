/*
 * Three constants whose ordinals, 0 to 2, follow declaration order.
 */
package zjol.com.cn.player.bean;

public enum FocusState {
    STATE_NOT_FUCUS,STATE_FOCUSED,STATE_BOTH_FUCUSED
}
