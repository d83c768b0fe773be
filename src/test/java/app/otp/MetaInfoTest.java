/*
 * A MetaInfo is built from a Gson object that holds a string, a number, an array and a nested
 * object, and its metadata map is read back. The number is kept in its string form, 30 becoming
 * "30", while the array and the object are dropped, so two entries remain out of four. A null meta
 * gives an empty map rather than a null one.
 */
package app.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The OTP result's meta is read into a string map; entries with no string form are skipped. */
public class MetaInfoTest {

    @Test
    public void metaKeepsStringValuesAndSkipsTheRest() {
        JsonObject meta = new JsonObject();
        meta.addProperty("otp_key", "k-1");
        meta.addProperty("retry_after", 30);
        meta.add("channels", new JsonArray());
        meta.add("detail", new JsonObject());
        MetaInfo info = new MetaInfo(true, "sent", false, "k-1", 0, null, meta);
        assertEquals("k-1", info.metadata.get("otp_key"));
        assertEquals("30", info.metadata.get("retry_after"));
        assertEquals(2, info.metadata.size());
        assertTrue(new MetaInfo(false, "", false, "", 0, null, null).metadata.isEmpty());
    }
}
