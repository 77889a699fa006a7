/*
 * Injects a CardsHostActivity in a fixed order. First it fills the members its base classes
 * declare: the Android injector, a user session and the view-model factory. Then the static
 * helpers below write the activity's own cardListFragment and userManager fields directly. Those
 * helpers assign the fields without any checks, so the fields must be reachable from this package.
 */
package ca.lorleria.feature.settings.paymentWalmart;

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
public final class CardsHostActivityMembersInjector implements MembersInjector<CardsHostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * This supplies a UserSession, not a database helper. It feeds the base activity's user-manager
   * member.
   */
  private final Provider<UserSession> helperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This is queried once per injectMembers call. Whether the activity gets a new fragment or a
   * shared one depends on how this provider is bound.
   */
  private final Provider<CardListFragment> cardListFragmentProvider;

  private final Provider<UserSession> userManagerProvider;

  public CardsHostActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserSession> helperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardListFragment> cardListFragmentProvider,
      Provider<UserSession> userManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.helperProvider = helperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardListFragmentProvider = cardListFragmentProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(CardsHostActivity instance) {
    // Base-class members are filled before the activity's own fields, going from superclass to
    // subclass.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, helperProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCardListFragment(instance, cardListFragmentProvider.get());
    // The activity's own userManager field is filled from userManagerProvider. This is a different
    // provider from helperProvider, which feeds the base-class member two lines above.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<CardsHostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserSession> helperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardListFragment> cardListFragmentProvider,
      Provider<UserSession> userManagerProvider) {
    return new CardsHostActivityMembersInjector(injectorProvider, helperProvider, viewModelFactoryProvider, cardListFragmentProvider, userManagerProvider);
  }

  /**
   * The value is stored as given, with no null check.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity.cardListFragment")
  public static void injectCardListFragment(CardsHostActivity instance,
      CardListFragment cardListFragment) {
    instance.cardListFragment = cardListFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity.userManager")
  public static void injectUserManager(CardsHostActivity instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
