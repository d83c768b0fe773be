/*
 * Holds two static key strings, which stay null until assigned.
 */
package aggregate;

public final class ClientKeys {
	public static String primaryKey;
	public static String secondaryKey;
}
