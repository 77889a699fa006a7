/*
 * A spinner adapter that shows each item through a caller-supplied labelProvider instead of
 * toString, and shows emptyText for null items. getView builds the closed spinner's view and
 * getDropDownView builds the list rows. Both reuse ArrayAdapter's view for non-null items and
 * otherwise fall back to the stock layouts. Content descriptions come from the label: the closed
 * view can wrap it with contentDescriptionResId, and each row adds its position and the count.
 */
package ca.lorleria.feature.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.annotation.LayoutRes
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import java.util.Locale

/**
 * The LabeledSpinnerAdapter is a custom spinner adapter implementation that has a label provider.
 * In most cases, the default ArrayAdapter for spinners is sufficient, however, if the spinner
 * has an object in the selection that we want to show to a user, this adapter is useful.  The
 * default ArrayAdapter will only provide the toString method to display a value.
 *
 * @param context application context
 * @param labelProvider a lambda function that returns a string of the value displayed
 */
class LabeledSpinnerAdapter<T>(
    context: Context,
    var labelProvider: (value: T) -> CharSequence,
) : ArrayAdapter<T>(context, android.R.layout.simple_spinner_item) {

    /**
     * A format resource applied with the displayed text as its argument; when set, it replaces the
     * label-based description.
     */
    var contentDescriptionResId: Int? = null
    /**
     * emptyText is shown for null items in both views, while emptyDescription and
     * dropDownEmptyDescription give their descriptions in the closed view and the rows.
     */
    var emptyText = ""
    var emptyDescription = ""
    var dropDownEmptyDescription = ""

    @LayoutRes
    private val itemLayoutRes: Int =
        android.R.layout.simple_spinner_item

    @LayoutRes
    private val dropDownLayoutRes: Int =
        android.R.layout.simple_spinner_dropdown_item

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // super.getView is called only for non-null items; a null item reuses convertView or
        // inflates itemLayoutRes.
        val view: TextView = (
                if (getItem(position) != null) {
                    super.getView(position, convertView, parent) as TextView
                } else {
                    null
                }
                ) ?: if (convertView == null) {
            LayoutInflater.from(context)
                .inflate(itemLayoutRes, parent, false) as TextView
        } else {
            convertView as TextView
        }

        view.apply {
            // With exactly one item the text may wrap at 1.2 spacing; with any other count it
            // stays on a single line at normal spacing.
            if (count == 1) {
                isSingleLine = false
                setLineSpacing(0f, 1.2f)
            } else {
                isSingleLine = true
                setLineSpacing(0f, 1.0f)
            }
            text = getItem(position)?.let { item ->
                labelProvider.invoke(item)
            } ?: emptyText
            contentDescription = getItem(position)?.let { item ->
                labelProvider.invoke(item)
            } ?: emptyDescription
            // Formatted with the text just set, so it overrides the description assigned above.
            contentDescriptionResId?.let { res: Int ->
                contentDescription = context.getString(res, text)
            }
        }
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view: TextView = if (getItem(position) != null) {
            super.getDropDownView(position, convertView, parent) as TextView
        } else {
            null
        } ?: LayoutInflater.from(context).inflate(dropDownLayoutRes, parent, false) as TextView

        view.apply {
            text = getItem(position)?.let { item ->
                labelProvider.invoke(item)
            } ?: emptyText
            // The format gets the label, a one-based position and the count, so position 2 of 5
            // items passes 3 and 5.
            contentDescription = String.format(
                Locale.getDefault(),
                context.getString(R.string.common_dropdown_item_x_pos_x_of_x),
                getItem(position)?.let { item ->
                    labelProvider.invoke(item)
                } ?: dropDownEmptyDescription,
                (position + 1), count
            )
            // Only CheckedTextView rows get the checkable accessibility action with the select
            // label.
            if (this is CheckedTextView) {
                AccessibilityUtils.setAccessibilityInfo(
                    view,
                    context.getString(com.scanlibrary.R.string.select),
                    AccessibilityInfoType.INFO_ACTION_CHECKABLE
                )
            }
        }
        return view
    }

    /**
     * Any other layout fails with IllegalArgumentException, which keeps super's row layout the
     * same as dropDownLayoutRes, the one used for null items.
     */
    override fun setDropDownViewResource(@LayoutRes resource: Int) {
        require(resource == android.R.layout.simple_spinner_dropdown_item) {
            "Only works with android.R.layout.simple_spinner_dropdown_item"
        }
        super.setDropDownViewResource(resource)
    }
}
