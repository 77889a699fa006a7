/*
 * Supplies a spinner with cardholder relationship choices, filling itself once at construction
 * with the fixed options and, optionally, a blank hint row in front. Both the closed view and the
 * dropdown rows turn each option's string resource into text, left blank when the id is not
 * positive, and pad it 16dp on the left. Dropdown rows also get a text style, an accessibility
 * description giving the row's 1-based position and the total count, and, when a
 * CardHolderRelation is supplied, a highlight on the row whose position it reports.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import java.util.Locale

class RelationshipAdapter(
    context: Context,
    @LayoutRes val layoutResource: Int,
    private val showHint: Boolean = false,
    private val selectedPositionGetter: CardHolderRelation? = null
) : ArrayAdapter<RelationshipOption>(context, layoutResource) {

    init {
        // With the hint, EMPTY takes position 0, every real option shifts down one and count
        // becomes seven instead of six.
        if (showHint) {
            add(RelationshipOption.EMPTY)
        }
        addAll(RelationshipOption.ALL_OPTIONS)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        val option = getItem(position)
        view.setTextAppearance(R.style.report_spinner_text)

        val resId = option!!.cardholderRelationResId
        val valueString = if (resId > 0) {
            context.getString(resId)
        } else {
            ""
        }
        view.text = valueString
        view.setPadding(ViewUtils.dpToPx(16.0f, context.resources), 0, 0, 0)

        val descriptionFormat = context.getString(R.string.common_dropdown_item_x_pos_x_of_x)
        // For example, the third row of a list that includes the hint is formatted with its label,
        // 3 and 7.
        val contentDescription = String.format(Locale.getDefault(), descriptionFormat, valueString, position + 1, count)
        view.contentDescription = contentDescription

        selectedPositionGetter?.let { selected ->
            val index = position
            // Despite the name, this value is compared with the row position, not used as a string
            // resource; a negative value leaves every row transparent.
            val selectedPosition = selected.getResId()

            if (selectedPosition >= 0 && selectedPosition == index) {
                // Dropdown views can be recycled through convertView, so the else branch resets a
                // background that an earlier highlighted row may have set.
                view.setBackgroundResource(R.color.menu_item_selected)
            } else {
                view.setBackgroundColor(
                    ResourcesCompat.getColor(context.resources, android.R.color.transparent, context.theme)
                )
            }
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        val item = getItem(position)
        val resId = item!!.cardholderRelationResId
        view.text = if (resId > 0) context.getString(resId) else ""

        // Only the EMPTY row gets the hint style, and only when the adapter was built to show it.
        if (getItem(position) == RelationshipOption.EMPTY && showHint) {
            view.setTextAppearance(R.style.SpinnerHintTextStyle)
        }

        view.setPadding(ViewUtils.dpToPx(16.0f, context.resources), 0, 0, 0)
        return view
    }

    /**
     * Falls back to 0 when no CardHolderRelation was supplied.
     */
    fun getSelectedResId(): Int = selectedPositionGetter?.getResId() ?: 0

    // Supplies the position of the currently selected item, or a negative value for none
    interface CardHolderRelation {
        fun getResId(): Int
    }
}
