/*
 * Offers two reads by key, a boolean and a typed object. DefaultImpls holds static helpers that
 * apply the Kotlin default-argument mask and then call the instance methods.
 */
package app.neo.remote;

/**
 * Reads the app's feature toggles and remote configs by key. The DefaultImpls forms take the
 * Kotlin default-argument mask: bit 2 leaves the boolean at false.
 */
public interface FeatureMatrix {
    boolean getBoolean(String key, boolean defaultValue);

    /** The config of that key as an object of the given class; fetchNow also asks the server again. */
    <T> T getObject(String key, Class<T> type, boolean fetchNow);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 2 marks defaultValue as omitted: mask 2 passes false, and mask 0 passes the given
         * value; the marker is never read.
         */
        public static boolean getBoolean$default(FeatureMatrix matrix, String key, boolean defaultValue, int mask, Object marker) {
            return matrix.getBoolean(key, (mask & 2) != 0 ? false : defaultValue);
        }

        /**
         * Bit 4 marks fetchNow as omitted; for example, mask 6 gives 6 & 4 = 4, so fetchNow is
         * false.
         */
        public static <T> T getObject$default(FeatureMatrix matrix, String key, Class<T> type, boolean fetchNow, int mask, Object marker) {
            return matrix.getObject(key, type, (mask & 4) != 0 ? false : fetchNow);
        }
    }
}
