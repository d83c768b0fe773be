/*
 * Hands a prepared registration payload from a KycFormFragment to the parent sink that the
 * fragment's parentHostProvider supplies, if one exists.
 */
package kyc;

import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitRegistrationAction extends Lambda<Unit> implements Function1<KycFormFragment, Unit> {

    public final BmoneyInvestorRegistrationPayload payload;

    public SubmitRegistrationAction(BmoneyInvestorRegistrationPayload bmoneyInvestorRegistrationPayload) {
        super(1);
        this.payload = bmoneyInvestorRegistrationPayload;
    }

    @Override
    public final Unit invoke(KycFormFragment kycFormFragment) {
        KycFormFragment kycFormFragment2 = kycFormFragment;
        BmoneyInvestorRegistrationPayload bmoneyInvestorRegistrationPayload = this.payload;
        // The sink is looked up each time the action runs, through the fragment's
        // parentHostProvider, and cast to RegistrationPayloadSink.
        RegistrationPayloadSink registrationPayloadSink = (RegistrationPayloadSink) kycFormFragment2.parentHostProvider.getValue();
        // With no sink, the payload is dropped without error and the action still returns Unit.
        if (registrationPayloadSink != null) {
            registrationPayloadSink.submitPayload(bmoneyInvestorRegistrationPayload);
        }
        return Unit.INSTANCE;
    }
}
