/*
 * Fills the injectable fields of a ConsentDetailsActivity after the activity exists, using Dagger
 * Providers stored when this injector was built. injectMembers first sets the inherited
 * base-activity fields (the Android injector and the user session) through
 * BaseActivity_MembersInjector. It then sets the activity's own fragment and presenter fields. The
 * fragment is wrapped in a memoizing Lazy, so it is built only when first asked for, while the
 * presenter is fetched at once. The static inject methods let other code set a single field
 * without an instance of this class.
 */
package ca.lorleria.feature.reports.add.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentDetailsActivityMembersInjector implements MembersInjector<ConsentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  // This provider is never called directly here; injectMembers only wraps it in DoubleCheck.lazy,
  // so the fragment is created on demand.
  private final Provider<ConsentDetailFragment> editConsentFragmentProvider;

  private final Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider;

  public ConsentDetailsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailFragment> editConsentFragmentProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.editConsentFragmentProvider = editConsentFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static equivalent of the constructor. It only stores the four providers and calls none of
  // them, so nothing is built until injectMembers runs.
  public static MembersInjector<ConsentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailFragment> editConsentFragmentProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    return new ConsentDetailsActivityMembersInjector(androidInjectorProvider, userSessionProvider, editConsentFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsentDetailsActivity instance) {
    // Inherited fields are set first, from superclass down to subclass, so the activity's own
    // fields land on an instance whose base fields are already filled.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result,
    // so every get() on the field returns the same fragment.
    injectEditConsentFragment(instance, DoubleCheck.lazy(editConsentFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity.editConsentFragment")
  public static void injectEditConsentFragment(ConsentDetailsActivity instance,
      Lazy<ConsentDetailFragment> editConsentFragment) {
    // Writes the field directly, so the field must be visible from this package and not private.
    instance.editConsentFragment = editConsentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity.presenter")
  public static void injectPresenter(ConsentDetailsActivity instance,
      ConsentDetailsContract.ConsentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
