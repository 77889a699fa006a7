/*
 * Draws a horizontal divider drawable below each visible child of a RecyclerView laid out by a
 * LinearLayoutManager, except the last visible child, inset from both sides by padding plus
 * margin. Drawing happens in onDrawOver, so dividers paint over the children. No item offsets are
 * added, so no extra space is reserved. Subclasses override shouldDrawDivider to skip specific
 * adjacent pairs.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * A single drawable is shared across every divider; its bounds are reset before each draw.
     */
    protected final Drawable divider;
    protected final int margin;

    public DividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.bg_cart_line_divider);
        margin = context.getResources().getDimensionPixelSize(R.dimen.cart_item_divider_margins);
    }

    public DividerDecoration(Drawable divider, int margin) {
        this.divider = divider;
        this.margin = margin;
    }

    protected boolean shouldDrawDivider(RecyclerView parent, RecyclerView.Adapter adapter, int beforeViewIndex, int afterViewIndex){
        return true;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout manager other than LinearLayoutManager makes this cast throw
        // ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        Preconditions.checkNotNull(manager);

        int childCount = parent.getChildCount();
        int firstPosition = manager.findFirstVisibleItemPosition();

        // With zero or one child there is no adjacent pair to separate.
        if (childCount <= 1) {
            return;
        }

        // For example, a width of 1080, padding of 16 on each side and a margin of 24 give a span
        // from 40 to 1040.
        final int left = parent.getPaddingLeft() + margin;
        final int right = parent.getWidth() - parent.getPaddingRight() - margin;
        RecyclerView.Adapter adapter = parent.getAdapter();

        // Ignore the last position! that prevents an extra divider to be drawn below any elements
        for (int i = 0; i < childCount - 1; i++) {
            View v = parent.getChildAt(i);

            // Assumes that child i shows adapter position firstPosition + i. For example, if
            // position 4 is first, child 0 is checked as the pair (4, 5).
            if (shouldDrawDivider(parent, adapter, firstPosition+i, firstPosition+i+1)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                final int top = v.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
