/*
 * Wraps an ActionBar and its Toolbar so screens can set the title, navigation icon and up button
 * through chainable calls. attachTo and attach install the toolbar as the activity's support
 * action bar and copy the activity title onto it, while of wraps an existing pair. Most navigation
 * setters funnel into setHomeUp, which also sets the accessibility description and passes the
 * back-button id to ToolbarUtils whenever the up button is shown. The shown flag is separate from
 * the action bar's visibility: hide and show never change it.
 */
package ca.lorleria.util;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ca.walmart.pharmacy.R;

public class ToolbarHelper {

    private final ActionBar actionBar;
    private final Toolbar toolbar;

    private boolean shown = false;

    public static ToolbarHelper attachTo(AppCompatActivity activity, @IdRes int toolbarId) throws IllegalStateException {
        // The cast throws ClassCastException if the id resolves to a view that is not a Toolbar.
        return attach(activity, (Toolbar) activity.findViewById(toolbarId));
    }

    public static ToolbarHelper attach(AppCompatActivity activity, Toolbar toolbar) throws IllegalStateException {
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return
        // the previous action bar or null.
        activity.setSupportActionBar(toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Toolbar not set");
        }

        // The action bar starts with the activity's title until a setTitle call replaces it.
        actionBar.setTitle(activity.getTitle());

        return new ToolbarHelper(actionBar, toolbar);
    }

    public static ToolbarHelper of(ActionBar actionBar, Toolbar toolbar) {
        return new ToolbarHelper(actionBar, toolbar);
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public ToolbarHelper setTitleRes(@StringRes int titleId) {
        actionBar.setTitle(titleId);
        return this;
    }

    public ToolbarHelper setTitle(CharSequence title) {
        actionBar.setTitle(title);
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Returns void, so it ends a call chain, unlike show.
     */
    public void hide() {
        actionBar.hide();
    }

    public ToolbarHelper show() {
        actionBar.show();
        return this;
    }

    public ToolbarHelper setNavigationIcon(@DrawableRes int resourceId) {
        setHomeUp(true);
        // Enabling home-as-up first makes the navigation button visible, and the icon then
        // replaces the default up indicator.
        this.toolbar.setNavigationIcon(resourceId);
        return this;
    }

    public ToolbarHelper setNavigationIconWithListener(@DrawableRes int resourceId, View.OnClickListener clickListener) {
        setHomeUp(true);
        this.toolbar.setNavigationIcon(resourceId);
        // This listener overrides the default navigation click handling installed by
        // setSupportActionBar.
        this.toolbar.setNavigationOnClickListener(clickListener);
        return this;
    }

    public ToolbarHelper setNavigationClickListener(View.OnClickListener clickListener) {
        setHomeUp(true);
        this.toolbar.setNavigationOnClickListener(clickListener);
        return this;
    }

    public ToolbarHelper setHomeUp(boolean show) {
        actionBar.setDisplayHomeAsUpEnabled(show);
        // Both display flags follow show, so false hides the up arrow and the home area together.
        actionBar.setDisplayShowHomeEnabled(show);
        if (show) {
            // Applied only when showing; turning the button off leaves the earlier description and
            // ids in place.
            this.actionBar.setHomeActionContentDescription(R.string.acc_back);
            ToolbarUtils.assignImageButtonIds(this.toolbar, R.id.toolbar_back_image_button);
        }
        return this;
    }

    /**
     * This and each setter down to setNavigationVisible has the same effect as calling setHomeUp
     * with the same argument.
     */
    public ToolbarHelper setHomeAsUpEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setDisplayHomeAsUpEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setDisplayHomeAsUp(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setHomeUpEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setHomeEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setHomeButtonEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setUpButtonEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setBackButtonVisible(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setBackNavigationEnabled(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper enableBackNavigation(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setNavigationVisible(boolean show) {
        return setHomeUp(show);
    }

    public ToolbarHelper setUp() {
        return setHomeUp(true);
    }

    public ToolbarHelper setShowHomeEnabled(boolean show) {
        // Unlike setHomeUp, changes only the home display flag and leaves the up arrow and its
        // description alone.
        actionBar.setDisplayShowHomeEnabled(show);
        return this;
    }

    /**
     * These four overloads all call setNavigationIconWithListener, so each also enables the up
     * button.
     */
    public ToolbarHelper setNavigationIcon(@DrawableRes int resourceId, View.OnClickListener clickListener) {
        return setNavigationIconWithListener(resourceId, clickListener);
    }

    public ToolbarHelper setNavigationButton(@DrawableRes int resourceId, View.OnClickListener clickListener) {
        return setNavigationIconWithListener(resourceId, clickListener);
    }

    public ToolbarHelper setCloseButton(@DrawableRes int resourceId, View.OnClickListener clickListener) {
        return setNavigationIconWithListener(resourceId, clickListener);
    }

    public ToolbarHelper setActionIcon(@DrawableRes int resourceId, View.OnClickListener clickListener) {
        return setNavigationIconWithListener(resourceId, clickListener);
    }

    /**
     * The close item of BaseActivity's options menu follows the shown flag.
     */
    public void setMenuVisible(boolean visible) {
        setShown(visible);
    }

    /**
     * Puts back the theme's up indicator in place of any icon set through the setters above.
     */
    public ToolbarHelper reset() {
        actionBar.setHomeAsUpIndicator(null);
        // The up button is left shown, even if it was turned off before.
        return setHomeUp(true);
    }

    public ToolbarHelper hideLoading() {
        // Only shows the action bar; nothing here tracks a loading state.
        return show();
    }

    private ToolbarHelper(ActionBar actionBar, Toolbar toolbar) {
        // Both references are checked once here, so the methods use them without null checks; of()
        // with a null argument throws NullPointerException.
        this.actionBar = Preconditions.checkNotNull(actionBar);
        this.toolbar = Preconditions.checkNotNull(toolbar);
    }
}
