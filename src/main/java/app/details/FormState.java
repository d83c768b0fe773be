/*
 * Form state with a Boolean check array and one validated value that can be read and replaced.
 */
package app.details;

import validation.FieldValidationResult;

public interface FormState {
    Boolean[] getInfoChecks();

    FieldValidationResult getValue();

    void setValue(FieldValidationResult fieldValidationResult);
}
