/*
 * Reversible text encryption, where the same key text must be given to decrypt what was encrypted.
 */
package com.zenvafen.helper.utils;

/**
 * Encrypts text with AES under a key given as text, for values kept in the preferences.
 */
public interface AesCryptoHelper {

    String encryptAES(String key, String text);

    /**
     * Null when the text can't be decrypted with the key.
     */
    String decryptAES(String key, String encrypted);
}
