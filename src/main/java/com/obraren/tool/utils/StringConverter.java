package com.obraren.tool.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringConverter {

    /**
     * Lower case hex MD5 of the string: a short key that stands for a URL. Null gives "".
     */
    public static String convert(String origin) {
        if (origin == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 bytes give the same key on every device: 32 hex characters for the 16-byte
            // digest.
            return HexUtils.toLowerHexString(digest.digest(origin.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
