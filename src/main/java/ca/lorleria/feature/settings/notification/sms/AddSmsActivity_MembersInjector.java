/*
 * Fills the injectable fields of an AddSmsActivity from four providers: the base activity's
 * Android injector and user session, the reactive activity's view-model factory, and the
 * activity's own injectedFragment. The constructor and the static create method only store the
 * providers. Nothing is fetched until injectMembers runs, which calls get() on each provider once
 * per call, so values are resolved at injection time. The static injectFragment setter can also be
 * called alone to set just that field.
 */
package ca.lorleria.feature.settings.notification.sms;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSmsActivity_MembersInjector implements MembersInjector<AddSmsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddSmsFragment> fragmentProvider;

  public AddSmsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddSmsFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<AddSmsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddSmsFragment> fragmentProvider) {
    return new AddSmsActivity_MembersInjector(androidInjectorProvider, userProvider,
        viewModelFactoryProvider, fragmentProvider);
  }

  // Superclass fields are written before the activity's own field: the base activity first, then
  // the reactive layer, then injectedFragment. Every provider is asked for a value on each call,
  // so injecting twice may hand over different objects unless the binding is scoped.
  @Override
  public void injectMembers(AddSmsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.AddSmsActivity.injectedFragment")
  public static void injectFragment(AddSmsActivity instance, AddSmsFragment fragment) {
    instance.injectedFragment = fragment;
  }
}
