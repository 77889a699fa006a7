/*
 * Builds injected SharedProfilesFragment instances for the dependency graph. get creates a
 * fragment with its no-argument constructor and then fills its fields in order: first the
 * DaggerFragment field, then the BaseFragment fields, then this fragment's own. It pulls one value
 * from each provider on every call. The last two steps reuse the setters of
 * SharedProfilesFragment_MembersInjector, so both classes write the same fields.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedProfilesFragment_Factory implements Factory<SharedProfilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the database helper written into the BaseFragment field.
   */
  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SharedProfilesContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public SharedProfilesFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SharedProfilesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Each call returns a new fragment. Whether the injected values are shared between fragments
   * depends on how each provider is bound.
   */
  @Override
  public SharedProfilesFragment get() {
    SharedProfilesFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    SharedProfilesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SharedProfilesFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static SharedProfilesFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SharedProfilesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new SharedProfilesFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Plain construction with no injection; a caller using this directly must fill the fields
   * itself.
   */
  public static SharedProfilesFragment newInstance() {
    return new SharedProfilesFragment();
  }
}
