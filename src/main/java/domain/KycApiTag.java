package domain;

/**
 * The privacy-policy use case under the name the KYC and checkout screens type their field with
 * (PrivacyPolicyUseCaseImpl is one).
 */
public interface KycApiTag extends PrivacyPolicyUseCase {}
