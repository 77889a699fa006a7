/*
 * Base for validators that read their input from a DataSource when validate runs and send the
 * outcome to an optional callback, typed to the concrete subclass.
 */
package ca.lorleria.feature.validators;

public abstract class AbstractValidator<T, U extends Validator> implements Validator {
    protected DataSource<T> dataSource;
    protected ValidationCallback<U> callback;

    public AbstractValidator(DataSource<T> dataSource, ValidationCallback<U> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    public abstract boolean validate();
}
