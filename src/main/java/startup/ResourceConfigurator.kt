package startup

/**
 * The app's configurator of the resource helper, which BMoneyApplication hands to
 * resource.ResourceHelper at start; the helper reads no member of it yet.
 */
object ResourceConfigurator
