/*
 * Builds LinkSuccessFragment instances for dependency injection. get() creates a new fragment
 * through its empty constructor, then fills the members it inherits: first the Android injector,
 * then the local database helper, then the user session. Each value is taken fresh from its
 * provider on every call. create wraps the three providers, and newInstance gives a bare fragment
 * with none of those members set.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class LinkSuccessFragment_Factory implements Factory<LinkSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  public LinkSuccessFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LinkSuccessFragment get() {
    // Members are injected after construction, so the fragment's constructor cannot rely on any of
    // them.
    LinkSuccessFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static LinkSuccessFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider) {
    return new LinkSuccessFragment_Factory(androidInjectorProvider, dbConnectionProvider, userManagerProvider);
  }

  /**
   * Code calling this directly gets a fragment whose inherited members are still unset.
   */
  public static LinkSuccessFragment newInstance() {
    return new LinkSuccessFragment();
  }
}
