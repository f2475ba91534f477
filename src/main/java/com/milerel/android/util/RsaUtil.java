/*
 * Encrypts a string with the embedded RSA public key and returns the ciphertext as Base64 text.
 * The key text is decoded and turned into a PublicKey on every call.
 */
package com.milerel.android.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    //公钥
    private static String KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnWAM9I0TxD0eF0/5ZDZL3rbrz29fFA5+58wCClnsvXwqhLVyQ3W01KvySahlFEFkdHPEpcm/nYcO6d1cC91C7zkKIqoHTavjefMA66UDnZlhO55naL+2/Ky78p1KA3EgAyu1gYIxZhBbbO6BUSd8MvGglGZT9TPTqhRUyJNwmGfU2nCB+4010uq8qUgO14iiN4K8wUQqOuLLnZkLjHzJmv35XLXUbm/XvsYNPktRjK83HpAWmXjViF4NkCblDpKAb7r+RsxP1xXKJgqj86zbPr6ftqLb+B9XoS72hBH2Y3DPA/XsveVlbUchHz+KvljpsFsFOY5Bf8a/cSJQK2wGDwIDAQAB";
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    public static String encryptByPublicKey(String data) {
        try {
            byte[] publicKey = Base64.decode(KEY, Base64.DEFAULT);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey key = keyFactory.generatePublic(publicKeySpec);
            final Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset. Input longer than the key's PKCS#1 limit
            // makes doFinal throw.
            byte[] encrypted = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT wraps lines and ends with a newline, so the result contains line
            // breaks.
            String base64Encrypted = Base64.encodeToString(encrypted, Base64.DEFAULT);
            return base64Encrypted;
        } catch (Exception e) {
            // Any failure, from key parsing to encryption, returns the input unchanged, so the
            // result alone does not show whether it was encrypted.
            return data;
        }
    }
}
