/*
 * Hashes the text's UTF-8 bytes and writes each of the 16 digest bytes as two hex digits.
 */
package app.misc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a string as 32 lower-case hex digits. */
public final class Md5Utils {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // The high nibble comes first. For example, byte 0xAB (-85): (-85 >> 4) & 0xf is
                // 10, giving 'a', and -85 & 0xf is 11, giving 'b'.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private Md5Utils() {}
}
