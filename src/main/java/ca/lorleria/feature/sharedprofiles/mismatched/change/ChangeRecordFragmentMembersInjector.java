/*
 * Injects an already constructed ChangeRecordFragment. The Android injector goes through
 * DaggerFragment's helper, the database helper and user session through BaseFragment's helpers,
 * and the presenter through this class's own static method. Unlike the factory, it never creates
 * the fragment; it only fills the fields of an instance it is given. Every injectMembers call asks
 * each provider for a value, so whether instances are shared depends on the providers' scopes.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRecordFragmentMembersInjector implements MembersInjector<ChangeRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Provides a LocalDbHelper despite the field's name, as in the factory.
  private final Provider<LocalDbHelper> contextProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ChangeRecordContract.Presenter> presenterProvider;

  public ChangeRecordFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> contextProvider, Provider<UserSession> userProvider,
      Provider<ChangeRecordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> contextProvider, Provider<UserSession> userProvider,
      Provider<ChangeRecordContract.Presenter> presenterProvider) {
    return new ChangeRecordFragmentMembersInjector(androidInjectorProvider, contextProvider, userProvider, presenterProvider);
  }

  // Base-class fields are filled first and the presenter last, matching the order the factory
  // uses.
  @Override
  public void injectMembers(ChangeRecordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, contextProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the package-visible presenter field directly. It is static so the factory can reuse
  // it, and the annotation names the exact field it writes.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordFragment.presenter")
  public static void injectPresenter(ChangeRecordFragment instance,
      ChangeRecordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
