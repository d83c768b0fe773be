package aggregate

/**
 * The API host the app talks to: production, or the developer host of the client settings.
 */
data class HostConfig(
    val isProduction: Boolean,
    val scheme: String,
    val domain: String,
    val port: String,
)
