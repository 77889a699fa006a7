/*
 * Adapter for a patient spinner whose closed view and row style depend on SpinnerType. Drop-down
 * rows are inflated fresh for each position. Position 0 uses a header layout and the others use an
 * item layout with a divider. A tap on any row goes through onItemClick, which records the
 * selection, tells the listener and refreshes, so getView redraws the closed view. items and the
 * adapter's own list are filled from the same patients list, and positions in one are used to
 * index the other.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatientSpinnerAdapter extends ArrayAdapter<PatientTab> {

    /**
     * The caller's list, kept as given. The adapter's own storage is a separate list filled by
     * addAll in the constructor.
     */
    private final List<PatientTab> items;
    private final SpinnerType spinnerType;
    private final PatientSelectionListener listener;
    /**
     * Starts as the tab passed in, which may be null, and is replaced on each row tap.
     */
    private PatientTab selectedItem;


    public PatientSpinnerAdapter(@NonNull Context context, SpinnerType spinnerType, List<PatientTab> patients, PatientTab initPatientTab, PatientSelectionListener listener) {
        // An empty new list is passed to super and then filled by addAll, so changes to the
        // caller's list do not reach the adapter's storage.
        super(context, spinnerType.layoutRes, new ArrayList<>());
        this.spinnerType = spinnerType;
        this.listener = listener;
        this.selectedItem = initPatientTab;
        this.items = patients;
        addAll(patients);
    }

    private boolean onItemTouch(TextView tvItem, View ctn, MotionEvent event) {
        // Consuming ACTION_DOWN by returning true is what makes the view receive the later UP or
        // CANCEL events. The row is highlighted and its text underlined as pressed feedback.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ctn.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_theme_app_background_light, getContext().getTheme()));
            tvItem.setPaintFlags(tvItem.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            ctn.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), android.R.color.transparent, getContext().getTheme()));
            // Clearing to 0 drops every paint flag, the underline included.
            tvItem.setPaintFlags(0);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // performClick fires the row's click listener, which leads to onItemClick.
            ctn.performClick();
        }
        return false;
    }

    private void onItemClick(int position, View view) {
        // Uses the position from the drop-down row to index items, which lines up with the
        // adapter's list as long as both hold the same order.
        selectedItem = items.get(position);
        listener.onPatientSelected(selectedItem);
        // Makes the spinner redraw, so getView shows the new selection.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View spinnerPatientHeader = null;
        View spinnerHeader = null;

        // The RX list shows each tab's subtitle, and the home spinner shows its name.
        final String name = spinnerType == SpinnerType.RX_LIST_PATIENT_SPINNER ? getItem(position).getSubtitle() : getItem(position).getName();

        // convertView is ignored, so every row is inflated anew. Row 0 is a header styled row, but
        // it is still clickable.
        if (position == 0) {
            spinnerPatientHeader = LayoutInflater.from(getContext()).inflate(R.layout.spinner_patients_header, parent, false);
            TextView textHeader = spinnerPatientHeader.findViewById(R.id.textHeader);
            textHeader.setText(name);
            // The description is formatted with the name, the 1-based position and the count, so
            // position 2 of 5 items reads as item 3 of 5.
            textHeader.setContentDescription(String.format(Locale.getDefault(),
                    getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x), name, position + 1, getCount()));
        } else {
            spinnerHeader = LayoutInflater.from(getContext()).inflate(R.layout.spinner_home_item, parent, false);
            TextView tvItem = spinnerHeader.findViewById(R.id.textItem);
            tvItem.setText(name);

            if (spinnerType == SpinnerType.RX_LIST_PATIENT_SPINNER) {
                tvItem.setTextAppearance(R.style.SpinnerPatientRxListItemTextStyle);
            }

            spinnerHeader.setOnTouchListener((view, event) -> onItemTouch(tvItem, view, event));
            tvItem.setContentDescription(String.format(Locale.getDefault(), getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x), name, position + 1, getCount()));

            // The last row hides its divider and gets 26 px of bottom padding. setPadding also
            // sets the other three sides to 0.
            if (position == getCount() - 1) {
                spinnerHeader.findViewById(R.id.divider).setVisibility(View.GONE);
                tvItem.setPadding(0, 0, 0, 26);
            } else
                spinnerHeader.findViewById(R.id.divider).setVisibility(View.VISIBLE);

        }

        final View finalHeader = position == 0 ? spinnerPatientHeader : spinnerHeader;
        // Whichever view was built gets the click listener, so row 0 can be selected as well.
        finalHeader.setOnClickListener((view) -> onItemClick(position, view));
        AccessibilityUtils.setAccessibilityInfo(finalHeader, getContext().getString(com.scanlibrary.R.string.select), AccessibilityInfoType.INFO_ACTION);

        return finalHeader;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled view when one is given. It is the layout of the current SpinnerType
        // either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(spinnerType.layoutRes, parent, false);
        }

        if (spinnerType == SpinnerType.HOME_PATIENT_SPINNER) {
            // The home spinner always shows item 0, whatever is selected.
            PatientTab currentPatient = getItem(0);

            final TextView textView = convertView.findViewById(R.id.patient_name);
            textView.setText(currentPatient.getName());
            final TextView prescriptionCountView = convertView.findViewById(R.id.patient_prescriptions_number);
            // getIndex() is passed as the number in the text. A value of 1 picks the singular
            // string, and any other value picks the plural one.
            if (currentPatient.getIndex() == 1) {
                prescriptionCountView.setText(getContext().getResources().getString(R.string.active_prescription, currentPatient.getIndex()));
            } else {
                prescriptionCountView.setText(getContext().getResources().getString(R.string.active_prescriptions, currentPatient.getIndex()));
            }
        } else if (spinnerType == SpinnerType.RX_LIST_PATIENT_SPINNER) {
            // Shows the selected tab by its position in items, falling back to position 0 when
            // nothing is selected.
            final int selectedItemIndex = selectedItem == null ? 0 : items.indexOf(selectedItem);
            PatientTab currentPatient = getItem(selectedItemIndex);
            final TextView textView = convertView.findViewById(R.id.patient_name);
            textView.setText(currentPatient.getSubtitle());
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public interface PatientSelectionListener {
        void onPatientSelected(PatientTab patient);
    }

    /**
     * Class to pick the Spinner structure (Layout).
     */
    public enum SpinnerType {
        /**
         * Each constant carries the layout used both as the ArrayAdapter resource and for the
         * closed spinner view.
         */
        HOME_PATIENT_SPINNER(R.layout.view_patients_spinner),
        RX_LIST_PATIENT_SPINNER(R.layout.view_prescriptions_patient_spinner);
        private final int layoutRes;

        SpinnerType(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }
    }
}
