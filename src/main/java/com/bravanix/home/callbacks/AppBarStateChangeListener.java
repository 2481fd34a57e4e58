/*
 * Turns AppBarLayout offset callbacks into a three-way state and a 0 to 1 collapse fraction. Each
 * update classifies the offset and calls onStateChanged only on a change. It then recomputes the
 * fraction and calls onOffsetFractionChanged only when that changes.
 */
package com.bravanix.home.callbacks;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
    private State state = State.IDLE;
    private float offsetFraction = 0.f;

    public float getOffsetFraction() {
        return offsetFraction;
    }

    public State getState() {
        return state;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                // Runs before state is assigned, so getState() inside the callback still gives the
                // old state. Because state starts as IDLE, a first offset of 0 reports EXPANDED.
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
        // A scroll range of 300 and an offset of -150 give 0.5. A range of 0 gives NaN, which
        // never equals the stored value, so the callback fires on every update.
        final float newOffsetFraction = Math.abs(i / (float) appBarLayout.getTotalScrollRange());
        if (newOffsetFraction != offsetFraction) {
            offsetFraction = newOffsetFraction;
            onOffsetFractionChanged(state, offsetFraction);
        }
    }

    /**
     * @param state 当前的AppBarLayout状态
     * @param offsetFraction 浮点变化值（范围为0~1之间，0.f代表 {@link State#EXPANDED},1.f代表 {@link State#COLLAPSED}）
     */
    public abstract void onOffsetFractionChanged(State state, float offsetFraction);

    /**
     * @param appBarLayout AppBarLayout
     * @param state 当期的AppBarLayout 状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
