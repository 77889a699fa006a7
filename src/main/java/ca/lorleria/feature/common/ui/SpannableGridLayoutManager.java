package ca.lorleria.feature.common.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import ca.walmart.pharmacy.R;

/**
 * Grid of two columns. On widescreen an item takes one column unless the checker marks it full
 * width.
 */
public final class SpannableGridLayoutManager extends GridLayoutManager {

    public interface FullSpanChecker {
        /**
         * Returns <b>true</b> if this item has full span. When using GridLayoutManager, each item
         * takes 1 span.
         *
         * @param itemPosition position of item
         * @return true if item should span full width
         * @throws IndexOutOfBoundsException if <b>itemPosition</b> argument is out of range of
         * adapter size
         */
        boolean isFullSpan(int itemPosition) throws IndexOutOfBoundsException;
    }

    private final FullSpanChecker spanChecker;
    private final boolean isWidescreen;
    private final SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Every item takes the full width when not widescreen
            if (!isWidescreen) {
                // The span count is 2, so 2 fills the whole row.
                return 2;
            }

            // The checker is only consulted on widescreen.
            return spanChecker.isFullSpan(position) ? 2:1;
        }
    };

    public SpannableGridLayoutManager(Context context, FullSpanChecker spanChecker) {
        super(context, 2);
        this.spanChecker = spanChecker;
        // Read once at construction; a different value after a configuration change needs a new
        // layout manager.
        isWidescreen = context.getResources().getBoolean(R.bool.isWidescreen);
        setSpanSizeLookup(spanSizeLookup);
    }
}
