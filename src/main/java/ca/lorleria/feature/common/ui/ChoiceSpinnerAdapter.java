/*
 * Fills a spinner with the Gender values in their VALUES order, optionally preceded by
 * Gender.EMPTY as a hint row. getView renders the closed spinner and styles row 0 as a hint.
 * getDropDownView renders each open-list row with a position-aware content description, and
 * highlights the row whose index the SelectionProvider reports. isEnabled checks a replaceable
 * disabled list, so those values stay visible but cannot be chosen. findPosition maps a numeric
 * code through Gender.fromCode to its row index.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Class to wrap the gender types in an adapter.
 * If the hasHint flag
 * is true, an empty option is added as the first item
 * in the spinner.
 */
public class ChoiceSpinnerAdapter extends ArrayAdapter<Gender> {
    /**
     * When true, every real Gender value sits one row lower, starting at index 1.
     */
    private boolean hasHint;
    private final SelectionProvider selectionProvider;

    public interface SelectionProvider {
        int getSelectedPosition();
    }

    /**
     * Starts empty so that isEnabled works before setDisabledItems is ever called.
     */
    private List<Gender> disabledItems = new ArrayList<>();

    public ChoiceSpinnerAdapter(@NonNull Context context, int resourceId, boolean hasHint, SelectionProvider selectionProvider) {
        super(context, resourceId, new ArrayList<>());

        this.selectionProvider = selectionProvider;
        this.hasHint = hasHint;
        if (hasHint) {
            // Added before the real values so that the hint always occupies index 0.
            add(Gender.EMPTY);
        }
        ArrayList<Gender> genderArrayList = new ArrayList<>(Gender.VALUES);

        addAll(genderArrayList);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Gender item = getItem(position);
        view.setTextAppearance(ca.walmart.pharmacy.R.style.report_spinner_text);
        String text = "";

        // A non-positive resource id leaves the row text blank instead of looking up a string.
        int visibilityId = item.getNameResId();
        if (visibilityId > 0) {
            text = getContext().getString(visibilityId);
        }
        view.setText(text);

        // The label, the 1-based position and the total count fill the shared dropdown format. For
        // example, the third of five rows passes text, 3, 5.
        final String contDesc = String.format(Locale.getDefault(), getContext().getString(ca.walmart.pharmacy.R.string.common_dropdown_item_x_pos_x_of_x), text, (position + 1), getCount());
        view.setContentDescription(contDesc);

        if (selectionProvider != null) {
            int pos = selectionProvider.getSelectedPosition();

            // A reported position of -1 matches no row. The else branch resets recycled rows to
            // transparent so an old highlight does not linger.
            if (pos >= 0 && pos == position) {
                view.setBackgroundResource(ca.walmart.pharmacy.R.color.menu_item_selected);
            } else {
                view.setBackgroundColor(ResourcesCompat.getColor(
                        getContext().getResources(),
                        android.R.color.transparent,
                        getContext().getTheme()));
            }
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Gender item = getItem(position);
        int nameResId = item.getNameResId();
        String name = "";
        if (nameResId > 0) {
            name = getContext().getString(nameResId);
        }
        view.setText(name);
        // Only the hint row at index 0 gets the hint text style.
        if (position == 0 && hasHint) {
            view.setTextAppearance(ca.walmart.pharmacy.R.style.SpinnerHintTextStyle);
        }
        return view;
    }

    /**
     * Returns -1 when the Gender from fromCode is not in this adapter, following
     * ArrayAdapter.getPosition.
     */
    public int findPosition(int visibilityValue) {
        return getPosition(Gender.fromCode(visibilityValue));
    }

    /**
     * The list is kept by reference and must not be null, because isEnabled calls contains on it.
     */
    public void setDisabledItems(List<Gender> disabledItems) {
        this.disabledItems = disabledItems;
    }

    @Override
    public boolean isEnabled(int position) {
        // Items in the disabled list cannot be selected
        return !disabledItems.contains(getItem(position));
    }
}
