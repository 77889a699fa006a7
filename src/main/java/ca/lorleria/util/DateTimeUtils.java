package ca.lorleria.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAccessor;

import java.util.Locale;

import timber.log.Timber;

/**
 * Reads the dates the backend sends (ISO date-times, with or without an offset) and formats dates for display.
 */
public class DateTimeUtils {

    protected DateTimeUtils() {
    }

    /**
     * Parses an ISO date-time. One with an offset or zone is moved to {@code zone}; a local one is
     * taken as is, and a bare date gives its start of day.
     * @return the local date-time, or null for a blank or unreadable value
     */
    @Nullable
    public static LocalDateTime parseLocalDateTime(@Nullable String value, @NonNull ZoneId zone) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        final String text = value.trim();
        try {
            final TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(text, ZonedDateTime.FROM, LocalDateTime.FROM);
            if (parsed instanceof ZonedDateTime) {
                return ((ZonedDateTime) parsed).withZoneSameInstant(zone).toLocalDateTime();
            }
            return (LocalDateTime) parsed;
        } catch (DateTimeException e) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ISO_DATE).atStartOfDay();
            } catch (DateTimeException ignored) {
                return null;
            }
        }
    }

    @Nullable
    public static LocalDateTime parseIsoLocalDateTime(@Nullable String value, @NonNull ZoneId zone) {
        return parseLocalDateTime(value, zone);
    }

    /**
     * Like {@link #parseLocalDateTime(String, ZoneId)} in the device's zone.
     */
    @Nullable
    public static LocalDateTime parseDateTime(@Nullable String value) {
        return parseLocalDateTime(value, ZoneId.systemDefault());
    }

    /**
     * Parses the value as a date-time of the given zone id (a store's time zone); a blank or unknown
     * id means the device's zone.
     */
    @Nullable
    public static LocalDateTime parseInZone(@Nullable String value, @Nullable String timeZone) {
        return parseLocalDateTime(value, toZone(timeZone));
    }

    @Nullable
    public static LocalDateTime parseDateTimeInZone(@Nullable String value, @Nullable String timeZone) {
        return parseInZone(value, timeZone);
    }

    /**
     * Parses a date-time of zone {@code fromZone} and gives the same instant in {@code toZone}.
     */
    @Nullable
    public static LocalDateTime parseAndConvertZone(@Nullable String value, @Nullable String fromZone, @Nullable String toZone) {
        final ZoneId from = toZone(fromZone);
        return convertZone(parseLocalDateTime(value, from), from, toZone(toZone));
    }

    @Nullable
    public static LocalDateTime convertZone(@Nullable LocalDateTime dateTime, @NonNull ZoneId fromZone, @NonNull ZoneId toZone) {
        return dateTime == null ? null : dateTime.atZone(fromZone).withZoneSameInstant(toZone).toLocalDateTime();
    }

    @Nullable
    public static LocalDate parseDate(@Nullable String value) {
        final LocalDateTime dateTime = parseDateTime(value);
        return dateTime == null ? null : dateTime.toLocalDate();
    }

    /**
     * False for a blank or unreadable value.
     */
    public static boolean isPast(@Nullable String value) {
        final LocalDateTime dateTime = parseDateTime(value);
        return dateTime != null && dateTime.isBefore(LocalDateTime.now());
    }

    /**
     * Orders by date, with blank or unreadable values first.
     */
    public static int compareDates(@Nullable String first, @Nullable String second) {
        final LocalDateTime one = parseDateTime(first);
        final LocalDateTime two = parseDateTime(second);
        if (one == null || two == null) {
            return one == null ? (two == null ? 0 : -1) : 1;
        }
        return one.compareTo(two);
    }

    @NonNull
    public static String formatIsoDateTime(@NonNull LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /**
     * Long date, e.g. "December 16, 2026"; empty for null.
     */
    @NonNull
    public static String formatRegular(@Nullable LocalDateTime dateTime, @Nullable Context context) {
        return dateTime == null ? "" : dateTime.format(getFullMonthDayYearFormatter(context));
    }

    /**
     * Short date, e.g. "Dec 16, 2026"; empty for null.
     */
    @NonNull
    public static String formatShort(@Nullable LocalDateTime dateTime, @Nullable Context context) {
        return dateTime == null ? "" : dateTime.format(getShortMonthDayYearFormatter(context));
    }

    /**
     * Card expiry as printed on cards, e.g. "07/28"; null for null.
     */
    @Nullable
    public static String formatCardExpiry(@Nullable LocalDateTime expiry, @Nullable Context context) {
        return expiry == null ? null : expiry.format(DateTimeFormatter.ofPattern("MM/yy", getLocale(context)));
    }

    @NonNull
    public static String formatLocalTime(@NonNull ZonedDateTime dateTime, @Nullable Context context) {
        return dateTime.withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(getTimePattern(context), getLocale(context)));
    }

    /**
     * "HH:mm" when the device uses the 24-hour clock, "h:mm a" otherwise.
     */
    @NonNull
    public static String getTimePattern(@Nullable Context context) {
        return context != null && DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }

    @NonNull
    public static String getDayName(@NonNull LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
    }

    @NonNull
    public static DateTimeFormatter getFullMonthDayFormatter(@Nullable Context context) {
        return DateTimeFormatter.ofPattern("MMMM d", getLocale(context));
    }

    @NonNull
    public static DateTimeFormatter getFullMonthDayYearFormatter(@Nullable Context context) {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(getLocale(context));
    }

    @NonNull
    public static DateTimeFormatter getShortMonthDayYearFormatter(@Nullable Context context) {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale(context));
    }

    @NonNull
    private static ZoneId toZone(@Nullable String timeZone) {
        if (!StringUtils.isBlank(timeZone)) {
            try {
                return ZoneId.of(timeZone);
            } catch (DateTimeException e) {
                Timber.w(e, "Unknown time zone %s", timeZone);
            }
        }
        return ZoneId.systemDefault();
    }

    @NonNull
    private static Locale getLocale(@Nullable Context context) {
        final Locale locale = context == null ? null
                : ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
