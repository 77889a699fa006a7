/*
 * Builds a fully injected AddSmsFragment. get creates the fragment with its no-argument
 * constructor, then sets the Android injector, the local database helper and the user session
 * through the shared members-injector setters, reading each provider at that moment. create wraps
 * three providers in a new factory, and newInstance gives a bare fragment with no fields set.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSmsFragment_Factory implements Factory<AddSmsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  public AddSmsFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AddSmsFragment get() {
    // Construction must come first because the field setters need an instance. On return every
    // injected field is set, unlike with newInstance alone.
    AddSmsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    return instance;
  }

  public static AddSmsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    return new AddSmsFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider);
  }

  // Returns an uninjected fragment, so callers that use it directly must inject its members
  // themselves.
  public static AddSmsFragment newInstance() {
    return new AddSmsFragment();
  }
}
