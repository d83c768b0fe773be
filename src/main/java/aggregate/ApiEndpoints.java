/*
 * Holds production and staging URLs as static strings, which stay null until assigned.
 */
package aggregate;

public final class ApiEndpoints {
	public static String productionUrl;
	public static String stagingUrl;
}
