/*
 * ArrayList carrying a current-position index that is neither checked against the size nor
 * adjusted when elements change.
 */
package zjol.com.cn.player.utils;

import java.util.ArrayList;

public class PositionArrayList<E> extends ArrayList<E> {

    private int mCurrentPosition;

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }
}
