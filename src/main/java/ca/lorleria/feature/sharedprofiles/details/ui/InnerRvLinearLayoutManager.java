/*
 * Measures a horizontal or vertical list so that its size wraps all of its items rather than just
 * the visible ones. onMeasure asks the recycler for each adapter position in turn. measureChild
 * measures that view inside the manager's padding and writes its size plus margins into the shared
 * two-slot array. onMeasure then sums the slot for the scroll axis. The cross axis comes from the
 * first item alone, and an EXACTLY spec from the parent replaces either total.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InnerRvLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "InnerRvLinearLayoutManager";

    /**
     * Scratch result for measureChild: slot 0 is width plus left and right margins, slot 1 is
     * height plus top and bottom margins, and both are overwritten for each item.
     */
    private int[] measuredDimension = new int[2];

    public InnerRvLinearLayoutManager(Context context) {
        super(context);
    }

    public InnerRvLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    /**
     * Gets a view for the position, measures it, then returns it to the recycler's pool with
     * recycleView. If getting or measuring the view throws, the stack trace is printed and
     * dimensions keeps whatever it held before.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
            int heightSpec, int[] dimensions) {
        try {
            View childView = recycler.getViewForPosition(position);
            if (childView != null) {
                int wSpec, hSpec;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                // The layout manager's padding is taken off the parent spec, and the item's own
                // width and height params decide each child spec.
                wSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        getPaddingLeft() + getPaddingRight(),
                        params.width);
                hSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        params.height);

                childView.measure(wSpec, hSpec);
                dimensions[0] = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                dimensions[1] = childView.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                recycler.recycleView(childView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures every item so the list takes the size of its whole content along its orientation.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Items are measured only when the manager already has children attached. With none, width
        // and height stay 0 unless a spec is EXACTLY.
        if (getChildCount()>0) {
            for (int i=0; i<getItemCount(); i++) {
                // UNSPECIFIED mode lets each item report its natural size on both axes.
                measureChild(recycler, i,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        measuredDimension);

                // Example: in a vertical list whose items are 40, 60 and 50 high and whose first
                // item is 300 wide, height becomes 150 and width becomes 300.
                if (getOrientation() == RecyclerView.HORIZONTAL) {
                    width += measuredDimension[0];
                    if (i == 0) {
                         height = measuredDimension[1];
                    }
                } else {
                    height += measuredDimension[1];
                    if (i == 0) {
                        width = measuredDimension[0];
                    }
                }
            }
        }
        // Only EXACTLY replaces the computed size, so AT_MOST and UNSPECIFIED keep the content
        // total. For example, an EXACTLY width of 320 turns a computed width of 300 into 320.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        setMeasuredDimension(width, height);
    }
}
