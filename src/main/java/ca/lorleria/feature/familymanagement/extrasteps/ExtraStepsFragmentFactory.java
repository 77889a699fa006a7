/*
 * Builds a new, fully injected ExtraStepsFragment on each get() call. get constructs the fragment
 * with its no-argument constructor, then fills the DaggerFragment injector field, the two
 * BaseFragment fields (the local database helper and the user session) and finally the presenter.
 * The presenter setter is borrowed from ExtraStepsFragmentInjector, so both ways of obtaining a
 * fragment write the same field. The result can serve as the Provider of ExtraStepsFragment that
 * an activity injector wraps in a Lazy.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExtraStepsFragmentFactory implements Factory<ExtraStepsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider;

  public ExtraStepsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExtraStepsFragment get() {
    // A fresh instance each call; nothing here caches the fragment.
    ExtraStepsFragment instance = newExtraStepsFragment();
    // Base-class fields are set first, in the same order as
    // ExtraStepsFragmentInjector.injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The setter lives in the members injector rather than here.
    ExtraStepsFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ExtraStepsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    return new ExtraStepsFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Returns a fragment with no fields set; a caller using it directly must inject it afterwards.
   */
  public static ExtraStepsFragment newExtraStepsFragment() {
    return new ExtraStepsFragment();
  }
}
