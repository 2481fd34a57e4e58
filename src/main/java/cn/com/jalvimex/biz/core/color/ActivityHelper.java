package cn.com.jalvimex.biz.core.color;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * Finds the activity behind a view's context.
 */
public class ActivityHelper {

    /**
     * Unwraps ContextWrappers (e.g. a ContextThemeWrapper of a view) down to the activity; null
     * when the context belongs to no activity, such as the application context.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The context's activity when it is a FragmentActivity, otherwise null.
     */
    public static FragmentActivity toFragmentActivity(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
