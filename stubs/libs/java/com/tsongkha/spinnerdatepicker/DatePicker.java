// Stands in for spinnerdatepicker's DatePicker (com.tsongkha:spinnerdatepicker, not served): day, month and year spinners.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Months are zero-based, as in Calendar. Days beyond the picked month's length and dates outside
 * the bounds cannot be picked.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final String[] monthNames = new DateFormatSymbols().getShortMonths();

    DatePicker(Context context, Calendar date, Calendar minDate, Calendar maxDate) {
        super(context);
        this.minDate = minDate;
        this.maxDate = maxDate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addPicker(context);
        monthPicker = addPicker(context);
        yearPicker = addPicker(context);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> update(selected());
        dayPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);
        update(date);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private Calendar selected() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearPicker.getValue(), monthPicker.getValue(), 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    private void update(Calendar date) {
        if (date.before(minDate)) {
            date = (Calendar) minDate.clone();
        } else if (date.after(maxDate)) {
            date = (Calendar) maxDate.clone();
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        boolean minYear = year == minDate.get(Calendar.YEAR);
        boolean maxYear = year == maxDate.get(Calendar.YEAR);
        boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setValue(year);

        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
        // The shown names must be reset before the range narrows or widens.
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(firstMonth);
        monthPicker.setMaxValue(lastMonth);
        String[] names = new String[lastMonth - firstMonth + 1];
        System.arraycopy(monthNames, firstMonth, names, 0, names.length);
        monthPicker.setDisplayedValues(names);
        monthPicker.setValue(month);

        dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
