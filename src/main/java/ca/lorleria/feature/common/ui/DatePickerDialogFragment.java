/*
 * Shows a list of dates in an alert dialog and hands the tapped date to a listener. The listener
 * and the dates are passed through the constructor. onCreateDialog builds a RecyclerView with a
 * DateAdapter that calls back into onDateSelected, which forwards the item and closes the dialog.
 * A copy recreated without a listener closes itself in onCreate.
 */
package ca.lorleria.feature.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.cart.datetime.ui.adapter.DateAdapter;
import ca.walmart.pharmacy.R;

import slots.DateItem;

import java.util.List;

public class DatePickerDialogFragment extends DialogFragment implements DateAdapter.DateSelectionListener {

    public static final String TAG_DIALOG = "DatePickerDialog";
    /**
     * Kept from onCreateDialog so that onDateSelected can close it.
     */
    private AlertDialog dialog;
    private final DateSelectionListener listener;
    /**
     * Is null in a copy built through the no-argument constructor.
     */
    private List<DateItem> dates;

    public DatePickerDialogFragment(DateSelectionListener listener, List<DateItem> dates) {
        this.dates = dates;
        this.listener = listener;
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    public DatePickerDialogFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    /**
     * Dependencies injected via constructor. Not via Dagger.
     */
    public static DatePickerDialogFragment createDialog(DateSelectionListener listener, List<DateItem> dates) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment(listener, dates);
        // Not cancelable, so back and outside taps do not close the dialog. The Cancel button and
        // a date selection still close it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onDateSelected(DateItem item) {
        // The listener runs before the dialog is dismissed.
        listener.onDateSelected(item);
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null root because the alert dialog supplies the parent through setView.
        View layout = inflater.inflate(R.layout.dialog_telus_list, null);

        RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so that the list scrolls inside the dialog rather than handing
        // scroll to a parent.
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter reports taps back to this fragment, which implements
        // DateAdapter.DateSelectionListener.
        DateAdapter adapter = new DateAdapter(this);
        adapter.setItems(dates);
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogTheme);
        builder.setTitle(getString(R.string.cart_pickup_date_dialog_title));
        // Cancel only dismisses. The listener is not called.
        builder.setNegativeButton(R.string.common_cancel, (dialogInterface, dilaogType) -> dialogInterface.dismiss());
        builder.setView(layout);

        dialog = builder.create();

        return dialog;
    }

    public interface DateSelectionListener {
        void onDateSelected(DateItem item);
    }
}
