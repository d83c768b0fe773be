/*
 * Checks that running DeleteImageCoroutine on an existing temp photo removes it, and that a second
 * run on the now-missing path completes without throwing and leaves no file.
 */
package kyc.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** Retaking a KYC photo deletes the captured file; a photo that is already gone is no error. */
public class DeleteImageCoroutineTest {

    @Test
    public void retakeDeletesThePhotoAndToleratesAMissingOne() throws Exception {
        File photo = File.createTempFile("kyc", ".jpg");
        assertTrue(photo.exists());
        new DeleteImageCoroutine(photo.getPath(), null).invoke(null, null);
        assertFalse(photo.exists());
        new DeleteImageCoroutine(photo.getPath(), null).invoke(null, null);
        assertFalse(photo.exists());
    }
}
