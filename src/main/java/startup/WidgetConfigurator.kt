package startup

/**
 * The app's configurator of the widget library, which BMoneyApplication hands to
 * widget.WidgetConfig at start; the library reads no member of it yet.
 */
class WidgetConfigurator
