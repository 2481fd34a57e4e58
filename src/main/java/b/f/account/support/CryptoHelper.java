/*
 * Offers RSA public-key encryption of text, returned as Base64, and HMAC-SHA256 hashing, returned
 * as lowercase hex. Both return an empty string instead of throwing when input is missing or the
 * crypto call fails.
 */
package b.f.account.support;

import android.text.TextUtils;

import app.constants.AppKeys;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    public static String encryptWithPublicKey(String rawText) {
        String encrypted = "";
        if (rawText != null) {
            try {
                byte[] data = RsaEncryptor.encrypt(rawText.getBytes(), AppKeys.RSA_PUBLIC_KEY);
                encrypted = Base64Codec.encode(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encrypted;
    }

    /**
     * A 32-byte HMAC-SHA256 digest becomes 64 hex characters, e.g.; an empty value or key skips
     * hashing altogether.
     */
    public static String hmacSha256(String value, String key) {
        String hash = "";
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
            try {
                String algo = "HmacSHA256";
                Mac mac = Mac.getInstance(algo);
                mac.init(new SecretKeySpec(key.getBytes(), algo));
                byte[] bytes = mac.doFinal(value.getBytes());

                hash = toHex(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hash;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff"; values below 16, such as 10 giving "a", are padded to "0a".
                String hex = Integer.toHexString(b & 0xFF);

                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
        }
        return sb.toString().toLowerCase();
    }
}
