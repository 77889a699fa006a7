/*
 * Wires the SMS verification screen: it contributes an injector for SmsVerificationFragment, binds
 * the contract presenter to VerifySmsPresenter, and exposes the phone number and SMS id from the
 * activity's launch intent as named strings.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class SmsVerificationActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract SmsVerificationFragment contributeSmsVerificationFragment();

    /**
     * Activity-scoped, so within one SmsVerificationActivity component every request for the
     * presenter gets the same VerifySmsPresenter.
     */
    @Binds
    @ActivityScope
    abstract SmsVerificationContract.SmsVerificationPresenter bindPresenter(final VerifySmsPresenter presenter);

    @Provides
    @ActivityScope
    @Named("phoneNumber")
    static String providePhoneNumber(final SmsVerificationActivity activity) {
        // getStringExtra returns null when the extra is absent, so this named string is null if
        // the activity was launched without it.
        return activity.getIntent().getStringExtra("extra_sms_phone_number");
    }

    @Provides
    @ActivityScope
    @Named("smsId")
    static String provideSmsId(final SmsVerificationActivity activity) {
        return activity.getIntent().getStringExtra("extra_sms_id");
    }
}
