// Stands in for spinnerdatepicker's DatePickerDialog (com.tsongkha:spinnerdatepicker, not served): a dialog around the spinners that reports the picked date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePicker datePicker;
    private final OnDateSetListener callback;

    DatePickerDialog(Context context, Context spinnerContext, OnDateSetListener callback, Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePicker(spinnerContext, defaultDate, minDate, maxDate);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    /** Months are zero-based. */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
