/*
 * Gives every RecyclerView item the same top and bottom spacing, fixed at construction. It does
 * not set the left and right offsets.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CartItemDecoration extends RecyclerView.ItemDecoration {

    private final int topMargin;

    private final int bottomMargin;

    public CartItemDecoration(final int topMargin, final int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        // Adjacent items each add their own margin, so the gap between two rows is bottomMargin
        // plus topMargin. For example, 8 plus 8 gives 16 pixels.
        outRect.top = topMargin;
        outRect.bottom = bottomMargin;
    }
}
