package domain;

/**
 * The terms-and-conditions use case under the name the KYC screens type their field with
 * (TnCUseCaseImpl is one).
 */
public interface TransactionDetailApiTag extends TnCUseCase {}
