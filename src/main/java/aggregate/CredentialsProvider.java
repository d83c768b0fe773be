package aggregate;

/**
 * Supplies the user agent, client id and auth token strings.
 */
public interface CredentialsProvider {
	String getUserAgent();
	String getClientId();
	String getAuthToken();
}
