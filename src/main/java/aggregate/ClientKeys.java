package aggregate;

/**
 * Mutable static key strings, set from outside this class.
 */
public final class ClientKeys {
	public static String primaryKey;
	public static String secondaryKey;

	/**
	 * The digest of the text by the named algorithm (e.g. "SHA-512"), as upper-case hex, two
	 * digits a byte.
	 */
	public static String hexDigest(String algorithm, String text) {
		try {
			byte[] bytes = java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				hex.append(String.format("%02X", b & 0xFF));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
