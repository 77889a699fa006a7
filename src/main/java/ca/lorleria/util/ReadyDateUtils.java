package ca.lorleria.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.DeliveryRouteInfo;
import ca.lorleria.network.api.data.Order;
import ca.lorleria.network.api.data.ReadyDate;
import ca.lorleria.network.api.data.ReadyTime;
import ca.lorleria.network.api.data.Store;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Utility to calculate order ready date and time
 */
public final class ReadyDateUtils {

    /**
     * Calculate earliest date time according to passed order info
     * @param order order
     * @param store store
     * @return order earliest ready date time
     */
    public static LocalDateTime earliestReadyDateTime(@NonNull Order order, @NonNull Store store) {
        // Always reads the store-delivery route here, whatever route type the order itself
        // carries.
        final DeliveryRouteInfo route =
                order.getAvailableDeliveryRoute("StoreDelivery");
        String dateType = order.getEffectiveEarliestReadyDateType(route);
        // Any type other than "Relative" (case-insensitive) is treated as an absolute date.
        if (dateType.equalsIgnoreCase("Relative")) {
            final int relativeMinutes = order.getEffectiveEarliestReadyDateRelativeMinutesFromNow(route);
            // Counted from the device clock, e.g. 90 minutes at 10:00 gives 11:30.
            return LocalDateTime.now().plusMinutes(relativeMinutes);
        } else {
            final String date = order.getEffectiveEarliestReadyDateAbsoluteDate(route);
            LocalDateTime storeTime = DateTimeParser.parseInZone(date, store.getTimeZone());
            Preconditions.checkNotNull(storeTime);
            // The parsed value is taken as wall time in the store's zone and shifted to the device
            // zone, so it compares with now(). For example, 09:00 in America/Toronto becomes 06:00
            // on a device in America/Vancouver.
            storeTime = ZonedDateTime.of(storeTime, ZoneId.of(store.getTimeZone()))
                    .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            // A past earliest time is replaced by now, so the result is never earlier than the
            // current moment.
            if (storeTime.isAfter(LocalDateTime.now())) {
                return storeTime;
            } else {
                return LocalDateTime.now();
            }
        }
    }

    /**
     * Converts ready date into local datetime
     * @param dateType either 'relative' or 'absolute'
     * @param minutesFromNow relative date and time value
     * @param date absolute date and time
     * @param timeZone timezone to which absolute date and time should be converted
     * @return local datetime
     */
    @Nullable
    public static LocalDateTime resolveDateTime(@Nullable String dateType, int minutesFromNow,
                                  String date, String timeZone) {
        // Null or blank type gives null; selectReadyDate then falls back to now.
        if (StringUtils.isBlank(dateType)) {
            return null;
        }
        if (dateType.equalsIgnoreCase("Relative")) {
            // Zero or negative minutes give null rather than now.
            if (minutesFromNow > 0) {
                return LocalDateTime.now().plusMinutes(minutesFromNow);
            }
        } else if (dateType.equalsIgnoreCase("Absolute")) {
            // Returned as parsed, with no shift to the device zone, unlike earliestReadyDateTime.
            return DateTimeParser.parseInZone(date, timeZone);
        } else {
            throw new IllegalStateException(String.format("unexpected dateType %s", dateType));
        }
        return null;
    }
    
    /**
     * Converts ready time into local time
     * @param dateType either 'relative' or 'absolute'
     * @param minutesFromNow relative date and time value
     * @param time absolute date and time
     * @return local time
     */
    @NonNull
    public static LocalTime resolveTime(@NonNull String dateType, int minutesFromNow,
                                        String time) {
        // Unlike resolveDateTime, there is no blank check, and zero minutes yields the current
        // time. The result wraps past midnight, e.g. 23:30 plus 60 gives 00:30.
        if (dateType.equalsIgnoreCase("Relative")) {
            return LocalTime.now().plusMinutes(minutesFromNow);
        } else if (dateType.equalsIgnoreCase("Absolute")) {
            // LocalTime.parse needs ISO text such as "14:30" and throws DateTimeParseException
            // otherwise, so a null result is never reached.
            return Preconditions.checkNotNull(LocalTime.parse(time));
        } else {
            throw new IllegalStateException(String.format("invalid dateType type: %s", dateType));
        }
    }

