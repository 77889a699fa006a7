/*
 * Injects an already constructed AddNotePharmacistFragment. injectMembers reads one value from
 * each of the four providers and writes them into the fragment. It goes first through the
 * injectors of the two base classes, then into the fragment's own presenter field.
 * AddNotePharmacistFragment_Factory uses the static injectPresenter to finish fragments it
 * constructs itself.
 */
package ca.lorleria.feature.cart.note.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

@QualifierMetadata
@DaggerGenerated
public final class AddNotePharmacistFragment_MembersInjector implements MembersInjector<AddNotePharmacistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddNotePharmacistContract.Presenter> presenterProvider;

  public AddNotePharmacistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddNotePharmacistContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddNotePharmacistFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddNotePharmacistContract.Presenter> presenterProvider) {
    return new AddNotePharmacistFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddNotePharmacistFragment instance) {
    // Same order as the factory: android injector, database helper, user session, then presenter.
    // Each call asks every provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.cart.note.ui.AddNotePharmacistFragment.presenter")
  public static void injectPresenter(AddNotePharmacistFragment instance,
      Object presenter) {
    instance.presenter = (AddNotePharmacistContract.Presenter) presenter;
  }
}
