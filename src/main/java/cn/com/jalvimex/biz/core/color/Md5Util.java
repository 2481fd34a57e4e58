/*
 * Computes MD5 digests of strings or byte arrays as lowercase hex, two digits per byte, with an
 * optional separator between bytes.
 */
package cn.com.jalvimex.biz.core.color;

import java.security.MessageDigest;

/**
 * MD5工具类
 */
public final class Md5Util {

    /**
     * 获取字符串的MD5十六进制字符串
     */
    public static String md5(String source) {
        return md5WithSeparator(source, "");
    }

    /**
     * 获取MD5十六进制字符串，每个字节之间用separator分隔
     *
     * @param separator 字符串分隔符
     */
    public static String md5WithSeparator(String source,
                                          String separator) {
        // Uses the platform default charset for the string's bytes.
        return toMd5Hex(source.getBytes(), separator);
    }

    /**
     * 获取MD5
     *
     * @param src       源数据
     * @param separator 字符串分隔符
     * @return md5十六进制字符串，失败时为空字符串
     */
    public static String toMd5Hex(byte[] src,
                                  String separator) {
        MessageDigest md5;
        byte[] md5Bytes;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5Bytes = md5.digest(src);

            int i;
            StringBuilder sb = new StringBuilder(md5Bytes.length * 2);
            for (byte b : md5Bytes) {
                // The separator goes before every byte but the first: "" gives 32 plain hex
                // digits, ":" gives 16 pairs joined by 15 colons, and null adds nothing.
                if (separator != null && sb.length() > 0) {
                    sb.append(separator);
                }

                i = b & 0xFF;
                // Pads values below 0x10, so 0x0a becomes "0a" rather than "a".
                if (i < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

}
