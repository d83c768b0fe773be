/*
 * Gives access to the form state's Boolean array returned by getFatcaChecks.
 */
package app.details;

public interface AmountFormState {
    Boolean[] getFatcaChecks();
}
