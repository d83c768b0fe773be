/*
 * Source of two field validation results, one for the input state and one for the validation
 * state.
 */
package app.details;

import validation.FieldValidationResult;

public interface FieldStateSource {
    FieldValidationResult getInputState();

    FieldValidationResult getValidationState();
}
