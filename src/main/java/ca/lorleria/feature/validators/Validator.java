/*
 * The common contract for validators, with a callback that receives the validator and its boolean
 * result.
 */
package ca.lorleria.feature.validators;

public interface Validator {
    boolean validate();
    boolean isApplicable();

    interface ValidationCallback<T extends Validator> {
        void onValidated(T validator, boolean isValid);
    }
}
