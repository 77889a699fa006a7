/*
 * Passes when the data source returns any non-null value, and reports the result to the callback
 * if one is set.
 */
package ca.lorleria.feature.validators;

public class NotNullValidator<T> extends AbstractValidator<T, NotNullValidator<T>> {
    public NotNullValidator(DataSource<T> dataSource, ValidationCallback<NotNullValidator<T>> callback) {
        super(dataSource, callback);
    }

    @Override
    public boolean validate() {
        boolean answer = dataSource.getData() != null;
        if (callback != null) callback.onValidated(this, answer);
        return answer;
    }

    @Override
    public boolean isApplicable() {
        return true;
    }
}
