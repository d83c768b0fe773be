package storage;

/**
 * Stand-in for the secure store library's encryption hook (the library is not served): turns a
 * stored value into the text that is written, and back.
 */
public interface StringCipher {
    String encrypt(String key, String value);

    String decrypt(String key, String encryptedValue);
}
