/*
 * Fills the injected fields of a BaseFragment. injectMembers first sets the dispatching injector
 * through DaggerFragment's own injector, then the database helper, then the user session. Each
 * provider is asked once per call, and create is a static factory equal to the constructor.
 */
package ca.lorleria.feature.common.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Feeds the androidInjector field, which is declared on DaggerFragment rather than on
   * BaseFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The superclass field is injected first, through DaggerFragment's injector, because this
    // class cannot write it directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDbConnection(instance, dbConnectionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.common.ui.BaseFragment.dbConnection")
  public static void injectDbConnection(BaseFragment instance, LocalDbHelper dbConnection) {
    // A plain field write. dbConnection is protected and this injector is in the same package.
    instance.dbConnection = dbConnection;
  }

  @InjectedFieldSignature("ca.lorleria.feature.common.ui.BaseFragment.userManager")
  public static void injectUserManager(BaseFragment instance, UserSession userManager) {
    // Writes the package-private userManager that BaseFragment.onCreate reads for its login check.
    instance.userManager = userManager;
  }
}
