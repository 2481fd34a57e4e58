/*
 * Converts between byte arrays and Base64 text with Android's codec, using NO_WRAP so no line
 * breaks appear.
 */
package b.f.account.support;

import android.util.Base64;

public class Base64Codec {

    public static String encode(byte[] source) {
        return new String(Base64.encode(source, Base64.NO_WRAP));
    }

    public static byte[] decode(String encoded) {
        return Base64.decode(encoded.getBytes(), Base64.NO_WRAP);
    }
}
