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
        // The digest writes the source key then the signature, so both parts and their order must
        // match for a lookup to hit.
        DataCacheKey dataCacheKey = new DataCacheKey(new com.bumptech.glide.load.k.g(dataId), com.bumptech.glide.p.c_2.c());
        com.bumptech.glide.load.engine.x.m keyFactory = new com.bumptech.glide.load.engine.x.m();
        String safeKey = keyFactory.b(dataCacheKey);
        try {
            // Opens the image_manager_disk_cache folder under the app cache dir on every call.
            com.bumptech.glide.l.a_2 diskCache = com.bumptech.glide.l.a_2.w0(new File(context.getCacheDir(), "image_manager_disk_cache"), 1, 1, 100 * 1000 * 1000);
            com.bumptech.glide.l.a_2.e value;
            value= diskCache.r0(safeKey);
            if (value != null) {
                return value.b(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /** Cache key made of a source key and a signature. */
    public static class DataCacheKey implements com.bumptech.glide.load.c_2 {

        private final com.bumptech.glide.load.c_2 sourceKey;
        private final com.bumptech.glide.load.c_2 signature;

        public DataCacheKey(com.bumptech.glide.load.c_2 sourceKey, com.bumptech.glide.load.c_2 signature) {
            this.sourceKey = sourceKey;
            this.signature = signature;
        }

        /**
         * Order matters: swapping these two calls changes the digest and so the file name looked
         * up.
         */
        @Override
        public void a(MessageDigest messageDigest) {
            sourceKey.a(messageDigest);
            signature.a(messageDigest);
        }

        public com.bumptech.glide.load.c_2 getSourceKey() {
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
            // Uses the same two fields as equals, so equal keys hash equally.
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
