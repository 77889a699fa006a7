/*
 * Sets the injectable fields of a ConsentDetailFragment that already exists, taking one value from
 * each of four providers on every injectMembers call. The Android injector is set through
 * DaggerFragment_MembersInjector, and the database helper and user session through
 * BaseFragment_MembersInjector. The presenter is set through this class's own static
 * injectPresenter, which ConsentDetailsFragmentFactory also calls after it constructs a fragment.
 */
package ca.lorleria.feature.reports.add.ui;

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
public final class ConsentDetailsFragmentMembersInjector implements MembersInjector<ConsentDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider;

  public ConsentDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only stores the providers. None is called until injectMembers runs, so creating this injector
  // has no side effects on the dependency graph.
  public static MembersInjector<ConsentDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ConsentDetailsContract.ConsentDetailsPresenter> presenterProvider) {
    return new ConsentDetailsFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsentDetailFragment instance) {
    // Inherited fields are filled before the subclass field, matching the order
    // ConsentDetailsFragmentFactory.get uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter is fetched eagerly with get(), unlike the activity's Lazy fragment. Whether
    // repeated calls return the same presenter depends on how the binding is scoped, not on this
    // class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.ConsentDetailsFragment.presenter")
  public static void injectPresenter(ConsentDetailFragment instance,
      ConsentDetailsContract.ConsentDetailsPresenter presenter) {
    // Direct field write. The presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
