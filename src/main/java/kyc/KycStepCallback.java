/*
 * One-method callback contract; each implementer defines what refresh does.
 */
package kyc;

public interface KycStepCallback {
    void refresh();
}
