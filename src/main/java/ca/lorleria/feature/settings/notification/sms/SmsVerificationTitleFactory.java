/*
 * Supplies a Named-qualified String by passing the current SmsVerificationActivity to
 * SmsVerificationActivityModule.provideSmsId. get() resolves the activity and delegates to
 * provideTitle.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsVerificationTitleFactory implements Factory<String> {
  private final Provider<SmsVerificationActivity> activityProvider;

  public SmsVerificationTitleFactory(Provider<SmsVerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here; each call asks the activity provider again and recomputes the value.
    return provideTitle(activityProvider.get());
  }

  public static SmsVerificationTitleFactory create(
      Provider<SmsVerificationActivity> activityProvider) {
    return new SmsVerificationTitleFactory(activityProvider);
  }

  // Static so it can be called without a factory instance. checkNotNullFromProvides turns a null
  // from provideSmsId into a NullPointerException, so callers never get null.
  public static String provideTitle(SmsVerificationActivity activity) {
    return Preconditions.checkNotNullFromProvides(SmsVerificationActivityModule.provideSmsId(activity));
  }
}
