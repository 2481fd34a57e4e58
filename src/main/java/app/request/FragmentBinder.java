/*
 * Hooks each created activity's fragment managers, so that destroying a fragment's view cancels
 * every request tagged with that fragment. The platform FragmentManager is hooked on API 26 and
 * up, and the AndroidX one when that library loads and the activity is a FragmentActivity. Both
 * registrations pass true for recursive, which covers child fragments too. One callbacks instance
 * of each kind is shared by all activities, and an exception during registration is swallowed so
 * the activity still starts.
 */
package app.request;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

class FragmentBinder {
    private static SupportFragmentCallbacks supportCallbacks;
    private static FragmentCallbacks nativeCallbacks;
    /**
     * Null until the first check, then caches whether the AndroidX FragmentActivity class can be
     * loaded.
     */
    private static Boolean supportAvailable;

    static void register(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                if (nativeCallbacks == null) {
                    nativeCallbacks = new FragmentCallbacks();
                }
                android.app.FragmentManager fragmentManager = activity.getFragmentManager();
                fragmentManager.registerFragmentLifecycleCallbacks(nativeCallbacks, true);
            }
        } catch (Exception e) {
        }

        try {
            if (supportAvailable == null) {
                try {
                    Class.forName("androidx.fragment.app.FragmentActivity");
                    supportAvailable = true;
                } catch (ClassNotFoundException e) {
                    supportAvailable = false;
                }
            }
            if (supportAvailable) {
                if (activity instanceof FragmentActivity) {
                    if (supportCallbacks == null) {
                        supportCallbacks = new SupportFragmentCallbacks();
                    }
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    fragmentManager.registerFragmentLifecycleCallbacks(supportCallbacks, true);
                }
            }
        } catch (Exception e) {
        }
    }

    private static class SupportFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentViewDestroyed(fm, f);
            // The fragment instance is the tag looked up in RequestManager.
            RequestManager.getInstance().cancelRequests(f);
        }
    }

    @RequiresApi(api = 26)
    private static class FragmentCallbacks extends android.app.FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentViewDestroyed(android.app.FragmentManager fm, android.app.Fragment f) {
            super.onFragmentViewDestroyed(fm, f);
            // Same cancel as the AndroidX callback, for platform fragments.
            RequestManager.getInstance().cancelRequests(f);
        }
    }
}
