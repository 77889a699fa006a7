/*
 * Builds a fully injected AddNotePharmacistFragment on demand. get constructs a new fragment
 * through its injectable constructor. It then sets the dispatching injector, database helper, user
 * session and presenter, in that order, using the static inject methods of the member injectors.
 * The providers are read on every get and this class keeps no instance, so each call returns a
 * distinct fragment whose presenter comes from the presenter provider.
 */
package ca.lorleria.feature.cart.note.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNotePharmacistFragment_Factory implements Factory<AddNotePharmacistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddNotePharmacistContract.Presenter> presenterProvider;

  public AddNotePharmacistFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddNotePharmacistContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddNotePharmacistFragment get() {
    AddNotePharmacistFragment instance = newInstance();
    // Fields are filled from the base classes inward, so the inherited fields are in place before
    // the presenter, which the fragment uses once its view exists.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    AddNotePharmacistFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AddNotePharmacistFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddNotePharmacistContract.Presenter> presenterProvider) {
    return new AddNotePharmacistFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection: a caller using this alone must set the fields itself, or
   * the presenter stays null.
   */
  public static AddNotePharmacistFragment newInstance() {
    return new AddNotePharmacistFragment();
  }
}
