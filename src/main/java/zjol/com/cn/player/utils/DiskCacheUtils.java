/*
 * Finds the file Glide cached on disk for a URL's original data without going through a Glide
 * request. It rebuilds Glide's key from the GlideUrl and an empty signature and hashes it into
 * Glide's safe key. It then opens the image_manager_disk_cache directory in the app cache dir and
 * reads that entry.
 */
package zjol.com.cn.player.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * Shortcut methods for getting files from Glide's disk cache.
 */
public class DiskCacheUtils {

    public static File getDiskCacheFile(Context context, String dataId) {
        // Matches only entries written for this exact URL string by loads without a custom
        // signature.
        DataCacheKey dataCacheKey = new DataCacheKey(new com.bumptech.glide.load.model.GlideUrl(dataId), com.bumptech.glide.signature.EmptySignature.obtain());
        com.bumptech.glide.load.engine.cache.SafeKeyGenerator keyFactory = new com.bumptech.glide.load.engine.cache.SafeKeyGenerator();
        String safeKey = keyFactory.getSafeKey(dataCacheKey);
        try {
            // The version and value-count arguments must match those in the existing journal
            // header for the cache to be read as written.
            com.bumptech.glide.disklrucache.DiskLruCache diskCache = com.bumptech.glide.disklrucache.DiskLruCache.open(new File(context.getCacheDir(), "image_manager_disk_cache"), 1, 1, com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
            com.bumptech.glide.disklrucache.DiskLruCache.Value value;
            try {
                value= diskCache.get(safeKey);
            } finally {
                // The cache is closed before the file is returned. The file stays on disk until
                // evicted. A miss or an IOException yields null.
                diskCache.close();
            }
            if (value != null) {
                return value.getFile(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /** Cache key made of a source key and a signature. */
    public static class DataCacheKey implements com.bumptech.glide.load.Key {

        private final com.bumptech.glide.load.Key sourceKey;
        private final com.bumptech.glide.load.Key signature;

        public DataCacheKey(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.Key signature) {
            this.sourceKey = sourceKey;
            this.signature = signature;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The digest order, source then signature, must match the key Glide wrote, or the safe
            // key differs and lookups miss.
            sourceKey.updateDiskCacheKey(messageDigest);
            signature.updateDiskCacheKey(messageDigest);
        }

        public com.bumptech.glide.load.Key getSourceKey() {
            return sourceKey;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof DataCacheKey) {
                DataCacheKey other = (DataCacheKey) o;
                return sourceKey.equals(other.sourceKey)
                        && signature.equals(other.signature);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return sourceKey.hashCode() * 31 + signature.hashCode();
        }

        @Override
        public String toString() {
            return "DataCacheKey{"
                    + "sourceKey=" + sourceKey
                    + ", signature=" + signature
                    + '}';
        }
    }
}
