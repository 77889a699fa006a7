/*
 * Builds a fully injected AddEmailFragment for each get() call. The fragment is created through
 * its no-argument constructor, then its BaseFragment members and presenter are set from providers.
 * This lets an activity receive the fragment as an injected field and add it to its layout.
 */
package ca.lorleria.feature.settings.notification.email;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEmailFragmentFactory implements Factory<AddEmailFragment> {
  /**
   * Supplies the dispatching injector that the fragment uses as a DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userManager;

  /**
   * Provides the presenter that the fragment later attaches to in onViewCreated.
   */
  private final Provider<AddEmailContract.Presenter> presenter;

  public AddEmailFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<AddEmailContract.Presenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.userManager = userManager;
    this.presenter = presenter;
  }

  @Override
  public AddEmailFragment get() {
    // The fragment is constructed and injected in one step here, so member injection happens
    // before onAttach rather than inside it.
    AddEmailFragment instance = newInstance();
    // Order mirrors the other injectors: Android injector, database helper, user session, then the
    // fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.<AddEmailFragment>injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.<AddEmailFragment>injectUserManager(instance, userManager.get());
    // The presenter is set through AddEmailFragment_MembersInjector.injectPresenter, not a setter
    // on this class.
    AddEmailFragment_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Static creation path used by the component; it only captures providers and resolves none of
   * them.
   */
  public static AddEmailFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<AddEmailContract.Presenter> presenter) {
    return new AddEmailFragmentFactory(androidInjector, localDbHelper, userManager, presenter);
  }

  /**
   * Plain construction without injection, for callers that inject members separately.
   */
  public static AddEmailFragment newInstance() {
    return new AddEmailFragment();
  }
}
