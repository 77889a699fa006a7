/*
 * Fills the injected fields of an existing AddNotePharmacistActivity. injectMembers takes one
 * value from each provider and writes the two base-activity fields through the base class
 * injector, then sets the activity's own fragment field. Providers are held rather than values, so
 * each injectMembers call asks them again. Whether the same fragment or a new one comes back is up
 * to the fragment provider.
 */
package ca.lorleria.feature.cart.note.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

@DaggerGenerated
@QualifierMetadata
public final class AddNotePharmacistActivity_MembersInjector implements MembersInjector<AddNotePharmacistActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddNotePharmacistFragment> fragmentProvider;

  public AddNotePharmacistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<AddNotePharmacistFragment> fragmentProvider
  ) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<AddNotePharmacistActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AddNotePharmacistFragment> fragmentProvider) {
    return new AddNotePharmacistActivity_MembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(AddNotePharmacistActivity instance) {
    // Base-class fields are set first and the subclass field last, following the class hierarchy.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.cart.note.ui.AddNotePharmacistActivity.addNotePharmacistFragment")
  public static void injectFragment(AddNotePharmacistActivity instance,
      AddNotePharmacistFragment fragment) {
    // Writes the package-private field directly, which needs this class to sit in the activity's
    // package.
    instance.fragment = fragment;
  }
}
