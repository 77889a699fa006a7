/*
 * Fills the injected fields of an IdentityValidationFragment that already exists, rather than
 * creating one. The four providers are captured by the constructor or create(). injectMembers
 * reads each of them once per call and hands the results to field setters: one on
 * DaggerFragment_MembersInjector, two on BaseFragment_MembersInjector, and injectPresenter here.
 * injectPresenter is static and public, so IdentityValidationFragment_Factory reuses it after
 * constructing a fragment.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityValidationFragment_MembersInjector implements MembersInjector<IdentityValidationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  // Typed as IdentityValidationContract.Presenter, the type that injectPresenter accepts and
  // assigns to the fragment's presenter field.
  private final Provider<IdentityValidationContract.Presenter> presenterProvider;

  public IdentityValidationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<IdentityValidationContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityValidationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<IdentityValidationContract.Presenter> presenterProvider) {
    return new IdentityValidationFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IdentityValidationFragment instance) {
    // Calling injectMembers twice on one fragment overwrites all four fields with fresh provider
    // results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment.presenter")
  public static void injectPresenter(IdentityValidationFragment instance,
      IdentityValidationContract.Presenter presenter) {
    // This is a direct field write from another class, so presenter cannot be private. The
    // annotation string above records which field is written.
    instance.presenter = presenter;
  }
}
