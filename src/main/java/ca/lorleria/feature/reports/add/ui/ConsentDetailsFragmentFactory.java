/*
 * Builds a fully injected ConsentDetailFragment on each get() call. It creates the fragment with
 * its no-argument constructor, then fills in its Android injector, local database helper, user
 * session and presenter from four providers. The field setters come from
 * DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * ConsentDetailsFragmentMembersInjector, so this factory repeats the last one's injectMembers
 * sequence without needing an instance of it. get() itself caches nothing, so each call yields a
 * new fragment.
 */
package ca.lorleria.feature.reports.add.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentDetailsFragmentFactory implements Factory<ConsentDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider;

  public ConsentDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConsentDetailFragment get() {
    // The fragment must be constructed before injection, because all four values are written into
    // fields of an existing instance.
    ConsentDetailFragment instance = newInstance();
    // Fields are set from the outermost base class inward: the Dagger fragment's injector, then
    // the base fragment's database helper and session, then the consent fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Reuses the members injector's static setter, so the presenter assignment is kept in one
    // place.
    ConsentDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ConsentDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    return new ConsentDetailsFragmentFactory(androidInjectorProvider, dbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Plain constructor call with no injection. A caller that uses this directly gets a fragment
  // whose injectable fields are all still unset.
  public static ConsentDetailFragment newInstance() {
    return new ConsentDetailFragment();
  }
}
