/*
 * Supplies a Named-qualified String by passing the current SmsVerificationActivity to
 * SmsVerificationActivityModule.providePhoneNumber. get() resolves the activity and delegates to
 * provideName.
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
public final class SmsVerificationNameFactory implements Factory<String> {
  private final Provider<SmsVerificationActivity> activityProvider;

  public SmsVerificationNameFactory(Provider<SmsVerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // get() caches nothing; each call reads the activity provider again and recomputes the string.
    return provideName(activityProvider.get());
  }

  public static SmsVerificationNameFactory create(
      Provider<SmsVerificationActivity> activityProvider) {
    return new SmsVerificationNameFactory(activityProvider);
  }

  // Static so it can be called without a factory instance. checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null, so callers never receive a null
  // string.
  public static String provideName(SmsVerificationActivity activity) {
    return Preconditions.checkNotNullFromProvides(SmsVerificationActivityModule.providePhoneNumber(activity));
  }
}
