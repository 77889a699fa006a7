/*
 * Offers three fixed prescription sort options: refill priority, most recent and alphabetical. The
 * closed spinner always shows the label of selectedOption rather than the row the Spinner passes
 * in. Each dropdown row carries its own click listener, which records the option, notifies the
 * listener and refreshes the views. Refill priority is selected initially without notifying the
 * listener.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ca.lorleria.feature.home.rx.ui.RxListSort;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.Locale;

public class SortBySpinnerAdapter extends ArrayAdapter<SortBySpinnerAdapter.SortOption> {
    /**
     * Tracked separately from the Spinner's own selection; getView reads only this field.
     */
    private SortOption selectedOption;
    private final OnSortSelectedListener listener;

    public interface OnSortSelectedListener {
        void onSortSelected(SortOption option);
    }

    public static class SortOption {
        public final int id;
        public final RxListSort sortType;
        @StringRes
        public final int labelRes;

        SortOption(int id, RxListSort sortType, @StringRes int labelRes) {
            this.id = id;
            this.sortType = sortType;
            this.labelRes = labelRes;
        }
    }

    /**
     * These values serve both as option ids and as list positions, so the add order below must
     * match them.
     */
    private static final int REFILL_PRIORITY_INDEX = 0;
    private static final int MOST_RECENT_INDEX = 1;
    private static final int ALPHABETICAL_INDEX = 2;

    public SortBySpinnerAdapter(@NonNull Context context, int resourceId, OnSortSelectedListener listener) {
        super(context, resourceId, new ArrayList<>());

        add(new SortOption(REFILL_PRIORITY_INDEX, RxListSort.REFILL_PRIORITY, R.string.prescription_refill_priority));
        add(new SortOption(MOST_RECENT_INDEX, RxListSort.MOST_RECENT, R.string.prescription_most_recent));
        add(new SortOption(ALPHABETICAL_INDEX, RxListSort.ALPHABETICALLY, R.string.prescriptions_sort_alphabetically));

        // Setting the initial option directly does not call onSortSelected.
        selectedOption = getItem(REFILL_PRIORITY_INDEX);

        // Must be non-null, because selectOption calls it without a check.
        this.listener = listener;
    }

    private void selectOption(int position, View view) {
        selectedOption = getItem(position);
        listener.onSortSelected(selectedOption);

        // Makes the spinner call getView again, so the closed view shows the new label.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Row 0 uses the header layout. Both layouts need sort_by_name and divider views, because
        // every row looks both up.
        int layoutRes = position == 0 ? R.layout.view_prescriptions_spinner_sort_by_header :
                R.layout.view_prescriptions_spinner_sort_by_item;
        // The incoming convertView is ignored and a fresh view is inflated on each call, so the
        // layout always matches the row type.
        convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        TextView nameView = convertView.findViewById(R.id.sort_by_name);
        String text = getContext().getResources().getString(getItem(position).labelRes);
        nameView.setText(text);

        final String contDesc = String.format(Locale.getDefault(), getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x), text, (position + 1), getCount());
        nameView.setContentDescription(contDesc);

        // For example, with three options, only index 2 hides its divider and gets 26 px of bottom
        // padding; this call also zeroes the other paddings.
        if (position == getCount() - 1) {
            convertView.findViewById(R.id.divider).setVisibility(View.GONE);
            nameView.setPadding(0, 0, 0, 26);
        } else {
            convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        // A tap on a row selects its option directly. The lambda captures this call's position.
        convertView.setOnClickListener(v -> {
            selectOption(position, v);
        });
        // Gives the row an accessibility action label for selecting it.
        AccessibilityUtils.setAccessibilityInfo(convertView,
                getContext().getString(com.scanlibrary.R.string.select),
                AccessibilityInfoType.INFO_ACTION);
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prescriptions_sort_spinner, parent, false);
        }
        TextView nameView = convertView.findViewById(R.id.sort_by_name);
        // Shows the stored selection whatever position is passed in.
        nameView.setText(getContext().getResources().getString(selectedOption.labelRes));

        return convertView;
    }

    public SortOption getSelectedOption() {
        return selectedOption;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
