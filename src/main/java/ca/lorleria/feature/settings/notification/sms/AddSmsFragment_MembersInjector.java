/*
 * Injects an AddSmsFragment that already exists, with the same three values its factory uses: the
 * dispatching Android injector, the local database helper and the user session. Unlike the
 * factory, it does not create the fragment, so it serves instances built elsewhere. Providers are
 * stored at construction and read only when injectMembers runs.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSmsFragment_MembersInjector implements MembersInjector<AddSmsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  public AddSmsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<AddSmsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    return new AddSmsFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider);
  }

  // Each call fetches a value from every provider and overwrites the fields. It goes from the most
  // basic class's field to the base fragment's fields.
  @Override
  public void injectMembers(AddSmsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
  }
}
