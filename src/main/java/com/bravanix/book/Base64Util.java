/*
 * Converts bytes to and from standard padded Base64. Two lookup tables, filled once by the static
 * block, drive both directions: ENCODE_TABLE maps a 6-bit value to its character, and DECODE_TABLE
 * maps an ASCII character back. decode first strips whitespace in place and then reads groups of
 * four characters, letting only the last group carry '='. encode reads groups of three bytes and
 * pads a trailing one or two bytes.
 */
package com.bravanix.book;

final class Base64Util {
    private static char PAD_CHAR = '=';
    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[64];
    /**
     * In a byte this is 0x80; ANDing with it tests the top bit before a shift.
     */
    private static final int SIGN_BIT_MASK = -128;
    private static final int BYTE_BITS = 8;
    private static final int ASCII_SIZE = 128;
    private static final int SHORT_GROUP_BITS = 16;
    private static final int BIT_GROUP_SIZE = 24;
    private static final int GROUP_SIZE = 4;
    private static final int BASE64_ALPHABET_SIZE = 64;

    static {
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns null for a null string, for a length that is not a multiple of four once whitespace
     * is removed, and for padding that leaves nonzero unused bits.
     */
    public static byte[] decode(String sourceString) {
        if (sourceString == null) return null;
        char[] base64Data = sourceString.toCharArray();
        // The array is compacted in place, so only the first significantChars entries count; "QU
        // JD\n" leaves 4.
        int significantChars = removeWhitespace(base64Data);
        if (significantChars % GROUP_SIZE != 0) return null;

        int numberQuadruple = (significantChars / GROUP_SIZE);

        if (numberQuadruple == 0) return new byte[0];
        byte result[] = new byte[numberQuadruple * 3];
        int quadruplePos = 0;
        int resultPos = 0;
        // Every group but the last is decoded here, and a character outside the alphabet, '='
        // included, ends the decode with null.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            char base64Char0 = base64Data[quadruplePos++];
            if (!isBase64Char(base64Char0)) return null;
            char base64Char1 = base64Data[quadruplePos++];
            if (!isBase64Char(base64Char1)) return null;

            char base64Char2 = base64Data[quadruplePos++];
            if (!isBase64Char(base64Char2)) return null;

            char base64Char3 = base64Data[quadruplePos++];
            if (!isBase64Char(base64Char3)) return null;

            byte decodedChar0 = DECODE_TABLE[base64Char0];
            byte decodedChar1 = DECODE_TABLE[base64Char1];
            byte decodedChar2 = DECODE_TABLE[base64Char2];
            byte decodedChar3 = DECODE_TABLE[base64Char3];
            // Four 6-bit values fill 24 bits. Byte 0 takes all of the first value and the top two
            // bits of the second. Byte 1 takes the second's low four bits and the third's top
            // four. Byte 2 takes the third's low two bits and all of the fourth. For "TWFu" the
            // values are 19,22,5,46, giving 77,97,110.
            result[resultPos++] = (byte) ((decodedChar0 << 2) | (decodedChar1 >> 4));
            result[resultPos++] = (byte) (((decodedChar1 & 0xf) << 4) | ((decodedChar2 >> 2) & 0xf));
            result[resultPos++] = (byte) ((decodedChar2 << 6) | decodedChar3);
        }

        // The last group is handled separately because its third and fourth characters may be '='.
        char base64Char0 = base64Data[quadruplePos++];
        if (!isBase64Char(base64Char0)) return null;
        char base64Char1 = base64Data[quadruplePos++];
        if (!isBase64Char(base64Char1)) return null;
        byte decodedChar0 = DECODE_TABLE[base64Char0];
        byte decodedChar1 = DECODE_TABLE[base64Char1];
        char base64Char2 = base64Data[quadruplePos++];
        char base64Char3 = base64Data[quadruplePos++];
        if (!isBase64Char(base64Char2) || !isBase64Char(base64Char3)) {
            // "xx==" holds one byte, and the second value's low four bits must be zero. For
            // "QQ==", 16&0xf is 0 and the byte is (16<<2)|(16>>4) = 65.
            if (isPadChar(base64Char2) && isPadChar(base64Char3)) {
                if ((decodedChar1 & 0xf) != 0) return null;
                byte[] lastData = new byte[resultPos + 1];
                System.arraycopy(result, 0, lastData, 0, resultPos);
                lastData[resultPos] = (byte) ((decodedChar0 << 2) | (decodedChar1 >> 4));
                return lastData;
            }

            // "xxx=" holds two bytes, and the third value's low two bits must be zero. For "QUI="
            // the values 16,20,8 give 65 and (8>>2)|(4<<4) = 66.
            if (!isPadChar(base64Char2) && isPadChar(base64Char3)) {
                byte decodedChar2 = DECODE_TABLE[base64Char2];
                if ((decodedChar2 & 0x3) != 0) return null;
                byte[] lastData = new byte[resultPos + 2];
                System.arraycopy(result, 0, lastData, 0, resultPos);
                lastData[resultPos] = (byte) ((decodedChar0 << 2) | (decodedChar1 >> 4));
                lastData[resultPos + 1] = (byte) ((((decodedChar2 >> 2) & 0xf) | ((decodedChar1 & 0xf) << 4)));
                return lastData;
            }
            // Any other mix, such as '=' before a data character, is rejected.
            return null;
        } else {
            // Without padding, the last group decodes like the others and fills the full result.
            byte decodedChar2 = DECODE_TABLE[base64Char2];
            byte decodedChar3 = DECODE_TABLE[base64Char3];
            result[resultPos++] = (byte) ((decodedChar0 << 2) | (decodedChar1 >> 4));
            result[resultPos++] = (byte) (((decodedChar1 & 0xf) << 4) | ((decodedChar2 >> 2) & 0xf));
            result[resultPos++] = (byte) (decodedChar3 | (decodedChar2 << 6));
        }
        return result;
    }

