package startup

/**
 * The app's configurator of the UI library, which BMoneyApplication hands to ui.UiConfig at start;
 * the library reads no member of it yet.
 */
object UiConfigurator
