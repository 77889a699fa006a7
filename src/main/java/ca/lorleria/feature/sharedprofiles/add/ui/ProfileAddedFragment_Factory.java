/*
 * Builds a ProfileAddedFragment for Dagger through the public no-argument constructor, then fills
 * its three base members in order: the Android injector, the local database helper and the user
 * session. There is no presenter to inject. The fragment returned by get has no arguments, because
 * the dependent id and name are set only by ProfileAddedFragment.newInstance. Each get produces a
 * new fragment and asks every provider once.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileAddedFragment_Factory implements Factory<ProfileAddedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public ProfileAddedFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ProfileAddedFragment get() {
    ProfileAddedFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectLocalDbHelper(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static ProfileAddedFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new ProfileAddedFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider);
  }

  // Constructor only; unlike ProfileAddedFragment.newInstance it sets no arguments, so the
  // subtitle name and link id read as null.
  public static ProfileAddedFragment newInstance() {
    return new ProfileAddedFragment();
  }
}
