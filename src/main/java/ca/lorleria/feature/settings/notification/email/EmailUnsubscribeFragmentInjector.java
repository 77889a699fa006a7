/*
 * Member injector for EmailUnsubscribeFragment, used when the fragment already exists and only
 * needs its fields filled. It sets the three BaseFragment members through base-class helpers, then
 * assigns the presenter. Its static injectPresenter is also called by
 * EmailUnsubscribeFragmentFactory, so both build paths write the presenter field the same way.
 * Every injectMembers call takes a fresh value from each provider.
 */
package ca.lorleria.feature.settings.notification.email;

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
public final class EmailUnsubscribeFragmentInjector implements MembersInjector<EmailUnsubscribeFragment> {
  /**
   * Supplies the dispatching injector field declared for DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userManager;

  /**
   * Source of the presenter the fragment uses for loadEmails and unsubscribe.
   */
  private final Provider<EmailNotificationsContract2.Presenter> presenter;

  public EmailUnsubscribeFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<EmailNotificationsContract2.Presenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.userManager = userManager;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(EmailUnsubscribeFragment instance) {
    // Supertype members are injected before the fragment's own presenter field.
    DaggerFragment_MembersInjector.<EmailUnsubscribeFragment>injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.<EmailUnsubscribeFragment>injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.<EmailUnsubscribeFragment>injectUserManager(instance, userManager.get());
    // The presenter is set last, after all base-class fields.
    injectPresenter(instance, presenter.get());
  }

  /**
   * Static factory used by component code; it returns the instance typed as MembersInjector.
   */
  public static MembersInjector<EmailUnsubscribeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userManager,
      Provider<EmailNotificationsContract2.Presenter> presenter) {
    return new EmailUnsubscribeFragmentInjector(androidInjector, localDbHelper, userManager, presenter);
  }

  /**
   * The annotation records which field this setter writes; the field must stay non-private for the
   * direct assignment.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.EmailUnsubscribeFragment.presenter")
  public static void injectPresenter(EmailUnsubscribeFragment instance,
      EmailNotificationsContract2.Presenter presenter) {
    instance.presenter = presenter;
  }
}
