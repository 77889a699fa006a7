package ca.lorleria.feature.menu.bottomnav;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import ca.walmart.pharmacy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows a count badge on the cart item of a {@link BottomNavigationView}.
 * <p>
 * The count is kept in a static field and shown in the {@link TextView} with the id
 * {@code cart_badge}.
 */
public final class CartBadgeHelper {

    /**
     * Shared by every bottom nav in the process, this holds the last count set and outlives any
     * single activity.
     */
    private static int cartCount = 0;

    // Do not make an instance of this util class
    private CartBadgeHelper() {
    }

    /**
     * A null tint list makes the icons draw in their own colours instead of the checked-state
     * tint.
     */
    static void clearItemIconTint(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.setItemIconTintList(null);
    }

    static void setItemsCheckable(BottomNavigationView bottomNavigationView, boolean checkFlag) {
        final Menu menu = bottomNavigationView.getMenu();

        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setCheckable(checkFlag);
        }
    }

    static void updateCartBadge(BottomNavigationView bottomNavigationView) {
        // Shows the stored count without changing it. Requires the cart_badge view to be added to
        // this nav already.
        TextView tv = bottomNavigationView.findViewById(R.id.cart_badge);
        // Zero and negative counts both hide the badge; for example, 3 shows "3" and 0 hides it.
        if (cartCount > 0) {
            // Add count number to TextView in the badge layout
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(cartCount));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /** Fully reset the global badge count, so new counts can be shown */
    public static void resetCartBadgeCount() {
        // Touches no view, so a visible badge keeps its old text until the next update.
        cartCount = 0;
    }

    public static void setCartBadgeCount(BottomNavigationView bottomNavigationView,
                                         Integer newCount) {
        // newCount is unboxed here, so a null Integer throws NullPointerException before any view
        // is touched.
        cartCount = newCount;

        // Get the TextView displayed as the cart item cart count badge
        TextView tv = bottomNavigationView.findViewById(R.id.cart_badge);
        if (cartCount > 0) {
            // Show count number to TextView in the badge layout
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(cartCount));
        } else {
            // Hide badge
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh the cart badge with the given count.
     *
     * @param bottomNavigationView navigation view
     * @param count count to show
     */
    public static void refreshCartBadgeCount(BottomNavigationView bottomNavigationView,
                                             Integer count) {
        cartCount = count;

        // Get the TextView displayed as the cart item cart count badge
        TextView tv = bottomNavigationView.findViewById(R.id.cart_badge);
        if (cartCount > 0) {
            // Show count number to TextView in the badge layout
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(cartCount));
        } else {
            // Hide badge
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Hide the badge.
     *
     * @param bottomNavigationView navigation view
     */
    public static void hideCartBadge(BottomNavigationView bottomNavigationView) {
        TextView tv = bottomNavigationView.findViewById(R.id.cart_badge);
        // Only hides the view; cartCount is kept, so a later updateCartBadge can show it again.
        tv.setVisibility(View.GONE);
    }
}
