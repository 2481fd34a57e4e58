/*
 * Single-method contract that reports whether the audio float control is turned off.
 */
package cn.torvavel.news.listen;

public interface AudioFloatGuard {
    boolean isAudioFloatDisable();
}
