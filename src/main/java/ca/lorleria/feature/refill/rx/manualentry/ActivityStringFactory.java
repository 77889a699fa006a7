/*
 * Dagger factory for a @Named String binding. get() takes the RefillManualEntryActivity from its
 * provider and returns the value RefillManualEntryActivityModule.provideDependentId computes from
 * it.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ActivityStringFactory implements Factory<String> {
  private final Provider<RefillManualEntryActivity> activityProvider;

  public ActivityStringFactory(Provider<RefillManualEntryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideActivityString(activityProvider.get());
  }

  public static ActivityStringFactory create(
      Provider<RefillManualEntryActivity> activityProvider) {
    return new ActivityStringFactory(activityProvider);
  }

  public static String provideActivityString(RefillManualEntryActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if provideDependentId returns null, so
    // a null value fails here instead of reaching whatever injects the String.
    return Preconditions.checkNotNullFromProvides(RefillManualEntryActivityModule.provideDependentId(activity));
  }
}
