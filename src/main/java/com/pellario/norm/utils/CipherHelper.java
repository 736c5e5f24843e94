package com.pellario.norm.utils;

import android.content.Context;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Methods for use with the Bouncy Castle Open-Source Cryptographic Provider
 */
public class CipherHelper {
    public static CipherHelper instance;

    private static KeyStore keyProvider;

    /**
     * Returns the only instance of this class
     *
     * @return the only instance of this class
     */
    public static CipherHelper getInstance(Context context) {
        // instance and keyProvider are filled lazily. The Context is used only while keyProvider
        // is still null.
        if (instance == null) {
            instance = new CipherHelper();
        }
        if (keyProvider == null) {
            keyProvider = KeyStore.getInstance(context);
        }
        return instance;
    }

    /**
     * Decrypts a byte array
     *
     * @param key the secret key
     * @param bytes array to decrypt
     * @return decrypted byte array
     * @throws InvalidAlgorithmParameterException for Bouncy Castle function
     * @throws InvalidKeyException for Bouncy Castle function
     * @throws NoSuchAlgorithmException for Bouncy Castle function
     * @throws NoSuchProviderException for Bouncy Castle function
     * @throws BadPaddingException for Bouncy Castle function
     * @throws IllegalBlockSizeException for Bouncy Castle function
     * @throws NoSuchPaddingException for Bouncy Castle function
     */
    public static byte[] decrypt(SecretKey key, byte[] bytes) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Needs the "BC" provider registered, or this throws NoSuchProviderException.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");
        // The IV is all zero bytes
        byte[] iv = new byte[cipher.getBlockSize()];
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // With CBC and PKCS5 padding the input length must be a multiple of the block size, 16
        // bytes for AES. The output is 1 to 16 bytes shorter than the input. A wrong key usually
        // shows up as BadPaddingException.
        byte[] dec = cipher.doFinal(bytes);

        return dec;
    }

    /**
     * Method to get the secret key
     *
     * @return the secret key
     */
    public SecretKey getSecretKey() {
        // The decoded key must be 16, 24 or 32 bytes. Other lengths fail at cipher.init with
        // InvalidKeyException.
        byte[] k = Base64.decode(KeyStore.getEncodedKey(), Base64.NO_WRAP);
        SecretKey key = new SecretKeySpec(k, 0, k.length, "AES");
        return key;
    }
}
