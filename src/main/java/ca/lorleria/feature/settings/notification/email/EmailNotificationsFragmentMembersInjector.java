/*
 * Fills the injected fields of an EmailNotificationsFragment. The constructor and create only
 * store the four providers. A value is fetched from each provider only when injectMembers runs, so
 * each injection gets whatever that provider returns at that moment.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailNotificationsFragmentMembersInjector implements MembersInjector<EmailNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider;

  // Stores the providers only; none of them is called until injectMembers.
  public EmailNotificationsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsContract.EmailNotificationsPresenter> presenterProvider) {
    return new EmailNotificationsFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailNotificationsFragment instance) {
    // Fields are filled from the superclass down: first the Android injector on the DaggerFragment
    // base, then the database helper and user session on BaseFragment, and last the fragment's own
    // presenter.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so EmailNotificationsFragment.presenter must stay non-private and
  // reachable from this package; the annotation records which field is the target.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.EmailNotificationsFragment.presenter")
  public static void injectPresenter(EmailNotificationsFragment instance,
      EmailNotificationsContract.EmailNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
