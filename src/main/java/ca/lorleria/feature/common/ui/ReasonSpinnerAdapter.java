/*
 * Spinner adapter over the standard phone types, showing each type's string resource as its label,
 * or an empty label when the type has none. Drop-down rows also get a shared text style and a
 * position-out-of-total accessibility description. The row whose index the selection provider
 * reports gets a highlighted background. positionOf maps a stored numeric code back to an adapter
 * position so callers can preselect an entry.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.Locale;

public class ReasonSpinnerAdapter extends ArrayAdapter<PhoneType>
{
    private final SelectedPositionProvider selectionProvider;

    public ReasonSpinnerAdapter(@NonNull Context context, int resId,
                                SelectedPositionProvider selectionProvider)
    {
        super(context, resId, new ArrayList<>());

        this.selectionProvider = selectionProvider;

        // Items go into the adapter's own list, so adding or removing items here never writes
        // through to STANDARD_TYPES.
        addAll(new ArrayList<>(PhoneType.STANDARD_TYPES));
    }

    public interface SelectedPositionProvider
    {
        int getSelectedPosition();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
    {
        // The cast needs resId to be a layout whose root is a TextView; super also fills in the
        // item's toString text, which is replaced below.
        TextView textView = (TextView)super.getDropDownView(position, convertView, parent);

        PhoneType phoneType = getItem(position);

        textView.setTextAppearance(R.style.report_spinner_text);

        int resId = phoneType.getPhoneTypeResId();

        // A resource id of 0 or less means no label, giving an empty string instead of a failed
        // lookup.
        String text = resId > 0 ?
            getContext().getString(resId) : "";

        textView.setText(text);

        textView.setContentDescription(String.format(Locale.getDefault(),
                getContext().getString(R.string.common_dropdown_item_x_pos_x_of_x),
                text, position + 1, getCount()));

        if (selectionProvider != null)
        {
            int mPosition = selectionProvider.getSelectedPosition();

            // A negative position means nothing is selected; if the provider returns 2, only the
            // third row is highlighted and every other row gets a transparent background.
            if (mPosition >= 0 && mPosition == position)
            {
                textView.setBackgroundResource(R.color.menu_item_selected);
            }
            else
            {
                textView.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(),
                    android.R.color.transparent, getContext().getTheme()));
            }
        }

        return textView;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent)
    {
        TextView textView = (TextView)super.getView(position, convertView, parent);

        PhoneType phoneType = getItem(position);

        int resId = phoneType.getPhoneTypeResId();

        String text = resId > 0 ?
                getContext().getString(resId) : "";

        textView.setText(text);

        return textView;
    }

    public int positionOf(int phoneTypeValue)
    {
        PhoneType phoneType = PhoneType.findByCode(phoneTypeValue);

        // getPosition returns -1 when the type found for the code is not in the list.
        return getPosition(phoneType);
    }
}
