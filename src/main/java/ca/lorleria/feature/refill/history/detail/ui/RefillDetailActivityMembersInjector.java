/*
 * Fills the injected fields of the refill detail activity. It holds one provider per dependency.
 * injectMembers sets the base activity's android injector and user session first, then the
 * activity's own fragment field.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefillDetailActivityMembersInjector implements MembersInjector<RefillDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RefillDetailFragment> refillDetailFragmentProvider;

  // The providers are only stored here; nothing is fetched from them until injectMembers runs.
  public RefillDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RefillDetailFragment> refillDetailFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.refillDetailFragmentProvider = refillDetailFragmentProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<RefillDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RefillDetailFragment> refillDetailFragmentProvider) {
    return new RefillDetailActivityMembersInjector(androidInjectorProvider, userManagerProvider, refillDetailFragmentProvider);
  }

  // Calls get() on each provider once per injection, so the activity receives whatever instance
  // each provider yields at that moment.
  @Override
  public void injectMembers(RefillDetailActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectRefillDetailFragment(instance, refillDetailFragmentProvider.get());
  }

  // Writes the field directly, which is why refillDetailFragment in the activity cannot be
  // private. The annotation records which field this method fills.
  @InjectedFieldSignature("ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity.refillDetailFragment")
  public static void injectRefillDetailFragment(RefillDetailActivity instance,
      RefillDetailFragment refillDetailFragment) {
    instance.refillDetailFragment = refillDetailFragment;
  }
}