    /**
     * Finds matching or nearest ready time in {@link ReadyDate} by {@code minutesFromNow} (relative date/time).
     * Or by {@code date} and {@code timeZone} (absolute date/time).
     * If both couples are empty, no assumption can be made so {@code null} is returned.
     * @param readyDate ready date item. Should not be {@code null}
     * @param minutesFromNow relative minutes number from now
     * @param date absolute date and time string
     * @param timeZone time zone to which absolute date should be converted
     * @param matchExact true if method should search for exact match and false otherwise
     * @return matching or nearest ready time if found, {@code null} otherwise
     */
    @Nullable
    public static ReadyTime findReadyTime(@NonNull ReadyDate readyDate,
                                          int minutesFromNow,
                                          @Nullable String date,
                                          @NonNull String timeZone,
                                          boolean matchExact) {
        final List<ReadyTime> times = readyDate.getTimes();
        // An empty times list throws instead of returning null, so callers may rely on get(0)
        // after this call.
        if (times.size() <= 0) {
            throw new IllegalStateException("readyDate times list is empty");
        }

        final LocalTime targetTime;
        // A non-blank absolute date wins over minutesFromNow. Only the time of day is kept, and
        // the date part is dropped.
        if (!StringUtils.isBlank(date)) {
            // search nearest by absolute date and time
            final LocalDateTime dateTime = DateTimeParser.parseInZone(date, timeZone);
            Preconditions.checkNotNull(dateTime);
            targetTime = dateTime.toLocalTime();
        } else if (minutesFromNow > 0) {
            // search nearest by relative date and time: 'minutesFromNow' is used
            targetTime = LocalDateTime.now().plusMinutes(minutesFromNow).toLocalTime();
        } else {
            // Neither input is usable, so there is no target and the caller picks its own
            // fallback.
            return null;
        }

        ReadyTime nearestFound = null;
        LocalTime nearestTime = null;
        // Only times of day are compared. With target 14:00 and times 13:00, 14:30 and 16:00,
        // exact mode gives null and nearest mode gives 14:30.
        for (ReadyTime time : times) {
            final LocalTime foundTime = resolveTime(
                    time.getDateType(),
                    time.getRelativeTimeMinutesFromNow(),
                    time.getAbsoluteTime());
            Preconditions.checkNotNull(foundTime);
            if (matchExact) {
                if (foundTime.compareTo(targetTime) == 0) {
                    return time;
                }
            } else if (foundTime.compareTo(targetTime) == 0
                    || foundTime.isAfter(targetTime)) {
                // select time nearest to order ready date time
                if (nearestFound == null || foundTime.isBefore(nearestTime)) {
                    nearestFound = time;
                    nearestTime = foundTime;
                }
            }
        }
        return nearestFound;
    }

