/*
 * Extends DividerDecoration so that a caller-supplied DividerCallback decides whether each divider
 * between two adjacent visible rows is drawn. After clearCallback, the next draw pass throws
 * IllegalStateException, so the decoration must be removed from its RecyclerView before or when
 * the callback is cleared.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class CallbackDividerDecoration extends DividerDecoration {
    private DividerCallback callback;

    public CallbackDividerDecoration(Context context, DividerCallback callback) {
        super(context);
        this.callback = callback;
    }

    public CallbackDividerDecoration(Drawable divider, int margin, DividerCallback callback) {
        super(divider, margin);
        this.callback = callback;
    }

    public void clearCallback() {
        callback = null;
    }

    @Override
    protected boolean shouldDrawDivider(RecyclerView parent, RecyclerView.Adapter adapter, int beforeViewIndex, int afterViewIndex) {
        if (callback == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " is destroyed.");
        }
        // The indices are adapter positions that the base class derives from the first visible
        // item. For example, with position 5 at the top, the first pair checked is 5 and 6.
        return callback.shouldDraw(beforeViewIndex, afterViewIndex);
    }

    public interface DividerCallback {
       boolean shouldDraw(int beforeViewIndex, int afterViewIndex);
    }
}
