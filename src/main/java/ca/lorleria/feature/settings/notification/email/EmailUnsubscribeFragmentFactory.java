/*
 * Builds an EmailUnsubscribeFragment and fills its fields on each get() call, creating a new
 * instance every time. The fragment is constructed with its no-argument constructor. Its
 * BaseFragment members and presenter are then set from providers in a fixed order.
 * EmailUnsubscribeActivity receives the fragment as an injected field and adds it on first launch.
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
public final class EmailUnsubscribeFragmentFactory implements Factory<EmailUnsubscribeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userManager;

  /**
   * Presenter shared through the EmailNotificationsContract2 interface, which the fragment drives
   * for loading and unsubscribing.
   */
  private final Provider<EmailNotificationsContract2.Presenter> presenter;

  public EmailUnsubscribeFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<EmailNotificationsContract2.Presenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.userManager = userManager;
    this.presenter = presenter;
  }

  @Override
  public EmailUnsubscribeFragment get() {
    // Injection happens right after construction, so the presenter is set before the fragment is
    // attached or creates its view.
    EmailUnsubscribeFragment instance = newInstance();
    // Base-class members come first, then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.<EmailUnsubscribeFragment>injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.<EmailUnsubscribeFragment>injectUserManager(instance, userManager.get());
    // Reuses the static setter on EmailUnsubscribeFragmentInjector, so the field assignment is
    // written in one place.
    EmailUnsubscribeFragmentInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static EmailUnsubscribeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<EmailNotificationsContract2.Presenter> presenter) {
    return new EmailUnsubscribeFragmentFactory(androidInjector, localDbHelper, userManager, presenter);
  }

  /**
   * Returns an uninjected fragment; callers must inject members themselves.
   */
  public static EmailUnsubscribeFragment newInstance() {
    return new EmailUnsubscribeFragment();
  }
}
