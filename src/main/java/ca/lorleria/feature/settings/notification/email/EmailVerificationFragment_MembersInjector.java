/*
 * Injects an existing EmailVerificationFragment by writing only its three base-class fields: the
 * Android injector, the database helper and the user session. It uses the same static helpers as
 * EmailVerificationFragment_Factory. Unlike that factory, which also constructs the fragment, this
 * class works on a fragment created elsewhere. create wraps the three providers into a new
 * injector.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  // Provides the dispatcher that the DaggerFragment base stores for injecting the fragment's
  // children.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDatabaseHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  public EmailVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Runs the helpers in base-first order. Calling it again asks each provider anew and overwrites
  // the fields.
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<EmailVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider) {
    return new EmailVerificationFragment_MembersInjector(androidInjectorProvider, localDatabaseHelperProvider, userManagerProvider);
  }
}
