/*
 * Converts a hex string into bytes, two characters per byte, then decrypts them with AES under the
 * class's fixed key and returns the result as UTF-8 text. Bad hex digits, a wrong data length or a
 * padding failure surface as an exception.
 */
package com.nordelix.aestheticscreenkit.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Hexing {
    private static final String KEY = "zonekappsforgfxs";

    public static String getStrings(String hex) throws Exception {
        byte[] bytes = new byte[hex.length() / 2];
        // The byte count is the length divided by two, rounded down, so an odd-length string loses
        // its last character.
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }
}
