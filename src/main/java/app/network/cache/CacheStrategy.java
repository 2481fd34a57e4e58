package app.network.cache;

/**
 * Cache strategy of one GET request, sent to CacheInterceptor in a request header: "no_cache"
 * (always the network), "cache_no_network" (the cache only when offline) or "cache_only".
 */
public class CacheStrategy {
    private static final String STRATEGY_HEADER = "X-Cache-Strategy";
    private static final String CACHE_AGE_HEADER = "X-Cache-Age";
    private static final String DEFAULT_STRATEGY = "no_cache";

    private final String strategy;

    public CacheStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getStrategy() {
        return strategy;
    }

    public static String getStrategyHeader() {
        return STRATEGY_HEADER;
    }

    /**
     * Header with a cache age in seconds that overrides the configured one.
     */
    public static String getCacheAgeHeader() {
        return CACHE_AGE_HEADER;
    }

    /**
     * Used when a request names no strategy.
     */
    public static String getDefaultStrategy() {
        return DEFAULT_STRATEGY;
    }
}
