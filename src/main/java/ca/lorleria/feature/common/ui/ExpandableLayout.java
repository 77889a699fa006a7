/*
 * Sets a FrameLayout's measured height from an expansion fraction. setExpanded animates that
 * fraction over 300 ms. Each animator frame goes through setExpansion, which stores the fraction,
 * updates state and visibility, notifies the listener and requests layout. onMeasure then scales
 * the children's natural height by the fraction. EXPANDING counts as expanded, so a toggle during
 * an expansion reverses it.
 */
package ca.lorleria.feature.common.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A container that shows its children at a fraction of their height, animating between collapsed
 * (0) and expanded (1). It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION = 300L;

    private float expansion = 0f;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public void setExpanded(boolean expand) {
        // A repeat call in the same direction is ignored, even mid-animation, so the running
        // animator continues.
        if (expand == isExpanded()) {
            return;
        }
        if (animator != null) {
            // Cancelling stops the old animator's updates, so two animators never write expansion
            // at the same time.
            animator.cancel();
        }
        final float target = expand ? 1f : 0f;
        state = expand ? EXPANDING : COLLAPSING;
        // The animation starts from the current fraction, not from an endpoint. A reversal
        // therefore continues from where the last one stopped, for example from 0.4 back to 0.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // Frames between the ends keep the current direction state. Only the frame equal to
            // the target switches to EXPANDED or COLLAPSED.
            setExpansion(value, value == target ? (target == 1f ? EXPANDED : COLLAPSED) : state);
        });
        animator.start();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void setExpansion(float expansion, int newState) {
        this.expansion = expansion;
        this.state = newState;
        // At exactly 0 the layout becomes GONE, so when collapsed it takes no space and receives
        // no touches.
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(expansion, newState);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children measuring 200 px at an expansion of 0.25 give a height of round(50.0), which is
        // 50.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }
}
