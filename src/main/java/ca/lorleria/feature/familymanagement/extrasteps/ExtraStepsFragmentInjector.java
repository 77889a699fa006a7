/*
 * Injects the fields of an ExtraStepsFragment that already exists, rather than creating one.
 * injectMembers reads each of the four providers once and writes, in order, the DaggerFragment
 * injector, the BaseFragment database helper and user session, and the presenter. The static
 * injectPresenter is also called by ExtraStepsFragmentFactory, so both paths set the presenter
 * identically.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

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
public final class ExtraStepsFragmentInjector implements MembersInjector<ExtraStepsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider;

  public ExtraStepsFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; they are queried on each injectMembers call, not here.
   */
  public static MembersInjector<ExtraStepsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    return new ExtraStepsFragmentInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExtraStepsFragment instance) {
    // Each injectMembers call asks every provider again, so whether the same objects are returned
    // twice depends on how those providers are bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the field this setter writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsFragment.presenter")
  public static void injectPresenter(ExtraStepsFragment instance, ExtraStepsContract.ExtraStepsPresenterBase presenter) {
    instance.presenter = presenter;
  }
}
