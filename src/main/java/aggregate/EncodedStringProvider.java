/*
 * Supplies three fixed strings to CredentialsProvider users, each rebuilt on every call from a
 * literal byte array.
 */
package aggregate;

public class EncodedStringProvider implements CredentialsProvider {
  @Override
  public String getPrimary() {
    // Each int literal is cast to byte, which keeps only its low eight bits, so large values wrap
    // and different literals can give the same byte; the 24 bytes are then decoded with the
    // platform's default charset.
    return new String(new byte[] {
      (byte) 2100, (byte) 62000, (byte) 16517683, (byte) 107671348,
      (byte) 23908665, (byte) 31077, (byte) 54, (byte) 60769,
      (byte) 3376, (byte) 31845, (byte) 3997541, (byte) 201572,
      (byte) 253260641, (byte) 97, (byte) 5680, (byte) 57957,
      (byte) 112589623, (byte) 37429, (byte) 3126, (byte) 162953521,
      (byte) 68705, (byte) 351567156, (byte) 3689785, (byte) 2612,
    });
  }

  @Override
  public String getSecondary() {
    // Same conversion as getPrimary over 64 bytes; a new String is made on each call, so identity
    // comparisons between results do not hold.
    return new String(new byte[] {
      (byte) 53, (byte) 1331, (byte) 610, (byte) 54, (byte) 3172, (byte) 51300,
      (byte) 77666, (byte) 3129, (byte) 30258, (byte) 49, (byte) 855326518,
      (byte) 14422630, (byte) 1065637939, (byte) 51, (byte) 9441382, (byte) 491618,
      (byte) 8558130, (byte) 169373284, (byte) 62782518, (byte) 1074, (byte) 57,
      (byte) 2617, (byte) 132664, (byte) 567, (byte) 7845686, (byte) 9264, (byte) 264349753,
      (byte) 57, (byte) 147765, (byte) 97732965, (byte) 108257634, (byte) 5433,
      (byte) 2923060, (byte) 208952, (byte) 100272995, (byte) 2197815, (byte) 253370211,
      (byte) 1840, (byte) 123839334, (byte) 1334, (byte) 1143234100, (byte) 19000, (byte) 4406,
      (byte) 1279946084, (byte) 8641333, (byte) 48, (byte) 97, (byte) 69989, (byte) 41569,
      (byte) 7733, (byte) 87861, (byte) 48, (byte) 579497273, (byte) 150850662,
      (byte) 11576, (byte) 13918003, (byte) 481123, (byte) 100873062, (byte) 3636277,
      (byte) 8011824, (byte) 52, (byte) 30566, (byte) 3891, (byte) 4705,
    });
  }

  @Override
  public String getTertiary() {
    // Same conversion over 12 bytes; FixedStringProvider keeps this one while replacing the other
    // two.
    return new String(new byte[] {
      (byte) 41046, (byte) 95, (byte) 1911773492, (byte) 1891167, (byte) 10950721,
      (byte) 653781333, (byte) 192340, (byte) 15176, (byte) 102325855,
      (byte) 75, (byte) 3909, (byte) 107097,
    });
  }
}
