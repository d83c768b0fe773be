package app.component;

public interface ErrorReporter {
    void reportError(Exception e, String source);

    final class ErrorReporterDefaults {
        public static void requireNonNullArgs(ErrorReporter errorReporter, Exception e, String source) {
        }

        // Bit 1 of mask marks source as left at its default, the empty string.
        public static void reportErrorWithDefaults(ErrorReporter errorReporter, Exception e, String source, int mask, Object obj) {
            // When mask has the value-2 bit set, the given source is replaced by the empty string.
            errorReporter.reportError(e, (mask & 2) != 0 ? "" : source);
        }
    }
}
