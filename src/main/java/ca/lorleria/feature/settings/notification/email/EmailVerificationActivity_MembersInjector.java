/*
 * Fills the injected fields of an EmailVerificationActivity in four steps. First come the Android
 * injector and user session from BaseActivity, then the ViewModel factory from the reactive
 * activity base, and last the activity's injectedFragment. That fragment comes from a provider, so
 * the object graph builds and injects it. create wraps the providers, and injectFragment exposes
 * the final field write for reuse.
 */
package ca.lorleria.feature.settings.notification.email;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  // Factory the activity uses to create its ViewModels, written through the reactive base's
  // injector.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EmailVerificationFragment> fragmentProvider;

  public EmailVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EmailVerificationFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Fields are written from the most basic class outward, ending with injectedFragment. A failure
  // in a later provider leaves the earlier fields already set.
  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  public static MembersInjector<EmailVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EmailVerificationFragment> fragmentProvider) {
    return new EmailVerificationActivity_MembersInjector(androidInjectorProvider, userManagerProvider, viewModelFactoryProvider, fragmentProvider);
  }

  // The annotation records the field's full name, injectedFragment, so renaming that field means
  // changing both this string and the assignment below.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.EmailVerificationActivity.injectedFragment")
  public static void injectFragment(EmailVerificationActivity instance,
      EmailVerificationFragment fragment) {
    instance.injectedFragment = fragment;
  }
}
