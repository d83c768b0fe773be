package app.otp2;

import provider.ScreenProvider;

/**
 * Declares no members; it only makes this type a ScreenProvider.
 */
public final class ScreenContext implements ScreenProvider {}
