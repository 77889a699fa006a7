/*
 * Fills the injected fields of an InStorePatientLinkFragment that already exists. injectMembers
 * draws one value per provider and writes the base-class fields before the presenter, matching
 * InStorePatientLinkFragmentFactory.get. The static injectPresenter is shared with that factory,
 * so both paths assign the presenter the same way. A repeat call on the same fragment overwrites
 * every field with fresh values.
 */
package ca.lorleria.feature.linkpatient.store.ui;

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

@QualifierMetadata
@DaggerGenerated
public final class InStorePatientLinkFragmentMembersInjector implements MembersInjector<InStorePatientLinkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Asked once per injectMembers call. Its result goes straight into injectPresenter.
   */
  private final Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider;

  public InStorePatientLinkFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InStorePatientLinkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<LinkPatientContract.LinkPatientBasePresenter> presenterProvider) {
    return new InStorePatientLinkFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InStorePatientLinkFragment instance) {
    // The order is Android injector, database helper, user session, then presenter, the same as
    // InStorePatientLinkFragmentFactory.get.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the fragment's presenter field, so renaming that field means
   * changing this too.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkFragment.presenter")
  public static void injectPresenter(InStorePatientLinkFragment instance,
      LinkPatientContract.LinkPatientBasePresenter presenter) {
    // A plain field write with no null check. A null presenter would fail later, when
    // onViewCreated calls takeView.
    instance.presenter = presenter;
  }
}
