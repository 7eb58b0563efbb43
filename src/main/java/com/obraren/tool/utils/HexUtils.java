package com.obraren.tool.utils;

import com.quavafen.template.StringDecryptor;

public class HexUtils {

    /** Hex digits, lower case. */
    private static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
        '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /** Hex digits, upper case. */
    private static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
        '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Checks whether the value starts with one of several prefixes, after an optional leading prefix.
     * @param value value to check
     */
    public static boolean startsWithKnownPrefix(String value) {
        int startIndex = value.startsWith(StringDecryptor.decryptString("")) ? 1 : 0;
        return value.startsWith(StringDecryptor.decryptString(""), startIndex) ||
                value.startsWith(StringDecryptor.decryptString(""), startIndex) ||
                value.startsWith(StringDecryptor.decryptString(""), startIndex);
    }

    /**
     * byte[] to lower case hex string
     *
     * @param data byte[]
     * @return hex string
     */
    public static String toLowerHexString(byte[] data) {
        return toHexString(data, true);
    }

    /** Appends the four lower case hex digits of the char to a prefix. */
    public static String charToHex(char c) {
        StringBuilder stringBuilder = new StringBuilder(6);
        stringBuilder.append(StringDecryptor.decryptString(""));
        stringBuilder.append(LOWER_HEX_DIGITS[(c >> 12) & 0x0f]);
        stringBuilder.append(LOWER_HEX_DIGITS[(c >> 8) & 0x0f]);
        stringBuilder.append(LOWER_HEX_DIGITS[(c >> 4) & 0x0f]);
        stringBuilder.append(LOWER_HEX_DIGITS[c & 0x0f]);
        return stringBuilder.toString();
    }

    public static char[] toLowerHexChars(byte[] data) {
        return encodeHex(data, true);
    }

    /**
     * byte[] to hex chars
     *
     * @param data        bytes
     * @param toLowerCase true for lower case, false for upper case
     * @return hex chars
     */
    public static char[] encodeHex(byte[] data, boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS);
    }

    /**
     * byte[] to hex string
     *
     * @param data     bytes
     * @param toDigits digit table
     * @return hex string
     */
    private static String encodeHexString(byte[] data, char[] toDigits) {
        return new String(encodeHex(data, toDigits));
    }

    public static byte[] decodeHex(char[] data) {

        int len = data.length;

        if ((len & 0x01) != 0) {
            throw new RuntimeException(StringDecryptor.decryptString(""));
        }

        byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            int f = hexDigitValue(data[j], j) << 4;
            j++;
            f = f | hexDigitValue(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    private static char[] encodeHex(byte[] data, char[] toDigits) {
        int l = data.length;
        char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    /**
     * byte[] to hex string
     *
     * @param data byte[]
     * @return hex string
     */
    public static String toHexString(byte data[], boolean toLowerCase) {
        return encodeHexString(data, toLowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS);
    }

    /** Hex string of the int, padded to four digits, after a prefix. */
    public static String intToPaddedHex(int i) {
        StringBuilder stringBuilder = new StringBuilder(6);
        stringBuilder.append(StringDecryptor.decryptString(""));
        String hexValue = Integer.toHexString(i);
        int hexValueLength = hexValue.length();
        if (hexValueLength < 4) {
            stringBuilder.append(StringDecryptor.decryptString(""), 0, 4 - hexValueLength);
        }
        stringBuilder.append(hexValue);
        return stringBuilder.toString();
    }

    /**
     * Value of a hex digit.
     *
     * @param ch nibble.
     * @param index index of the char in the string
     * @return value of the nibble [0-15]
     * @throws RuntimeException On illegal hexadecimal character
     */
    private static int hexDigitValue(char ch, int index) {
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new RuntimeException(StringDecryptor.decryptString("")
                    + ch + StringDecryptor.decryptString("") + index);
        }
        return digit;
    }

}
