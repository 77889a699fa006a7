/*
 * Supplies the value a validator checks, fetched again on every validate call.
 */
package ca.lorleria.feature.validators;

public interface DataSource<T> {
    T getData();
}
