/*
 * Fills the injectable fields of an MviFragment from three providers: a
 * DispatchingAndroidInjector, a UserSession and a ViewModelProvider.Factory. injectMembers takes
 * one value from each provider per call. It writes the first two through the static helpers of
 * BaseActivity_MembersInjector, then writes the third through injectViewModelFactory, which
 * assigns the field directly. The providers are kept for the injector's whole life, so each later
 * injection asks them again.
 */
package ca.lorleria.mvi;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReactiveActivityMembersInjector<N extends NavDirection> implements MembersInjector<MviFragment<N>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReactiveActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MviFragment<N> instance) {
    // Fields set by the base helper come first and this class's own field comes last; every
    // provider's get() runs when injection happens, not when the injector is built.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <N extends NavDirection> MembersInjector<MviFragment<N>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReactiveActivityMembersInjector<N>(
        dispatchingInjectorProvider, userManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so a caller can set only this field; it assigns with no null check, so a null factory
   * is stored as given.
   */
  @InjectedFieldSignature("ca.lorleria.mvi.ReactiveActivity.viewModelFactory")
  public static <N extends NavDirection> void injectViewModelFactory(MviFragment<N> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
