/*
 * Robolectric tests for DateTimeUtils and DateTimeParser. They cover parsing ISO strings into a
 * LocalDateTime for a zone, moving values between zones, comparing date strings, checking whether
 * a date is past, and formatting for display. setUp runs before each test and must load the
 * ThreeTen zone data before any region zone is resolved. The formatting expectations assume the US
 * English locale set in the class configuration.
 */
package ca.lorleria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.jakewharton.threetenabp.AndroidThreeTen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

/**
 * The en-rUS qualifier fixes the locale, so expected strings such as "December 7, 2026" and the
 * "h:mm a" pattern match US English formatting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class DateTimeUtilsTest {

    private ZoneId toronto;

    @Before
    public void setUp() {
        // AndroidThreeTen.init loads the time-zone rules that ZoneId.of needs for a region id such
        // as America/Toronto, so it runs first.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        toronto = ZoneId.of("America/Toronto");
    }

    @Test
    public void parsesLocalZonedAndBareDates() {
        LocalDateTime local = LocalDateTime.of(2026, 12, 17, 10, 0);
        // A string with no offset keeps its wall time, and the result is the same with or without
        // milliseconds.
        assertEquals(local, DateTimeUtils.parseLocalDateTime("2026-12-17T10:00:00", toronto));
        assertEquals(local, DateTimeUtils.parseLocalDateTime("2026-12-17T10:00:00.000", toronto));
        // an instant is moved to the zone asked for: 15:00 UTC is 10:00 in Toronto in winter
        assertEquals(local, DateTimeUtils.parseLocalDateTime("2026-12-17T15:00:00Z", toronto));
        // When the string carries both an offset and a region, the wall time is taken as written.
        assertEquals(local, DateTimeUtils.parseLocalDateTime("2026-12-17T10:00:00-05:00[America/Toronto]", toronto));
        // A date with no time part maps to midnight at the start of that day.
        assertEquals(LocalDate.of(2026, 12, 17).atStartOfDay(), DateTimeUtils.parseLocalDateTime("2026-12-17", toronto));
        // parseDate keeps only the date part of a date-time string.
        assertEquals(LocalDate.of(1985, 4, 12), DateTimeUtils.parseDate("1985-04-12T00:00:00"));

        // Null, blank and non-ISO input such as dd/MM/yyyy all give null rather than throwing.
        assertNull(DateTimeUtils.parseLocalDateTime(null, toronto));
        assertNull(DateTimeUtils.parseLocalDateTime("  ", toronto));
        assertNull(DateTimeUtils.parseLocalDateTime("17/12/2026", toronto));
        assertNull(DateTimeParser.parseDateTime("not a date"));
    }

    @Test
    public void convertsBetweenStoreUtcAndDeviceZones() {
        // June is daylight time in Toronto (UTC-4), so 09:00 UTC becomes 05:00 local.
        assertEquals(LocalDateTime.of(2026, 6, 2, 5, 0),
                DateTimeUtils.parseAndConvertZone("2026-06-02T09:00:00Z", ZoneOffset.UTC.getId(), "America/Toronto"));
        // Without the Z, the string is read in the given source zone "UTC", so the result matches
        // the line above.
        assertEquals(LocalDateTime.of(2026, 6, 2, 5, 0),
                DateTimeUtils.parseAndConvertZone("2026-06-02T09:00:00", "UTC", "America/Toronto"));
        // In January, Toronto is UTC-5 and Vancouver is UTC-8, so 10:30 moves back three hours to
        // 07:30.
        assertEquals(LocalDateTime.of(2026, 1, 5, 7, 30),
                DateTimeUtils.convertZone(LocalDateTime.of(2026, 1, 5, 10, 30), toronto, ZoneId.of("America/Vancouver")));
        assertNull(DateTimeUtils.convertZone(null, toronto, toronto));

        // a blank or unknown store zone reads the value in the device's zone
        LocalDateTime expected = LocalDateTime.of(2026, 3, 1, 8, 0);
        // The value is read and returned in the device zone, so the wall time comes back
        // unchanged. An unknown zone id does not throw.
        assertEquals(expected, DateTimeUtils.parseInZone("2026-03-01T08:00:00", ""));
        assertEquals(expected, DateTimeUtils.parseInZone("2026-03-01T08:00:00", "Mars/Olympus"));
    }

    @Test
    public void comparesAndChecksPastDates() {
        // Comparison follows time order, so the earlier string gives a negative result.
        assertTrue(DateTimeUtils.compareDates("2026-01-01T00:00:00", "2026-01-02T00:00:00") < 0);
        // Null and empty strings compare as equal.
        assertEquals(0, DateTimeUtils.compareDates(null, ""));
        // A null value sorts before a parsable date.
        assertTrue(DateTimeUtils.compareDates(null, "2026-01-02T00:00:00") < 0);
        // An unparsable string also sorts before a parsable one, so the result is positive here.
        assertTrue(DateTimeUtils.compareDates("2026-01-02T00:00:00", "bad") > 0);

        assertTrue(DateTimeUtils.isPast("2000-01-01T00:00:00"));
        // A value one day ahead of the current clock keeps this check stable whenever the test
        // runs.
        assertFalse(DateTimeUtils.isPast(LocalDateTime.now().plusDays(1).toString()));
        // Null counts as not past.
        assertFalse(DateTimeUtils.isPast(null));
    }

    @Test
    public void formatsForDisplay() {
        Application context = RuntimeEnvironment.getApplication();
        LocalDateTime dateTime = LocalDateTime.of(2026, 12, 7, 14, 5);

        assertEquals("December 7, 2026", DateTimeUtils.formatRegular(dateTime, context));
        assertEquals("Dec 7, 2026", DateTimeUtils.formatShort(dateTime, context));
        assertEquals("", DateTimeUtils.formatShort(null, context));
        assertEquals("December 7", dateTime.format(DateTimeUtils.getFullMonthDayFormatter(context)));
        // The card expiry uses month and two-digit year, so December 2026 gives "12/26". A null
        // date gives null here, whereas formatShort gives an empty string.
        assertEquals("12/26", DateTimeUtils.formatCardExpiry(dateTime, context));
        assertNull(DateTimeUtils.formatCardExpiry(null, context));
        assertEquals("2026-12-07T14:05:00", DateTimeUtils.formatIsoDateTime(dateTime));
        // The en-US locale gives a 12-hour pattern with an AM/PM marker.
        assertEquals("h:mm a", DateTimeUtils.getTimePattern(context));
        // December 7, 2026 falls on a Monday.
        assertEquals("Monday", DateTimeUtils.getDayName(dateTime.toLocalDate()));
    }
}
