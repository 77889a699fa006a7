/*
 * Builds a LinkOrNprFragment and injects three members into it from providers: the Android
 * injector used by dagger-android's fragment base, the local database helper and the user session.
 * Each get() makes a new fragment with the plain constructor and then assigns those members in
 * that order; create() only wraps the providers, and newInstance() returns a fragment with nothing
 * injected.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LinkOrNprFragmentFactory implements Factory<LinkOrNprFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userProvider;

  public LinkOrNprFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbProvider = localDbProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LinkOrNprFragment get() {
    // The fragment from newInstance has no members set; the three injections below fill them
    // before it is returned.
    LinkOrNprFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    return instance;
  }

  public static LinkOrNprFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userProvider) {
    return new LinkOrNprFragmentFactory(androidInjectorProvider, localDbProvider, userProvider);
  }

  public static LinkOrNprFragment newInstance() {
    return new LinkOrNprFragment();
  }
}