    /**
     * Output length is 4 * ceil(n/3), so 5 bytes give 8 characters and an empty array gives "".
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) return null;
        int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }
        // This is 0, 8 or 16. For 5 bytes it is 40 % 24 = 16, which means one full triplet plus a
        // two-byte tail.
        int fewerThan24bits = lengthDataBits % BIT_GROUP_SIZE;
        int numberTriplets = lengthDataBits / BIT_GROUP_SIZE;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[] = new char[numberQuartet * GROUP_SIZE];
        byte k, l, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // >> on a negative byte copies the sign bit into the top bits, and the XOR clears the
            // ones that land inside the low byte. For 0xFF, -1>>2 is -1, and ^0xc0 then the byte
            // cast gives 63.
            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & SIGN_BIT_MASK) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            // For "Man" (77,97,110): val1 is 19; 6|(1<<4) is 22; (1<<2)|1 is 5; 110&0x3f is 46.
            // The result is "TWFu".
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // A single leftover byte gives its top six bits, then its low two bits moved up, then two
        // '='.
        if (fewerThan24bits == BYTE_BITS) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            // The chained assignment writes '=' into both final slots.
            encodedData[encodedIndex++] = encodedData[encodedIndex++] = PAD_CHAR;
        } else if (fewerThan24bits == SHORT_GROUP_BITS) {
            // Two leftover bytes give three characters and one '='.
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            // l<<2 leaves the low two bits zero, which is what decode checks for in "xxx=".
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    private static boolean isBase64Char(char c) {
        // Characters at or above 128 fall outside DECODE_TABLE, so the bound is tested before the
        // lookup.
        return c < ASCII_SIZE && DECODE_TABLE[c] != -1;
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isWhitespace(final char c) {
        return c == 0x20 || c == 0x0D || c == 0x0A || c == 0x09;
    }

    /**
     * Moves non-whitespace characters to the front and returns how many there are; entries past
     * that count are stale and ignored by decode.
     */
    private static int removeWhitespace(final char[] data) {
        if (data == null) return 0;
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) data[newSize++] = data[i];
        }
        return newSize;
    }
}
