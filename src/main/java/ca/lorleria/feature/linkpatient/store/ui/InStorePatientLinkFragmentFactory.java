/*
 * Builds an InStorePatientLinkFragment and fills its injected fields before returning it. The
 * order is the Android injector, then the database helper and user session from the base fragment,
 * then the presenter. Each get call asks every provider for one value, so instance sharing depends
 * on the providers given to create or the constructor. The presenter is assigned through
 * InStorePatientLinkFragmentMembersInjector's static helper, so its field name is tied to one
 * place.
 */
package ca.lorleria.feature.linkpatient.store.ui;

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
public final class InStorePatientLinkFragmentFactory implements Factory<InStorePatientLinkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the presenter for the fragment's presenter field. The fragment calls takeView and
   * dropView on it.
   */
  private final Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider;

  public InStorePatientLinkFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InStorePatientLinkFragment get() {
    // Built with the no-argument constructor and nothing injected. The fragment's lifecycle
    // methods call the presenter, so it must not be attached until the writes below finish.
    InStorePatientLinkFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter is set last. InStorePatientLinkFragmentMembersInjector.injectMembers uses the
    // same sequence.
    InStorePatientLinkFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InStorePatientLinkFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider) {
    return new InStorePatientLinkFragmentFactory(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Only constructs the fragment. A caller using this directly must inject members itself, since
   * onViewCreated calls into the presenter.
   */
  public static InStorePatientLinkFragment newInstance() {
    return new InStorePatientLinkFragment();
  }
}
