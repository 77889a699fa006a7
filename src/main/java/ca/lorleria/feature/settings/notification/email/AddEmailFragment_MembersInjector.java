/*
 * Fills the injected fields of an existing AddEmailFragment: first the Android injector of the
 * DaggerFragment base, then the database helper and user session of BaseFragment, then the
 * fragment's own presenter. Each provider is asked once per injectMembers call, so whether
 * instances are shared depends on how the bindings are scoped. The static inject methods let other
 * code reuse the same field writes.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  /**
   * Source of the dispatcher that the DaggerFragment base stores for injecting the fragment's
   * children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDatabaseHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AddEmailContract.Presenter> presenterProvider;

  public AddEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddEmailContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Base-class fields are written before the fragment's own. If presenterProvider.get() throws,
   * the instance is left with its base fields set but presenter unset.
   */
  @Override
  public void injectMembers(AddEmailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AddEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDatabaseHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddEmailContract.Presenter> presenterProvider) {
    return new AddEmailFragment_MembersInjector(androidInjectorProvider, localDatabaseHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Assigns the package-visible presenter field directly, so making that field private would break
   * this method.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.AddEmailFragment.presenter")
  public static void injectPresenter(AddEmailFragment instance, AddEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
