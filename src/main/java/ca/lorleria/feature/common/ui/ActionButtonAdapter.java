/*
 * Supplies a spinner with one entry whose closed view is inflated from one layout and whose
 * drop-down view is a separate layout holding a button labelled with a string resource. Tapping
 * that button calls the supplied listener rather than selecting an item, so the spinner behaves as
 * a one-action menu.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import ca.walmart.pharmacy.R;

/**
 * Adapter for drop down item with action.
 */
public class ActionButtonAdapter extends BaseAdapter
{
    private final LayoutInflater inflater;

    private final int layoutRes;
    private final int textRes;
    private final OnActionListener listener;
    private final int itemLayoutRes;

    public interface OnActionListener
    {
        void onAction();
    }

    /**
     * itemRef is used for the closed view, btnLayout for the drop-down button view, and reference
     * for the button's label.
     */
    public ActionButtonAdapter(Context context, @LayoutRes int itemRef,
                               @LayoutRes int btnLayout, @StringRes int reference, OnActionListener listener)
    {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = itemRef;
        this.itemLayoutRes = btnLayout;
        this.textRes = reference;
        this.listener = listener;
    }

    @Override
    public int getCount()
    {
        // The count is fixed at one, so getItem, getItemId and both view methods ignore position.
        return 1;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the string resource id itself, not the resolved text.
        return textRes;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflates a fresh view on every call, ignoring convertView, with nothing bound to it.
        return inflater.inflate(layoutRes,parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return createButtonView(position, convertView, parent);
    }

    private View createButtonView(int position, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(itemLayoutRes, parent, false);

        // The drop-down layout must contain a Button with id button, or the setText call below
        // fails on a null reference.
        Button button = view.findViewById(R.id.button);

        button.setText(view.getResources().getString(textRes));

        button.setOnClickListener(clickListener);

        return view;
    }

    /**
     * One listener is shared by every drop-down button, and it reads listener at tap time; a null
     * listener makes taps do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (listener != null)
            {
                listener.onAction();
            }
        }
    };
}
