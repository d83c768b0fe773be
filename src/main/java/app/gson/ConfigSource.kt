package app.gson

/**
 * The host app's build facts that requests carry: its version code and name, and its user agent.
 */
interface ConfigSource {
    val version: Int
    val appVersion: String
    val userAgent: String
}
