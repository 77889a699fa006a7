/*
 * Hosts the injected SmsUnsubscribeFragment in the common no-drawer layout, with the toolbar's up
 * button enabled. It implements the fragment's Listener interface, which the fragment requires of
 * its host when it attaches.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class SmsUnsubscribeActivity extends BaseActivity implements SmsUnsubscribeFragment.Listener
{
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, SmsUnsubscribeActivity.class));
    }

    @Inject
    SmsUnsubscribeFragment fragment;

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

        // The injected fragment is added only on first creation, because after a recreation the
        // container already holds the restored fragment.
        SmsUnsubscribeFragment f = (SmsUnsubscribeFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (f == null)
        {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }
}
