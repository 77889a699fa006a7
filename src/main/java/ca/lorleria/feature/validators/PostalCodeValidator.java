/*
 * Checks a postal code string against a fixed letter-digit pattern. Along the way it records in
 * present and formatValid whether input was given and whether it matched, and callers read both
 * flags after validate.
 */
package ca.lorleria.feature.validators;

import ca.lorleria.util.StringUtils;

import java.util.regex.Pattern;

public class PostalCodeValidator extends AbstractValidator<String, PostalCodeValidator> {
    private boolean optional;
    private boolean present;
    private boolean formatValid;

    public PostalCodeValidator(boolean optional,
            DataSource<String> dataSource,
            ValidationCallback<PostalCodeValidator> callback) {
        super(dataSource, callback);
        this.optional = optional;
    }

    public static boolean isPostalCodeValid(String postalCode) {
        if (StringUtils.isBlank(postalCode)) return false;
        // Pattern.matches needs the whole upper-cased string to match: "k1a 0b1" becomes "K1A 0B1"
        // and passes, "K1A0B1" passes because the space is optional, and "K1A  0B1" with two
        // spaces fails.
        return Pattern.matches(
                "[ABCEGHJKLMNPRSTVXY][0-9][ABCEGHJKLMNPRSTVWXYZ] ?[0-9][ABCEGHJKLMNPRSTVWXYZ][0-9]",
                postalCode.toUpperCase());
    }

    @Override
    public boolean validate() {
        String data = dataSource.getData();
        boolean ok = true;
        // Blank input leaves both flags at the negation of optional; non-blank input sets present
        // and takes formatValid from the pattern check.
        present = ! optional;
        formatValid = ! optional;

        if (!StringUtils.isBlank(data)) {
            present = true;
            formatValid = isPostalCodeValid(data);
        }

        ok = ok && present;
        ok = ok && formatValid;

        if (callback != null) callback.onValidated(this, ok);
        return ok;
    }

    @Override
    public boolean isApplicable() {
        return optional;
    }

    public boolean isFormatValid() {
        return formatValid;
    }

    public boolean isPresent() {
        return present;
    }
}
