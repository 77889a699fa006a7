/*
 * Passes when the Iterable from the data source is non-null and its element count lies within
 * optional inclusive bounds. The result is reported to the callback whether it passes or fails.
 */
package ca.lorleria.feature.validators;

public class CollectionSizeValidator<T> extends AbstractValidator<Iterable<T>, CollectionSizeValidator<T>> {
    /**
     * A null bound leaves that side unchecked; with minCount 1 and maxCount 3, a four-element list
     * counts 4 and fails.
     */
    Integer minCount = null;
    Integer maxCount = null;


    public CollectionSizeValidator(Integer minCount, Integer maxCount,
                                   DataSource<Iterable<T>> dataSource,
                                   ValidationCallback<CollectionSizeValidator<T>> callback) {
        super(dataSource, callback);
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    public boolean validate() {
        Iterable<T> data = dataSource.getData();
        boolean isValid = data != null;
        if (isValid) {
            int count = 0;
            // Counts by full iteration, because an Iterable exposes no size.
            for (T t : data) {
                count++;
            }

            if (minCount != null) {
                isValid = isValid && count >= minCount;
            }

            if (maxCount != null) {
                isValid = isValid && count <= maxCount;
            }
        }

        if (callback != null) {
            callback.onValidated(this, isValid);
        }

        return isValid;
    }

    @Override
    public boolean isApplicable() {
        return true;
    }
}
