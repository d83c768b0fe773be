// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.braze.configuration;

public final class BrazeConfig {
    public final String apiKey;
    public final String endpoint;
    public final int sessionTimeout;

    BrazeConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.endpoint = builder.endpoint;
        this.sessionTimeout = builder.sessionTimeout;
    }

    public static final class Builder {
        String apiKey;
        String endpoint;
        int sessionTimeout;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setCustomEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setSessionTimeout(int seconds) {
            this.sessionTimeout = seconds;
            return this;
        }

        /**
         * From here on the setters drop their argument, whereas the SDK builder stores each one in
         * the built config.
         */
        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean enabled) {
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String key) {
            return this;
        }

        public Builder setSmallNotificationIcon(String name) {
            return this;
        }

        public Builder setLargeNotificationIcon(String name) {
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            return this;
        }

        public Builder setIsLocationCollectionEnabled(boolean enabled) {
            return this;
        }

        public Builder setPushHtmlRenderingEnabled(boolean enabled) {
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig(this);
        }
    }
}
