/*
 * Divider decoration that draws a divider only between views of the same adapter view type,
 * leaving to DividerDecoration which children it asks about.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class SameTypeDividerDecoration extends DividerDecoration
{
    public SameTypeDividerDecoration(Drawable divider, int topPadding)
    {
        super(divider, topPadding);
    }

    public SameTypeDividerDecoration(Context context)
    {
        super(context);
    }

    @Override
    protected boolean shouldDrawDivider(RecyclerView parent, RecyclerView.Adapter adapter,
                                        int i, int childCount)
    {
        // Maps the children at indices i and childCount to adapter positions and compares their
        // view types; DividerDecoration chooses which indices are passed.
        return adapter.getItemViewType(parent.getChildAdapterPosition(parent.getChildAt(i))) ==
                adapter.getItemViewType(parent.getChildAdapterPosition(parent.getChildAt(childCount)));
    }
}
