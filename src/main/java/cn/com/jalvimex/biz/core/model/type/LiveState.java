/*
 * Plain int constants 0 to 2 for live states, with no annotation limiting ints to them.
 */
package cn.com.jalvimex.biz.core.model.type;

public final class LiveState {

    public static final int PLAYBACK = 0;
    public static final int DOING = 1;
    public static final int PREVIEW = 2;
}
