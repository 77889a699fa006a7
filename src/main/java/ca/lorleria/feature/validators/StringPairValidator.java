/*
 * Validates a pair of strings: the first value is checked as a phone number through PhoneUtils,
 * and the second value together with the optional flag decides whether the check applies. validate
 * calls isApplicable, seeds the present and formatValid flags from its answer, and overrides them
 * when the first value is non-blank. Both flags stay readable after the call.
 */
package ca.lorleria.feature.validators;

import ca.lorleria.util.PhoneUtils;
import ca.lorleria.util.StringUtils;

public class StringPairValidator extends AbstractValidator<StringPairValidator.StringPair, StringPairValidator> {
    private final boolean optional;

    public StringPairValidator(boolean optional,
            DataSource<StringPair> dataSource,
            ValidationCallback<StringPairValidator> callback) {
        super(dataSource, callback);
        this.optional = optional;
    }

    @Override
    public boolean isApplicable() {
        // Applicable when optional is set or the second value is non-blank; the source must return
        // a non-null pair, because getSecond is called on it without a check.
        StringPair data = dataSource.getData();
        boolean ok = true;
        ok = ok && (optional || !StringUtils.isBlank(data.getSecond()));
        return ok;
    }

    private boolean present;

    private boolean formatValid;

    @Override
    public boolean validate() {
        StringPair data = dataSource.getData();
        boolean ok = true;
        boolean applicable = isApplicable();
        // When the check is not applicable both flags start true, so a blank first value passes;
        // when it is applicable they start false, so a blank first value fails.
        present = !applicable;
        formatValid = !applicable;

        // A non-blank first value always sets present, and formatValid then comes from the
        // phone check on that first value.
        if (!StringUtils.isBlank(data.getFirst())) {
            present = true;
            formatValid = PhoneUtils.isValidPhoneNumber(data.getFirst());
        }

        ok = ok && present;
        ok = ok && formatValid;

        if (callback != null) callback.onValidated(this, ok);
        return ok;
    }

    public boolean isFormatValid() {
        return formatValid;
    }

    public boolean isPresent() {
        return present;
    }

    /**
     * An immutable holder for the two strings this validator reads.
     */
    public static class StringPair {
        private final String first;
        private final String second;

        /**
         * Leaves the second value null.
         */
        public StringPair(String first) {
            this (first, null);
        }

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String getSecond() {
            return second;
        }

        public String getFirst() {
            return first;
        }
    }
}
