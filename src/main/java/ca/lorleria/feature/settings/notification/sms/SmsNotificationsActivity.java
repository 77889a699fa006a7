/*
 * Hosts the injected SmsNotificationsFragment and runs the add-number flow. When the fragment asks
 * to add a number, AddSmsActivity is started for a result. The returned extras then decide whether
 * to open SmsVerificationActivity for an unconfirmed number or to finish.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class SmsNotificationsActivity extends BaseActivity implements SmsNotificationsFragment.HostCallback
{
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, SmsNotificationsActivity.class));
    }

    public static Intent createIntent(Context context)
    {
        return new Intent(context, SmsNotificationsActivity.class);
    }

    /**
     * Request code matched in onActivityResult to tell the add-number result apart from others.
     */
    private static final int REQUEST_ADD_SMS = 128;

    @Inject
    SmsNotificationsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Skips layout and fragment setup when the base onCreate has already started finishing the
        // activity.
        if (isFinishing())
        {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        SmsNotificationsFragment f = (SmsNotificationsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // The injected fragment is added only when the container is empty. After a recreation the
        // fragment manager restores the old fragment, and adding another would stack a second
        // copy.
        if (f == null)
        {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    public void onAddSmsRequested()
    {
        AddSmsActivity.start(this, REQUEST_ADD_SMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_ADD_SMS && resultCode == RESULT_OK)
        {
            String phoneNumberId = data.getStringExtra("sms_id");
            String phoneNumber = data.getStringExtra("sms_phone_number");
            boolean verified = data.getBooleanExtra("is_phone_number_confirmed", false);

            // A missing confirmation flag defaults to false, so such a result also goes to
            // verification.
            if (!verified)
            {
                SmsVerificationActivity.start(this, phoneNumberId, phoneNumber);
            }
            else
            {
                finish();
            }
        }
    }
}
