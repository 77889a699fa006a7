/*
 * Turns a store's hours-of-operation records into what a screen shows for one day: a day label, a
 * formatted time range, status lines, a text color and an optional highlight color. fromOperation
 * matches one record against the current date in the store's time zone, by exact date for "Custom"
 * records and by weekday name otherwise. It then fills the status from the hours type: open around
 * the clock, closed, or opening and closing times checked against the current instant.
 * fromOperationList picks today's status from a list. Instances are only built inside this class.
 */
package pharmacy.hours;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.HoursOfOperation;
import ca.lorleria.util.DateTimeUtils;
import ca.walmart.pharmacy.R;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class StoreHoursStatus {

    /**
     * Positional arguments are the formatted opening time, then the formatted closing time, giving
     * for example "09:00 - 21:00" when the time pattern is 24-hour.
     */
    public static final String TIME_RANGE_FORMAT = "%1$s - %2$s";

    private String hoursRange = "";
    private String dayText = "";
    /**
     * fromOperation always sets this from a primitive boolean, and fromOperationList unboxes it
     * when reading isToday.
     */
    private Boolean today = Boolean.FALSE;

    /**
     * Defaults to the closed color, so an unfilled or unmatched status reads as closed.
     */
    @ColorRes
    private int textColorRes = R.color.color_theme_text_pharmacy_closed;

    /**
     * Null means no highlight. It is only set when the record is today and the caller asked for
     * selection.
     */
    @ColorRes
    private Integer selectedColorRes = null;

    private String statusText = "";

    /**
     * Only the Open24Hours and closed branches fill this; for timed hours it stays empty.
     */
    private String subStatusText = "";

    private String dayType = "";
    private String hoursType = "";

    private StoreHoursStatus() { }

    /**
     * Preconditions: the zone ID must be one ZoneId.of accepts or it throws, and the record's day
     * type and hours type must be non-null because equalsIgnoreCase is called on them directly.
     */
    public static StoreHoursStatus fromOperation(Context context, HoursOfOperation hoursOfOperation, String timeZoneId, Resources resources, boolean isSelected) {
        ZoneId timeZone = ZoneId.of(timeZoneId);
        // The store's current date-time; its date decides whether the record is today.
        ZonedDateTime local = ZonedDateTime.now(timeZone);
        StoreHoursStatus status = new StoreHoursStatus();
        String dayType = hoursOfOperation.getOperatingDayType();
        String hourType = hoursOfOperation.getOperatingHoursType();

        boolean isToday;
        // Custom records carry one calendar date. A date that fails to parse gives null and counts
        // as not today.
        if (dayType.equalsIgnoreCase("Custom")) {
            LocalDate date = DateTimeUtils.parseDate(hoursOfOperation.getOperatingDate());
            isToday = date != null && date.equals(local.toLocalDate());
        } else {
            // Weekday records match when their day text equals the name DateTimeUtils gives for
            // today's store date, ignoring case.
            String day = DateTimeUtils.getDayName(local.toLocalDate());
            isToday = hoursOfOperation.getOperatingDayTypeText().equalsIgnoreCase(day);
        }

        if(isToday) {
            status.setToday(true);
        } else {
            status.setToday(false);
        }

        // fromOperationList always passes true, so a status it returns is highlighted.
        status.setSelectedColorRes(isToday && isSelected ? R.color.menu_item_selected : null);

        // The date is parsed again for the label; an unparseable date leaves the label empty.
        if (dayType.equalsIgnoreCase("Custom")) {
            LocalDate date = DateTimeUtils.parseDate(hoursOfOperation.getOperatingDate());
            status.setDayText(date != null ? date.format(DateTimeUtils.getFullMonthDayFormatter(context)) : "");
        } else {
            status.setDayText(hoursOfOperation.getOperatingDayTypeText());
        }

        status.setDayType(dayType);
        status.setHoursType(hourType);

        // In this branch and the closed one, the hours range stays empty; only timed hours set it.
        if (hourType.equalsIgnoreCase("Open24Hours")) {

            status.setTextColorRes(R.color.color_theme_text_pharmacy_open);
            status.setStatusText(resources.getString(R.string.pharmacy_open_now));
            status.setSubStatusText(resources.getString(R.string.pharmacy_status_open_24));

        } else if (hourType.equalsIgnoreCase(OperatingStatus.STATUS_CLOSED.getValue())) {

            // Matched case-insensitively against OperatingStatus.STATUS_CLOSED's value "Closed".
            // Both status lines get the same closed string.
            status.setTextColorRes( R.color.color_theme_text_pharmacy_closed);
            status.setStatusText(resources.getString(R.string.pharmacy_status_closed));
            status.setSubStatusText(resources.getString(R.string.pharmacy_status_closed));

        } else {
            // Both times are placed on the store's current date; a closing time not after the
            // opening time falls on the next date. LocalTime.parse throws unless the
            // text is in ISO form, such as "09:00".
            ZonedDateTime startTime = ZonedDateTime.of(local.toLocalDate(), LocalTime.parse(hoursOfOperation.getOpeningTime()), timeZone);
            ZonedDateTime endTime = ZonedDateTime.of(local.toLocalDate(), LocalTime.parse(hoursOfOperation.getClosingTime()), timeZone);
            // Example: opening 22:00 and closing 06:00 moves the end to 06:00 the next day. Equal
            // times such as 00:00 and 00:00 also become a full 24-hour span.
            if (!endTime.isAfter(startTime)) {
                endTime = endTime.plusDays(1);
            }
            DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(DateTimeUtils.getTimePattern(context));
            String timeRange = String.format(TIME_RANGE_FORMAT,
                    startTime.toLocalTime().format(timeFormatter),
                    endTime.toLocalTime().format(timeFormatter));

            // Taken in the device's default zone, but isBefore and isAfter compare instants, so
            // the zone difference does not change the result.
            ZonedDateTime now = ZonedDateTime.now();
            // Both ends are inclusive. With 09:00 to 21:00, a check at exactly 21:00 still counts
            // as open.
            boolean isOpen = !(now.isBefore(startTime) || now.isAfter(endTime));

            if (isOpen) {
                // Both branches set the same range; only the color and headline differ, and the
                // sub status stays empty.
                status.setHoursRange(timeRange);
                status.setTextColorRes(R.color.color_theme_text_pharmacy_open);
                status.setStatusText(resources.getString(R.string.pharmacy_open_now));
            } else {
                status.setHoursRange(timeRange);
                status.setTextColorRes(R.color.color_theme_text_pharmacy_closed);
                status.setStatusText(resources.getString(R.string.pharmacy_status_closed));
            }
        }
        return status;
    }

    /**
     * Two passes let a Custom record for today win over a weekday record wherever it sits in the
     * list. For a list holding a Monday record and then a Custom record for today's date, the
     * Custom one is returned. An empty list or no match yields a default instance: not today,
     * closed color, empty text, no highlight.
     */
    public static StoreHoursStatus fromOperationList(Context context, List<HoursOfOperation> operationList, String timeZoneId, Resources resources) {

        for (HoursOfOperation hoursOfOperation : operationList) {
            if (hoursOfOperation.getOperatingDayType().equalsIgnoreCase("Custom")) {
                StoreHoursStatus status = StoreHoursStatus.fromOperation(context, hoursOfOperation, timeZoneId, resources, true);
                if (status.isToday()) {
                    return status;
                }
            }
        }
        // Custom records were already tried, so they are skipped; the first weekday record
        // matching today is returned.
        for (HoursOfOperation hoursOfOperation : operationList) {
            if(hoursOfOperation.getOperatingDayType().equalsIgnoreCase("Custom")) {
                continue;
            }
            StoreHoursStatus status = StoreHoursStatus.fromOperation(context, hoursOfOperation, timeZoneId, resources, true);
            if (status.isToday()) {
                return status;
            }
        }
        return new StoreHoursStatus();
    }


    @ColorRes
    @Nullable
    public Integer getSelectedColorRes() {
        return selectedColorRes;
    }

    @ColorRes
    public int getTextColorRes() {
        return textColorRes;
    }

    @NonNull
    public String getSubStatusText() {
        return subStatusText;
    }

    public Boolean isToday() {
        return today;
    }

    @NonNull
    public String getDayType() {
        return dayType;
    }

    @NonNull
    public String getHoursType() {
        return hoursType;
    }

    @NonNull
    public String getStatusText() {
        return statusText;
    }

    @NonNull
    public String getDayText() {
        return dayText;
    }

    @NonNull
    public String getHoursRange() {
        return hoursRange;
    }

    public void setSelectedColorRes(@ColorRes Integer selectedColorRes) {
        this.selectedColorRes = selectedColorRes;
    }

    public void setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setSubStatusText(String subStatusText) {
        this.subStatusText = Objects.toString(subStatusText, "");
    }

    /**
     * Unlike the string setters, this keeps null as given, and isToday would then return null.
     */
    public void setToday(Boolean today) {
        this.today = today;
    }

    public void setDayType(String dayType) {
        this.dayType = Objects.toString(dayType, "");
    }

    public void setHoursType(String hoursType) {
        this.hoursType = Objects.toString(hoursType, "");
    }

    public void setStatusText(String statusText) {
        this.statusText = Objects.toString(statusText, "");
    }

    public void setDayText(String dayText) {
        this.dayText = Objects.toString(dayText, "");
    }

    public void setHoursRange(String hoursRange) {
        this.hoursRange = Objects.toString(hoursRange, "");
    }

    /**
     * Pairs each constant with a fixed English label returned by getValue.
     */
    public enum HoursStatus {
        OPEN_24("Open 24 hours"),
        CLOSED("Closed");

        private String value;
        HoursStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * STATUS_CLOSED's value is what fromOperation compares the hours type against.
     */
    public enum OperatingStatus {
        STATUS_OPEN("Open Now"),
        STATUS_CLOSED("Closed");

        private String value;

        OperatingStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
