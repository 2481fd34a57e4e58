package com.selrovel.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for a result and hands the result to a listener instead of the caller's
 * onActivityResult.
 */
public class ResultHelper {

    private static final String TAG = "ResultHelper";

    public interface OnResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * The result comes back through a headless fragment, so the context must be a
     * FragmentActivity. Any other context only starts the activity and the listener is never
     * called. The request code must fit in 16 bits.
     */
    public static void startForResult(Context context, Intent intent, int requestCode, OnResultListener listener) {
        if (context instanceof FragmentActivity) {
            ResultFragment fragment = new ResultFragment();
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Receives one result, passes it on and removes itself. It is retained so the listener
     * survives a configuration change while the started activity is open.
     */
    public static class ResultFragment extends Fragment {
        OnResultListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A fragment rebuilt after the process was killed has lost its listener.
            if (listener != null) {
                listener.onResult(requestCode, resultCode, data);
            }
        }
    }
}
