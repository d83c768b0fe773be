/*
 * Implementations supply version, appVersion and userAgent; name needs no override, because by
 * default it returns userAgent.
 */
package app.gson

/**
 * The host app's build facts that requests carry: its version code and name, and its user agent.
 */
interface ConfigSource {
    val version: Int
    val appVersion: String
    val userAgent: String

    /** The user agent under the name the request headers read it by. */
    val name: String
        get() = userAgent
}
