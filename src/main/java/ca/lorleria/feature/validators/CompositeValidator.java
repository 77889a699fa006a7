/*
 * Groups validators and passes when at least minValid of them pass.
 */
package ca.lorleria.feature.validators;

import java.util.ArrayList;
import java.util.List;

public class CompositeValidator implements Validator {
    private final int minValid;
    protected final ValidationCallback<CompositeValidator> callback;

    public CompositeValidator(int minValid, ValidationCallback<CompositeValidator> callback) {
        this.minValid = minValid;
        this.callback = callback;
    }

    private final List<Validator> validators = new ArrayList<>();

    public CompositeValidator add(Validator validator) {
        validators.add(validator);
        return this;
    }

    @Override
    public boolean validate() {
        int count = 0;
        // There is no short-circuit: every child runs, so each child's callback fires even after
        // minValid is reached, and no child's isApplicable is consulted.
        for (Validator validator: validators) {
            if (validator.validate()) {
                count++;
            }
        }

        // With minValid 2 and three children of which two pass, count is 2 and the group passes;
        // minValid 0 passes even with no children.
        boolean isValid = count >= minValid;

        if (callback != null) callback.onValidated(this, isValid);

        return isValid;
    }

    @Override
    public boolean isApplicable() {
        return true;
    }
}
