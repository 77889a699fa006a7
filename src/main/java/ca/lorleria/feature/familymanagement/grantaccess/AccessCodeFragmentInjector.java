/*
 * Injects the fields of a GrantAccessFragment that already exists, rather than creating one.
 * injectMembers reads each of the four providers once and writes, in order, the DaggerFragment
 * injector, the BaseFragment database helper and user session, and the presenter. The static
 * injectPresenter is also called by AccessCodeFragmentFactory, so both paths set the presenter
 * identically.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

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
public final class AccessCodeFragmentInjector implements MembersInjector<GrantAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  /**
   * Despite its name, this supplies the UserSession that is written through injectUserManager.
   */
  private final Provider<UserSession> personTypeProvider;

  private final Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider;

  public AccessCodeFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> personTypeProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.personTypeProvider = personTypeProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; they are queried on each injectMembers call, not here.
   */
  public static MembersInjector<GrantAccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> personTypeProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    return new AccessCodeFragmentInjector(androidInjectorProvider, dbConnectionProvider, personTypeProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrantAccessFragment instance) {
    // Each injectMembers call asks every provider again, so repeated injection may hand out new
    // objects depending on their bindings.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, personTypeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the field this setter writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.GrantAccessFragment.presenter")
  public static void injectPresenter(GrantAccessFragment instance,
      GrantAccessContract.GrantAccessPresenterBase presenter) {
    instance.presenter = presenter;
  }
}