    /**
     * Selects ready date and time info from order details
     * @param readyDatesList ready dates list
     * @param order order information
     * @param readyType route type for which to get delivery information
     * @param timeZone time zone into which ready date and time should be converted
     * @return ready date selection
     */
    public static ReadyDateSelection selectReadyDate(@NonNull List<ReadyDate> readyDatesList,
                                                     @NonNull Order order,
                                                     @NonNull String readyType,
                                                     String timeZone) {
        // The route is chosen by readyType, and the earliest values below come from it.
        final DeliveryRouteInfo route = order.getAvailableDeliveryRoute(readyType);

        final String earliestReadyDateType = order.getEffectiveEarliestReadyDateType(route);
        final int earliestRelativeMinutes = order.getEffectiveEarliestReadyDateRelativeMinutesFromNow(route);
        final String earliestAbsoluteDate = order.getEffectiveEarliestReadyDateAbsoluteDate(route);

        LocalDateTime earliestDate = resolveDateTime(earliestReadyDateType, earliestRelativeMinutes,
                earliestAbsoluteDate, timeZone);
        // If the earliest date cannot be resolved, now becomes the lower bound for nearest-date
        // search.
        if (earliestDate == null) {
            earliestDate = LocalDateTime.now();
        }

        final LocalDateTime readyDate = resolveDateTime(order.getReadyDateType(),
                order.getReadyDateRelativeMinutesFromNow(), order.getReadyDateAbsoluteDate(),
                timeZone);

        final LocalDateTime targetDate;
        // The order's own ready date counts only when its route type is blank or equals readyType;
        // otherwise the search aims at the earliest date.
        if (StringUtils.isBlank(order.getDeliveryRouteType())
                || order.getDeliveryRouteType().equalsIgnoreCase(readyType)) {
            targetDate = readyDate;
        } else {
            targetDate = null;
        }

        LocalDateTime targetExactDate = targetDate;
        if (targetExactDate == null) {
            targetExactDate = earliestDate;
        }

        ReadyDateSelection result = null;
        ReadyDate nearest = null;
        // search for the exact target date. Keep in mind possible nearest ready date for the case
        // if there will be no exact target date. So you don't have to search nearest ready date again.
        for (ReadyDate rd : readyDatesList) {
            final LocalDateTime rdDate = DateTimeParser.parseInZone(rd.getDate(), timeZone);
            Preconditions.checkNotNull(rdDate);
            final LocalDate rdLocalDate = rdDate.toLocalDate();
            // Days are compared by calendar date only. The first entry on the target day wins and
            // ends the loop.
            if (rdLocalDate.isEqual(targetExactDate.toLocalDate())) {
                result = new ReadyDateSelection();
                result.date = rd;
                // exact match found
                ReadyTime time = targetDate == null ? null : findReadyTime(rd,
                        order.getReadyDateRelativeMinutesFromNow(),
                        order.getReadyDateAbsoluteDate(), timeZone, true);
                if (time == null) {
                    // no exact match found, search for nearest earliest time
                    time = findReadyTime(rd, earliestRelativeMinutes, earliestAbsoluteDate,
                            timeZone, false);
                }
                if (time == null) {
                    // there are no matches so assume first option is ok
                    result.time = rd.getTimes().get(0);
                } else {
                    result.time = time;
                }
                break;
            } else if (rdLocalDate.isEqual(earliestDate.toLocalDate())
                    || rdLocalDate.isAfter(earliestDate.toLocalDate())) {
                // Find nearest date after earliest one
                // select date nearest to order ready date
                if (nearest == null) {
                    nearest = rd;
                    continue;
                }
                final LocalDateTime nearestDate = DateTimeParser.parseInZone(nearest.getDate(), timeZone);
                Preconditions.checkNotNull(nearestDate);
                if (rdLocalDate.isBefore(nearestDate.toLocalDate())) {
                    nearest = rd;
                }
            }
        }
        // no exact match found
        if (result == null) {
            if (nearest != null) {
                // nearest match found, search for nearest time
                result = new ReadyDateSelection();
                result.date = nearest;
                final ReadyTime nearestReadyTime = findReadyTime(nearest, earliestRelativeMinutes,
                        earliestAbsoluteDate, timeZone, false);
                if (nearestReadyTime == null) {
                    // there are no matches so assume first option is ok
                    result.time = nearest.getTimes().get(0);
                } else {
                    result.time = nearestReadyTime;
                }
            } else {
                // everything has failed so just assume first option is ok
                result = new ReadyDateSelection();
                // An empty readyDatesList, or a first entry with no times, throws
                // IndexOutOfBoundsException here.
                result.date = readyDatesList.get(0);
                result.time = result.date.getTimes().get(0);
            }
        }
        return result;
    }

    /**
     * Filled by selectReadyDate, and both fields are non-null whenever it returns.
     */
    public static class ReadyDateSelection {
        ReadyDate date;
        ReadyTime time;

        public ReadyDate getDate() {
            return date;
        }

        public ReadyTime getTime() {
            return time;
        }
    }
}
