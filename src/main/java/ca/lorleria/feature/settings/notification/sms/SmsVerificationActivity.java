/*
 * Opens the verification screen for one phone number. start packs the number's identifier and text
 * into extras under the two public keys and launches the activity. The activity then shows the
 * injected SmsVerificationFragment in the common no-drawer layout.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class SmsVerificationActivity extends BaseActivity
{
    public static final String EXTRA_SMS_ID = "extra_sms_id";
    public static final String EXTRA_SMS_PHONE_NUMBER = "extra_sms_phone_number";

    /**
     * Both values are stored exactly as given, so a null id or number is stored as a null extra.
     */
    public static void start(Context context, String tempSmsId, String phoneNumber)
    {
        Intent intent = new Intent(context, SmsVerificationActivity.class);
        intent.putExtra(EXTRA_SMS_ID, tempSmsId);
        intent.putExtra(EXTRA_SMS_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Inject
    SmsVerificationFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isFinishing())
        {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is not duplicated.
        SmsVerificationFragment f = (SmsVerificationFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (f == null)
        {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }
}
