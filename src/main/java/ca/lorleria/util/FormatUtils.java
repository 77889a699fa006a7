package ca.lorleria.util;

/**
 * The text formatting of {@link TextFormatUtils}, for the screens that use it through this name.
 */
public final class FormatUtils extends TextFormatUtils {

    private FormatUtils() {
    }
}
