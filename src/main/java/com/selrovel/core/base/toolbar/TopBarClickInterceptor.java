package com.selrovel.core.base.toolbar;

import android.view.View;

/**
 * Implemented by an activity that wants to handle its top bar's back button itself.
 */
public interface TopBarClickInterceptor {

    /**
     * @param view the clicked back button
     * @return true if the click is handled, so the activity's onBackPressed is not called
     */
    boolean interceptClick(View view);
}
