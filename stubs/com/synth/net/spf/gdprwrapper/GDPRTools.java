// Stand-in for the meter maker's GDPR wrapper (com.synth.net.spf.gdprwrapper, not served by the
// registry): a salted, iterated one-way hash of the input (PBKDF2WithHmacSHA256 from the JDK,
// 256 bits), returned as lower-case hex; the same salt, input and iterations give the same string.
package com.synth.net.spf.gdprwrapper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class GDPRTools {

    public String spfEncryptData(String salt, String input, int iterations) {
        byte[] saltBytes = (salt == null ? "" : salt).getBytes(StandardCharsets.UTF_8);
        if (saltBytes.length == 0) {
            saltBytes = new byte[] {0}; // PBEKeySpec refuses an empty salt
        }
        char[] chars = (input == null ? "" : input).toCharArray();
        PBEKeySpec spec = new PBEKeySpec(chars, saltBytes, Math.max(1, iterations), 256);
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("PBKDF2WithHmacSHA256 is not available", e);
        } finally {
            spec.clearPassword();
        }
    }
}
