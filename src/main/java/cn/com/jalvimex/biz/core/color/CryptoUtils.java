/*
 * Decrypts Base64 AES/CBC/PKCS5 ciphertext into UTF-8 text, and turns a string's message digest
 * into hex. aesDecrypt builds the key from the given string and the IV from the aesIv constant,
 * while decryptWithDefaultKey passes the aesKey constant as the key. md5Lower lowercases the
 * output of md5Upper.
 */
package cn.com.jalvimex.biz.core.color;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static final String aesKey = "";
    public static final String aesIv = "";

    public static String decryptWithDefaultKey(String data) {
        return aesDecrypt(aesKey, data);
    }

    public static String aesDecrypt(String key, String encrypted) {
        try {
            // Each ASCII character is one key byte, so the key string must be 16, 24 or 32
            // characters long for AES.
            byte[] decodedKey = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(decodedKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(aesIv.getBytes()));

            // Input is standard Base64. Any failure, such as bad Base64, bad padding or a wrong
            // key, prints the stack trace and returns null.
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 生成的签名为大写字符串
    public static String md5Upper(String data) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',  'A', 'B', 'C', 'D', 'E', 'F' };
        byte[] btInput = data.getBytes();
        MessageDigest mdInst = null;
        try {
            // 获得摘要算法的 MessageDigest 对象
            mdInst = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 使用指定的字节更新摘要
        mdInst.update(btInput);
        // 获得摘要
        byte[] md = mdInst.digest();
        // 把摘要转换成十六进制的字符串形式
        int j = md.length;
        // Two hex characters per digest byte, high nibble first.
        char str[] = new char[j * 2];
        int k = 0;
        for (int i = 0; i < j; i++) {
            byte byte0 = md[i];
            // byte0 is sign-extended to an int, so the & 0xf mask keeps the index in range: 0xAB
            // is -85, >>> 4 gives 0x0FFFFFFA, masked to 0xA, so 'A' is emitted, then 'B'.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
            str[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(str);
    }

    public static String md5Lower(String data) {
        return md5Upper(data).toLowerCase();
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return bytes;
    }
}
