package ca.lorleria.util;

/**
 * The date parsing and formatting of {@link DateTimeUtils}, for the screens that use it through this name.
 */
public final class DateTimeParser extends DateTimeUtils {

    private DateTimeParser() {
    }
}
