/*
 * Holds raw response bytes, returned as given or decoded as UTF-8 text.
 */
package app.passport.network.response;

import b.f.account.support.SdkLogger;

public class RawBody {
    byte[] bytes;

    public RawBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String asString() {
        // If decoding throws, for example on null bytes, the failure is logged and the empty
        // string is returned.
        String result = "";
        try {
            result = new String(getBytes(), "UTF-8");
        } catch (Exception e) {
            SdkLogger.log("字节流转为UTF-8格式的String异常");
        }
        return result;
    }
}
