/*
 * Builds a fully injected EmailNotificationsFragment on each get(). It constructs the fragment
 * with its no-argument constructor, then writes the Android injector, database helper, user
 * session and presenter. This is what lets EmailNotificationsActivity's injector receive the
 * fragment through a provider. Each call yields a new fragment unless a scope is applied where
 * this factory is bound.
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
public final class EmailNotificationsFragment_Factory implements Factory<EmailNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDatabaseHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider;

  public EmailNotificationsFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Fields are set only after construction, so the constructor must not read any injected field,
  // and each provider is called once per fragment built.
  @Override
  public EmailNotificationsFragment get() {
    EmailNotificationsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The fragment's own presenter is set last, after all base-class fields.
    EmailNotificationsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static EmailNotificationsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider) {
    return new EmailNotificationsFragment_Factory(androidInjectorProvider, localDatabaseHelperProvider, userManagerProvider, presenterProvider);
  }

  // Plain construction with no fields set, so callers who use it directly must inject the fields
  // themselves.
  public static EmailNotificationsFragment newInstance() {
    return new EmailNotificationsFragment();
  }
}
