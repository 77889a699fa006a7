package ca.lorleria.feature.delivery.consultation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import ca.walmart.pharmacy.R

/**
 * The items are always CounselingRequested.ALL, so a position indexes that list directly.
 */
class CounselingRequestedAdapter(
    context: Context,
    @LayoutRes private val layoutResId: Int
) :
    ArrayAdapter<CounselingRequested>(context, layoutResId, CounselingRequested.ALL) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    /**
     * The same binding serves both the closed view and the drop-down rows. The layout root must be
     * a TextView for the cast to succeed.
     */
    private fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                layoutResId,
                parent, false
            )
        }

        (view as TextView).text = context.getString(CounselingRequested.ALL[position].labelResId)

        // The position is one-based. For example, the first of 6 items reads as 1 of 6.
        view.contentDescription = context.getString(
            R.string.common_dropdown_item_x_pos_x_of_x,
            view.text,
            position + 1,
            count
        )

        return view
    }
}
