package ca.lorleria.feature.menu.bottomnav;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;

import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.contact.ContactActivity;
import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity;
import ca.lorleria.feature.home.rx.ui.RxListActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.FlavorUtil;
import ca.walmart.pharmacy.R;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Sets up the bottom navigation bar: checks the tab of the current screen and opens the screen
 * of a newly selected tab.
 */
public final class BottomNavController {

    // Maps bottom-nav menu item IDs to tabs
    private static final SparseArray<Tab> TAB_BY_MENU_ID = new SparseArray<>();

    // The tab of the screen that owns this bottom-nav
    private final Tab selectedTab;
    /**
     * The cart badge, label mode, how the cart starts and the home refresh all depend on
     * isThvpFlavor().
     */
    private final FlavorUtil flavorUtil;

    static {
        // Each tab must appear only once, because setUp finds the menu ID through indexOfValue.
        TAB_BY_MENU_ID.put(R.id.action_home, Tab.HOME);
        TAB_BY_MENU_ID.put(R.id.action_prescriptions, Tab.PRESCRIPTIONS);
        TAB_BY_MENU_ID.put(R.id.action_pharmacies, Tab.PHARMACIES);
        TAB_BY_MENU_ID.put(R.id.action_contact, Tab.CONTACT);
        TAB_BY_MENU_ID.put(R.id.action_cart, Tab.CART);
    }

    /**
     * Have a separate constructor from {@link #setUp(BottomNavigationView, Activity)}, so
     * that the starting tab can be explicitly set. This allows each activity with a {@link
     * BottomNavigationView} to refer to the correct initial tab, instead of being hard-coded to the
     * same one.
     */
    private BottomNavController(Tab selectedTab, FlavorUtil flavorUtil) {
        this.selectedTab = selectedTab;
        this.flavorUtil = flavorUtil;
    }

    /**
     * Must run before updateCartBadge, which looks up the cart_badge view added here. The parent
     * only lends layout params, so the inflated view is not attached to it.
     */
    private void addCartBadgeView(BottomNavigationView bottomNavigationView) {
        // Show cart count badge as a view
        View badgeView = LayoutInflater.from(bottomNavigationView.getContext())
                .inflate(R.layout.cart_icon_badge_layout,
                        bottomNavigationView.findViewById(R.id.bottom_nav),
                        false);

        // Add the badge view into the cart item view
        BottomNavigationItemView itemView = bottomNavigationView
                .findViewById(R.id.action_cart);
        // Calling this twice would add two badges; setUp calls it once per controller.
        itemView.addView(badgeView);
    }

    /**
     * The activity's content view must already be set so the nav can be found by ID.
     */
    public static BottomNavController attach(Activity activity, @IdRes int bottomNavView,
                                             Tab selectedTab, FlavorUtil flavorUtil) {
        final BottomNavigationView bottomNavigationView = activity.findViewById(bottomNavView);
        final BottomNavController navController = new BottomNavController(selectedTab, flavorUtil);
        navController.setUp(bottomNavigationView, activity);

        return navController;
    }

    private void setUp(BottomNavigationView bottomNavigationView, Activity activity) {
        if (flavorUtil.isThvpFlavor()) {
            // The badge view is added before setupLabelVisibility, which fills it from the stored
            // count.
            addCartBadgeView(bottomNavigationView);
        }

        setupLabelVisibility(bottomNavigationView);

        // A null selectedTab gives -1, which leaves every item uncheckable.
        final int index = TAB_BY_MENU_ID.indexOfValue(selectedTab);
        if (index < 0) {
            // No menu tab is selected, so disable all
            CartBadgeHelper.setItemsCheckable(bottomNavigationView, false);
        } else {
            // Make the items checkable and check the current tab
            CartBadgeHelper.setItemsCheckable(bottomNavigationView, true);
            // keyAt turns the tab back into its menu ID; for example, Tab.CART gives
            // R.id.action_cart.
            bottomNavigationView.getMenu().findItem(TAB_BY_MENU_ID.keyAt(index)).setChecked(true);
        }

        bottomNavigationView
                .setOnItemSelectedListener(item -> onTabSelected(activity, bottomNavigationView,
                        item));
    }

    private boolean onTabSelected(
            Activity activity,
            BottomNavigationView bottomNavigationView,
            MenuItem item) {

        final Tab tab = TAB_BY_MENU_ID.get(item.getItemId());
        // Selecting the owning screen's tab again starts nothing.
        if (tab != selectedTab) {
            switch (tab) {
                case HOME:
                    HomeActivity.startWithoutAnimation(activity, false);
                    break;

                case PRESCRIPTIONS:
                    RxListActivity.startWithoutAnimation(activity);
                    break;

                case PHARMACIES:
                    PharmaciesMapActivity.startFromActivity(activity);
                    break;

                case CONTACT:
                    ContactActivity.start(bottomNavigationView.getContext());
                    break;

                case CART:
                    // The THVP flavor starts the cart in a new task
                    if (flavorUtil.isThvpFlavor()) {
                        ShoppingCartActivity.startNewTask(bottomNavigationView.getContext());
                    } else {
                        ShoppingCartActivity.start(bottomNavigationView.getContext());
                    }
                    break;
            }

            // Announce the tab change for accessibility
            bottomNavigationView.announceForAccessibility(tab == Tab.PRESCRIPTIONS
                    ? bottomNavigationView.getContext().getString(R.string.prescriptions_selected)
                    : item.getTitle());

            // The item is not checked here; the started screen checks its own tab
            return false;

        } else if (tab == Tab.HOME) {
            // Reselecting home refreshes it in the THVP flavor
            if (flavorUtil.isThvpFlavor()) {
                HomeActivity.scrollToTop(bottomNavigationView.getContext());
            }
        }

        // Also returns false on reselection, so the check set in setUp stays as it is.
        return false;
    }

    /**
     * Focus on the view identified by {@code viewId} that is a child of {@code navId}.
     *
     * @param activity Android activity
     * @param navId Android layout navigation resource ID
     * @param viewId Android layout view ID
     */
    public static void focusView(Activity activity, @IdRes int navId, @IdRes int viewId) {
        final BottomNavigationView bottomNavigationView = activity.findViewById(navId);
        if (bottomNavigationView == null) {
            // No bottom nav in this layout
            return;
        }

        View view = bottomNavigationView.findViewById(viewId);
        // A missing child view is ignored.
        if (view != null) {
            view.requestFocus();

            AccessibilityUtils.requestFocusDelayed(view);
        }
    }

    /**
     * Sets the label visibility and icon tinting of the bottom navigation bar.
     *
     * <p>The THVP flavor clears the icon tint, hides the labels and shows the cart badge; other
     * flavors always show the labels.
     *
     * @param bottomNavigationView The bottom navigation bar to update
     */
    private void setupLabelVisibility(
            BottomNavigationView bottomNavigationView) {
        // Must match the check in setUp, because updateCartBadge needs the badge view that only
        // the THVP branch adds.
        if (flavorUtil.isThvpFlavor()) {
            CartBadgeHelper.clearItemIconTint(bottomNavigationView);

            // Hide labels and show the cart count badge
            bottomNavigationView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_UNLABELED);
            CartBadgeHelper.updateCartBadge(bottomNavigationView);
        } else {
            // Always show labels
            bottomNavigationView
                    .setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        }
    }

    /**
     * Each constant needs an entry in TAB_BY_MENU_ID to be checkable and a case in onTabSelected
     * to open a screen.
     */
    public enum Tab {
        HOME, PRESCRIPTIONS, PHARMACIES, CONTACT, CART
    }
}
