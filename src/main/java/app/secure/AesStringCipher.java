/*
 * Encrypts and decrypts strings with AES under a key derived from the string given to the
 * constructor, and carries ciphertext as Base64 text. Both methods derive the same 16-byte key
 * from the key field on every call, so a value encrypted here decrypts only while that field holds
 * the same string. Both log and return null when a checked crypto or encoding exception occurs.
 */
package app.secure;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import storage.StringCipher;

/**
 * StringCipher yang menggunakan AES encryption
 */

public class AesStringCipher implements StringCipher {
    public String key;

    /**
     * Stores the key string; assigning the public key field later changes the key both methods
     * use.
     */
    public AesStringCipher(Context context, String key) {
        this.key = key;
    }

    @Override
    public String encrypt(String key, String value) {
        try {
            byte[] keyData = this.key.getBytes("UTF-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            byte[] keyBytes = sha.digest(keyData);
            // The SHA-1 digest is 20 bytes; keeping the first 16 yields an AES-128 key, so a key
            // string of any length maps to a valid key size.
            keyBytes = Arrays.copyOf(keyBytes, 16);

            byte[] valueBytes = value.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));

            byte[] encrypted = cipher.doFinal(valueBytes);

            // Base64.DEFAULT wraps lines and adds a trailing newline; decrypt decodes with the
            // same flag, which skips that whitespace.
            String base64String = Base64.encodeToString(encrypted, Base64.DEFAULT);
            return base64String;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException |
                BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
            Log.e("R2D2", "", e);
        }
        return null;
    }

    @Override
    public String decrypt(String key, String encryptedValue) {
        try {
            byte[] keyData = this.key.getBytes("UTF-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            byte[] keyBytes = sha.digest(keyData);
            keyBytes = Arrays.copyOf(keyBytes, 16);

            byte[] encryptedValueBytes = Base64.decode(encryptedValue, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));

            byte[] decrypted = cipher.doFinal(encryptedValueBytes);
            String base64String = new String(decrypted, "UTF-8");
            return base64String;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException |
                BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
            Log.e("R2D2", "", e);
        }
        return null;
    }
}
