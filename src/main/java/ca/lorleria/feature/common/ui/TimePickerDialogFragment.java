/*
 * Shows a dialog listing pickup time slots in a recycler. Tapping a slot forwards it to the
 * listener given at creation and closes the dialog, while Cancel only closes it. Callers create it
 * with newInstance and must call setTimes before the dialog is created, because onCreateDialog
 * hands the list stored at that moment to the adapter. Neither the listener nor the times survive
 * recreation, so a copy built through the no-argument constructor dismisses itself in onCreate.
 */
package ca.lorleria.feature.common.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.cart.datetime.ui.adapter.ReadyTimeAdapter;
import ca.walmart.pharmacy.R;

import slots.TimeItem;

import java.util.List;

public class TimePickerDialogFragment extends DialogFragment implements
        ReadyTimeAdapter.TimeSelectionListener
{
    public static final String TAG = "TimePickerDialog";

    private final TimeSelectionListener listener;
    /**
     * Null until setTimes is called, and held only in memory, not in the arguments bundle.
     */
    private List<TimeItem> times;
    /**
     * Kept so that onTimeSelected can dismiss the same dialog that onCreateDialog built.
     */
    private AlertDialog dialog;

    public TimePickerDialogFragment(TimeSelectionListener listener)
    {
        this.listener = listener;
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    public TimePickerDialogFragment()
    {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (listener == null)
        {
            dismiss();
        }
    }

    public static TimePickerDialogFragment newInstance(TimeSelectionListener listener)
    {
        TimePickerDialogFragment dialog = new TimePickerDialogFragment(listener);

        // Back presses and outside taps will not close it; only a slot tap or Cancel does.
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public void onTimeSelected(TimeItem timeItem)
    {
        // listener is null only in recreated copies, which dismiss themselves in onCreate.
        listener.onTimeSelected(timeItem);

        dialog.dismiss();
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // A null root is allowed because the dialog supplies the parent; layout params declared on
        // the root are ignored.
        View v = requireActivity().getLayoutInflater().inflate(R.layout.dialog_telus_list, null);

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setHasFixedSize(true);

        recyclerView.setNestedScrollingEnabled(false);

        ReadyTimeAdapter adapter = new ReadyTimeAdapter(this);

        // Uses the times stored at this point; a later setTimes call does not reach this adapter.
        adapter.setTimes(times);

        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),
            R.style.DialogTheme);

        builder.setTitle(getString(R.string.cart_pickup_time_dialog_title));

        builder.setNegativeButton(R.string.common_cancel,new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Cancel only dismisses; the listener is not notified.
                dialogInterface.dismiss();
            }
        });

        builder.setView(v);

        dialog = builder.create();

        return dialog;
    }

    public interface TimeSelectionListener
    {
        void onTimeSelected(TimeItem timeItem);
    }

    public void setTimes(List<TimeItem> times)
    {
        this.times = times;
    }
}
