/*
 * Injects members into a PharmacyDetailsFragment that already exists, such as one the platform
 * recreated. injectMembers applies the same three steps as PharmacyDetailsFragmentFactory.get(),
 * in the same order: the DaggerFragment injector, then the database helper and the user session on
 * BaseFragment. This class defines no injected field of its own.
 */
package ca.lorleria.feature.pharmacy.ui.details;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PharmacyDetailsFragment}
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("unchecked")
public final class PharmacyDetailsFragmentMembersInjector implements MembersInjector<PharmacyDetailsFragment> {
  /**
   * Stored unread until injectMembers, so building the injector asks no provider for a value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public PharmacyDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(PharmacyDetailsFragment instance) {
    // Each call pulls fresh values from the providers and overwrites the fragment's current
    // members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
  }

  public static MembersInjector<PharmacyDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new PharmacyDetailsFragmentMembersInjector(dispatchingInjectorProvider, localDbHelperProvider, userSessionProvider);
  }
}
