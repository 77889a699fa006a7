/*
 * Builds a ContactFragment through its no-argument constructor and then fills three inherited
 * fields: the android injector, the local database helper and the user session. It does the same
 * field work as ContactFragmentMembersInjector.injectMembers, in the same order, but also owns
 * creation. Every field is set through the DaggerFragment and BaseFragment static setters, because
 * the shown injectors set no field that ContactFragment declares itself.
 */
package ca.lorleria.feature.contact;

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
@DaggerGenerated
@QualifierMetadata
public final class ContactFragmentFactory implements Factory<ContactFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  public ContactFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ContactFragment get() {
    ContactFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ContactFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider) {
    return new ContactFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider);
  }

  /**
   * Plain construction with no injection; a fragment obtained this way has all three fields still
   * unset.
   */
  public static ContactFragment newInstance() {
    return new ContactFragment();
  }
}
