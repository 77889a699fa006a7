/*
 * Builds a new, fully injected GrantAccessFragment on each get() call. get constructs the fragment
 * with its no-argument constructor, then fills the DaggerFragment injector field, the two
 * BaseFragment fields (the local database helper and the user session) and finally the presenter.
 * The presenter setter is borrowed from AccessCodeFragmentInjector, so creating a fragment here
 * and injecting an existing one write the same field. The result can serve as the Provider of
 * GrantAccessFragment that GrantAccessActivityInjector wraps in a Lazy.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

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
public final class AccessCodeFragmentFactory implements Factory<GrantAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider;

  public AccessCodeFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GrantAccessFragment get() {
    // A fresh instance each call; nothing here caches the fragment.
    GrantAccessFragment instance = newAccessCodeFragment();
    // Base-class fields are set before the subclass's presenter, matching
    // AccessCodeFragmentInjector.injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The setter lives in the members injector rather than here.
    AccessCodeFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AccessCodeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    return new AccessCodeFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Returns a fragment with no fields set; a caller using it directly must inject it afterwards.
   */
  public static GrantAccessFragment newAccessCodeFragment() {
    return new GrantAccessFragment();
  }
}
