/*
 * Robolectric tests of DocumentIdentityInfoCompositeActions.launchUpload against FakeKycApi, which
 * records each verification upload as its type and file name and returns a fixed DataState. upload
 * seeds a KycDocumentState with three photo paths in DEFAULT status and gives the actions a
 * presenter that ignores every state. It then writes a real JPEG to the cache directory and
 * launches the upload. Finally it waits for the single send and for the actions' coroutine job to
 * have no children left. The tests then check which drop area changed and what UserPreferences
 * remembers.
 */
package app.identity.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import app.dropdown.DropAreaStatus;
import app.kyc.document.KycDocumentState;
import app.mvi.base.ActionsPresenter;
import app.state.DataState;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import domain.KycApi;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import validation.FieldValidationResult;

/** Uploading a KYC document photo: the document's drop area goes to SUCCESS or RETRY, and the result is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentUploadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserPreferences userPref = new UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE));

    /** The backend's verification upload: answers with the given result and records what was sent. */
    static final class FakeKycApi implements KycApi {
        final List<String> sent = new ArrayList<>();
        /**
         * Returned as is for every verification call: Success marks the drop area as done, and
         * Error offers a retry.
         */
        final DataState<?> answer;

        FakeKycApi(DataState<?> answer) {
            this.answer = answer;
        }

        @Override
        public Object submitKyc(BmoneyKycInvestorPayload body, Continuation continuation) {
            // The full submission is not exercised by these tests, so reaching it fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object submitKycVerification(String type, String file, String fileName, Continuation continuation) {
            // Only the type and file name are kept, for example identity-identity doc.jpg; the
            // file's content is not.
            sent.add(type + " " + fileName);
            return answer;
        }
    }

    private String photo() throws IOException {
        File file = new File(context.getCacheDir(), "doc.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compressing a 40 by 20 bitmap as JPEG gives the upload a real image file to read.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private KycDocumentState upload(FakeKycApi api, String type) throws Exception {
        DocumentIdentityInfoCompositeActions<KycDocumentState> actions = new DocumentIdentityInfoCompositeActions<>(api, userPref);
        KycDocumentState state = new KycDocumentState();
        // These paths differ from the uploaded file's path, so the tests can show that an upload
        // leaves each stored path unchanged.
        state.ktp = new FieldValidationResult("/photos/ktp.jpg", DropAreaStatus.DEFAULT);
        state.npwp = new FieldValidationResult("/photos/npwp.jpg", DropAreaStatus.DEFAULT);
        state.signature = new FieldValidationResult("/photos/sign.jpg", DropAreaStatus.DEFAULT);
        actions.state = state;
        // The screen's presenter, which each render hands the state to
        actions.baseActionsIntegrator = new ActionsPresenter(state) {
            @Override
            public List getActions() {
                // No actions are offered and setState ignores its argument; the tests read the
                // state object directly.
                return new ArrayList();
            }

            @Override
            public void setState(Object next) {
            }
        };
        actions.launchUpload(type, photo(), context);
        // Polls up to 500 times, about five seconds with the 10 ms sleeps. It stops once exactly
        // one upload was sent and the job has no running children, and runs the main looper each
        // round so that main-thread work can proceed.
        for (int i = 0; i < 500 && !(api.sent.size() == 1 && actions.getCoroutineContext().get(kotlinx.coroutines.Job.Key).getChildren().iterator().hasNext() == false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs any work posted after the loop ends.
        shadowOf(Looper.getMainLooper()).idle();
        return state;
    }

    @Test
    public void anUploadedIdentityCardIsMarkedDoneAndRemembered() throws Exception {
        FakeKycApi api = new FakeKycApi(new DataState.Success<>(null));
        // The identity-identity type is the one that updates the ktp field.
        KycDocumentState state = upload(api, "identity-identity");

        assertEquals(List.of("identity-identity doc.jpg"), api.sent);
        assertEquals(DropAreaStatus.SUCCESS, state.getKtp().status);
        assertEquals("/photos/ktp.jpg", state.getKtp().getValue());
        // The other drop areas stay DEFAULT, so only the uploaded document changes.
        assertEquals(DropAreaStatus.DEFAULT, state.getProfile().status);
        assertTrue(userPref.getImgKtpUploadSuccess());
    }

    @Test
    public void aFailedSignatureUploadOffersARetryForThatDocumentOnly() throws Exception {
        FakeKycApi api = new FakeKycApi(new DataState.Error<>(null, "gagal"));
        // The identity-sign upload is answered with an Error.
        KycDocumentState state = upload(api, "identity-sign");

        assertEquals(DropAreaStatus.RETRY, state.getProfile().status);
        // The retry keeps the stored signature path, which the state exposes through getProfile.
        assertEquals("/photos/sign.jpg", state.getProfile().getValue());
        assertEquals(DropAreaStatus.DEFAULT, state.getKtp().status);
        assertEquals(DropAreaStatus.DEFAULT, state.getNpwp().status);
        assertFalse(userPref.getImgSignatureUploadSuccess());
    }
}
