package com.common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that relays each onActivityResult it receives to registered listeners, in
 * registration order.
 */
public class WebLifecycleFragment extends Fragment {

    private List<ActivityResultListener> listeners = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!listeners.isEmpty()) {
            // Iterates over a copy so a listener may add or remove listeners during its callback;
            // onResult return values are ignored.
            for (ActivityResultListener l : new ArrayList<>(listeners)) {
                l.onResult(requestCode, resultCode, data);
            }
        }
    }

    public void addListener(ActivityResultListener l) {
        // Null is ignored; a listener added twice is called twice.
        if (l != null) {
            listeners.add(l);
        }
    }

    public void removeListener(ActivityResultListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

    public interface ActivityResultListener {
        boolean onResult(int requestCode, int resultCode, Intent data);
    }
}
