/*
 * Encrypts and decrypts text with AES in CBC mode, PKCS5 padding and one fixed IV, and carries the
 * ciphertext as Base64 text. encrypt turns UTF-8 text into Base64 ciphertext, and decrypt reverses
 * it. Each call builds its own Cipher, so nothing is shared between calls. On any failure, such as
 * a bad key length or bad padding, either method prints the exception and returns null.
 */
package com.bravanix.book;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * Its bytes are the CBC IV in both directions. AES-CBC needs exactly 16 of them, and a
     * ciphertext only decrypts with the IV it was made with.
     */
    private static final String AES_IV = "FRJ9op4MKgTvfBEA";

    /**
     * 解密
     *
     * @param sKey       解密的key
     * @param encryptStr 待解密的内容
     * @return 已解密的内容
     */
    public static String decrypt(String sKey, String encryptStr) {
        try {
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, so the
            // method returns null.
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            //先用base64解码
            byte[] encrypted = Base64Util.decode(encryptStr);
            // doFinal removes the PKCS5 padding. A wrong key, a wrong IV or damaged Base64 input
            // throws here, which also gives null.
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密
     *
     * @param sKey      加密的key
     * @param cleartext 待加密的内容
     * @return 已加密的内容
     */
    public static String encrypt(String sKey, String cleartext) {
        try {
            byte[] rawKey = sKey.getBytes();
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes());
            //使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] result = cipher.doFinal(cleartext.getBytes("utf-8"));
            //再用base64编码
            return Base64Util.encode(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
