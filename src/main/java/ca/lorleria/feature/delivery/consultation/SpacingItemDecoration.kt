/*
 * Adds vertical gaps between list items. Only the first item gets topSpacing above it, and every
 * item gets bottomSpacing below it.
 */
package ca.lorleria.feature.delivery.consultation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val topSpacing: Int, private val bottomSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With topSpacing 16 and bottomSpacing 8, the first item sits 16 below the list top and
        // each pair of items is 8 apart.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = topSpacing
        outRect.bottom = bottomSpacing
    }
}
