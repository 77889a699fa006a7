/*
 * Creates SmsUnsubscribeFragment instances with every injected field set: the dispatching Android
 * injector, the local database helper, the user session and the SmsContract presenter. get builds
 * the fragment with its no-argument constructor, then fills the fields through the shared setters,
 * reading each provider at that moment. create bundles four providers into a new factory, and
 * newInstance returns a bare, uninjected fragment.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsUnsubscribeFragment_Factory implements Factory<SmsUnsubscribeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SmsContract.Presenter> presenterProvider;

  public SmsUnsubscribeFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SmsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SmsUnsubscribeFragment get() {
    // Fields are set from the most basic type down: the Android injector, then the base fragment's
    // database helper and user session, then the presenter, which the fragment uses from
    // onViewCreated onward.
    SmsUnsubscribeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    SmsUnsubscribeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static SmsUnsubscribeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SmsContract.Presenter> presenterProvider) {
    return new SmsUnsubscribeFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  // No fields are set here, so a caller must inject the presenter before the fragment's view is
  // created.
  public static SmsUnsubscribeFragment newInstance() {
    return new SmsUnsubscribeFragment();
  }
}
