package domain;

import kotlin.jvm.functions.Function1;

/**
 * The privacy-policy use case under the name the KYC and checkout screens type their field with
 * (PrivacyPolicyUseCaseImpl is one).
 */
public interface KycApiTag extends PrivacyPolicyUseCase {
    /** The policies handed to a callback (the switching checkout asks for them so). */
    void fetchPrivacyPolicies(Function1 callback);
}
