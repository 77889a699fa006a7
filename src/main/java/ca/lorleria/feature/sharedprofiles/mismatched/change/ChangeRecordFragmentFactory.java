/*
 * Builds a fully injected ChangeRecordFragment. get creates a new fragment with its no-arg
 * constructor, then sets the Android injector, the database helper, the user session and the
 * presenter, in that order. It does this through the same static injector methods that the members
 * injector uses. Each get call returns a new fragment and asks each provider once. create wires a
 * factory from providers, and newInstance only constructs the fragment.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRecordFragmentFactory implements Factory<ChangeRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Despite its name, this provides a LocalDbHelper, which goes into the base fragment's database
  // connection field.
  private final Provider<LocalDbHelper> contextProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ChangeRecordContract.Presenter> presenterProvider;

  public ChangeRecordFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> contextProvider, Provider<UserSession> userProvider,
      Provider<ChangeRecordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  // The presenter is set through ChangeRecordFragmentMembersInjector.injectPresenter, so only one
  // method assigns that field.
  @Override
  public ChangeRecordFragment get() {
    ChangeRecordFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, contextProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    ChangeRecordFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ChangeRecordFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> contextProvider, Provider<UserSession> userProvider,
      Provider<ChangeRecordContract.Presenter> presenterProvider) {
    return new ChangeRecordFragmentFactory(androidInjectorProvider, contextProvider, userProvider, presenterProvider);
  }

  // Returns a fragment with no fields injected; it needs injection before it is used.
  public static ChangeRecordFragment newInstance() {
    return new ChangeRecordFragment();
  }
}
