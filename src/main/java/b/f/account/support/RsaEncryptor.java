/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text, splitting the input into
 * 117-byte chunks and joining the ciphertext blocks.
 */
package b.f.account.support;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    public static byte[] encrypt(byte[] rawBytes, String publicKey) throws Exception {

        byte[] publicKeyBytes = Base64Codec.decode(publicKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);

        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);

        // Empty input skips the loop and returns an empty array.
        int totalLength = rawBytes.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // 超过117就分段加密
        while (totalLength - offset > 0) {
            // PKCS#1 v1.5 padding uses 11 bytes of each block, so a chunk must be at least 11
            // bytes shorter than the key. E.g. 300 bytes go out as chunks of 117, 117 and 66
            // bytes, giving three ciphertext blocks.
            if (totalLength - offset > 117) {
                cache = cipher.doFinal(rawBytes, offset, 117);
            } else {
                cache = cipher.doFinal(rawBytes, offset, totalLength - offset);
            }

            out.write(cache, 0, cache.length);
            i++;
            offset = i * 117;
        }
        byte[] data = out.toByteArray();
        out.close();
        return data;
    }
}
