/*
 * ViewAnimator that picks the child to show by view id. Three roles, content, progress and
 * secondary, take their ids from layout attributes or the setters, and default to fixed resource
 * ids. The constructor sets a 350 ms fade in and fade out. When the animator itself is not
 * visible, the show methods switch children with both animations cleared and then put the fades
 * back.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import androidx.annotation.IdRes;

import ca.lorleria.AppResources.StyleableAttrs;
import ca.walmart.pharmacy.R;

/**
 * Custom ViewAnimator with additional methods for showing content, progress and secondary views.
 */
public class ContentViewAnimator extends ViewAnimator {

    public static final int PROGRESS_VIEW_ID = R.id.animator_progress;
    public static final int CONTENT_VIEW_ID = R.id.animator_content;
    public static final int SECONDARY_VIEW_ID = R.id.animator_secondary;

    private static final int ANIMATION_DURATION_MS = 350;

    public ContentViewAnimator(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attribute indexes 0, 1 and 2 give the content, progress and secondary ids; an unset
        // attribute falls back to the matching default id.
        final TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.contentViewAnimator, 0, 0);
        contentViewId = array.getResourceId(0, R.id.animator_content);
        progressViewId = array.getResourceId(1, R.id.animator_progress);
        secondaryViewId = array.getResourceId(2, R.id.animator_secondary);
        array.recycle();

        setInAnimation(context, android.R.anim.fade_in);
        getInAnimation().setDuration(ANIMATION_DURATION_MS);
        setOutAnimation(context, android.R.anim.fade_out);
        getOutAnimation().setDuration(ANIMATION_DURATION_MS);
    }

    /**
     * These hold the fades while disableAnimations has them cleared, and restoreAnimations puts
     * them back, so the two calls must be made as a pair.
     */
    private Animation savedInAnimation;
    private Animation savedOutAnimation;

    protected int contentViewId;
    protected int progressViewId;
    protected int secondaryViewId;

    private void restoreAnimations() {
        setInAnimation(savedInAnimation);
        setOutAnimation(savedOutAnimation);
    }

    private void disableAnimations() {
        savedInAnimation = getInAnimation();
        savedOutAnimation = getOutAnimation();
        setInAnimation(null);
        setOutAnimation(null);
    }

    public final void showViewById(final int viewId) {
        // Asking for the child already shown does nothing, so the fade does not replay.
        if (getDisplayedViewId() == viewId) {
            return;
        }

        // Iterate to check if requested viewId found
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // The first child with a matching id is shown; an id that matches no child leaves the
            // display unchanged.
            if (child.getId() == viewId) {
                super.setDisplayedChild(i);
                break;
            }
        }
    }

    public final void showContent() {
        // INVISIBLE or GONE both count as hidden here, and then the switch runs through
        // showContentAnimated.
        if (isViewHidden()) {
            showContentAnimated();
        } else {
            showViewById(contentViewId);
        }
    }

    public final void showContentAnimated() {
        // Despite the method name, the switch here happens with both animations cleared.
        disableAnimations();
        showViewById(contentViewId);
        restoreAnimations();
    }

    public final void showProgress() {
        if (isViewHidden()) {
            showProgressAnimated();
        } else {
            showViewById(progressViewId);
        }
    }

    public final void showProgressAnimated() {
        disableAnimations();
        showViewById(progressViewId);
        restoreAnimations();
    }

    public final void showSecondary() {
        if (isViewHidden()) {
            showSecondaryAnimated();
        } else {
            showViewById(secondaryViewId);
        }
    }

    public final void showSecondaryAnimated() {
        disableAnimations();
        showViewById(secondaryViewId);
        restoreAnimations();
    }

    private boolean isViewHidden() {
        return getVisibility() != View.VISIBLE;
    }

    public final boolean isContentShown() {
        return getDisplayedViewId() == contentViewId;
    }

    public final boolean isProgressShown() {
        return getDisplayedViewId() == progressViewId;
    }

    public final boolean isSecondaryShown() {
        return getDisplayedViewId() == secondaryViewId;
    }

    public final int getDisplayedViewId() {
        // With no children, getChildAt returns null for the displayed index 0, and this call
        // throws NullPointerException.
        return getChildAt(getDisplayedChild()).getId();
    }

    /**
     * Changes only which id counts as content; the displayed child stays the same until a show
     * method is called.
     */
    public final void setAnimatorContentId(@IdRes final int id) {
        contentViewId = id;
    }

    public final void setAnimatorProgressId(@IdRes final int id) {
        progressViewId = id;
    }

    public final void setAnimatorSecondaryId(@IdRes final int id) {
        secondaryViewId = id;
    }

}
