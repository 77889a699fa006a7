/*
 * Lists the Province values sorted case-insensitively by their localized names, optionally after a
 * Province.EMPTY hint row. getView shows a province's code, or its name when the code is empty. It
 * also records the TextView's id so setErrorOnView can find that view later and show an error on
 * it. getDropDownView adds a position-aware content description and highlights the row that the
 * SelectionProvider reports. isEnabled checks a replaceable disabled list.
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Class to wrap the Province types in an adapter,
 * sorted by their label. If the hasHint flag
 * is true, an empty option is added as the first item
 * in the spinner.
 */
public class SortedSpinnerAdapter extends ArrayAdapter<Province> {

    /**
     * When true, the hint occupies index 0 and the sorted provinces start at index 1.
     */
    private final boolean hasHint;

    /**
     * Stays 0 until getView has run, so setErrorOnView does nothing before the first render.
     */
    private int lastViewId = 0;

    private final SelectionProvider selectionProvider;

    /**
     * Starts empty so that isEnabled works before setDisabledItems is called.
     */
    private List<Province> disabledItems = new ArrayList<>();

    public interface SelectionProvider {
        int getSelectedPosition();
    }

    public SortedSpinnerAdapter(@NonNull Context context, int resourceId, boolean hasHint, SelectionProvider selectionProvider) {
        super(context, resourceId, new ArrayList<>());
        this.hasHint = hasHint;
        this.selectionProvider = selectionProvider;

        if (hasHint) {
            add(Province.EMPTY);
        }

        ArrayList<Province> list = new ArrayList<>(Province.all);
        // Sorts using the strings resolved at construction, ignoring case. For example, "alberta"
        // sorts before "Ontario". The hint row is not part of the sort, so it stays first.
        Collections.sort(list, (first, second) -> compareByLabel(context, first, second));

        addAll(list);
    }

    /**
     * provinceView must contain a TextView with the recorded id; the error appears on the closed
     * spinner's text.
     */
    public void setErrorOnView(View provinceView, CharSequence error) {
        if (lastViewId != 0) {
            ((TextView) provinceView.findViewById(lastViewId)).setError(error);
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Province item = getItem(position);
        view.setTextAppearance(ca.walmart.pharmacy.R.style.report_spinner_text);
        CharSequence text = "";
        int nameResId = item.getNameResId();
        if (nameResId > 0) {
            // getText keeps any styling in the resource; a non-positive id leaves the row blank.
            text = getContext().getText(nameResId);
        }
        view.setText(text);

        final String contDesc = String.format(Locale.getDefault(), getContext().getString(ca.walmart.pharmacy.R.string.common_dropdown_item_x_pos_x_of_x), text, (position + 1), getCount());
        view.setContentDescription(contDesc);

        if (selectionProvider != null) {
            int pos = selectionProvider.getSelectedPosition();

            // A reported position of -1 matches no row. The else branch clears any highlight left
            // on a recycled row.
            if (pos >= 0 && pos == position) {
                view.setBackgroundResource(ca.walmart.pharmacy.R.color.menu_item_selected);
            } else {
                view.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), android.R.color.transparent, getContext().getTheme()));
            }
        }

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Province item = getItem(position);
        int nameResId = item.getNameResId();
        String code = item.getCode();
        // An empty code falls back to the name resource, as for a province without a short code.
        view.setText(code.isEmpty() ? getContext().getText(nameResId) : code);
        if (position == 0 && hasHint) {
            view.setTextAppearance(ca.walmart.pharmacy.R.style.SpinnerHintTextStyle);
        }

        // Remembers the closed view's id for later use by setErrorOnView.
        lastViewId = view.getId();
        return view;
    }

    private static int compareByLabel(Context context, Province first, Province second) {
        String firstLabel = context.getString(first.getNameResId());
        String secondLabel = context.getString(second.getNameResId());

        // Case-insensitive comparison keeps differently capitalized names in plain alphabetical
        // order.
        return firstLabel.compareToIgnoreCase(secondLabel);
    }

    /**
     * Returns -1 when the Province from fromCode is not in this adapter.
     */
    public int findPosition(String code) {
        Province p = Province.fromCode(code);

        return getPosition(p);
    }

    /**
     * Unlike getDropDownView, this method does not check for null, so it needs a non-null
     * provider.
     */
    public int getSelectedPosition() {
        return selectionProvider.getSelectedPosition();
    }

    public void setDisabledItems(List<Province> disabledItems) {
        // The list is kept by reference and must not be null, because isEnabled calls contains on
        // it.
        this.disabledItems = disabledItems;
    }

    @Override
    public boolean isEnabled(int position) {
        // Items in the disabled list cannot be selected
        return !disabledItems.contains(getItem(position));
    }
}
