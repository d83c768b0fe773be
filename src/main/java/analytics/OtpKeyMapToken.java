/*
 * Gson type token that keeps Map<String, String> past generic erasure.
 */
package analytics;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class OtpKeyMapToken extends TypeToken<Map<String, String>> {
}
