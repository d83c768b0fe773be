package aggregate;

/**
 * Supplies the OAuth client id and secret and the key the token is stored under.
 */
public interface CredentialsProvider {
	String getPrimary();
	String getSecondary();
	String getTertiary();

	/** The OAuth client id. */
	default String clientId() {
		return getPrimary();
	}

	/** The OAuth client secret. */
	default String clientSecret() {
		return getSecondary();
	}

	/** The secure-store key under which the token is kept. */
	default String authKey() {
		return getTertiary();
	}
}
