/*
 * Creates an EmailVerificationFragment with its no-argument constructor, then writes its three
 * base-class fields: the Android injector, the database helper and the user session. No field of
 * the fragment's own class is written. A provider of this fragment, such as the one
 * EmailVerificationActivity's injector takes, gets a new instance per call unless the binding is
 * scoped.
 */
package ca.lorleria.feature.settings.notification.email;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerificationFragment_Factory implements Factory<EmailVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDatabaseHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  public EmailVerificationFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Construction comes before injection, so the constructor runs with all three fields still
  // unset.
  @Override
  public EmailVerificationFragment get() {
    EmailVerificationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static EmailVerificationFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider) {
    return new EmailVerificationFragment_Factory(androidInjectorProvider, localDatabaseHelperProvider, userManagerProvider);
  }

  // Returns a bare fragment. get() uses it before injecting, and callers who use it directly get
  // no fields set.
  public static EmailVerificationFragment newInstance() {
    return new EmailVerificationFragment();
  }
}
