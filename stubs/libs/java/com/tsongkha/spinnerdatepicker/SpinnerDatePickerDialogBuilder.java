// Stands in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (com.tsongkha:spinnerdatepicker, not served).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

/**
 * Months are zero-based. Without bounds the picker runs from 1900 to 2100.
 */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private Calendar defaultDate = date(1980, 0, 1);
    private Calendar minDate = date(1900, 0, 1);
    private Calendar maxDate = date(2100, 11, 31);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        if (maxDate.before(minDate)) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        Context spinnerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        return new DatePickerDialog(context, spinnerContext, callback, defaultDate, minDate, maxDate);
    }

    private static Calendar date(int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, monthOfYear, dayOfMonth);
        return date;
    }
}
