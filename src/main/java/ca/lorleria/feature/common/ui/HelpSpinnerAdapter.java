/*
 * Backs a help spinner whose entries are string resource ids, with a fixed header entry placed at
 * position 0 ahead of the caller's items. The closed spinner always shows the header text whatever
 * is selected. In the drop-down, position 0 uses a header layout and the rest use item layouts
 * separated by dividers, each with an accessibility description giving its position out of the
 * total. A tap on any drop-down row, the header included, passes that row's resource id to the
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
import androidx.core.content.res.ResourcesCompat;

import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.Locale;

public class HelpSpinnerAdapter extends ArrayAdapter<Integer>
{

    private final OnItemPickedListener listener;
    private final int headerRes;

    public HelpSpinnerAdapter(@NonNull Context context, int resId, ArrayList<Integer> items, OnItemPickedListener listener)
    {
        // Starts from an empty list so the header can be added first; position 0 therefore always
        // holds the header, and the caller's items start at 1.
        super(context, resId, new ArrayList<>());

        this.listener = listener;
        this.headerRes = R.string.help_spinner_header;

        add(R.string.help_spinner_header);
        addAll(items);
    }

    @Override
    public int getCount()
    {
        // The count includes the header, so with 3 caller items it is 4 and the descriptions read
        // positions 1 to 4 of 4.
        return super.getCount();
    }

    public interface OnItemPickedListener
    {
        void onItemPicked(Integer resourceId);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
    {
        View dropDownView;
        // Every item is treated as a string resource id, so an integer that is not one makes
        // getString throw.
        String itemString = getContext().getResources().getString(getItem(position));

        if (position == 0)
        {
            /* use header view layout */
            dropDownView = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_home_header, parent, false);

            final TextView headerText = dropDownView.findViewById(R.id.textHeader);

            headerText.setText(itemString);

            // Format arguments are the row text, its 1-based position and the total count
            // including the header.
            headerText.setContentDescription(String.format(Locale.getDefault(),
                    getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x),
                itemString, (position + 1), getCount()));
        }
        else
        {
            dropDownView = LayoutInflater.from(getContext())
            .inflate(R.layout.spinner_home_item, parent, false);

            final TextView itemText = dropDownView.findViewById(R.id.textItem);

            itemText.setText(itemString);

            itemText.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(),
                    android.R.color.transparent, getContext().getTheme()));

            itemText.setContentDescription(String.format(Locale.getDefault(),
                    getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x),
                    itemString, (position + 1), getCount()));

            /* Exclude divider for last item */
            if (position == getCount() - 1)
            {
                // The last row drops its divider and gains 26 pixels of bottom padding; every
                // other row sets the divider visible explicitly.
                dropDownView.findViewById(R.id.divider).setVisibility(View.GONE);
                itemText.setPadding(0, 0, 0, 26);
            }
            else
            {
                dropDownView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
        }

        // The row captures its own position, so tapping the header row reports the header's string
        // id to the listener as well.
        dropDownView.setOnClickListener((view) -> onItemClicked(position, view));

        AccessibilityUtils.setAccessibilityInfo(dropDownView,
            getContext().getString(com.scanlibrary.R.string.select), AccessibilityInfoType.INFO_ACTION);

        return dropDownView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent)
    {
        // Reuses convertView when given and always shows the header text, so the selected position
        // never changes the closed view.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_spinner,
                    parent, false);
        }

        final TextView textView = convertView.findViewById(R.id.helper_text);

        textView.setText(headerRes);

        return convertView;
    }

    private void onItemClicked(int position, View view)
    {
        // Requires a non-null listener; a null one fails on the first tap.
        listener.onItemPicked(getItem(position));
    }
}
