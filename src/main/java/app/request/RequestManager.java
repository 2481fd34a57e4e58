/*
 * Process-wide registry that groups live request handles by tag, so a screen or view can cancel
 * all of its requests at once. ApiRequest adds its handle after enqueueing and removes it once a
 * result or cancel is delivered. Lifecycle hooks call cancelRequests with the activity, fragment
 * or view as tag.
 */
package app.request;

import com.core.network.api.ApiRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RequestManager {
    private static volatile RequestManager instance = null;
    /**
     * A tag may be null, since HashMap accepts a null key; removeRequest never drops the null
     * tag's set.
     */
    private Map<Object, Set<ApiRequest>> requests = new HashMap<>();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adding, taking a tag's set out to cancel it and removing hold the same lock, so a request
     * never lands in a set that another thread has just replaced or taken out.
     */
    public synchronized void addRequest(Object tag, ApiRequest call) {
        Set<ApiRequest> set = requests.get(tag);
        if (set == null) {
            set = Collections.synchronizedSet(new HashSet<ApiRequest>());
            requests.put(tag, set);
        }
        set.add(call);
    }

    public void cancelRequests(Object tag) {
        Set<ApiRequest> set;
        synchronized (this) {
            // The set leaves the map under the manager lock, and canceling runs outside that lock,
            // holding only the set's own lock, which a synchronized set needs while iterating.
            set = requests.remove(tag);
        }
        if (set != null && !set.isEmpty()) {
            synchronized (set) {
                Iterator<ApiRequest> iterator = set.iterator();
                while (iterator.hasNext()) {
                    ApiRequest call = iterator.next();
                    call.cancel();
                }
            }
            set.clear();
        }
    }

    public synchronized boolean removeRequest(Object tag, ApiRequest request) {
        Set<ApiRequest> set = requests.get(tag);
        if (set != null) {
            boolean result = set.remove(request);
            // Empty sets are dropped so the map does not keep the tag.
            if (set.isEmpty() && tag != null) {
                requests.remove(tag);
            }
            return result;
        }
        return false;
    }
}
