/*
 * Hosts the order confirmation screen and carries out the navigation its presenter requests. start
 * puts the ItemsResult into the intent. onCreate forwards the intent extras to the injected
 * CartConfirmationFragment as its arguments and registers itself as the presenter's navigator.
 * onDestroy unregisters it so the presenter does not keep a destroyed activity.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.checkout.result.ItemsResult;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationNavigator;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationPresenter;
import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.settings.account.AccountSettingsActivity;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity;
import ca.lorleria.network.api.data.Order;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

/**
 * Shows the confirmation screen for a submitted order.
 */
public class CartConfirmationActivity extends BaseActivity implements CartConfirmationNavigator {

    @Inject
    CartConfirmationFragment cartConfirmationFragment;
    @Inject
    CartConfirmationPresenter presenter;

    /**
     * The extra key is the fragment's own argument key, so onCreate can pass the extras straight
     * through as fragment arguments.
     */
    public static void start(final Context context, ItemsResult result) {
        final Intent intent = new Intent(context, CartConfirmationActivity.class);
        intent.putExtra(CartConfirmationFragment.EXTRA_ORDER_SUBMIT_STATUS, result);
        context.startActivity(intent);
    }

    @Override
    public void openAccountSettings() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so back from settings does not return here.
        AccountSettingsActivity.startWithRedirect(this, ManageNotificationsActivity.createIntent(this));
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // Home is launched before the default back handling finishes this activity, so back leads
        // home instead of to the previous screen.
        HomeActivity.start(getApplicationContext(), false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            return;
        }

		setContentView(R.layout.activity_common_no_drawer);

        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding only when it is empty avoids a second copy.
        if ((CartConfirmationFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
			cartConfirmationFragment.setArguments(getIntent().getExtras());
			FragmentUtils.addFragment(getSupportFragmentManager(), cartConfirmationFragment, R.id.main_content_container);
		}

		// Set after the fragment is added, so presenter navigation from then on reaches this
		// activity.
		presenter.setNavigator(this);
	}

	@Override
	protected void onDestroy() {
		if(presenter != null) {
			presenter.clearNavigator();
		}

		super.onDestroy();
	}

	@Override
	public void openOrderPlaced(final Order order) {
		OrderPlacedActivity.start(this, order);
	}

	@Override
	public void openShoppingCart() {
		ShoppingCartActivity.start(this);
	}

	@Override
	public void openHome() {
		HomeActivity.start(this, false);
	}
}
