/*
 * Fills the three injected fields of an existing ProfileAddedFragment: the Android injector, the
 * local database helper and the user session, drawing one value from each provider per
 * injectMembers call. It adds no step of its own, since the fragment declares no injected field.
 * It uses the same base helpers as ProfileAddedFragment_Factory, so both paths set the fields the
 * same way. Arguments already set by newInstance are left untouched.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileAddedFragment_MembersInjector implements MembersInjector<ProfileAddedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public ProfileAddedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ProfileAddedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new ProfileAddedFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ProfileAddedFragment instance) {
    // Fields are set from the framework base class down to BaseFragment, as in the factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectLocalDbHelper(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
  }
}
