/*
 * Hosts ShoppingCartFragment and serves as its Callback, turning badge counts into
 * bottom-navigation updates and checkout into a DeliveryActivity launch. onCreate picks one of two
 * layouts based on FlavorUtil: the THVP flavor gets bottom navigation with the cart tab selected,
 * and other flavors get a toolbar Up arrow. The injected fragment is added only when the container
 * holds no fragment. For THVP, the cart item is focused again on each onStart.
 */
package ca.lorleria.feature.cart.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.delivery.CheckoutState;
import ca.lorleria.feature.delivery.options.DeliveryActivity;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.feature.menu.bottomnav.CartBadgeHelper;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

/**
 * Activity that contains and interacts with a {@link ShoppingCartFragment}
 *
 */

public class ShoppingCartActivity extends BaseActivity
        implements ShoppingCartFragment.Callback
{
    /**
     * Injected Fragment.
     *
     */
    @Inject
    ShoppingCartFragment shoppingCartFragment;

    /**
     * Flavor util
     *
     */
    @Inject
    FlavorUtil flavorUtil;

    /**
     * Plain entry point, used for example by the cart snackbar's click handler.
     */
    public static void start(Context callerContext) {
        Intent intent = new Intent(callerContext, ShoppingCartActivity.class);
        callerContext.startActivity(intent);
    }

    /**
     * Differs from start only by FLAG_ACTIVITY_NO_ANIMATION, which suppresses the transition
     * animation when the cart opens.
     */
    public static void startNewTask(Context callerContext) {
        Intent intent = new Intent(callerContext, ShoppingCartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        callerContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early when the activity is already finishing after super.onCreate, which skips
        // layout and fragment setup.
        if (isFinishing()) {
            return;
        }
        if (flavorUtil.isThvpFlavor()) {
            setContentView(R.layout.activity_common_no_drawer_with_nav);
            BottomNavController.attach(this, R.id.bottom_nav, BottomNavController.Tab.CART, flavorUtil);
        } else {
            setContentView(R.layout.activity_common_no_drawer);
            getToolbarHelper().setHomeUp(true);
        }
        ShoppingCartFragment fragment = (ShoppingCartFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After recreation, the FragmentManager restores the earlier fragment into the container,
        // so the injected one is added only on a first creation and no duplicate is stacked.
        if (fragment == null) {
            fragment = shoppingCartFragment;
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (flavorUtil.isThvpFlavor()) {
            BottomNavController.focusView(this, R.id.bottom_nav, R.id.action_cart);
        }
    }

    @Override
    public void openDelivery(CheckoutState state) {
        // Records the current intent through BaseActivity.pushIntent before leaving for delivery
        // with the given checkout state.
        BaseActivity.pushIntent(getIntent());
        DeliveryActivity.start(this, state);
    }

    @Override
    public void refreshCartBadge(int cartBadgeCount) {
        // The fragment calls this only for the THVP flavor, and that flavor is the one given the
        // layout with the bottom navigation.
        BottomNavigationView bottomBar = findViewById(R.id.bottom_nav);
        CartBadgeHelper.refreshCartBadgeCount(bottomBar, cartBadgeCount);
    }
}
