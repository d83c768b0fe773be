// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy.configuration;

/**
 * This class is empty here, unlike the SDK's provider, which reads configuration values.
 */
public class AppboyConfigurationProvider {
}
