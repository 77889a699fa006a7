/*
 * Passes when the source string is neither null nor empty.
 */
package ca.lorleria.feature.validators;

import java.util.Objects;

public class NonEmptyStringValidator extends AbstractValidator<String, NonEmptyStringValidator> {

    @Override
    public boolean validate() {
        String data = dataSource.getData();
        // Objects.toString turns null into "", so null and "" both fail, while "  " passes because
        // only emptiness is tested, not blankness.
        boolean answer = ! Objects.toString(data, "").isEmpty();
        if (callback != null) callback.onValidated(this, answer);
        return answer;
    }

    public NonEmptyStringValidator(DataSource<String> dataSource, ValidationCallback<NonEmptyStringValidator> callback) {
        super(dataSource, callback);
    }

    @Override
    public boolean isApplicable() {
        return true;
    }
}
