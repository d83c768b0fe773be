/*
 * Single-method interface through which a BmoneyInvestorRegistrationPayload is handed to an
 * implementer.
 */
package kyc;

import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;

public interface RegistrationPayloadSink {
    void submitPayload(BmoneyInvestorRegistrationPayload payload);
}
