/*
 * Checks stripQueryParam on bare query strings, without a scheme, host or question mark.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrackingUrlsTest {

    @Test
    public void stripsTheParameterAndWhatFollowsIt() {
        assertEquals("a=1", TrackingUrls.stripQueryParam("a=1&b=2&c=3", "b"));
        // Stripping the first parameter leaves an empty string, because everything after it goes
        // too.
        assertEquals("", TrackingUrls.stripQueryParam("b=2&c=3", "b"));
        // Names are matched whole: bb is kept when b is stripped.
        assertEquals("a=1&bb=2", TrackingUrls.stripQueryParam("a=1&bb=2", "b"));
    }
}
