package app.arguments;

/**
 * Marks a class whose {@link Argument} fields are the values a screen is started with (the
 * investor-profile screen's InvestorProfileArgs is its state).
 */
public interface Arguments {
}
